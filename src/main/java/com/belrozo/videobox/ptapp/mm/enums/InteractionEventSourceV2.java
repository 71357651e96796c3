/*
 * Gives every place an interaction event can come from its own int code, held as constants with no
 * methods, so callers store, pass and compare the codes as plain ints and nothing checks that an
 * int in hand is one of them. Each group of places shares a name prefix, from aic_v2_ through
 * zoom_zcc_v2_, and each prefix owns one unbroken block of values, for example 2 to 32 for aic_v2_
 * and 33 to 61 for calendar_v2_. Every int from 0 through 528 belongs to exactly one constant: 0
 * and 1 are generic markers, 2 through 526 the grouped places, 527 a null marker and 528 the
 * bound. Inside several blocks the declaration order differs from the numeric order, so position
 * in the source is no guide to a value.
 */
package com.belrozo.videobox.ptapp.mm.enums;

/**
 * Every field of an interface is implicitly public, static and final, so each constant is read as
 * InteractionEventSourceV2 plus its name, with no instance needed. Each value is a compile-time
 * constant, and the Java compiler copies it into any class that reads it. A renumbered constant
 * therefore reaches already built callers only after they are compiled again, and until then the
 * two sides disagree on what a number means.
 */
public interface InteractionEventSourceV2
{
   /**
    * Zero is the value Java gives any int field or array element that was never assigned, so
    * storage for a source code reads as not set until something writes to it. No grouped place
    * uses 0, so a zero can always be told apart from a real source.
    */
   public final static int Interaction_event_source_not_set_ = 0;
   /**
    * Written as not-set plus one, so it is 1 for as long as the not-set code stays 0. It is a
    * different code from the aic_v2_ unknown at 15. A test against this constant does not match
    * 15, so code that wants to treat both unknowns alike has to compare with each. If the base
    * moved to 1, this would become 2 and share its value with
    * aic_v2_Interaction_event_source_channels_tab.
    */
   public final static int Interaction_event_source_unknown = Interaction_event_source_not_set_ + 1;

   /**
    * 527 lies just past the last grouped code, 526 for the zoom_zcc_v2_ apps panel, and just under
    * the bound, so it belongs to no group's block. It also differs from 0, which keeps an explicit
    * null marker distinguishable from a value that was never set.
    */
   public final static int Interaction_event_source_null_ = 527;
   /**
    * One above every other constant here, so the declared codes are exactly the ints v with 0 <= v
    * < 528: 527 passes that test and 528 fails it. As an array length it would give one slot per
    * code, with the code itself as the index. A new place numbered 527 or higher would land on the
    * null marker or on this bound, so the 0 <= v < 528 rule holds only if both move up with it.
    */
   public static final int Interaction_event_source_max_value_ = 528;

   /**
    * The aic_v2_ block fills 2 through 32, declared in increasing order with no gaps, starting
    * right after the two generic codes. Names ending in _tab are mixed with others, such as
    * in_meeting at 17 and client at 30, so the _tab suffix does not mark a sub-range of its own.
    */
   public final static int aic_v2_Interaction_event_source_channels_tab = 2;
   public final static int aic_v2_Interaction_event_source_contacts_tab = 3;
   public final static int aic_v2_Interaction_event_source_home_tab = 4;
   public final static int aic_v2_Interaction_event_source_chat_tab = 5;
   public final static int aic_v2_Interaction_event_source_phone_tab = 6;
   public final static int aic_v2_Interaction_event_source_meetings_tab = 7;
   public final static int aic_v2_Interaction_event_source_apps_tab = 8;
   public final static int aic_v2_Interaction_event_source_mail_tab = 9;
   public final static int aic_v2_Interaction_event_source_cci_tab = 10;
   public final static int aic_v2_Interaction_event_source_lab_tab = 11;
   public final static int aic_v2_Interaction_event_source_iq_tab = 12;
   public final static int aic_v2_Interaction_event_source_email_tab = 13;
   public final static int aic_v2_Interaction_event_source_calendar_tab = 14;
   /**
    * Value 15, not 1. This unknown belongs to the aic_v2_ block and is separate from the generic
    * Interaction_event_source_unknown, so a switch on the code reaches the two through different
    * case labels.
    */
   public final static int aic_v2_Interaction_event_source_unknown = 15;
   public final static int aic_v2_Interaction_event_source_spots_tab = 16;
   public final static int aic_v2_Interaction_event_source_in_meeting = 17;
   public final static int aic_v2_Interaction_event_source_whiteboards_tab = 18;
   public final static int aic_v2_Interaction_event_source_scheduler_tab = 19;
   public final static int aic_v2_Interaction_event_source_huddles_tab = 20;
   public final static int aic_v2_Interaction_event_source_zcc_tab = 21;
   public final static int aic_v2_Interaction_event_source_webinars_tab = 22;
   public final static int aic_v2_Interaction_event_source_workspace_tab = 23;
   public final static int aic_v2_Interaction_event_source_rooms_tab = 24;
   public final static int aic_v2_Interaction_event_source_clips_tab = 25;
   public final static int aic_v2_Interaction_event_source_notes_tab = 26;
   public final static int aic_v2_Interaction_event_source_ai_tab = 27;
   public final static int aic_v2_Interaction_event_source_docs_tab = 28;
   public final static int aic_v2_Interaction_event_source_hub_tab = 29;
   public final static int aic_v2_Interaction_event_source_client = 30;
   public final static int aic_v2_Interaction_event_source_aic_onboarding_page = 31;
   public final static int aic_v2_Interaction_event_source_aic_onboarding_toast = 32;

