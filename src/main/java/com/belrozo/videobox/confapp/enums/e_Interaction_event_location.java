/*
 * Declares a flat numbering of int codes with no methods. Three general codes take 0 to 2. Feature
 * codes follow in blocks, one block per name prefix, running from 3 up to 1537. Two codes at 1538
 * and 1539 sit above all of them. Each code is a compile-time constant, so any class that uses one
 * has the number copied into its own bytecode. Changing a value therefore needs every user
 * recompiled, or old and new numbers will disagree.
 */
package com.belrozo.videobox.confapp.enums;

/**
 * As an interface with only constant fields, implementing it just brings the names into scope
 * without qualification. Every field here is implicitly public static final, so the repeated
 * modifiers change nothing. Because the codes are plain ints rather than an enum, the compiler
 * accepts any int where one is expected. Nothing here rejects a number that matches no constant,
 * such as 5000 or -1. Each name appears once, since Java forbids duplicate field names in one
 * type, but nothing in the language forces distinct values.
 */
public interface e_Interaction_event_location {
  /**
   * The value 1538 is exactly one above the highest feature code in the type, 1537, which is
   * video_auto_config in the last block. It is declared first even though it is numerically near
   * the top. A new feature constant given 1538 would share its number with
   * Interaction_event_location_null_. To keep the numbers apart, this value and
   * Interaction_event_location_max_value_ would have to move up together.
   */
  public static final int Interaction_event_location_null_ = 1538;
  /**
   * The value 1539 is Interaction_event_location_null_ plus one, so it sits above every other code
   * declared here. As a worked example, the half-open test 0 <= v && v < 1539 accepts all the
   * feature codes, the three general codes and 1538. It rejects 1539 itself and anything larger.
   * If a feature block grows past 1537, this bound and Interaction_event_location_null_ must be
   * raised, or the new codes would reach or pass them.
   */
  public static final int Interaction_event_location_max_value_ = 1539;

  /**
   * The code 0 is the default value Java gives an int field or a new int array element. A location
   * that is never assigned therefore reads as Interaction_event_location_not_set_ without any
   * explicit store. Code that must tell "never set" apart from a real location can compare against
   * 0. That only works because no feature block starts at 0.
   */
  public static final int Interaction_event_location_not_set_ = 0;
  /**
   * Together with Interaction_event_location_na, this code carries no feature prefix. It sits
   * below every prefixed block, so a value of 1 or 2 cannot be mistaken for a location inside any
   * feature.
   */
  public static final int Interaction_event_location_unknown = 1;
  public static final int Interaction_event_location_na = 2;

  /**
   * The first feature block holds codes 3 through 5 and begins right after
   * Interaction_event_location_na. Feature blocks follow in alphabetical order of their prefix
   * (aic, calendar, chat, client, clips, contacts, doc_convert, email, meetings, phone, plugin,
   * whiteboard and four more). Each block starts one above the last code of the block before it.
   * Example: this block ends at 5, and the calendar block opens at 6.
   */
  public static final int aic_v2_Interaction_event_location_ask_aic_panel = 3;
  public static final int aic_v2_Interaction_event_location_client = 4;
  public static final int aic_v2_Interaction_event_location_aic_onboarding_page = 5;

  /**
   * The calendar block spans 6 through 93. Within it, values rise in declaration order with no
   * reordering, so the next free calendar number is taken by
   * chat_v2_Interaction_event_location_dropdown. A calendar constant added here could not take 94
   * without shifting every later block, which would change codes already compiled into other
   * classes.
   */
  public static final int calendar_v2_Interaction_event_location_enable_cmc_button = 6;
  public static final int calendar_v2_Interaction_event_location_auto_start_aic_checkbox = 7;
  public static final int calendar_v2_Interaction_event_location_find_a_time_button = 8;
  public static final int calendar_v2_Interaction_event_location_more_options_button = 9;
  public static final int calendar_v2_Interaction_event_location_meeting_settings_button = 10;
  public static final int calendar_v2_Interaction_event_location_maximize_scheduler_button = 11;
  public static final int calendar_v2_Interaction_event_location_options_menu = 12;
  public static final int calendar_v2_Interaction_event_location_invite_people_button = 13;
  public static final int calendar_v2_Interaction_event_location_add_attachment_button = 14;
  public static final int calendar_v2_Interaction_event_location_edit_all_events_button = 15;
  public static final int calendar_v2_Interaction_event_location_add_discription_button = 16;
  public static final int calendar_v2_Interaction_event_location_edit_description_button = 17;
  public static final int calendar_v2_Interaction_event_location_aic_options_menu = 18;
  public static final int calendar_v2_Interaction_event_location_export_to_external_calendar = 19;
  public static final int calendar_v2_Interaction_event_location_add_description_agenda_attachments_button = 20;
  public static final int calendar_v2_Interaction_event_location_generate_agenda_button = 21;
  public static final int calendar_v2_Interaction_event_location_approve_access_request_button = 22;
  public static final int calendar_v2_Interaction_event_location_decline_access_request_button = 23;
  public static final int calendar_v2_Interaction_event_location_meeting_summary_option = 24;
  public static final int calendar_v2_Interaction_event_location_recordings_option = 25;
  public static final int calendar_v2_Interaction_event_location_recording_request_button = 26;
  public static final int calendar_v2_Interaction_event_location_meeting_summary_request_button = 27;
  public static final int calendar_v2_Interaction_event_location_review_request_enable_aic_button = 28;
  public static final int calendar_v2_Interaction_event_location_share_recording_button = 29;
  public static final int calendar_v2_Interaction_event_location_share_meeting_summary_button = 30;
  public static final int calendar_v2_Interaction_event_location_cmc_post_meeting_card = 31;
  public static final int calendar_v2_Interaction_event_location_task_source_button = 32;
  public static final int calendar_v2_Interaction_event_location_doc_summary_header_button = 33;
  public static final int calendar_v2_Interaction_event_location_connect_calendar_service_button = 34;
  public static final int calendar_v2_Interaction_event_location_close_connect_calendar_banner_button = 35;
  public static final int calendar_v2_Interaction_event_location_connect_calendar_button = 36;
  public static final int calendar_v2_Interaction_event_location_expand_medium_card_button = 37;
  public static final int calendar_v2_Interaction_event_location_view_full_details_button = 38;
  public static final int calendar_v2_Interaction_event_location_show_free_trial_banner = 39;
  public static final int calendar_v2_Interaction_event_location_close_free_trial_button = 40;
  public static final int calendar_v2_Interaction_event_location_get_started_free_trial_button = 41;
  public static final int calendar_v2_Interaction_event_location_open_recordings_button = 42;
  public static final int calendar_v2_Interaction_event_location_change_permission_requested_button = 43;
  public static final int calendar_v2_Interaction_event_location_review_access_requests_button = 44;
  public static final int calendar_v2_Interaction_event_location_add_reminder_notifications_button = 45;
  public static final int calendar_v2_Interaction_event_location_reminder_notification_popup_menu = 46;
  public static final int calendar_v2_Interaction_event_location_medium_card = 47;
  /**
   * The same location suffix can exist in several blocks with different numbers. This calendar
   * deeplink is 48, while client_v2_Interaction_event_location_deeplink is 280. A consumer must
   * match the full constant, not just the suffix, to learn the feature as well as the location.
   */
  public static final int calendar_v2_Interaction_event_location_deeplink = 48;
  public static final int calendar_v2_Interaction_event_location_summary_and_recordings_icon = 49;
  public static final int calendar_v2_Interaction_event_location_home_sidepanel = 50;
  public static final int calendar_v2_Interaction_event_location_calendar_frame = 51;
  public static final int calendar_v2_Interaction_event_location_calendar_sidepanel = 52;
  public static final int calendar_v2_Interaction_event_location_view_meeting_recap_button = 53;
  public static final int calendar_v2_Interaction_event_location_source_topic = 54;
  public static final int calendar_v2_Interaction_event_location_meeting_summary = 55;
  public static final int calendar_v2_Interaction_event_location_event_card = 56;
  public static final int calendar_v2_Interaction_event_location_cmc_card = 57;
  public static final int calendar_v2_Interaction_event_location_meeting_details = 58;
  public static final int calendar_v2_Interaction_event_location_sidepanel_view_selection = 59;
  public static final int calendar_v2_Interaction_event_location_calendar_view_selection = 60;
  public static final int calendar_v2_Interaction_event_location_edit_event_button = 61;
  /**
   * A second example of a suffix shared across blocks: this calendar delete button is 62, and
   * chat_v2_Interaction_event_location_delete_button is 109. A switch over these values can list
   * both without a duplicate-label error because their numbers differ. Giving either one the
   * other's number would make such a switch fail to compile.
   */
  public static final int calendar_v2_Interaction_event_location_delete_button = 62;
  public static final int calendar_v2_Interaction_event_location_take_a_meeting_note_button = 63;
  public static final int calendar_v2_Interaction_event_location_common_layer = 64;
  public static final int calendar_v2_Interaction_event_location_join_button = 65;
  public static final int calendar_v2_Interaction_event_location_calendar_leftpanel_toggle = 66;
  public static final int calendar_v2_Interaction_event_location_calendar_search_bar = 67;
  public static final int calendar_v2_Interaction_event_location_meet_with_bar = 68;
  public static final int calendar_v2_Interaction_event_location_meet_now_button = 69;
  public static final int calendar_v2_Interaction_event_location_today_button = 70;
  public static final int calendar_v2_Interaction_event_location_calendar_event_filter = 71;
  public static final int calendar_v2_Interaction_event_location_calendar_settings_button = 72;
  public static final int calendar_v2_Interaction_event_location_view_join_info_link = 73;
  public static final int calendar_v2_Interaction_event_location_rsvp_choice = 74;
  public static final int calendar_v2_Interaction_event_location_chat_button = 75;
  public static final int calendar_v2_Interaction_event_location_create_event_button = 76;
  public static final int calendar_v2_Interaction_event_location_activity_center = 77;
  public static final int calendar_v2_Interaction_event_location_aic_limited_banner_button = 78;
  public static final int calendar_v2_Interaction_event_location_detail_card = 79;
  public static final int calendar_v2_Interaction_event_location_save_button = 80;
  public static final int calendar_v2_Interaction_event_location_calendar_leftpanel = 81;
  public static final int calendar_v2_Interaction_event_location_calendar_footer = 82;
  public static final int calendar_v2_Interaction_event_location_recurring_meeting_window = 83;
  public static final int calendar_v2_Interaction_event_location_schedule_cancel_button = 84;
  public static final int calendar_v2_Interaction_event_location_previous_toggle = 85;
  public static final int calendar_v2_Interaction_event_location_next_toggle = 86;
  public static final int calendar_v2_Interaction_event_location_calendar_search_button = 87;
  public static final int calendar_v2_Interaction_event_location_suggest_time_button = 88;
  public static final int calendar_v2_Interaction_event_location_propose_a_new_time_button = 89;
  public static final int calendar_v2_Interaction_event_location_instant_meeting_checkbox = 90;
  public static final int calendar_v2_Interaction_event_location_subscribe_to_calendar_tab = 91;
  public static final int calendar_v2_Interaction_event_location_create_booking_button = 92;
  public static final int calendar_v2_Interaction_event_location_view_booking_pages_button = 93;

