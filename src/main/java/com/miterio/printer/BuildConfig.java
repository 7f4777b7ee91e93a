package com.miterio.printer;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.miterio.printer";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 590;

  public static final String VERSION_NAME = "1.4.4";

  public static final String ADMOB_NATIVE_AD_UNIT_AD = "ca-app-pub-0000000000000000/0000000003";

  public static final String ADMOB_INTERSTITIAL_AD_UNIT_AD = "ca-app-pub-0000000000000000/0000000002";

  public static final String ADMOB_BANNER_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000001";

  public static final String ADMOB_OPEN_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000004";
}
