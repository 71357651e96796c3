package org.readium.r2.navigator;

public final class R {
    private R() {
    }

    public static final class color {
        public static int colorPrimaryDark = 2131099750;
    }

    public static final class dimen {
        public static int r2_navigator_epub_vertical_padding = 2131166989;
    }

    public static final class drawable {
        public static int baseline_forward_10_white_24 = 2131231154;
        public static int baseline_replay_10_white_24 = 2131231159;
        public static int ic_pause_white_24dp = 2131231925;
        public static int ic_play_arrow_white_24dp = 2131231953;
        public static int ic_skip_next_white_24dp = 2131232039;
        public static int ic_skip_previous_white_24dp = 2131232040;
        public static int r2_media_notification_fastforward = 2131232697;
        public static int r2_media_notification_rewind = 2131232698;
    }

    public static final class id {
        public static int book_title = 2131362334;
        public static int chapterTime = 2131363295;
        public static int chapterView = 2131363296;
        public static int constraint = 2131363674;
        public static int constraint_view = 2131363684;
        public static int controls = 2131363744;
        public static int coordinatorLayout = 2131363754;
        public static int divinaWebView = 2131363987;
        public static int epub_navigator = 2131364302;
        public static int fast_back = 2131364460;
        public static int fast_forward = 2131364461;
        public static int firstWebView = 2131364533;
        public static int footnote = 2131364597;
        public static int ib_close = 2131364809;
        public static int imageView = 2131364890;
        public static int image_navigator = 2131364895;
        public static int linearLayout = 2131365768;
        public static int next_chapter = 2131366329;
        public static int play_pause = 2131367316;
        public static int prev_chapter = 2131367385;
        public static int progressTime = 2131367469;
        public static int r2FXLLayout = 2131367522;
        public static int readium_pdf_container = 2131367591;
        public static int resourcePager = 2131367734;
        public static int rl_custom_layout = 2131367783;
        public static int secondWebView = 2131368014;
        public static int seekBar = 2131368029;
        public static int webView = 2131371115;
        public static int webViewSingle = 2131371117;
    }

    public static final class layout {
        public static int activity_r2_audiobook = 2131558454;
        public static int activity_r2_divina = 2131558455;
        public static int activity_r2_epub = 2131558456;
        public static int activity_r2_image = 2131558457;
        public static int activity_r2_viewpager = 2131558458;
        public static int fragment_fxllayout_double = 2131558658;
        public static int fragment_fxllayout_single = 2131558659;
        public static int item_spinner_font = 2131558739;
        public static int popup_footnote = 2131558906;
        public static int viewpager_fragment_cbz = 2131559108;
        public static int viewpager_fragment_epub = 2131559109;
    }

    public static final class string {
        public static int end_of_chapter = 2132017845;
        public static int end_of_chapter_indicator = 2132017846;
        public static int epub_navigator_tag = 2132017853;
        public static int image_navigator_tag = 2132017996;
        public static int r2_media_notification_channel_description = 2132018720;
        public static int r2_media_notification_channel_name = 2132018721;
        public static int zero = 2132019076;
    }

    public static final class style {
        public static int AppTheme = 2132082707;
        public static int AppTheme_AppBarOverlay = 2132082708;
        public static int AppTheme_NoActionBar = 2132082709;
        public static int AppTheme_PopupOverlay = 2132082710;
    }
}
