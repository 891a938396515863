package com.calmevel.zip.archiver.rarlab.sevenzip;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.calmevel.zip.archiver.rarlab.sevenzip";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.0.13";
  public static final int VERSION_CODE = 14;
}