   /**
    * The calendar_v2_ block fills 33 through 61 in declaration order. Several suffixes repeat
    * names from other blocks with other numbers: home_tab is 4 under aic_v2_, 58 here and 213
    * under client_v2_, and docs_tab is 28 under aic_v2_ but 46 here. Only the full constant, never
    * the suffix, identifies a place.
    */
   public final static int calendar_v2_Interaction_event_source_calendar_frame = 33;
   public final static int calendar_v2_Interaction_event_source_scheduler_quick_view = 34;
   public final static int calendar_v2_Interaction_event_source_scheduler_full_view = 35;
   public final static int calendar_v2_Interaction_event_source_scheduler_meeting_settings_view = 36;
   public final static int calendar_v2_Interaction_event_source_scheduler_find_time_view = 37;
   public final static int calendar_v2_Interaction_event_source_medium_card = 38;
   public final static int calendar_v2_Interaction_event_source_detail_card = 39;
   public final static int calendar_v2_Interaction_event_source_calendar_sidepanel = 40;
   public final static int calendar_v2_Interaction_event_source_calendar_leftpanel = 41;
   public final static int calendar_v2_Interaction_event_source_calendar_provider_page = 42;
   public final static int calendar_v2_Interaction_event_source_connect_calendar_banner = 43;
   public final static int calendar_v2_Interaction_event_source_native_schedule_confirm_page = 44;
   public final static int calendar_v2_Interaction_event_source_calendar_settings_page = 45;
   public final static int calendar_v2_Interaction_event_source_docs_tab = 46;
   public final static int calendar_v2_Interaction_event_source_mail_tab = 47;
   public final static int calendar_v2_Interaction_event_source_task_tab = 48;
   public final static int calendar_v2_Interaction_event_source_home_sidepanel = 49;
   public final static int calendar_v2_Interaction_event_source_meeting_end_dialog = 50;
   /**
    * Spelled deeplink here and under client_v2_ (161), but deep_link under phone_v2_ (384) and
    * zoom_docs_v2_ (474). All four are separate codes, so matching on the text of a constant name
    * would miss some of them, and matching on values must list all four.
    */
   public final static int calendar_v2_Interaction_event_source_deeplink = 51;
   public final static int calendar_v2_Interaction_event_source_im_tab = 52;
   public final static int calendar_v2_Interaction_event_source_aic_panel = 53;
   public final static int calendar_v2_Interaction_event_source_common_layer = 54;
   public final static int calendar_v2_Interaction_event_source_calendar_header = 55;
   public final static int calendar_v2_Interaction_event_source_calendar_footer = 56;
   public final static int calendar_v2_Interaction_event_source_activity_center = 57;
   public final static int calendar_v2_Interaction_event_source_home_tab = 58;
   public final static int calendar_v2_Interaction_event_source_meeting_tab = 59;
   public final static int calendar_v2_Interaction_event_source_recurring_meeting_window = 60;
   public final static int calendar_v2_Interaction_event_source_pmi_window = 61;




   /**
    * The chat_v2_ block fills 62 through 145, 84 codes. Unlike several later blocks, it is
    * declared strictly in increasing order with no gaps, so the nth constant of the block holds 61
    * + n; message_compose_box is first at 62 and troubleshooting_page last at 145.
    */
   public final static int chat_v2_Interaction_event_source_message_compose_box = 62;
   public final static int chat_v2_Interaction_event_source_about_channel_page = 63;
   public final static int chat_v2_Interaction_event_source_add_channel_member_page = 64;
   public final static int chat_v2_Interaction_event_source_add_contact_page = 65;
   public final static int chat_v2_Interaction_event_source_add_members_page = 66;
   public final static int chat_v2_Interaction_event_source_assign_as_owner_page = 67;
   public final static int chat_v2_Interaction_event_source_assign_channel_owner_page = 68;
   public final static int chat_v2_Interaction_event_source_bookmark_page = 69;
   public final static int chat_v2_Interaction_event_source_channel_email_address_page = 70;
   public final static int chat_v2_Interaction_event_source_channel_email_dialog = 71;
   public final static int chat_v2_Interaction_event_source_channel_member_page = 72;
   public final static int chat_v2_Interaction_event_source_channel_members_page = 73;
   public final static int chat_v2_Interaction_event_source_channel_more_options_page = 74;
   public final static int chat_v2_Interaction_event_source_channel_preview_page = 75;
   public final static int chat_v2_Interaction_event_source_chat_header = 76;
   public final static int chat_v2_Interaction_event_source_chat_main_panel = 77;
   public final static int chat_v2_Interaction_event_source_chat_navigation_tab = 78;
   public final static int chat_v2_Interaction_event_source_chat_sidebar = 79;
   /**
    * Singular and plural names stand side by side as distinct codes in this block: contact_page is
    * 80 and contacts_page 81, channel_member_page 72 and channel_members_page 73, folder_page 90
    * and folders_page 91, draft_page 85 and drafts 86. A one-letter slip when picking a constant
    * yields a valid but different source.
    */
   public final static int chat_v2_Interaction_event_source_contact_page = 80;
   public final static int chat_v2_Interaction_event_source_contacts_page = 81;
   public final static int chat_v2_Interaction_event_source_create_channel_page = 82;
   public final static int chat_v2_Interaction_event_source_create_folder_page = 83;
   public final static int chat_v2_Interaction_event_source_delete_folder_page = 84;
   public final static int chat_v2_Interaction_event_source_draft_page = 85;
   public final static int chat_v2_Interaction_event_source_drafts = 86;
   public final static int chat_v2_Interaction_event_source_edit_channel_page = 87;
   public final static int chat_v2_Interaction_event_source_edit_folder_page = 88;
   public final static int chat_v2_Interaction_event_source_external_request_page = 89;
   public final static int chat_v2_Interaction_event_source_folder_page = 90;
   public final static int chat_v2_Interaction_event_source_folders_page = 91;
   public final static int chat_v2_Interaction_event_source_forward_page = 92;
   public final static int chat_v2_Interaction_event_source_message_panel  = 93;
   /**
    * Three notification codes live in this block: notifications_page 94, notification_panel 115
    * and notification 118. The more specific notification_cmc_meeting_reminder 123 and
    * notification_chat_message 124 come further down. Each is its own flat value, and none of them
    * groups the others.
    */
   public final static int chat_v2_Interaction_event_source_notifications_page = 94;
   public final static int chat_v2_Interaction_event_source_pin_header = 95;
   public final static int chat_v2_Interaction_event_source_profile_card_page = 96;
   public final static int chat_v2_Interaction_event_source_public_channel_page = 97;
   public final static int chat_v2_Interaction_event_source_qr_code = 98;
   public final static int chat_v2_Interaction_event_source_reminder_page = 99;
   public final static int chat_v2_Interaction_event_source_schedule_message_dialog = 100;
   public final static int chat_v2_Interaction_event_source_schedule_message_page = 101;
   public final static int chat_v2_Interaction_event_source_select_contacts_page = 102;
   public final static int chat_v2_Interaction_event_source_send_multiple_recipients_page = 103;
   public final static int chat_v2_Interaction_event_source_setting_page = 104;
   public final static int chat_v2_Interaction_event_source_sidebar_all = 105;
   public final static int chat_v2_Interaction_event_source_team_chat_page = 106;
   public final static int chat_v2_Interaction_event_source_thread_reply_box  = 107;
   public final static int chat_v2_Interaction_event_source_unable_to_join_page = 108;
   public final static int chat_v2_Interaction_event_source_video_record_page = 109;
   public final static int chat_v2_Interaction_event_source_voice_record_page = 110;
   public final static int chat_v2_Interaction_event_source_gif_picker = 111;
   public final static int chat_v2_Interaction_event_source_channel_summary = 112;
   public final static int chat_v2_Interaction_event_source_uploaded_doc_summary = 113;
   public final static int chat_v2_Interaction_event_source_zdocs_summary = 114;
   public final static int chat_v2_Interaction_event_source_notification_panel = 115;
   public final static int chat_v2_Interaction_event_source_session_list = 116;
   public final static int chat_v2_Interaction_event_source_top_banner = 117;
   public final static int chat_v2_Interaction_event_source_notification = 118;
   public final static int chat_v2_Interaction_event_source_new_message = 119;
   public final static int chat_v2_Interaction_event_source_image_preview_page = 120;
   public final static int chat_v2_Interaction_event_source_channel = 121;
   public final static int chat_v2_Interaction_event_source_dm  = 122;
   public final static int chat_v2_Interaction_event_source_notification_cmc_meeting_reminder = 123;
   public final static int chat_v2_Interaction_event_source_notification_chat_message = 124;
   public final static int chat_v2_Interaction_event_source_global_navigation_bar = 125;
   public final static int chat_v2_Interaction_event_source_app_shortcuts_page = 126;
   public final static int chat_v2_Interaction_event_source_create_tab_page = 127;
   public final static int chat_v2_Interaction_event_source_channel_integrations_tab = 128;
   public final static int chat_v2_Interaction_event_source_missed_calls_page = 129;
   public final static int chat_v2_Interaction_event_source_insider_trigger = 130;
   public final static int chat_v2_Interaction_event_source_channel_settings_page = 131;
   public final static int chat_v2_Interaction_event_source_integrations_tab = 132;
   public final static int chat_v2_Interaction_event_source_schedule_meeting_tab = 133;
   public final static int chat_v2_Interaction_event_source_chat_panel = 134;
   public final static int chat_v2_Interaction_event_source_for_you_page = 135;
   /**
    * The three file_picker_team_chat_ codes run 136, 137 and 138 for the main, redirected and
    * permissions pages. meetings_v2_ has two parallel trios of its own, 336 to 338 and 339 to 341,
    * so each picker page name exists three times under different numbers.
    */
   public final static int chat_v2_Interaction_event_source_file_picker_team_chat_main_page = 136;
   public final static int chat_v2_Interaction_event_source_file_picker_team_chat_redirected_page = 137;
   public final static int chat_v2_Interaction_event_source_file_picker_team_chat_permissions_page = 138;
   public final static int chat_v2_Interaction_event_source_search_app = 139;
   public final static int chat_v2_Interaction_event_source_customize_tab_page = 140;
   public final static int chat_v2_Interaction_event_source_mentions_page = 141;
   public final static int chat_v2_Interaction_event_source_starred_sheet = 142;
   public final static int chat_v2_Interaction_event_source_emoji_panel = 143;
   public final static int chat_v2_Interaction_event_source_chat_setting_page = 144;
   public final static int chat_v2_Interaction_event_source_troubleshooting_page = 145;



