package com.miterio.printer.printer;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_bluetooth_device = 2131230908;
        public static int ic_bluetooth_printer = 2131230909;

        private drawable() {
        }
    }

    public static final class id {
        public static int fbdlNotReadyYet = 2131362166;
        public static int fbdlProgressBar = 2131362167;
        public static int fbdlRecyclerView = 2131362168;
        public static int fwpdfWebView = 2131362436;
        public static int ibdrCardView = 2131362462;
        public static int ibdrDivider = 2131362463;
        public static int ibdrIcon = 2131362464;
        public static int ibdrTitle = 2131362465;

        private id() {
        }
    }

    public static final class layout {
        public static int fragment_bluetooth_devices_list = 2131558470;
        public static int fragment_webview_printer_dialog_fragment = 2131558500;
        public static int item_bluetooth_device_recycler = 2131558562;

        private layout() {
        }
    }

    public static final class string {
        public static int bluetooth_devices_empty_list = 2132017230;
        public static int bluetooth_devices_fragment_title = 2132017231;
        public static int error_printing_image = 2132017307;
        public static int web_page_printing_image = 2132018071;

        private string() {
        }
    }

    public static final class style {
        public static int printer_module_DialogTheme = 2132084162;

        private style() {
        }
    }
}