  /**
   * The chat block spans 94 through 260. It starts one above the calendar block's last code, 93,
   * and ends one below the client block's first code, 261. Declaration order matches numeric order
   * throughout this block, so the last constant declared, run_again_button, holds its highest
   * value, 260.
   */
  public static final int chat_v2_Interaction_event_location_dropdown = 94;
  public static final int chat_v2_Interaction_event_location_accept_button = 95;
  public static final int chat_v2_Interaction_event_location_add_contact_button = 96;
  public static final int chat_v2_Interaction_event_location_add_member_button = 97;
  public static final int chat_v2_Interaction_event_location_approve_button = 98;
  public static final int chat_v2_Interaction_event_location_archive_channel_button = 99;
  public static final int chat_v2_Interaction_event_location_assign_new_owner_button = 100;
  public static final int chat_v2_Interaction_event_location_cancel_button = 101;
  public static final int chat_v2_Interaction_event_location_chat_top_bar = 102;
  public static final int chat_v2_Interaction_event_location_code_snippet_button = 103;
  public static final int chat_v2_Interaction_event_location_confirm_button = 104;
  public static final int chat_v2_Interaction_event_location_copy_button = 105;
  public static final int chat_v2_Interaction_event_location_create_button = 106;
  public static final int chat_v2_Interaction_event_location_create_email_address_button = 107;
  public static final int chat_v2_Interaction_event_location_declined_button = 108;
  public static final int chat_v2_Interaction_event_location_delete_button = 109;
  public static final int chat_v2_Interaction_event_location_delete_channel_button = 110;
  public static final int chat_v2_Interaction_event_location_delete_selected_button = 111;
  public static final int chat_v2_Interaction_event_location_deselect_all_button = 112;
  public static final int chat_v2_Interaction_event_location_draft_button = 113;
  public static final int chat_v2_Interaction_event_location_edit_button = 114;
  public static final int chat_v2_Interaction_event_location_external_request_button = 115;
  public static final int chat_v2_Interaction_event_location_flip_button = 116;
  public static final int chat_v2_Interaction_event_location_folder_dropdown = 117;
  public static final int chat_v2_Interaction_event_location_format_button = 118;
  public static final int chat_v2_Interaction_event_location_forward_message_button = 119;
  public static final int chat_v2_Interaction_event_location_gif_button = 120;
  public static final int chat_v2_Interaction_event_location_input_text_view = 121;
  public static final int chat_v2_Interaction_event_location_join_button = 122;
  public static final int chat_v2_Interaction_event_location_jump_link = 123;
  public static final int chat_v2_Interaction_event_location_leave_channel_button = 124;
  public static final int chat_v2_Interaction_event_location_meeting = 125;
  public static final int chat_v2_Interaction_event_location_members_button = 126;
  public static final int chat_v2_Interaction_event_location_mention_button = 127;
  public static final int chat_v2_Interaction_event_location_message_body = 128;
  public static final int chat_v2_Interaction_event_location_missed_calls_button = 129;
  public static final int chat_v2_Interaction_event_location_mute_channel_toggle = 130;
  public static final int chat_v2_Interaction_event_location_play_button = 131;
  public static final int chat_v2_Interaction_event_location_qr_code = 132;
  public static final int chat_v2_Interaction_event_location_record_button = 133;
  public static final int chat_v2_Interaction_event_location_reminder_button = 134;
  public static final int chat_v2_Interaction_event_location_remove_bookmark_button = 135;
  public static final int chat_v2_Interaction_event_location_reschedule_button = 136;
  public static final int chat_v2_Interaction_event_location_retake_button = 137;
  /**
   * Another suffix shared with a different number: this chat save button is 138, while the
   * calendar save button is 80 and the meetings save button is 885.
   */
  public static final int chat_v2_Interaction_event_location_save_button = 138;
  public static final int chat_v2_Interaction_event_location_schedule_button = 139;
  public static final int chat_v2_Interaction_event_location_schedule_message_dialog = 140;
  public static final int chat_v2_Interaction_event_location_screenshot_button = 141;
  public static final int chat_v2_Interaction_event_location_select_all_button = 142;
  public static final int chat_v2_Interaction_event_location_send_button = 143;
  public static final int chat_v2_Interaction_event_location_show_origin_button = 144;
  public static final int chat_v2_Interaction_event_location_stop_button = 145;
  public static final int chat_v2_Interaction_event_location_timezone_button = 146;
  public static final int chat_v2_Interaction_event_location_video_button = 147;
  public static final int chat_v2_Interaction_event_location_view_channel_email_address_button = 148;
  public static final int chat_v2_Interaction_event_location_virtual_background_button = 149;
  public static final int chat_v2_Interaction_event_location_voice_button = 150;
  public static final int chat_v2_Interaction_event_location_recording = 151;
  public static final int chat_v2_Interaction_event_location_summary = 152;
  public static final int chat_v2_Interaction_event_location_share = 153;
  public static final int chat_v2_Interaction_event_location_aic = 154;
  public static final int chat_v2_Interaction_event_location_more_button = 155;
  public static final int chat_v2_Interaction_event_location_chat_main_panel = 156;
  public static final int chat_v2_Interaction_event_location_chat_sidebar_dropdown = 157;
  public static final int chat_v2_Interaction_event_location_thread = 158;
  public static final int chat_v2_Interaction_event_location_notification_panel = 159;
  public static final int chat_v2_Interaction_event_location_settings = 160;
  public static final int chat_v2_Interaction_event_location_tab_button = 161;
  public static final int chat_v2_Interaction_event_location_more_list = 162;
  public static final int chat_v2_Interaction_event_location_dropdown_button = 163;
  public static final int chat_v2_Interaction_event_location_section_cell = 164;
  public static final int chat_v2_Interaction_event_location_session_cell = 165;
  public static final int chat_v2_Interaction_event_location_popup_session_dropdown = 166;
  public static final int chat_v2_Interaction_event_location_history_dropdown = 167;
  public static final int chat_v2_Interaction_event_location_back_button = 168;
  public static final int chat_v2_Interaction_event_location_forward_button = 169;
  public static final int chat_v2_Interaction_event_location_unread_bubble_button = 170;
  public static final int chat_v2_Interaction_event_location_bot_msg_card = 171;
  public static final int chat_v2_Interaction_event_location_format_action = 172;
  public static final int chat_v2_Interaction_event_location_emoji_button = 173;
  public static final int chat_v2_Interaction_event_location_notification_bar = 174;
  public static final int chat_v2_Interaction_event_location_create_channel_button = 175;
  public static final int chat_v2_Interaction_event_location_convert_channel_button = 176;
  public static final int chat_v2_Interaction_event_location_annotation_button = 177;
  public static final int chat_v2_Interaction_event_location_share_button = 178;
  public static final int chat_v2_Interaction_event_location_channel_summary_page = 179;
  public static final int chat_v2_Interaction_event_location_thread_summary_page = 180;
  public static final int chat_v2_Interaction_event_location_file_summary_page = 181;
  public static final int chat_v2_Interaction_event_location_zdoc_summary_page = 182;
  public static final int chat_v2_Interaction_event_location_smart_compose_page = 183;
  public static final int chat_v2_Interaction_event_location_os_notification = 184;
  public static final int chat_v2_Interaction_event_location_search_bar = 185;
  public static final int chat_v2_Interaction_event_location_plus_button = 186;
  public static final int chat_v2_Interaction_event_location_plus_icon = 187;
  public static final int chat_v2_Interaction_event_location_app_list_item = 188;
  public static final int chat_v2_Interaction_event_location_added_apps_list = 189;
  public static final int chat_v2_Interaction_event_location_mention_list = 190;
  public static final int chat_v2_Interaction_event_location_add_to_channel_confirm_modal = 191;
  public static final int chat_v2_Interaction_event_location_app_action_list = 192;
  public static final int chat_v2_Interaction_event_location_chat_header_add_app_tab = 193;
  public static final int chat_v2_Interaction_event_location_chat_header_plus_icon = 194;
  public static final int chat_v2_Interaction_event_location_tab_recommend_list = 195;
  public static final int chat_v2_Interaction_event_location_add_new_app_list = 196;
  public static final int chat_v2_Interaction_event_location_apps_tab = 197;
  public static final int chat_v2_Interaction_event_location_app_tab_dropdown = 198;
  public static final int chat_v2_Interaction_event_location_app_more_dropdown = 199;
  public static final int chat_v2_Interaction_event_location_meeting_icon = 200;
  public static final int chat_v2_Interaction_event_location_thread_message = 201;
  public static final int chat_v2_Interaction_event_location_float_thread_action_bar = 202;
  public static final int chat_v2_Interaction_event_location_replies_page = 203;
  public static final int chat_v2_Interaction_event_location_thread_summary_popup = 204;
  public static final int chat_v2_Interaction_event_location_thread_reply_box = 205;
  public static final int chat_v2_Interaction_event_location_message_compose_box = 206;
  public static final int chat_v2_Interaction_event_location_at_first_unread_message = 207;
  public static final int chat_v2_Interaction_event_location_at_latest_unread_message = 208;
  public static final int chat_v2_Interaction_event_location_bottom_right_corner = 209;
  public static final int chat_v2_Interaction_event_location_channel_settings_page = 210;
  public static final int chat_v2_Interaction_event_location_apps = 211;
  public static final int chat_v2_Interaction_event_location_scheduled_message_banner = 212;
  public static final int chat_v2_Interaction_event_location_team_chat_tab = 213;
  public static final int chat_v2_Interaction_event_location_meeting_scheduled_tab = 214;
  public static final int chat_v2_Interaction_event_location_schedule_meeting_tab = 215;
  public static final int chat_v2_Interaction_event_location_resource_tab = 216;
  public static final int chat_v2_Interaction_event_location_for_you_item = 217;
  public static final int chat_v2_Interaction_event_location_clear_all_button = 218;
  public static final int chat_v2_Interaction_event_location_file_picker_team_chat_webview = 219;
  public static final int chat_v2_Interaction_event_location_file_picker_team_chat_permissions = 220;
  public static final int chat_v2_Interaction_event_location_show_read_msg = 221;
  public static final int chat_v2_Interaction_event_location_show_unread_msg = 222;
  public static final int chat_v2_Interaction_event_location_clear_for_you = 223;
  public static final int chat_v2_Interaction_event_location_attach_file_icon = 224;
  public static final int chat_v2_Interaction_event_location_file_picker_menu = 225;
  public static final int chat_v2_Interaction_event_location_message_panel = 226;
  public static final int chat_v2_Interaction_event_location_about_channel_page = 227;
  public static final int chat_v2_Interaction_event_location_list_view = 228;
  public static final int chat_v2_Interaction_event_location_chat_list = 229;
  public static final int chat_v2_Interaction_event_location_bookmark_list = 230;
  /**
   * The swipe menu, sort menu and filter menu constants form one run, 231 through 242, in
   * declaration order. Swipe covers 231 to 232, sort covers 233 to 235, and filter covers 236 to
   * 242. A range test such as 233 <= v && v <= 235 picks out exactly the three sort menu codes.
   * Inserting a constant inside this run would renumber the rest of it and everything after.
   */
  public static final int chat_v2_Interaction_event_location_swipe_menu_mark_read = 231;
  public static final int chat_v2_Interaction_event_location_swipe_menu_more = 232;
  public static final int chat_v2_Interaction_event_location_sort_menu_recent = 233;
  public static final int chat_v2_Interaction_event_location_sort_menu_unread = 234;
  public static final int chat_v2_Interaction_event_location_sort_menu_alphabet = 235;
  public static final int chat_v2_Interaction_event_location_filter_menu_at_all = 236;
  public static final int chat_v2_Interaction_event_location_filter_menu_external = 237;
  public static final int chat_v2_Interaction_event_location_filter_menu_meetings_today = 238;
  public static final int chat_v2_Interaction_event_location_filter_menu_mention = 239;
  public static final int chat_v2_Interaction_event_location_filter_menu_mute = 240;
  public static final int chat_v2_Interaction_event_location_filter_menu_one_one = 241;
  public static final int chat_v2_Interaction_event_location_filter_menu_unread = 242;
  public static final int chat_v2_Interaction_event_location_recent_file_item = 243;
  public static final int chat_v2_Interaction_event_location_manage_button = 244;
  public static final int chat_v2_Interaction_event_location_forward_to_group_button = 245;
  public static final int chat_v2_Interaction_event_location_chevron_button = 246;
  public static final int chat_v2_Interaction_event_location_attribution_more_button = 247;
  public static final int chat_v2_Interaction_event_location_sender_info_switch = 248;
  /**
   * The emoji tab codes run 249 through 253: all, emoji, gif, sticker and custom, in that order. A
   * value of 251 therefore names the gif tab.
   */
  public static final int chat_v2_Interaction_event_location_emoji_tab_all = 249;
  public static final int chat_v2_Interaction_event_location_emoji_tab_emoji = 250;
  public static final int chat_v2_Interaction_event_location_emoji_tab_gif = 251;
  public static final int chat_v2_Interaction_event_location_emoji_tab_sticker = 252;
  public static final int chat_v2_Interaction_event_location_emoji_tab_custom = 253;
  public static final int chat_v2_Interaction_event_location_speech_to_text_button = 254;
  public static final int chat_v2_Interaction_event_location_switch_language_button = 255;
  public static final int chat_v2_Interaction_event_location_options_menu_edit = 256;
  public static final int chat_v2_Interaction_event_location_choose_skin_button = 257;
  public static final int chat_v2_Interaction_event_location_choose_default_reaction_button = 258;
  public static final int chat_v2_Interaction_event_location_troubleshooting_button = 259;
  public static final int chat_v2_Interaction_event_location_run_again_button = 260;

  /**
   * The client block is the widest, spanning 261 through 763. Unlike calendar and chat, several
   * stretches of it assign numbers out of declaration order. Reading down the list does not give
   * rising values, so the next free number in this block cannot be found by looking at the last
   * line alone.
   */
  public static final int client_v2_Interaction_event_location_start_voice_recorder_button = 261;
  public static final int client_v2_Interaction_event_location_continue_button = 262;
  public static final int client_v2_Interaction_event_location_start_button = 263;
  public static final int client_v2_Interaction_event_location_play_button = 264;
  public static final int client_v2_Interaction_event_location_full_transcript_button = 265;
  public static final int client_v2_Interaction_event_location_add_name_button = 266;
  public static final int client_v2_Interaction_event_location_cancel_edit_name_button = 267;
  public static final int client_v2_Interaction_event_location_revert_name_button = 268;
  public static final int client_v2_Interaction_event_location_save_speaker_name_button = 269;
  public static final int client_v2_Interaction_event_location_edit_registered_name_button = 270;
  public static final int client_v2_Interaction_event_location_save_edit_registered_name_button = 271;
  public static final int client_v2_Interaction_event_location_keep_editing_button = 272;
  public static final int client_v2_Interaction_event_location_discrad_changes_button = 273;
  public static final int client_v2_Interaction_event_location_sign_up_button = 274;
  public static final int client_v2_Interaction_event_location_sign_in_button = 275;
  public static final int client_v2_Interaction_event_location_join_meeting_button = 276;
  public static final int client_v2_Interaction_event_location_sign_in_previous_account_button = 277;
  public static final int client_v2_Interaction_event_location_sign_into_different_account_button = 278;
  public static final int client_v2_Interaction_event_location_nav_tab_container = 279;
  /**
   * This client deeplink is 280, a different number from the calendar deeplink at 48, even though
   * the suffix matches.
   */
  public static final int client_v2_Interaction_event_location_deeplink = 280;
  public static final int client_v2_Interaction_event_location_banner_content = 281;
  public static final int client_v2_Interaction_event_location_start_meeting_button = 282;
  public static final int client_v2_Interaction_event_location_snooze_meeting_button = 283;
  public static final int client_v2_Interaction_event_location_dismiss_meeting_button = 284;
  public static final int client_v2_Interaction_event_location_input_message_box = 285;
  public static final int client_v2_Interaction_event_location_close_reminder_button = 286;
  public static final int client_v2_Interaction_event_location_open_aic_button = 287;
  public static final int client_v2_Interaction_event_location_chat_button = 288;
  public static final int client_v2_Interaction_event_location_profile_email_drop_down_button = 289;
  public static final int client_v2_Interaction_event_location_user_status_panel = 290;
  public static final int client_v2_Interaction_event_location_work_location_panel = 291;
  public static final int client_v2_Interaction_event_location_show_email_item = 292;
  public static final int client_v2_Interaction_event_location_help_sub_menu = 293;
  public static final int client_v2_Interaction_event_location_switch_account_panel_from_menu = 294;
  public static final int client_v2_Interaction_event_location_switch_account_panel_from_email = 295;
  public static final int client_v2_Interaction_event_location_sign_out_account_panel = 296;
  public static final int client_v2_Interaction_event_location_edit_profile_item = 297;
  public static final int client_v2_Interaction_event_location_plan_billing_item = 298;
  public static final int client_v2_Interaction_event_location_copy_direct_chat_link_item = 299;
  public static final int client_v2_Interaction_event_location_forward_calls_item = 300;
  public static final int client_v2_Interaction_event_location_check_for_update_item = 301;
  public static final int client_v2_Interaction_event_location_set_status_message_item = 302;
  public static final int client_v2_Interaction_event_location_discover_whats_new_item = 303;
  public static final int client_v2_Interaction_event_location_download_mobile_app_item = 304;
  public static final int client_v2_Interaction_event_location_settings_item = 305;
  public static final int client_v2_Interaction_event_location_submit_zoomie_feedback_item = 306;
  public static final int client_v2_Interaction_event_location_switch_account_item = 307;
  public static final int client_v2_Interaction_event_location_sign_out_item = 308;
  public static final int client_v2_Interaction_event_location_nav_back_button = 309;
  public static final int client_v2_Interaction_event_location_nav_forward_button = 310;
  public static final int client_v2_Interaction_event_location_nav_history_button = 311;
  public static final int client_v2_Interaction_event_location_search_button = 312;
  public static final int client_v2_Interaction_event_location_pair_zr_button = 313;
  public static final int client_v2_Interaction_event_location_help_button = 314;
  public static final int client_v2_Interaction_event_location_active_center_button = 315;
  public static final int client_v2_Interaction_event_location_calendar_button = 316;
  public static final int client_v2_Interaction_event_location_aic_button = 317;
  public static final int client_v2_Interaction_event_location_user_profile_button = 318;
  public static final int client_v2_Interaction_event_location_nav_more_button = 319;
  /**
   * The nav_tab constants form a run from nav_tab_home at 320 to nav_tab_videos at 345, in
   * declaration order. A further navigation tab code, nav_tab_dynamic, is declared far below with
   * 474. A test of 320 <= v && v <= 345 therefore does not catch every nav_tab constant.
   */
  public static final int client_v2_Interaction_event_location_nav_tab_home = 320;
  public static final int client_v2_Interaction_event_location_nav_tab_chat = 321;
  public static final int client_v2_Interaction_event_location_nav_tab_calendar = 322;
  public static final int client_v2_Interaction_event_location_nav_tab_workspaces = 323;
  public static final int client_v2_Interaction_event_location_nav_tab_cci = 324;
  public static final int client_v2_Interaction_event_location_nav_tab_iq = 325;
  public static final int client_v2_Interaction_event_location_nav_tab_docs = 326;
  public static final int client_v2_Interaction_event_location_nav_tab_surveys = 327;
  public static final int client_v2_Interaction_event_location_nav_tab_task = 328;
  public static final int client_v2_Interaction_event_location_nav_tab_meetings = 329;
  public static final int client_v2_Interaction_event_location_nav_tab_events = 330;
  public static final int client_v2_Interaction_event_location_nav_tab_apps = 331;
  public static final int client_v2_Interaction_event_location_nav_tab_clinical_note = 332;
  public static final int client_v2_Interaction_event_location_nav_tab_clips = 333;
  public static final int client_v2_Interaction_event_location_nav_tab_contacts = 334;
  public static final int client_v2_Interaction_event_location_nav_tab_drive = 335;
  public static final int client_v2_Interaction_event_location_nav_tab_fax = 336;
  public static final int client_v2_Interaction_event_location_nav_tab_labs = 337;
  public static final int client_v2_Interaction_event_location_nav_tab_mail = 338;
  public static final int client_v2_Interaction_event_location_nav_tab_notes = 339;
  public static final int client_v2_Interaction_event_location_nav_tab_phone = 340;
  public static final int client_v2_Interaction_event_location_nav_tab_scheduler = 341;
  public static final int client_v2_Interaction_event_location_nav_tab_whiteboards = 342;
  public static final int client_v2_Interaction_event_location_nav_tab_workflows = 343;
  public static final int client_v2_Interaction_event_location_nav_tab_workvivo = 344;
  public static final int client_v2_Interaction_event_location_nav_tab_videos = 345;
  public static final int client_v2_Interaction_event_location_global_navigation_bar = 346;
  public static final int client_v2_Interaction_event_location_activity_center_bar = 347;
  public static final int client_v2_Interaction_event_location_activity_center_filters_popup = 348;
  public static final int client_v2_Interaction_event_location_more_options = 349;
  public static final int client_v2_Interaction_event_location_manage_activity_center_notifications_window = 350;
  public static final int client_v2_Interaction_event_location_primary_button = 351;
  public static final int client_v2_Interaction_event_location_secondary_button = 352;
  public static final int client_v2_Interaction_event_location_link_button = 353;
  public static final int client_v2_Interaction_event_location_close_button = 354;
  public static final int client_v2_Interaction_event_location_post_meeting_action_button = 355;
  public static final int client_v2_Interaction_event_location_activity_center_items = 356;
  public static final int client_v2_Interaction_event_location_room_options_panel = 357;
  public static final int client_v2_Interaction_event_location_remember_join_companion_checkbox = 358;
  public static final int client_v2_Interaction_event_location_auto_join_as_companion = 359;
  public static final int client_v2_Interaction_event_location_calendar_start_from_room = 360;
  public static final int client_v2_Interaction_event_location_meeting_banner = 361;
  public static final int client_v2_Interaction_event_location_switch_view_mode_menu_item = 362;
  public static final int client_v2_Interaction_event_location_start_with_video_item = 363;
  public static final int client_v2_Interaction_event_location_use_pmi_item = 364;
  public static final int client_v2_Interaction_event_location_pmi_sub_menu = 365;
  public static final int client_v2_Interaction_event_location_scan_qr_code_button = 366;
  public static final int client_v2_Interaction_event_location_scan_qr_code_camera = 367;
  public static final int client_v2_Interaction_event_location_aic_optimize_navigation_dialog = 368;
  public static final int client_v2_Interaction_event_location_zoom_app_icon = 369;
  public static final int client_v2_Interaction_event_location_next_button = 370;
  public static final int client_v2_Interaction_event_location_continue_google_button = 371;
  public static final int client_v2_Interaction_event_location_continue_apple_button = 372;
  public static final int client_v2_Interaction_event_location_continue_facebook_button = 373;
  public static final int client_v2_Interaction_event_location_continue_microsoft_button = 374;
  public static final int client_v2_Interaction_event_location_continue_sso_button = 375;
  public static final int client_v2_Interaction_event_location_logged_in_screen = 376;
  /**
   * From chat_tab at 380 to nav_scheduler_button at 409, each tab constant is followed by a nav
   * button constant with the next number. Examples: chat_tab is 380 and nav_chat_button is 381;
   * mail_tab is 388 and nav_mail_button is 389. home_tab at 377 and nav_home_button at 378 also
   * pair up, but reorder_more_button at 379 breaks the run before chat_tab.
   */
  public static final int client_v2_Interaction_event_location_home_tab = 377;
  public static final int client_v2_Interaction_event_location_nav_home_button = 378;
  public static final int client_v2_Interaction_event_location_reorder_more_button = 379;
  public static final int client_v2_Interaction_event_location_chat_tab = 380;
  public static final int client_v2_Interaction_event_location_nav_chat_button = 381;
  public static final int client_v2_Interaction_event_location_phone_tab = 382;
  public static final int client_v2_Interaction_event_location_nav_phone_button = 383;
  public static final int client_v2_Interaction_event_location_docs_tab = 384;
  public static final int client_v2_Interaction_event_location_nav_docs_button = 385;
  public static final int client_v2_Interaction_event_location_calendar_tab = 386;
  public static final int client_v2_Interaction_event_location_nav_calendar_button = 387;
  public static final int client_v2_Interaction_event_location_mail_tab = 388;
  public static final int client_v2_Interaction_event_location_nav_mail_button = 389;
  public static final int client_v2_Interaction_event_location_whiteboard_tab = 390;
  public static final int client_v2_Interaction_event_location_nav_whiteboard_button = 391;
  public static final int client_v2_Interaction_event_location_events_tab = 392;
  public static final int client_v2_Interaction_event_location_nav_events_button = 393;
  public static final int client_v2_Interaction_event_location_apps_tab = 394;
  public static final int client_v2_Interaction_event_location_nav_apps_button = 395;
  public static final int client_v2_Interaction_event_location_contacts_tab = 396;
  public static final int client_v2_Interaction_event_location_nav_contacts_button = 397;
  public static final int client_v2_Interaction_event_location_clips_tab = 398;
  public static final int client_v2_Interaction_event_location_nav_clips_button = 399;
  public static final int client_v2_Interaction_event_location_notes_tab = 400;
  public static final int client_v2_Interaction_event_location_nav_notes_button = 401;
  public static final int client_v2_Interaction_event_location_tasks_tab = 402;
  public static final int client_v2_Interaction_event_location_nav_tasks_button = 403;
  public static final int client_v2_Interaction_event_location_revenue_acc_tab = 404;
  public static final int client_v2_Interaction_event_location_nav_revenue_acc_button = 405;
  public static final int client_v2_Interaction_event_location_workspace_tab = 406;
  public static final int client_v2_Interaction_event_location_nav_workspace_button = 407;
  public static final int client_v2_Interaction_event_location_scheduler_tab = 408;
  public static final int client_v2_Interaction_event_location_nav_scheduler_button = 409;
  public static final int client_v2_Interaction_event_location_global_search_bar = 410;
  public static final int client_v2_Interaction_event_location_avatar_image = 411;
  public static final int client_v2_Interaction_event_location_availability_button = 412;
  public static final int client_v2_Interaction_event_location_account_id_button = 413;
  public static final int client_v2_Interaction_event_location_work_location_button = 414;
  public static final int client_v2_Interaction_event_location_my_profile_button = 415;
  public static final int client_v2_Interaction_event_location_settings_button = 416;
  public static final int client_v2_Interaction_event_location_general_button = 417;
  public static final int client_v2_Interaction_event_location_notification_sound_button = 418;
  public static final int client_v2_Interaction_event_location_video_effects_button = 419;
  public static final int client_v2_Interaction_event_location_audio_button = 420;
  public static final int client_v2_Interaction_event_location_accessiblity_button = 421;
  public static final int client_v2_Interaction_event_location_meeting_settings_button = 422;
  public static final int client_v2_Interaction_event_location_team_chat_settings_button = 423;
  public static final int client_v2_Interaction_event_location_phone_settings_button = 424;
  public static final int client_v2_Interaction_event_location_tap_to_hotdesk_button = 425;
  public static final int client_v2_Interaction_event_location_about_settings_button = 426;
  public static final int client_v2_Interaction_event_location_switch_account_button = 427;
  public static final int client_v2_Interaction_event_location_sign_out_button = 428;