   /**
    * The client_v2_ block is the widest, 146 through 246 (101 codes), and each value in that span
    * is used once. The declaration order breaks in several places: 168 before 167; 179, 178, 177
    * counting down; 208 before 206 and 207; 210 before 209; then 214, 215, 213, 212; and 217
    * before 216. Sorting or indexing code has to go by the numbers, not by the order the lines
    * appear.
    */
   public final static int client_v2_Interaction_event_source_tab_meetings = 146;
   public final static int client_v2_Interaction_event_source_voice_recorder_description_window = 147;
   public final static int client_v2_Interaction_event_source_voice_recorder_select_event_window = 148;
   public final static int client_v2_Interaction_event_source_meeting_summary_window = 149;
   public final static int client_v2_Interaction_event_source_voice_recorder_summary_window = 150;
   public final static int client_v2_Interaction_event_source_voice_recorder_summary_edit_name_window = 151;
   public final static int client_v2_Interaction_event_source_voice_recorder_transcript_edit_name_window = 152;
   public final static int client_v2_Interaction_event_source_voice_recorder_transcript_edit_speaker_name_window = 153;
   public final static int client_v2_Interaction_event_source_voice_recorder_transcript_edit_regiestered_speaker_name_window = 154;
   public final static int client_v2_Interaction_event_source_voice_recorder_transcript_edit_speaker_cancel_window = 155;
   public final static int client_v2_Interaction_event_source_meeting_summary_page = 156;
   public final static int client_v2_Interaction_event_source_post_meeting_assets_panel = 157;
   public final static int client_v2_Interaction_event_source_login_window_navigation_bar = 158;
   public final static int client_v2_Interaction_event_source_login_window_welcome_page = 159;
   public final static int client_v2_Interaction_event_source_login_window_signin_page = 160;
   public final static int client_v2_Interaction_event_source_deeplink = 161;
   public final static int client_v2_Interaction_event_source_profile_menu_screen = 162;
   public final static int client_v2_Interaction_event_source_more_sheet_banner = 163;
   public final static int client_v2_Interaction_event_source_tab_home = 164;
   public final static int client_v2_Interaction_event_source_meeting_reminder_toast = 165;
   public final static int client_v2_Interaction_event_source_profile_menu = 166;
   /**
    * global_navigation_bar takes 168 while navigation_bar on the next line takes 167, so these two
    * are swapped against source order. The name global_navigation_bar also appears under chat_v2_
    * as 125, zoom_apps_v2_ as 425 and zoom_docs_v2_ as 431, four codes in all.
    */
   public final static int client_v2_Interaction_event_source_global_navigation_bar = 168;
   public final static int client_v2_Interaction_event_source_navigation_bar = 167;
   public final static int client_v2_Interaction_event_source_activity_center = 169;
   public final static int client_v2_Interaction_event_source_top_right_toast = 170;
   public final static int client_v2_Interaction_event_source_room_options_panel = 171;
   public final static int client_v2_Interaction_event_source_confirm_connect_to_room_page = 172;
   public final static int client_v2_Interaction_event_source_auto_join_as_companion = 173;
   public final static int client_v2_Interaction_event_source_calendar_start_from_room = 174;
   public final static int client_v2_Interaction_event_source_meeting_banner = 175;
   public final static int client_v2_Interaction_event_source_client_preferences = 176;
   /**
    * Three declarations in a row count down, 179, 178, 177, so application_menu, the last of them,
    * holds the smallest value. The block resumes rising order at tab_workspaces 180.
    */
   public final static int client_v2_Interaction_event_source_settings_in_profile = 179;
   public final static int client_v2_Interaction_event_source_new_meeting_menu = 178;
   public final static int client_v2_Interaction_event_source_application_menu = 177;
   public final static int client_v2_Interaction_event_source_tab_workspaces = 180;
   public final static int client_v2_Interaction_event_source_tab_events = 181;
   public final static int client_v2_Interaction_event_source_room_not_detected_sheet = 182;
   public final static int client_v2_Interaction_event_source_activation_code_login_screen = 183;
   public final static int client_v2_Interaction_event_source_app_shortcuts_sheet = 184;
   public final static int client_v2_Interaction_event_source_self_qr_code_screen = 185;
   public final static int client_v2_Interaction_event_source_scan_qr_code_screen = 186;
   public final static int client_v2_Interaction_event_source_tab_bar = 187;
   public final static int client_v2_Interaction_event_source_more_tab_list = 188;
   public final static int client_v2_Interaction_event_source_marketplace_authentication_screen = 189;
   public final static int client_v2_Interaction_event_source_new_action_menu = 190;
   public final static int client_v2_Interaction_event_source_join_meeting_screen = 191;
   public final static int client_v2_Interaction_event_source_logged_in_screen = 192;
   public final static int client_v2_Interaction_event_source_sign_up_screen = 193;
   public final static int client_v2_Interaction_event_source_tab_screen = 194;
   public final static int client_v2_Interaction_event_source_passkey_login = 195;
   public final static int client_v2_Interaction_event_source_passkey_bind = 196;
   public final static int client_v2_Interaction_event_source_confirm_stay_connect_zr_page = 197;
   public final static int client_v2_Interaction_event_source_prompt_connect_to_room_page = 198;
   public final static int client_v2_Interaction_event_source_note_taking_toast = 199;
   public final static int client_v2_Interaction_event_source_coach_mark = 200;
   /**
    * From 201 up to 218, the block repeats page names found in chat_v2_ and calendar_v2_ under new
    * numbers. about_channel_page is 63 in chat_v2_ and 201 here, bookmark_page is 69 and 202,
    * scheduler_meeting_settings_view is 36 in calendar_v2_ and 203 here, and detail_card is 39 and
    * 216. A code therefore records the group as well as the place. Converting between the families
    * needs a lookup, not arithmetic, since the offsets differ pair by pair (138 for the first
    * pair, 133 for the second).
    */
   public final static int client_v2_Interaction_event_source_about_channel_page = 201;
   public final static int client_v2_Interaction_event_source_bookmark_page = 202;
   public final static int client_v2_Interaction_event_source_scheduler_meeting_settings_view = 203;
   public final static int client_v2_Interaction_event_source_message_panel = 204;
   public final static int client_v2_Interaction_event_source_message_compose_box = 205;
   /**
    * add_channel_member_page takes 208, yet the next two lines take 206 and 207; all three values
    * are present, but out of order.
    */
   public final static int client_v2_Interaction_event_source_add_channel_member_page = 208;
   public final static int client_v2_Interaction_event_source_assign_as_owner_page = 206;
   public final static int client_v2_Interaction_event_source_scheduler_find_time_view = 207;
   /**
    * 210 is declared before 209: native_schedule_confirm_page comes first in the source but is one
    * higher than unable_to_join_page.
    */
   public final static int client_v2_Interaction_event_source_native_schedule_confirm_page = 210;
   public final static int client_v2_Interaction_event_source_unable_to_join_page = 209;
   public final static int client_v2_Interaction_event_source_add_contact_page = 211;
   /**
    * The four lines from here run 214, 215, 213, 212, so meeting_tab at 212 is the lowest of them
    * although it comes last.
    */
   public final static int client_v2_Interaction_event_source_channel_email_address_page = 214;
   public final static int client_v2_Interaction_event_source_thread_reply_box = 215;
   public final static int client_v2_Interaction_event_source_home_tab = 213;
   public final static int client_v2_Interaction_event_source_meeting_tab = 212;
   /**
    * 217 then 216: calendar_provider_page is one above detail_card despite being listed first, and
    * rising order resumes at zdocs_summary 218.
    */
   public final static int client_v2_Interaction_event_source_calendar_provider_page = 217;
   public final static int client_v2_Interaction_event_source_detail_card = 216;
   public final static int client_v2_Interaction_event_source_zdocs_summary = 218;
   /**
    * host_tools_advance (219) and host_tools_advanced (220) differ by one letter and by value, and
    * plain host_tools is a third code at 227. Any handling keyed to host tools must list whichever
    * of the three it means.
    */
   public final static int client_v2_Interaction_event_source_host_tools_advance = 219;
   public final static int client_v2_Interaction_event_source_host_tools_advanced = 220;
   public final static int client_v2_Interaction_event_source_apps = 221;
   public final static int client_v2_Interaction_event_source_whiteboards = 222;
   public final static int client_v2_Interaction_event_source_docs = 223;
   public final static int client_v2_Interaction_event_source_captions = 224;
   public final static int client_v2_Interaction_event_source_participants = 225;
   public final static int client_v2_Interaction_event_source_participant = 226;
   public final static int client_v2_Interaction_event_source_host_tools = 227;
   public final static int client_v2_Interaction_event_source_reactions = 228;
   public final static int client_v2_Interaction_event_source_chat = 229;
   /**
    * settings at 230 is the unqualified code, while 231 through 238, 240 and 242 carry a settings_
    * qualifier. setting_recording at 241, without the s, is a different code from
    * settings_recording at 238, and the singular-named code at 239 sits between them, so a name
    * search for settings_ misses both 239 and 241.
    */
   public final static int client_v2_Interaction_event_source_settings = 230;
   public final static int client_v2_Interaction_event_source_settings_notification_and_sounds = 231;
   public final static int client_v2_Interaction_event_source_settings_chat = 232;
   public final static int client_v2_Interaction_event_source_settings_audio = 233;
   public final static int client_v2_Interaction_event_source_settings_accessibility = 234;
   public final static int client_v2_Interaction_event_source_settings_phone = 235;
   public final static int client_v2_Interaction_event_source_settings_share_screen = 236;
   public final static int client_v2_Interaction_event_source_settings_general = 237;
   public final static int client_v2_Interaction_event_source_settings_recording = 238;
   public final static int client_v2_Interaction_event_source_zoom_meeting_setting = 239;
   public final static int client_v2_Interaction_event_source_settings_statistic = 240;
   public final static int client_v2_Interaction_event_source_setting_recording = 241;
   public final static int client_v2_Interaction_event_source_settings_meeting_and_webinar = 242;
   public final static int client_v2_Interaction_event_source_whiteboard = 243;
   public final static int client_v2_Interaction_event_source_bo = 244;
   public final static int client_v2_Interaction_event_source_share = 245;
   /**
    * ads_widget at 246 closes the client_v2_ block, and the next code, 247, opens the clips_v2_
    * block. As everywhere here, the highest value of one block plus one is the first value of the
    * next.
    */
   public final static int client_v2_Interaction_event_source_ads_widget = 246;

