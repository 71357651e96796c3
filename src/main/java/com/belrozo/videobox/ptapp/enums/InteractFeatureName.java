/*
 * Declares a flat table of int codes, one per feature name, with no methods and no state. Four
 * reserved codes frame it: 0 for not set, 1 for unknown, 722 for null and 723 as an upper bound.
 * Every other name carries a group prefix ending in _v2, and each group's values stay inside one
 * band that no other group's values enter. The bands climb from 2 to 721 in the same order as the
 * alphabetical order of the prefixes. Declarations are sorted by name rather than by value, so
 * reading down the list does not give ascending codes.
 */
package com.belrozo.videobox.ptapp.enums;

/**
 * Holds only constant fields, which Java makes implicitly public, static and final in an
 * interface, so there is nothing to construct and no instance state. Callers either qualify each
 * name with the interface or implement it to use the bare names. Each field is an int set from a
 * literal, which makes it a compile-time constant. Java inlines such a number into every class
 * that reads it, so a value changed here does not reach already compiled callers until they are
 * rebuilt as well.
 */
public interface InteractFeatureName {
    /**
     * Sits one above the highest other code, 722, so it works as an exclusive bound: a code x lies
     * in the declared range when 0 <= x && x < 723. Used as an array length it gives indexes 0
     * through 722. For example, new int[Interaction_feature_name_max_value_] has its last slot at
     * index 722, the null code, and index 723 would throw ArrayIndexOutOfBoundsException. It is a
     * bound, not a feature, and no group band reaches it.
     */
    public static final int Interaction_feature_name_max_value_ = 723;
    /**
     * Zero is also the value Java gives an int field or array element that was never assigned. A
     * freshly created holder or a new int[] therefore already reads as not set before any code is
     * stored. A value of 0 cannot, on its own, show whether someone chose not set on purpose or
     * simply never wrote the slot.
     */
    public static final int Interaction_feature_name_not_set_ = 0;
    /**
     * Takes 722, directly after the last group band, which ends at 721, and directly below the 723
     * bound. Because it sits at the top of the range rather than the bottom, a lower-bound test
     * such as x > 1 lets it through. Only x >= 2 && x <= 721 keeps the feature codes and shuts out
     * all four reserved values: 0, 1, 722 and 723.
     */
    public static final int Interaction_feature_name_null_ = 722;
    /**
     * Unknown is 1 and is a separate value from not set at 0. A test for one of them does not
     * catch the other, so code that treats both as absent has to compare against each. Feature
     * codes begin immediately after it, at 2.
     */
    public static final int Interaction_feature_name_unknown = 1;
    /**
     * The aic_v2 group holds just two codes, 2 and 3, the lowest feature values in the table. Name
     * order places aic_panel_on_workplace (3) above ask_ai_companion (2). This is the first of
     * many places where declaration order and numeric order disagree.
     */
    public static final int aic_v2_Interaction_feature_name_aic_panel_on_workplace = 3;
    public static final int aic_v2_Interaction_feature_name_ask_ai_companion = 2;
    /**
     * The calendar_v2 group has 56 names and uses every value from 4 to 59 exactly once, with no
     * gaps, so membership is the single test 4 <= x && x <= 59. For example, 59 (booking) is the
     * last calendar code and 60 is already the first chat_v2 code. schedule_options holds 4, the
     * lowest calendar value, yet it is declared far down the group because of name sorting.
     */
    public static final int calendar_v2_Interaction_feature_name_aic = 7;
    public static final int calendar_v2_Interaction_feature_name_aic_basic_plans = 52;
    public static final int calendar_v2_Interaction_feature_name_booking = 59;
    /**
     * Suffixes repeat across groups with unrelated numbers. calendar_api_error is 9 here but 387
     * in phone_v2, and calendar_event_rsvp is 35 here but 382 there. A suffix alone does not
     * identify a code: the group prefix is part of the identity. Comparing a value against the
     * constant from the wrong group never matches and raises no error.
     */
    public static final int calendar_v2_Interaction_feature_name_calendar_api_error = 9;
    public static final int calendar_v2_Interaction_feature_name_calendar_config = 21;
    public static final int calendar_v2_Interaction_feature_name_calendar_event_filter = 36;
    public static final int calendar_v2_Interaction_feature_name_calendar_event_rsvp = 35;
    public static final int calendar_v2_Interaction_feature_name_calendar_leftpanel = 29;
    public static final int calendar_v2_Interaction_feature_name_calendar_meet_with = 30;
    public static final int calendar_v2_Interaction_feature_name_calendar_pmi_meeting = 31;
    public static final int calendar_v2_Interaction_feature_name_calendar_recurring_with_no_fixed_time = 32;
    /**
     * The calendar_request_ names fill one unbroken run from 39 to 51: calendar_event 39,
     * calendar_list 40, calendar 41, meeting 42, attachment 43, acl 44, user_settings 45,
     * subscription 46, working_location 47, group 48, profile 49, import_export 50 and others 51.
     * No other calendar name lands inside that run. A test of 39 <= x && x <= 51 therefore picks
     * out exactly this family, while the plainer calendar_view at 27 falls outside it.
     */
    public static final int calendar_v2_Interaction_feature_name_calendar_request_acl = 44;
    public static final int calendar_v2_Interaction_feature_name_calendar_request_attachment = 43;
    public static final int calendar_v2_Interaction_feature_name_calendar_request_calendar = 41;
    public static final int calendar_v2_Interaction_feature_name_calendar_request_calendar_event = 39;
    public static final int calendar_v2_Interaction_feature_name_calendar_request_calendar_list = 40;
    public static final int calendar_v2_Interaction_feature_name_calendar_request_group = 48;
    public static final int calendar_v2_Interaction_feature_name_calendar_request_import_export = 50;
    public static final int calendar_v2_Interaction_feature_name_calendar_request_meeting = 42;
    public static final int calendar_v2_Interaction_feature_name_calendar_request_others = 51;
    public static final int calendar_v2_Interaction_feature_name_calendar_request_profile = 49;
    public static final int calendar_v2_Interaction_feature_name_calendar_request_subscription = 46;
    public static final int calendar_v2_Interaction_feature_name_calendar_request_user_settings = 45;
    public static final int calendar_v2_Interaction_feature_name_calendar_request_working_location = 47;
    public static final int calendar_v2_Interaction_feature_name_calendar_search = 37;
    /**
     * calendar_setting (24) and calendar_settings (34) are two separate codes ten apart. A
     * comparison against one never matches the other, so code that must react to either has to
     * name both.
     */
    public static final int calendar_v2_Interaction_feature_name_calendar_setting = 24;
    public static final int calendar_v2_Interaction_feature_name_calendar_settings = 34;
    public static final int calendar_v2_Interaction_feature_name_calendar_sidepanel_view = 38;
    public static final int calendar_v2_Interaction_feature_name_calendar_subscribe_other_calendar = 33;
    public static final int calendar_v2_Interaction_feature_name_calendar_view = 27;
    public static final int calendar_v2_Interaction_feature_name_calendar_view_switched = 26;
    public static final int calendar_v2_Interaction_feature_name_event_card = 25;
    public static final int calendar_v2_Interaction_feature_name_event_list = 5;
    public static final int calendar_v2_Interaction_feature_name_free_trial = 22;
    /**
     * The global suffix turns up in three groups with unrelated values: 55 here, 142 in email_v2
     * and 406 in the docs group further down. This is another case where the bare suffix does not
     * fix a number.
     */
    public static final int calendar_v2_Interaction_feature_name_global = 55;
    /**
     * meeting_assets (8) and web_request_meeting_assets (17) are different codes in the same
     * group. The first sits among the low, unprefixed calendar names, and the second sits inside
     * the web_request run.
     */
    public static final int calendar_v2_Interaction_feature_name_meeting_assets = 8;
    public static final int calendar_v2_Interaction_feature_name_recordings = 23;
    public static final int calendar_v2_Interaction_feature_name_schedule = 6;
    public static final int calendar_v2_Interaction_feature_name_schedule_options = 4;
    public static final int calendar_v2_Interaction_feature_name_scheduler = 53;
    public static final int calendar_v2_Interaction_feature_name_sidebar_view = 28;
    public static final int calendar_v2_Interaction_feature_name_synced_services = 54;
    /**
     * The web_request_ names are split across two runs, 10 through 20 and 56 through 58. A range
     * test 10 <= x && x <= 20 catches meeting_detail (10) through meeting_list (20), including
     * 3rd_files at 18. It misses subscribe_meeting (56), history_meeting_detail_batch (57) and
     * subscribe_executor_join_activity (58). Handling the whole family therefore takes two ranges,
     * or a list of names.
     */
    public static final int calendar_v2_Interaction_feature_name_web_request_3rd_files = 18;
    public static final int calendar_v2_Interaction_feature_name_web_request_history_meeting_detail = 11;
    public static final int calendar_v2_Interaction_feature_name_web_request_history_meeting_detail_batch = 57;
    public static final int calendar_v2_Interaction_feature_name_web_request_history_meeting_list = 16;
    public static final int calendar_v2_Interaction_feature_name_web_request_meeting_assets = 17;
    public static final int calendar_v2_Interaction_feature_name_web_request_meeting_create = 12;
    public static final int calendar_v2_Interaction_feature_name_web_request_meeting_delete = 15;
    public static final int calendar_v2_Interaction_feature_name_web_request_meeting_detail = 10;
    public static final int calendar_v2_Interaction_feature_name_web_request_meeting_list = 20;
    public static final int calendar_v2_Interaction_feature_name_web_request_meeting_simple = 14;
    public static final int calendar_v2_Interaction_feature_name_web_request_meeting_simple_update = 19;
    public static final int calendar_v2_Interaction_feature_name_web_request_meeting_update = 13;
    public static final int calendar_v2_Interaction_feature_name_web_request_subscribe_executor_join_activity = 58;
    public static final int calendar_v2_Interaction_feature_name_web_request_subscribe_meeting = 56;
    /**
     * The chat_v2 group uses every value from 60 to 91 exactly once across 32 names. Its lowest
     * code, message (60), directly follows calendar's 59, and its highest, session (91), is
     * followed by 92 in client_sdk_v2. As in every group, the names are declared alphabetically,
     * so message appears near the bottom of the group.
     */
    public static final int chat_v2_Interaction_feature_name_ai = 68;
    public static final int chat_v2_Interaction_feature_name_apps = 61;
    public static final int chat_v2_Interaction_feature_name_channel = 62;
    public static final int chat_v2_Interaction_feature_name_chat_tabs = 73;
    public static final int chat_v2_Interaction_feature_name_cmc = 63;
    public static final int chat_v2_Interaction_feature_name_contact = 64;
    public static final int chat_v2_Interaction_feature_name_e2e_decode = 78;
    /**
     * exception_tracking holds 90, one below session's 91, which ends the chat band. e2e_decode
     * (78) and xmpp_service (76) also sit inside the band but are not next to it.
     */
    public static final int chat_v2_Interaction_feature_name_exception_tracking = 90;
    public static final int chat_v2_Interaction_feature_name_file = 67;
    /**
     * The five file_picker names in chat_v2 take 84 through 88, and meetings_v2 repeats the same
     * five suffixes at 203 through 207. For these five, each meetings code equals the chat code
     * plus 119: file_picker 88 becomes 207, and file_picker_box 87 becomes 206. That offset is not
     * a general rule for shared suffixes. For example, shared_space is 66 here but 384 in
     * phone_v2, and there is no such shift between those two groups.
     */
    public static final int chat_v2_Interaction_feature_name_file_picker = 88;
    public static final int chat_v2_Interaction_feature_name_file_picker_box = 87;
    public static final int chat_v2_Interaction_feature_name_file_picker_google_drive = 84;
    public static final int chat_v2_Interaction_feature_name_file_picker_onedrive = 85;
    public static final int chat_v2_Interaction_feature_name_file_picker_sharepoint = 86;
    public static final int chat_v2_Interaction_feature_name_file_transfer = 77;
    public static final int chat_v2_Interaction_feature_name_folder = 65;
    public static final int chat_v2_Interaction_feature_name_global_search = 74;
    public static final int chat_v2_Interaction_feature_name_homepage = 89;
    public static final int chat_v2_Interaction_feature_name_left_sidebar = 72;
    public static final int chat_v2_Interaction_feature_name_manage_storage = 70;
    public static final int chat_v2_Interaction_feature_name_meeting = 75;
    public static final int chat_v2_Interaction_feature_name_message = 60;
    public static final int chat_v2_Interaction_feature_name_message_module = 79;
    public static final int chat_v2_Interaction_feature_name_notification = 69;
    public static final int chat_v2_Interaction_feature_name_resource_tab = 83;
    public static final int chat_v2_Interaction_feature_name_schedule_meeting = 82;
    public static final int chat_v2_Interaction_feature_name_session = 91;
    public static final int chat_v2_Interaction_feature_name_shared_space = 66;
    public static final int chat_v2_Interaction_feature_name_user_setting = 81;
    public static final int chat_v2_Interaction_feature_name_web_service = 80;
    public static final int chat_v2_Interaction_feature_name_xmpp_service = 76;
    public static final int chat_v2_Interaction_feature_name_zp_call_and_voicemail = 71;
    /**
     * client_sdk_v2 has two codes: join_meeting_flow at 92 and command_channel at 93, declared in
     * reverse numeric order. Similar names elsewhere carry other numbers: join_meeting_flow is 381
     * in phone_v2, and meeting_join_flow is 194 in meetings_v2 and 347 in phone_v2.
     */
    public static final int client_sdk_v2_Interaction_feature_name_command_channel = 93;
    public static final int client_sdk_v2_Interaction_feature_name_join_meeting_flow = 92;
    /**
     * client_v2 uses every value from 94 to 119 exactly once across 26 names. Its lowest code,
     * voice_recorder (94), and its highest, 119, are both declared near the end of the group
     * rather than at its edges. The next code after the band, 120, opens clips_v2.
     */
    public static final int client_v2_Interaction_feature_name_account = 97;
    /**
     * active_center (104) and activity_center (108) are separate codes four apart. meetings_v2 and
     * phone_v2 each have their own active_center, at 188 and 366, and no activity_center.
     */
    public static final int client_v2_Interaction_feature_name_active_center = 104;
    public static final int client_v2_Interaction_feature_name_activity_center = 108;
    public static final int client_v2_Interaction_feature_name_ai_companion = 105;
    public static final int client_v2_Interaction_feature_name_calendar = 106;
    public static final int client_v2_Interaction_feature_name_call_queue = 117;
    public static final int client_v2_Interaction_feature_name_chat = 107;
    public static final int client_v2_Interaction_feature_name_client_preferences = 111;
    public static final int client_v2_Interaction_feature_name_help_feedback = 103;
    public static final int client_v2_Interaction_feature_name_host_tools = 114;
    public static final int client_v2_Interaction_feature_name_manage_activity_center_notifications = 109;
    public static final int client_v2_Interaction_feature_name_marketing = 100;
    public static final int client_v2_Interaction_feature_name_meeting = 101;
    public static final int client_v2_Interaction_feature_name_meeting_summary = 95;
    public static final int client_v2_Interaction_feature_name_my_notes = 113;
    public static final int client_v2_Interaction_feature_name_naviagtion_setting_page = 118;
    public static final int client_v2_Interaction_feature_name_navigation = 98;
    public static final int client_v2_Interaction_feature_name_notice = 110;
    public static final int client_v2_Interaction_feature_name_post_meeting = 96;
    public static final int client_v2_Interaction_feature_name_qr_code = 112;
    /**
     * setting (116) and settings (115) are adjacent but distinct values in this group. A switch
     * that lists only one of them sends the other to its default branch.
     */
    public static final int client_v2_Interaction_feature_name_setting = 116;
    public static final int client_v2_Interaction_feature_name_settings = 115;
    public static final int client_v2_Interaction_feature_name_video_call = 99;
    public static final int client_v2_Interaction_feature_name_voice_recorder = 94;
    public static final int client_v2_Interaction_feature_name_zoom_room_setting = 119;
    public static final int client_v2_Interaction_feature_name_zr_companion = 102;
    /**
     * clips_v2 takes 120 and 121, with clips_limit (121) declared before clips_record (120)
     * because of name order. The band ends just below contacts_v2 at 122.
     */
    public static final int clips_v2_Interaction_feature_name_clips_limit = 121;
    public static final int clips_v2_Interaction_feature_name_clips_record = 120;
    /**
     * contacts_v2 fills 122 through 125. contacts_tab is 122 and profile_card 123, while
     * profile_card also exists at 192 in meetings_v2 and 368 in phone_v2.
     */
    public static final int contacts_v2_Interaction_feature_name_contacts_tab = 122;
    public static final int contacts_v2_Interaction_feature_name_profile_card = 123;
    /**
     * recommendation_card_external (125) is declared before recommendation_card_internal (124).
     * The lower number belongs to internal, even though external comes first in name order.
     */
    public static final int contacts_v2_Interaction_feature_name_recommendation_card_external = 125;
    public static final int contacts_v2_Interaction_feature_name_recommendation_card_internal = 124;
    /**
     * doc_convert_v2 is a group of one, 126, wedged between contacts_v2's 125 and email_v2's first
     * code, 127. A range test for this group reduces to a plain equality check.
     */
    public static final int doc_convert_v2_Interaction_feature_name_ppt2png = 126;
    /**
     * email_v2 uses every value from 127 to 145 exactly once across 19 names. smart_compose (127)
     * is its lowest and user_interaction (145) its highest. The group's own global sits at 142,
     * which is unrelated to calendar's 55.
     */
    public static final int email_v2_Interaction_feature_name_call_api_count = 139;
    public static final int email_v2_Interaction_feature_name_compose_interaction = 137;
    public static final int email_v2_Interaction_feature_name_create = 130;
    public static final int email_v2_Interaction_feature_name_email_modified = 133;
    public static final int email_v2_Interaction_feature_name_escrow = 138;
    public static final int email_v2_Interaction_feature_name_global = 142;
    public static final int email_v2_Interaction_feature_name_mail_filter = 135;
    public static final int email_v2_Interaction_feature_name_mail_header_interaction = 134;
    public static final int email_v2_Interaction_feature_name_mail_setting = 136;
    /**
     * navigate_new (143), metric (144) and user_interaction (145) are the top three email codes.
     * After them, 146 already belongs to meetings_v2's share.
     */
    public static final int email_v2_Interaction_feature_name_metric = 144;
    public static final int email_v2_Interaction_feature_name_navigate_new = 143;
    public static final int email_v2_Interaction_feature_name_open = 129;
    public static final int email_v2_Interaction_feature_name_sent = 131;
    public static final int email_v2_Interaction_feature_name_smart_compose = 127;
    public static final int email_v2_Interaction_feature_name_subscription = 140;
    public static final int email_v2_Interaction_feature_name_synced_services = 128;
    public static final int email_v2_Interaction_feature_name_template = 141;
    public static final int email_v2_Interaction_feature_name_toolbar_interaction = 132;
    public static final int email_v2_Interaction_feature_name_user_interaction = 145;
    /**
     * meetings_v2 uses every value from 146 to 209 exactly once across 64 names. share (146) is
     * its lowest code and voice_translator (209) its highest, and both are declared far from the
     * edges of the group. Many suffixes here also appear in phone_v2 with different numbers, for
     * example billable_hours, 193 here and 372 there.
     */
    public static final int meetings_v2_Interaction_feature_name_account = 177;
    public static final int meetings_v2_Interaction_feature_name_active_center = 188;
    public static final int meetings_v2_Interaction_feature_name_ai_companion = 180;
    public static final int meetings_v2_Interaction_feature_name_ai_virtual_background = 202;
    public static final int meetings_v2_Interaction_feature_name_annoter = 201;
    public static final int meetings_v2_Interaction_feature_name_apps = 159;
    public static final int meetings_v2_Interaction_feature_name_audio = 157;
    public static final int meetings_v2_Interaction_feature_name_billable_hours = 193;
    public static final int meetings_v2_Interaction_feature_name_breakout_rooms = 176;
    public static final int meetings_v2_Interaction_feature_name_chat = 175;
    public static final int meetings_v2_Interaction_feature_name_client_appearance = 183;
    public static final int meetings_v2_Interaction_feature_name_clips_share = 195;
    public static final int meetings_v2_Interaction_feature_name_close_captions = 164;
    public static final int meetings_v2_Interaction_feature_name_device_companion = 182;
    public static final int meetings_v2_Interaction_feature_name_direct_share = 185;
    public static final int meetings_v2_Interaction_feature_name_docs = 171;
    public static final int meetings_v2_Interaction_feature_name_file_picker = 207;
    public static final int meetings_v2_Interaction_feature_name_file_picker_box = 206;
    public static final int meetings_v2_Interaction_feature_name_file_picker_google_drive = 203;
    public static final int meetings_v2_Interaction_feature_name_file_picker_onedrive = 204;
    public static final int meetings_v2_Interaction_feature_name_file_picker_sharepoint = 205;
    public static final int meetings_v2_Interaction_feature_name_focus_mode = 162;
    public static final int meetings_v2_Interaction_feature_name_help_feedback = 184;
    public static final int meetings_v2_Interaction_feature_name_home = 187;
    public static final int meetings_v2_Interaction_feature_name_host_tools = 152;
    public static final int meetings_v2_Interaction_feature_name_immersive = 149;
    public static final int meetings_v2_Interaction_feature_name_interpreter = 190;
    /**
     * meeting_join (154) and join_meeting (167) are different codes within this group even though
     * they use the same words. join_meeting is directly followed by leave_meeting at 168.
     */
    public static final int meetings_v2_Interaction_feature_name_join_meeting = 167;
    public static final int meetings_v2_Interaction_feature_name_launch_client = 147;
    public static final int meetings_v2_Interaction_feature_name_leave_meeting = 168;
    public static final int meetings_v2_Interaction_feature_name_livestream = 163;
    public static final int meetings_v2_Interaction_feature_name_marketing = 186;
    public static final int meetings_v2_Interaction_feature_name_meeting_generic = 151;
    public static final int meetings_v2_Interaction_feature_name_meeting_info = 161;
    /**
     * meeting_join (154), meeting_join_flow (194) and meeting_generic (151) sit far apart despite
     * the shared prefix. A test on adjacent values cannot gather these meeting_ names.
     */
    public static final int meetings_v2_Interaction_feature_name_meeting_join = 154;
    public static final int meetings_v2_Interaction_feature_name_meeting_join_flow = 194;
    public static final int meetings_v2_Interaction_feature_name_meeting_toolbar = 196;
    public static final int meetings_v2_Interaction_feature_name_meeting_wallpaper = 150;
    public static final int meetings_v2_Interaction_feature_name_meeting_zpns = 155;
    public static final int meetings_v2_Interaction_feature_name_navigation = 179;
    public static final int meetings_v2_Interaction_feature_name_new_transcript = 208;
    public static final int meetings_v2_Interaction_feature_name_notes = 173;
    public static final int meetings_v2_Interaction_feature_name_notice = 199;
    public static final int meetings_v2_Interaction_feature_name_participants = 158;
    public static final int meetings_v2_Interaction_feature_name_post_meeting = 189;
    public static final int meetings_v2_Interaction_feature_name_production_studio = 197;
    public static final int meetings_v2_Interaction_feature_name_profile_card = 192;
    public static final int meetings_v2_Interaction_feature_name_qa = 153;
    public static final int meetings_v2_Interaction_feature_name_reactions = 166;
    /**
     * record holds 174 here, 223 in phone_v2 and 685 in the rooms group. Each group's record has
     * to be matched against its own constant.
     */
    public static final int meetings_v2_Interaction_feature_name_record = 174;
    public static final int meetings_v2_Interaction_feature_name_reset_to_default = 165;
    public static final int meetings_v2_Interaction_feature_name_room_system = 191;
    public static final int meetings_v2_Interaction_feature_name_share = 146;
    public static final int meetings_v2_Interaction_feature_name_simplified_meeting_toolbar = 200;
    public static final int meetings_v2_Interaction_feature_name_survey = 160;
    public static final int meetings_v2_Interaction_feature_name_theme = 198;
    public static final int meetings_v2_Interaction_feature_name_upgrade = 178;
    public static final int meetings_v2_Interaction_feature_name_video = 170;
    public static final int meetings_v2_Interaction_feature_name_video_layout = 148;
    public static final int meetings_v2_Interaction_feature_name_voice_recorder = 156;
    public static final int meetings_v2_Interaction_feature_name_voice_translator = 209;
    public static final int meetings_v2_Interaction_feature_name_waiting_room = 169;
    public static final int meetings_v2_Interaction_feature_name_white_boards = 172;
    public static final int meetings_v2_Interaction_feature_name_zr_companion = 181;
    /**
     * phone_v2 has 184 names, and all of their values lie between 210 and 393, a span that also
     * holds 184 numbers. contact (210) is its lowest code and priority_overview (393) its highest.
     * The next value, 394, begins plugin_v2. Many simple action names live here, such as mute at
     * 222, hold at 279 and dial at 319.
     */
    public static final int phone_v2_Interaction_feature_name_accept_call = 239;
    public static final int phone_v2_Interaction_feature_name_account = 385;
    public static final int phone_v2_Interaction_feature_name_active_center = 366;
    public static final int phone_v2_Interaction_feature_name_add_call = 324;
    public static final int phone_v2_Interaction_feature_name_add_to_contact = 265;
    public static final int phone_v2_Interaction_feature_name_ai = 383;
    public static final int phone_v2_Interaction_feature_name_analytics_reports_usage = 238;
    public static final int phone_v2_Interaction_feature_name_apps = 348;
    public static final int phone_v2_Interaction_feature_name_audio = 240;
    public static final int phone_v2_Interaction_feature_name_billable_hours = 372;
    public static final int phone_v2_Interaction_feature_name_block_number = 211;
    public static final int phone_v2_Interaction_feature_name_breakout_rooms = 363;
    public static final int phone_v2_Interaction_feature_name_calendar_api_error = 387;
    public static final int phone_v2_Interaction_feature_name_calendar_event_rsvp = 382;
    public static final int phone_v2_Interaction_feature_name_call_connect_delay = 236;
    public static final int phone_v2_Interaction_feature_name_call_out = 241;
    public static final int phone_v2_Interaction_feature_name_call_queue = 226;
    public static final int phone_v2_Interaction_feature_name_call_queue_manage = 388;
    public static final int phone_v2_Interaction_feature_name_call_trace = 242;
    public static final int phone_v2_Interaction_feature_name_caller_id = 290;
    public static final int phone_v2_Interaction_feature_name_chat = 228;
    public static final int phone_v2_Interaction_feature_name_chatmail = 343;
    public static final int phone_v2_Interaction_feature_name_clear_history = 274;
    public static final int phone_v2_Interaction_feature_name_client_appearance = 345;
    public static final int phone_v2_Interaction_feature_name_client_code = 234;
    public static final int phone_v2_Interaction_feature_name_clips_share = 377;
    /**
     * close holds 317. Other single-word actions in this group are spread out rather than grouped:
     * pause 304, play 303, delete 273, merge 282 and park 280.
     */
    public static final int phone_v2_Interaction_feature_name_close = 317;
    public static final int phone_v2_Interaction_feature_name_compose_sms = 294;
    public static final int phone_v2_Interaction_feature_name_contact = 210;
    public static final int phone_v2_Interaction_feature_name_copy_image = 299;
    public static final int phone_v2_Interaction_feature_name_copy_number = 269;
    public static final int phone_v2_Interaction_feature_name_create_contact = 264;
    public static final int phone_v2_Interaction_feature_name_decline_call = 243;
    public static final int phone_v2_Interaction_feature_name_delete = 273;
    public static final int phone_v2_Interaction_feature_name_delete_all_voicemail = 310;
    public static final int phone_v2_Interaction_feature_name_delete_conversation = 231;
    public static final int phone_v2_Interaction_feature_name_dial = 319;
    public static final int phone_v2_Interaction_feature_name_direct_share = 369;
    public static final int phone_v2_Interaction_feature_name_dr = 339;
    public static final int phone_v2_Interaction_feature_name_e2e_encryption = 219;
    public static final int phone_v2_Interaction_feature_name_edit_speed_dial = 315;
    public static final int phone_v2_Interaction_feature_name_emergency_setting = 293;
    public static final int phone_v2_Interaction_feature_name_error_code = 237;
    public static final int phone_v2_Interaction_feature_name_filter_history = 262;
    public static final int phone_v2_Interaction_feature_name_filter_voicemail = 302;
    public static final int phone_v2_Interaction_feature_name_folder = 378;
    public static final int phone_v2_Interaction_feature_name_global_error = 371;
    /**
     * hang_up (275) and hangup_call (244) are two separate codes in the same group. Each action
     * has to be compared against the constant that was actually stored.
     */
    public static final int phone_v2_Interaction_feature_name_hang_up = 275;
    public static final int phone_v2_Interaction_feature_name_hangup_call = 244;
    public static final int phone_v2_Interaction_feature_name_help_feedback = 354;
    public static final int phone_v2_Interaction_feature_name_history = 212;
    /**
     * hold (279) and hold_call (245) follow the same pattern as hang_up and hangup_call. The plain
     * name and the _call name are separate values about 30 apart.
     */
    public static final int phone_v2_Interaction_feature_name_hold = 279;
    public static final int phone_v2_Interaction_feature_name_hold_call = 245;
    public static final int phone_v2_Interaction_feature_name_home = 367;
    public static final int phone_v2_Interaction_feature_name_host_tools = 352;
    public static final int phone_v2_Interaction_feature_name_in_call = 233;
    public static final int phone_v2_Interaction_feature_name_incoming_call = 213;
    public static final int phone_v2_Interaction_feature_name_interpreter = 349;
    public static final int phone_v2_Interaction_feature_name_invite_as_contact = 268;
    public static final int phone_v2_Interaction_feature_name_invite_to_meeting = 281;
    public static final int phone_v2_Interaction_feature_name_invite_to_zoom = 314;
    public static final int phone_v2_Interaction_feature_name_join_meeting_flow = 381;
    public static final int phone_v2_Interaction_feature_name_keypad = 283;
    public static final int phone_v2_Interaction_feature_name_kick_off_a_line = 224;
    public static final int phone_v2_Interaction_feature_name_launch_client = 374;
    public static final int phone_v2_Interaction_feature_name_left_panel_compressed = 291;
    public static final int phone_v2_Interaction_feature_name_lines = 216;
    public static final int phone_v2_Interaction_feature_name_live_transcript = 286;
    public static final int phone_v2_Interaction_feature_name_lock_call = 289;
    public static final int phone_v2_Interaction_feature_name_main_panel = 232;
    public static final int phone_v2_Interaction_feature_name_mark_as_done = 312;
    public static final int phone_v2_Interaction_feature_name_mark_as_follow_up = 306;
    public static final int phone_v2_Interaction_feature_name_mark_as_read = 311;
    public static final int phone_v2_Interaction_feature_name_mark_as_unread = 305;
    public static final int phone_v2_Interaction_feature_name_marketing = 360;
    public static final int phone_v2_Interaction_feature_name_maximize = 288;
    public static final int phone_v2_Interaction_feature_name_meet = 215;
    public static final int phone_v2_Interaction_feature_name_meeting_generic = 376;
    public static final int phone_v2_Interaction_feature_name_meeting_info = 373;
    public static final int phone_v2_Interaction_feature_name_meeting_join = 357;
    public static final int phone_v2_Interaction_feature_name_meeting_join_flow = 347;
    public static final int phone_v2_Interaction_feature_name_meeting_wallpaper = 364;
    public static final int phone_v2_Interaction_feature_name_meeting_zpns = 359;
    public static final int phone_v2_Interaction_feature_name_merge = 282;
    public static final int phone_v2_Interaction_feature_name_minimize = 287;
    public static final int phone_v2_Interaction_feature_name_monitor_call = 214;
    public static final int phone_v2_Interaction_feature_name_more = 220;
    public static final int phone_v2_Interaction_feature_name_mute = 222;
    public static final int phone_v2_Interaction_feature_name_mute_ring = 301;
    public static final int phone_v2_Interaction_feature_name_navigation = 375;
    public static final int phone_v2_Interaction_feature_name_network = 235;
    public static final int phone_v2_Interaction_feature_name_new_phone_experience = 390;
    public static final int phone_v2_Interaction_feature_name_nps_feedback = 344;
    public static final int phone_v2_Interaction_feature_name_open_file = 307;
    public static final int phone_v2_Interaction_feature_name_open_image = 297;
    public static final int phone_v2_Interaction_feature_name_other_reasons = 271;
    public static final int phone_v2_Interaction_feature_name_park = 280;
    public static final int phone_v2_Interaction_feature_name_participant_info = 284;
    public static final int phone_v2_Interaction_feature_name_participants = 365;
    public static final int phone_v2_Interaction_feature_name_pause = 304;
    /**
     * The phone_aduio_ names take 251 through 261, and the phone_audio_ names with the same eleven
     * suffixes take 325 through 335. The two sets are not related by one offset. jitter is 254
     * against 331, a gap of 77, while audiod is 260 against 325, a gap of 65. A value from one set
     * never equals its partner from the other.
     */
    public static final int phone_v2_Interaction_feature_name_phone_aduio_audiod = 260;
    public static final int phone_v2_Interaction_feature_name_phone_aduio_audiod_all = 261;
    public static final int phone_v2_Interaction_feature_name_phone_aduio_audioscore = 255;
    public static final int phone_v2_Interaction_feature_name_phone_aduio_control_pipe = 256;
    public static final int phone_v2_Interaction_feature_name_phone_aduio_device_volume = 259;
    public static final int phone_v2_Interaction_feature_name_phone_aduio_deviceinfo = 257;
    public static final int phone_v2_Interaction_feature_name_phone_aduio_jitter = 254;
    public static final int phone_v2_Interaction_feature_name_phone_aduio_mcm_audio = 252;
    public static final int phone_v2_Interaction_feature_name_phone_aduio_send_recv_packet = 258;
    public static final int phone_v2_Interaction_feature_name_phone_aduio_user_in = 251;
    public static final int phone_v2_Interaction_feature_name_phone_aduio_user_out = 253;
    /**
     * phone_audio without a suffix holds 318, and phone_audio_activity holds 391. Both fall
     * outside the 325 to 335 run, so a range test for the suffixed audio names does not catch
     * them.
     */
    public static final int phone_v2_Interaction_feature_name_phone_audio = 318;
    public static final int phone_v2_Interaction_feature_name_phone_audio_activity = 391;
    public static final int phone_v2_Interaction_feature_name_phone_audio_audiod = 325;
    public static final int phone_v2_Interaction_feature_name_phone_audio_audiod_all = 326;
    public static final int phone_v2_Interaction_feature_name_phone_audio_audioscore = 327;
    public static final int phone_v2_Interaction_feature_name_phone_audio_control_pipe = 328;
    public static final int phone_v2_Interaction_feature_name_phone_audio_device_volume = 330;
    public static final int phone_v2_Interaction_feature_name_phone_audio_deviceinfo = 329;
    public static final int phone_v2_Interaction_feature_name_phone_audio_jitter = 331;
    public static final int phone_v2_Interaction_feature_name_phone_audio_mcm_audio = 332;
    public static final int phone_v2_Interaction_feature_name_phone_audio_send_recv_packet = 333;
    public static final int phone_v2_Interaction_feature_name_phone_audio_user_in = 334;
    public static final int phone_v2_Interaction_feature_name_phone_audio_user_out = 335;
    public static final int phone_v2_Interaction_feature_name_phone_call = 218;
    /**
     * Several names exist both with and without a phone_ prefix, as different codes: call_trace
     * 242 and phone_call_trace 322, sip_trace 249 and phone_sip_trace 321, sdk_trace 247 and
     * phone_sdk_trace 316, register 246 and phone_register 320, setup 248 and phone_setup 323. In
     * each pair the unprefixed name has the lower number.
     */
    public static final int phone_v2_Interaction_feature_name_phone_call_trace = 322;
    public static final int phone_v2_Interaction_feature_name_phone_register = 320;
    public static final int phone_v2_Interaction_feature_name_phone_sdk_trace = 316;
    public static final int phone_v2_Interaction_feature_name_phone_setup = 323;
    public static final int phone_v2_Interaction_feature_name_phone_sip_trace = 321;
    public static final int phone_v2_Interaction_feature_name_phone_web = 337;
    public static final int phone_v2_Interaction_feature_name_play = 303;
    public static final int phone_v2_Interaction_feature_name_post_meeting = 350;
    public static final int phone_v2_Interaction_feature_name_power_pack_request = 340;
    public static final int phone_v2_Interaction_feature_name_preferences = 380;
    /**
     * priority_overview (393) is the highest phone code, with priority_setup (392) just below it.
     * phone_audio_activity (391) and new_phone_experience (390) sit immediately under them at the
     * top of the band.
     */
    public static final int phone_v2_Interaction_feature_name_priority_overview = 393;
    public static final int phone_v2_Interaction_feature_name_priority_setup = 392;
    public static final int phone_v2_Interaction_feature_name_profile_card = 368;
    /**
     * pss_app_global_error (355) and global_error (371) are distinct codes in this group. Neither
     * one equals the global suffix values of other groups.
     */
    public static final int phone_v2_Interaction_feature_name_pss_app_global_error = 355;
    public static final int phone_v2_Interaction_feature_name_push_call = 338;
    public static final int phone_v2_Interaction_feature_name_push_notifications = 295;
    public static final int phone_v2_Interaction_feature_name_qa = 346;
    public static final int phone_v2_Interaction_feature_name_receive_call_queue = 277;
    public static final int phone_v2_Interaction_feature_name_record = 223;
    public static final int phone_v2_Interaction_feature_name_register = 246;
    public static final int phone_v2_Interaction_feature_name_room_system = 351;
    public static final int phone_v2_Interaction_feature_name_save_as = 308;
    public static final int phone_v2_Interaction_feature_name_sdk_trace = 247;
    public static final int phone_v2_Interaction_feature_name_search_contact = 276;
    public static final int phone_v2_Interaction_feature_name_send_chatmail = 342;
    public static final int phone_v2_Interaction_feature_name_send_text_message = 263;
    public static final int phone_v2_Interaction_feature_name_setup = 248;
    public static final int phone_v2_Interaction_feature_name_share_call_detail = 221;
    public static final int phone_v2_Interaction_feature_name_shared_space = 384;
    public static final int phone_v2_Interaction_feature_name_show_in_finder = 309;
    public static final int phone_v2_Interaction_feature_name_sip_trace = 249;
    public static final int phone_v2_Interaction_feature_name_skip_call = 300;
    public static final int phone_v2_Interaction_feature_name_sms = 230;
    public static final int phone_v2_Interaction_feature_name_sms_body = 296;
    public static final int phone_v2_Interaction_feature_name_spam_calls = 270;
    public static final int phone_v2_Interaction_feature_name_speed_dial = 227;
    /**
     * star (266) and unstar (267) are adjacent, but starred is 292. The three do not form one
     * range.
     */
    public static final int phone_v2_Interaction_feature_name_star = 266;
    public static final int phone_v2_Interaction_feature_name_starred = 292;
    public static final int phone_v2_Interaction_feature_name_summarize = 336;
    public static final int phone_v2_Interaction_feature_name_survey = 361;
    public static final int phone_v2_Interaction_feature_name_swap_call = 225;
    public static final int phone_v2_Interaction_feature_name_switch_to_esim = 389;
    public static final int phone_v2_Interaction_feature_name_switch_to_mobile = 341;
    public static final int phone_v2_Interaction_feature_name_template = 353;
    public static final int phone_v2_Interaction_feature_name_theme = 356;
    public static final int phone_v2_Interaction_feature_name_threat_calls = 272;
    public static final int phone_v2_Interaction_feature_name_transcript = 313;
    /**
     * transfer (217) and transfer_call (250) are separate values. This matches the plain versus
     * _call split already seen with hold and hang_up.
     */
    public static final int phone_v2_Interaction_feature_name_transfer = 217;
    public static final int phone_v2_Interaction_feature_name_transfer_call = 250;
    public static final int phone_v2_Interaction_feature_name_unstar = 267;
    public static final int phone_v2_Interaction_feature_name_user_status = 285;
    public static final int phone_v2_Interaction_feature_name_view_in_finder = 298;
    public static final int phone_v2_Interaction_feature_name_view_more_info = 278;
    public static final int phone_v2_Interaction_feature_name_voice_recorder = 358;
    public static final int phone_v2_Interaction_feature_name_voicemail = 229;
    public static final int phone_v2_Interaction_feature_name_web_request_meeting_list = 379;
    /**
     * white_boards holds 362 here and 172 in meetings_v2. The docs group has whiteboard at 657,
     * and whiteboard_v2 has its own band from 397 to 399, so four separate codes carry closely
     * related names.
     */
    public static final int phone_v2_Interaction_feature_name_white_boards = 362;
    public static final int phone_v2_Interaction_feature_name_zp_call_and_voicemail = 386;
    public static final int phone_v2_Interaction_feature_name_zr_companion = 370;
    /**
     * plugin_v2 fills 394 through 396 in three consecutive codes: client_3rd_sdk 394, then two
     * plugin names at 395 and 396.
     */
    public static final int plugin_v2_Interaction_feature_name_client_3rd_sdk = 394;
    public static final int plugin_v2_Interaction_feature_name_outlook_im_plugin = 395;
    public static final int plugin_v2_Interaction_feature_name_outlook_plugin = 396;
    /**
     * whiteboard_v2 fills 397 through 399. whiteboard_dashboard (399) is declared before
     * whiteboard_ui (398) because of name order.
     */
    public static final int whiteboard_v2_Interaction_feature_name_whiteboard_canvas = 397;
    public static final int whiteboard_v2_Interaction_feature_name_whiteboard_dashboard = 399;
    public static final int whiteboard_v2_Interaction_feature_name_whiteboard_ui = 398;
    /**
     * The two-name apps group takes 400 and 401, which ends directly below the docs band at 402.
     * The apps suffix recurs with other values: 61 in chat_v2, 159 in meetings_v2, 348 in phone_v2
     * and 698 in the rooms group.
     */
    public static final int zoom_apps_v2_Interaction_feature_name_apps = 400;
    public static final int zoom_apps_v2_Interaction_feature_name_meeting_share_screen_apps = 401;
    /**
     * The docs group holds 276 names, and all their values lie between 402 and 677, a span of
     * exactly 276 numbers. Its lowest code, my_meeting_list_create_summary (402), and its highest,
     * share_flow_signin (677), both sit in the middle of the declaration list. The many names
     * sharing doc_, docs_, datatable_, drive_ and slides_ stems mostly do not line up as single
     * numeric runs.
     */
    public static final int zoom_docs_v2_Interaction_feature_name_aicw = 656;
    public static final int zoom_docs_v2_Interaction_feature_name_analytics = 552;
    public static final int zoom_docs_v2_Interaction_feature_name_anonymous_meeting_ob = 427;
    public static final int zoom_docs_v2_Interaction_feature_name_api_socket = 545;
    public static final int zoom_docs_v2_Interaction_feature_name_apm = 564;
    public static final int zoom_docs_v2_Interaction_feature_name_app = 409;
    public static final int zoom_docs_v2_Interaction_feature_name_app_auth_token_fetch_error = 579;
    public static final int zoom_docs_v2_Interaction_feature_name_app_bridge = 408;
    public static final int zoom_docs_v2_Interaction_feature_name_app_drive_ai = 601;
    public static final int zoom_docs_v2_Interaction_feature_name_app_export = 598;
    /**
     * app_file_batch_get_children (462) and app_file_batch_get_nodes (463) differ from
     * app_files_batch_get_children (466) and app_files_batch_get_nodes (467) by one letter in the
     * name and by four in value. They are four separate codes.
     */
    public static final int zoom_docs_v2_Interaction_feature_name_app_file_batch_get_children = 462;
    public static final int zoom_docs_v2_Interaction_feature_name_app_file_batch_get_nodes = 463;
    public static final int zoom_docs_v2_Interaction_feature_name_app_files_batch_get_children = 466;
    public static final int zoom_docs_v2_Interaction_feature_name_app_files_batch_get_nodes = 467;
    public static final int zoom_docs_v2_Interaction_feature_name_app_files_menu = 561;
    public static final int zoom_docs_v2_Interaction_feature_name_app_files_model = 468;
    public static final int zoom_docs_v2_Interaction_feature_name_app_files_query = 469;
    public static final int zoom_docs_v2_Interaction_feature_name_app_files_query_drop = 470;
    public static final int zoom_docs_v2_Interaction_feature_name_app_import = 597;
    public static final int zoom_docs_v2_Interaction_feature_name_app_pricing = 669;
    public static final int zoom_docs_v2_Interaction_feature_name_app_recent = 477;
    public static final int zoom_docs_v2_Interaction_feature_name_app_request_permission = 473;
    public static final int zoom_docs_v2_Interaction_feature_name_app_session = 474;
    public static final int zoom_docs_v2_Interaction_feature_name_attachment = 542;
    public static final int zoom_docs_v2_Interaction_feature_name_auth = 568;
    public static final int zoom_docs_v2_Interaction_feature_name_auth_apps = 553;
    public static final int zoom_docs_v2_Interaction_feature_name_automated_writing = 663;
    public static final int zoom_docs_v2_Interaction_feature_name_block_service = 543;
    public static final int zoom_docs_v2_Interaction_feature_name_client_db = 555;
    public static final int zoom_docs_v2_Interaction_feature_name_clipboard = 556;
    public static final int zoom_docs_v2_Interaction_feature_name_collab_transaction_send_warning = 583;
    public static final int zoom_docs_v2_Interaction_feature_name_collaboration = 484;
    public static final int zoom_docs_v2_Interaction_feature_name_core_controller = 492;
    public static final int zoom_docs_v2_Interaction_feature_name_core_controller_input_mobile_handler = 493;
    public static final int zoom_docs_v2_Interaction_feature_name_create_file = 411;
    public static final int zoom_docs_v2_Interaction_feature_name_database = 488;
    public static final int zoom_docs_v2_Interaction_feature_name_database_comment = 489;
    public static final int zoom_docs_v2_Interaction_feature_name_database_performance_monitor = 582;
    /**
     * The datatable AI names are scattered: datatable_ai 613, ai_column 585, ai_rec_column 628,
     * ai_agent 659, ai_create_formula 660 and dashboard_ai 662. No single range covers them
     * without also taking in unrelated codes such as 586, docs_header.
     */
    public static final int zoom_docs_v2_Interaction_feature_name_datatable_ai = 613;
    public static final int zoom_docs_v2_Interaction_feature_name_datatable_ai_agent = 659;
    public static final int zoom_docs_v2_Interaction_feature_name_datatable_ai_column = 585;
    public static final int zoom_docs_v2_Interaction_feature_name_datatable_ai_create_formula = 660;
    public static final int zoom_docs_v2_Interaction_feature_name_datatable_ai_rec_column = 628;
    /**
     * The core datatable names form one run from 439 to 447: update 439, menu 440, insert 441,
     * view 442, column 443, chart 444, toolbar 445, form 446 and tracker 447. Right after them,
     * 448 is doc_inline_timer, which is not a datatable name.
     */
    public static final int zoom_docs_v2_Interaction_feature_name_datatable_chart = 444;
    public static final int zoom_docs_v2_Interaction_feature_name_datatable_column = 443;
    public static final int zoom_docs_v2_Interaction_feature_name_datatable_dashboard_ai = 662;
    public static final int zoom_docs_v2_Interaction_feature_name_datatable_detail = 619;
    public static final int zoom_docs_v2_Interaction_feature_name_datatable_form = 446;
    public static final int zoom_docs_v2_Interaction_feature_name_datatable_import_export = 674;
    public static final int zoom_docs_v2_Interaction_feature_name_datatable_insert = 441;
    public static final int zoom_docs_v2_Interaction_feature_name_datatable_integration = 627;
    public static final int zoom_docs_v2_Interaction_feature_name_datatable_menu = 440;
    /**
     * datatable_relation_column (450) and datatable_relationcolumn (449) are adjacent but distinct
     * codes. A match on one leaves the other unhandled.
     */
    public static final int zoom_docs_v2_Interaction_feature_name_datatable_relation_column = 450;
    public static final int zoom_docs_v2_Interaction_feature_name_datatable_relationcolumn = 449;
    public static final int zoom_docs_v2_Interaction_feature_name_datatable_subrow = 454;
    public static final int zoom_docs_v2_Interaction_feature_name_datatable_table = 455;
    public static final int zoom_docs_v2_Interaction_feature_name_datatable_toolbar = 445;
    public static final int zoom_docs_v2_Interaction_feature_name_datatable_tracker = 447;
    public static final int zoom_docs_v2_Interaction_feature_name_datatable_update = 439;
    public static final int zoom_docs_v2_Interaction_feature_name_datatable_view = 442;
    public static final int zoom_docs_v2_Interaction_feature_name_db = 547;
    public static final int zoom_docs_v2_Interaction_feature_name_doc_ai = 414;
    public static final int zoom_docs_v2_Interaction_feature_name_doc_attachment_network_error = 580;
    /**
     * doc_comment (431), database_comment (489) and docs_comment (531) are three separate codes.
     * The doc_ and docs_ stems do not share a numbering, so each has to be matched on its own.
     */
    public static final int zoom_docs_v2_Interaction_feature_name_doc_comment = 431;
    public static final int zoom_docs_v2_Interaction_feature_name_doc_date_reminder = 434;
    public static final int zoom_docs_v2_Interaction_feature_name_doc_export = 596;
    public static final int zoom_docs_v2_Interaction_feature_name_doc_find_in_line_and_text_blot = 497;
    public static final int zoom_docs_v2_Interaction_feature_name_doc_import = 595;
    public static final int zoom_docs_v2_Interaction_feature_name_doc_info = 429;
    public static final int zoom_docs_v2_Interaction_feature_name_doc_inline_timer = 448;
    public static final int zoom_docs_v2_Interaction_feature_name_doc_insert = 413;
    public static final int zoom_docs_v2_Interaction_feature_name_doc_meeting_with_poll_permission = 581;
    public static final int zoom_docs_v2_Interaction_feature_name_doc_menu = 428;
    public static final int zoom_docs_v2_Interaction_feature_name_doc_mobile = 433;
    public static final int zoom_docs_v2_Interaction_feature_name_doc_onboarding = 416;
    public static final int zoom_docs_v2_Interaction_feature_name_doc_outline = 536;
    /**
     * doc_page_citation (617) and docs_page_citation (620) are separate codes, as are
     * doc_page_reaction (452) and docs_page_reaction (535). In each pair the two values are not
     * neighbours.
     */
    public static final int zoom_docs_v2_Interaction_feature_name_doc_page_citation = 617;
    public static final int zoom_docs_v2_Interaction_feature_name_doc_page_reaction = 452;
    public static final int zoom_docs_v2_Interaction_feature_name_doc_search = 415;
    public static final int zoom_docs_v2_Interaction_feature_name_doc_toolbar = 432;
    public static final int zoom_docs_v2_Interaction_feature_name_docs = 479;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_agenda = 481;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_agenda_view = 482;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_ai = 528;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_aic = 610;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_attachment_command = 527;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_attachment_load = 529;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_block = 498;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_block_handler = 507;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_client = 606;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_code_block = 500;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_collaborator = 532;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_commands = 491;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_comment = 531;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_critical_path = 599;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_database = 533;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_delta = 557;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_delta_diff = 558;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_drag_locate = 511;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_editor = 490;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_engagement = 624;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_find = 512;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_finder = 513;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_fold = 514;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_gen_content_update_operation = 499;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_header = 586;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_heading_block = 501;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_homepage_version = 625;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_inline_trigger = 508;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_insert = 509;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_keyboard = 494;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_link = 515;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_link_view = 502;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_live_summary = 607;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_meeting = 534;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_meeting_agenda = 537;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_meeting_doc_placeholder = 480;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_mention = 516;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_notes = 609;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_open_in_docs = 539;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_page_citation = 620;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_page_header = 622;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_page_reaction = 535;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_paragraph = 506;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_paste = 517;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_present = 584;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_preview_editor = 551;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_print = 518;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_recording = 530;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_replace_character = 519;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_selection = 495;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_summary = 483;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_summary_preview = 540;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_sync_view_and_model = 505;
    /**
     * The docs_table_ adjust and indicator names fill 520 through 524: adjust 520, adjust_column
     * 521, adjust_row 522, indicator_column 523, indicator_row 524. The layouts pair sits apart at
     * 503 and 504.
     */
    public static final int zoom_docs_v2_Interaction_feature_name_docs_table_adjust = 520;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_table_adjust_column = 521;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_table_adjust_row = 522;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_table_indicator_column = 523;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_table_indicator_row = 524;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_table_layouts = 503;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_table_layouts_viewport_lock = 504;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_templates = 436;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_text_input = 496;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_text_toolbar = 526;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_toolbar_contextmenu = 525;
    public static final int zoom_docs_v2_Interaction_feature_name_drag = 510;
    /**
     * The drive_ names come in three clusters. Homepage, sidebar, search, file_filter and
     * open_file take 570 to 574. The upgrade and list names take 588 to 594. drive_ai_create,
     * drive_upgrade and drive_skip_upgrade take 603 to 605, and the two ask_aic names take 611 and
     * 612.
     */
    public static final int zoom_docs_v2_Interaction_feature_name_drive_ai_create = 603;
    public static final int zoom_docs_v2_Interaction_feature_name_drive_ask_aic_by_file = 611;
    public static final int zoom_docs_v2_Interaction_feature_name_drive_ask_aic_by_meeting = 612;
    public static final int zoom_docs_v2_Interaction_feature_name_drive_clips_upgrade = 589;
    public static final int zoom_docs_v2_Interaction_feature_name_drive_doc_skip_upgrade = 592;
    public static final int zoom_docs_v2_Interaction_feature_name_drive_doc_upgrade = 593;
    public static final int zoom_docs_v2_Interaction_feature_name_drive_file_filter = 573;
    public static final int zoom_docs_v2_Interaction_feature_name_drive_file_list = 594;
    public static final int zoom_docs_v2_Interaction_feature_name_drive_homepage = 570;
    public static final int zoom_docs_v2_Interaction_feature_name_drive_homepage_sidebar = 571;
    public static final int zoom_docs_v2_Interaction_feature_name_drive_open_file = 574;
    public static final int zoom_docs_v2_Interaction_feature_name_drive_recording_upgrade = 588;
    public static final int zoom_docs_v2_Interaction_feature_name_drive_search = 572;
    public static final int zoom_docs_v2_Interaction_feature_name_drive_skip_upgrade = 605;
    public static final int zoom_docs_v2_Interaction_feature_name_drive_upgrade = 604;
    public static final int zoom_docs_v2_Interaction_feature_name_drive_whiteboard_create_new = 591;
    public static final int zoom_docs_v2_Interaction_feature_name_drive_whiteboard_upgrade = 590;
    public static final int zoom_docs_v2_Interaction_feature_name_editor_sdk = 459;
    public static final int zoom_docs_v2_Interaction_feature_name_eventemitter = 560;
    public static final int zoom_docs_v2_Interaction_feature_name_export_import = 544;
    public static final int zoom_docs_v2_Interaction_feature_name_file_duplicate = 476;
    public static final int zoom_docs_v2_Interaction_feature_name_files_batch_operation = 614;
    public static final int zoom_docs_v2_Interaction_feature_name_global = 406;
    public static final int zoom_docs_v2_Interaction_feature_name_grammar_check = 423;
    public static final int zoom_docs_v2_Interaction_feature_name_heartbeat = 538;
    public static final int zoom_docs_v2_Interaction_feature_name_homepage_banner = 430;
    public static final int zoom_docs_v2_Interaction_feature_name_homepage_main_cta = 435;
    public static final int zoom_docs_v2_Interaction_feature_name_homepage_sidebar = 437;
    public static final int zoom_docs_v2_Interaction_feature_name_hub_ai_create = 602;
    public static final int zoom_docs_v2_Interaction_feature_name_hub_onboarding = 668;
    public static final int zoom_docs_v2_Interaction_feature_name_hub_search = 634;
    public static final int zoom_docs_v2_Interaction_feature_name_import_file = 412;
    /**
     * js_bridge (562) and js_bridge_info (578) share a stem but are 16 apart. socket at 566 and
     * store at 567 sit between them.
     */
    public static final int zoom_docs_v2_Interaction_feature_name_js_bridge = 562;
    public static final int zoom_docs_v2_Interaction_feature_name_js_bridge_info = 578;
    public static final int zoom_docs_v2_Interaction_feature_name_mcp_apps = 661;
    public static final int zoom_docs_v2_Interaction_feature_name_meeting = 487;
    public static final int zoom_docs_v2_Interaction_feature_name_meeting_doc = 425;
    public static final int zoom_docs_v2_Interaction_feature_name_meeting_follow_up = 658;
    public static final int zoom_docs_v2_Interaction_feature_name_meeting_summary = 458;
    public static final int zoom_docs_v2_Interaction_feature_name_mention_revert = 456;
    public static final int zoom_docs_v2_Interaction_feature_name_mention_support_revert = 457;
    public static final int zoom_docs_v2_Interaction_feature_name_mind_spot_meeting_cards = 615;
    public static final int zoom_docs_v2_Interaction_feature_name_mobile_remote_notification = 587;
    public static final int zoom_docs_v2_Interaction_feature_name_module_meeting_docs = 471;
    /**
     * The my_meeting_list names occupy the bottom of the docs band: create_summary 402,
     * share_summary 403, my_meeting_list 404 and detail 405. They are followed by global at 406.
     */
    public static final int zoom_docs_v2_Interaction_feature_name_my_meeting_list = 404;
    public static final int zoom_docs_v2_Interaction_feature_name_my_meeting_list_create_summary = 402;
    public static final int zoom_docs_v2_Interaction_feature_name_my_meeting_list_detail = 405;
    public static final int zoom_docs_v2_Interaction_feature_name_my_meeting_list_share_summary = 403;
    public static final int zoom_docs_v2_Interaction_feature_name_navigation = 618;
    public static final int zoom_docs_v2_Interaction_feature_name_notification = 460;
    public static final int zoom_docs_v2_Interaction_feature_name_office_collab = 626;
    public static final int zoom_docs_v2_Interaction_feature_name_offline = 485;
    public static final int zoom_docs_v2_Interaction_feature_name_offline_correction = 541;
    public static final int zoom_docs_v2_Interaction_feature_name_onboarding_tips = 422;
    public static final int zoom_docs_v2_Interaction_feature_name_page_permission = 616;
    public static final int zoom_docs_v2_Interaction_feature_name_paper = 630;
    public static final int zoom_docs_v2_Interaction_feature_name_paywall_upgrade = 675;
    /**
     * The persona names form a run from 664 to 667: chat 664, profile 665, list 666 and app 667.
     * The declaration order (app, chat, list, profile) differs from this numeric order.
     */
    public static final int zoom_docs_v2_Interaction_feature_name_persona_app = 667;
    public static final int zoom_docs_v2_Interaction_feature_name_persona_chat = 664;
    public static final int zoom_docs_v2_Interaction_feature_name_persona_list = 666;
    public static final int zoom_docs_v2_Interaction_feature_name_persona_profile = 665;
    public static final int zoom_docs_v2_Interaction_feature_name_pin_in_chat_tab = 608;
    public static final int zoom_docs_v2_Interaction_feature_name_polished_view = 629;
    public static final int zoom_docs_v2_Interaction_feature_name_presentation = 569;
    public static final int zoom_docs_v2_Interaction_feature_name_publish_doc = 577;
    public static final int zoom_docs_v2_Interaction_feature_name_request = 461;
    public static final int zoom_docs_v2_Interaction_feature_name_router = 565;
    public static final int zoom_docs_v2_Interaction_feature_name_search = 426;
    public static final int zoom_docs_v2_Interaction_feature_name_search_file = 419;
    public static final int zoom_docs_v2_Interaction_feature_name_sentence_complete = 424;
    public static final int zoom_docs_v2_Interaction_feature_name_service = 546;
    public static final int zoom_docs_v2_Interaction_feature_name_share_agenda = 576;
    public static final int zoom_docs_v2_Interaction_feature_name_share_doc = 417;
    public static final int zoom_docs_v2_Interaction_feature_name_share_doc_file_picker = 418;
    public static final int zoom_docs_v2_Interaction_feature_name_share_doc_file_picker_v3 = 451;
    public static final int zoom_docs_v2_Interaction_feature_name_share_doc_in_meeting = 420;
    public static final int zoom_docs_v2_Interaction_feature_name_share_docs_to_others = 421;
    public static final int zoom_docs_v2_Interaction_feature_name_share_flow_signin = 677;
    public static final int zoom_docs_v2_Interaction_feature_name_share_summary = 575;
    public static final int zoom_docs_v2_Interaction_feature_name_share_to_social_media = 600;
    public static final int zoom_docs_v2_Interaction_feature_name_shared_folder = 407;
    public static final int zoom_docs_v2_Interaction_feature_name_sheet = 631;
    /**
     * The slides names take every value from 632 to 655 except 634, which belongs to hub_search. A
     * test of 632 <= x && x <= 655 therefore also catches hub_search. slides itself is 632, and
     * slides_workflow_controller is 633.
     */
    public static final int zoom_docs_v2_Interaction_feature_name_slides = 632;
    public static final int zoom_docs_v2_Interaction_feature_name_slides_change = 638;
    public static final int zoom_docs_v2_Interaction_feature_name_slides_collaboration = 649;
    public static final int zoom_docs_v2_Interaction_feature_name_slides_color_manager = 650;
    public static final int zoom_docs_v2_Interaction_feature_name_slides_copypaste = 639;
    public static final int zoom_docs_v2_Interaction_feature_name_slides_diagram = 640;
    public static final int zoom_docs_v2_Interaction_feature_name_slides_dml_manager = 651;
    public static final int zoom_docs_v2_Interaction_feature_name_slides_html_converter = 655;
    public static final int zoom_docs_v2_Interaction_feature_name_slides_hyperlink = 641;
    public static final int zoom_docs_v2_Interaction_feature_name_slides_image = 642;
    public static final int zoom_docs_v2_Interaction_feature_name_slides_media_manager = 652;
    public static final int zoom_docs_v2_Interaction_feature_name_slides_shape = 643;
    public static final int zoom_docs_v2_Interaction_feature_name_slides_slide = 644;
    public static final int zoom_docs_v2_Interaction_feature_name_slides_slideshow = 648;
    public static final int zoom_docs_v2_Interaction_feature_name_slides_store = 636;
    public static final int zoom_docs_v2_Interaction_feature_name_slides_table = 645;
    public static final int zoom_docs_v2_Interaction_feature_name_slides_template = 646;
    public static final int zoom_docs_v2_Interaction_feature_name_slides_video = 647;
    public static final int zoom_docs_v2_Interaction_feature_name_slides_video_playback = 653;
    public static final int zoom_docs_v2_Interaction_feature_name_slides_video_snapshot = 654;
    public static final int zoom_docs_v2_Interaction_feature_name_slides_view = 635;
    public static final int zoom_docs_v2_Interaction_feature_name_slides_workflow = 637;
    public static final int zoom_docs_v2_Interaction_feature_name_slides_workflow_controller = 633;
    public static final int zoom_docs_v2_Interaction_feature_name_socket = 566;
    public static final int zoom_docs_v2_Interaction_feature_name_space_tabs = 478;
    public static final int zoom_docs_v2_Interaction_feature_name_spot = 486;
    public static final int zoom_docs_v2_Interaction_feature_name_start_with_cta = 438;
    public static final int zoom_docs_v2_Interaction_feature_name_storage = 554;
    public static final int zoom_docs_v2_Interaction_feature_name_storage_queue = 475;
    public static final int zoom_docs_v2_Interaction_feature_name_store = 567;
    /**
     * sw_main (464) and sw_worker (465) are consecutive. storage (554) and storage_queue (475)
     * share a stem but are 79 apart.
     */
    public static final int zoom_docs_v2_Interaction_feature_name_sw_main = 464;
    public static final int zoom_docs_v2_Interaction_feature_name_sw_worker = 465;
    public static final int zoom_docs_v2_Interaction_feature_name_synced_table = 453;
    public static final int zoom_docs_v2_Interaction_feature_name_take_notes = 621;
    public static final int zoom_docs_v2_Interaction_feature_name_test = 563;
    public static final int zoom_docs_v2_Interaction_feature_name_ui_ai = 548;
    public static final int zoom_docs_v2_Interaction_feature_name_ui_history = 549;
    public static final int zoom_docs_v2_Interaction_feature_name_ui_notification_request_permission = 550;
    public static final int zoom_docs_v2_Interaction_feature_name_user_tour = 472;
    public static final int zoom_docs_v2_Interaction_feature_name_voice_notes = 623;
    public static final int zoom_docs_v2_Interaction_feature_name_webview_download_manager = 559;
    public static final int zoom_docs_v2_Interaction_feature_name_whiteboard = 657;
    public static final int zoom_docs_v2_Interaction_feature_name_zoom_canvas = 676;
    public static final int zoom_docs_v2_Interaction_feature_name_zoom_doc = 410;
    public static final int zoom_docs_v2_Interaction_feature_name_zoom_hub = 670;
    public static final int zoom_docs_v2_Interaction_feature_name_zoom_paper = 672;
    public static final int zoom_docs_v2_Interaction_feature_name_zoom_present = 673;
    public static final int zoom_docs_v2_Interaction_feature_name_zoom_sheet = 671;
    /**
     * The rooms group uses every value from 678 to 711 exactly once across 34 names. mute (678) is
     * its lowest code and external_display (711) its highest. The next code, 712, starts the zcc
     * group.
     */
    public static final int zoom_rooms_v2_Interaction_feature_name_application = 708;
    public static final int zoom_rooms_v2_Interaction_feature_name_apps = 698;
    public static final int zoom_rooms_v2_Interaction_feature_name_audio = 709;
    public static final int zoom_rooms_v2_Interaction_feature_name_authorization = 707;
    public static final int zoom_rooms_v2_Interaction_feature_name_boundary = 697;
    public static final int zoom_rooms_v2_Interaction_feature_name_byod_mode = 692;
    public static final int zoom_rooms_v2_Interaction_feature_name_calendar = 699;
    public static final int zoom_rooms_v2_Interaction_feature_name_camera_control = 683;
    public static final int zoom_rooms_v2_Interaction_feature_name_camera_settings = 691;
    public static final int zoom_rooms_v2_Interaction_feature_name_chat = 694;
    public static final int zoom_rooms_v2_Interaction_feature_name_companion_mode = 695;
    public static final int zoom_rooms_v2_Interaction_feature_name_contacts = 706;
    public static final int zoom_rooms_v2_Interaction_feature_name_digital_signage = 710;
    public static final int zoom_rooms_v2_Interaction_feature_name_external_display = 711;
    public static final int zoom_rooms_v2_Interaction_feature_name_kiosk = 696;
    public static final int zoom_rooms_v2_Interaction_feature_name_login = 703;
    public static final int zoom_rooms_v2_Interaction_feature_name_manage_participants = 684;
    public static final int zoom_rooms_v2_Interaction_feature_name_meet = 688;
    public static final int zoom_rooms_v2_Interaction_feature_name_more = 686;
    /**
     * mute is 678 here but 222 in phone_v2, and record is 685 here against 223 in phone_v2.
     * Controls with the same name in different groups never share a code.
     */
    public static final int zoom_rooms_v2_Interaction_feature_name_mute = 678;
    public static final int zoom_rooms_v2_Interaction_feature_name_native_room_controls = 693;
    public static final int zoom_rooms_v2_Interaction_feature_name_phone = 705;
    public static final int zoom_rooms_v2_Interaction_feature_name_poll_overlay = 700;
    public static final int zoom_rooms_v2_Interaction_feature_name_record = 685;
    public static final int zoom_rooms_v2_Interaction_feature_name_room_controls = 704;
    public static final int zoom_rooms_v2_Interaction_feature_name_security = 681;
    public static final int zoom_rooms_v2_Interaction_feature_name_share_content = 687;
    public static final int zoom_rooms_v2_Interaction_feature_name_share_content_or_camera = 680;
    public static final int zoom_rooms_v2_Interaction_feature_name_smart_recognition = 701;
    public static final int zoom_rooms_v2_Interaction_feature_name_switch_camera = 682;
    public static final int zoom_rooms_v2_Interaction_feature_name_third_party_meet = 690;
    public static final int zoom_rooms_v2_Interaction_feature_name_video = 679;
    public static final int zoom_rooms_v2_Interaction_feature_name_view = 689;
    public static final int zoom_rooms_v2_Interaction_feature_name_zcc_meeting = 702;
    /**
     * The zcc group uses every value from 712 to 721 exactly once across 10 names. common (712) is
     * its lowest, and cx_insights (721) is the highest feature code in the whole table, with only
     * the reserved 722 and 723 above it.
     */
    public static final int zoom_zcc_v2_Interaction_feature_name_cci_web = 716;
    public static final int zoom_zcc_v2_Interaction_feature_name_chat = 715;
    public static final int zoom_zcc_v2_Interaction_feature_name_common = 712;
    public static final int zoom_zcc_v2_Interaction_feature_name_cx_insights = 721;
    /**
     * The report_ names are consecutive: report_report 717, report_dashboard 718, report_log 719
     * and report_subscription 720. A test of 717 <= x && x <= 720 selects exactly these four.
     */
    public static final int zoom_zcc_v2_Interaction_feature_name_report_dashboard = 718;
    public static final int zoom_zcc_v2_Interaction_feature_name_report_log = 719;
    public static final int zoom_zcc_v2_Interaction_feature_name_report_report = 717;
    public static final int zoom_zcc_v2_Interaction_feature_name_report_subscription = 720;
    public static final int zoom_zcc_v2_Interaction_feature_name_video = 714;
    /**
     * Although it is declared last, voice holds 713, the second lowest code in its group. The end
     * of the list is not the end of the numbering: 721, cx_insights, is declared above it.
     */
    public static final int zoom_zcc_v2_Interaction_feature_name_voice = 713;
}