  /**
   * These three take the numbers 429 to 431 in reverse declaration order. The schedule button is
   * 431, the join button is 430 and the meet button is 429. The line after them,
   * share_screen_button, resumes at 432. The highest value in this stretch is therefore not the
   * last one declared.
   */
  public static final int client_v2_Interaction_event_location_schedule_button = 431;
  public static final int client_v2_Interaction_event_location_join_button = 430;
  public static final int client_v2_Interaction_event_location_meet_button = 429;

  public static final int client_v2_Interaction_event_location_share_screen_button = 432;
  public static final int client_v2_Interaction_event_location_record_audio_button = 433;
  public static final int client_v2_Interaction_event_location_personal_id_meeting_button = 434;
  public static final int client_v2_Interaction_event_location_pair_zoom_room_button = 435;
  public static final int client_v2_Interaction_event_location_transfer_meeting_banner = 436;
  public static final int client_v2_Interaction_event_location_anytime_meeting_button = 437;
  public static final int client_v2_Interaction_event_location_transfer_meeting_button = 438;
  /**
   * The schedule_event_item through new_email_item constants run 439 through 449 in declaration
   * order. new_present_item, new_paper_item and new_sheet_item come much later, at 471 to 473, so
   * the "new ... item" codes do not form one range.
   */
  public static final int client_v2_Interaction_event_location_schedule_event_item = 439;
  public static final int client_v2_Interaction_event_location_meet_now_item = 440;
  public static final int client_v2_Interaction_event_location_new_phone_call_item = 441;
  public static final int client_v2_Interaction_event_location_new_chat_message_item = 442;
  public static final int client_v2_Interaction_event_location_new_sms_message_item = 443;
  public static final int client_v2_Interaction_event_location_new_doc_item = 444;
  public static final int client_v2_Interaction_event_location_new_note_item = 445;
  public static final int client_v2_Interaction_event_location_new_task_item = 446;
  public static final int client_v2_Interaction_event_location_new_whiteboard_item = 447;
  public static final int client_v2_Interaction_event_location_record_clip_item = 448;
  public static final int client_v2_Interaction_event_location_new_email_item = 449;

  /**
   * A second run of tab and nav button pairs starts here. It covers fax_tab at 450 through
   * nav_wfm_button at 467, with each tab followed by its nav button at the next number. Example:
   * sms_tab is 464 and nav_sms_button is 465.
   */
  public static final int client_v2_Interaction_event_location_fax_tab = 450;
  public static final int client_v2_Interaction_event_location_nav_fax_button = 451;
  public static final int client_v2_Interaction_event_location_survivability_tab = 452;
  public static final int client_v2_Interaction_event_location_nav_survivability_button = 453;
  public static final int client_v2_Interaction_event_location_today_tab = 454;
  public static final int client_v2_Interaction_event_location_nav_today_button = 455;
  public static final int client_v2_Interaction_event_location_shifts_tab = 456;
  public static final int client_v2_Interaction_event_location_nav_shifts_button = 457;
  public static final int client_v2_Interaction_event_location_cci_tab = 458;
  public static final int client_v2_Interaction_event_location_nav_cci_button = 459;
  public static final int client_v2_Interaction_event_location_zra_tab = 460;
  public static final int client_v2_Interaction_event_location_nav_zra_button = 461;
  public static final int client_v2_Interaction_event_location_clinical_notes_tab = 462;
  public static final int client_v2_Interaction_event_location_nav_clinical_notes_button = 463;
  public static final int client_v2_Interaction_event_location_sms_tab = 464;
  public static final int client_v2_Interaction_event_location_nav_sms_button = 465;
  public static final int client_v2_Interaction_event_location_wfm_tab = 466;
  public static final int client_v2_Interaction_event_location_nav_wfm_button = 467;
  public static final int client_v2_Interaction_event_location_siri_shortcuts_button = 468;
  public static final int client_v2_Interaction_event_location_back_to_meeting_button = 469;
  public static final int client_v2_Interaction_event_location_call_room_button = 470;
  public static final int client_v2_Interaction_event_location_new_present_item = 471;
  public static final int client_v2_Interaction_event_location_new_paper_item = 472;
  public static final int client_v2_Interaction_event_location_new_sheet_item = 473;
  /**
   * nav_tab_dynamic takes 474, far from the other nav_tab constants, which end at nav_tab_videos
   * with 345.
   */
  public static final int client_v2_Interaction_event_location_nav_tab_dynamic = 474;

  public static final int client_v2_Interaction_event_location_remember_stay_connect_zr_checkbox = 475;

  public static final int client_v2_Interaction_event_location_take_notes_button = 476;

  public static final int client_v2_Interaction_event_location_manage_notification_settings_menu = 477;
  public static final int client_v2_Interaction_event_location_show_icon_labels_toggle = 478;

  public static final int client_v2_Interaction_event_location_navigation_bar_resize_control = 479;
  public static final int client_v2_Interaction_event_location_navigation_persistent_upgrade_button = 480;
  public static final int client_v2_Interaction_event_location_my_notes_home_button = 481;
  /**
   * The three watermark toggles take 482, 483 and 484 in declaration order, followed by the
   * screens-mode toggle at 485.
   */
  public static final int client_v2_Interaction_event_location_show_watermark_toggle = 482;
  public static final int client_v2_Interaction_event_location_watermark_on_shared_content_toggle = 483;
  public static final int client_v2_Interaction_event_location_show_watermark_on_video_feeds_toggle = 484;
  public static final int client_v2_Interaction_event_location_all_screens_mode_toggle = 485;

  public static final int client_v2_Interaction_event_location_focus_mode_toggle = 486;
  public static final int client_v2_Interaction_event_location_set_meeting_timers_toggle = 487;
  public static final int client_v2_Interaction_event_location_share_realtime_meeting_content_with_apps_toggle = 488;
  public static final int client_v2_Interaction_event_location_allow_facilitate_toggle = 489;
  public static final int client_v2_Interaction_event_location_allow_participants_share_wb_toggle = 490;
  public static final int client_v2_Interaction_event_location_allow_participants_share_docs_toggle = 491;
  public static final int client_v2_Interaction_event_location_copy_the_api_token_button = 492;
  public static final int client_v2_Interaction_event_location_i_will_type_button = 493;
  public static final int client_v2_Interaction_event_location_assign_a_participant_to_type_button = 494;
  public static final int client_v2_Interaction_event_location_enable_manual_captioner_toggle = 495;
  public static final int client_v2_Interaction_event_location_lock_caption_language_toggle = 496;
  public static final int client_v2_Interaction_event_location_allow_closed_captioning_toggle = 497;
  public static final int client_v2_Interaction_event_location_apps_button = 498;
  public static final int client_v2_Interaction_event_location_whiteboards_button = 499;
  public static final int client_v2_Interaction_event_location_docs_button = 500;
  public static final int client_v2_Interaction_event_location_captions_button = 501;
  /**
   * This trio again runs against declaration order. ai_button is 504, share_button is 503 and
   * bo_buttons is 502. The neighbours on each side, captions_button at 501 and enable_qa_toggle at
   * 505, keep the run free of gaps and repeats within 501 to 505.
   */
  public static final int client_v2_Interaction_event_location_ai_button = 504;
  public static final int client_v2_Interaction_event_location_share_button = 503;
  public static final int client_v2_Interaction_event_location_bo_buttons = 502;
  public static final int client_v2_Interaction_event_location_enable_qa_toggle = 505;
  public static final int client_v2_Interaction_event_location_transcribe_in_my_notes_toggle = 506;
  public static final int client_v2_Interaction_event_location_allow_request_host_to_start_cloud_recording_toggle = 507;

  public static final int client_v2_Interaction_event_location_allow_all_participants_record_to_computer_toggle = 508;
  public static final int client_v2_Interaction_event_location_allow_all_participants_request_host_to_start_ai_companion_toggle = 509;
  public static final int client_v2_Interaction_event_location_allow_all_participants_start_video_toggle = 510;
  public static final int client_v2_Interaction_event_location_allow_all_participants_unmute_themselves_toggle = 511;

  public static final int client_v2_Interaction_event_location_allow_all_participants_rename_themselves_toggle = 512;
  public static final int client_v2_Interaction_event_location_allow_all_participants_chat_toggle = 513;
  public static final int client_v2_Interaction_event_location_suspend_participant_activities_button = 514;
  /**
   * Here the first constant declared, enable_waiting_room_toggle at 518, holds the highest value
   * of its group. The three after it take 515, 516 and 517. Together with
   * suspend_participant_activities_button at 514 above, the group covers 514 to 518.
   */
  public static final int client_v2_Interaction_event_location_enable_waiting_room_toggle = 518;
  public static final int client_v2_Interaction_event_location_advanced_button = 515;
  public static final int client_v2_Interaction_event_location_participants_button = 516;
  public static final int client_v2_Interaction_event_location_hide_profile_pictures_toggle = 517;

  /**
   * The raised-hand chime toggle is 520 and the lock meeting toggle below it is 519. So 519 and
   * 520 appear in reverse declaration order. The next line, the hand gestures toggle, continues at
   * 521.
   */
  public static final int client_v2_Interaction_event_location_play_audio_chime_raised_hand_toggle = 520;
  public static final int client_v2_Interaction_event_location_lock_meeting_toggle = 519;

  public static final int client_v2_Interaction_event_location_use_hand_gestures_to_activate_reactions_toggle = 521;
  public static final int client_v2_Interaction_event_location_animate_emojis_toggle = 522;

  public static final int client_v2_Interaction_event_location_show_reactions_above_toolbar_toggle = 523;
  public static final int client_v2_Interaction_event_location_show_chat_bullets_toggle = 524;
  public static final int client_v2_Interaction_event_location_show_chat_previews_toggle = 525;
  public static final int client_v2_Interaction_event_location_accessibility_button = 526;

  /**
   * The settings constants from here to hide_incoming_calls_toggle are numbered with little regard
   * to declaration order. Values between 527 and 564 are spread across them. Examples:
   * shared_line_groups_dropdown is 527 but shared_line_groups_button is 556; video_calls_dropdown
   * is 558 while video_calls_button is 557. Finding an unused number in this stretch needs a look
   * at every value in it.
   */
  public static final int client_v2_Interaction_event_location_shared_line_groups_dropdown = 527;
  public static final int client_v2_Interaction_event_location_shared_line_groups_button = 556;
  public static final int client_v2_Interaction_event_location_manage_tab_badges_shared_spaces_dropdown = 528;
  public static final int client_v2_Interaction_event_location_video_calls_dropdown = 558;
  public static final int client_v2_Interaction_event_location_video_calls_button = 557;
  public static final int client_v2_Interaction_event_location_upcoming_meetings_all_meetings_and_events_radio_button = 529;
  public static final int client_v2_Interaction_event_location_suggest_switching_to_usb_audio_devices_checkbox = 530;
  public static final int client_v2_Interaction_event_location_automatically_adjust_microphone_volume_toggle = 531;
  public static final int client_v2_Interaction_event_location_cc_position_dropdown = 532;
  public static final int client_v2_Interaction_event_location_cc_font_type_dropdown = 533;
  public static final int client_v2_Interaction_event_location_chat_display_size_dropdown = 534;

  /**
   * The manage_tab_badges dropdowns for folders, starred, apps, meeting chats, channels and chats
   * take 535 through 540 in declaration order. The shared-spaces dropdown of the same family is
   * numbered 528 and declared further up.
   */
  public static final int client_v2_Interaction_event_location_manage_tab_badges_folders_dropdown = 535;
  public static final int client_v2_Interaction_event_location_manage_tab_badges_starred_dropdown = 536;
  public static final int client_v2_Interaction_event_location_manage_tab_badges_apps_dropdown = 537;
  public static final int client_v2_Interaction_event_location_manage_tab_badges_meeting_chats_dropdown = 538;
  public static final int client_v2_Interaction_event_location_manage_tab_badges_channels_dropdown = 539;
  public static final int client_v2_Interaction_event_location_manage_tab_badges_chats_dropdown = 540;
  /**
   * The call queues button and dropdown are 554 and 555. They appear in the list among constants
   * numbered in the 540s.
   */
  public static final int client_v2_Interaction_event_location_call_queues_button = 554;
  public static final int client_v2_Interaction_event_location_call_queues_dropdown = 555;
  /**
   * Between auto_answer_call_queue_calls_dropdown and hide_incoming_calls_toggle the declared
   * values are 543, 541, 542, 545, 544, 553, 552, 546, 550, 547, 551, 548, 549 and 564. The
   * do-not-disturb end time dropdown (550) is declared before the start time dropdown (551).
   */
  public static final int client_v2_Interaction_event_location_auto_answer_call_queue_calls_dropdown = 543;
  public static final int client_v2_Interaction_event_location_preferred_message_translation_language_dropdown = 541;
  public static final int client_v2_Interaction_event_location_bounce_application_icon_when_receiving_a_new_message_dropdown = 542;
  public static final int client_v2_Interaction_event_location_default_language_dropdown = 545;
  public static final int client_v2_Interaction_event_location_preferred_translation_language_dropdown = 544;
  public static final int client_v2_Interaction_event_location_shared_line_appearances_dropdown = 553;
  public static final int client_v2_Interaction_event_location_shared_line_appearances_button = 552;
  public static final int client_v2_Interaction_event_location_default_app_for_click_to_dial_dropdown = 546;
  public static final int client_v2_Interaction_event_location_do_not_disturb_hours_end_time_dropdown = 550;
  public static final int client_v2_Interaction_event_location_screen_capture_mode_dropdown = 547;