   //Clips Interaction Event Source V2
   public final static int clips_v2_Interaction_event_source_clips_client = 247;
   /**
    * With clips_client at 247 on the line above, the clips_v2_ block fills 247 through 255 in
    * order. select_share_window here is 251, distinct from the meetings_v2_ code with the same
    * suffix at 310.
    */
   public final static int clips_v2_Interaction_event_source_clips_recorder = 248;
   public final static int clips_v2_Interaction_event_source_clips_ai_avatar_recorder = 249;
   public final static int clips_v2_Interaction_event_source_clips_recorder_toolbar = 250;
   public final static int clips_v2_Interaction_event_source_select_share_window = 251;
   public final static int clips_v2_Interaction_event_source_discard_alert_panel = 252;
   public final static int clips_v2_Interaction_event_source_restart_alert_panel = 253;
   public final static int clips_v2_Interaction_event_source_pop_up = 254;
   public final static int clips_v2_Interaction_event_source_button = 255;

   //Contacts Interaction Event Source V2
   public final static int contacts_v2_Interaction_event_source_contacts_tab = 256;
   /**
    * With contacts_tab at 256 on the line above, the contacts_v2_ block fills 256 through 268 in
    * order. Its contacts_tab (256) differs from the aic_v2_ contacts_tab (3), and its
    * chat_main_panel at 268 differs from the chat_v2_ one at 77.
    */
   public final static int contacts_v2_Interaction_event_source_left_side_bar = 257;
   public final static int contacts_v2_Interaction_event_source_contacts_list = 258;
   public final static int contacts_v2_Interaction_event_source_contact_profile = 259;
   public final static int contacts_v2_Interaction_event_source_avatar = 260;
   public final static int contacts_v2_Interaction_event_source_system_message = 261;
   public final static int contacts_v2_Interaction_event_source_channel_integration_app_list = 262;
   public final static int contacts_v2_Interaction_event_source_mention_app = 263;
   public final static int contacts_v2_Interaction_event_source_profile_card = 264;
   public final static int contacts_v2_Interaction_event_source_three_dot_menu = 265;
   public final static int contacts_v2_Interaction_event_source_hover_on_avatar = 266;
   public final static int contacts_v2_Interaction_event_source_contacts_recommendation = 267;
   public final static int contacts_v2_Interaction_event_source_chat_main_panel = 268;


