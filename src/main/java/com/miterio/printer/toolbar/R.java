package com.miterio.printer.toolbar;

public final class R {
  private R() {}

  public static final class color {
    public static int toolbar_print_button_background_color = 2131100616;

    public static int toolbar_print_button_background_color_20_opacity = 2131100617;

    public static int toolbar_print_button_text_color = 2131100618;

    public static int toolbar_print_button_text_color_20_opacity = 2131100619;

    private color() {}
  }
}