  public static final int client_v2_Interaction_event_location_do_not_disturb_hours_start_time_dropdown = 551;

  public static final int client_v2_Interaction_event_location_notify_me_dropdown = 548;
  public static final int client_v2_Interaction_event_location_hide_incoming_calls_while_on_a_call_dropdown = 549;
  /**
   * The hide-incoming-calls toggle is 564, declared next to 548 and 549. Numerically it falls
   * among the audio settings constants that follow, between silence_system_notifications_toggle at
   * 563 and stereo_audio_checkbox at 565.
   */
  public static final int client_v2_Interaction_event_location_hide_incoming_calls_toggle = 564;

  /**
   * Values in this group are 559, 560, 562, 561, 563, 565, 566 and 567 in declaration order. 564
   * is missing here because hide_incoming_calls_toggle, declared just above, already holds it.
   */
  public static final int client_v2_Interaction_event_location_echo_cancellation_dropdown = 559;
  public static final int client_v2_Interaction_event_location_background_noise_suppression_dropdown = 560;
  public static final int client_v2_Interaction_event_location_change_status_to_away_when_inactive_for_dropdown = 562;
  public static final int client_v2_Interaction_event_location_zoom_room_setting_dropdown = 561;
  public static final int client_v2_Interaction_event_location_silence_system_notifications_toggle = 563;
  public static final int client_v2_Interaction_event_location_stereo_audio_checkbox = 565;
  public static final int client_v2_Interaction_event_location_echo_cancellation_checkbox = 566;
  public static final int client_v2_Interaction_event_location_high_fidelity_music_mode_checkbox = 567;

  /**
   * These eight settings constants cover 568 through 575, but in the declared order 568, 569, 570,
   * 574, 572, 571, 575 and 573. The run_a_test_meeting_button that follows resumes the rising
   * order at 576.
   */
  public static final int client_v2_Interaction_event_location_test_microphone_button = 568;
  public static final int client_v2_Interaction_event_location_test_speaker_button = 569;
  public static final int client_v2_Interaction_event_location_back_button = 570;
  public static final int client_v2_Interaction_event_location_settings_panel = 574;
  public static final int client_v2_Interaction_event_location_recording_button = 572;
  public static final int client_v2_Interaction_event_location_statistics_button = 571;
  public static final int client_v2_Interaction_event_location_video_and_effects_button = 575;
  public static final int client_v2_Interaction_event_location_display_and_controls_button = 573;

  public static final int client_v2_Interaction_event_location_run_a_test_meeting_button = 576;
  public static final int client_v2_Interaction_event_location_statistic_report_problem_button = 577;
  /**
   * The permission toggles from here and the notification alert toggles after them run 578 through
   * 593 in declaration order, up to the participant joined/left meeting toggle.
   */
  public static final int client_v2_Interaction_event_location_closed_captioning_typing_privilege_toggle = 578;
  public static final int client_v2_Interaction_event_location_remote_control_permission_toggle = 579;
  public static final int client_v2_Interaction_event_location_cohost_privilege_toggle = 580;
  public static final int client_v2_Interaction_event_location_host_privilege_toggle = 581;
  public static final int client_v2_Interaction_event_location_recording_permission_toggle = 582;
  public static final int client_v2_Interaction_event_location_private_in_meeting_chat_received_toggle = 583;
  public static final int client_v2_Interaction_event_location_public_in_meeting_chat_received_toggle = 584;
  public static final int client_v2_Interaction_event_location_im_chat_received_toggle = 585;
  public static final int client_v2_Interaction_event_location_closed_captioning_available_toggle = 586;
  public static final int client_v2_Interaction_event_location_in_meeting_file_upload_completed_toggle = 587;
  public static final int client_v2_Interaction_event_location_screen_sharing_started_stopped_by_participant_toggle = 588;
  public static final int client_v2_Interaction_event_location_video_stopped_by_host_toggle = 589;
  public static final int client_v2_Interaction_event_location_audio_muted_by_host_toggle = 590;
  public static final int client_v2_Interaction_event_location_participant_raised_lowered_hand_panelist_toggle = 591;
  public static final int client_v2_Interaction_event_location_participant_joined_left_waiting_room_host_only_toggle = 592;

  public static final int client_v2_Interaction_event_location_participant_joined_left_meeting_host_only_toggle = 593;

  public static final int client_v2_Interaction_event_location_screen_reader_alerts_restore_button = 594;
  public static final int client_v2_Interaction_event_location_always_show_captions_toggle = 595;
  /**
   * The eight caption colour buttons occupy 596 through 603 in declaration order. Black-on-light
   * and white-on-dark variants alternate. A code in 596 to 603 therefore always names one of these
   * colour choices, and an odd value in that range is always a white-text variant.
   */
  public static final int client_v2_Interaction_event_location_caption_black_text_on_light_rose_pink_background_button = 596;
  public static final int client_v2_Interaction_event_location_caption_white_text_on_deep_maroon_background_button = 597;
  public static final int client_v2_Interaction_event_location_caption_black_text_on_soft_blue_background_button = 598;
  public static final int client_v2_Interaction_event_location_caption_white_text_on_dark_navy_background_button = 599;
  public static final int client_v2_Interaction_event_location_caption_black_text_on_pale_aqua_background_button = 600;
  public static final int client_v2_Interaction_event_location_caption_white_text_on_deep_teal_background_button = 601;

  public static final int client_v2_Interaction_event_location_caption_black_text_on_white_background_button = 602;
  public static final int client_v2_Interaction_event_location_caption_white_text_on_dark_background_button = 603;
  public static final int client_v2_Interaction_event_location_disable_gif_animations_toggle = 604;
  public static final int client_v2_Interaction_event_location_dim_video_on_flashing_patterns_toggle = 605;
  public static final int client_v2_Interaction_event_location_show_unread_count_for_meeting_chat_toggle = 606;
  public static final int client_v2_Interaction_event_location_show_unread_count_for_channel_toggle = 607;
  public static final int client_v2_Interaction_event_location_clear_locally_cached_files_button = 608;
  public static final int client_v2_Interaction_event_location_deselect_cached_files_button = 609;
  public static final int client_v2_Interaction_event_location_select_all_cached_files_button = 610;
  public static final int client_v2_Interaction_event_location_blocked_users_button = 611;
  public static final int client_v2_Interaction_event_location_show_link_preview_toggle = 612;
  public static final int client_v2_Interaction_event_location_bounce_application_icon_toggle = 613;
  public static final int client_v2_Interaction_event_location_correct_spelling_automatically_toggle = 614;
  public static final int client_v2_Interaction_event_location_check_grammar_with_spelling_toggle = 615;
  public static final int client_v2_Interaction_event_location_check_spelling_while_typing_toggle = 616;
  public static final int client_v2_Interaction_event_location_move_messages_with_new_replies_to_bottom_toggle = 617;

  /**
   * The unread start position, sidebar layout and message grouping radio buttons and buttons run
   * 618 through 625 in declaration order.
   */
  public static final int client_v2_Interaction_event_location_start_at_the_latest_unread_radio_button = 618;
  public static final int client_v2_Interaction_event_location_start_at_the_first_unread_radio_button = 619;
  public static final int client_v2_Interaction_event_location_reset_left_sidebar_to_default_button = 620;
  public static final int client_v2_Interaction_event_location_open_badge_setting_page_button = 621;
  public static final int client_v2_Interaction_event_location_open_multiple_sections_or_folders_radio_button = 622;
  public static final int client_v2_Interaction_event_location_open_one_sections_or_folders_radio_button = 623;
  public static final int client_v2_Interaction_event_location_message_grouping_separate_chats_radio_button = 624;
  public static final int client_v2_Interaction_event_location_message_grouping_combine_all_chats_radio_button = 625;

  public static final int client_v2_Interaction_event_location_show_webrtc_controller_button = 626;
  public static final int client_v2_Interaction_event_location_show_phone_webview_button = 627;

  public static final int client_v2_Interaction_event_location_report_problem_button = 628;
  /**
   * The voicemail prioritization toggle is 630 and its manage-topics button is 629. The pair
   * appears in reverse numeric order.
   */
  public static final int client_v2_Interaction_event_location_voicemail_prioritization_toggle = 630;
  public static final int client_v2_Interaction_event_location_voicemail_prioritization_manage_topics_button = 629;

  /**
   * The videomail greeting toggle is 632 and manage_greeting_button is 631, again in reverse
   * numeric order. The menu_options_manage_button on the next line resumes at 633.
   */
  public static final int client_v2_Interaction_event_location_videomail_greeting_toggle = 632;
  public static final int client_v2_Interaction_event_location_manage_greeting_button = 631;

  public static final int client_v2_Interaction_event_location_menu_options_manage_button = 633;
  public static final int client_v2_Interaction_event_location_automatically_start_live_transcript_toggle = 634;
  public static final int client_v2_Interaction_event_location_call_control_actions_manage_button = 635;
  public static final int client_v2_Interaction_event_location_show_fax_in_navigation_toolbar_toggle = 636;
  public static final int client_v2_Interaction_event_location_setup_ringtones_button = 637;
  public static final int client_v2_Interaction_event_location_business_hours_manage_button = 638;
  public static final int client_v2_Interaction_event_location_location_permission_toggle = 639;

  public static final int client_v2_Interaction_event_location_video_sharing_toggle = 640;
  public static final int client_v2_Interaction_event_location_screen_share_fps_limit_toggle = 641;

  public static final int client_v2_Interaction_event_location_use_tcp_connection_for_screen_sharing_toggle = 642;
  public static final int client_v2_Interaction_event_location_use_mac_system_picker_toggle = 643;
  public static final int client_v2_Interaction_event_location_share_selected_app_window_only_toggle = 644;

  public static final int client_v2_Interaction_event_location_share_screen_advance_button = 645;
  /**
   * The toolbar checkbox that belongs with this toggle is numbered one lower, 646, though it is
   * declared one line later. The green border toggle then continues at 648.
   */
  public static final int client_v2_Interaction_event_location_show_zoom_workplace_app_and_meeting_windows_toggle = 647;
  public static final int client_v2_Interaction_event_location_show_zoom_workplace_app_and_meeting_windows_include_toolbar_checkbox = 646;
  public static final int client_v2_Interaction_event_location_show_green_border_around_shared_content_toggle = 648;
  public static final int client_v2_Interaction_event_location_see_shared_content_in_side_by_side_mode_toggle = 649;

  public static final int client_v2_Interaction_event_location_scale_to_fit_content_toggle = 650;
  public static final int client_v2_Interaction_event_location_optimize_for_third_party_video_editors_toggle = 651;
  public static final int client_v2_Interaction_event_location_keep_unconverted_recording_files_toggle = 652;
  public static final int client_v2_Interaction_event_location_record_separate_participant_audio_toggle = 653;
  public static final int client_v2_Interaction_event_location_recording_advanced_button = 654;
  public static final int client_v2_Interaction_event_location_show_video_and_screen_share_side_by_side_checkbox = 655;
  public static final int client_v2_Interaction_event_location_record_video_during_screen_sharing_toggle = 656;
  public static final int client_v2_Interaction_event_location_include_timestamp_toggle = 657;
  public static final int client_v2_Interaction_event_location_show_participants_names_toggle = 658;
  public static final int client_v2_Interaction_event_location_open_cloud_recording_storage_button = 659;
  public static final int client_v2_Interaction_event_location_select_local_storage_location_after_every_meeting_toggle = 660;
  public static final int client_v2_Interaction_event_location_sending_video_toggle = 661;
  public static final int client_v2_Interaction_event_location_receiving_video_toggle = 662;

  public static final int client_v2_Interaction_event_location_optimize_outgoing_video_quality_with_de_noise_toggle = 663;
  public static final int client_v2_Interaction_event_location_optimize_incoming_video_quality_super_resolution_toggle = 664;
  public static final int client_v2_Interaction_event_location_reset_meeting_disclaimers_reset_button = 665;
  public static final int client_v2_Interaction_event_location_do_not_auto_end_meeting_on_inactivity_toggle = 666;
  public static final int client_v2_Interaction_event_location_stop_incoming_video_toggle = 667;
  public static final int client_v2_Interaction_event_location_meeting_and_webinars_advanced_button = 668;
  public static final int client_v2_Interaction_event_location_keep_zoom_apps_open_toggle = 669;
  public static final int client_v2_Interaction_event_location_ask_me_to_confirm_when_leaving_toggle = 670;
  public static final int client_v2_Interaction_event_location_play_audio_chime_when_raised_hand_toggle = 671;
  /**
   * The numbers 49 and 25 are part of these constants' names, not their values. The values are 672
   * and 673.
   */
  public static final int client_v2_Interaction_event_location_maximum_participants_per_screen_49_radio_button = 672;
  public static final int client_v2_Interaction_event_location_maximum_participants_per_screen_25_radio_button = 673;
  public static final int client_v2_Interaction_event_location_show_non_video_participants_toggle = 674;
  public static final int client_v2_Interaction_event_location_personal_wallpaper_button = 675;
  public static final int client_v2_Interaction_event_location_stop_audio_and_video_when_computer_locks_toggle = 676;
  public static final int client_v2_Interaction_event_location_show_me_as_active_speaker_toggle = 677;
  public static final int client_v2_Interaction_event_location_hide_own_video_from_gallery_toggle = 678;
  public static final int client_v2_Interaction_event_location_auto_copy_invite_link_toggle = 679;
  public static final int client_v2_Interaction_event_location_play_audio_chime_for_mute_unmute_toggle = 680;
  public static final int client_v2_Interaction_event_location_press_and_hold_space_key_to_temporarily_unmute_toggle = 681;
  public static final int client_v2_Interaction_event_location_keep_meeting_controls_visible_toggle = 682;
  public static final int client_v2_Interaction_event_location_show_participant_profile_pictures_in_chat_toggle = 683;
  public static final int client_v2_Interaction_event_location_show_meeting_timer_toggle = 684;
  public static final int client_v2_Interaction_event_location_keep_participant_names_visible_toggle = 685;
  public static final int client_v2_Interaction_event_location_meeting_window_view_separate_windows_radio_button = 686;
  public static final int client_v2_Interaction_event_location_meeting_window_view_one_window_radio_button = 687;
  public static final int client_v2_Interaction_event_location_auto_open_selected_apps_manage_button = 688;
  public static final int client_v2_Interaction_event_location_auto_start_my_notes_toggle = 689;
  public static final int client_v2_Interaction_event_location_enter_full_screen_automatically_toggle = 690;
  public static final int client_v2_Interaction_event_location_automatically_connect_to_computer_audio_toggle = 691;
  public static final int client_v2_Interaction_event_location_keep_microphone_muted_toggle = 692;
  public static final int client_v2_Interaction_event_location_keep_camera_off_toggle = 693;
  public static final int client_v2_Interaction_event_location_show_video_preview_first_toggle = 694;
  public static final int client_v2_Interaction_event_location_manage_activity_center_notifications_button = 695;
  public static final int client_v2_Interaction_event_location_contacts_mentioned_manage_button = 696;
  public static final int client_v2_Interaction_event_location_keywords_mentioned_manage_button = 697;
  public static final int client_v2_Interaction_event_location_except_group_chats_and_channels_button = 698;
  public static final int client_v2_Interaction_event_location_new_chat_messages_direct_message_mentions_and_replies_only_radio_button = 699;
  public static final int client_v2_Interaction_event_location_new_chat_messages_all_messages_radio_button = 700;
  public static final int client_v2_Interaction_event_location_new_chat_messages_toggle = 701;
  public static final int client_v2_Interaction_event_location_new_recordings_available_toggle = 702;
  public static final int client_v2_Interaction_event_location_reminders_to_open_my_notes_in_other_apps_button = 703;
  public static final int client_v2_Interaction_event_location_auto_detect_voice_activity_for_my_notes_toggle = 704;
  public static final int client_v2_Interaction_event_location_upcoming_meetings_radio_button_zoom_meetings_only = 705;
  public static final int client_v2_Interaction_event_location_upcoming_meetings_radio_button_all = 706;
  public static final int client_v2_Interaction_event_location_upcoming_meetings_toggle = 707;
  public static final int client_v2_Interaction_event_location_show_message_preview_for_chat_notifications_toggle = 708;
  public static final int client_v2_Interaction_event_location_open_new_chat_window_on_push_notification_toggle = 709;
  public static final int client_v2_Interaction_event_location_hide_chat_notifications_during_meetings_toggle = 710;

  public static final int client_v2_Interaction_event_location_hide_incoming_phone_calls_during_meetings_toggle = 711;

  public static final int client_v2_Interaction_event_location_do_not_disturb_hours_toggle = 712;
  public static final int client_v2_Interaction_event_location_play_new_chat_message_sound_toggle = 713;

