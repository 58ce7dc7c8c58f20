package org.syvifen.core;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "org.syvifen.core";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "playstore";
  // Field from product flavor: playstore
  public static final int store_number = 0;
}
