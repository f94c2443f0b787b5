package com.solririx.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String URL = "http://203.0.113.78/ez/app/";
  public static final String URL_IMG = "http://203.0.113.78/ez/img";
  public static final String QUOTATION = "https://openapi.ooex.org/exchange-open-api/";
  public static final String LIBRARY_PACKAGE_NAME = "com.solririx.common";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.1.3";
}