  public static final int client_v2_Interaction_event_location_custom_contact_ringtones_button = 714;
  public static final int client_v2_Interaction_event_location_audio_advanced_button = 715;
  public static final int client_v2_Interaction_event_location_sync_buttons_on_airpods_checkbox = 716;
  public static final int client_v2_Interaction_event_location_sync_headset_buttons_toggle = 717;
  public static final int client_v2_Interaction_event_location_live_performance_audio_toggle = 718;
  public static final int client_v2_Interaction_event_location_original_sound_for_musicians_radio_button = 719;

  public static final int client_v2_Interaction_event_location_noise_removal_radio_button = 720;

  public static final int client_v2_Interaction_event_location_audio_input_channels_manage_button = 721;
  public static final int client_v2_Interaction_event_location_use_specific_audio_input_channels_toggle = 722;
  public static final int client_v2_Interaction_event_location_personalized_audio_isolation_radio_button = 723;
  public static final int client_v2_Interaction_event_location_hear_incoming_call_ringtones_on_additional_device_toggle = 724;

  public static final int client_v2_Interaction_event_location_spatial_audio_toggle = 725;
  public static final int client_v2_Interaction_event_location_hide_zoom_assistant_when_no_active_call_checkbox = 726;
  public static final int client_v2_Interaction_event_location_use_zoom_assistant_for_phone_toggle = 727;

  public static final int client_v2_Interaction_event_location_use_zoom_assistant_for_meetings_toggle = 728;
  public static final int client_v2_Interaction_event_location_clear_local_data_and_cookies_button = 729;
  public static final int client_v2_Interaction_event_location_automatically_receive_a_call_toggle = 730;
  public static final int client_v2_Interaction_event_location_auto_enable_companion_microphone_toggle = 731;
  public static final int client_v2_Interaction_event_location_show_zoom_room_icon_not_always_show_radio_button = 732;

  public static final int client_v2_Interaction_event_location_show_zoom_room_icon_always_show_radio_button = 733;

  public static final int client_v2_Interaction_event_location_show_zoom_room_icon_toggle = 734;
  public static final int client_v2_Interaction_event_location_zoom_rooms_auto_detection_toggle = 735;
  public static final int client_v2_Interaction_event_location_setup_ai_companion_button = 736;

  public static final int client_v2_Interaction_event_location_away_when_inactive_toggle = 737;
  public static final int client_v2_Interaction_event_location_open_diagnostic_data_viewer_link = 738;

  public static final int client_v2_Interaction_event_location_enable_diagnostic_data_viewer_toggle = 739;

  public static final int client_v2_Interaction_event_location_show_zoom_workplace_in_macos_menu_bar_toggle = 740;

  public static final int client_v2_Interaction_event_location_update_app_automatically_toggle = 741;

  public static final int client_v2_Interaction_event_location_optimization_preference_radio_button = 742;
  public static final int client_v2_Interaction_event_location_reclaim_memory_from_unused_tabs_toggle = 743;

  public static final int client_v2_Interaction_event_location_reset_navigation_bar_order_button = 744;
  /**
   * The four theme buttons take 745 through 748, but theme_classic_button (748) is declared after
   * color_mode_system_button (749). The dark and light colour mode buttons then take 750 and 751.
   */
  public static final int client_v2_Interaction_event_location_theme_rose_button = 745;
  public static final int client_v2_Interaction_event_location_theme_bloom_button = 746;
  public static final int client_v2_Interaction_event_location_theme_agave_button = 747;
  public static final int client_v2_Interaction_event_location_color_mode_system_button = 749;
  public static final int client_v2_Interaction_event_location_theme_classic_button = 748;
  public static final int client_v2_Interaction_event_location_dark_color_mode_button = 750;
  public static final int client_v2_Interaction_event_location_light_color_mode_button = 751;
  /**
   * In this dropdown group the declared values are 753, 754, 755, 752, 756, 757, 758, 759, 760,
   * 762 and 761. reactions_intensity_dropdown holds the lowest number, 752, despite its position.
   * shared_can_be_seen_by_dropdown (762) precedes can_share_at_a_time_dropdown (761).
   */
  public static final int client_v2_Interaction_event_location_who_can_start_collaboration_when_else_collaborating_dropdown = 753;

  public static final int client_v2_Interaction_event_location_who_can_start_collaboration_dropdown = 754;
  public static final int client_v2_Interaction_event_location_who_can_initiate_wb_dropdown = 755;
  public static final int client_v2_Interaction_event_location_reactions_intensity_dropdown = 752;
  public static final int client_v2_Interaction_event_location_who_can_share_when_else_sharing_dropdown = 756;
  public static final int client_v2_Interaction_event_location_who_can_create_doc_dropdown = 757;
  public static final int client_v2_Interaction_event_location_caption_language_dropdown = 758;
  public static final int client_v2_Interaction_event_location_who_can_start_pbo_dropdown = 759;
  public static final int client_v2_Interaction_event_location_who_can_share_dropdown = 760;
  public static final int client_v2_Interaction_event_location_shared_can_be_seen_by_dropdown = 762;
  public static final int client_v2_Interaction_event_location_can_share_at_a_time_dropdown = 761;
  /**
   * This is the highest client code, 763. The clips block below begins at 764.
   */
  public static final int client_v2_Interaction_event_location_ads_widget_primary_button = 763;

  /**
   * The clips block spans 764 through 783 in declaration order. The recorder-related codes come
   * first, 764 to 772. The library and list views follow, 773 to 783.
   */
  public static final int clips_v2_Interaction_event_location_clips_recorder = 764;
  public static final int clips_v2_Interaction_event_location_clips_recorder_preview = 765;
  public static final int clips_v2_Interaction_event_location_clips_recorder_toolbar = 766;
  public static final int clips_v2_Interaction_event_location_annotation_button = 767;
  public static final int clips_v2_Interaction_event_location_audio_menu_button = 768;
  public static final int clips_v2_Interaction_event_location_restart_button = 769;
  public static final int clips_v2_Interaction_event_location_discard_restart_button = 770;
  public static final int clips_v2_Interaction_event_location_share_button = 771;
  public static final int clips_v2_Interaction_event_location_select_button = 772;
  public static final int clips_v2_Interaction_event_location_clips_library = 773;
  public static final int clips_v2_Interaction_event_location_clips_mineclips = 774;
  public static final int clips_v2_Interaction_event_location_clips_playlist = 775;
  public static final int clips_v2_Interaction_event_location_clips_sharedclips = 776;
  public static final int clips_v2_Interaction_event_location_clips_starredclips = 777;
  public static final int clips_v2_Interaction_event_location_clips_projects = 778;
  public static final int clips_v2_Interaction_event_location_clips_publicplaylist = 779;
  public static final int clips_v2_Interaction_event_location_clips_trashclips = 780;
  public static final int clips_v2_Interaction_event_location_clips_avatars = 781;
  public static final int clips_v2_Interaction_event_location_clips_dubbing = 782;
  public static final int clips_v2_Interaction_event_location_clips_playlistdetail = 783;

  /**
   * The contacts block spans 784 through 815 in declaration order. A value from 784 to 815
   * identifies a contacts location, and header_meeting_card at 815 is its last.
   */
  public static final int contacts_v2_Interaction_event_location_left_side_bar = 784;
  public static final int contacts_v2_Interaction_event_location_plus_menu = 785;
  public static final int contacts_v2_Interaction_event_location_all_contacts = 786;
  public static final int contacts_v2_Interaction_event_location_starred_contacts = 787;
  public static final int contacts_v2_Interaction_event_location_contact_requests = 788;
  public static final int contacts_v2_Interaction_event_location_personal_contacts = 789;
  public static final int contacts_v2_Interaction_event_location_external_contacts = 790;
  public static final int contacts_v2_Interaction_event_location_imported_contacts = 791;
  public static final int contacts_v2_Interaction_event_location_vip_contacts = 792;
  public static final int contacts_v2_Interaction_event_location_all_company_contacts = 793;
  public static final int contacts_v2_Interaction_event_location_directory_groups = 794;
  public static final int contacts_v2_Interaction_event_location_shared_contact_lists = 795;
  public static final int contacts_v2_Interaction_event_location_google_contacts = 796;
  public static final int contacts_v2_Interaction_event_location_outlook_contacts = 797;
  public static final int contacts_v2_Interaction_event_location_zoom_rooms = 798;
  public static final int contacts_v2_Interaction_event_location_zoom_phone_common_areas = 799;
  public static final int contacts_v2_Interaction_event_location_zoom_phone_shared_line_groups = 800;
  public static final int contacts_v2_Interaction_event_location_zoom_phone_auto_receptionists = 801;
  public static final int contacts_v2_Interaction_event_location_zoom_phone_call_queues = 802;
  public static final int contacts_v2_Interaction_event_location_user_created_contact_groups = 803;
  public static final int contacts_v2_Interaction_event_location_contacts_list_quick_actions = 804;
  public static final int contacts_v2_Interaction_event_location_contact_profile_quick_actions = 805;
  public static final int contacts_v2_Interaction_event_location_contacts_list_view_options = 806;
  public static final int contacts_v2_Interaction_event_location_contacts_tab_try_new_contacts_experience_toggle = 807;
  public static final int contacts_v2_Interaction_event_location_new_chat_profile_card = 808;
  public static final int contacts_v2_Interaction_event_location_profile_card = 809;
  public static final int contacts_v2_Interaction_event_location_profile_card_contact = 810;
  public static final int contacts_v2_Interaction_event_location_profile_card_organization = 811;
  public static final int contacts_v2_Interaction_event_location_recommendation_card_internal = 812;
  public static final int contacts_v2_Interaction_event_location_recommendation_card_external = 813;
  public static final int contacts_v2_Interaction_event_location_people_hub_user_profile = 814;
  public static final int contacts_v2_Interaction_event_location_header_meeting_card = 815;

  /**
   * The doc_convert block holds a single constant, 816. It sits between the contacts block ending
   * at 815 and the email block starting at 817.
   */
  public static final int doc_convert_v2_Interaction_event_location_share_ppt = 816;

  /**
   * The email block spans 817 through 849. Its order is rising except for the setting_layout and
   * home_list pair.
   */
  public static final int email_v2_Interaction_event_location_compose_panel = 817;
  public static final int email_v2_Interaction_event_location_inbox = 818;
  public static final int email_v2_Interaction_event_location_starred = 819;
  public static final int email_v2_Interaction_event_location_draft = 820;
  public static final int email_v2_Interaction_event_location_sent = 821;
  public static final int email_v2_Interaction_event_location_trash = 822;
  public static final int email_v2_Interaction_event_location_archive = 823;
  public static final int email_v2_Interaction_event_location_spam = 824;
  public static final int email_v2_Interaction_event_location_toolbar = 825;
  public static final int email_v2_Interaction_event_location_email_details_panel = 826;
  public static final int email_v2_Interaction_event_location_mail_header = 827;
  public static final int email_v2_Interaction_event_location_mail_setting = 828;
  public static final int email_v2_Interaction_event_location_escrow = 829;
  public static final int email_v2_Interaction_event_location_blocked = 830;
  public static final int email_v2_Interaction_event_location_outbox = 831;
  public static final int email_v2_Interaction_event_location_customer_label = 832;
  public static final int email_v2_Interaction_event_location_common_layer = 833;
  public static final int email_v2_Interaction_event_location_accounts_merge = 834;
  public static final int email_v2_Interaction_event_location_insert_template_modal = 835;
  public static final int email_v2_Interaction_event_location_new_template_modal = 836;
  public static final int email_v2_Interaction_event_location_notification_mobile = 837;
  public static final int email_v2_Interaction_event_location_template = 838;
  public static final int email_v2_Interaction_event_location_unsubscribe_modal = 839;
  /**
   * setting_layout is 841 and home_list, declared after it, is 840. search_list then continues at
   * 842.
   */
  public static final int email_v2_Interaction_event_location_setting_layout = 841;
  public static final int email_v2_Interaction_event_location_home_list = 840;
  public static final int email_v2_Interaction_event_location_search_list = 842;
  public static final int email_v2_Interaction_event_location_home_thread = 843;
  public static final int email_v2_Interaction_event_location_search = 844;
  public static final int email_v2_Interaction_event_location_compose = 845;
  public static final int email_v2_Interaction_event_location_home_sidebar = 846;
  public static final int email_v2_Interaction_event_location_home_layout = 847;
  public static final int email_v2_Interaction_event_location_sidebar = 848;
  public static final int email_v2_Interaction_event_location_layout = 849;

