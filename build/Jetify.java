// Rewrites a support-library AAR to androidx in place (jetifier-processor's default mapping).
// Run by pom.xml: java -cp <jetifier classpath> build/Jetify.java file.aar...
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        for (String path : args) {
            File in = new File(path), out = new File(path + ".jetified");
            processor.transform(Set.of(new FileMapping(in, out)), true);
            if (!out.renameTo(in)) throw new IllegalStateException("cannot replace " + in);
        }
    }
}
