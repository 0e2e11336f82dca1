package ru.elrolix.drzaza;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "ru.elrolix.drzaza";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 48;
  public static final String VERSION_NAME = "0.8.2.2";
  // Servers are settings: the system properties drzaza.api, drzaza.kurento and drzaza.position.
  public static final String API = System.getProperty("drzaza.api", "https://safety-app.example/api/v1/");
  public static final String KURENTO_SERVER = System.getProperty("drzaza.kurento", "https://safety-app.example:8443");
  public static final String POSITION_SERVER = System.getProperty("drzaza.position", "https://203.0.113.10:9000");
}