  /**
   * The meetings block spans 850 through 1049. It begins one above the last email code, 849, and
   * ends one below the first phone code, 1050.
   */
  public static final int meetings_v2_Interaction_event_location_action_bar = 850;
  public static final int meetings_v2_Interaction_event_location_advanced_whiteboard_sharing_options_window = 851;
  public static final int meetings_v2_Interaction_event_location_attendee_action_bar = 852;
  public static final int meetings_v2_Interaction_event_location_attendee_item = 853;
  public static final int meetings_v2_Interaction_event_location_backstage_header_item = 854;
  public static final int meetings_v2_Interaction_event_location_close_button = 855;
  public static final int meetings_v2_Interaction_event_location_fit_radio_button = 856;
  public static final int meetings_v2_Interaction_event_location_fullscreen_button = 857;
  public static final int meetings_v2_Interaction_event_location_google_calendar = 858;
  public static final int meetings_v2_Interaction_event_location_hide_no_video_view_button = 859;
  public static final int meetings_v2_Interaction_event_location_hide_self_view_button = 860;
  public static final int meetings_v2_Interaction_event_location_joined_header_item = 861;
  public static final int meetings_v2_Interaction_event_location_joined_user_item = 862;
  public static final int meetings_v2_Interaction_event_location_join_audio_dialog = 863;
  public static final int meetings_v2_Interaction_event_location_launch_meeting_popup = 864;
  public static final int meetings_v2_Interaction_event_location_launch_page = 865;
  public static final int meetings_v2_Interaction_event_location_main_webinar_attendee_mobile_bottom_toolbar = 866;
  public static final int meetings_v2_Interaction_event_location_more_button = 867;
  public static final int meetings_v2_Interaction_event_location_not_joined_user_item = 868;
  public static final int meetings_v2_Interaction_event_location_outlook_calendar = 869;
  public static final int meetings_v2_Interaction_event_location_participant_action_bar = 870;
  public static final int meetings_v2_Interaction_event_location_pop_up_window = 871;
  public static final int meetings_v2_Interaction_event_location_remove_all_pins_button = 872;
  public static final int meetings_v2_Interaction_event_location_remove_all_spotlights_button = 873;
  public static final int meetings_v2_Interaction_event_location_render_3d_window = 874;
  public static final int meetings_v2_Interaction_event_location_share_3d_file_button = 875;
  public static final int meetings_v2_Interaction_event_location_sort_gallery_button = 876;
  public static final int meetings_v2_Interaction_event_location_start_button = 877;
  public static final int meetings_v2_Interaction_event_location_transparency_checkbox = 878;
  public static final int meetings_v2_Interaction_event_location_transparency_slider = 879;
  public static final int meetings_v2_Interaction_event_location_view_button = 880;
  public static final int meetings_v2_Interaction_event_location_waiting_header_item = 881;
  public static final int meetings_v2_Interaction_event_location_waiting_user_item = 882;
  public static final int meetings_v2_Interaction_event_location_wallpaper_item = 883;
  public static final int meetings_v2_Interaction_event_location_edit_recording_topic_button = 884;
  public static final int meetings_v2_Interaction_event_location_save_button = 885;
  public static final int meetings_v2_Interaction_event_location_cancel_button = 886;
  public static final int meetings_v2_Interaction_event_location_control_button = 887;
  public static final int meetings_v2_Interaction_event_location_minimize_bottom_view_button = 888;
  public static final int meetings_v2_Interaction_event_location_back_button = 889;
  public static final int meetings_v2_Interaction_event_location_bottom_view = 890;
  public static final int meetings_v2_Interaction_event_location_end_recorder_button = 891;
  public static final int meetings_v2_Interaction_event_location_primary_link = 892;
  public static final int meetings_v2_Interaction_event_location_do_not_show_again_button = 893;
  public static final int meetings_v2_Interaction_event_location_ok_button = 894;
  public static final int meetings_v2_Interaction_event_location_show_zoom_windows_button = 895;
  public static final int meetings_v2_Interaction_event_location_show_specific_windows_button = 896;
  public static final int meetings_v2_Interaction_event_location_prevent_repeating_window_button = 897;
  public static final int meetings_v2_Interaction_event_location_billable_hours_button = 898;
  public static final int meetings_v2_Interaction_event_location_primary_button = 899;
  public static final int meetings_v2_Interaction_event_location_sign_in_button = 900;
  public static final int meetings_v2_Interaction_event_location_share_button = 901;
  public static final int meetings_v2_Interaction_event_location_upgrade_to_pro = 902;
  public static final int meetings_v2_Interaction_event_location_secondary_button = 903;
  public static final int meetings_v2_Interaction_event_location_catch_me_up_button = 904;
  public static final int meetings_v2_Interaction_event_location_delete_recorder_button = 905;
  public static final int meetings_v2_Interaction_event_location_multi_window_button = 906;
  public static final int meetings_v2_Interaction_event_location_show_watermark_button = 907;
  public static final int meetings_v2_Interaction_event_location_companion_mic_button = 908;
  public static final int meetings_v2_Interaction_event_location_audio_button = 909;
  /**
   * The audio menu, captions menu, video, video menu and listen button constants take 911, 910,
   * 913, 914 and 912 in declaration order. Together with audio_button at 909, they cover 909 to
   * 914 with each number used once.
   */
  public static final int meetings_v2_Interaction_event_location_audio_menu_button = 911;
  public static final int meetings_v2_Interaction_event_location_captions_menu_button = 910;
  public static final int meetings_v2_Interaction_event_location_video_button = 913;
  public static final int meetings_v2_Interaction_event_location_video_menu_button = 914;
  public static final int meetings_v2_Interaction_event_location_listen_button = 912;
  public static final int meetings_v2_Interaction_event_location_host_tools_button = 915;
  public static final int meetings_v2_Interaction_event_location_enable_stream_button = 916;
  public static final int meetings_v2_Interaction_event_location_disable_stream_button = 917;
  public static final int meetings_v2_Interaction_event_location_join_audio_video_button = 918;
  public static final int meetings_v2_Interaction_event_location_room_controller_button = 919;
  public static final int meetings_v2_Interaction_event_location_participants_button = 920;
  public static final int meetings_v2_Interaction_event_location_participants_menu_button = 921;
  public static final int meetings_v2_Interaction_event_location_chat_button = 922;
  public static final int meetings_v2_Interaction_event_location_chat_menu_button = 923;
  public static final int meetings_v2_Interaction_event_location_share_menu_button = 924;
  public static final int meetings_v2_Interaction_event_location_react_button = 925;
  public static final int meetings_v2_Interaction_event_location_react_menu_button = 926;
  public static final int meetings_v2_Interaction_event_location_raise_hand_button = 927;
  public static final int meetings_v2_Interaction_event_location_apps_button = 928;
  public static final int meetings_v2_Interaction_event_location_apps_menu_button = 929;
  public static final int meetings_v2_Interaction_event_location_whiteboards_button = 930;
  public static final int meetings_v2_Interaction_event_location_whiteboards_menu_button = 931;
  public static final int meetings_v2_Interaction_event_location_ai_companion_button = 932;
  public static final int meetings_v2_Interaction_event_location_record_button = 933;
  public static final int meetings_v2_Interaction_event_location_transcript_button = 934;
  public static final int meetings_v2_Interaction_event_location_qa_button = 935;
  public static final int meetings_v2_Interaction_event_location_breakout_rooms_button = 936;
  public static final int meetings_v2_Interaction_event_location_meeting_info_button = 937;
  public static final int meetings_v2_Interaction_event_location_captions_button = 938;
  public static final int meetings_v2_Interaction_event_location_polling_button = 939;
  public static final int meetings_v2_Interaction_event_location_docs_button = 940;
  public static final int meetings_v2_Interaction_event_location_docs_menu_button = 941;
  public static final int meetings_v2_Interaction_event_location_notes_button = 942;
  public static final int meetings_v2_Interaction_event_location_more_features_button = 943;
  public static final int meetings_v2_Interaction_event_location_clinical_note_button = 944;
  public static final int meetings_v2_Interaction_event_location_resources_button = 945;
  public static final int meetings_v2_Interaction_event_location_clips_button = 946;
  public static final int meetings_v2_Interaction_event_location_support_button = 947;
  public static final int meetings_v2_Interaction_event_location_backstage_button = 948;
  public static final int meetings_v2_Interaction_event_location_leave_button = 949;
  public static final int meetings_v2_Interaction_event_location_audio_setting_button = 950;
  public static final int meetings_v2_Interaction_event_location_audio_setting_menu_button = 951;
  public static final int meetings_v2_Interaction_event_location_raise_hand_menu_button = 952;
  public static final int meetings_v2_Interaction_event_location_breakout_rooms_menu_button = 953;
  public static final int meetings_v2_Interaction_event_location_notes_menu_button = 954;
  public static final int meetings_v2_Interaction_event_location_clips_menu_button = 955;
  public static final int meetings_v2_Interaction_event_location_media_stream_button = 956;
  public static final int meetings_v2_Interaction_event_location_interpretation_button = 957;
  public static final int meetings_v2_Interaction_event_location_preview_scene = 958;
  public static final int meetings_v2_Interaction_event_location_notify_speaker_button = 959;
  public static final int meetings_v2_Interaction_event_location_add_speaker_button = 960;
  public static final int meetings_v2_Interaction_event_location_add_presenter_button = 961;
  public static final int meetings_v2_Interaction_event_location_speaker_view_button = 962;
  public static final int meetings_v2_Interaction_event_location_gallery_view_button = 963;
  public static final int meetings_v2_Interaction_event_location_close_stop_button = 964;
  public static final int meetings_v2_Interaction_event_location_take_over_first_confirm_button = 965;
  public static final int meetings_v2_Interaction_event_location_take_over_second_confirm_button = 966;
  public static final int meetings_v2_Interaction_event_location_drag_source_list_view = 967;
  public static final int meetings_v2_Interaction_event_location_send_live_button = 968;
  public static final int meetings_v2_Interaction_event_location_plus_icon = 969;
  public static final int meetings_v2_Interaction_event_location_meeting_page = 970;
  public static final int meetings_v2_Interaction_event_location_zmevent_stream_button = 971;
  public static final int meetings_v2_Interaction_event_location_md_companion_button = 972;
  public static final int meetings_v2_Interaction_event_location_stream_url_button = 973;
  public static final int meetings_v2_Interaction_event_location_close_bo_button = 974;
  public static final int meetings_v2_Interaction_event_location_disconnect_audio_button = 975;
  public static final int meetings_v2_Interaction_event_location_virtual_background_button = 976;
  public static final int meetings_v2_Interaction_event_location_focus_mode_button = 977;
  public static final int meetings_v2_Interaction_event_location_low_all_hands_button = 978;
  public static final int meetings_v2_Interaction_event_location_clear_all_feedback_button = 979;
  public static final int meetings_v2_Interaction_event_location_sign_in_as_host_button = 980;
  public static final int meetings_v2_Interaction_event_location_host_key_claim_host_button = 981;
  public static final int meetings_v2_Interaction_event_location_claim_host_button = 982;
  public static final int meetings_v2_Interaction_event_location_switch_voip_button = 983;
  public static final int meetings_v2_Interaction_event_location_meeting_settings_button = 984;
  public static final int meetings_v2_Interaction_event_location_audio_settings_button = 985;
  public static final int meetings_v2_Interaction_event_location_captions_settings_button = 986;
  public static final int meetings_v2_Interaction_event_location_webinar_show_reaction_button = 987;
  public static final int meetings_v2_Interaction_event_location_release_video_order_button = 988;
  public static final int meetings_v2_Interaction_event_location_zr_transfer_button = 989;
  public static final int meetings_v2_Interaction_event_location_lobby_button = 990;
  public static final int meetings_v2_Interaction_event_location_stop_live_stream_button = 991;
  /**
   * The four live stream destination buttons take 992 through 995 in declaration order. The stop
   * live stream button just before them is 991.
   */
  public static final int meetings_v2_Interaction_event_location_live_stream_to_youtube_button = 992;
  public static final int meetings_v2_Interaction_event_location_live_stream_to_facebook_button = 993;
  public static final int meetings_v2_Interaction_event_location_live_stream_to_facebook_workplace_button = 994;
  public static final int meetings_v2_Interaction_event_location_live_stream_to_custom_button = 995;
  public static final int meetings_v2_Interaction_event_location_avatar_button = 996;
  public static final int meetings_v2_Interaction_event_location_open_zrc_button = 997;
  public static final int meetings_v2_Interaction_event_location_extend_meeting_button = 998;
  public static final int meetings_v2_Interaction_event_location_proctoring_mode_button = 999;
  public static final int meetings_v2_Interaction_event_location_resource_button = 1000;
  public static final int meetings_v2_Interaction_event_location_link_button = 1001;
  public static final int meetings_v2_Interaction_event_location_chat_context_menu = 1002;
  public static final int meetings_v2_Interaction_event_location_play_button = 1003;
  public static final int meetings_v2_Interaction_event_location_progress_bar = 1004;
  public static final int meetings_v2_Interaction_event_location_volume_button = 1005;
  public static final int meetings_v2_Interaction_event_location_optimize_button = 1006;
  public static final int meetings_v2_Interaction_event_location_speed_button = 1007;
  public static final int meetings_v2_Interaction_event_location_stop_button = 1008;
  public static final int meetings_v2_Interaction_event_location_room_options_panel = 1009;
  public static final int meetings_v2_Interaction_event_location_studio_record_button = 1010;
  public static final int meetings_v2_Interaction_event_location_zoom_room_button = 1011;
  public static final int meetings_v2_Interaction_event_location_dark_right_panel_button = 1012;
  public static final int meetings_v2_Interaction_event_location_setting_button = 1013;
  public static final int meetings_v2_Interaction_event_location_live_stream_button = 1014;
  public static final int meetings_v2_Interaction_event_location_incoming_stream_button = 1015;
  public static final int meetings_v2_Interaction_event_location_voice_translation_button = 1016;
  public static final int meetings_v2_Interaction_event_location_voice_translation_menu_button = 1017;
  public static final int meetings_v2_Interaction_event_location_certification_button = 1018;
  public static final int meetings_v2_Interaction_event_location_listen_menu_button = 1019;
  public static final int meetings_v2_Interaction_event_location_app_action_list = 1020;
  public static final int meetings_v2_Interaction_event_location_annotate_button = 1021;
  public static final int meetings_v2_Interaction_event_location_entry_point_button = 1022;
  public static final int meetings_v2_Interaction_event_location_ai_virtual_background_main_page = 1023;
  public static final int meetings_v2_Interaction_event_location_ai_virtual_background_result_page = 1024;
  public static final int meetings_v2_Interaction_event_location_file_picker_webview = 1025;
  public static final int meetings_v2_Interaction_event_location_file_picker_permissions = 1026;
  public static final int meetings_v2_Interaction_event_location_file_picker_meeting_chat_webview = 1027;
  public static final int meetings_v2_Interaction_event_location_file_picker_meeting_chat_permissions = 1028;
  public static final int meetings_v2_Interaction_event_location_stop_transcription_button = 1029;
  public static final int meetings_v2_Interaction_event_location_ask_host_to_stop_transcription_button = 1030;
  public static final int meetings_v2_Interaction_event_location_decline_button = 1031;
  public static final int meetings_v2_Interaction_event_location_request_transcription_button = 1032;
  public static final int meetings_v2_Interaction_event_location_start_transcription_button = 1033;
  public static final int meetings_v2_Interaction_event_location_voice_style_button = 1034;
  public static final int meetings_v2_Interaction_event_location_translation_language_button = 1035;
  public static final int meetings_v2_Interaction_event_location_stop_voice_translation_menu_item = 1036;
  public static final int meetings_v2_Interaction_event_location_my_speaking_language_button = 1037;
  public static final int meetings_v2_Interaction_event_location_stop_voice_translation_button = 1038;
  public static final int meetings_v2_Interaction_event_location_account_info = 1039;
  public static final int meetings_v2_Interaction_event_location_account_info_join_button = 1040;
  public static final int meetings_v2_Interaction_event_location_account_info_menu_join_as_another_account = 1041;
  public static final int meetings_v2_Interaction_event_location_account_info_menu_join_without_sign_in = 1042;
  public static final int meetings_v2_Interaction_event_location_my_notes_button = 1043;
  public static final int meetings_v2_Interaction_event_location_whiteboard_button = 1044;
  public static final int meetings_v2_Interaction_event_location_reaction_panel = 1045;
  public static final int meetings_v2_Interaction_event_location_audible_clap_button = 1046;
  public static final int meetings_v2_Interaction_event_location_reaction_emoji_buttons = 1047;
  public static final int meetings_v2_Interaction_event_location_popout_button = 1048;
  public static final int meetings_v2_Interaction_event_location_popin_button = 1049;

  /**
   * The phone block spans 1050 through 1153. Its order rises in declaration order apart from one
   * swapped pair, main_panel and message.
   */
  public static final int phone_v2_Interaction_event_location_add_call = 1050;
  public static final int phone_v2_Interaction_event_location_hide_keypad = 1051;
  public static final int phone_v2_Interaction_event_location_keypad = 1052;
  public static final int phone_v2_Interaction_event_location_starred_contact = 1053;
  public static final int phone_v2_Interaction_event_location_cancel = 1054;
  public static final int phone_v2_Interaction_event_location_settings = 1055;
  public static final int phone_v2_Interaction_event_location_add = 1056;
  public static final int phone_v2_Interaction_event_location_more = 1057;
  public static final int phone_v2_Interaction_event_location_accpet_call = 1058;
  public static final int phone_v2_Interaction_event_location_close = 1059;
  public static final int phone_v2_Interaction_event_location_decline_call = 1060;
  public static final int phone_v2_Interaction_event_location_incoming_call_panel = 1061;
  public static final int phone_v2_Interaction_event_location_skip_call = 1062;
  public static final int phone_v2_Interaction_event_location_accept_call = 1063;
  public static final int phone_v2_Interaction_event_location_listen = 1064;
  public static final int phone_v2_Interaction_event_location_merge = 1065;
  public static final int phone_v2_Interaction_event_location_park = 1066;
  public static final int phone_v2_Interaction_event_location_always_transcribe_calls = 1067;
  public static final int phone_v2_Interaction_event_location_audio = 1068;
  public static final int phone_v2_Interaction_event_location_barge = 1069;
  public static final int phone_v2_Interaction_event_location_call_park = 1070;
  public static final int phone_v2_Interaction_event_location_cancel_transfer = 1071;
  public static final int phone_v2_Interaction_event_location_choose_meeting_window = 1072;
  public static final int phone_v2_Interaction_event_location_complete_number = 1073;
  public static final int phone_v2_Interaction_event_location_complete_tranafer = 1074;
  public static final int phone_v2_Interaction_event_location_complete_transfer = 1075;
  public static final int phone_v2_Interaction_event_location_direct_transfer = 1076;
  public static final int phone_v2_Interaction_event_location_hang_up = 1077;
  public static final int phone_v2_Interaction_event_location_hold = 1078;
  public static final int phone_v2_Interaction_event_location_live_transcription_window = 1079;
  public static final int phone_v2_Interaction_event_location_maximize = 1080;
  public static final int phone_v2_Interaction_event_location_meet = 1081;
  public static final int phone_v2_Interaction_event_location_minimize = 1082;
  public static final int phone_v2_Interaction_event_location_mute = 1083;
  public static final int phone_v2_Interaction_event_location_ransfer_contact_panel = 1084;
  public static final int phone_v2_Interaction_event_location_record = 1085;
  public static final int phone_v2_Interaction_event_location_select_transfer_feature = 1086;
  public static final int phone_v2_Interaction_event_location_starred_contact_transfer = 1087;
  public static final int phone_v2_Interaction_event_location_takeover = 1088;
  public static final int phone_v2_Interaction_event_location_text_input = 1089;
  public static final int phone_v2_Interaction_event_location_transfer = 1090;
  public static final int phone_v2_Interaction_event_location_transfer_toast = 1091;
  public static final int phone_v2_Interaction_event_location_unhold = 1092;
  public static final int phone_v2_Interaction_event_location_unmute = 1093;
  public static final int phone_v2_Interaction_event_location_voicemail_transfer = 1094;
  public static final int phone_v2_Interaction_event_location_whisper = 1095;
  public static final int phone_v2_Interaction_event_location_direct_number = 1096;
  public static final int phone_v2_Interaction_event_location_extension_number = 1097;
  public static final int phone_v2_Interaction_event_location_main_call_panel = 1098;
  public static final int phone_v2_Interaction_event_location_power_pack = 1099;
  public static final int phone_v2_Interaction_event_location_sms_body = 1100;
  public static final int phone_v2_Interaction_event_location_primary_list = 1101;
  public static final int phone_v2_Interaction_event_location_create = 1102;
  public static final int phone_v2_Interaction_event_location_save = 1103;
  public static final int phone_v2_Interaction_event_location_all = 1104;
  public static final int phone_v2_Interaction_event_location_missed = 1105;
  public static final int phone_v2_Interaction_event_location_recording = 1106;
  public static final int phone_v2_Interaction_event_location_recently_deleted = 1107;
  public static final int phone_v2_Interaction_event_location_choose_meeting = 1108;
  public static final int phone_v2_Interaction_event_location_shared_contact = 1109;
  public static final int phone_v2_Interaction_event_location_main_dial_panel = 1110;
  public static final int phone_v2_Interaction_event_location_contact_dropdown = 1111;
  public static final int phone_v2_Interaction_event_location_update_emergency_address = 1112;
  public static final int phone_v2_Interaction_event_location_add_existing_emergency_address = 1113;
  public static final int phone_v2_Interaction_event_location_add_new_emergency_address = 1114;
  /**
   * main_panel is 1116 and message, declared after it, is 1115. sidebar then resumes at 1117.
   */
  public static final int phone_v2_Interaction_event_location_main_panel = 1116;
  public static final int phone_v2_Interaction_event_location_message = 1115;
  public static final int phone_v2_Interaction_event_location_sidebar = 1117;
  public static final int phone_v2_Interaction_event_location_shared = 1118;
  public static final int phone_v2_Interaction_event_location_speed_dial = 1119;
  public static final int phone_v2_Interaction_event_location_monitoring = 1120;
  public static final int phone_v2_Interaction_event_location_group_call = 1121;
  public static final int phone_v2_Interaction_event_location_unread = 1122;
  public static final int phone_v2_Interaction_event_location_follow_up = 1123;
  public static final int phone_v2_Interaction_event_location_contact_details = 1124;
  public static final int phone_v2_Interaction_event_location_phone_sdk_trace = 1125;
  public static final int phone_v2_Interaction_event_location_phone_sdk = 1126;
  public static final int phone_v2_Interaction_event_location_participant_info = 1127;
  public static final int phone_v2_Interaction_event_location_lines_tab = 1128;
  public static final int phone_v2_Interaction_event_location_history_tab = 1129;
  public static final int phone_v2_Interaction_event_location_voicemail_tab = 1130;
  public static final int phone_v2_Interaction_event_location_sms_tab = 1131;
  public static final int phone_v2_Interaction_event_location_aic_window = 1132;
  public static final int phone_v2_Interaction_event_location_import = 1133;
  public static final int phone_v2_Interaction_event_location_search_contact_list = 1134;
  public static final int phone_v2_Interaction_event_location_receive_call_queue = 1135;
  public static final int phone_v2_Interaction_event_location_view_more_info = 1136;
  public static final int phone_v2_Interaction_event_location_user_status = 1137;
  public static final int phone_v2_Interaction_event_location_history = 1138;
  public static final int phone_v2_Interaction_event_location_voicemail = 1139;
  public static final int phone_v2_Interaction_event_location_call_peer = 1140;
  public static final int phone_v2_Interaction_event_location_send_message = 1141;
  public static final int phone_v2_Interaction_event_location_hold_and_accept_call = 1142;
  public static final int phone_v2_Interaction_event_location_end_and_accept_call = 1143;
  public static final int phone_v2_Interaction_event_location_invite_to_meeting = 1144;
  public static final int phone_v2_Interaction_event_location_switch_to_mobile = 1145;
  public static final int phone_v2_Interaction_event_location_voicemail_notification_new = 1146;
  public static final int phone_v2_Interaction_event_location_voicemail_deep_link = 1147;
  public static final int phone_v2_Interaction_event_location_swap_call = 1148;
  public static final int phone_v2_Interaction_event_location_kick_off_a_line = 1149;
  public static final int phone_v2_Interaction_event_location_chatmail_tab = 1150;
  public static final int phone_v2_Interaction_event_location_call_queue_manage = 1151;
  public static final int phone_v2_Interaction_event_location_location_settings = 1152;
  public static final int phone_v2_Interaction_event_location_priority_setup = 1153;

