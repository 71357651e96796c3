/*
 * Gives every interaction event source a fixed int code, from 0 to 528 with no gaps and no
 * repeats, so callers can pass, store or compare a source as a plain int. Codes are grouped by
 * name prefix in ascending blocks. Two general entries sit at 0 and 1, sixteen prefixed blocks
 * fill 2 to 526, and two closing entries take 527 and 528. The interface has no methods and no
 * state, and its only members are constant variables, which the Java compiler copies into every
 * class that reads them. Nothing here checks that an int passed around elsewhere falls inside the
 * named range.
 */
package com.belrozo.videobox.ptapp.enums;

/**
 * Every field declared in a Java interface is implicitly public, static and final, so the
 * modifiers written on each line add nothing, and removing them would change no value. A class can
 * refer to a name as InteractEventSource.name, or implement the interface to use the names
 * unqualified. Because the codes are plain ints rather than an enum, the compiler accepts any int
 * where one of them is expected, so -1 or 600 passes unnoticed. Because the values are inlined at
 * compile time, a class compiled against an old value keeps that number until it is recompiled.
 */
public interface InteractEventSource {
    /**
     * Value 0 is also the default for an int field or array element that was never assigned, so a
     * code holder that nobody set reads back as this entry. Comparing against this constant rather
     * than the literal 0 keeps such checks tied to the name, though they stay correct only while
     * this entry keeps the value 0.
     */
    public static final int Interaction_event_source_not_set_ = 0;
    /**
     * Value 1 is separate from the value 15 further down, whose name also ends in unknown. The two
     * are different codes, so a test for one does not match the other. Code that wants to treat
     * both as unknown has to list both values, for example a switch where case 1 and case 15 share
     * one branch.
     */
    public static final int Interaction_event_source_unknown = 1;
    /**
     * First of the thirty-one aic_v2_ entries, which fill values 2 through 32 inclusive (32 - 2 +
     * 1 = 31). In this block and in every later block the values climb by exactly one per line, so
     * a name's position in its block is its value minus the block's first value. Here, 4 - 2 = 2
     * makes the home tab the third entry. An entry added after 32 would collide with 33 unless
     * every later value moved up by one.
     */
    public static final int aic_v2_Interaction_event_source_channels_tab = 2;
    public static final int aic_v2_Interaction_event_source_contacts_tab = 3;
    /**
     * The suffix home_tab appears under three prefixes with three distinct values: 4 here, 58 in
     * the calendar_v2_ block and 213 in the client_v2_ block. The number, not the suffix,
     * identifies the source, so mapping a tab name to a code must take the prefix into account.
     * Picking 4 for a calendar event would record it as this block's entry.
     */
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
     * Unlike the general entry at 1, this one sits inside the aic_v2_ block at 15, between the
     * calendar tab at 14 and the spots tab at 16. A range test of 2 to 32 for membership in this
     * block therefore includes it. The block continues past it from 16 upward, so its ordering
     * does not put unknown last.
     */
    public static final int aic_v2_Interaction_event_source_unknown = 15;
    public static final int aic_v2_Interaction_event_source_spots_tab = 16;
    /**
     * Between 2 and 29, every aic_v2_ name ends in _tab except unknown at 15 and this one at 17. A
     * range test of 2 to 29 meant to catch tab sources therefore also takes in these two, and
     * excluding them needs explicit checks for 15 and 17.
     */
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
    public static final int aic_v2_Interaction_event_source_docs_tab = 28;
    public static final int aic_v2_Interaction_event_source_hub_tab = 29;
    /**
     * Values 30 to 32 close the aic_v2_ block, so 32 is its upper bound, and 33 starts the
     * calendar_v2_ block a few lines down. A membership check for this block written as code >= 2
     * && code <= 32 gives true for 30 and false for 33.
     */
    public static final int aic_v2_Interaction_event_source_client = 30;
    public static final int aic_v2_Interaction_event_source_aic_onboarding_page = 31;
    public static final int aic_v2_Interaction_event_source_aic_onboarding_toast = 32;
    /**
     * The calendar_v2_ block spans 33 to 61, twenty-nine entries. Its first code is one past the
     * end of the aic_v2_ block, and its last is one short of the chat_v2_ block's start at 62. The
     * blocks touch without overlap, so each code belongs to exactly one prefix.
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
    /**
     * Value 46 here and 28 for the aic_v2_ docs tab are different codes for names that share the
     * docs_tab suffix. The same holds for mail_tab at 47 versus 9, and home_tab at 58 versus 4.
     * Any lookup from a tab to a code needs to know which block the caller belongs to.
     */
    public static final int calendar_v2_Interaction_event_source_docs_tab = 46;
    public static final int calendar_v2_Interaction_event_source_mail_tab = 47;
    public static final int calendar_v2_Interaction_event_source_task_tab = 48;
    public static final int calendar_v2_Interaction_event_source_home_sidepanel = 49;
    public static final int calendar_v2_Interaction_event_source_meeting_end_dialog = 50;
    /**
     * deeplink at 51 is one of four deep-link codes here: 51 here, 161 in the client_v2_ block,
     * and deep_link, spelled with an underscore, at 384 and 474 in two later blocks. A text search
     * for one spelling misses the other, and all four values are distinct, so grouping them for
     * reporting has to list all four.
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
     * The chat_v2_ block runs from 62 to 145, eighty-four entries, and its first code follows
     * directly on the calendar_v2_ block's last code, 61. Several of its page names reappear later
     * in the client_v2_ block under other numbers. Because all codes are distinct, a chat page and
     * the client entry of the same name are never equal as ints.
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
     * channel_member_page at 72 and channel_members_page at 73 differ by one letter in the name
     * and by one in value. They are separate codes, so code that handles one does not handle the
     * other. Choosing the wrong name still compiles and yields a valid-looking number.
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
    /**
     * setting_page at 104 and chat_setting_page at 144 are forty values apart in the same block
     * and are distinct codes. The same holds for folder_page at 90 and folders_page at 91, and for
     * contact_page at 80 and contacts_page at 81.
     */
    public static final int chat_v2_Interaction_event_source_setting_page = 104;
    public static final int chat_v2_Interaction_event_source_sidebar_all = 105;
    public static final int chat_v2_Interaction_event_source_team_chat_page = 106;
    public static final int chat_v2_Interaction_event_source_thread_reply_box = 107;
    public static final int chat_v2_Interaction_event_source_unable_to_join_page = 108;
    public static final int chat_v2_Interaction_event_source_video_record_page = 109;
    public static final int chat_v2_Interaction_event_source_voice_record_page = 110;
    public static final int chat_v2_Interaction_event_source_gif_picker = 111;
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
    /**
     * global_navigation_bar occurs under four prefixes: 125 here, 168 in the client_v2_ block, and
     * 425 and 431 in two blocks near the end. Filtering events by this surface needs all four
     * values, because testing for 125 alone catches only the chat_v2_ entry.
     */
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
     * 145 is the chat_v2_ block's last code, and the client_v2_ block begins at 146 on the next
     * line. A check written as code >= 62 && code <= 145 picks out this whole block and nothing
     * else.
     */
    public static final int chat_v2_Interaction_event_source_troubleshooting_page = 145;
    /**
     * At 101 entries, 146 to 246, the client_v2_ block is the largest here. Every code in it is
     * above 127, so none fits in a signed Java byte without changing. For example, casting 200 to
     * byte gives 200 - 256 = -56.
     */
    public static final int client_v2_Interaction_event_source_tab_meetings = 146;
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
    /**
     * passkey_login at 195 and passkey_bind at 196 are adjacent, with no other entry between them.
     * A check for either can therefore be written as the range 195 to 196.
     */
    public static final int client_v2_Interaction_event_source_passkey_login = 195;
    public static final int client_v2_Interaction_event_source_passkey_bind = 196;
    public static final int client_v2_Interaction_event_source_confirm_stay_connect_zr_page = 197;
    public static final int client_v2_Interaction_event_source_prompt_connect_to_room_page = 198;
    public static final int client_v2_Interaction_event_source_note_taking_toast = 199;
    public static final int client_v2_Interaction_event_source_coach_mark = 200;
    /**
     * From 201 onward, the client_v2_ block repeats names already used in earlier blocks, for
     * example about_channel_page (63 in chat_v2_), scheduler_meeting_settings_view (36 in
     * calendar_v2_) and detail_card (39 in calendar_v2_). Each repeat has its own new value.
     * Converting a code from this stretch to the earlier block's code therefore needs an explicit
     * table, not the name alone.
     */
    public static final int client_v2_Interaction_event_source_about_channel_page = 201;
    public static final int client_v2_Interaction_event_source_bookmark_page = 202;
    public static final int client_v2_Interaction_event_source_scheduler_meeting_settings_view = 203;
    public static final int client_v2_Interaction_event_source_message_panel = 204;
    public static final int client_v2_Interaction_event_source_message_compose_box = 205;
    public static final int client_v2_Interaction_event_source_assign_as_owner_page = 206;
    public static final int client_v2_Interaction_event_source_scheduler_find_time_view = 207;
    public static final int client_v2_Interaction_event_source_add_channel_member_page = 208;
    public static final int client_v2_Interaction_event_source_unable_to_join_page = 209;
    public static final int client_v2_Interaction_event_source_native_schedule_confirm_page = 210;
    public static final int client_v2_Interaction_event_source_add_contact_page = 211;
    public static final int client_v2_Interaction_event_source_meeting_tab = 212;
    public static final int client_v2_Interaction_event_source_home_tab = 213;
    public static final int client_v2_Interaction_event_source_channel_email_address_page = 214;
    public static final int client_v2_Interaction_event_source_thread_reply_box = 215;
    public static final int client_v2_Interaction_event_source_detail_card = 216;
    public static final int client_v2_Interaction_event_source_calendar_provider_page = 217;
    public static final int client_v2_Interaction_event_source_zdocs_summary = 218;
    /**
     * host_tools_advance at 219 and host_tools_advanced at 220 are neighbours whose names differ
     * by one letter, and host_tools itself sits further down at 227. All three are separate codes,
     * so treating the host tools surface as one case means checking 219, 220 and 227.
     */
    public static final int client_v2_Interaction_event_source_host_tools_advance = 219;
    public static final int client_v2_Interaction_event_source_host_tools_advanced = 220;
    public static final int client_v2_Interaction_event_source_apps = 221;
    public static final int client_v2_Interaction_event_source_whiteboards = 222;
    public static final int client_v2_Interaction_event_source_docs = 223;
    public static final int client_v2_Interaction_event_source_captions = 224;
    public static final int client_v2_Interaction_event_source_participants = 225;
    public static final int client_v2_Interaction_event_source_participant = 226;
    public static final int client_v2_Interaction_event_source_host_tools = 227;
    public static final int client_v2_Interaction_event_source_reactions = 228;
    public static final int client_v2_Interaction_event_source_chat = 229;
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
    /**
     * setting_recording at 241 and settings_recording at 238 differ by one letter and three
     * values, and both are distinct codes. The names starting settings run from 230 to 242 but not
     * as an unbroken run. A test of code >= 230 && code <= 242 also takes in 239 and 241, whose
     * names do not start with settings_.
     */
    public static final int client_v2_Interaction_event_source_setting_recording = 241;
    public static final int client_v2_Interaction_event_source_settings_meeting_and_webinar = 242;
    public static final int client_v2_Interaction_event_source_whiteboard = 243;
    public static final int client_v2_Interaction_event_source_bo = 244;
    public static final int client_v2_Interaction_event_source_share = 245;
    public static final int client_v2_Interaction_event_source_ads_widget = 246;
    /**
     * The clips_v2_ block holds nine codes, 247 to 255. It ends exactly at 255, the largest value
     * an unsigned 8-bit field can hold, and the contacts_v2_ block on the line after it starts at
     * 256.
     */
    public static final int clips_v2_Interaction_event_source_clips_client = 247;
    public static final int clips_v2_Interaction_event_source_clips_recorder = 248;
    public static final int clips_v2_Interaction_event_source_clips_ai_avatar_recorder = 249;
    public static final int clips_v2_Interaction_event_source_clips_recorder_toolbar = 250;
    public static final int clips_v2_Interaction_event_source_select_share_window = 251;
    public static final int clips_v2_Interaction_event_source_discard_alert_panel = 252;
    public static final int clips_v2_Interaction_event_source_restart_alert_panel = 253;
    public static final int clips_v2_Interaction_event_source_pop_up = 254;
    public static final int clips_v2_Interaction_event_source_button = 255;
    /**
     * From 256 on, codes need more than eight bits. Narrowed to a Java byte, 256 becomes 0 and
     * collides with the not-set entry, and 257 becomes 1, the general unknown entry. Narrowing to
     * short keeps every code here intact, since the largest is 528.
     */
    public static final int contacts_v2_Interaction_event_source_contacts_tab = 256;
    public static final int contacts_v2_Interaction_event_source_left_side_bar = 257;
    public static final int contacts_v2_Interaction_event_source_contacts_list = 258;
    public static final int contacts_v2_Interaction_event_source_contact_profile = 259;
    public static final int contacts_v2_Interaction_event_source_avatar = 260;
    public static final int contacts_v2_Interaction_event_source_system_message = 261;
    public static final int contacts_v2_Interaction_event_source_channel_integration_app_list = 262;
    public static final int contacts_v2_Interaction_event_source_mention_app = 263;
    public static final int contacts_v2_Interaction_event_source_profile_card = 264;
    public static final int contacts_v2_Interaction_event_source_three_dot_menu = 265;
    public static final int contacts_v2_Interaction_event_source_hover_on_avatar = 266;
    public static final int contacts_v2_Interaction_event_source_contacts_recommendation = 267;
    public static final int contacts_v2_Interaction_event_source_chat_main_panel = 268;
    /**
     * The doc_convert_v2_ prefix has this one entry, 269. It sits between the contacts_v2_ block,
     * which ends at 268, and the email_v2_ block, which starts at 270. A membership check for this
     * prefix is a plain equality test, code == 269.
     */
    public static final int doc_convert_v2_Interaction_event_source_share_ui = 269;
    /**
     * The email_v2_ block holds eleven codes, 270 to 280. Several names come in plain, mobile_ and
     * web_ variants, for example gmail at 271, mobile_gmail at 274 and web_gmail at 278. Each
     * variant is its own code, so counting all gmail sources means listing all three values.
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
     * The meetings_v2_ block runs from 281 to 357, seventy-seven entries, and reuses some suffixes
     * from earlier blocks. For example, chat_panel is 314 here but 134 in chat_v2_, and
     * select_share_window is 310 here but 251 in clips_v2_.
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
    public static final int meetings_v2_Interaction_event_source_video_action_sheet = 292;
    public static final int meetings_v2_Interaction_event_source_plist_panel = 293;
    public static final int meetings_v2_Interaction_event_source_remove_participant_panel = 294;
    public static final int meetings_v2_Interaction_event_source_voice_recorder_main_page = 295;
    public static final int meetings_v2_Interaction_event_source_voice_recorder_more_window = 296;
    public static final int meetings_v2_Interaction_event_source_edit_recorder_topic_window = 297;
    public static final int meetings_v2_Interaction_event_source_voice_recorder_control_view_in_recording = 298;
    public static final int meetings_v2_Interaction_event_source_voice_recorder_control_view_in_minimize = 299;
    public static final int meetings_v2_Interaction_event_source_voice_recorder_control_view_in_pip = 300;
    public static final int meetings_v2_Interaction_event_source_voice_recorder_bottom_view = 301;
    public static final int meetings_v2_Interaction_event_source_end_recording_window = 302;
    public static final int meetings_v2_Interaction_event_source_always_start_aic_coachmark = 303;
    public static final int meetings_v2_Interaction_event_source_main_meeting_toolbar = 304;
    public static final int meetings_v2_Interaction_event_source_top_right_toast = 305;
    public static final int meetings_v2_Interaction_event_source_plist_marketing_banner = 306;
    public static final int meetings_v2_Interaction_event_source_main_meeting_toolbar_bubble = 307;
    public static final int meetings_v2_Interaction_event_source_notification_tip = 308;
    public static final int meetings_v2_Interaction_event_source_preview_dialog = 309;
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
    public static final int meetings_v2_Interaction_event_source_ps_close_confirm_window = 322;
    public static final int meetings_v2_Interaction_event_source_ps_takeover_confirm_window = 323;
    public static final int meetings_v2_Interaction_event_source_conf_ready = 324;
    public static final int meetings_v2_Interaction_event_source_coach_mark = 325;
    public static final int meetings_v2_Interaction_event_source_meeting_toolbar_more_menu = 326;
    public static final int meetings_v2_Interaction_event_source_remind_turn_on_aic_coachmark = 327;
    public static final int meetings_v2_Interaction_event_source_clips_filepicker = 328;
    public static final int meetings_v2_Interaction_event_source_clips_player = 329;
    public static final int meetings_v2_Interaction_event_source_clips_loading_toast = 330;
    public static final int meetings_v2_Interaction_event_source_share_content = 331;
    public static final int meetings_v2_Interaction_event_source_sharer_toolbar = 332;
    public static final int meetings_v2_Interaction_event_source_room_options_panel = 333;
    public static final int meetings_v2_Interaction_event_source_meeting_settings_panel = 334;
    public static final int meetings_v2_Interaction_event_source_client_settings = 335;
    /**
     * The file-picker entries form two triples, 336 to 338 and 339 to 341, which mirror the
     * chat_v2_ triple at 136 to 138. Each triple runs main, redirected, permissions, so
     * subtracting the triple's first value gives the page. For example, 340 - 339 = 1 is the
     * redirected page of the meeting-chat triple.
     */
    public static final int meetings_v2_Interaction_event_source_file_picker_main_page = 336;
    public static final int meetings_v2_Interaction_event_source_file_picker_redirected_page = 337;
    public static final int meetings_v2_Interaction_event_source_file_picker_permissions_page = 338;
    public static final int meetings_v2_Interaction_event_source_file_picker_meeting_chat_main_page = 339;
    public static final int meetings_v2_Interaction_event_source_file_picker_meeting_chat_redirected_page = 340;
    public static final int meetings_v2_Interaction_event_source_file_picker_meeting_chat_permissions_page = 341;
    /**
     * Entries 342 to 348 all carry transcription or transcript in their names as an unbroken run,
     * so one range test selects them. The two translator entries follow directly at 349 and 350.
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
    public static final int meetings_v2_Interaction_event_source_reaction_panel = 354;
    public static final int meetings_v2_Interaction_event_source_quick_reaction_panel = 355;
    public static final int meetings_v2_Interaction_event_source_permission_setting_window = 356;
    public static final int meetings_v2_Interaction_event_source_breakout_rooms_panel = 357;
    /**
     * The phone_v2_ block covers 358 to 409, fifty-two codes, and starts directly after the
     * meetings_v2_ block's last value, 357.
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
     * Names beginning web_ in the phone_v2_ block occupy two runs, 372 to 375 and 386 to 405, with
     * other entries between them at 376 to 385. A single range test from 372 to 405 would include
     * those ten.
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
    public static final int phone_v2_Interaction_event_source_deep_link = 384;
    public static final int phone_v2_Interaction_event_source_phone_audio = 385;
    public static final int phone_v2_Interaction_event_source_web_dashboard = 386;
    public static final int phone_v2_Interaction_event_source_web_personal_phone = 387;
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
    /**
     * Entries starting web_admin_psm fill 388 to 395, then resume at 400 to 402 and once more at
     * 405. A range test from 388 to 395 therefore misses four of them, namely 400, 401, 402 and
     * 405.
     */
    public static final int phone_v2_Interaction_event_source_web_admin_psm_users_rooms = 400;
    public static final int phone_v2_Interaction_event_source_web_admin_psm_phones_devices_assigned = 401;
    public static final int phone_v2_Interaction_event_source_web_admin_psm_phones_devices_unassigned = 402;
    public static final int phone_v2_Interaction_event_source_web_analytics_cq_realtime = 403;
    public static final int phone_v2_Interaction_event_source_web_analytics_cq_members = 404;
    public static final int phone_v2_Interaction_event_source_web_admin_psm_virtual_agent = 405;
    public static final int phone_v2_Interaction_event_source_chatmail_tab = 406;
    public static final int phone_v2_Interaction_event_source_main_more_menu = 407;
    public static final int phone_v2_Interaction_event_source_phone_settings = 408;
    public static final int phone_v2_Interaction_event_source_priority_overview = 409;
    /**
     * The plugin_v2_ prefix, like doc_convert_v2_, has a single code, 410. It sits between the
     * phone_v2_ block, which ends at 409, and the whiteboard_v2_ block, which begins at 411.
     */
    public static final int plugin_v2_Interaction_event_source_client3rdsdk = 410;
    /**
     * The whiteboard_v2_ block has thirteen codes, 411 to 423. Its last six names begin db_ and
     * occupy 418 to 423 as one unbroken run, so a single range test picks out those six.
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
     * Values 424 to 428 make up the five-entry block on these lines, which ends one below 429,
     * where the next prefixed block opens. main_meeting_toolbar at 424 also exists as 304 in the
     * meetings_v2_ block and as 432 in the following block.
     */
    public static final int zoom_apps_v2_Interaction_event_source_main_meeting_toolbar = 424;
    public static final int zoom_apps_v2_Interaction_event_source_global_navigation_bar = 425;
    public static final int zoom_apps_v2_Interaction_event_source_marketplace = 426;
    public static final int zoom_apps_v2_Interaction_event_source_app_dock = 427;
    public static final int zoom_apps_v2_Interaction_event_source_meeting_share_screen_dialog = 428;
    /**
     * This block is the fifth largest, with forty-seven codes from 429 to 475. It shares suffixes
     * with earlier blocks, each under its own value, for example notification_panel (457 here, 115
     * in chat_v2_) and profile_card (471 here, 264 in contacts_v2_).
     */
    public static final int zoom_docs_v2_Interaction_event_source_my_meeting_tab = 429;
    public static final int zoom_docs_v2_Interaction_event_source_shared_folder = 430;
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
    public static final int zoom_docs_v2_Interaction_event_source_anonymous_share_flow = 475;
    /**
     * Fourteen codes, 476 to 489, form the block on these lines. in_meeting_settings is 483 here
     * but 291 in the meetings_v2_ block. phone_screen at 488 is a separate code from
     * in_phone_screen at 479.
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
     * The last prefixed block holds thirty-seven codes, 490 to 526. Its admin_ entries run without
     * a break from 509 to 525, seventeen values, so code >= 509 && code <= 525 selects exactly
     * them.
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
     * 526 is the highest code that belongs to a prefixed block. A value of 527 or 528 is one of
     * the two closing entries below rather than a source from any block.
     */
    public static final int zoom_zcc_v2_Interaction_event_source_apps_panel = 526;
    /**
     * Value 527 follows the last block directly. It is distinct from both 0 and 1, so code that
     * treats not-set, unknown and this entry alike must test all three values. A
     * default-initialized int never equals it, because that default is 0.
     */
    public static final int Interaction_event_source_null_ = 527;
    /**
     * 528 is one more than the highest other code, 527, and equals the count of codes from 0 to
     * 527. A table sized by it, such as new String[Interaction_event_source_max_value_], therefore
     * has exactly one slot for each other constant. A loop for (int i = 0; i < 528; i++) visits
     * each of them once. If a code is added before this entry without raising this value by one,
     * the new code falls outside such a table.
     */
    public static final int Interaction_event_source_max_value_ = 528;
}
