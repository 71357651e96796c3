package com.zoho.desk.asap.chatkit;

public final class R {

    public static final class color {
        public static int desk_widget_labelled_spinner_error = 2131099870;
        public static int zd_gc_error_bg = 2131101482;
    }

    public static final class drawable {
        public static int zd_gc_baseline_send = 2131233176;
        public static int zd_gc_baseline_send_inactive = 2131233179;
        public static int zd_gc_error_info_bg = 2131233182;
        public static int zd_gc_input_box_bg = 2131233183;
        public static int zd_gc_menu = 2131233184;
        public static int zd_gc_send_selector = 2131233185;
    }

    private R() {
    }
}