  /**
   * The plugin block holds a single constant, 1154, between the last phone code, 1153, and the
   * first whiteboard code, 1155.
   */
  public static final int plugin_v2_Interaction_event_location_client3rdsdk = 1154;

  /**
   * The whiteboard block spans 1155 through 1219 in declaration order. Its suffixes are short
   * single words, and none of them ends in _button.
   */
  public static final int whiteboard_v2_Interaction_event_location_about = 1155;
  public static final int whiteboard_v2_Interaction_event_location_back = 1156;
  public static final int whiteboard_v2_Interaction_event_location_asana = 1157;
  public static final int whiteboard_v2_Interaction_event_location_card = 1158;
  public static final int whiteboard_v2_Interaction_event_location_board = 1159;
  public static final int whiteboard_v2_Interaction_event_location_azure = 1160;
  public static final int whiteboard_v2_Interaction_event_location_ai = 1161;
  public static final int whiteboard_v2_Interaction_event_location_chart = 1162;
  public static final int whiteboard_v2_Interaction_event_location_version = 1163;
  public static final int whiteboard_v2_Interaction_event_location_color = 1164;
  public static final int whiteboard_v2_Interaction_event_location_comment = 1165;
  public static final int whiteboard_v2_Interaction_event_location_connector = 1166;
  public static final int whiteboard_v2_Interaction_event_location_delete = 1167;
  public static final int whiteboard_v2_Interaction_event_location_embed = 1168;
  public static final int whiteboard_v2_Interaction_event_location_export = 1169;
  public static final int whiteboard_v2_Interaction_event_location_feedback = 1170;
  public static final int whiteboard_v2_Interaction_event_location_fill = 1171;
  public static final int whiteboard_v2_Interaction_event_location_find = 1172;
  public static final int whiteboard_v2_Interaction_event_location_follow_along = 1173;
  public static final int whiteboard_v2_Interaction_event_location_frame = 1174;
  public static final int whiteboard_v2_Interaction_event_location_google_drive = 1175;
  public static final int whiteboard_v2_Interaction_event_location_grab = 1176;
  public static final int whiteboard_v2_Interaction_event_location_image = 1177;
  public static final int whiteboard_v2_Interaction_event_location_jira = 1178;
  public static final int whiteboard_v2_Interaction_event_location_kanban = 1179;
  public static final int whiteboard_v2_Interaction_event_location_laser = 1180;
  public static final int whiteboard_v2_Interaction_event_location_line = 1181;
  public static final int whiteboard_v2_Interaction_event_location_lock = 1182;
  public static final int whiteboard_v2_Interaction_event_location_mindmap = 1183;
  public static final int whiteboard_v2_Interaction_event_location_minimap = 1184;
  public static final int whiteboard_v2_Interaction_event_location_more = 1185;
  public static final int whiteboard_v2_Interaction_event_location_misc = 1186;
  public static final int whiteboard_v2_Interaction_event_location_object = 1187;
  public static final int whiteboard_v2_Interaction_event_location_one_drive = 1188;
  public static final int whiteboard_v2_Interaction_event_location_open_in_browser = 1189;
  public static final int whiteboard_v2_Interaction_event_location_outline = 1190;
  public static final int whiteboard_v2_Interaction_event_location_page = 1191;
  public static final int whiteboard_v2_Interaction_event_location_pen = 1192;
  public static final int whiteboard_v2_Interaction_event_location_presentation = 1193;
  public static final int whiteboard_v2_Interaction_event_location_redo = 1194;
  public static final int whiteboard_v2_Interaction_event_location_report = 1195;
  public static final int whiteboard_v2_Interaction_event_location_search_img = 1196;
  public static final int whiteboard_v2_Interaction_event_location_segs = 1197;
  public static final int whiteboard_v2_Interaction_event_location_shape = 1198;
  public static final int whiteboard_v2_Interaction_event_location_share = 1199;
  public static final int whiteboard_v2_Interaction_event_location_star = 1200;
  public static final int whiteboard_v2_Interaction_event_location_stickers = 1201;
  public static final int whiteboard_v2_Interaction_event_location_sticky = 1202;
  public static final int whiteboard_v2_Interaction_event_location_table = 1203;
  public static final int whiteboard_v2_Interaction_event_location_template = 1204;
  public static final int whiteboard_v2_Interaction_event_location_text = 1205;
  public static final int whiteboard_v2_Interaction_event_location_timer = 1206;
  public static final int whiteboard_v2_Interaction_event_location_toolkit = 1207;
  public static final int whiteboard_v2_Interaction_event_location_undo = 1208;
  public static final int whiteboard_v2_Interaction_event_location_upgrade = 1209;
  public static final int whiteboard_v2_Interaction_event_location_upload = 1210;
  public static final int whiteboard_v2_Interaction_event_location_view = 1211;
  public static final int whiteboard_v2_Interaction_event_location_vote = 1212;
  public static final int whiteboard_v2_Interaction_event_location_zoom = 1213;
  public static final int whiteboard_v2_Interaction_event_location_textbox = 1214;
  public static final int whiteboard_v2_Interaction_event_location_obj = 1215;
  public static final int whiteboard_v2_Interaction_event_location_convert = 1216;
  public static final int whiteboard_v2_Interaction_event_location_sidebar = 1217;
  public static final int whiteboard_v2_Interaction_event_location_menu = 1218;
  public static final int whiteboard_v2_Interaction_event_location_dashboard = 1219;

  /**
   * The apps_v2 block spans 1220 through 1232 in declaration order. It is the first of four blocks
   * whose prefixes share a common leading word, and those four sort last alphabetically.
   */
  public static final int zoom_apps_v2_Interaction_event_location_main_meeting_toolbar = 1220;
  public static final int zoom_apps_v2_Interaction_event_location_global_navigation_bar = 1221;
  public static final int zoom_apps_v2_Interaction_event_location_discover_page = 1222;
  public static final int zoom_apps_v2_Interaction_event_location_app_authorisation_page = 1223;
  public static final int zoom_apps_v2_Interaction_event_location_in_meeting_app_page = 1224;
  public static final int zoom_apps_v2_Interaction_event_location_open_in_meeting_from_desktop_client = 1225;
  public static final int zoom_apps_v2_Interaction_event_location_app_window = 1226;
  public static final int zoom_apps_v2_Interaction_event_location_invite_users_to_use_app_window = 1227;
  public static final int zoom_apps_v2_Interaction_event_location_out_of_meeting_app_page = 1228;
  public static final int zoom_apps_v2_Interaction_event_location_app_dock = 1229;
  public static final int zoom_apps_v2_Interaction_event_location_content_window = 1230;
  public static final int zoom_apps_v2_Interaction_event_location_content_window_basic = 1231;
  public static final int zoom_apps_v2_Interaction_event_location_content_window_apps = 1232;

