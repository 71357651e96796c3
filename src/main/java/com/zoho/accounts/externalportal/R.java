package com.zoho.accounts.externalportal;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static int AccountsList = 2131361793;
        public static int account_list_layout = 2131361899;
        public static int bAddAccount = 2131362241;
        public static int cancel_action = 2131363079;
        public static int current_sign_in_view = 2131363806;
        public static int flUserImageContainer = 2131364557;
        public static int fl_user_image_layout = 2131364563;
        public static int ivIsCurrentImage = 2131365376;
        public static int ivUserImage = 2131365439;
        public static int iv_close = 2131365455;
        public static int iv_sso_icon = 2131365481;
        public static int llCOntainer = 2131365836;
        public static int ll_sign_in_other_account = 2131365892;
        public static int pbProgress = 2131367242;
        public static int profile_circle_line = 2131367446;
        public static int remove_account = 2131367696;
        public static int remove_account_layout = 2131367697;
        public static int remove_account_text = 2131367698;
        public static int rlContainer = 2131367776;
        public static int rl_back_icon = 2131367782;
        public static int rvAccountsList = 2131367808;
        public static int top_scroll_view = 2131369494;
        public static int tvEmail = 2131369662;
        public static int tvName = 2131369718;
        public static int tv_remove_message = 2131369961;
        public static int wvWebView = 2131371177;
    }

    public static final class layout {
        private layout() {
        }

        public static int account_chooser_bottom_sheet_dialog = 2131558428;
        public static int account_chooser_row = 2131558429;
        public static int activity_chrome_tab = 2131558436;
        public static int activity_web_view = 2131558469;
    }

    public static final class dimen {

        private dimen() {
        }

        public static int close_icon_size = 2131166053;
        public static int icon_size = 2131166305;
        public static int profile_img_size = 2131166988;
    }

    public static final class drawable {

        private drawable() {
        }

        public static int circle_line_view = 2131231249;
        public static int circle_view = 2131231250;
        public static int ic_close = 2131231563;
        public static int ic_left_arrow = 2131231831;
        public static int ic_person_add_white_24dp = 2131231943;
        public static int ic_stat_name = 2131232046;
        public static int profile_avatar = 2131232687;
        public static int profile_bg_circle = 2131232688;
        public static int rounded_left_right_top = 2131232768;
        public static int rounded_rect = 2131232769;
    }

    public static final class color {

        public static int add_account_bg = 2131099675;
        public static int bottom_sheet_scroll_icon = 2131099722;
        public static int cp_login_default_tab_color = 2131099798;
        public static int manage_text = 2131100402;
        public static int manage_text_light = 2131100403;
        public static int remove_confirm_light = 2131101008;
        public static int selected_color = 2131101020;
        public static int sso_line_color = 2131101340;

        private color() {
        }
    }

    public static final class string {

        public static int app_name = 2132017592;

        private string() {
        }
    }

    public static final class style {

        public static int AppBottomSheetDialogTheme = 2132082704;
        public static int AppModalStyle = 2132082705;
        public static int Theme_Transparent = 2132083666;

        private style() {
        }
    }
}
