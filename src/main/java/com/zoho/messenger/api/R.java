package com.zoho.messenger.api;

public final class R {
  private R() {}

  public static final class attr {
    public static int alpha = 2130968666;

    public static int font = 2130969256;

    public static int fontProviderAuthority = 2130969259;

    public static int fontProviderCerts = 2130969260;

    public static int fontProviderFetchStrategy = 2130969262;

    public static int fontProviderFetchTimeout = 2130969263;

    public static int fontProviderPackage = 2130969264;

    public static int fontProviderQuery = 2130969265;

    public static int fontProviderSystemFontFamily = 2130969266;

    public static int fontStyle = 2130969267;

    public static int fontVariationSettings = 2130969268;

    public static int fontWeight = 2130969269;

    public static int lStar = 2130969404;

    public static int nestedScrollViewStyle = 2130969702;

    public static int queryPatterns = 2130969906;

    public static int shortcutMatchRequired = 2130970027;

    public static int ttcIndex = 2130970738;
  }

  public static final class bool {
    public static int enable_system_alarm_service_default = 2131034114;

    public static int enable_system_foreground_service_default = 2131034115;

    public static int enable_system_job_service_default = 2131034116;

    public static int workmanager_test_configuration = 2131034120;
  }

  public static final class color {
    public static int androidx_core_ripple_material_light = 2131099676;

    public static int androidx_core_secondary_text_default_material_light = 2131099677;

    public static int call_notification_answer_color = 2131099736;

    public static int call_notification_decline_color = 2131099737;

    public static int notification_action_color_filter = 2131100624;

    public static int notification_icon_bg_color = 2131100625;
  }

  public static final class dimen {
    public static int compat_button_inset_horizontal_material = 2131166070;

    public static int compat_button_inset_vertical_material = 2131166071;

    public static int compat_button_padding_horizontal_material = 2131166072;

    public static int compat_button_padding_vertical_material = 2131166073;

    public static int compat_control_corner_material = 2131166074;

    public static int compat_notification_large_icon_max_height = 2131166075;

    public static int compat_notification_large_icon_max_width = 2131166076;

    public static int notification_action_icon_size = 2131166953;

    public static int notification_action_text_size = 2131166954;

    public static int notification_big_circle_margin = 2131166955;

    public static int notification_content_margin_start = 2131166956;

    public static int notification_large_icon_height = 2131166957;

    public static int notification_large_icon_width = 2131166958;

    public static int notification_main_column_padding_top = 2131166959;

    public static int notification_media_narrow_margin = 2131166960;

    public static int notification_right_icon_size = 2131166961;

    public static int notification_right_side_padding_top = 2131166962;

    public static int notification_small_icon_background_padding = 2131166963;

    public static int notification_small_icon_size_as_large = 2131166964;

    public static int notification_subtext_size = 2131166965;

    public static int notification_top_pad = 2131166966;

    public static int notification_top_pad_large_text = 2131166967;
  }

  public static final class drawable {
    public static int ic_call_answer = 2131231530;

    public static int ic_call_answer_low = 2131231531;

    public static int ic_call_answer_video = 2131231532;

    public static int ic_call_answer_video_low = 2131231533;

    public static int ic_call_decline = 2131231534;

    public static int ic_call_decline_low = 2131231535;

    public static int notification_action_background = 2131232633;

    public static int notification_bg = 2131232634;

    public static int notification_bg_low = 2131232635;

    public static int notification_bg_low_normal = 2131232636;

    public static int notification_bg_low_pressed = 2131232637;

    public static int notification_bg_normal = 2131232638;

    public static int notification_bg_normal_pressed = 2131232639;

    public static int notification_icon_background = 2131232640;

    public static int notification_oversize_large_icon_bg = 2131232642;

    public static int notification_template_icon_bg = 2131232644;

    public static int notification_template_icon_low_bg = 2131232645;

    public static int notification_tile_bg = 2131232646;

    public static int notify_panel_notification_icon_bg = 2131232647;
  }

  public static final class id {
    public static int accessibility_action_clickable_span = 2131361862;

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

    public static int action_container = 2131361937;

    public static int action_divider = 2131361939;

    public static int action_image = 2131361942;

    public static int action_text = 2131361956;

    public static int actions = 2131361960;

    public static int async = 2131362166;

    public static int blocking = 2131362316;

    public static int chronometer = 2131363491;

    public static int dialog_button = 2131363917;

    public static int edit_text_id = 2131364117;

    public static int forever = 2131364599;

    public static int hide_ime_id = 2131364766;

    public static int icon = 2131364831;

    public static int icon_group = 2131364848;

    public static int info = 2131365232;

    public static int italic = 2131365305;

    public static int line1 = 2131365754;

    public static int line3 = 2131365756;

    public static int normal = 2131366352;

    public static int notification_background = 2131366375;

    public static int notification_main_column = 2131366380;

    public static int notification_main_column_container = 2131366381;

    public static int right_icon = 2131367768;

    public static int right_side = 2131367770;

    public static int tag_accessibility_actions = 2131369211;

    public static int tag_accessibility_clickable_spans = 2131369212;

    public static int tag_accessibility_heading = 2131369213;

    public static int tag_accessibility_pane_title = 2131369214;

    public static int tag_on_apply_window_listener = 2131369216;

