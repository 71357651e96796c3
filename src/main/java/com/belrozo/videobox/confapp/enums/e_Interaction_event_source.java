/*
 * Defines a flat table of int codes naming where a user interaction came from, with a product-area
 * prefix such as clips_v2_, chat_v2_ or phone_v2_ on most names. Each integer from 0 to 528 is
 * given to exactly one name, so no two codes collide. 0 and 1 are the not-set and unknown markers,
 * 2 through 526 are the prefixed sources, 527 is the null marker and 528 the max value. Numbers
 * rise in alphabetical order of the prefixes, starting with aic_v2_ at 2, while declaration order
 * starts with clips_v2_ at 247 and puts the aic_v2_ through client_v2_ blocks last. There are no
 * methods and no state beyond these constants.
 */
package com.belrozo.videobox.confapp.enums;

/**
 * Fields declared in an interface are implicitly public, static and final, so the modifiers on
 * each line add nothing, and any class implementing this interface can use the codes by their
 * simple names. Every field is an int set from a literal, which makes each one a compile-time
 * constant. javac copies such constants into the class files that use them, so a changed number
 * only reaches a user once that user is recompiled. Because all values differ, any set of these
 * names can be used together as case labels in one switch.
 */
public interface e_Interaction_event_source {
    /**
     * The null marker is 527, not 0. It sits one above the highest prefixed source (526) and one
     * below the max value. An unset code (0) and a null code (527) are therefore separate values,
     * and a test against one does not match the other.
     */
    public static final int Interaction_event_source_null_ = 527;
    /**
     * 0 is the default value of an int field or array element in Java. A code that was never
     * assigned therefore reads as this not-set value, rather than as unknown (1) or null (527).
     */
    public static final int Interaction_event_source_not_set_ = 0;
    /**
     * This generic unknown is 1, which is distinct from the aic_v2_ block's own unknown at 15. The
     * two compare unequal, so a check for either one misses the other.
     */
    public static final int Interaction_event_source_unknown = 1;
    /**
     * 528 is one above the largest assigned code, the null marker at 527, and no source uses it.
     * Since the codes fill 0 through 527 with no gaps, the bound 0 <= v && v < 528 accepts every
     * named code. For example, v = 527 passes and v = 528 fails. An array indexed directly by code
     * would need 528 slots, indices 0 to 527.
     */
    public static final int Interaction_event_source_max_value_ = 528;
    /**
     * Declaration begins at 247, the value right after 246, which closes the client_v2_ block at
     * the bottom of the interface. The nine clips_v2_ codes run 247 through 255 with no gaps, in
     * the same order as their lines.
     */
    public static final int clips_v2_Interaction_event_source_clips_client = 247;
    public static final int clips_v2_Interaction_event_source_clips_recorder = 248;
    public static final int clips_v2_Interaction_event_source_clips_ai_avatar_recorder = 249;
    public static final int clips_v2_Interaction_event_source_clips_recorder_toolbar = 250;
    /**
     * The suffix select_share_window recurs under meetings_v2_ at 310. The prefix is part of each
     * code's identity, so these two sources are different numbers and cannot be swapped for each
     * other.
     */
    public static final int clips_v2_Interaction_event_source_select_share_window = 251;
    public static final int clips_v2_Interaction_event_source_discard_alert_panel = 252;
    public static final int clips_v2_Interaction_event_source_restart_alert_panel = 253;
    public static final int clips_v2_Interaction_event_source_pop_up = 254;
    public static final int clips_v2_Interaction_event_source_button = 255;
    /**
     * The thirteen contacts_v2_ codes fill 256 through 268, one per line in rising order,
     * continuing straight on from the clips_v2_ block that ends at 255.
     */
    public static final int contacts_v2_Interaction_event_source_contacts_tab = 256;
    public static final int contacts_v2_Interaction_event_source_left_side_bar = 257;
    public static final int contacts_v2_Interaction_event_source_contacts_list = 258;
    public static final int contacts_v2_Interaction_event_source_contact_profile = 259;
    public static final int contacts_v2_Interaction_event_source_avatar = 260;
    public static final int contacts_v2_Interaction_event_source_system_message = 261;
    public static final int contacts_v2_Interaction_event_source_channel_integration_app_list = 262;
    public static final int contacts_v2_Interaction_event_source_mention_app = 263;
    /**
     * The suffix profile_card appears again at 471, inside the block numbered 429 to 475. The two
     * values differ even though their suffixes match.
     */
    public static final int contacts_v2_Interaction_event_source_profile_card = 264;
    public static final int contacts_v2_Interaction_event_source_three_dot_menu = 265;
    public static final int contacts_v2_Interaction_event_source_hover_on_avatar = 266;
    public static final int contacts_v2_Interaction_event_source_contacts_recommendation = 267;
    /**
     * A chat_main_panel suffix also exists under chat_v2_ at 77. The value here, 268, closes the
     * contacts_v2_ range.
     */
    public static final int contacts_v2_Interaction_event_source_chat_main_panel = 268;
    /**
     * The doc_convert_v2_ prefix has just this one code, 269. It sits between the contacts_v2_
     * block, which ends at 268, and the email_v2_ block, which starts at 270.
     */
    public static final int doc_convert_v2_Interaction_event_source_share_ui = 269;
    /**
     * The eleven email_v2_ codes, 270 through 280, form three groups. Four base sources come first
     * (270-273). The same four follow with a mobile_ prefix, in the same order (274-277). Three
     * web_ forms close the block (278-280). The email_panel source at 272 has a mobile_ twin at
     * 276 but no web_ twin.
     */
    public static final int email_v2_Interaction_event_source_zmail = 270;
    public static final int email_v2_Interaction_event_source_gmail = 271;
    public static final int email_v2_Interaction_event_source_email_panel = 272;
    public static final int email_v2_Interaction_event_source_office365 = 273;
    public static final int email_v2_Interaction_event_source_mobile_gmail = 274;
    public static final int email_v2_Interaction_event_source_mobile_zmail = 275;
    public static final int email_v2_Interaction_event_source_mobile_email_panel = 276;
    public static final int email_v2_Interaction_event_source_mobile_office365 = 277;
    public static final int email_v2_Interaction_event_source_web_gmail = 278;
    public static final int email_v2_Interaction_event_source_web_zmail = 279;
    public static final int email_v2_Interaction_event_source_web_office365 = 280;
    /**
     * The meetings_v2_ block covers 77 codes, from 281 through 357. They are contiguous and follow
     * declaration order, so the value of any line in this block is 281 plus its position within
     * the block.
     */
    public static final int meetings_v2_Interaction_event_source_share_screen_panel = 281;
    public static final int meetings_v2_Interaction_event_source_launch_page = 282;
    public static final int meetings_v2_Interaction_event_source_select_scene_panel = 283;
    public static final int meetings_v2_Interaction_event_source_gallery_view = 284;
    public static final int meetings_v2_Interaction_event_source_window_title_bar = 285;
    public static final int meetings_v2_Interaction_event_source_window_menu_bar = 286;
    public static final int meetings_v2_Interaction_event_source_window_content = 287;
    public static final int meetings_v2_Interaction_event_source_window_tab_bar = 288;
    public static final int meetings_v2_Interaction_event_source_top_badge_bar = 289;
    public static final int meetings_v2_Interaction_event_source_set_meeting_wallpaper_panel = 290;
    public static final int meetings_v2_Interaction_event_source_in_meeting_settings = 291;
    /**
     * The suffix video_action_sheet is the only code of that kind here. The later video_more_menu
     * at 351 is a separate source, not an alias.
     */
    public static final int meetings_v2_Interaction_event_source_video_action_sheet = 292;
    public static final int meetings_v2_Interaction_event_source_plist_panel = 293;
    public static final int meetings_v2_Interaction_event_source_remove_participant_panel = 294;
    /**
     * Eight voice_recorder-related codes fill 295 through 302 in an unbroken run, three of them
     * control views for different display states (298, 299, 300). A different set of
     * voice_recorder window codes lives under client_v2_ at 147 through 155.
     */
    public static final int meetings_v2_Interaction_event_source_voice_recorder_main_page = 295;
    public static final int meetings_v2_Interaction_event_source_voice_recorder_more_window = 296;
    public static final int meetings_v2_Interaction_event_source_edit_recorder_topic_window = 297;
    public static final int meetings_v2_Interaction_event_source_voice_recorder_control_view_in_recording = 298;
    public static final int meetings_v2_Interaction_event_source_voice_recorder_control_view_in_minimize = 299;
    public static final int meetings_v2_Interaction_event_source_voice_recorder_control_view_in_pip = 300;
    public static final int meetings_v2_Interaction_event_source_voice_recorder_bottom_view = 301;
    public static final int meetings_v2_Interaction_event_source_end_recording_window = 302;
    /**
     * The three coach-mark codes in this block are separate values: always_start_aic_coachmark at
     * 303, coach_mark at 325 and remind_turn_on_aic_coachmark at 327. client_v2_ has its own
     * coach_mark at 200, which is different again.
     */
    public static final int meetings_v2_Interaction_event_source_always_start_aic_coachmark = 303;
    /**
     * The suffix main_meeting_toolbar appears here at 304 and again in the later blocks at 424 and
     * 432. The bubble variant at 307 is a fourth, separate code.
     */
    public static final int meetings_v2_Interaction_event_source_main_meeting_toolbar = 304;
    public static final int meetings_v2_Interaction_event_source_top_right_toast = 305;
    public static final int meetings_v2_Interaction_event_source_plist_marketing_banner = 306;
    public static final int meetings_v2_Interaction_event_source_main_meeting_toolbar_bubble = 307;
    public static final int meetings_v2_Interaction_event_source_notification_tip = 308;
    public static final int meetings_v2_Interaction_event_source_preview_dialog = 309;
    /**
     * This select_share_window (310) is distinct from the clips_v2_ one at 251, even though the
     * suffix is the same.
     */
    public static final int meetings_v2_Interaction_event_source_select_share_window = 310;
    public static final int meetings_v2_Interaction_event_source_aic_marketing_panel = 311;
    public static final int meetings_v2_Interaction_event_source_aic_panel = 312;
    public static final int meetings_v2_Interaction_event_source_chat_marketing_banner = 313;
    public static final int meetings_v2_Interaction_event_source_chat_panel = 314;
    public static final int meetings_v2_Interaction_event_source_meeting_marketing_popup_window = 315;
    public static final int meetings_v2_Interaction_event_source_share_callback = 316;
    public static final int meetings_v2_Interaction_event_source_waiting_host_window = 317;
    public static final int meetings_v2_Interaction_event_source_waiting_room_window = 318;
    public static final int meetings_v2_Interaction_event_source_aic_marketing_banner = 319;
    public static final int meetings_v2_Interaction_event_source_delete_recording_window = 320;
    public static final int meetings_v2_Interaction_event_source_production_studio_window = 321;
    /**
     * The two ps_ codes at 322 and 323 follow directly after production_studio_window at 321. They
     * are adjacent numbers but separate sources.
     */
    public static final int meetings_v2_Interaction_event_source_ps_close_confirm_window = 322;
    public static final int meetings_v2_Interaction_event_source_ps_takeover_confirm_window = 323;
    public static final int meetings_v2_Interaction_event_source_conf_ready = 324;
    public static final int meetings_v2_Interaction_event_source_coach_mark = 325;
    public static final int meetings_v2_Interaction_event_source_meeting_toolbar_more_menu = 326;
    public static final int meetings_v2_Interaction_event_source_remind_turn_on_aic_coachmark = 327;
    /**
     * The three clips_-named sources at 328 through 330 belong to the meetings_v2_ block. They are
     * not part of the clips_v2_ range 247 through 255.
     */
    public static final int meetings_v2_Interaction_event_source_clips_filepicker = 328;
    public static final int meetings_v2_Interaction_event_source_clips_player = 329;
    public static final int meetings_v2_Interaction_event_source_clips_loading_toast = 330;
    public static final int meetings_v2_Interaction_event_source_share_content = 331;
    public static final int meetings_v2_Interaction_event_source_sharer_toolbar = 332;
    public static final int meetings_v2_Interaction_event_source_room_options_panel = 333;
    public static final int meetings_v2_Interaction_event_source_meeting_settings_panel = 334;
    public static final int meetings_v2_Interaction_event_source_client_settings = 335;
    /**
     * Six file-picker codes run 336 through 341 as two triples with the same main, redirected,
     * permissions pattern. The plain triple is 336-338 and the meeting_chat triple is 339-341.
     * chat_v2_ has a third such triple with team_chat at 136-138.
     */
    public static final int meetings_v2_Interaction_event_source_file_picker_main_page = 336;
    public static final int meetings_v2_Interaction_event_source_file_picker_redirected_page = 337;
    public static final int meetings_v2_Interaction_event_source_file_picker_permissions_page = 338;
    public static final int meetings_v2_Interaction_event_source_file_picker_meeting_chat_main_page = 339;
    public static final int meetings_v2_Interaction_event_source_file_picker_meeting_chat_redirected_page = 340;
    public static final int meetings_v2_Interaction_event_source_file_picker_meeting_chat_permissions_page = 341;
    /**
     * Seven transcription and transcript codes fill 342 through 348. The request dialogs come in
     * host-receive and request pairs: stop at 344, and start at 345 and 346.
     */
    public static final int meetings_v2_Interaction_event_source_transcription_status_dialog = 342;
    public static final int meetings_v2_Interaction_event_source_stop_transcription_dialog = 343;
    public static final int meetings_v2_Interaction_event_source_host_receive_stop_transcription_request_dialog = 344;
    public static final int meetings_v2_Interaction_event_source_request_host_to_start_transcription_dialog = 345;
    public static final int meetings_v2_Interaction_event_source_host_receive_start_transcription_request_dialog = 346;
    public static final int meetings_v2_Interaction_event_source_transcript_panel = 347;
    public static final int meetings_v2_Interaction_event_source_save_transcript_dialog = 348;
    public static final int meetings_v2_Interaction_event_source_voice_translator_panel = 349;
    public static final int meetings_v2_Interaction_event_source_voice_translator_status_dialog = 350;
    public static final int meetings_v2_Interaction_event_source_video_more_menu = 351;
    public static final int meetings_v2_Interaction_event_source_ultrasound_feedback_zr_echo_dialog = 352;
    public static final int meetings_v2_Interaction_event_source_ultrasound_feedback_same_meeting_with_zr_dialog = 353;
    /**
     * reaction_panel (354) and quick_reaction_panel (355) are neighbouring but separate codes.
     * client_v2_ has its own reactions code at 228.
     */
    public static final int meetings_v2_Interaction_event_source_reaction_panel = 354;
    public static final int meetings_v2_Interaction_event_source_quick_reaction_panel = 355;
    public static final int meetings_v2_Interaction_event_source_permission_setting_window = 356;
    /**
     * breakout_rooms_panel at 357 is the last meetings_v2_ code. The phone_v2_ block picks up at
     * 358 with no gap.
     */
    public static final int meetings_v2_Interaction_event_source_breakout_rooms_panel = 357;
    /**
     * The phone_v2_ block spans 52 codes, 358 through 409, in declaration order. Its web_ entries
     * are split into several runs by non-web codes rather than forming one range.
     */
    public static final int phone_v2_Interaction_event_source_main_call_panel = 358;
    public static final int phone_v2_Interaction_event_source_add_cloud_panel = 359;
    public static final int phone_v2_Interaction_event_source_add_personal_panel = 360;
    public static final int phone_v2_Interaction_event_source_create_cloud_panel = 361;
    public static final int phone_v2_Interaction_event_source_create_personal_panel = 362;
    public static final int phone_v2_Interaction_event_source_history_tab = 363;
    public static final int phone_v2_Interaction_event_source_incoming_call_panel = 364;
    public static final int phone_v2_Interaction_event_source_lines_tab = 365;
    public static final int phone_v2_Interaction_event_source_main_panel = 366;
    public static final int phone_v2_Interaction_event_source_power_pack = 367;
    public static final int phone_v2_Interaction_event_source_search_contact = 368;
    public static final int phone_v2_Interaction_event_source_sms_body = 369;
    public static final int phone_v2_Interaction_event_source_sms_tab = 370;
    public static final int phone_v2_Interaction_event_source_voicemail_tab = 371;
    /**
     * The first web_ run covers 372 through 375, four history and analytics sources. Non-web codes
     * from 376 to 385 separate it from the next web_ run, which starts at 386.
     */
    public static final int phone_v2_Interaction_event_source_web_self_history = 372;
    public static final int phone_v2_Interaction_event_source_web_admin_call_log = 373;
    public static final int phone_v2_Interaction_event_source_web_user_history = 374;
    public static final int phone_v2_Interaction_event_source_web_analytics_reports = 375;
    public static final int phone_v2_Interaction_event_source_edit_client_code = 376;
    public static final int phone_v2_Interaction_event_source_left_panel = 377;
    public static final int phone_v2_Interaction_event_source_main_dial_panel = 378;
    public static final int phone_v2_Interaction_event_source_incoming_call_display = 379;
    public static final int phone_v2_Interaction_event_source_starred_panel = 380;
    public static final int phone_v2_Interaction_event_source_zoom_assitant = 381;
    public static final int phone_v2_Interaction_event_source_phone_sdk_trace = 382;
    public static final int phone_v2_Interaction_event_source_phone_sdk = 383;
    /**
     * deep_link here (384) and deep_link at 474 are written with an underscore. calendar_v2_ and
     * client_v2_ spell it deeplink, at 51 and 161. All four are different values.
     */
    public static final int phone_v2_Interaction_event_source_deep_link = 384;
    public static final int phone_v2_Interaction_event_source_phone_audio = 385;
    public static final int phone_v2_Interaction_event_source_web_dashboard = 386;
    public static final int phone_v2_Interaction_event_source_web_personal_phone = 387;
    /**
     * The web_admin_psm_ codes are not one contiguous range. They cover 388-395, then 400-402,
     * then 405. The four web_admin_ codes at 396-399 and the two web_analytics_cq_ codes at
     * 403-404 fall in between.
     */
    public static final int phone_v2_Interaction_event_source_web_admin_psm = 388;
    public static final int phone_v2_Interaction_event_source_web_admin_psm_users = 389;
    public static final int phone_v2_Interaction_event_source_web_admin_psm_zoom_rooms = 390;
    public static final int phone_v2_Interaction_event_source_web_admin_psm_common_areas = 391;
    public static final int phone_v2_Interaction_event_source_web_admin_psm_cisco_polycom_rooms = 392;
    public static final int phone_v2_Interaction_event_source_web_admin_psm_shared_lines = 393;
    public static final int phone_v2_Interaction_event_source_web_admin_psm_phones_devices = 394;
    public static final int phone_v2_Interaction_event_source_web_admin_psm_logs = 395;
    public static final int phone_v2_Interaction_event_source_web_admin_user_group = 396;
    public static final int phone_v2_Interaction_event_source_web_admin_user_role = 397;
    public static final int phone_v2_Interaction_event_source_web_admin_account = 398;
    public static final int phone_v2_Interaction_event_source_web_admin_advanced = 399;
    public static final int phone_v2_Interaction_event_source_web_admin_psm_users_rooms = 400;
    public static final int phone_v2_Interaction_event_source_web_admin_psm_phones_devices_assigned = 401;
    public static final int phone_v2_Interaction_event_source_web_admin_psm_phones_devices_unassigned = 402;
    /**
     * The two web_analytics_cq_ codes, 403 and 404, sit between the psm runs. They are separate
     * from web_analytics_reports at 375.
     */
    public static final int phone_v2_Interaction_event_source_web_analytics_cq_realtime = 403;
    public static final int phone_v2_Interaction_event_source_web_analytics_cq_members = 404;
    public static final int phone_v2_Interaction_event_source_web_admin_psm_virtual_agent = 405;
    public static final int phone_v2_Interaction_event_source_chatmail_tab = 406;
    public static final int phone_v2_Interaction_event_source_main_more_menu = 407;
    public static final int phone_v2_Interaction_event_source_phone_settings = 408;
    public static final int phone_v2_Interaction_event_source_priority_overview = 409;
    /**
     * plugin_v2_ has a single code, 410, between the phone_v2_ block ending at 409 and the
     * whiteboard_v2_ block starting at 411.
     */
    public static final int plugin_v2_Interaction_event_source_client3rdsdk = 410;
    /**
     * The thirteen whiteboard_v2_ codes cover 411 through 423. Seven plain sources come first
     * (411-417), then six db_ sources (418-423). client_v2_ has separate whiteboard (243) and
     * whiteboards (222) codes.
     */
    public static final int whiteboard_v2_Interaction_event_source_canvas = 411;
    public static final int whiteboard_v2_Interaction_event_source_dialog = 412;
    public static final int whiteboard_v2_Interaction_event_source_halo = 413;
    public static final int whiteboard_v2_Interaction_event_source_toolbar = 414;
    public static final int whiteboard_v2_Interaction_event_source_header = 415;
    public static final int whiteboard_v2_Interaction_event_source_footer = 416;
    public static final int whiteboard_v2_Interaction_event_source_panel = 417;
    public static final int whiteboard_v2_Interaction_event_source_db_common = 418;
    public static final int whiteboard_v2_Interaction_event_source_db_importer = 419;
    public static final int whiteboard_v2_Interaction_event_source_db_actions = 420;
    public static final int whiteboard_v2_Interaction_event_source_db_projects = 421;
    public static final int whiteboard_v2_Interaction_event_source_db_setting = 422;
    public static final int whiteboard_v2_Interaction_event_source_db_templates = 423;
    /**
     * The five codes 424 through 428 form their own prefix block. main_meeting_toolbar and
     * global_navigation_bar reappear here with values unlike those of the same suffixes elsewhere.
     */
    public static final int zoom_apps_v2_Interaction_event_source_main_meeting_toolbar = 424;
    public static final int zoom_apps_v2_Interaction_event_source_global_navigation_bar = 425;
    public static final int zoom_apps_v2_Interaction_event_source_marketplace = 426;
    public static final int zoom_apps_v2_Interaction_event_source_app_dock = 427;
    public static final int zoom_apps_v2_Interaction_event_source_meeting_share_screen_dialog = 428;
    /**
     * This block holds 47 codes, 429 through 475, with no gaps. It is the largest of the blocks
     * declared before aic_v2_.
     */
    public static final int zoom_docs_v2_Interaction_event_source_my_meeting_tab = 429;
    public static final int zoom_docs_v2_Interaction_event_source_shared_folder = 430;
    /**
     * The suffix global_navigation_bar is used by four different blocks, at 125, 168, 425 and 431.
     * Each value stands only for its own prefix.
     */
    public static final int zoom_docs_v2_Interaction_event_source_global_navigation_bar = 431;
    public static final int zoom_docs_v2_Interaction_event_source_main_meeting_toolbar = 432;
    public static final int zoom_docs_v2_Interaction_event_source_team_chat = 433;
    public static final int zoom_docs_v2_Interaction_event_source_email_link = 434;
    public static final int zoom_docs_v2_Interaction_event_source_client = 435;
    public static final int zoom_docs_v2_Interaction_event_source_email = 436;
    public static final int zoom_docs_v2_Interaction_event_source_docs_user_onboarding = 437;
    public static final int zoom_docs_v2_Interaction_event_source_docs_share_panel = 438;
    public static final int zoom_docs_v2_Interaction_event_source_docs_main_window = 439;
    public static final int zoom_docs_v2_Interaction_event_source_meeting_chat = 440;
    public static final int zoom_docs_v2_Interaction_event_source_meeting_doc_share = 441;
    public static final int zoom_docs_v2_Interaction_event_source_remote_notification_window = 442;
    public static final int zoom_docs_v2_Interaction_event_source_docs_search_bar = 443;
    public static final int zoom_docs_v2_Interaction_event_source_anonymous_meeting_docs = 444;
    public static final int zoom_docs_v2_Interaction_event_source_web_portal = 445;
    public static final int zoom_docs_v2_Interaction_event_source_home_destination = 446;
    public static final int zoom_docs_v2_Interaction_event_source_docs_homepage = 447;
    public static final int zoom_docs_v2_Interaction_event_source_datatable_container = 448;
    public static final int zoom_docs_v2_Interaction_event_source_client_nav = 449;
    /**
     * meeting_share (450), meeting_share_panel (454) and meeting_doc_share (441) are three
     * separate codes in this block.
     */
    public static final int zoom_docs_v2_Interaction_event_source_meeting_share = 450;
    public static final int zoom_docs_v2_Interaction_event_source_meeting_note = 451;
    public static final int zoom_docs_v2_Interaction_event_source_zwa = 452;
    public static final int zoom_docs_v2_Interaction_event_source_notification = 453;
    public static final int zoom_docs_v2_Interaction_event_source_meeting_share_panel = 454;
    public static final int zoom_docs_v2_Interaction_event_source_bot = 455;
    public static final int zoom_docs_v2_Interaction_event_source_editor_page = 456;
    public static final int zoom_docs_v2_Interaction_event_source_notification_panel = 457;
    public static final int zoom_docs_v2_Interaction_event_source_drive_main_window = 458;
    public static final int zoom_docs_v2_Interaction_event_source_calendar = 459;
    public static final int zoom_docs_v2_Interaction_event_source_meeting_info = 460;
    /**
     * The two mobile_ codes at 461 and 462 are adjacent. They have no matching non-mobile forms
     * elsewhere in this block.
     */
    public static final int zoom_docs_v2_Interaction_event_source_mobile_remote_notification_setting_window = 461;
    public static final int zoom_docs_v2_Interaction_event_source_mobile_client_push = 462;
    public static final int zoom_docs_v2_Interaction_event_source_batch_operations = 463;
    public static final int zoom_docs_v2_Interaction_event_source_navigation_bar = 464;
    public static final int zoom_docs_v2_Interaction_event_source_doc = 465;
    public static final int zoom_docs_v2_Interaction_event_source_microsite = 466;
    public static final int zoom_docs_v2_Interaction_event_source_mcp_app = 467;
    public static final int zoom_docs_v2_Interaction_event_source_automated_writing = 468;
    public static final int zoom_docs_v2_Interaction_event_source_chat_input = 469;
    public static final int zoom_docs_v2_Interaction_event_source_skill_pill = 470;
    public static final int zoom_docs_v2_Interaction_event_source_profile_card = 471;
    public static final int zoom_docs_v2_Interaction_event_source_contact_list = 472;
    public static final int zoom_docs_v2_Interaction_event_source_header = 473;
    public static final int zoom_docs_v2_Interaction_event_source_deep_link = 474;
    /**
     * anonymous_share_flow at 475 closes this block. The next block starts at 476.
     */
    public static final int zoom_docs_v2_Interaction_event_source_anonymous_share_flow = 475;
    /**
     * The fourteen codes 476 through 489 form the next block. The suffix in_meeting_settings is
     * used here at 483 and under meetings_v2_ at 291, as two distinct values.
     */
    public static final int zoom_rooms_v2_Interaction_event_source_in_call_screen = 476;
    public static final int zoom_rooms_v2_Interaction_event_source_in_presentation_screen = 477;
    public static final int zoom_rooms_v2_Interaction_event_source_pre_meeting_screen = 478;
    public static final int zoom_rooms_v2_Interaction_event_source_in_phone_screen = 479;
    public static final int zoom_rooms_v2_Interaction_event_source_in_meeting_screen = 480;
    public static final int zoom_rooms_v2_Interaction_event_source_meeting_invite_screen = 481;
    public static final int zoom_rooms_v2_Interaction_event_source_pre_meeting_settings = 482;
    public static final int zoom_rooms_v2_Interaction_event_source_in_meeting_settings = 483;
    public static final int zoom_rooms_v2_Interaction_event_source_apps_screen = 484;
    public static final int zoom_rooms_v2_Interaction_event_source_in_byod_screen = 485;
    public static final int zoom_rooms_v2_Interaction_event_source_in_integration_meeting_screen = 486;
    public static final int zoom_rooms_v2_Interaction_event_source_in_waiting_room_screen = 487;
    public static final int zoom_rooms_v2_Interaction_event_source_phone_screen = 488;
    public static final int zoom_rooms_v2_Interaction_event_source_contacts_screen = 489;
    /**
     * The last prefixed block covers 37 codes, 490 through 526. Its top code sits directly below
     * the null marker at 527, so no spare number remains between the sources and the null and max
     * markers.
     */
    public static final int zoom_zcc_v2_Interaction_event_source_start_worksession_page = 490;
    public static final int zoom_zcc_v2_Interaction_event_source_nav_bar = 491;
    public static final int zoom_zcc_v2_Interaction_event_source_status_manage_menu = 492;
    public static final int zoom_zcc_v2_Interaction_event_source_my_engagements = 493;
    public static final int zoom_zcc_v2_Interaction_event_source_engagement_detail = 494;
    public static final int zoom_zcc_v2_Interaction_event_source_session_wrap_up = 495;
    public static final int zoom_zcc_v2_Interaction_event_source_all_engagements = 496;
    public static final int zoom_zcc_v2_Interaction_event_source_teams = 497;
    public static final int zoom_zcc_v2_Interaction_event_source_address_book = 498;
    public static final int zoom_zcc_v2_Interaction_event_source_inbox = 499;
    public static final int zoom_zcc_v2_Interaction_event_source_analytics = 500;
    public static final int zoom_zcc_v2_Interaction_event_source_outbound_panel = 501;
    public static final int zoom_zcc_v2_Interaction_event_source_phone_panel = 502;
    public static final int zoom_zcc_v2_Interaction_event_source_chat_panel = 503;
    public static final int zoom_zcc_v2_Interaction_event_source_video_panel = 504;
    public static final int zoom_zcc_v2_Interaction_event_source_right_panel = 505;
    public static final int zoom_zcc_v2_Interaction_event_source_right_bar = 506;
    public static final int zoom_zcc_v2_Interaction_event_source_zcc_page = 507;
    public static final int zoom_zcc_v2_Interaction_event_source_nativeclient_nativeui = 508;
    /**
     * Seventeen admin_ codes fill 509 through 525 in an unbroken run. Only apps_panel follows them
     * within this block.
     */
    public static final int zoom_zcc_v2_Interaction_event_source_admin_users = 509;
    public static final int zoom_zcc_v2_Interaction_event_source_admin_teams = 510;
    public static final int zoom_zcc_v2_Interaction_event_source_admin_roles = 511;
    public static final int zoom_zcc_v2_Interaction_event_source_admin_skills = 512;
    public static final int zoom_zcc_v2_Interaction_event_source_admin_inbox = 513;
    public static final int zoom_zcc_v2_Interaction_event_source_admin_queues = 514;
    public static final int zoom_zcc_v2_Interaction_event_source_admin_routing_profiles = 515;
    public static final int zoom_zcc_v2_Interaction_event_source_admin_dispositions = 516;
    public static final int zoom_zcc_v2_Interaction_event_source_admin_assets_library = 517;
    public static final int zoom_zcc_v2_Interaction_event_source_admin_waiting_rooms = 518;
    public static final int zoom_zcc_v2_Interaction_event_source_admin_flows = 519;
    public static final int zoom_zcc_v2_Interaction_event_source_admin_preferences = 520;
    public static final int zoom_zcc_v2_Interaction_event_source_admin_notifications = 521;
    public static final int zoom_zcc_v2_Interaction_event_source_admin_address_books = 522;
    public static final int zoom_zcc_v2_Interaction_event_source_admin_integrations = 523;
    public static final int zoom_zcc_v2_Interaction_event_source_admin_campaign_management = 524;
    public static final int zoom_zcc_v2_Interaction_event_source_admin_compat_module = 525;
    /**
     * 526 is the highest prefixed source. After it the interface switches to the low-numbered
     * blocks, so the next line's value drops to 2.
     */
    public static final int zoom_zcc_v2_Interaction_event_source_apps_panel = 526;
    /**
     * Numbering begins here even though these lines come after every other block. aic_v2_ takes 2
     * through 32, right after not-set (0) and unknown (1). This matches alphabetical order of the
     * prefixes: aic, calendar, chat, client, clips, contacts, doc_convert, email, meetings, phone,
     * plugin, whiteboard, then the blocks from 424 up.
     */
    public static final int aic_v2_Interaction_event_source_channels_tab = 2;
    public static final int aic_v2_Interaction_event_source_contacts_tab = 3;
    public static final int aic_v2_Interaction_event_source_home_tab = 4;
    public static final int aic_v2_Interaction_event_source_chat_tab = 5;
    public static final int aic_v2_Interaction_event_source_phone_tab = 6;
    public static final int aic_v2_Interaction_event_source_meetings_tab = 7;
    public static final int aic_v2_Interaction_event_source_apps_tab = 8;
    public static final int aic_v2_Interaction_event_source_mail_tab = 9;
    public static final int aic_v2_Interaction_event_source_cci_tab = 10;
    public static final int aic_v2_Interaction_event_source_lab_tab = 11;
    public static final int aic_v2_Interaction_event_source_iq_tab = 12;
    public static final int aic_v2_Interaction_event_source_email_tab = 13;
    public static final int aic_v2_Interaction_event_source_calendar_tab = 14;
    /**
     * The aic_v2_ unknown code is 15, in the middle of its block rather than at either end. It is
     * distinct from the top-level unknown, 1.
     */
    public static final int aic_v2_Interaction_event_source_unknown = 15;
    public static final int aic_v2_Interaction_event_source_spots_tab = 16;
    public static final int aic_v2_Interaction_event_source_in_meeting = 17;
    public static final int aic_v2_Interaction_event_source_whiteboards_tab = 18;
    public static final int aic_v2_Interaction_event_source_scheduler_tab = 19;
    public static final int aic_v2_Interaction_event_source_huddles_tab = 20;
    public static final int aic_v2_Interaction_event_source_zcc_tab = 21;
    public static final int aic_v2_Interaction_event_source_webinars_tab = 22;
    public static final int aic_v2_Interaction_event_source_workspace_tab = 23;
    public static final int aic_v2_Interaction_event_source_rooms_tab = 24;
    public static final int aic_v2_Interaction_event_source_clips_tab = 25;
    public static final int aic_v2_Interaction_event_source_notes_tab = 26;
    public static final int aic_v2_Interaction_event_source_ai_tab = 27;
    /**
     * docs_tab here is 28. calendar_v2_ has its own docs_tab at 46, and the two are different
     * codes.
     */
    public static final int aic_v2_Interaction_event_source_docs_tab = 28;
    public static final int aic_v2_Interaction_event_source_hub_tab = 29;
    /**
     * The suffix client at 30 belongs to aic_v2_. It is not connected to the client_v2_ prefix
     * block, 146 through 246.
     */
    public static final int aic_v2_Interaction_event_source_client = 30;
    public static final int aic_v2_Interaction_event_source_aic_onboarding_page = 31;
    public static final int aic_v2_Interaction_event_source_aic_onboarding_toast = 32;
    /**
     * The 29 calendar_v2_ codes cover 33 through 61, continuing from aic_v2_ at 32 with no gap.
     */
    public static final int calendar_v2_Interaction_event_source_calendar_frame = 33;
    public static final int calendar_v2_Interaction_event_source_scheduler_quick_view = 34;
    public static final int calendar_v2_Interaction_event_source_scheduler_full_view = 35;
    public static final int calendar_v2_Interaction_event_source_scheduler_meeting_settings_view = 36;
    public static final int calendar_v2_Interaction_event_source_scheduler_find_time_view = 37;
    public static final int calendar_v2_Interaction_event_source_medium_card = 38;
    public static final int calendar_v2_Interaction_event_source_detail_card = 39;
    public static final int calendar_v2_Interaction_event_source_calendar_sidepanel = 40;
    public static final int calendar_v2_Interaction_event_source_calendar_leftpanel = 41;
    public static final int calendar_v2_Interaction_event_source_calendar_provider_page = 42;
    public static final int calendar_v2_Interaction_event_source_connect_calendar_banner = 43;
    public static final int calendar_v2_Interaction_event_source_native_schedule_confirm_page = 44;
    public static final int calendar_v2_Interaction_event_source_calendar_settings_page = 45;
    public static final int calendar_v2_Interaction_event_source_docs_tab = 46;
    /**
     * mail_tab (47) repeats a suffix that aic_v2_ uses at 9. home_tab (58) and meeting_tab (59)
     * have matching client_v2_ codes at 213 and 212, all with distinct values.
     */
    public static final int calendar_v2_Interaction_event_source_mail_tab = 47;
    public static final int calendar_v2_Interaction_event_source_task_tab = 48;
    public static final int calendar_v2_Interaction_event_source_home_sidepanel = 49;
    public static final int calendar_v2_Interaction_event_source_meeting_end_dialog = 50;
    /**
     * deeplink is 51 here and 161 under client_v2_. Neither equals the deep_link codes at 384 and
     * 474.
     */
    public static final int calendar_v2_Interaction_event_source_deeplink = 51;
    public static final int calendar_v2_Interaction_event_source_im_tab = 52;
    public static final int calendar_v2_Interaction_event_source_aic_panel = 53;
    public static final int calendar_v2_Interaction_event_source_common_layer = 54;
    public static final int calendar_v2_Interaction_event_source_calendar_header = 55;
    public static final int calendar_v2_Interaction_event_source_calendar_footer = 56;
    public static final int calendar_v2_Interaction_event_source_activity_center = 57;
    public static final int calendar_v2_Interaction_event_source_home_tab = 58;
    public static final int calendar_v2_Interaction_event_source_meeting_tab = 59;
    public static final int calendar_v2_Interaction_event_source_recurring_meeting_window = 60;
    public static final int calendar_v2_Interaction_event_source_pmi_window = 61;
    /**
     * The 84 chat_v2_ codes cover 62 through 145, one per line in rising order.
     * message_compose_box, the first of them, has a client_v2_ counterpart at 205.
     */
    public static final int chat_v2_Interaction_event_source_message_compose_box = 62;
    public static final int chat_v2_Interaction_event_source_about_channel_page = 63;
    public static final int chat_v2_Interaction_event_source_add_channel_member_page = 64;
    public static final int chat_v2_Interaction_event_source_add_contact_page = 65;
    public static final int chat_v2_Interaction_event_source_add_members_page = 66;
    public static final int chat_v2_Interaction_event_source_assign_as_owner_page = 67;
    public static final int chat_v2_Interaction_event_source_assign_channel_owner_page = 68;
    public static final int chat_v2_Interaction_event_source_bookmark_page = 69;
    public static final int chat_v2_Interaction_event_source_channel_email_address_page = 70;
    public static final int chat_v2_Interaction_event_source_channel_email_dialog = 71;
    /**
     * Several chat_v2_ names differ only by a plural or a suffix and still get separate codes.
     * channel_member_page is 72 and channel_members_page 73. contact_page is 80 and contacts_page
     * 81. draft_page is 85 and drafts 86. folder_page is 90 and folders_page 91.
     */
    public static final int chat_v2_Interaction_event_source_channel_member_page = 72;
    public static final int chat_v2_Interaction_event_source_channel_members_page = 73;
    public static final int chat_v2_Interaction_event_source_channel_more_options_page = 74;
    public static final int chat_v2_Interaction_event_source_channel_preview_page = 75;
    public static final int chat_v2_Interaction_event_source_chat_header = 76;
    public static final int chat_v2_Interaction_event_source_chat_main_panel = 77;
    public static final int chat_v2_Interaction_event_source_chat_navigation_tab = 78;
    public static final int chat_v2_Interaction_event_source_chat_sidebar = 79;
    public static final int chat_v2_Interaction_event_source_contact_page = 80;
    public static final int chat_v2_Interaction_event_source_contacts_page = 81;
    public static final int chat_v2_Interaction_event_source_create_channel_page = 82;
    public static final int chat_v2_Interaction_event_source_create_folder_page = 83;
    public static final int chat_v2_Interaction_event_source_delete_folder_page = 84;
    public static final int chat_v2_Interaction_event_source_draft_page = 85;
    public static final int chat_v2_Interaction_event_source_drafts = 86;
    public static final int chat_v2_Interaction_event_source_edit_channel_page = 87;
    public static final int chat_v2_Interaction_event_source_edit_folder_page = 88;
    public static final int chat_v2_Interaction_event_source_external_request_page = 89;
    public static final int chat_v2_Interaction_event_source_folder_page = 90;
    public static final int chat_v2_Interaction_event_source_folders_page = 91;
    public static final int chat_v2_Interaction_event_source_forward_page = 92;
    public static final int chat_v2_Interaction_event_source_message_panel = 93;
    public static final int chat_v2_Interaction_event_source_notifications_page = 94;
    public static final int chat_v2_Interaction_event_source_pin_header = 95;
    public static final int chat_v2_Interaction_event_source_profile_card_page = 96;
    public static final int chat_v2_Interaction_event_source_public_channel_page = 97;
    public static final int chat_v2_Interaction_event_source_qr_code = 98;
    public static final int chat_v2_Interaction_event_source_reminder_page = 99;
    public static final int chat_v2_Interaction_event_source_schedule_message_dialog = 100;
    public static final int chat_v2_Interaction_event_source_schedule_message_page = 101;
    public static final int chat_v2_Interaction_event_source_select_contacts_page = 102;
    public static final int chat_v2_Interaction_event_source_send_multiple_recipients_page = 103;
    public static final int chat_v2_Interaction_event_source_setting_page = 104;
    public static final int chat_v2_Interaction_event_source_sidebar_all = 105;
    public static final int chat_v2_Interaction_event_source_team_chat_page = 106;
    public static final int chat_v2_Interaction_event_source_thread_reply_box = 107;
    public static final int chat_v2_Interaction_event_source_unable_to_join_page = 108;
    public static final int chat_v2_Interaction_event_source_video_record_page = 109;
    public static final int chat_v2_Interaction_event_source_voice_record_page = 110;
    public static final int chat_v2_Interaction_event_source_gif_picker = 111;
    /**
     * The three summary codes 112 through 114 are adjacent. zdocs_summary at 114 differs from
     * client_v2_'s zdocs_summary at 218.
     */
    public static final int chat_v2_Interaction_event_source_channel_summary = 112;
    public static final int chat_v2_Interaction_event_source_uploaded_doc_summary = 113;
    public static final int chat_v2_Interaction_event_source_zdocs_summary = 114;
    public static final int chat_v2_Interaction_event_source_notification_panel = 115;
    public static final int chat_v2_Interaction_event_source_session_list = 116;
    public static final int chat_v2_Interaction_event_source_top_banner = 117;
    public static final int chat_v2_Interaction_event_source_notification = 118;
    public static final int chat_v2_Interaction_event_source_new_message = 119;
    public static final int chat_v2_Interaction_event_source_image_preview_page = 120;
    public static final int chat_v2_Interaction_event_source_channel = 121;
    public static final int chat_v2_Interaction_event_source_dm = 122;
    public static final int chat_v2_Interaction_event_source_notification_cmc_meeting_reminder = 123;
    public static final int chat_v2_Interaction_event_source_notification_chat_message = 124;
    public static final int chat_v2_Interaction_event_source_global_navigation_bar = 125;
    public static final int chat_v2_Interaction_event_source_app_shortcuts_page = 126;
    public static final int chat_v2_Interaction_event_source_create_tab_page = 127;
    public static final int chat_v2_Interaction_event_source_channel_integrations_tab = 128;
    public static final int chat_v2_Interaction_event_source_missed_calls_page = 129;
    public static final int chat_v2_Interaction_event_source_insider_trigger = 130;
    public static final int chat_v2_Interaction_event_source_channel_settings_page = 131;
    public static final int chat_v2_Interaction_event_source_integrations_tab = 132;
    public static final int chat_v2_Interaction_event_source_schedule_meeting_tab = 133;
    public static final int chat_v2_Interaction_event_source_chat_panel = 134;
    public static final int chat_v2_Interaction_event_source_for_you_page = 135;
    /**
     * This team_chat file-picker triple, 136 through 138, follows the same main, redirected,
     * permissions order as the two meetings_v2_ triples at 336 through 341.
     */
    public static final int chat_v2_Interaction_event_source_file_picker_team_chat_main_page = 136;
    public static final int chat_v2_Interaction_event_source_file_picker_team_chat_redirected_page = 137;
    public static final int chat_v2_Interaction_event_source_file_picker_team_chat_permissions_page = 138;
    public static final int chat_v2_Interaction_event_source_search_app = 139;
    public static final int chat_v2_Interaction_event_source_customize_tab_page = 140;
    public static final int chat_v2_Interaction_event_source_mentions_page = 141;
    public static final int chat_v2_Interaction_event_source_starred_sheet = 142;
    public static final int chat_v2_Interaction_event_source_emoji_panel = 143;
    public static final int chat_v2_Interaction_event_source_chat_setting_page = 144;
    /**
     * troubleshooting_page at 145 is the last chat_v2_ code. The next value, 146, opens
     * client_v2_.
     */
    public static final int chat_v2_Interaction_event_source_troubleshooting_page = 145;
    public static final int client_v2_Interaction_event_source_tab_meetings = 146;
    /**
     * Nine voice_recorder window codes run 147 through 155, separate from the meetings_v2_
     * voice_recorder codes at 295 through 302.
     */
    public static final int client_v2_Interaction_event_source_voice_recorder_description_window = 147;
    public static final int client_v2_Interaction_event_source_voice_recorder_select_event_window = 148;
    public static final int client_v2_Interaction_event_source_meeting_summary_window = 149;
    public static final int client_v2_Interaction_event_source_voice_recorder_summary_window = 150;
    public static final int client_v2_Interaction_event_source_voice_recorder_summary_edit_name_window = 151;
    public static final int client_v2_Interaction_event_source_voice_recorder_transcript_edit_name_window = 152;
    public static final int client_v2_Interaction_event_source_voice_recorder_transcript_edit_speaker_name_window = 153;
    public static final int client_v2_Interaction_event_source_voice_recorder_transcript_edit_regiestered_speaker_name_window = 154;
    public static final int client_v2_Interaction_event_source_voice_recorder_transcript_edit_speaker_cancel_window = 155;
    public static final int client_v2_Interaction_event_source_meeting_summary_page = 156;
    public static final int client_v2_Interaction_event_source_post_meeting_assets_panel = 157;
    public static final int client_v2_Interaction_event_source_login_window_navigation_bar = 158;
    public static final int client_v2_Interaction_event_source_login_window_welcome_page = 159;
    public static final int client_v2_Interaction_event_source_login_window_signin_page = 160;
    public static final int client_v2_Interaction_event_source_deeplink = 161;
    public static final int client_v2_Interaction_event_source_profile_menu_screen = 162;
    public static final int client_v2_Interaction_event_source_more_sheet_banner = 163;
    public static final int client_v2_Interaction_event_source_tab_home = 164;
    public static final int client_v2_Interaction_event_source_meeting_reminder_toast = 165;
    public static final int client_v2_Interaction_event_source_profile_menu = 166;
    public static final int client_v2_Interaction_event_source_navigation_bar = 167;
    public static final int client_v2_Interaction_event_source_global_navigation_bar = 168;
    public static final int client_v2_Interaction_event_source_activity_center = 169;
    public static final int client_v2_Interaction_event_source_top_right_toast = 170;
    public static final int client_v2_Interaction_event_source_room_options_panel = 171;
    public static final int client_v2_Interaction_event_source_confirm_connect_to_room_page = 172;
    public static final int client_v2_Interaction_event_source_auto_join_as_companion = 173;
    public static final int client_v2_Interaction_event_source_calendar_start_from_room = 174;
    public static final int client_v2_Interaction_event_source_meeting_banner = 175;
    public static final int client_v2_Interaction_event_source_client_preferences = 176;
    public static final int client_v2_Interaction_event_source_application_menu = 177;
    public static final int client_v2_Interaction_event_source_new_meeting_menu = 178;
    public static final int client_v2_Interaction_event_source_settings_in_profile = 179;
    public static final int client_v2_Interaction_event_source_tab_workspaces = 180;
    public static final int client_v2_Interaction_event_source_tab_events = 181;
    public static final int client_v2_Interaction_event_source_room_not_detected_sheet = 182;
    public static final int client_v2_Interaction_event_source_activation_code_login_screen = 183;
    public static final int client_v2_Interaction_event_source_app_shortcuts_sheet = 184;
    public static final int client_v2_Interaction_event_source_self_qr_code_screen = 185;
    public static final int client_v2_Interaction_event_source_scan_qr_code_screen = 186;
    public static final int client_v2_Interaction_event_source_tab_bar = 187;
    public static final int client_v2_Interaction_event_source_more_tab_list = 188;
    public static final int client_v2_Interaction_event_source_marketplace_authentication_screen = 189;
    public static final int client_v2_Interaction_event_source_new_action_menu = 190;
    public static final int client_v2_Interaction_event_source_join_meeting_screen = 191;
    public static final int client_v2_Interaction_event_source_logged_in_screen = 192;
    public static final int client_v2_Interaction_event_source_sign_up_screen = 193;
    public static final int client_v2_Interaction_event_source_tab_screen = 194;
    public static final int client_v2_Interaction_event_source_passkey_login = 195;
    public static final int client_v2_Interaction_event_source_passkey_bind = 196;
    public static final int client_v2_Interaction_event_source_confirm_stay_connect_zr_page = 197;
    public static final int client_v2_Interaction_event_source_prompt_connect_to_room_page = 198;
    public static final int client_v2_Interaction_event_source_note_taking_toast = 199;
    public static final int client_v2_Interaction_event_source_coach_mark = 200;
    /**
     * From about_channel_page at 201, client_v2_ reuses suffixes from chat_v2_ and calendar_v2_
     * under new numbers. For example, about_channel_page is 201 here but 63 in chat_v2_, and
     * scheduler_meeting_settings_view is 203 here but 36 in calendar_v2_.
     */
    public static final int client_v2_Interaction_event_source_about_channel_page = 201;
    public static final int client_v2_Interaction_event_source_bookmark_page = 202;
    public static final int client_v2_Interaction_event_source_scheduler_meeting_settings_view = 203;
    public static final int client_v2_Interaction_event_source_message_panel = 204;
    public static final int client_v2_Interaction_event_source_message_compose_box = 205;
    public static final int client_v2_Interaction_event_source_assign_as_owner_page = 206;
    /**
     * From here to zdocs_summary, the fourteen codes 207 through 220 appear in shuffled order:
     * 214, 213, 212, 210, 208, 211, 207, 215, 209, 216, 217, 220, 219, 218. Each value still
     * appears once, and rising order resumes at 221. A list sorted by value therefore differs from
     * declaration order in this stretch.
     */
    public static final int client_v2_Interaction_event_source_channel_email_address_page = 214;
    public static final int client_v2_Interaction_event_source_home_tab = 213;
    public static final int client_v2_Interaction_event_source_meeting_tab = 212;
    public static final int client_v2_Interaction_event_source_native_schedule_confirm_page = 210;
    public static final int client_v2_Interaction_event_source_add_channel_member_page = 208;
    public static final int client_v2_Interaction_event_source_add_contact_page = 211;
    public static final int client_v2_Interaction_event_source_scheduler_find_time_view = 207;
    public static final int client_v2_Interaction_event_source_thread_reply_box = 215;
    public static final int client_v2_Interaction_event_source_unable_to_join_page = 209;
    public static final int client_v2_Interaction_event_source_detail_card = 216;
    public static final int client_v2_Interaction_event_source_calendar_provider_page = 217;
    /**
     * host_tools_advanced (220), host_tools_advance (219) and host_tools (227) are three distinct
     * codes, not aliases of one another.
     */
    public static final int client_v2_Interaction_event_source_host_tools_advanced = 220;
    public static final int client_v2_Interaction_event_source_host_tools_advance = 219;
    public static final int client_v2_Interaction_event_source_zdocs_summary = 218;
    public static final int client_v2_Interaction_event_source_apps = 221;
    public static final int client_v2_Interaction_event_source_whiteboards = 222;
    public static final int client_v2_Interaction_event_source_docs = 223;
    public static final int client_v2_Interaction_event_source_captions = 224;
    /**
     * participants (225) and participant (226) are adjacent, separate codes.
     */
    public static final int client_v2_Interaction_event_source_participants = 225;
    public static final int client_v2_Interaction_event_source_participant = 226;
    public static final int client_v2_Interaction_event_source_host_tools = 227;
    public static final int client_v2_Interaction_event_source_reactions = 228;
    public static final int client_v2_Interaction_event_source_chat = 229;
    /**
     * The settings codes run 230 through 242 and include two recording entries with different
     * values. settings_recording is 238 and setting_recording is 241, so a test for one does not
     * match the other.
     */
    public static final int client_v2_Interaction_event_source_settings = 230;
    public static final int client_v2_Interaction_event_source_settings_notification_and_sounds = 231;
    public static final int client_v2_Interaction_event_source_settings_chat = 232;
    public static final int client_v2_Interaction_event_source_settings_audio = 233;
    public static final int client_v2_Interaction_event_source_settings_accessibility = 234;
    public static final int client_v2_Interaction_event_source_settings_phone = 235;
    public static final int client_v2_Interaction_event_source_settings_share_screen = 236;
    public static final int client_v2_Interaction_event_source_settings_general = 237;
    public static final int client_v2_Interaction_event_source_settings_recording = 238;
    public static final int client_v2_Interaction_event_source_zoom_meeting_setting = 239;
    public static final int client_v2_Interaction_event_source_settings_statistic = 240;
    public static final int client_v2_Interaction_event_source_setting_recording = 241;
    public static final int client_v2_Interaction_event_source_settings_meeting_and_webinar = 242;
    /**
     * whiteboard here is 243 and whiteboards is 222. Both are separate from the whiteboard_v2_
     * block, 411 through 423.
     */
    public static final int client_v2_Interaction_event_source_whiteboard = 243;
    public static final int client_v2_Interaction_event_source_bo = 244;
    public static final int client_v2_Interaction_event_source_share = 245;
    /**
     * ads_widget at 246 is the last client_v2_ code and the last line of the interface.
     * Numerically it is followed by 247, the clips_v2_ code declared first at the top.
     */
    public static final int client_v2_Interaction_event_source_ads_widget = 246;
}