   /**
    * A block of one: doc_convert_v2_ owns only 269, between the contacts_v2_ block ending at 268
    * and the email_v2_ block starting at 270. A range test for this group reduces to equality with
    * 269.
    */
   public final static int doc_convert_v2_Interaction_event_source_share_ui = 269;


   //Email Interaction Event Source V2
   public final static int email_v2_Interaction_event_source_zmail = 270;
   /**
    * With its first code at 270 on the line above, the email_v2_ block fills 270 through 280 in
    * order. Most places come as a plain code plus mobile_ and web_ variants, each a separate
    * value, so the platform is folded into the number rather than stored beside it. email_panel
    * (272) has only a mobile_ twin (276) and no web_ one.
    */
   public final static int email_v2_Interaction_event_source_gmail = 271;
   public final static int email_v2_Interaction_event_source_email_panel = 272;
   public final static int email_v2_Interaction_event_source_office365 = 273;
   public final static int email_v2_Interaction_event_source_mobile_gmail = 274;
   public final static int email_v2_Interaction_event_source_mobile_zmail = 275;
   public final static int email_v2_Interaction_event_source_mobile_email_panel = 276;
   public final static int email_v2_Interaction_event_source_mobile_office365 = 277;
   public final static int email_v2_Interaction_event_source_web_gmail = 278;
   public final static int email_v2_Interaction_event_source_web_zmail = 279;
   public final static int email_v2_Interaction_event_source_web_office365 = 280;


   //meetings_v2_Interaction_event_source
   public final static int meetings_v2_Interaction_event_source_share_screen_panel = 281;
   /**
    * Counting share_screen_panel at 281 above, the meetings_v2_ block spans 281 through 357, with
    * each value used once. Its declaration order departs from numeric order at several spots: 284
    * before 283, 319 declared after 326, 327 after 330, 333 after 335, and 344 before 343.
    */
   public final static int meetings_v2_Interaction_event_source_launch_page = 282;
   /**
    * gallery_view takes 284 and select_scene_panel on the next line takes 283, so these two are
    * swapped against source order.
    */
   public final static int meetings_v2_Interaction_event_source_gallery_view = 284;
   public final static int meetings_v2_Interaction_event_source_select_scene_panel = 283;
   public final static int meetings_v2_Interaction_event_source_window_title_bar = 285;
   public final static int meetings_v2_Interaction_event_source_window_menu_bar = 286;
   public final static int meetings_v2_Interaction_event_source_window_content = 287;
   public final static int meetings_v2_Interaction_event_source_window_tab_bar = 288;
   public final static int meetings_v2_Interaction_event_source_top_badge_bar = 289;
   public final static int meetings_v2_Interaction_event_source_set_meeting_wallpaper_panel = 290;
   public final static int meetings_v2_Interaction_event_source_in_meeting_settings = 291;
   public final static int meetings_v2_Interaction_event_source_video_action_sheet = 292;
   public final static int meetings_v2_Interaction_event_source_plist_panel = 293;
   public final static int meetings_v2_Interaction_event_source_remove_participant_panel = 294;
   public final static int meetings_v2_Interaction_event_source_voice_recorder_main_page = 295;
   public final static int meetings_v2_Interaction_event_source_voice_recorder_more_window = 296;
   public final static int meetings_v2_Interaction_event_source_edit_recorder_topic_window = 297;
   public final static int meetings_v2_Interaction_event_source_voice_recorder_control_view_in_recording = 298;
   public final static int meetings_v2_Interaction_event_source_voice_recorder_control_view_in_minimize = 299;
   public final static int meetings_v2_Interaction_event_source_voice_recorder_control_view_in_pip = 300;
   public final static int meetings_v2_Interaction_event_source_voice_recorder_bottom_view = 301;
   public final static int meetings_v2_Interaction_event_source_end_recording_window = 302;
   public final static int meetings_v2_Interaction_event_source_always_start_aic_coachmark = 303;
   public final static int meetings_v2_Interaction_event_source_main_meeting_toolbar = 304;
   public final static int meetings_v2_Interaction_event_source_top_right_toast = 305;
   public final static int meetings_v2_Interaction_event_source_plist_marketing_banner = 306;
   public final static int meetings_v2_Interaction_event_source_main_meeting_toolbar_bubble = 307;
   public final static int meetings_v2_Interaction_event_source_notification_tip = 308;
   public final static int meetings_v2_Interaction_event_source_preview_dialog = 309;
   public final static int meetings_v2_Interaction_event_source_select_share_window = 310;
   public final static int meetings_v2_Interaction_event_source_aic_marketing_panel = 311;
   public final static int meetings_v2_Interaction_event_source_aic_panel = 312;
   public final static int meetings_v2_Interaction_event_source_chat_marketing_banner = 313;
   public final static int meetings_v2_Interaction_event_source_chat_panel = 314;
   public final static int meetings_v2_Interaction_event_source_meeting_marketing_popup_window = 315;
   public final static int meetings_v2_Interaction_event_source_share_callback = 316;
   public final static int meetings_v2_Interaction_event_source_waiting_host_window = 317;
   public final static int meetings_v2_Interaction_event_source_waiting_room_window = 318;
   /**
    * 318 is followed here by 320. The value 319 is given further down to aic_marketing_banner, so
    * the block still has no hole.
    */
   public final static int meetings_v2_Interaction_event_source_delete_recording_window = 320;
   public final static int meetings_v2_Interaction_event_source_production_studio_window = 321;
   public final static int meetings_v2_Interaction_event_source_ps_close_confirm_window = 322;
   public final static int meetings_v2_Interaction_event_source_ps_takeover_confirm_window = 323;
   public final static int meetings_v2_Interaction_event_source_conf_ready = 324;
   public final static int meetings_v2_Interaction_event_source_coach_mark = 325;
   public final static int meetings_v2_Interaction_event_source_meeting_toolbar_more_menu = 326;
   /**
    * 319, placed after 326, fills the value skipped between waiting_room_window 318 and
    * delete_recording_window 320.
    */
   public final static int meetings_v2_Interaction_event_source_aic_marketing_banner = 319;
   public final static int meetings_v2_Interaction_event_source_clips_filepicker = 328;
   public final static int meetings_v2_Interaction_event_source_clips_player = 329;
   public final static int meetings_v2_Interaction_event_source_clips_loading_toast = 330;
   /**
    * 327 appears after 328 to 330 and fills the value skipped between meeting_toolbar_more_menu
    * 326 and clips_filepicker 328.
    */
   public final static int meetings_v2_Interaction_event_source_remind_turn_on_aic_coachmark = 327;
   public final static int meetings_v2_Interaction_event_source_share_content = 331;
   public final static int meetings_v2_Interaction_event_source_sharer_toolbar = 332;
   /**
    * meeting_settings_panel 334 and client_settings 335 come before room_options_panel 333 on the
    * line after them. room_options_panel also exists under client_v2_ as 171.
    */
   public final static int meetings_v2_Interaction_event_source_meeting_settings_panel = 334;
   public final static int meetings_v2_Interaction_event_source_client_settings = 335;
   public final static int meetings_v2_Interaction_event_source_room_options_panel = 333;
   public final static int meetings_v2_Interaction_event_source_file_picker_main_page = 336;
   public final static int meetings_v2_Interaction_event_source_file_picker_redirected_page = 337;
   public final static int meetings_v2_Interaction_event_source_file_picker_permissions_page = 338;
   public final static int meetings_v2_Interaction_event_source_file_picker_meeting_chat_main_page = 339;
   public final static int meetings_v2_Interaction_event_source_file_picker_meeting_chat_redirected_page = 340;
   public final static int meetings_v2_Interaction_event_source_file_picker_meeting_chat_permissions_page = 341;
   public final static int meetings_v2_Interaction_event_source_transcription_status_dialog = 342;
   /**
    * host_receive_stop_transcription_request_dialog takes 344 ahead of stop_transcription_dialog
    * at 343. From 345 the order rises again without breaks to the end of the block.
    */
   public final static int meetings_v2_Interaction_event_source_host_receive_stop_transcription_request_dialog = 344;
   public final static int meetings_v2_Interaction_event_source_stop_transcription_dialog = 343;
   public final static int meetings_v2_Interaction_event_source_request_host_to_start_transcription_dialog = 345;
   public final static int meetings_v2_Interaction_event_source_host_receive_start_transcription_request_dialog = 346;
   public final static int meetings_v2_Interaction_event_source_transcript_panel = 347;
   public final static int meetings_v2_Interaction_event_source_save_transcript_dialog = 348;
   public final static int meetings_v2_Interaction_event_source_voice_translator_panel = 349;
   public final static int meetings_v2_Interaction_event_source_voice_translator_status_dialog = 350;
   public final static int meetings_v2_Interaction_event_source_video_more_menu = 351;
   public final static int meetings_v2_Interaction_event_source_ultrasound_feedback_zr_echo_dialog = 352;
   public final static int meetings_v2_Interaction_event_source_ultrasound_feedback_same_meeting_with_zr_dialog = 353;
   public final static int meetings_v2_Interaction_event_source_reaction_panel = 354;
   public final static int meetings_v2_Interaction_event_source_quick_reaction_panel = 355;
   public final static int meetings_v2_Interaction_event_source_permission_setting_window = 356;
   /**
    * breakout_rooms_panel at 357 ends the meetings_v2_ block, and the phone_v2_ block opens at 358
    * with main_call_panel.
    */
   public final static int meetings_v2_Interaction_event_source_breakout_rooms_panel = 357;



