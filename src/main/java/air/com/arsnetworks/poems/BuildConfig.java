package air.com.arsnetworks.poems;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "air.com.arsnetworks.poems.nezami";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "nezami";

  public static final int VERSION_CODE = 2553014;

  public static final String VERSION_NAME = "4.2.2";

  public static final String DB_NAME = "Nezami.db";

  public static final long DB_REQ_SPACE = 4;

  public static final int DB_VERSION = 1;

  public static final String client_key = "YOUR_CLIENT_KEY";

  public static final Integer POET_ID = 6;

  public static final String apiKey = "YOUR_API_KEY";

  public static final String full_unit_id = "YOUR_AD_UNIT_ID";

  public static final String app_name_en = "Nezami";
}
