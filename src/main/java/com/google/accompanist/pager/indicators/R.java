package com.google.accompanist.pager.indicators;

public final class R {

    public static final class id {

        public static int accessibility_custom_action_0 = 2131361863;

        public static int accessibility_custom_action_1 = 2131361864;

        public static int accessibility_custom_action_10 = 2131361865;

        public static int accessibility_custom_action_11 = 2131361866;

        public static int accessibility_custom_action_12 = 2131361867;

        public static int accessibility_custom_action_13 = 2131361868;

        public static int accessibility_custom_action_14 = 2131361869;

        public static int accessibility_custom_action_15 = 2131361870;

        public static int accessibility_custom_action_16 = 2131361871;

        public static int accessibility_custom_action_17 = 2131361872;

        public static int accessibility_custom_action_18 = 2131361873;

        public static int accessibility_custom_action_19 = 2131361874;

        public static int accessibility_custom_action_2 = 2131361875;

        public static int accessibility_custom_action_20 = 2131361876;

        public static int accessibility_custom_action_21 = 2131361877;

        public static int accessibility_custom_action_22 = 2131361878;

        public static int accessibility_custom_action_23 = 2131361879;

        public static int accessibility_custom_action_24 = 2131361880;

        public static int accessibility_custom_action_25 = 2131361881;

        public static int accessibility_custom_action_26 = 2131361882;

        public static int accessibility_custom_action_27 = 2131361883;

        public static int accessibility_custom_action_28 = 2131361884;

        public static int accessibility_custom_action_29 = 2131361885;

        public static int accessibility_custom_action_3 = 2131361886;

        public static int accessibility_custom_action_30 = 2131361887;

        public static int accessibility_custom_action_31 = 2131361888;

        public static int accessibility_custom_action_4 = 2131361889;

        public static int accessibility_custom_action_5 = 2131361890;

        public static int accessibility_custom_action_6 = 2131361891;

        public static int accessibility_custom_action_7 = 2131361892;

        public static int accessibility_custom_action_8 = 2131361893;

        public static int accessibility_custom_action_9 = 2131361894;

        public static int androidx_compose_ui_view_composition_context = 2131362105;

        public static int compose_view_saveable_id_tag = 2131363626;

        public static int hide_in_inspector_tag = 2131364767;

        public static int inspection_slot_table_set = 2131365257;

        public static int wrapped_composition_tag = 2131371176;
    }

    public static final class string {

        public static int close_drawer = 2132017689;

        public static int close_sheet = 2132017690;

        public static int default_error_message = 2132017781;

        public static int in_progress = 2132017999;

        public static int indeterminate = 2132018001;

        public static int navigation_menu = 2132018508;

        public static int not_selected = 2132018525;

        public static int selected = 2132018786;

        public static int tab = 2132018980;

        public static int template_percent = 2132018984;
    }

    public static final class style {

        public static int DialogWindowTheme = 2132083022;
    }

    private R() {
    }
}
