/*
 * Defines a flat set of int constants, one per feature area, with values running from 0 through
 * 723 and no value used twice. Because they are interface fields, each one is implicitly public,
 * static and final, and is a compile-time constant. Apart from four ungrouped names, each name has
 * a group prefix ending in _v2, then Interaction_feature_name_, then a feature suffix. The groups
 * take up consecutive value ranges, and 722 and 723 come after all of them. There are no methods
 * and no shared state: callers compare, switch on or index by these plain int values.
 */
package com.belrozo.videobox.ptapp.mm.enums;

/**
 * The interface holds only constant fields. A class that implements it can use the names without
 * qualification; other code writes the interface name before them. Since each field is a
 * compile-time constant, javac copies the number into every class that reads it. If a value here
 * changes, classes built against the old number keep comparing against that old number until they
 * are recompiled.
 */
public interface InteractionFeatureNameV2 {
    // static define:
    int Interaction_feature_name_not_set_ = 0;
    /**
     * The value 1 is kept apart from not_set_, which is 0. A Java int field or array slot that was
     * never assigned holds 0, so it reads as not_set_, never as unknown. Code that needs to tell
     * "nothing recorded" from "recorded but unrecognised" has to compare against both values.
     */
    int Interaction_feature_name_unknown = 1;
    /**
     * The aic_v2 group holds only the values 2 and 3. It starts right after the two ungrouped
     * values 0 and 1, which is why the first grouped constant is 2 and not 0.
     */
    int aic_v2_Interaction_feature_name_ask_ai_companion = 2;
    int aic_v2_Interaction_feature_name_aic_panel_on_workplace = 3;
    /**
     * The calendar_v2 group covers 4 through 59, which is 56 values with no gaps and no other
     * group mixed in. A membership test such as v >= 4 && v <= 59 therefore matches exactly the
     * calendar constants. For example, 59 (booking) passes and 60, the first chat value, fails.
     */
    int calendar_v2_Interaction_feature_name_schedule_options = 4;
    int calendar_v2_Interaction_feature_name_event_list = 5;
    int calendar_v2_Interaction_feature_name_schedule = 6;
    int calendar_v2_Interaction_feature_name_aic = 7;
    int calendar_v2_Interaction_feature_name_meeting_assets = 8;
    int calendar_v2_Interaction_feature_name_calendar_api_error = 9;
    /**
     * The web_request suffixes in this group fill 10 through 20 in one run, but three more (56, 57
     * and 58) are declared further down. A range test of 10 to 20 would therefore miss the
     * subscribe_meeting, history_meeting_detail_batch and subscribe_executor_join_activity values.
     */
    int calendar_v2_Interaction_feature_name_web_request_meeting_detail = 10;
    int calendar_v2_Interaction_feature_name_web_request_history_meeting_detail = 11;
    int calendar_v2_Interaction_feature_name_web_request_meeting_create = 12;
    int calendar_v2_Interaction_feature_name_web_request_meeting_update = 13;
    int calendar_v2_Interaction_feature_name_web_request_meeting_simple = 14;
    int calendar_v2_Interaction_feature_name_web_request_meeting_delete = 15;
    int calendar_v2_Interaction_feature_name_web_request_history_meeting_list = 16;
    int calendar_v2_Interaction_feature_name_web_request_meeting_assets = 17;
    int calendar_v2_Interaction_feature_name_web_request_3rd_files = 18;
    int calendar_v2_Interaction_feature_name_web_request_meeting_simple_update = 19;
    int calendar_v2_Interaction_feature_name_web_request_meeting_list = 20;
    int calendar_v2_Interaction_feature_name_calendar_config = 21;
    int calendar_v2_Interaction_feature_name_free_trial = 22;
    int calendar_v2_Interaction_feature_name_recordings = 23;
    /**
     * calendar_setting is 24 and calendar_settings is 34. They are separate values, so code that
     * maps one name to the other records a different number.
     */
    int calendar_v2_Interaction_feature_name_calendar_setting = 24;
    int calendar_v2_Interaction_feature_name_event_card = 25;
    int calendar_v2_Interaction_feature_name_calendar_view_switched = 26;
    int calendar_v2_Interaction_feature_name_calendar_view = 27;
    int calendar_v2_Interaction_feature_name_sidebar_view = 28;
    int calendar_v2_Interaction_feature_name_calendar_leftpanel = 29;
    int calendar_v2_Interaction_feature_name_calendar_meet_with = 30;
    int calendar_v2_Interaction_feature_name_calendar_pmi_meeting = 31;
    int calendar_v2_Interaction_feature_name_calendar_recurring_with_no_fixed_time = 32;
    int calendar_v2_Interaction_feature_name_calendar_subscribe_other_calendar = 33;
    int calendar_v2_Interaction_feature_name_calendar_settings = 34;
    int calendar_v2_Interaction_feature_name_calendar_event_rsvp = 35;
    int calendar_v2_Interaction_feature_name_calendar_event_filter = 36;
    int calendar_v2_Interaction_feature_name_calendar_search = 37;
    int calendar_v2_Interaction_feature_name_calendar_sidepanel_view = 38;
    /**
     * The calendar_request_ suffixes run without a break from 39 (calendar_event) to 51 (others),
     * 13 values in all. Here, unlike the web_request entries, a single test of 39 to 51 covers the
     * whole set.
     */
    int calendar_v2_Interaction_feature_name_calendar_request_calendar_event = 39;
    int calendar_v2_Interaction_feature_name_calendar_request_calendar_list = 40;
    int calendar_v2_Interaction_feature_name_calendar_request_calendar = 41;
    int calendar_v2_Interaction_feature_name_calendar_request_meeting = 42;
    int calendar_v2_Interaction_feature_name_calendar_request_attachment = 43;
    int calendar_v2_Interaction_feature_name_calendar_request_acl = 44;
    int calendar_v2_Interaction_feature_name_calendar_request_user_settings = 45;
    int calendar_v2_Interaction_feature_name_calendar_request_subscription = 46;
    int calendar_v2_Interaction_feature_name_calendar_request_working_location = 47;
    int calendar_v2_Interaction_feature_name_calendar_request_group = 48;
    int calendar_v2_Interaction_feature_name_calendar_request_profile = 49;
    int calendar_v2_Interaction_feature_name_calendar_request_import_export = 50;
    int calendar_v2_Interaction_feature_name_calendar_request_others = 51;
    /**
     * This value, 52, sits inside the calendar_v2 range even though its suffix begins with aic. A
     * check for the aic_v2 group (values 2 and 3) does not match it.
     */
    int calendar_v2_Interaction_feature_name_aic_basic_plans = 52;
    int calendar_v2_Interaction_feature_name_scheduler = 53;
    int calendar_v2_Interaction_feature_name_synced_services = 54;
    /**
     * A global suffix appears in three groups with unrelated numbers: calendar 55, email 142 and
     * docs 406. The suffix on its own does not pick a value, so code has to use the full constant
     * name.
     */
    int calendar_v2_Interaction_feature_name_global = 55;
    /**
     * These three web_request values, 56 to 58, come after global and before booking. That keeps
     * the calendar block unbroken from 4 to 59 while splitting the web_request entries into two
     * runs.
     */
    int calendar_v2_Interaction_feature_name_web_request_subscribe_meeting = 56;
    int calendar_v2_Interaction_feature_name_web_request_history_meeting_detail_batch = 57;
    int calendar_v2_Interaction_feature_name_web_request_subscribe_executor_join_activity = 58;
    int calendar_v2_Interaction_feature_name_booking = 59;
    /**
     * The chat_v2 group covers 60 through 91, 32 values, and begins right after the last calendar
     * value, 59. Chat suffixes such as apps (61), ai (68) and meeting (75) are also used in other
     * groups, where they carry different numbers.
     */
    int chat_v2_Interaction_feature_name_message = 60;
    int chat_v2_Interaction_feature_name_apps = 61;
    int chat_v2_Interaction_feature_name_channel = 62;
    int chat_v2_Interaction_feature_name_cmc = 63;
    int chat_v2_Interaction_feature_name_contact = 64;
    int chat_v2_Interaction_feature_name_folder = 65;
    int chat_v2_Interaction_feature_name_shared_space = 66;
    int chat_v2_Interaction_feature_name_file = 67;
    int chat_v2_Interaction_feature_name_ai = 68;
    int chat_v2_Interaction_feature_name_notification = 69;
    int chat_v2_Interaction_feature_name_manage_storage = 70;
    int chat_v2_Interaction_feature_name_zp_call_and_voicemail = 71;
    int chat_v2_Interaction_feature_name_left_sidebar = 72;
    int chat_v2_Interaction_feature_name_chat_tabs = 73;
    int chat_v2_Interaction_feature_name_global_search = 74;
    int chat_v2_Interaction_feature_name_meeting = 75;
    int chat_v2_Interaction_feature_name_xmpp_service = 76;
    int chat_v2_Interaction_feature_name_file_transfer = 77;
    int chat_v2_Interaction_feature_name_e2e_decode = 78;
    int chat_v2_Interaction_feature_name_message_module = 79;
    int chat_v2_Interaction_feature_name_web_service = 80;
    int chat_v2_Interaction_feature_name_user_setting = 81;
    int chat_v2_Interaction_feature_name_schedule_meeting = 82;
    int chat_v2_Interaction_feature_name_resource_tab = 83;
    /**
     * The five chat file_picker values run from 84 to 88, and meetings_v2 repeats the same five
     * suffixes from 203 to 207. Each meetings value is currently the chat value plus 119; for
     * example, 87 + 119 = 206 for the _box entry. Nothing in the declarations links the two sets,
     * though, so converting between them by arithmetic depends only on the present numbering.
     */
    int chat_v2_Interaction_feature_name_file_picker_google_drive = 84;
    int chat_v2_Interaction_feature_name_file_picker_onedrive = 85;
    int chat_v2_Interaction_feature_name_file_picker_sharepoint = 86;
    int chat_v2_Interaction_feature_name_file_picker_box = 87;
    int chat_v2_Interaction_feature_name_file_picker = 88;
    int chat_v2_Interaction_feature_name_homepage = 89;
    int chat_v2_Interaction_feature_name_exception_tracking = 90;
    /**
     * session, at 91, is the last chat value. The next value, 92, opens a different group, so chat
     * ends at 91 in any range test.
     */
    int chat_v2_Interaction_feature_name_session = 91;
    /**
     * The client_sdk_v2 group has just 92 and 93. Its join_meeting_flow (92) is a different value
     * from meetings_v2 meeting_join_flow (194) and from the two phone_v2 entries,
     * meeting_join_flow (347) and join_meeting_flow (381). Word order in the suffix is not
     * interchangeable.
     */
    int client_sdk_v2_Interaction_feature_name_join_meeting_flow = 92;
    int client_sdk_v2_Interaction_feature_name_command_channel = 93;
    /**
     * The client_v2 group covers 94 through 119, 26 values. Note that client_v2 is a separate
     * prefix from client_sdk_v2 just above it, so a test on the text "client_" alone would match
     * both groups.
     */
    int client_v2_Interaction_feature_name_voice_recorder = 94;
    int client_v2_Interaction_feature_name_meeting_summary = 95;
    int client_v2_Interaction_feature_name_post_meeting = 96;
    int client_v2_Interaction_feature_name_account = 97;
    int client_v2_Interaction_feature_name_navigation = 98;
    int client_v2_Interaction_feature_name_video_call = 99;
    int client_v2_Interaction_feature_name_marketing = 100;
    int client_v2_Interaction_feature_name_meeting = 101;
    int client_v2_Interaction_feature_name_zr_companion = 102;
    int client_v2_Interaction_feature_name_help_feedback = 103;
    int client_v2_Interaction_feature_name_active_center = 104;
    /**
     * ai_companion here is 105. The same suffix is 180 under meetings_v2, and ask_ai_companion
     * under aic_v2 is 2. These are three separate values.
     */
    int client_v2_Interaction_feature_name_ai_companion = 105;
    int client_v2_Interaction_feature_name_calendar = 106;
    int client_v2_Interaction_feature_name_chat = 107;
    /**
     * active_center (104) and activity_center (108) are distinct entries in the same group.
     * meetings_v2 active_center is 188 and phone_v2 active_center is 366.
     */
    int client_v2_Interaction_feature_name_activity_center = 108;
    int client_v2_Interaction_feature_name_manage_activity_center_notifications = 109;
    int client_v2_Interaction_feature_name_notice = 110;
    int client_v2_Interaction_feature_name_client_preferences = 111;
    int client_v2_Interaction_feature_name_qr_code = 112;
    int client_v2_Interaction_feature_name_my_notes = 113;
    int client_v2_Interaction_feature_name_host_tools = 114;
    /**
     * settings (115) and setting (116) sit next to each other and are two different values. Any
     * mapping from strings to these constants has to keep both spellings apart.
     */
    int client_v2_Interaction_feature_name_settings = 115;
    int client_v2_Interaction_feature_name_setting = 116;
    int client_v2_Interaction_feature_name_call_queue = 117;
    int client_v2_Interaction_feature_name_naviagtion_setting_page = 118;
    int client_v2_Interaction_feature_name_zoom_room_setting = 119;
    /**
     * clips_v2 takes 120 and 121, contacts_v2 takes 122 through 125, and doc_convert_v2 takes only
     * 126. These are the three smallest groups after the single-value one, and together they fill
     * 120 to 126 without a gap.
     */
    int clips_v2_Interaction_feature_name_clips_record = 120;
    int clips_v2_Interaction_feature_name_clips_limit = 121;
    int contacts_v2_Interaction_feature_name_contacts_tab = 122;
    int contacts_v2_Interaction_feature_name_profile_card = 123;
    int contacts_v2_Interaction_feature_name_recommendation_card_internal = 124;
    int contacts_v2_Interaction_feature_name_recommendation_card_external = 125;
    int doc_convert_v2_Interaction_feature_name_ppt2png = 126;
    /**
     * The email_v2 group covers 127 through 145, 19 values, ending with user_interaction at 145.
     */
    int email_v2_Interaction_feature_name_smart_compose = 127;
    /**
     * synced_services is 128 here and 54 in calendar_v2, so the same suffix in two groups gives
     * two numbers.
     */
    int email_v2_Interaction_feature_name_synced_services = 128;
    int email_v2_Interaction_feature_name_open = 129;
    int email_v2_Interaction_feature_name_create = 130;
    int email_v2_Interaction_feature_name_sent = 131;
    int email_v2_Interaction_feature_name_toolbar_interaction = 132;
    int email_v2_Interaction_feature_name_email_modified = 133;
    int email_v2_Interaction_feature_name_mail_header_interaction = 134;
    int email_v2_Interaction_feature_name_mail_filter = 135;
    int email_v2_Interaction_feature_name_mail_setting = 136;
    int email_v2_Interaction_feature_name_compose_interaction = 137;
    int email_v2_Interaction_feature_name_escrow = 138;
    int email_v2_Interaction_feature_name_call_api_count = 139;
    int email_v2_Interaction_feature_name_subscription = 140;
    int email_v2_Interaction_feature_name_template = 141;
    int email_v2_Interaction_feature_name_global = 142;
    int email_v2_Interaction_feature_name_navigate_new = 143;
    int email_v2_Interaction_feature_name_metric = 144;
    int email_v2_Interaction_feature_name_user_interaction = 145;
    /**
     * The meetings_v2 group covers 146 through 209, 64 values. It starts right after email and
     * ends just before the phone block opens at 210.
     */
    int meetings_v2_Interaction_feature_name_share = 146;
    int meetings_v2_Interaction_feature_name_launch_client = 147;
    int meetings_v2_Interaction_feature_name_video_layout = 148;
    int meetings_v2_Interaction_feature_name_immersive = 149;
    int meetings_v2_Interaction_feature_name_meeting_wallpaper = 150;
    int meetings_v2_Interaction_feature_name_meeting_generic = 151;
    int meetings_v2_Interaction_feature_name_host_tools = 152;
    int meetings_v2_Interaction_feature_name_qa = 153;
    /**
     * meeting_join (154) and join_meeting (167) are two values in the same group, and
     * meeting_join_flow is a third (194). Swapping the words in a suffix selects a different
     * number.
     */
    int meetings_v2_Interaction_feature_name_meeting_join = 154;
    int meetings_v2_Interaction_feature_name_meeting_zpns = 155;
    int meetings_v2_Interaction_feature_name_voice_recorder = 156;
    int meetings_v2_Interaction_feature_name_audio = 157;
    int meetings_v2_Interaction_feature_name_participants = 158;
    int meetings_v2_Interaction_feature_name_apps = 159;
    int meetings_v2_Interaction_feature_name_survey = 160;
    int meetings_v2_Interaction_feature_name_meeting_info = 161;
    int meetings_v2_Interaction_feature_name_focus_mode = 162;
    int meetings_v2_Interaction_feature_name_livestream = 163;
    int meetings_v2_Interaction_feature_name_close_captions = 164;
    int meetings_v2_Interaction_feature_name_reset_to_default = 165;
    int meetings_v2_Interaction_feature_name_reactions = 166;
    int meetings_v2_Interaction_feature_name_join_meeting = 167;
    int meetings_v2_Interaction_feature_name_leave_meeting = 168;
    int meetings_v2_Interaction_feature_name_waiting_room = 169;
    int meetings_v2_Interaction_feature_name_video = 170;
    int meetings_v2_Interaction_feature_name_docs = 171;
    int meetings_v2_Interaction_feature_name_white_boards = 172;
    int meetings_v2_Interaction_feature_name_notes = 173;
    int meetings_v2_Interaction_feature_name_record = 174;
    int meetings_v2_Interaction_feature_name_chat = 175;
    int meetings_v2_Interaction_feature_name_breakout_rooms = 176;
    int meetings_v2_Interaction_feature_name_account = 177;
    int meetings_v2_Interaction_feature_name_upgrade = 178;
    int meetings_v2_Interaction_feature_name_navigation = 179;
    int meetings_v2_Interaction_feature_name_ai_companion = 180;
    int meetings_v2_Interaction_feature_name_zr_companion = 181;
    int meetings_v2_Interaction_feature_name_device_companion = 182;
    int meetings_v2_Interaction_feature_name_client_appearance = 183;
    int meetings_v2_Interaction_feature_name_help_feedback = 184;
    int meetings_v2_Interaction_feature_name_direct_share = 185;
    int meetings_v2_Interaction_feature_name_marketing = 186;
    int meetings_v2_Interaction_feature_name_home = 187;
    int meetings_v2_Interaction_feature_name_active_center = 188;
    int meetings_v2_Interaction_feature_name_post_meeting = 189;
    int meetings_v2_Interaction_feature_name_interpreter = 190;
    int meetings_v2_Interaction_feature_name_room_system = 191;
    int meetings_v2_Interaction_feature_name_profile_card = 192;
    int meetings_v2_Interaction_feature_name_billable_hours = 193;
    int meetings_v2_Interaction_feature_name_meeting_join_flow = 194;
    int meetings_v2_Interaction_feature_name_clips_share = 195;
    int meetings_v2_Interaction_feature_name_meeting_toolbar = 196;
    int meetings_v2_Interaction_feature_name_production_studio = 197;
    int meetings_v2_Interaction_feature_name_theme = 198;
    int meetings_v2_Interaction_feature_name_notice = 199;
    int meetings_v2_Interaction_feature_name_simplified_meeting_toolbar = 200;
    int meetings_v2_Interaction_feature_name_annoter = 201;
    int meetings_v2_Interaction_feature_name_ai_virtual_background = 202;
    int meetings_v2_Interaction_feature_name_file_picker_google_drive = 203;
    int meetings_v2_Interaction_feature_name_file_picker_onedrive = 204;
    int meetings_v2_Interaction_feature_name_file_picker_sharepoint = 205;
    int meetings_v2_Interaction_feature_name_file_picker_box = 206;
    int meetings_v2_Interaction_feature_name_file_picker = 207;
    int meetings_v2_Interaction_feature_name_new_transcript = 208;
    int meetings_v2_Interaction_feature_name_voice_translator = 209;
    /**
     * The phone_v2 group covers 210 through 393, 184 values. That makes it the second largest
     * after docs_v2.
     */
    int phone_v2_Interaction_feature_name_contact = 210;
    int phone_v2_Interaction_feature_name_block_number = 211;
    int phone_v2_Interaction_feature_name_history = 212;
    int phone_v2_Interaction_feature_name_incoming_call = 213;
    int phone_v2_Interaction_feature_name_monitor_call = 214;
    int phone_v2_Interaction_feature_name_meet = 215;
    int phone_v2_Interaction_feature_name_lines = 216;
    int phone_v2_Interaction_feature_name_transfer = 217;
    int phone_v2_Interaction_feature_name_phone_call = 218;
    int phone_v2_Interaction_feature_name_e2e_encryption = 219;
    int phone_v2_Interaction_feature_name_more = 220;
    int phone_v2_Interaction_feature_name_share_call_detail = 221;
    int phone_v2_Interaction_feature_name_mute = 222;
    int phone_v2_Interaction_feature_name_record = 223;
    int phone_v2_Interaction_feature_name_kick_off_a_line = 224;
    int phone_v2_Interaction_feature_name_swap_call = 225;
    int phone_v2_Interaction_feature_name_call_queue = 226;
    int phone_v2_Interaction_feature_name_speed_dial = 227;
    int phone_v2_Interaction_feature_name_chat = 228;
    int phone_v2_Interaction_feature_name_voicemail = 229;
    /**
     * sms (230), compose_sms (294) and sms_body (296) are separate values spread across the phone
     * block, not one run.
     */
    int phone_v2_Interaction_feature_name_sms = 230;
    int phone_v2_Interaction_feature_name_delete_conversation = 231;
    int phone_v2_Interaction_feature_name_main_panel = 232;
    int phone_v2_Interaction_feature_name_in_call = 233;
    int phone_v2_Interaction_feature_name_client_code = 234;
    int phone_v2_Interaction_feature_name_network = 235;
    int phone_v2_Interaction_feature_name_call_connect_delay = 236;
    int phone_v2_Interaction_feature_name_error_code = 237;
    int phone_v2_Interaction_feature_name_analytics_reports_usage = 238;
    int phone_v2_Interaction_feature_name_accept_call = 239;
    int phone_v2_Interaction_feature_name_audio = 240;
    int phone_v2_Interaction_feature_name_call_out = 241;
    /**
     * Several phone suffixes come in two forms with and without a phone_ prefix. For example,
     * call_trace is 242 while phone_call_trace is 322, sdk_trace is 247 while phone_sdk_trace is
     * 316, register is 246 while phone_register is 320, and setup is 248 while phone_setup is 323.
     * Each pair holds two distinct values.
     */
    int phone_v2_Interaction_feature_name_call_trace = 242;
    int phone_v2_Interaction_feature_name_decline_call = 243;
    int phone_v2_Interaction_feature_name_hangup_call = 244;
    int phone_v2_Interaction_feature_name_hold_call = 245;
    int phone_v2_Interaction_feature_name_register = 246;
    int phone_v2_Interaction_feature_name_sdk_trace = 247;
    int phone_v2_Interaction_feature_name_setup = 248;
    int phone_v2_Interaction_feature_name_sip_trace = 249;
    int phone_v2_Interaction_feature_name_transfer_call = 250;
    /**
     * The phone_aduio_ run holds eleven values, 251 to 261. A second run with phone_audio_
     * spelling holds another eleven, 325 to 335, in a different suffix order. No fixed offset
     * joins them: user_in is 251 against 334, a gap of 83, while audiod is 260 against 325, a gap
     * of 65. Each spelling must be mapped one constant at a time.
     */
    int phone_v2_Interaction_feature_name_phone_aduio_user_in = 251;
    int phone_v2_Interaction_feature_name_phone_aduio_mcm_audio = 252;
    int phone_v2_Interaction_feature_name_phone_aduio_user_out = 253;
    int phone_v2_Interaction_feature_name_phone_aduio_jitter = 254;
    int phone_v2_Interaction_feature_name_phone_aduio_audioscore = 255;
    int phone_v2_Interaction_feature_name_phone_aduio_control_pipe = 256;
    int phone_v2_Interaction_feature_name_phone_aduio_deviceinfo = 257;
    int phone_v2_Interaction_feature_name_phone_aduio_send_recv_packet = 258;
    int phone_v2_Interaction_feature_name_phone_aduio_device_volume = 259;
    int phone_v2_Interaction_feature_name_phone_aduio_audiod = 260;
    int phone_v2_Interaction_feature_name_phone_aduio_audiod_all = 261;
    int phone_v2_Interaction_feature_name_filter_history = 262;
    int phone_v2_Interaction_feature_name_send_text_message = 263;
    int phone_v2_Interaction_feature_name_create_contact = 264;
    int phone_v2_Interaction_feature_name_add_to_contact = 265;
    int phone_v2_Interaction_feature_name_star = 266;
    int phone_v2_Interaction_feature_name_unstar = 267;
    int phone_v2_Interaction_feature_name_invite_as_contact = 268;
    int phone_v2_Interaction_feature_name_copy_number = 269;
    int phone_v2_Interaction_feature_name_spam_calls = 270;
    int phone_v2_Interaction_feature_name_other_reasons = 271;
    int phone_v2_Interaction_feature_name_threat_calls = 272;
    int phone_v2_Interaction_feature_name_delete = 273;
    int phone_v2_Interaction_feature_name_clear_history = 274;
    int phone_v2_Interaction_feature_name_hang_up = 275;
    int phone_v2_Interaction_feature_name_search_contact = 276;
    int phone_v2_Interaction_feature_name_receive_call_queue = 277;
    int phone_v2_Interaction_feature_name_view_more_info = 278;
    int phone_v2_Interaction_feature_name_hold = 279;
    int phone_v2_Interaction_feature_name_park = 280;
    int phone_v2_Interaction_feature_name_invite_to_meeting = 281;
    int phone_v2_Interaction_feature_name_merge = 282;
    int phone_v2_Interaction_feature_name_keypad = 283;
    int phone_v2_Interaction_feature_name_participant_info = 284;
    int phone_v2_Interaction_feature_name_user_status = 285;
    int phone_v2_Interaction_feature_name_live_transcript = 286;
    int phone_v2_Interaction_feature_name_minimize = 287;
    int phone_v2_Interaction_feature_name_maximize = 288;
    int phone_v2_Interaction_feature_name_lock_call = 289;
    int phone_v2_Interaction_feature_name_caller_id = 290;
    int phone_v2_Interaction_feature_name_left_panel_compressed = 291;
    int phone_v2_Interaction_feature_name_starred = 292;
    int phone_v2_Interaction_feature_name_emergency_setting = 293;
    int phone_v2_Interaction_feature_name_compose_sms = 294;
    int phone_v2_Interaction_feature_name_push_notifications = 295;
    int phone_v2_Interaction_feature_name_sms_body = 296;
    int phone_v2_Interaction_feature_name_open_image = 297;
    int phone_v2_Interaction_feature_name_view_in_finder = 298;
    int phone_v2_Interaction_feature_name_copy_image = 299;
    int phone_v2_Interaction_feature_name_skip_call = 300;
    int phone_v2_Interaction_feature_name_mute_ring = 301;
    int phone_v2_Interaction_feature_name_filter_voicemail = 302;
    /**
     * play (303) and pause (304) are adjacent. Nearby voicemail-related entries such as
     * filter_voicemail (302) and delete_all_voicemail (310) fall in the same stretch but are
     * separate values.
     */
    int phone_v2_Interaction_feature_name_play = 303;
    int phone_v2_Interaction_feature_name_pause = 304;
    int phone_v2_Interaction_feature_name_mark_as_unread = 305;
    int phone_v2_Interaction_feature_name_mark_as_follow_up = 306;
    int phone_v2_Interaction_feature_name_open_file = 307;
    int phone_v2_Interaction_feature_name_save_as = 308;
    int phone_v2_Interaction_feature_name_show_in_finder = 309;
    int phone_v2_Interaction_feature_name_delete_all_voicemail = 310;
    int phone_v2_Interaction_feature_name_mark_as_read = 311;
    int phone_v2_Interaction_feature_name_mark_as_done = 312;
    int phone_v2_Interaction_feature_name_transcript = 313;
    int phone_v2_Interaction_feature_name_invite_to_zoom = 314;
    int phone_v2_Interaction_feature_name_edit_speed_dial = 315;
    int phone_v2_Interaction_feature_name_phone_sdk_trace = 316;
    int phone_v2_Interaction_feature_name_close = 317;
    int phone_v2_Interaction_feature_name_phone_audio = 318;
    int phone_v2_Interaction_feature_name_dial = 319;
    int phone_v2_Interaction_feature_name_phone_register = 320;
    int phone_v2_Interaction_feature_name_phone_sip_trace = 321;
    int phone_v2_Interaction_feature_name_phone_call_trace = 322;
    int phone_v2_Interaction_feature_name_phone_setup = 323;
    int phone_v2_Interaction_feature_name_add_call = 324;
    /**
     * In the phone_audio_ run the suffixes appear in alphabetical order, from audiod at 325 to
     * user_out at 335. phone_audio_activity comes much later at 391, outside this eleven-value
     * run.
     */
    int phone_v2_Interaction_feature_name_phone_audio_audiod = 325;
    int phone_v2_Interaction_feature_name_phone_audio_audiod_all = 326;
    int phone_v2_Interaction_feature_name_phone_audio_audioscore = 327;
    int phone_v2_Interaction_feature_name_phone_audio_control_pipe = 328;
    int phone_v2_Interaction_feature_name_phone_audio_deviceinfo = 329;
    int phone_v2_Interaction_feature_name_phone_audio_device_volume = 330;
    int phone_v2_Interaction_feature_name_phone_audio_jitter = 331;
    int phone_v2_Interaction_feature_name_phone_audio_mcm_audio = 332;
    int phone_v2_Interaction_feature_name_phone_audio_send_recv_packet = 333;
    int phone_v2_Interaction_feature_name_phone_audio_user_in = 334;
    int phone_v2_Interaction_feature_name_phone_audio_user_out = 335;
    int phone_v2_Interaction_feature_name_summarize = 336;
    int phone_v2_Interaction_feature_name_phone_web = 337;
    int phone_v2_Interaction_feature_name_push_call = 338;
    int phone_v2_Interaction_feature_name_dr = 339;
    int phone_v2_Interaction_feature_name_power_pack_request = 340;
    int phone_v2_Interaction_feature_name_switch_to_mobile = 341;
    int phone_v2_Interaction_feature_name_send_chatmail = 342;
    int phone_v2_Interaction_feature_name_chatmail = 343;
    /**
     * From 344 onward the phone group reuses many suffixes from meetings_v2, each under a new
     * number. For example, qa is 153 there and 346 here, host_tools is 152 against 352, theme is
     * 198 against 356, and billable_hours is 193 against 372.
     */
    int phone_v2_Interaction_feature_name_nps_feedback = 344;
    int phone_v2_Interaction_feature_name_client_appearance = 345;
    int phone_v2_Interaction_feature_name_qa = 346;
    int phone_v2_Interaction_feature_name_meeting_join_flow = 347;
    int phone_v2_Interaction_feature_name_apps = 348;
    int phone_v2_Interaction_feature_name_interpreter = 349;
    int phone_v2_Interaction_feature_name_post_meeting = 350;
    int phone_v2_Interaction_feature_name_room_system = 351;
    int phone_v2_Interaction_feature_name_host_tools = 352;
    int phone_v2_Interaction_feature_name_template = 353;
    int phone_v2_Interaction_feature_name_help_feedback = 354;
    int phone_v2_Interaction_feature_name_pss_app_global_error = 355;
    int phone_v2_Interaction_feature_name_theme = 356;
    int phone_v2_Interaction_feature_name_meeting_join = 357;
    int phone_v2_Interaction_feature_name_voice_recorder = 358;
    int phone_v2_Interaction_feature_name_meeting_zpns = 359;
    int phone_v2_Interaction_feature_name_marketing = 360;
    int phone_v2_Interaction_feature_name_survey = 361;
    int phone_v2_Interaction_feature_name_white_boards = 362;
    int phone_v2_Interaction_feature_name_breakout_rooms = 363;
    int phone_v2_Interaction_feature_name_meeting_wallpaper = 364;
    int phone_v2_Interaction_feature_name_participants = 365;
    int phone_v2_Interaction_feature_name_active_center = 366;
    int phone_v2_Interaction_feature_name_home = 367;
    int phone_v2_Interaction_feature_name_profile_card = 368;
    int phone_v2_Interaction_feature_name_direct_share = 369;
    int phone_v2_Interaction_feature_name_zr_companion = 370;
    int phone_v2_Interaction_feature_name_global_error = 371;
    int phone_v2_Interaction_feature_name_billable_hours = 372;
    int phone_v2_Interaction_feature_name_meeting_info = 373;
    int phone_v2_Interaction_feature_name_launch_client = 374;
    int phone_v2_Interaction_feature_name_navigation = 375;
    int phone_v2_Interaction_feature_name_meeting_generic = 376;
    int phone_v2_Interaction_feature_name_clips_share = 377;
    int phone_v2_Interaction_feature_name_folder = 378;
    /**
     * web_request_meeting_list is 379 here and 20 in calendar_v2. The two names differ only by
     * group prefix but are not interchangeable.
     */
    int phone_v2_Interaction_feature_name_web_request_meeting_list = 379;
    int phone_v2_Interaction_feature_name_preferences = 380;
    int phone_v2_Interaction_feature_name_join_meeting_flow = 381;
    int phone_v2_Interaction_feature_name_calendar_event_rsvp = 382;
    int phone_v2_Interaction_feature_name_ai = 383;
    /**
     * account (385) is declared before shared_space (384), so source order and numeric order
     * differ here. The numbers 383, 384, 385 and 386 are still each used once, so scanning the
     * declarations gives a different order from sorting by value.
     */
    int phone_v2_Interaction_feature_name_account = 385;
    int phone_v2_Interaction_feature_name_shared_space = 384;
    int phone_v2_Interaction_feature_name_zp_call_and_voicemail = 386;
    /**
     * calendar_api_error is 387 here and 9 under calendar_v2.
     */
    int phone_v2_Interaction_feature_name_calendar_api_error = 387;
    /**
     * call_queue_manage (388) is separate from call_queue (226) and receive_call_queue (277) in
     * this group, and from client_v2 call_queue (117).
     */
    int phone_v2_Interaction_feature_name_call_queue_manage = 388;
    int phone_v2_Interaction_feature_name_switch_to_esim = 389;
    int phone_v2_Interaction_feature_name_new_phone_experience = 390;
    int phone_v2_Interaction_feature_name_phone_audio_activity = 391;
    /**
     * priority_setup (392) and priority_overview (393) are the last two phone values. 393 is the
     * upper bound of the phone block.
     */
    int phone_v2_Interaction_feature_name_priority_setup = 392;
    int phone_v2_Interaction_feature_name_priority_overview = 393;
    /**
     * The plugin_v2 group takes 394 through 396, three values that start right after the phone
     * block.
     */
    int plugin_v2_Interaction_feature_name_client_3rd_sdk = 394;
    int plugin_v2_Interaction_feature_name_outlook_im_plugin = 395;
    int plugin_v2_Interaction_feature_name_outlook_plugin = 396;
    /**
     * The whiteboard_v2 group takes 397 through 399. The docs_v2 whiteboard entry (657),
     * meetings_v2 white_boards (172) and phone_v2 white_boards (362) are all outside this range. A
     * check on this group alone does not catch them.
     */
    int whiteboard_v2_Interaction_feature_name_whiteboard_canvas = 397;
    int whiteboard_v2_Interaction_feature_name_whiteboard_ui = 398;
    int whiteboard_v2_Interaction_feature_name_whiteboard_dashboard = 399;
    /**
     * The apps_v2 group takes 400 and 401. An apps suffix also appears as 61 in chat, 159 in
     * meetings, 348 in phone and 698 in rooms, so these five apps constants are five unrelated
     * numbers.
     */
    int zoom_apps_v2_Interaction_feature_name_apps = 400;
    int zoom_apps_v2_Interaction_feature_name_meeting_share_screen_apps = 401;
    /**
     * The docs_v2 group covers 402 through 677, 276 values, the largest block here. Its suffixes
     * mix doc_, docs_, datatable_, drive_, slides_ and other stems. Those stems are not in
     * contiguous runs, so only the outer bounds 402 and 677 isolate the group.
     */
    int zoom_docs_v2_Interaction_feature_name_my_meeting_list_create_summary = 402;
    int zoom_docs_v2_Interaction_feature_name_my_meeting_list_share_summary = 403;
    int zoom_docs_v2_Interaction_feature_name_my_meeting_list = 404;
    int zoom_docs_v2_Interaction_feature_name_my_meeting_list_detail = 405;
    int zoom_docs_v2_Interaction_feature_name_global = 406;
    int zoom_docs_v2_Interaction_feature_name_shared_folder = 407;
    int zoom_docs_v2_Interaction_feature_name_app_bridge = 408;
    int zoom_docs_v2_Interaction_feature_name_app = 409;
    int zoom_docs_v2_Interaction_feature_name_zoom_doc = 410;
    int zoom_docs_v2_Interaction_feature_name_create_file = 411;
    int zoom_docs_v2_Interaction_feature_name_import_file = 412;
    int zoom_docs_v2_Interaction_feature_name_doc_insert = 413;
    int zoom_docs_v2_Interaction_feature_name_doc_ai = 414;
    int zoom_docs_v2_Interaction_feature_name_doc_search = 415;
    int zoom_docs_v2_Interaction_feature_name_doc_onboarding = 416;
    int zoom_docs_v2_Interaction_feature_name_share_doc = 417;
    int zoom_docs_v2_Interaction_feature_name_share_doc_file_picker = 418;
    int zoom_docs_v2_Interaction_feature_name_search_file = 419;
    int zoom_docs_v2_Interaction_feature_name_share_doc_in_meeting = 420;
    int zoom_docs_v2_Interaction_feature_name_share_docs_to_others = 421;
    int zoom_docs_v2_Interaction_feature_name_onboarding_tips = 422;
    int zoom_docs_v2_Interaction_feature_name_grammar_check = 423;
    int zoom_docs_v2_Interaction_feature_name_sentence_complete = 424;
    int zoom_docs_v2_Interaction_feature_name_meeting_doc = 425;
    int zoom_docs_v2_Interaction_feature_name_search = 426;
    int zoom_docs_v2_Interaction_feature_name_anonymous_meeting_ob = 427;
    int zoom_docs_v2_Interaction_feature_name_doc_menu = 428;
    int zoom_docs_v2_Interaction_feature_name_doc_info = 429;
    int zoom_docs_v2_Interaction_feature_name_homepage_banner = 430;
    int zoom_docs_v2_Interaction_feature_name_doc_comment = 431;
    int zoom_docs_v2_Interaction_feature_name_doc_toolbar = 432;
    int zoom_docs_v2_Interaction_feature_name_doc_mobile = 433;
    int zoom_docs_v2_Interaction_feature_name_doc_date_reminder = 434;
    int zoom_docs_v2_Interaction_feature_name_homepage_main_cta = 435;
    int zoom_docs_v2_Interaction_feature_name_docs_templates = 436;
    int zoom_docs_v2_Interaction_feature_name_homepage_sidebar = 437;
    int zoom_docs_v2_Interaction_feature_name_start_with_cta = 438;
    int zoom_docs_v2_Interaction_feature_name_datatable_update = 439;
    int zoom_docs_v2_Interaction_feature_name_datatable_menu = 440;
    /**
     * The datatable_ entries from update (439) to tracker (447) are contiguous. Later datatable_
     * values, such as subrow (454), ai_column (585) and import_export (674), are scattered, so a
     * test of 439 to 447 covers only this first run.
     */
    int zoom_docs_v2_Interaction_feature_name_datatable_insert = 441;
    int zoom_docs_v2_Interaction_feature_name_datatable_view = 442;
    int zoom_docs_v2_Interaction_feature_name_datatable_column = 443;
    /**
     * relationcolumn (449) and relation_column (450) are distinct adjacent values, and each needs
     * its own mapping.
     */
    int zoom_docs_v2_Interaction_feature_name_datatable_chart = 444;
    int zoom_docs_v2_Interaction_feature_name_datatable_toolbar = 445;
    /**
     * doc_page_reaction is 452 and docs_page_reaction is 535. The doc_ and docs_ stems give
     * different numbers for otherwise matching suffixes.
     */
    int zoom_docs_v2_Interaction_feature_name_datatable_form = 446;
    int zoom_docs_v2_Interaction_feature_name_datatable_tracker = 447;
    int zoom_docs_v2_Interaction_feature_name_doc_inline_timer = 448;
    int zoom_docs_v2_Interaction_feature_name_datatable_relationcolumn = 449;
    int zoom_docs_v2_Interaction_feature_name_datatable_relation_column = 450;
    int zoom_docs_v2_Interaction_feature_name_share_doc_file_picker_v3 = 451;
    int zoom_docs_v2_Interaction_feature_name_doc_page_reaction = 452;
    int zoom_docs_v2_Interaction_feature_name_synced_table = 453;
    int zoom_docs_v2_Interaction_feature_name_datatable_subrow = 454;
    int zoom_docs_v2_Interaction_feature_name_datatable_table = 455;
    int zoom_docs_v2_Interaction_feature_name_mention_revert = 456;
    int zoom_docs_v2_Interaction_feature_name_mention_support_revert = 457;
    int zoom_docs_v2_Interaction_feature_name_meeting_summary = 458;
    int zoom_docs_v2_Interaction_feature_name_editor_sdk = 459;
    /**
     * app_files_batch_get_children (466) and app_files_batch_get_nodes (467) are separate from the
     * app_file_ forms at 462 and 463, which lack the s.
     */
    int zoom_docs_v2_Interaction_feature_name_notification = 460;
    int zoom_docs_v2_Interaction_feature_name_request = 461;
    int zoom_docs_v2_Interaction_feature_name_app_file_batch_get_children = 462;
    int zoom_docs_v2_Interaction_feature_name_app_file_batch_get_nodes = 463;
    int zoom_docs_v2_Interaction_feature_name_sw_main = 464;
    int zoom_docs_v2_Interaction_feature_name_sw_worker = 465;
    int zoom_docs_v2_Interaction_feature_name_app_files_batch_get_children = 466;
    int zoom_docs_v2_Interaction_feature_name_app_files_batch_get_nodes = 467;
    int zoom_docs_v2_Interaction_feature_name_app_files_model = 468;
    int zoom_docs_v2_Interaction_feature_name_app_files_query = 469;
    int zoom_docs_v2_Interaction_feature_name_app_files_query_drop = 470;
    int zoom_docs_v2_Interaction_feature_name_module_meeting_docs = 471;
    int zoom_docs_v2_Interaction_feature_name_user_tour = 472;
    int zoom_docs_v2_Interaction_feature_name_app_request_permission = 473;
    int zoom_docs_v2_Interaction_feature_name_app_session = 474;
    int zoom_docs_v2_Interaction_feature_name_storage_queue = 475;
    int zoom_docs_v2_Interaction_feature_name_file_duplicate = 476;
    int zoom_docs_v2_Interaction_feature_name_app_recent = 477;
    int zoom_docs_v2_Interaction_feature_name_space_tabs = 478;
    int zoom_docs_v2_Interaction_feature_name_docs = 479;
    int zoom_docs_v2_Interaction_feature_name_docs_meeting_doc_placeholder = 480;
    int zoom_docs_v2_Interaction_feature_name_docs_agenda = 481;
    int zoom_docs_v2_Interaction_feature_name_docs_agenda_view = 482;
    int zoom_docs_v2_Interaction_feature_name_docs_summary = 483;
    int zoom_docs_v2_Interaction_feature_name_collaboration = 484;
    int zoom_docs_v2_Interaction_feature_name_offline = 485;
    int zoom_docs_v2_Interaction_feature_name_spot = 486;
    int zoom_docs_v2_Interaction_feature_name_meeting = 487;
    int zoom_docs_v2_Interaction_feature_name_database = 488;
    int zoom_docs_v2_Interaction_feature_name_database_comment = 489;
    int zoom_docs_v2_Interaction_feature_name_docs_editor = 490;
    int zoom_docs_v2_Interaction_feature_name_docs_commands = 491;
    int zoom_docs_v2_Interaction_feature_name_core_controller = 492;
    int zoom_docs_v2_Interaction_feature_name_core_controller_input_mobile_handler = 493;
    int zoom_docs_v2_Interaction_feature_name_docs_keyboard = 494;
    int zoom_docs_v2_Interaction_feature_name_docs_selection = 495;
    int zoom_docs_v2_Interaction_feature_name_docs_text_input = 496;
    int zoom_docs_v2_Interaction_feature_name_doc_find_in_line_and_text_blot = 497;
    int zoom_docs_v2_Interaction_feature_name_docs_block = 498;
    int zoom_docs_v2_Interaction_feature_name_docs_gen_content_update_operation = 499;
    int zoom_docs_v2_Interaction_feature_name_docs_code_block = 500;
    int zoom_docs_v2_Interaction_feature_name_docs_heading_block = 501;
    int zoom_docs_v2_Interaction_feature_name_docs_link_view = 502;
    int zoom_docs_v2_Interaction_feature_name_docs_table_layouts = 503;
    int zoom_docs_v2_Interaction_feature_name_docs_table_layouts_viewport_lock = 504;
    int zoom_docs_v2_Interaction_feature_name_docs_sync_view_and_model = 505;
    int zoom_docs_v2_Interaction_feature_name_docs_paragraph = 506;
    int zoom_docs_v2_Interaction_feature_name_docs_block_handler = 507;
    int zoom_docs_v2_Interaction_feature_name_docs_inline_trigger = 508;
    int zoom_docs_v2_Interaction_feature_name_docs_insert = 509;
    int zoom_docs_v2_Interaction_feature_name_drag = 510;
    int zoom_docs_v2_Interaction_feature_name_docs_drag_locate = 511;
    int zoom_docs_v2_Interaction_feature_name_docs_find = 512;
    int zoom_docs_v2_Interaction_feature_name_docs_finder = 513;
    int zoom_docs_v2_Interaction_feature_name_docs_fold = 514;
    int zoom_docs_v2_Interaction_feature_name_docs_link = 515;
    int zoom_docs_v2_Interaction_feature_name_docs_mention = 516;
    int zoom_docs_v2_Interaction_feature_name_docs_paste = 517;
    int zoom_docs_v2_Interaction_feature_name_docs_print = 518;
    int zoom_docs_v2_Interaction_feature_name_docs_replace_character = 519;
    int zoom_docs_v2_Interaction_feature_name_docs_table_adjust = 520;
    int zoom_docs_v2_Interaction_feature_name_docs_table_adjust_column = 521;
    int zoom_docs_v2_Interaction_feature_name_docs_table_adjust_row = 522;
    int zoom_docs_v2_Interaction_feature_name_docs_table_indicator_column = 523;
    int zoom_docs_v2_Interaction_feature_name_docs_table_indicator_row = 524;
    int zoom_docs_v2_Interaction_feature_name_docs_toolbar_contextmenu = 525;
    int zoom_docs_v2_Interaction_feature_name_docs_text_toolbar = 526;
    int zoom_docs_v2_Interaction_feature_name_docs_attachment_command = 527;
    int zoom_docs_v2_Interaction_feature_name_docs_ai = 528;
    int zoom_docs_v2_Interaction_feature_name_docs_attachment_load = 529;
    int zoom_docs_v2_Interaction_feature_name_docs_recording = 530;
    int zoom_docs_v2_Interaction_feature_name_docs_comment = 531;
    int zoom_docs_v2_Interaction_feature_name_docs_collaborator = 532;
    int zoom_docs_v2_Interaction_feature_name_docs_database = 533;
    int zoom_docs_v2_Interaction_feature_name_docs_meeting = 534;
    int zoom_docs_v2_Interaction_feature_name_docs_page_reaction = 535;
    int zoom_docs_v2_Interaction_feature_name_doc_outline = 536;
    int zoom_docs_v2_Interaction_feature_name_docs_meeting_agenda = 537;
    int zoom_docs_v2_Interaction_feature_name_heartbeat = 538;
    int zoom_docs_v2_Interaction_feature_name_docs_open_in_docs = 539;
    int zoom_docs_v2_Interaction_feature_name_docs_summary_preview = 540;
    int zoom_docs_v2_Interaction_feature_name_offline_correction = 541;
    int zoom_docs_v2_Interaction_feature_name_attachment = 542;
    int zoom_docs_v2_Interaction_feature_name_block_service = 543;
    int zoom_docs_v2_Interaction_feature_name_export_import = 544;
    int zoom_docs_v2_Interaction_feature_name_api_socket = 545;
    int zoom_docs_v2_Interaction_feature_name_service = 546;
    int zoom_docs_v2_Interaction_feature_name_db = 547;
    int zoom_docs_v2_Interaction_feature_name_ui_ai = 548;
    int zoom_docs_v2_Interaction_feature_name_ui_history = 549;
    int zoom_docs_v2_Interaction_feature_name_ui_notification_request_permission = 550;
    int zoom_docs_v2_Interaction_feature_name_docs_preview_editor = 551;
    int zoom_docs_v2_Interaction_feature_name_analytics = 552;
    int zoom_docs_v2_Interaction_feature_name_auth_apps = 553;
    int zoom_docs_v2_Interaction_feature_name_storage = 554;
    int zoom_docs_v2_Interaction_feature_name_client_db = 555;
    int zoom_docs_v2_Interaction_feature_name_clipboard = 556;
    int zoom_docs_v2_Interaction_feature_name_docs_delta = 557;
    int zoom_docs_v2_Interaction_feature_name_docs_delta_diff = 558;
    int zoom_docs_v2_Interaction_feature_name_webview_download_manager = 559;
    int zoom_docs_v2_Interaction_feature_name_eventemitter = 560;
    int zoom_docs_v2_Interaction_feature_name_app_files_menu = 561;
    int zoom_docs_v2_Interaction_feature_name_js_bridge = 562;
    int zoom_docs_v2_Interaction_feature_name_test = 563;
    int zoom_docs_v2_Interaction_feature_name_apm = 564;
    int zoom_docs_v2_Interaction_feature_name_router = 565;
    int zoom_docs_v2_Interaction_feature_name_socket = 566;
    int zoom_docs_v2_Interaction_feature_name_store = 567;
    int zoom_docs_v2_Interaction_feature_name_auth = 568;
    int zoom_docs_v2_Interaction_feature_name_presentation = 569;
    int zoom_docs_v2_Interaction_feature_name_drive_homepage = 570;
    int zoom_docs_v2_Interaction_feature_name_drive_homepage_sidebar = 571;
    int zoom_docs_v2_Interaction_feature_name_drive_search = 572;
    int zoom_docs_v2_Interaction_feature_name_drive_file_filter = 573;
    int zoom_docs_v2_Interaction_feature_name_drive_open_file = 574;
    int zoom_docs_v2_Interaction_feature_name_share_summary = 575;
    int zoom_docs_v2_Interaction_feature_name_share_agenda = 576;
    int zoom_docs_v2_Interaction_feature_name_publish_doc = 577;
    int zoom_docs_v2_Interaction_feature_name_js_bridge_info = 578;
    int zoom_docs_v2_Interaction_feature_name_app_auth_token_fetch_error = 579;
    int zoom_docs_v2_Interaction_feature_name_doc_attachment_network_error = 580;
    int zoom_docs_v2_Interaction_feature_name_doc_meeting_with_poll_permission = 581;
    int zoom_docs_v2_Interaction_feature_name_database_performance_monitor = 582;
    int zoom_docs_v2_Interaction_feature_name_collab_transaction_send_warning = 583;
    int zoom_docs_v2_Interaction_feature_name_docs_present = 584;
    int zoom_docs_v2_Interaction_feature_name_datatable_ai_column = 585;
    int zoom_docs_v2_Interaction_feature_name_docs_header = 586;
    int zoom_docs_v2_Interaction_feature_name_mobile_remote_notification = 587;
    int zoom_docs_v2_Interaction_feature_name_drive_recording_upgrade = 588;
    int zoom_docs_v2_Interaction_feature_name_drive_clips_upgrade = 589;
    int zoom_docs_v2_Interaction_feature_name_drive_whiteboard_upgrade = 590;
    int zoom_docs_v2_Interaction_feature_name_drive_whiteboard_create_new = 591;
    int zoom_docs_v2_Interaction_feature_name_drive_doc_skip_upgrade = 592;
    int zoom_docs_v2_Interaction_feature_name_drive_doc_upgrade = 593;
    int zoom_docs_v2_Interaction_feature_name_drive_file_list = 594;
    /**
     * app_import is declared with 597 ahead of doc_import (595) and doc_export (596). The values
     * 594 through 598 are still each used once, with no gap and no repeat, even though the
     * declarations do not run in numeric order.
     */
    int zoom_docs_v2_Interaction_feature_name_app_import = 597;
    int zoom_docs_v2_Interaction_feature_name_doc_import = 595;
    int zoom_docs_v2_Interaction_feature_name_doc_export = 596;
    int zoom_docs_v2_Interaction_feature_name_app_export = 598;
    int zoom_docs_v2_Interaction_feature_name_docs_critical_path = 599;
    int zoom_docs_v2_Interaction_feature_name_share_to_social_media = 600;
    int zoom_docs_v2_Interaction_feature_name_app_drive_ai = 601;
    int zoom_docs_v2_Interaction_feature_name_hub_ai_create = 602;
    int zoom_docs_v2_Interaction_feature_name_drive_ai_create = 603;
    int zoom_docs_v2_Interaction_feature_name_drive_upgrade = 604;
    int zoom_docs_v2_Interaction_feature_name_drive_skip_upgrade = 605;
    int zoom_docs_v2_Interaction_feature_name_docs_client = 606;
    int zoom_docs_v2_Interaction_feature_name_docs_live_summary = 607;
    int zoom_docs_v2_Interaction_feature_name_pin_in_chat_tab = 608;
    int zoom_docs_v2_Interaction_feature_name_docs_notes = 609;
    int zoom_docs_v2_Interaction_feature_name_docs_aic = 610;
    int zoom_docs_v2_Interaction_feature_name_drive_ask_aic_by_file = 611;
    int zoom_docs_v2_Interaction_feature_name_drive_ask_aic_by_meeting = 612;
    int zoom_docs_v2_Interaction_feature_name_datatable_ai = 613;
    int zoom_docs_v2_Interaction_feature_name_files_batch_operation = 614;
    int zoom_docs_v2_Interaction_feature_name_mind_spot_meeting_cards = 615;
    int zoom_docs_v2_Interaction_feature_name_page_permission = 616;
    /**
     * doc_page_citation is 617 and docs_page_citation is 620. These are two distinct values three
     * apart.
     */
    int zoom_docs_v2_Interaction_feature_name_doc_page_citation = 617;
    int zoom_docs_v2_Interaction_feature_name_navigation = 618;
    int zoom_docs_v2_Interaction_feature_name_datatable_detail = 619;
    int zoom_docs_v2_Interaction_feature_name_docs_page_citation = 620;
    int zoom_docs_v2_Interaction_feature_name_take_notes = 621;
    int zoom_docs_v2_Interaction_feature_name_docs_page_header = 622;
    int zoom_docs_v2_Interaction_feature_name_voice_notes = 623;
    int zoom_docs_v2_Interaction_feature_name_docs_engagement = 624;
    int zoom_docs_v2_Interaction_feature_name_docs_homepage_version = 625;
    int zoom_docs_v2_Interaction_feature_name_office_collab = 626;
    int zoom_docs_v2_Interaction_feature_name_datatable_integration = 627;
    int zoom_docs_v2_Interaction_feature_name_datatable_ai_rec_column = 628;
    int zoom_docs_v2_Interaction_feature_name_polished_view = 629;
    int zoom_docs_v2_Interaction_feature_name_paper = 630;
    int zoom_docs_v2_Interaction_feature_name_sheet = 631;
    /**
     * The slides_ entries start at 632 and 633, then hub_search takes 634, and slides_ resumes
     * from 635 to 655. A test of 632 to 655 therefore also matches hub_search.
     */
    int zoom_docs_v2_Interaction_feature_name_slides = 632;
    int zoom_docs_v2_Interaction_feature_name_slides_workflow_controller = 633;
    int zoom_docs_v2_Interaction_feature_name_hub_search = 634;
    int zoom_docs_v2_Interaction_feature_name_slides_view = 635;
    int zoom_docs_v2_Interaction_feature_name_slides_store = 636;
    int zoom_docs_v2_Interaction_feature_name_slides_workflow = 637;
    int zoom_docs_v2_Interaction_feature_name_slides_change = 638;
    int zoom_docs_v2_Interaction_feature_name_slides_copypaste = 639;
    int zoom_docs_v2_Interaction_feature_name_slides_diagram = 640;
    int zoom_docs_v2_Interaction_feature_name_slides_hyperlink = 641;
    int zoom_docs_v2_Interaction_feature_name_slides_image = 642;
    int zoom_docs_v2_Interaction_feature_name_slides_shape = 643;
    int zoom_docs_v2_Interaction_feature_name_slides_slide = 644;
    int zoom_docs_v2_Interaction_feature_name_slides_table = 645;
    int zoom_docs_v2_Interaction_feature_name_slides_template = 646;
    int zoom_docs_v2_Interaction_feature_name_slides_video = 647;
    int zoom_docs_v2_Interaction_feature_name_slides_slideshow = 648;
    int zoom_docs_v2_Interaction_feature_name_slides_collaboration = 649;
    int zoom_docs_v2_Interaction_feature_name_slides_color_manager = 650;
    int zoom_docs_v2_Interaction_feature_name_slides_dml_manager = 651;
    int zoom_docs_v2_Interaction_feature_name_slides_media_manager = 652;
    int zoom_docs_v2_Interaction_feature_name_slides_video_playback = 653;
    int zoom_docs_v2_Interaction_feature_name_slides_video_snapshot = 654;
    int zoom_docs_v2_Interaction_feature_name_slides_html_converter = 655;
    int zoom_docs_v2_Interaction_feature_name_aicw = 656;
    int zoom_docs_v2_Interaction_feature_name_whiteboard = 657;
    int zoom_docs_v2_Interaction_feature_name_meeting_follow_up = 658;
    int zoom_docs_v2_Interaction_feature_name_datatable_ai_agent = 659;
    int zoom_docs_v2_Interaction_feature_name_datatable_ai_create_formula = 660;
    int zoom_docs_v2_Interaction_feature_name_mcp_apps = 661;
    int zoom_docs_v2_Interaction_feature_name_datatable_dashboard_ai = 662;
    int zoom_docs_v2_Interaction_feature_name_automated_writing = 663;
    int zoom_docs_v2_Interaction_feature_name_persona_chat = 664;
    int zoom_docs_v2_Interaction_feature_name_persona_profile = 665;
    int zoom_docs_v2_Interaction_feature_name_persona_list = 666;
    int zoom_docs_v2_Interaction_feature_name_persona_app = 667;
    int zoom_docs_v2_Interaction_feature_name_hub_onboarding = 668;
    int zoom_docs_v2_Interaction_feature_name_app_pricing = 669;
    int zoom_docs_v2_Interaction_feature_name_zoom_hub = 670;
    int zoom_docs_v2_Interaction_feature_name_zoom_sheet = 671;
    int zoom_docs_v2_Interaction_feature_name_zoom_paper = 672;
    int zoom_docs_v2_Interaction_feature_name_zoom_present = 673;
    int zoom_docs_v2_Interaction_feature_name_datatable_import_export = 674;
    int zoom_docs_v2_Interaction_feature_name_paywall_upgrade = 675;
    int zoom_docs_v2_Interaction_feature_name_zoom_canvas = 676;
    /**
     * share_flow_signin, at 677, is the last docs_v2 value and the group's upper bound.
     */
    int zoom_docs_v2_Interaction_feature_name_share_flow_signin = 677;
    /**
     * The rooms_v2 group covers 678 through 711, 34 values. Its mute (678) and video (679) are
     * separate from phone_v2 mute (222), meetings_v2 video (170) and zcc_v2 video (714).
     */
    int zoom_rooms_v2_Interaction_feature_name_mute = 678;
    int zoom_rooms_v2_Interaction_feature_name_video = 679;
    int zoom_rooms_v2_Interaction_feature_name_share_content_or_camera = 680;
    int zoom_rooms_v2_Interaction_feature_name_security = 681;
    int zoom_rooms_v2_Interaction_feature_name_switch_camera = 682;
    int zoom_rooms_v2_Interaction_feature_name_camera_control = 683;
    int zoom_rooms_v2_Interaction_feature_name_manage_participants = 684;
    int zoom_rooms_v2_Interaction_feature_name_record = 685;
    int zoom_rooms_v2_Interaction_feature_name_more = 686;
    int zoom_rooms_v2_Interaction_feature_name_share_content = 687;
    int zoom_rooms_v2_Interaction_feature_name_meet = 688;
    int zoom_rooms_v2_Interaction_feature_name_view = 689;
    int zoom_rooms_v2_Interaction_feature_name_third_party_meet = 690;
    int zoom_rooms_v2_Interaction_feature_name_camera_settings = 691;
    int zoom_rooms_v2_Interaction_feature_name_byod_mode = 692;
    int zoom_rooms_v2_Interaction_feature_name_native_room_controls = 693;
    int zoom_rooms_v2_Interaction_feature_name_chat = 694;
    int zoom_rooms_v2_Interaction_feature_name_companion_mode = 695;
    int zoom_rooms_v2_Interaction_feature_name_kiosk = 696;
    int zoom_rooms_v2_Interaction_feature_name_boundary = 697;
    int zoom_rooms_v2_Interaction_feature_name_apps = 698;
    int zoom_rooms_v2_Interaction_feature_name_calendar = 699;
    int zoom_rooms_v2_Interaction_feature_name_poll_overlay = 700;
    int zoom_rooms_v2_Interaction_feature_name_smart_recognition = 701;
    int zoom_rooms_v2_Interaction_feature_name_zcc_meeting = 702;
    int zoom_rooms_v2_Interaction_feature_name_login = 703;
    int zoom_rooms_v2_Interaction_feature_name_room_controls = 704;
    int zoom_rooms_v2_Interaction_feature_name_phone = 705;
    int zoom_rooms_v2_Interaction_feature_name_contacts = 706;
    int zoom_rooms_v2_Interaction_feature_name_authorization = 707;
    int zoom_rooms_v2_Interaction_feature_name_application = 708;
    int zoom_rooms_v2_Interaction_feature_name_audio = 709;
    int zoom_rooms_v2_Interaction_feature_name_digital_signage = 710;
    int zoom_rooms_v2_Interaction_feature_name_external_display = 711;
    /**
     * The zcc_v2 group covers 712 through 721, 10 values, and is the last group. Its four report_
     * entries are contiguous from 717 to 720, so 717 to 720 selects exactly those four.
     */
    int zoom_zcc_v2_Interaction_feature_name_common = 712;
    int zoom_zcc_v2_Interaction_feature_name_voice = 713;
    int zoom_zcc_v2_Interaction_feature_name_video = 714;
    int zoom_zcc_v2_Interaction_feature_name_chat = 715;
    int zoom_zcc_v2_Interaction_feature_name_cci_web = 716;
    int zoom_zcc_v2_Interaction_feature_name_report_report = 717;
    int zoom_zcc_v2_Interaction_feature_name_report_dashboard = 718;
    int zoom_zcc_v2_Interaction_feature_name_report_log = 719;
    int zoom_zcc_v2_Interaction_feature_name_report_subscription = 720;
    int zoom_zcc_v2_Interaction_feature_name_cx_insights = 721;
    /**
     * null_ is 722, right after the last group value 721. Like not_set_ (0) and unknown (1), it
     * belongs to no group, and it is a different number from both of them.
     */
    int Interaction_feature_name_null_ = 722;
    /**
     * max_value_ is 723, one more than null_ at 722, so every other constant here is smaller than
     * it. An array created as new int[max_value_] has indices 0 through 722, one slot for each
     * other constant. The test v >= 0 && v < max_value_ accepts all of them, null_ included, and
     * rejects 723 itself.
     */
    int Interaction_feature_name_max_value_ = 723;
}
