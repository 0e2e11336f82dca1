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
  public static final String API = "https://safety-app.example/api/v1/";
  public static final String KURENTO_SERVER = "https://safety-app.example:8443";
}
