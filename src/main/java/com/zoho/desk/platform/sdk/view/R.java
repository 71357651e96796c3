package com.zoho.desk.platform.sdk.view;

public final class R {

    public static final class id {
        public static int bottom_navigation_wrapper = 2131362373;
        public static int container = 2131363697;
        public static int container_wrapper = 2131363705;
        public static int error_wrapper = 2131364314;
        public static int fragment_wrapper = 2131364619;
        public static int header_wrapper = 2131364757;
        public static int list_wrapper = 2131365819;
        public static int top_navigation_toolbar_wrapper = 2131369491;
        public static int top_navigation_wrapper = 2131369492;
        public static int z_platform_appbar_layout = 2131371187;
        public static int z_platform_bottom_navigation_wrapper = 2131371188;
        public static int z_platform_bottom_sheet_container = 2131371189;
        public static int z_platform_collapsing_toolbar = 2131371190;
        public static int z_platform_container_wrapper = 2131371191;
        public static int z_platform_content_wrapper = 2131371192;
        public static int z_platform_coordinator_layout = 2131371193;
        public static int z_platform_drawer_layout = 2131371194;
        public static int z_platform_edit_list_scroll_view = 2131371195;
        public static int z_platform_error_wrapper = 2131371196;
        public static int z_platform_floating_wrapper = 2131371197;
        public static int z_platform_header_wrapper = 2131371198;
        public static int z_platform_image_view = 2131371199;
        public static int z_platform_keyboard_accessory_wrapper = 2131371200;
        public static int z_platform_layout = 2131371201;
        public static int z_platform_list_wrapper = 2131371202;
        public static int z_platform_navigation_view_wrapper = 2131371203;
        public static int z_platform_outside_touch_wrapper = 2131371204;
        public static int z_platform_progress = 2131371205;
        public static int z_platform_progress_layout = 2131371206;
        public static int z_platform_progress_view = 2131371207;
        public static int z_platform_progress_wrapper = 2131371208;
        public static int z_platform_scroll_view_container = 2131371209;
        public static int z_platform_text_view = 2131371210;
        public static int z_platform_toolbar = 2131371211;
        public static int z_platform_top_navigation_wrapper = 2131371212;
        public static int z_platform_ui_state_wrapper = 2131371213;
        public static int zplatform_bottom_sheet_container = 2131371831;
        public static int zplatform_content_wrapper = 2131371832;
        public static int zplatform_outside_touch_wrapper = 2131371833;
        public static int zplatform_progress = 2131371834;

        private id() {
        }
    }

    public static final class array {
        public static int com_google_android_gms_fonts_certs = 2130903045;
        public static int com_google_android_gms_fonts_certs_dev = 2130903046;
        public static int com_google_android_gms_fonts_certs_prod = 2130903047;
        public static int preloaded_fonts = 2130903052;

        private array() {
        }
    }

    public static final class animator {
        public static int z_platform_fade_in = 2130837544;
        public static int z_platform_fade_out = 2130837545;

        private animator() {
        }
    }

    public static final class color {
        public static int bottomSheetBg = 2131099720;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_zplatform_calendar = 2131232165;
        public static int ic_zplatform_close = 2131232166;
        public static int ic_zplatform_default = 2131232167;
        public static int ic_zplatform_down = 2131232168;
        public static int ic_zplatform_image_circled = 2131232169;
        public static int ic_zplatform_navigation_back = 2131232170;
        public static int ic_zplatform_no_data = 2131232171;
        public static int ic_zplatform_search = 2131232172;
        public static int ic_zplatform_tab_indicator = 2131232173;
        public static int ic_zplatform_unassigned = 2131232174;

        private drawable() {
        }
    }

    public static final class font {
        public static int roboto = 2131296260;
        public static int roboto_bold = 2131296261;
        public static int roboto_heavy = 2131296262;
        public static int roboto_italic = 2131296263;
        public static int roboto_light = 2131296264;
        public static int roboto_medium = 2131296265;
        public static int roboto_regular = 2131296267;

        private font() {
        }
    }

    public static final class layout {
        public static int layout_z_platform = 2131558769;
        public static int zplatform_fragment_bottom_sheet = 2131561029;
        public static int zplatform_fragment_dialog = 2131561030;
        public static int zplatform_fragment_edit_list = 2131561031;
        public static int zplatform_fragment_main = 2131561032;
        public static int zplatform_toolbar = 2131561033;

        private layout() {
        }
    }

    public static final class string {
        public static int ZPlatform_Error_message_noData = 2132017526;
        public static int ZPlatform_Error_message_someThingWentWrong = 2132017527;

        private string() {
        }
    }

    public static final class style {
        public static int ZPlatformAppTheme = 2132084758;

        private style() {
        }
    }

    private R() {
    }
}
