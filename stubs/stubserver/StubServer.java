/*
 * Stand-in for the three outside servers the app talks to, on one port (GUIDE decision 7):
 * - the remote API (poems.api.url): GET /changelist?...&lang=xx answers stubs/data/changelist-xx.json
 *   (changelist-en.json when that language has none); GET /voices?...&poemId=N answers the recitations
 *   of poem N listed in stubs/data/voices.tsv (one per line: poemId, name, folder, file, tab-separated);
 * - the recitation file server (poems.voices.url = http://127.0.0.1:PORT/audio/): GET /audio/FOLDER/FILE
 *   answers target/audio/FOLDER/FILE, made by the build;
 * - the Parse server (poems.parse.url = http://127.0.0.1:PORT/nezami): POST /nezami/classes/_Installation
 *   and PUT /nezami/classes/_Installation/ID keep the saved JSON in memory; GET /nezami/config answers
 *   stubs/data/parse-config.json.
 * Data files are read from stubs/data under the working directory, at each request.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class StubServer {
    private static final Path DATA = Path.of("stubs", "data");
    private static final DateTimeFormatter PARSE_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

    private final HttpServer server;
    /** The installations saved through the Parse path: objectId to the JSON bodies saved, in order. */
    private final Map<String, List<String>> installations = new ConcurrentHashMap<>();

    private StubServer(HttpServer server) {
        this.server = server;
    }

    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StubServer stub = new StubServer(http);
        http.createContext("/changelist", stub::changeList);
        http.createContext("/voices", stub::voices);
        http.createContext("/audio/", stub::audio);
        http.createContext("/nezami/", stub::parse);
        http.start();
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public Map<String, List<String>> installations() {
        return installations;
    }

    private void changeList(HttpExchange ex) throws IOException {
        Path file = DATA.resolve("changelist-" + query(ex).get("lang") + ".json");
        if (!Files.exists(file)) file = DATA.resolve("changelist-en.json");
        send(ex, 200, Files.readAllBytes(file), "application/json; charset=utf-8");
    }

    private void voices(HttpExchange ex) throws IOException {
        String poemId = query(ex).get("poemId");
        List<String> persons = new ArrayList<>();
        for (String line : Files.readAllLines(DATA.resolve("voices.tsv"), StandardCharsets.UTF_8)) {
            String[] f = line.split("\t");
            if (f.length == 4 && f[0].equals(poemId)) {
                persons.add("{\"name\":\"" + f[1] + "\",\"folder\":\"" + f[2] + "\",\"file\":\"" + f[3] + "\"}");
            }
        }
        String json = "{\"status\":" + (persons.isEmpty() ? 0 : 1) + ",\"data\":[" + String.join(",", persons) + "]}";
        send(ex, 200, json.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private void audio(HttpExchange ex) throws IOException {
        // The build makes the audio files (build/resources.sh writes target/audio/FOLDER/FILE).
        Path file = Path.of("target").resolve(ex.getRequestURI().getPath().substring(1));
        if (Files.isRegularFile(file)) send(ex, 200, Files.readAllBytes(file), "audio/wav");
        else send(ex, 404, new byte[0], "text/plain");
    }

    /**
     * No request header is checked here, whereas Parse Server refuses a request without an
     * X-Parse-Application-Id header.
     */
    private void parse(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/nezami/".length());
        String method = ex.getRequestMethod();
        String now = ZonedDateTime.now(ZoneOffset.UTC).format(PARSE_DATE);
        String json;
        int status = 200;
        if (method.equals("GET") && path.equals("config")) {
            json = Files.readString(DATA.resolve("parse-config.json"));
        } else if (method.equals("POST") && path.equals("classes/_Installation")) {
            String id = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
            installations.computeIfAbsent(id, k -> new ArrayList<>()).add(body(ex));
            status = 201;
            json = "{\"objectId\":\"" + id + "\",\"createdAt\":\"" + now + "\"}";
        } else if (method.equals("PUT") && path.startsWith("classes/_Installation/")) {
            String id = path.substring("classes/_Installation/".length());
            // Parse Server answers a PUT for an unknown objectId with 404 and code 101; this stub
            // instead starts a new entry for any id and answers 200.
            installations.computeIfAbsent(id, k -> new ArrayList<>()).add(body(ex));
            json = "{\"updatedAt\":\"" + now + "\"}";
        } else {
            status = 404;
            json = "{\"code\":101,\"error\":\"not found\"}";
        }
        send(ex, status, json.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static String body(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> params = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stand-in server on http://127.0.0.1:" + stub.port() + "/");
    }
}