  /**
   * The docs_v2 block spans 1233 through 1461, the second widest after the client block. Most of
   * it rises in declaration order. The exceptions are the timeline/gallery toolbar pair and the
   * group of constants around the add-table menu entry.
   */
  public static final int zoom_docs_v2_Interaction_event_location_my_meeting_list = 1233;
  public static final int zoom_docs_v2_Interaction_event_location_my_meeting_list_detail = 1234;
  public static final int zoom_docs_v2_Interaction_event_location_summary_doc_share_flow = 1235;
  public static final int zoom_docs_v2_Interaction_event_location_summary_doc_creation_flow = 1236;
  public static final int zoom_docs_v2_Interaction_event_location_doc_page_reaction = 1237;
  public static final int zoom_docs_v2_Interaction_event_location_shared_folder_create_dialog = 1238;
  public static final int zoom_docs_v2_Interaction_event_location_shared_folder_homepage = 1239;
  public static final int zoom_docs_v2_Interaction_event_location_desktop_quick_create = 1240;
  public static final int zoom_docs_v2_Interaction_event_location_desktop_empty_placeholder = 1241;
  public static final int zoom_docs_v2_Interaction_event_location_desktop_file_toolbar = 1242;
  public static final int zoom_docs_v2_Interaction_event_location_doc_editor = 1243;
  public static final int zoom_docs_v2_Interaction_event_location_wiki_tree_item = 1244;
  public static final int zoom_docs_v2_Interaction_event_location_wiki_header = 1245;
  public static final int zoom_docs_v2_Interaction_event_location_wiki_sidebar = 1246;
  public static final int zoom_docs_v2_Interaction_event_location_wiki_title = 1247;
  public static final int zoom_docs_v2_Interaction_event_location_mobile_desktop_quick_create = 1248;
  public static final int zoom_docs_v2_Interaction_event_location_mobile_wiki_header = 1249;
  public static final int zoom_docs_v2_Interaction_event_location_mobile_wiki_sidebar = 1250;
  public static final int zoom_docs_v2_Interaction_event_location_docs_onboarding_window = 1251;
  public static final int zoom_docs_v2_Interaction_event_location_invite_collaborator_window = 1252;
  public static final int zoom_docs_v2_Interaction_event_location_docs_share_panel = 1253;
  public static final int zoom_docs_v2_Interaction_event_location_meeting_doc_share_window = 1254;
  public static final int zoom_docs_v2_Interaction_event_location_desktop_sidebar = 1255;
  public static final int zoom_docs_v2_Interaction_event_location_docs_ai_panel = 1256;
  public static final int zoom_docs_v2_Interaction_event_location_docs_toolbar = 1257;
  public static final int zoom_docs_v2_Interaction_event_location_docs_search_result_panel = 1258;
  public static final int zoom_docs_v2_Interaction_event_location_anonymous_meeting_ob_popup = 1259;
  public static final int zoom_docs_v2_Interaction_event_location_doc_menu = 1260;
  public static final int zoom_docs_v2_Interaction_event_location_doc_menu_page_options = 1261;
  public static final int zoom_docs_v2_Interaction_event_location_docs_header_info = 1262;
  public static final int zoom_docs_v2_Interaction_event_location_docs_info_dialog = 1263;
  public static final int zoom_docs_v2_Interaction_event_location_docs_homepage = 1264;
  public static final int zoom_docs_v2_Interaction_event_location_doc_comment = 1265;
  public static final int zoom_docs_v2_Interaction_event_location_recent_top_func_panel = 1266;
  public static final int zoom_docs_v2_Interaction_event_location_space_top_func_panel = 1267;
  public static final int zoom_docs_v2_Interaction_event_location_mobile_space_home_menu = 1268;
  public static final int zoom_docs_v2_Interaction_event_location_mobile_text_menu = 1269;
  public static final int zoom_docs_v2_Interaction_event_location_mobile_block_menu = 1270;
  public static final int zoom_docs_v2_Interaction_event_location_mobile_text_pop_menu = 1271;
  public static final int zoom_docs_v2_Interaction_event_location_docs_date_reminder_panel = 1272;
  public static final int zoom_docs_v2_Interaction_event_location_docs_templates_modal = 1273;
  public static final int zoom_docs_v2_Interaction_event_location_mydoc_top_func_panel = 1274;
  public static final int zoom_docs_v2_Interaction_event_location_wiki_sidebar_add_page_button = 1275;
  public static final int zoom_docs_v2_Interaction_event_location_wiki_sidebar_add_page_menu_add = 1276;
  public static final int zoom_docs_v2_Interaction_event_location_wiki_sidebar_add_page_menu_choose_template = 1277;
  public static final int zoom_docs_v2_Interaction_event_location_wiki_sidebar_add_page_menu_import = 1278;
  public static final int zoom_docs_v2_Interaction_event_location_templ_preview_share_button = 1279;
  public static final int zoom_docs_v2_Interaction_event_location_templ_preview_copy_link_button = 1280;
  public static final int zoom_docs_v2_Interaction_event_location_templ_preview_star_button = 1281;
  public static final int zoom_docs_v2_Interaction_event_location_templ_preview_unstar_button = 1282;
  public static final int zoom_docs_v2_Interaction_event_location_templ_preview_open_button = 1283;
  public static final int zoom_docs_v2_Interaction_event_location_templ_preview_delete_button = 1284;
  public static final int zoom_docs_v2_Interaction_event_location_templ_preview_edit_button = 1285;
  public static final int zoom_docs_v2_Interaction_event_location_templ_preview_prev_button = 1286;
  public static final int zoom_docs_v2_Interaction_event_location_templ_preview_next_button = 1287;
  public static final int zoom_docs_v2_Interaction_event_location_templ_preview_use_button = 1288;
  public static final int zoom_docs_v2_Interaction_event_location_start_with_in_editor_aic = 1289;
  public static final int zoom_docs_v2_Interaction_event_location_start_with_in_editor_data_table = 1290;
  public static final int zoom_docs_v2_Interaction_event_location_start_with_in_editor_template = 1291;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_container = 1292;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_row_setting = 1293;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_column_setting = 1294;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_toolbar_add_row = 1295;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_toolbar_filter = 1296;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_toolbar_sort = 1297;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_toolbar_group = 1298;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_toolbar_hide = 1299;
  /**
   * timeline_settings is 1301 and gallery_settings, declared after it, is 1300. toolbar_search
   * then continues at 1302.
   */
  public static final int zoom_docs_v2_Interaction_event_location_datatable_toolbar_timeline_settings = 1301;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_toolbar_gallery_settings = 1300;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_toolbar_search = 1302;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_toolbar_more = 1303;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_toolbar_add_chart = 1304;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_row_hover = 1305;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_table_end = 1306;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_insert_before = 1307;
  public static final int zoom_docs_v2_Interaction_event_location_datatabale_insert_after = 1308;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_duplicate = 1309;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_column_hide = 1310;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_detail = 1311;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_row_left = 1312;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_row_content = 1313;
  public static final int zoom_docs_v2_Interaction_event_location_docs_slash = 1314;
  public static final int zoom_docs_v2_Interaction_event_location_docs_block_handler = 1315;
  public static final int zoom_docs_v2_Interaction_event_location_docs_navigator = 1316;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_add_view_menu = 1317;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_double_click = 1318;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_column_dropdown = 1319;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_toolbar_add_view = 1320;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_form_preview = 1321;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_form_share_page = 1322;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_toolbar_calendar_settings = 1323;
  public static final int zoom_docs_v2_Interaction_event_location_docs_avatar_menu = 1324;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_card_before = 1325;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_card_after = 1326;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_gallery_before = 1327;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_gallery_after = 1328;
  /**
   * The datatable board, gallery, card and group codes are interleaved between 1325 and 1338
   * rather than grouped by view. A range test for one view type would have to list individual
   * values.
   */
  public static final int zoom_docs_v2_Interaction_event_location_datatable_detail_duplicate = 1329;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_group_header = 1330;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_board_tail = 1331;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_calendar = 1332;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_board_before = 1333;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_board_after = 1334;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_group_end = 1335;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_gallery_end = 1336;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_board_header = 1337;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_timeline = 1338;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_toolbar = 1339;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_view_tab = 1340;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_question_add = 1341;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_question_remove = 1342;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_question_edit = 1343;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_question_duplicate = 1344;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_question_type = 1345;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_question_setting_panel = 1346;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_form_share_invite = 1347;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_form_share_access = 1348;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_form_share_alert = 1349;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_form_share_copy_link = 1350;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_form_question_add = 1351;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_form_question_duplicate = 1352;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_form_question_remove = 1353;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_form_question_context_menu = 1354;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_form_question_type = 1355;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_form_setting_panel = 1356;
  public static final int zoom_docs_v2_Interaction_event_location_docs_tab = 1357;
  public static final int zoom_docs_v2_Interaction_event_location_templates_tab = 1358;
  /**
   * Here the declared values are 1361, 1359, 1360 and 1362. The add-table menu entry holds 1361
   * even though it is declared before the permission setting window (1359) and the templates
   * preview window (1360).
   */
  public static final int zoom_docs_v2_Interaction_event_location_wiki_sidebar_add_page_menu_add_table = 1361;
  public static final int zoom_docs_v2_Interaction_event_location_permission_setting_window = 1359;
  public static final int zoom_docs_v2_Interaction_event_location_templates_preview_window = 1360;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_insert_after = 1362;
  public static final int zoom_docs_v2_Interaction_event_location_doc_mobile = 1363;
  public static final int zoom_docs_v2_Interaction_event_location_docs_paste = 1364;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_detail_contextmenu = 1365;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_view_contextmenu = 1366;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_drag_drop = 1367;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_view_button = 1368;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_view_editor = 1369;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_detail_editor = 1370;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_toolbar_condition = 1371;
  public static final int zoom_docs_v2_Interaction_event_location_docs_mobile_toolbar = 1372;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_toolbar_conditional_formatting = 1373;
  public static final int zoom_docs_v2_Interaction_event_location_recent_list = 1374;
  public static final int zoom_docs_v2_Interaction_event_location_mydoc_list = 1375;
  public static final int zoom_docs_v2_Interaction_event_location_sharedwithme_list = 1376;
  public static final int zoom_docs_v2_Interaction_event_location_starred_list = 1377;
  public static final int zoom_docs_v2_Interaction_event_location_space_list = 1378;
  public static final int zoom_docs_v2_Interaction_event_location_wiki_content = 1379;
  public static final int zoom_docs_v2_Interaction_event_location_zoom_doc_view = 1380;
  public static final int zoom_docs_v2_Interaction_event_location_doc_container = 1381;
  public static final int zoom_docs_v2_Interaction_event_location_editor_home_page = 1382;
  public static final int zoom_docs_v2_Interaction_event_location_notification_panel = 1383;
  public static final int zoom_docs_v2_Interaction_event_location_notification_panel_list = 1384;
  public static final int zoom_docs_v2_Interaction_event_location_presentation_toolbar = 1385;
  public static final int zoom_docs_v2_Interaction_event_location_doc_header = 1386;
  public static final int zoom_docs_v2_Interaction_event_location_drive_homepage = 1387;
  public static final int zoom_docs_v2_Interaction_event_location_drive_desktop_sidebar = 1388;
  public static final int zoom_docs_v2_Interaction_event_location_myfiles_list = 1389;
  public static final int zoom_docs_v2_Interaction_event_location_drive_shared_folder_list = 1390;
  public static final int zoom_docs_v2_Interaction_event_location_drive_shared_folder_setting = 1391;
  public static final int zoom_docs_v2_Interaction_event_location_drive_top_create_btn = 1392;
  public static final int zoom_docs_v2_Interaction_event_location_empty_shared_folder_create_btn = 1393;
  public static final int zoom_docs_v2_Interaction_event_location_empty_folder_create_btn = 1394;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_ai_menu = 1395;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_column_config = 1396;
  public static final int zoom_docs_v2_Interaction_event_location_shared_folder_header = 1397;
  public static final int zoom_docs_v2_Interaction_event_location_new_shared_folder_button = 1398;
  public static final int zoom_docs_v2_Interaction_event_location_shared_folder_setting = 1399;
  public static final int zoom_docs_v2_Interaction_event_location_hidden_shared_folder_list = 1400;
  public static final int zoom_docs_v2_Interaction_event_location_trash_list = 1401;
  public static final int zoom_docs_v2_Interaction_event_location_shared_folder_file_list = 1402;
  public static final int zoom_docs_v2_Interaction_event_location_meeting_recording_folder = 1403;
  public static final int zoom_docs_v2_Interaction_event_location_docs_ai_summary = 1404;
  public static final int zoom_docs_v2_Interaction_event_location_docs_header = 1405;
  public static final int zoom_docs_v2_Interaction_event_location_docs_hedaer = 1406;
  public static final int zoom_docs_v2_Interaction_event_location_wiki_short_access = 1407;
  public static final int zoom_docs_v2_Interaction_event_location_notification_center = 1408;
  public static final int zoom_docs_v2_Interaction_event_location_doc_mobile_client = 1409;
  public static final int zoom_docs_v2_Interaction_event_location_mobile_doc_notification_setting = 1410;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_toolbar_mobile_setting = 1411;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_drawer_mobile_column = 1412;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_drawer_mobile_group = 1413;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_drawer_mobile_filter = 1414;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_drawer_mobile_sort = 1415;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_drawer_mobile_setting = 1416;
  public static final int zoom_docs_v2_Interaction_event_location_file_import_option_list = 1417;
  public static final int zoom_docs_v2_Interaction_event_location_drive_desktop = 1418;
  public static final int zoom_docs_v2_Interaction_event_location_drive_top_search_entry = 1419;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_toolbar_aic = 1420;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_tooltip_aic = 1421;
  public static final int zoom_docs_v2_Interaction_event_location_team_chat = 1422;
  public static final int zoom_docs_v2_Interaction_event_location_success_toast = 1423;
  public static final int zoom_docs_v2_Interaction_event_location_progress_toast = 1424;
  public static final int zoom_docs_v2_Interaction_event_location_confirm_dialog = 1425;
  public static final int zoom_docs_v2_Interaction_event_location_nav_tab_container = 1426;
  public static final int zoom_docs_v2_Interaction_event_location_doc_page_citation = 1427;
  public static final int zoom_docs_v2_Interaction_event_location_desktop_start_with_create = 1428;
  public static final int zoom_docs_v2_Interaction_event_location_drive_knowledge_qa = 1429;
  public static final int zoom_docs_v2_Interaction_event_location_polished_preview = 1430;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_toolbar_settings = 1431;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_form = 1432;
  public static final int zoom_docs_v2_Interaction_event_location_drive_writing_tasks = 1433;
  public static final int zoom_docs_v2_Interaction_event_location_automated_writing_home = 1434;
  public static final int zoom_docs_v2_Interaction_event_location_automated_writing_configuration = 1435;
  public static final int zoom_docs_v2_Interaction_event_location_chat_view = 1436;
  public static final int zoom_docs_v2_Interaction_event_location_profile_view = 1437;
  public static final int zoom_docs_v2_Interaction_event_location_home_list = 1438;
  public static final int zoom_docs_v2_Interaction_event_location_settings = 1439;
  public static final int zoom_docs_v2_Interaction_event_location_hub_mobile_client = 1440;
  public static final int zoom_docs_v2_Interaction_event_location_drive_writing_tasks_generate_button = 1441;
  public static final int zoom_docs_v2_Interaction_event_location_drive_writing_tasks_view_result_button = 1442;
  public static final int zoom_docs_v2_Interaction_event_location_drive_writing_tasks_view_progress_button = 1443;
  public static final int zoom_docs_v2_Interaction_event_location_drive_writing_tasks_need_action_button = 1444;
  public static final int zoom_docs_v2_Interaction_event_location_drive_writing_tasks_customize_prompt_button = 1445;
  public static final int zoom_docs_v2_Interaction_event_location_drive_writing_tasks_expand_source = 1446;
  public static final int zoom_docs_v2_Interaction_event_location_drive_writing_tasks_auto_send = 1447;
  public static final int zoom_docs_v2_Interaction_event_location_drive_writing_tasks_copy_button = 1448;
  public static final int zoom_docs_v2_Interaction_event_location_drive_writing_tasks_keyboard_copy = 1449;
  /**
   * The homepage MFU result, progress and need-action buttons take 1450 to 1452. They mirror the
   * writing tasks buttons at 1442 to 1444, which use the same three suffixes.
   */
  public static final int zoom_docs_v2_Interaction_event_location_drive_homepage_mfu_view_result_button = 1450;
  public static final int zoom_docs_v2_Interaction_event_location_drive_homepage_mfu_view_progress_button = 1451;
  public static final int zoom_docs_v2_Interaction_event_location_drive_homepage_mfu_need_action_button = 1452;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_ai_column_from_column_edit = 1453;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_ai_column_from_column_add = 1454;
  public static final int zoom_docs_v2_Interaction_event_location_datatable_ai_column_from_column_duplicate = 1455;
  public static final int zoom_docs_v2_Interaction_event_location_homepage_header = 1456;
  public static final int zoom_docs_v2_Interaction_event_location_homepage = 1457;
  public static final int zoom_docs_v2_Interaction_event_location_file_header = 1458;
  public static final int zoom_docs_v2_Interaction_event_location_share_panel = 1459;
  public static final int zoom_docs_v2_Interaction_event_location_anonymous_footer_banner = 1460;
  public static final int zoom_docs_v2_Interaction_event_location_anonymous_share_gate = 1461;

  /**
   * The rooms_v2 block spans 1462 through 1497 in declaration order. Its phone history, voicemail
   * and contacts detail codes each carry suffixes such as personal_room, location and extension at
   * distinct numbers.
   */
  public static final int zoom_rooms_v2_Interaction_event_location_settings = 1462;
  public static final int zoom_rooms_v2_Interaction_event_location_meeting_list = 1463;
  public static final int zoom_rooms_v2_Interaction_event_location_contacts = 1464;
  public static final int zoom_rooms_v2_Interaction_event_location_join_meeting = 1465;
  public static final int zoom_rooms_v2_Interaction_event_location_phone = 1466;
  public static final int zoom_rooms_v2_Interaction_event_location_whiteboard = 1467;
  public static final int zoom_rooms_v2_Interaction_event_location_share_instructions = 1468;
  public static final int zoom_rooms_v2_Interaction_event_location_hdmi_options = 1469;
  public static final int zoom_rooms_v2_Interaction_event_location_enable_secondary_camera_from_switch_camera = 1470;
  public static final int zoom_rooms_v2_Interaction_event_location_enable_secondary_camera_from_settings = 1471;
  public static final int zoom_rooms_v2_Interaction_event_location_enable_multi_stream = 1472;
  public static final int zoom_rooms_v2_Interaction_event_location_enable_intelligent_director = 1473;
  public static final int zoom_rooms_v2_Interaction_event_location_call_sip_h323 = 1474;
  public static final int zoom_rooms_v2_Interaction_event_location_new_thread = 1475;
  public static final int zoom_rooms_v2_Interaction_event_location_existing_thread = 1476;
  public static final int zoom_rooms_v2_Interaction_event_location_phone_history_list = 1477;
  public static final int zoom_rooms_v2_Interaction_event_location_phone_keyboard = 1478;
  public static final int zoom_rooms_v2_Interaction_event_location_phone_history_detail_personal_room = 1479;
  public static final int zoom_rooms_v2_Interaction_event_location_phone_history_detail_location = 1480;
  public static final int zoom_rooms_v2_Interaction_event_location_phone_history_detail_extension = 1481;
  public static final int zoom_rooms_v2_Interaction_event_location_phone_history_detail_direct_number = 1482;
  public static final int zoom_rooms_v2_Interaction_event_location_phone_keyboard_history_list = 1483;
  public static final int zoom_rooms_v2_Interaction_event_location_phone_history_detail = 1484;
  public static final int zoom_rooms_v2_Interaction_event_location_phone_lines_list = 1485;
  public static final int zoom_rooms_v2_Interaction_event_location_phone_voicemail_detail = 1486;
  public static final int zoom_rooms_v2_Interaction_event_location_phone_voicemail_detail_personal_room = 1487;
  public static final int zoom_rooms_v2_Interaction_event_location_phone_voicemail_detail_location = 1488;
  public static final int zoom_rooms_v2_Interaction_event_location_phone_voicemail_detail_extension = 1489;
  public static final int zoom_rooms_v2_Interaction_event_location_phone_keyboard_contacts_list = 1490;
  public static final int zoom_rooms_v2_Interaction_event_location_contacts_list = 1491;
  public static final int zoom_rooms_v2_Interaction_event_location_contacts_detail = 1492;
  public static final int zoom_rooms_v2_Interaction_event_location_contacts_detail_personal_room = 1493;
  public static final int zoom_rooms_v2_Interaction_event_location_contacts_detail_extension = 1494;
  public static final int zoom_rooms_v2_Interaction_event_location_contacts_detail_location = 1495;
  public static final int zoom_rooms_v2_Interaction_event_location_contacts_detail_direct_number = 1496;
  public static final int zoom_rooms_v2_Interaction_event_location_pre_meeting_screen = 1497;

  /**
   * The zcc_v2 block is the last feature block, spanning 1498 through 1537 in declaration order.
   * Its highest code is declared on the final line.
   */
  public static final int zoom_zcc_v2_Interaction_event_location_start_session_btn = 1498;
  public static final int zoom_zcc_v2_Interaction_event_location_end_session_btn = 1499;
  public static final int zoom_zcc_v2_Interaction_event_location_status_switch_menu = 1500;
  public static final int zoom_zcc_v2_Interaction_event_location_queue_switch = 1501;
  public static final int zoom_zcc_v2_Interaction_event_location_engagement_tab_header = 1502;
  public static final int zoom_zcc_v2_Interaction_event_location_profile_tab_header = 1503;
  public static final int zoom_zcc_v2_Interaction_event_location_detail_tab_header = 1504;
  public static final int zoom_zcc_v2_Interaction_event_location_addnote_btn = 1505;
  public static final int zoom_zcc_v2_Interaction_event_location_popup_panel_editnote_btn = 1506;
  public static final int zoom_zcc_v2_Interaction_event_location_popup_panel_deletenote_btn = 1507;
  public static final int zoom_zcc_v2_Interaction_event_location_dispostion_select_box = 1508;
  public static final int zoom_zcc_v2_Interaction_event_location_close_wrapup_btn = 1509;
  public static final int zoom_zcc_v2_Interaction_event_location_new_voice_call_btn = 1510;
  public static final int zoom_zcc_v2_Interaction_event_location_video_bottom_bar = 1511;
  public static final int zoom_zcc_v2_Interaction_event_location_video_menu_audio_settings = 1512;
  public static final int zoom_zcc_v2_Interaction_event_location_voice_caller_id_selector = 1513;
  public static final int zoom_zcc_v2_Interaction_event_location_voice_search_contact_icon = 1514;
  public static final int zoom_zcc_v2_Interaction_event_location_voice_bottom_action_bar = 1515;
  public static final int zoom_zcc_v2_Interaction_event_location_voice_more_menu = 1516;
  public static final int zoom_zcc_v2_Interaction_event_location_voice_onphone_panel = 1517;
  public static final int zoom_zcc_v2_Interaction_event_location_incomingcall_window = 1518;
  public static final int zoom_zcc_v2_Interaction_event_location_aiea_tab = 1519;
  public static final int zoom_zcc_v2_Interaction_event_location_aiea_search = 1520;
  public static final int zoom_zcc_v2_Interaction_event_location_aiea_filter = 1521;
  public static final int zoom_zcc_v2_Interaction_event_location_aiea_card_button = 1522;
  public static final int zoom_zcc_v2_Interaction_event_location_aiea_info_card = 1523;
  public static final int zoom_zcc_v2_Interaction_event_location_aiea_kb_card = 1524;
  public static final int zoom_zcc_v2_Interaction_event_location_aiea_ba_recommandation_card = 1525;
  public static final int zoom_zcc_v2_Interaction_event_location_aiea_ba_guide_card = 1526;
  public static final int zoom_zcc_v2_Interaction_event_location_aic_generate_smart_note = 1527;
  public static final int zoom_zcc_v2_Interaction_event_location_aic_conversation_summary = 1528;
  public static final int zoom_zcc_v2_Interaction_event_location_aiea_ba_card = 1529;
  public static final int zoom_zcc_v2_Interaction_event_location_admin_teams_agents_table = 1530;
  public static final int zoom_zcc_v2_Interaction_event_location_admin_teams_supervisors_table = 1531;
  public static final int zoom_zcc_v2_Interaction_event_location_admin_address_books_button = 1532;
  public static final int zoom_zcc_v2_Interaction_event_location_apps_panel = 1533;
  public static final int zoom_zcc_v2_Interaction_event_location_video_popup_wnd = 1534;
  public static final int zoom_zcc_v2_Interaction_event_location_video_badge = 1535;
  public static final int zoom_zcc_v2_Interaction_event_location_video_native_menu = 1536;
  /**
   * At 1537 this is the highest feature code in the type. Interaction_event_location_null_ at 1538
   * and Interaction_event_location_max_value_ at 1539 are set relative to it. A constant appended
   * after this one would need 1538 or more, which would collide with those two unless they are
   * renumbered too.
   */
  public static final int zoom_zcc_v2_Interaction_event_location_video_auto_config = 1537;

}
