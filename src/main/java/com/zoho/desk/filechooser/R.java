package com.zoho.desk.filechooser;

public final class R {
    private R() {
    }

    public static final class attr {

        public static int mediaType = 2130969628;
        public static int path = 2130969738;

    }

    public static final class dimen {

        public static int edit_text_size = 2131166241;
        public static int navigation_bar_title_size = 2131166952;
        public static int time_text_size = 2131167124;
    }

    public static final class drawable {

        public static int num_grid = 2131232648;
        public static int wallpaper = 2131233126;
        public static int zd_baseline_arrow_back_24 = 2131233138;
        public static int zd_baseline_close_24 = 2131233139;
        public static int zd_baseline_music_note = 2131233140;
        public static int zd_baseline_pause_circle_filled_24 = 2131233141;
        public static int zd_baseline_play_circle_filled_24 = 2131233142;
        public static int zd_baseline_send_24 = 2131233143;
        public static int zd_done_icon = 2131233158;
        public static int zd_gc_baseline_button_bg = 2131233172;
        public static int zd_gc_baseline_send_icon = 2131233178;
        public static int zd_pause = 2131233206;
        public static int zd_pause_video = 2131233207;
        public static int zd_play = 2131233208;
        public static int zd_video_play = 2131233229;

    }

    public static final class id {

        public static int appBar = 2131362133;
        public static int audio_action_icon = 2131362200;
        public static int audio_download_indicator = 2131362203;
        public static int audio_name = 2131362206;
        public static int audio_progress = 2131362208;
        public static int controller = 2131363742;
        public static int crop = 2131363791;
        public static int crop_bg = 2131363798;
        public static int crop_icon = 2131363800;
        public static int crop_layout = 2131363801;
        public static int cropper_bg = 2131363802;
        public static int deskhelptoolbar = 2131363899;
        public static int desktoolbar = 2131363900;
        public static int detail_preview = 2131363903;
        public static int displayMessage = 2131363947;
        public static int end_time = 2131364290;
        public static int file_chooser_bg = 2131364493;
        public static int file_size = 2131364506;
        public static int helpcenter_title = 2131364761;
        public static int image_detail_preview = 2131364892;
        public static int info = 2131365232;
        public static int layout_root = 2131365688;
        public static int length = 2131365739;
        public static int line = 2131365753;
        public static int loader = 2131365911;
        public static int media_list = 2131366016;
        public static int play_action = 2131367313;
        public static int play_icon = 2131367314;
        public static int play_status_icon = 2131367319;
        public static int preview = 2131367386;
        public static int progress = 2131367450;
        public static int select = 2131368034;
        public static int send = 2131368096;
        public static int send_bg = 2131368104;
        public static int send_icon = 2131368106;
        public static int start_time = 2131368984;
        public static int tick_bg = 2131369356;
        public static int tick_icon = 2131369357;
        public static int timer = 2131369380;
        public static int timmer = 2131369386;
        public static int title = 2131369405;
        public static int top_space = 2131369495;
        public static int video_download_indicator = 2131370998;
        public static int video_preview = 2131370999;
        public static int zd_media_player = 2131371220;

    }

    public static final class layout {

        public static int activity_zdimage_crop = 2131558474;
        public static int crop_grid = 2131558576;
        public static int zd_activity_detailed_preview = 2131559149;
        public static int zd_activity_file_chooser = 2131559150;
        public static int zd_activity_image_preview = 2131559151;
        public static int zd_media_audio_item = 2131559182;
        public static int zd_media_image_item = 2131559183;
        public static int zd_media_player_layout = 2131559184;
        public static int zd_media_type_other = 2131559185;
        public static int zd_media_video_item = 2131559186;
        public static int zd_video_layout = 2131559198;

    }

    public static final class string {

        public static int ZohoDesk_FileChooser_Select = 2132017528;
        public static int provider_key = 2132018644;

    }

    public static final class styleable {

        public static int[] ZDMediaPlayer = {
                2130969628, 2130969738
        };
        public static int ZDMediaPlayer_mediaType = 0x00000000;
        public static int ZDMediaPlayer_path = 0x00000001;
    }

    public static final class xml {

        public static int zd_file_paths = 2132213775;

    }

}