   //phone_v2_Interaction_event_source
   public final static int phone_v2_Interaction_event_source_main_call_panel = 358;
   /**
    * After main_call_panel at 358, the phone_v2_ block runs in strict order up to
    * priority_overview at 409, 52 codes. Codes with a web_ prefix are not in one run: 372 to 375
    * sit apart from 386 to 405, with non-web codes such as edit_client_code 376 between them, so a
    * web_ test needs both ranges or a list of names.
    */
   public final static int phone_v2_Interaction_event_source_add_cloud_panel = 359;
   public final static int phone_v2_Interaction_event_source_add_personal_panel = 360;
   public final static int phone_v2_Interaction_event_source_create_cloud_panel = 361;
   public final static int phone_v2_Interaction_event_source_create_personal_panel = 362;
   public final static int phone_v2_Interaction_event_source_history_tab = 363;
   public final static int phone_v2_Interaction_event_source_incoming_call_panel = 364;
   public final static int phone_v2_Interaction_event_source_lines_tab = 365;
   public final static int phone_v2_Interaction_event_source_main_panel = 366;
   public final static int phone_v2_Interaction_event_source_power_pack = 367;
   public final static int phone_v2_Interaction_event_source_search_contact = 368;
   public final static int phone_v2_Interaction_event_source_sms_body = 369;
   public final static int phone_v2_Interaction_event_source_sms_tab = 370;
   public final static int phone_v2_Interaction_event_source_voicemail_tab = 371;
   public final static int phone_v2_Interaction_event_source_web_self_history = 372;
   public final static int phone_v2_Interaction_event_source_web_admin_call_log = 373;
   public final static int phone_v2_Interaction_event_source_web_user_history = 374;
   public final static int phone_v2_Interaction_event_source_web_analytics_reports = 375;
   public final static int phone_v2_Interaction_event_source_edit_client_code = 376;
   public final static int phone_v2_Interaction_event_source_left_panel = 377;
   public final static int phone_v2_Interaction_event_source_main_dial_panel = 378;
   public final static int phone_v2_Interaction_event_source_incoming_call_display = 379;
   public final static int phone_v2_Interaction_event_source_starred_panel = 380;
   public final static int phone_v2_Interaction_event_source_zoom_assitant = 381;
   public final static int phone_v2_Interaction_event_source_phone_sdk_trace = 382;
   public final static int phone_v2_Interaction_event_source_phone_sdk = 383;
   public final static int phone_v2_Interaction_event_source_deep_link = 384;
   public final static int phone_v2_Interaction_event_source_phone_audio = 385;
   public final static int phone_v2_Interaction_event_source_web_dashboard = 386;
   public final static int phone_v2_Interaction_event_source_web_personal_phone = 387;
   public final static int phone_v2_Interaction_event_source_web_admin_psm = 388;
   public final static int phone_v2_Interaction_event_source_web_admin_psm_users = 389;
   public final static int phone_v2_Interaction_event_source_web_admin_psm_zoom_rooms = 390;
   public final static int phone_v2_Interaction_event_source_web_admin_psm_common_areas = 391;
   public final static int phone_v2_Interaction_event_source_web_admin_psm_cisco_polycom_rooms = 392;
   public final static int phone_v2_Interaction_event_source_web_admin_psm_shared_lines = 393;
   public final static int phone_v2_Interaction_event_source_web_admin_psm_phones_devices = 394;
   public final static int phone_v2_Interaction_event_source_web_admin_psm_logs = 395;
   public final static int phone_v2_Interaction_event_source_web_admin_user_group = 396;
   public final static int phone_v2_Interaction_event_source_web_admin_user_role = 397;
   public final static int phone_v2_Interaction_event_source_web_admin_account = 398;
   public final static int phone_v2_Interaction_event_source_web_admin_advanced = 399;
   public final static int phone_v2_Interaction_event_source_web_admin_psm_users_rooms = 400;
   public final static int phone_v2_Interaction_event_source_web_admin_psm_phones_devices_assigned = 401;
   public final static int phone_v2_Interaction_event_source_web_admin_psm_phones_devices_unassigned = 402;
   public final static int phone_v2_Interaction_event_source_web_analytics_cq_realtime = 403;
   public final static int phone_v2_Interaction_event_source_web_analytics_cq_members = 404;
   public final static int phone_v2_Interaction_event_source_web_admin_psm_virtual_agent = 405;
   public final static int phone_v2_Interaction_event_source_chatmail_tab = 406;
   public final static int phone_v2_Interaction_event_source_main_more_menu = 407;
   public final static int phone_v2_Interaction_event_source_phone_settings = 408;
   public final static int phone_v2_Interaction_event_source_priority_overview = 409;


