package com.galrozo.matrix;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "com.galrozo.wulingfeiche.mz";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "lc_meizu";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
