package com.garsaza.contactstore;

public final class R {
  private R() {
  }

  public static final class string {
    public static int blog = 0x7f14004d;

    public static int ftp = 0x7f1400c3;

    public static int home_page = 0x7f1400d0;

    public static int profile = 0x7f140346;

    private string() {
    }
  }

  public static final class styleable {
    public static int[] ContactsDataKind = {16842754, 16842790, 16843426, 16843427};

    public static int ContactsDataKind_android_icon = 0;

    public static int ContactsDataKind_android_mimeType = 1;

    public static int ContactsDataKind_android_summaryColumn = 2;

    public static int ContactsDataKind_android_detailColumn = 3;

    private styleable() {
    }
  }
}