   //plugin_v2_Interaction_event_source
   public final static int plugin_v2_Interaction_event_source_client3rdsdk = 410;



   //whiteboard_v2_Interaction_event_source
   public final static int whiteboard_v2_Interaction_event_source_canvas = 411;
   /**
    * Following canvas at 411, the whiteboard_v2_ block fills 411 through 423 in order. The single
    * plugin_v2_ code, client3rdsdk at 410, sits between this block and the phone_v2_ block ending
    * at 409. The db_ codes occupy the unbroken run 418 to 423, so a range test separates them from
    * the other whiteboard codes 411 to 417.
    */
   public final static int whiteboard_v2_Interaction_event_source_dialog = 412;
   public final static int whiteboard_v2_Interaction_event_source_halo = 413;
   public final static int whiteboard_v2_Interaction_event_source_toolbar = 414;
   public final static int whiteboard_v2_Interaction_event_source_header = 415;
   public final static int whiteboard_v2_Interaction_event_source_footer = 416;
   public final static int whiteboard_v2_Interaction_event_source_panel = 417;
   public final static int whiteboard_v2_Interaction_event_source_db_common = 418;
   public final static int whiteboard_v2_Interaction_event_source_db_importer = 419;
   public final static int whiteboard_v2_Interaction_event_source_db_actions = 420;
   public final static int whiteboard_v2_Interaction_event_source_db_projects = 421;
   public final static int whiteboard_v2_Interaction_event_source_db_setting = 422;
   public final static int whiteboard_v2_Interaction_event_source_db_templates = 423;

   //zoom_apps_v2_Interaction_event_source
   public final static int zoom_apps_v2_Interaction_event_source_main_meeting_toolbar = 424;
   /**
    * With main_meeting_toolbar at 424 on the line above, the zoom_apps_v2_ block fills 424 through
    * 428. main_meeting_toolbar is also 304 under meetings_v2_ and 432 under zoom_docs_v2_, three
    * codes for one suffix.
    */
   public final static int zoom_apps_v2_Interaction_event_source_global_navigation_bar = 425;
   public final static int zoom_apps_v2_Interaction_event_source_marketplace = 426;
   public final static int zoom_apps_v2_Interaction_event_source_app_dock = 427;
   public final static int zoom_apps_v2_Interaction_event_source_meeting_share_screen_dialog = 428;

   //zoom_docs_v2_Interaction_event_source
   public final static int zoom_docs_v2_Interaction_event_source_my_meeting_tab = 429;
   /**
    * Starting from my_meeting_tab at 429, the zoom_docs_v2_ block covers 429 through 475, in order
    * except for one swapped pair further down.
    */
   public final static int zoom_docs_v2_Interaction_event_source_shared_folder = 430;
   public final static int zoom_docs_v2_Interaction_event_source_global_navigation_bar = 431;
   public final static int zoom_docs_v2_Interaction_event_source_main_meeting_toolbar = 432;
   public final static int zoom_docs_v2_Interaction_event_source_team_chat = 433;
   public final static int zoom_docs_v2_Interaction_event_source_email_link = 434;
   public final static int zoom_docs_v2_Interaction_event_source_client = 435;
   public final static int zoom_docs_v2_Interaction_event_source_email = 436;
   public final static int zoom_docs_v2_Interaction_event_source_docs_user_onboarding = 437;
   public final static int zoom_docs_v2_Interaction_event_source_docs_share_panel = 438;
   public final static int zoom_docs_v2_Interaction_event_source_docs_main_window = 439;
   public final static int zoom_docs_v2_Interaction_event_source_meeting_chat = 440;
   public final static int zoom_docs_v2_Interaction_event_source_meeting_doc_share = 441;
   public final static int zoom_docs_v2_Interaction_event_source_remote_notification_window = 442;
   public final static int zoom_docs_v2_Interaction_event_source_docs_search_bar = 443;
   public final static int zoom_docs_v2_Interaction_event_source_anonymous_meeting_docs = 444;
   public final static int zoom_docs_v2_Interaction_event_source_web_portal = 445;
   public final static int zoom_docs_v2_Interaction_event_source_home_destination = 446;
   public final static int zoom_docs_v2_Interaction_event_source_docs_homepage = 447;
   public final static int zoom_docs_v2_Interaction_event_source_datatable_container = 448;
   public final static int zoom_docs_v2_Interaction_event_source_client_nav = 449;
   public final static int zoom_docs_v2_Interaction_event_source_meeting_share = 450;
   public final static int zoom_docs_v2_Interaction_event_source_meeting_note = 451;
   public final static int zoom_docs_v2_Interaction_event_source_zwa = 452;
   public final static int zoom_docs_v2_Interaction_event_source_notification = 453;
   public final static int zoom_docs_v2_Interaction_event_source_meeting_share_panel = 454;
   public final static int zoom_docs_v2_Interaction_event_source_bot = 455;
   public final static int zoom_docs_v2_Interaction_event_source_editor_page = 456;
   /**
    * drive_main_window takes 458 and notification_panel on the next line takes 457, the only pair
    * in this block declared against numeric order. calendar at 459 resumes the rise.
    */
   public final static int zoom_docs_v2_Interaction_event_source_drive_main_window = 458;
   public final static int zoom_docs_v2_Interaction_event_source_notification_panel = 457;
   public final static int zoom_docs_v2_Interaction_event_source_calendar = 459;
   public final static int zoom_docs_v2_Interaction_event_source_meeting_info = 460;
   public final static int zoom_docs_v2_Interaction_event_source_mobile_remote_notification_setting_window = 461;
   public final static int zoom_docs_v2_Interaction_event_source_mobile_client_push = 462;
   public final static int zoom_docs_v2_Interaction_event_source_batch_operations = 463;
   public final static int zoom_docs_v2_Interaction_event_source_navigation_bar = 464;
   public final static int zoom_docs_v2_Interaction_event_source_doc = 465;
   public final static int zoom_docs_v2_Interaction_event_source_microsite = 466;
   public final static int zoom_docs_v2_Interaction_event_source_mcp_app = 467;
   public final static int zoom_docs_v2_Interaction_event_source_automated_writing = 468;
   public final static int zoom_docs_v2_Interaction_event_source_chat_input = 469;
   public final static int zoom_docs_v2_Interaction_event_source_skill_pill = 470;
   public final static int zoom_docs_v2_Interaction_event_source_profile_card = 471;
   public final static int zoom_docs_v2_Interaction_event_source_contact_list = 472;
   public final static int zoom_docs_v2_Interaction_event_source_header = 473;
   public final static int zoom_docs_v2_Interaction_event_source_deep_link = 474;
   public final static int zoom_docs_v2_Interaction_event_source_anonymous_share_flow = 475;

