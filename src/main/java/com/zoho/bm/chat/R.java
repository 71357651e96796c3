package com.zoho.bm.chat;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static int agent_transfer = 2131231138;
        public static int agent_transfer_inactive = 2131231139;
        public static int chat_box_rounded_bg = 2131231243;
        public static int chat_box_rounded_bg_stroke = 2131231244;
        public static int welcome_wave = 2131233127;
        public static int zd_attachment = 2131233133;
        public static int zd_baseline_arrow_back_24 = 2131233138;
        public static int zd_close = 2131233153;
        public static int zd_end_chat_icon = 2131233163;
        public static int zd_export_chat_icon = 2131233164;
        public static int zd_gc_agent_selector = 2131233171;
        public static int zd_gc_baseline_camera_icon = 2131233173;
        public static int zd_gc_baseline_file_icon = 2131233174;
        public static int zd_gc_baseline_gallery_icon = 2131233175;
        public static int zd_gc_baseline_send = 2131233176;
        public static int zd_gc_baseline_send_bg = 2131233177;
        public static int zd_gc_baseline_send_icon = 2131233178;
        public static int zd_gc_baseline_send_inactive = 2131233179;
        public static int zd_gc_desk_icon = 2131233181;
        public static int zd_gc_error_info_bg = 2131233182;
        public static int zd_gc_input_box_bg = 2131233183;
        public static int zd_gc_send_selector = 2131233185;
        public static int zd_menu = 2131233203;
        public static int zd_more_icon = 2131233204;
        public static int zd_reinit = 2131233216;
        public static int zd_reinit_chat_icon = 2131233217;
        public static int zd_restart_conversation = 2131233219;
    }

    public static final class layout {
        public static int activity_zdbmchat = 2131558472;
        public static int bm_top_bar_more_option = 2131558542;
        public static int custom_attachment_options_layout = 2131558577;
        public static int end_chat_pop_up = 2131558612;
        public static int fragment_bm_chat = 2131558637;
        public static int gc_only_action_layout = 2131558701;
    }

    public static final class anim {

        public static int popup_animation_ltr = 2130772018;
        public static int popup_animation_ltr_closing = 2130772019;
        public static int popup_animation_rtl = 2130772020;
        public static int popup_animation_rtl_closing = 2130772021;
    }

    public static final class color {
        public static int desk_widget_labelled_spinner_error = 2131099870;
        public static int zd_gc_error_bg = 2131101482;
    }

    public static final class dimen {
        public static int brand_label_size = 2131166033;
        public static int chat_input_height = 2131166048;
        public static int chat_send_button = 2131166049;
        public static int corner_radius = 2131166082;
        public static int end_chat_corner_radius = 2131166243;
        public static int end_chat_description_font_size = 2131166244;
        public static int end_chat_title_font_size = 2131166245;
        public static int input_box_height = 2131166309;
        public static int more_option_text_size = 2131166753;
        public static int navigation_bar_title_size = 2131166952;
        public static int padding = 2131166972;
        public static int popup_padding = 2131166987;
    }

    public static final class id {

        public static int activity_root = 2131361973;

        public static int attachment = 2131362172;
        public static int attachment_area = 2131362176;
        public static int attachment_part = 2131362178;
        public static int attachment_view = 2131362180;

        public static int chat_action = 2131363309;
        public static int chat_area = 2131363310;
        public static int chat_bg = 2131363311;
        public static int chat_box = 2131363312;
        public static int chat_group = 2131363318;

        public static int close_widget = 2131363529;

        public static int description = 2131363886;
        public static int desk_appbar = 2131363897;
        public static int desk_toolbar = 2131363898;
        public static int dummy_list = 2131364059;

        public static int end_chat = 2131364285;
        public static int end_chat_icon = 2131364286;
        public static int end_chat_text = 2131364287;
        public static int export_chat_divider = 2131364427;

        public static int helpcenter_title = 2131364761;
        public static int hint = 2131364776;
        
        public static int imageCamera = 2131364883;
        public static int imageFile = 2131364884;
        public static int imageGallery = 2131364885;
        public static int input_area = 2131365250;
        public static int input_group = 2131365255;

        public static int layoutCamera = 2131365579;
        public static int layoutDocument = 2131365589;
        public static int layoutGallery = 2131365600;
        public static int line = 2131365753;
        public static int loader = 2131365911;

        public static int loader_progress = 2131365912;
        public static int menu = 2131366062;
        public static int more_option = 2131366163;
        public static int more_option_layout = 2131366164;

        public static int placeholder = 2131367285;
        public static int powered_by_asap = 2131367365;
        public static int proceed = 2131367433;
        public static int progress_loader = 2131367479;

        public static int re_init = 2131367581;
        public static int reinit_chat_icon = 2131367660;
        public static int reinit_chat_text = 2131367661;
        public static int reinit_icon = 2131367662;
        public static int reload_chat = 2131367668;
        public static int restart = 2131367739;

        public static int send_bg = 2131368104;
        public static int send_button = 2131368105;
        public static int send_icon = 2131368106;
        public static int textCamera = 2131369279;
        public static int textDocument = 2131369284;
        public static int textGallery = 2131369288;
        public static int title = 2131369405;
        public static int top_space = 2131369495;
        public static int transfer_to_agent = 2131369535;
        public static int voice = 2131371068;
        public static int voice_text = 2131371076;
        public static int wave_icon = 2131371112;
        public static int welcome_view = 2131371139;
    }

    public static final class menu {
        public static int gc_activity_menu = 2131689474;
    }

    public static final class string {
        public static int asap = 2132017620;
        public static int audio = 2132017621;
        public static int camera = 2132017669;
        public static int documents = 2132017814;
        public static int files = 2132017955;
        public static int gallery = 2132017971;
        public static int hello_blank_fragment = 2132017986;
        public static int powered_by = 2132018633;
        public static int wave_icon = 2132019059;
    }

    public static final class xml {
        public static int file_paths = 2132213762;
    }
}
