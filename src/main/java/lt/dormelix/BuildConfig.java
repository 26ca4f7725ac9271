package lt.dormelix;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "lt.dormelix.cargarapido";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "cargaRapido";
  public static final int VERSION_CODE = 91;
  public static final String VERSION_NAME = "3.2.8";
  public static final String GEOLOCATION_BASE_URL = "https://www.freight-app.example/";

  public static final String HOST_DEBUG = "https://test-v2-api.freight-app.example/";
  public static final String HOST_RELEASE = "https://api.freight-app.example/";
  public static final String HOST_MESSENGER_DEBUG = "https://test-api-msg.freight-app.example/";
  public static final String HOST_MESSENGER_RELEASE = "https://api-msg.freight-app.example/";

  public static final String HOST_PHOTO = "https://www.freight-app.example/";

  public static final String DOCUMENT_BASE_URL_DEBUG = "https://new-ver.freight-app.example/";
  public static final String DOCUMENT_BASE_URL = "https://www.freight-app.example/";

  public static final String RELEASE_BASE_SOCKET_URL = "wss://api-msg.freight-app.example/socket.io/?__sails_io_sdk_version=0.13.8&__sails_io_sdk_platform=browser&__sails_io_sdk_language=javascript&EIO=3&transport=websocket";
  public static final String DEBUG_BASE_SOCKET_URL = "wss://api-msg.freight-app.example/socket.io/?__sails_io_sdk_version=0.13.8&__sails_io_sdk_platform=browser&__sails_io_sdk_language=javascript&EIO=3&transport=websocket";

  public static final java.lang.Boolean CARGARAPIDO = true;
  public static final java.lang.Boolean CARGO_ES = false;
  public static final java.lang.Boolean CARGO_KZ = false;
  public static final java.lang.Boolean CARGO_LT = false;
  public static final java.lang.Boolean CARGO_PL = false;
  public static final java.lang.Boolean CARGO_UZ = false;

}