   //zoom_rooms_v2_Interaction_event_source
   public final static int zoom_rooms_v2_Interaction_event_source_in_call_screen = 476;
   /**
    * After in_call_screen at 476, the zoom_rooms_v2_ block covers 476 through 489. Values rise in
    * declaration order only up to apps_screen at 484.
    */
   public final static int zoom_rooms_v2_Interaction_event_source_in_presentation_screen = 477;
   public final static int zoom_rooms_v2_Interaction_event_source_pre_meeting_screen = 478;
   public final static int zoom_rooms_v2_Interaction_event_source_in_phone_screen = 479;
   public final static int zoom_rooms_v2_Interaction_event_source_in_meeting_screen = 480;
   public final static int zoom_rooms_v2_Interaction_event_source_meeting_invite_screen = 481;
   public final static int zoom_rooms_v2_Interaction_event_source_pre_meeting_settings = 482;
   public final static int zoom_rooms_v2_Interaction_event_source_in_meeting_settings = 483;
   public final static int zoom_rooms_v2_Interaction_event_source_apps_screen = 484;
   /**
    * contacts_screen holds 489, the highest in the block, yet is declared before 485 to 488.
    * phone_screen at 488, on the last line of the block, is therefore not its maximum.
    */
   public final static int zoom_rooms_v2_Interaction_event_source_contacts_screen = 489;
   public final static int zoom_rooms_v2_Interaction_event_source_in_byod_screen = 485;
   public final static int zoom_rooms_v2_Interaction_event_source_in_integration_meeting_screen = 486;
   public final static int zoom_rooms_v2_Interaction_event_source_in_waiting_room_screen = 487;
   public final static int zoom_rooms_v2_Interaction_event_source_phone_screen = 488;


   //zoom_zcc_v2_Interaction_event_source
   public final static int zoom_zcc_v2_Interaction_event_source_nav_bar = 491;
   /**
    * 493, 496, 494: all_engagements is declared between my_engagements and engagement_detail but
    * holds 496, above both of them and above session_wrap_up at 495 as well.
    */
   public final static int zoom_zcc_v2_Interaction_event_source_my_engagements = 493;
   public final static int zoom_zcc_v2_Interaction_event_source_all_engagements = 496;
   public final static int zoom_zcc_v2_Interaction_event_source_engagement_detail = 494;
   public final static int zoom_zcc_v2_Interaction_event_source_session_wrap_up = 495;
   public final static int zoom_zcc_v2_Interaction_event_source_teams = 497;
   public final static int zoom_zcc_v2_Interaction_event_source_address_book = 498;
   /**
    * status_manage_menu 492 and start_worksession_page 490 fill the low values that the lines
    * above skipped.
    */
   public final static int zoom_zcc_v2_Interaction_event_source_status_manage_menu = 492;
   public final static int zoom_zcc_v2_Interaction_event_source_start_worksession_page = 490;
   public final static int zoom_zcc_v2_Interaction_event_source_inbox = 499;
   public final static int zoom_zcc_v2_Interaction_event_source_analytics = 500;
   public final static int zoom_zcc_v2_Interaction_event_source_outbound_panel = 501;
   public final static int zoom_zcc_v2_Interaction_event_source_phone_panel = 502;
   public final static int zoom_zcc_v2_Interaction_event_source_chat_panel = 503;
   public final static int zoom_zcc_v2_Interaction_event_source_video_panel = 504;
   public final static int zoom_zcc_v2_Interaction_event_source_right_panel = 505;
   public final static int zoom_zcc_v2_Interaction_event_source_right_bar = 506;
   /**
    * nativeclient_nativeui takes 508, skipping 507, which is assigned on the block's last line to
    * zcc_page.
    */
   public final static int zoom_zcc_v2_Interaction_event_source_nativeclient_nativeui = 508;
   /**
    * The admin_ codes run unbroken from 509 to 525 in declaration order, so within this block a
    * value in that closed range identifies an admin_ place.
    */
   public final static int zoom_zcc_v2_Interaction_event_source_admin_users = 509;
   public final static int zoom_zcc_v2_Interaction_event_source_admin_teams = 510;
   public final static int zoom_zcc_v2_Interaction_event_source_admin_roles = 511;
   public final static int zoom_zcc_v2_Interaction_event_source_admin_skills = 512;
   public final static int zoom_zcc_v2_Interaction_event_source_admin_inbox = 513;
   public final static int zoom_zcc_v2_Interaction_event_source_admin_queues = 514;
   public final static int zoom_zcc_v2_Interaction_event_source_admin_routing_profiles = 515;
   public final static int zoom_zcc_v2_Interaction_event_source_admin_dispositions = 516;
   public final static int zoom_zcc_v2_Interaction_event_source_admin_assets_library = 517;
   public final static int zoom_zcc_v2_Interaction_event_source_admin_waiting_rooms = 518;
   public final static int zoom_zcc_v2_Interaction_event_source_admin_flows = 519;
   public final static int zoom_zcc_v2_Interaction_event_source_admin_preferences = 520;
   public final static int zoom_zcc_v2_Interaction_event_source_admin_notifications = 521;
   public final static int zoom_zcc_v2_Interaction_event_source_admin_address_books = 522;
   public final static int zoom_zcc_v2_Interaction_event_source_admin_integrations = 523;
   public final static int zoom_zcc_v2_Interaction_event_source_admin_campaign_management = 524;
   public final static int zoom_zcc_v2_Interaction_event_source_admin_compat_module = 525;
   public final static int zoom_zcc_v2_Interaction_event_source_apps_panel = 526;
   /**
    * zcc_page at 507 closes the declarations and fills the gap between right_bar at 506 and
    * nativeclient_nativeui at 508. With it, every int from 2 to 526 has exactly one grouped
    * constant, and 527 and 528 stay free for the null marker and the bound declared near the top.
    */
   public final static int zoom_zcc_v2_Interaction_event_source_zcc_page = 507;

}