    public static int tag_on_receive_content_listener = 2131369217;

    public static int tag_on_receive_content_mime_types = 2131369218;

    public static int tag_screen_reader_focusable = 2131369219;

    public static int tag_state_description = 2131369220;

    public static int tag_transition_group = 2131369221;

    public static int tag_unhandled_key_event_manager = 2131369222;

    public static int tag_unhandled_key_listeners = 2131369223;

    public static int tag_window_insets_animation_callback = 2131369224;

    public static int text = 2131369272;

    public static int text2 = 2131369273;

    public static int time = 2131369358;

    public static int title = 2131369405;

    public static int view_tree_lifecycle_owner = 2131371050;
  }

  public static final class integer {
    public static int status_bar_notification_info_maxnum = 2131427407;
  }

  public static final class layout {
    public static int custom_dialog = 2131558581;

    public static int ime_base_split_test_activity = 2131558718;

    public static int ime_secondary_split_test_activity = 2131558719;

    public static int notification_action = 2131558874;

    public static int notification_action_tombstone = 2131558875;

    public static int notification_template_custom_big = 2131558882;

    public static int notification_template_icon_group = 2131558883;

    public static int notification_template_part_chronometer = 2131558887;

    public static int notification_template_part_time = 2131558888;
  }

  public static final class string {
    public static int androidx_startup = 2132017589;

    public static int app_name = 2132017592;

    public static int call_notification_answer_action = 2132017652;

    public static int call_notification_answer_video_action = 2132017653;

    public static int call_notification_decline_action = 2132017654;

    public static int call_notification_hang_up_action = 2132017655;

    public static int call_notification_incoming_text = 2132017656;

    public static int call_notification_ongoing_text = 2132017657;

    public static int call_notification_screening_text = 2132017658;

    public static int status_bar_notification_info_overflow = 2132018965;
  }

  public static final class style {
    public static int AppBaseTheme = 2132082703;

    public static int AppTheme = 2132082707;

    public static int TextAppearance_Compat_Notification = 2132083466;

    public static int TextAppearance_Compat_Notification_Info = 2132083467;

    public static int TextAppearance_Compat_Notification_Line2 = 2132083469;

    public static int TextAppearance_Compat_Notification_Time = 2132083472;

    public static int TextAppearance_Compat_Notification_Title = 2132083474;

    public static int Widget_Compat_NotificationActionContainer = 2132083984;

    public static int Widget_Compat_NotificationActionText = 2132083985;
  }

  public static final class styleable {
    public static int Capability_queryPatterns = 0;

    public static int Capability_shortcutMatchRequired = 1;

    public static int ColorStateListItem_alpha = 3;

    public static int ColorStateListItem_android_alpha = 1;

    public static int ColorStateListItem_android_color = 0;

    public static int ColorStateListItem_android_lStar = 2;

    public static int ColorStateListItem_lStar = 4;

    public static int FontFamilyFont_android_font = 0;

    public static int FontFamilyFont_android_fontStyle = 2;

    public static int FontFamilyFont_android_fontVariationSettings = 4;

    public static int FontFamilyFont_android_fontWeight = 1;

    public static int FontFamilyFont_android_ttcIndex = 3;

    public static int FontFamilyFont_font = 5;

    public static int FontFamilyFont_fontStyle = 6;

    public static int FontFamilyFont_fontVariationSettings = 7;

    public static int FontFamilyFont_fontWeight = 8;

    public static int FontFamilyFont_ttcIndex = 9;

    public static int FontFamily_fontProviderAuthority = 0;

    public static int FontFamily_fontProviderCerts = 1;

    public static int FontFamily_fontProviderFallbackQuery = 2;

    public static int FontFamily_fontProviderFetchStrategy = 3;

    public static int FontFamily_fontProviderFetchTimeout = 4;

    public static int FontFamily_fontProviderPackage = 5;

    public static int FontFamily_fontProviderQuery = 6;

    public static int FontFamily_fontProviderSystemFontFamily = 7;

    public static int GradientColorItem_android_color = 0;

    public static int GradientColorItem_android_offset = 1;

    public static int GradientColor_android_centerColor = 7;

    public static int GradientColor_android_centerX = 3;

    public static int GradientColor_android_centerY = 4;

    public static int GradientColor_android_endColor = 1;

    public static int GradientColor_android_endX = 10;

    public static int GradientColor_android_endY = 11;

    public static int GradientColor_android_gradientRadius = 5;

    public static int GradientColor_android_startColor = 0;

    public static int GradientColor_android_startX = 8;

    public static int GradientColor_android_startY = 9;

    public static int GradientColor_android_tileMode = 6;

    public static int GradientColor_android_type = 2;

    public static int[] Capability = {
      2130969906, 2130970027
    };

    public static int[] ColorStateListItem = {
      16843173, 16843551, 16844359, 2130968666, 2130969404
    };

    public static int[] FontFamily = {
      2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266
    };

    public static int[] FontFamilyFont = {
      16844082, 16844083, 16844095, 16844143, 16844144, 2130969256, 2130969267, 2130969268,
      2130969269, 2130970738
    };

    public static int[] GradientColor = {
      16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
      16844048, 16844049, 16844050, 16844051
    };

    public static int[] GradientColorItem = {
      16843173, 16844052
    };
  }
}
