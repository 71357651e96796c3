/*
 * Defines integer codes that name interaction sub-features, grouped by an area prefix such as
 * calendar_v2, chat_v2 or phone_v2, for code that stores or compares such codes as plain ints. The
 * 216 constants use every value from 0 to 215 exactly once. 0 and 1 are the generic not-set and
 * unknown codes, and each prefix owns one unbroken range starting at 2. After those ranges, 214 is
 * the null code and 215 is the max value. Declarations are sorted by name rather than by value, so
 * neighbours in the source are often far apart numerically. There are no methods or state, and
 * every value is a compile-time constant that the compiler copies into any code reading it, so
 * changing a number needs every user recompiled.
 */
package com.belrozo.videobox.ptapp.enums;

/**
 * Every field of an interface is implicitly public, static and final, so the explicit modifiers
 * below change nothing. Because the codes are plain ints rather than an enum, any int compiles
 * where a code is expected, and nothing in this type checks that it matches one of these names.
 */
public interface InteractSubFeatureName {
  /**
   * All other constants are strictly below 215, the highest being null_ at 214, so this works as
   * an exclusive upper bound. A check v < 215 accepts 214 and rejects 215. A new code given 215 or
   * more would fall outside that bound unless this value is raised with it.
   */
  public static final int Interaction_sub_feature_name_max_value_ = 215;
  /**
   * Java int fields default to 0, so an int field meant to hold one of these codes reads as
   * not_set_ until assigned, never as a real sub-feature.
   */
  public static final int Interaction_sub_feature_name_not_set_ = 0;
  /**
   * null_ sits after the last prefixed range, which ends at 213, not beside not_set_ and unknown.
   * A test such as v >= 2, meant to skip the generic codes 0 and 1, still lets 214 through and
   * also needs v < 214.
   */
  public static final int Interaction_sub_feature_name_null_ = 214;
  /**
   * With the two generic codes taking 0 and 1, the first prefixed code is calendar_v2 medium_card
   * at 2.
   */
  public static final int Interaction_sub_feature_name_unknown = 1;
  /**
   * The calendar_v2 range holds 44 codes, 2 through 45, with no gaps. Values 2 to 8 are cards,
   * view switches and join-meeting entries, 9 to 38 are the calendar_request_action codes, and 39
   * to 45 are the event kinds and remaining entries. Sorting by name puts the request actions
   * first, although medium_card at 2 is the smallest.
   */
  public static final int calendar_v2_Interaction_sub_feature_name_calendar_request_action_accept = 26;
  public static final int calendar_v2_Interaction_sub_feature_name_calendar_request_action_batch_get = 15;
  public static final int calendar_v2_Interaction_sub_feature_name_calendar_request_action_batch_list = 14;
  public static final int calendar_v2_Interaction_sub_feature_name_calendar_request_action_batch_patch = 16;
  public static final int calendar_v2_Interaction_sub_feature_name_calendar_request_action_cancel = 19;
  public static final int calendar_v2_Interaction_sub_feature_name_calendar_request_action_create = 11;
  public static final int calendar_v2_Interaction_sub_feature_name_calendar_request_action_decline = 27;
  public static final int calendar_v2_Interaction_sub_feature_name_calendar_request_action_delete = 13;
  public static final int calendar_v2_Interaction_sub_feature_name_calendar_request_action_delta = 23;
  public static final int calendar_v2_Interaction_sub_feature_name_calendar_request_action_download = 31;
  public static final int calendar_v2_Interaction_sub_feature_name_calendar_request_action_export = 34;
  public static final int calendar_v2_Interaction_sub_feature_name_calendar_request_action_find = 24;
  public static final int calendar_v2_Interaction_sub_feature_name_calendar_request_action_free_busy = 25;
  public static final int calendar_v2_Interaction_sub_feature_name_calendar_request_action_get = 10;
  public static final int calendar_v2_Interaction_sub_feature_name_calendar_request_action_import = 33;
  public static final int calendar_v2_Interaction_sub_feature_name_calendar_request_action_instances = 21;
  /**
   * list at 9 opens the 30 request-action values, which run to send_http_request at 38. By value
   * they go list 9, get 10, create 11, update 12, delete 13, batch_list 14, batch_get 15,
   * batch_patch 16. The batch forms therefore follow the single forms instead of sitting beside
   * them.
   */
  public static final int calendar_v2_Interaction_sub_feature_name_calendar_request_action_list = 9;
  public static final int calendar_v2_Interaction_sub_feature_name_calendar_request_action_move = 18;
  public static final int calendar_v2_Interaction_sub_feature_name_calendar_request_action_register = 32;
  public static final int calendar_v2_Interaction_sub_feature_name_calendar_request_action_response_status = 22;
  public static final int calendar_v2_Interaction_sub_feature_name_calendar_request_action_restore = 20;
  public static final int calendar_v2_Interaction_sub_feature_name_calendar_request_action_revoke_sak = 36;
  public static final int calendar_v2_Interaction_sub_feature_name_calendar_request_action_save_provider = 37;
  public static final int calendar_v2_Interaction_sub_feature_name_calendar_request_action_search = 17;
  public static final int calendar_v2_Interaction_sub_feature_name_calendar_request_action_send_http_request = 38;
  public static final int calendar_v2_Interaction_sub_feature_name_calendar_request_action_stop = 35;
  public static final int calendar_v2_Interaction_sub_feature_name_calendar_request_action_tentative_accept = 28;
  public static final int calendar_v2_Interaction_sub_feature_name_calendar_request_action_update = 12;
  public static final int calendar_v2_Interaction_sub_feature_name_calendar_request_action_update_simple = 29;
  public static final int calendar_v2_Interaction_sub_feature_name_calendar_request_action_upload = 30;
  /**
   * view_type_switch (4) and sidebar_view_type_switch (5) are adjacent. The join-meeting entries
   * that follow are zoom 6, google 7 and teams 8.
   */
  public static final int calendar_v2_Interaction_sub_feature_name_calendar_view_type_switch = 4;
  public static final int calendar_v2_Interaction_sub_feature_name_detail_card = 3;
  /**
   * focus_time_event 43 belongs to the tail run 39 to 45, in value order zoom_meeting,
   * offline_event, ooo_event, task_event, focus_time_event, open_instant_meeting_card and
   * zoom_phone.
   */
  public static final int calendar_v2_Interaction_sub_feature_name_focus_time_event = 43;
  public static final int calendar_v2_Interaction_sub_feature_name_join_google_meeting = 7;
  public static final int calendar_v2_Interaction_sub_feature_name_join_teams_meeting = 8;
  public static final int calendar_v2_Interaction_sub_feature_name_join_zoom_meeting = 6;
  public static final int calendar_v2_Interaction_sub_feature_name_medium_card = 2;
  public static final int calendar_v2_Interaction_sub_feature_name_offline_event = 40;
  public static final int calendar_v2_Interaction_sub_feature_name_ooo_event = 41;
  public static final int calendar_v2_Interaction_sub_feature_name_open_instant_meeting_card = 44;
  public static final int calendar_v2_Interaction_sub_feature_name_sidebar_view_type_switch = 5;
  public static final int calendar_v2_Interaction_sub_feature_name_task_event = 42;
  public static final int calendar_v2_Interaction_sub_feature_name_zoom_meeting = 39;
  /**
   * zoom_phone at 45 is the highest calendar value. The next value, 46, starts chat_v2 with
   * channel_member.
   */
  public static final int calendar_v2_Interaction_sub_feature_name_zoom_phone = 45;
  /**
   * The chat_v2 range holds 97 codes, 46 through 142, with no gaps. add_to_group (137) comes first
   * only by name. The lowest value is channel_member at 46 and the highest is my_sent at 142.
   */
  public static final int chat_v2_Interaction_sub_feature_name_add_to_group = 137;
  public static final int chat_v2_Interaction_sub_feature_name_alert = 138;
  public static final int chat_v2_Interaction_sub_feature_name_annotation = 92;
  public static final int chat_v2_Interaction_sub_feature_name_app_action = 87;
  public static final int chat_v2_Interaction_sub_feature_name_app_discovery = 101;
  public static final int chat_v2_Interaction_sub_feature_name_app_remove = 102;
  public static final int chat_v2_Interaction_sub_feature_name_apps = 89;
  public static final int chat_v2_Interaction_sub_feature_name_bookmark = 47;
  public static final int chat_v2_Interaction_sub_feature_name_channel = 48;
  public static final int chat_v2_Interaction_sub_feature_name_channel_member = 46;
  public static final int chat_v2_Interaction_sub_feature_name_channel_unread_summary = 93;
  public static final int chat_v2_Interaction_sub_feature_name_channel_unread_summary_aic = 106;
  public static final int chat_v2_Interaction_sub_feature_name_chat_list = 129;
  public static final int chat_v2_Interaction_sub_feature_name_chat_summary = 79;
  public static final int chat_v2_Interaction_sub_feature_name_chat_tabs = 86;
  public static final int chat_v2_Interaction_sub_feature_name_code_snippet = 49;
  public static final int chat_v2_Interaction_sub_feature_name_contact = 141;
  public static final int chat_v2_Interaction_sub_feature_name_copy = 50;
  public static final int chat_v2_Interaction_sub_feature_name_create_task = 127;
  public static final int chat_v2_Interaction_sub_feature_name_deeplink = 51;
  public static final int chat_v2_Interaction_sub_feature_name_delete = 52;
  public static final int chat_v2_Interaction_sub_feature_name_drafts = 53;
  /**
   * e2e_decode is 109, between file_transfer 108 and message_module 110. The integration-style
   * codes 107 to 112 form one consecutive run: integrations, file_transfer, e2e_decode,
   * message_module, web_service, user_setting.
   */
  public static final int chat_v2_Interaction_sub_feature_name_e2e_decode = 109;
  public static final int chat_v2_Interaction_sub_feature_name_edit = 54;
  public static final int chat_v2_Interaction_sub_feature_name_edit_picture = 130;
  public static final int chat_v2_Interaction_sub_feature_name_email = 55;
  public static final int chat_v2_Interaction_sub_feature_name_emoji = 56;
  public static final int chat_v2_Interaction_sub_feature_name_external_request = 57;
  public static final int chat_v2_Interaction_sub_feature_name_file_card = 78;
  public static final int chat_v2_Interaction_sub_feature_name_file_picker = 124;
  public static final int chat_v2_Interaction_sub_feature_name_file_transfer = 108;
  public static final int chat_v2_Interaction_sub_feature_name_folder = 58;
  public static final int chat_v2_Interaction_sub_feature_name_for_you = 122;
  public static final int chat_v2_Interaction_sub_feature_name_format_toolbar = 59;
  public static final int chat_v2_Interaction_sub_feature_name_forward_message = 60;
  public static final int chat_v2_Interaction_sub_feature_name_gif = 61;
  public static final int chat_v2_Interaction_sub_feature_name_hide = 132;
  public static final int chat_v2_Interaction_sub_feature_name_homepage = 123;
  public static final int chat_v2_Interaction_sub_feature_name_integrations = 107;
  public static final int chat_v2_Interaction_sub_feature_name_join_channel = 126;
  public static final int chat_v2_Interaction_sub_feature_name_jump = 139;
  public static final int chat_v2_Interaction_sub_feature_name_left_sidebar = 84;
  public static final int chat_v2_Interaction_sub_feature_name_link_router = 62;
  public static final int chat_v2_Interaction_sub_feature_name_local_doc_summary = 95;
  public static final int chat_v2_Interaction_sub_feature_name_manage_storage = 81;
  /**
   * mark_read (136) and mark_unread (63) are 73 apart, so neither can be derived from the other by
   * a fixed offset. star 133 and unstar 134, by contrast, are adjacent, with hide 132 and mute 135
   * on either side.
   */
  public static final int chat_v2_Interaction_sub_feature_name_mark_read = 136;
  public static final int chat_v2_Interaction_sub_feature_name_mark_unread = 63;
  public static final int chat_v2_Interaction_sub_feature_name_meeting_card = 64;
  public static final int chat_v2_Interaction_sub_feature_name_members = 140;
  public static final int chat_v2_Interaction_sub_feature_name_mention = 65;
  public static final int chat_v2_Interaction_sub_feature_name_message = 125;
  public static final int chat_v2_Interaction_sub_feature_name_message_module = 110;
  public static final int chat_v2_Interaction_sub_feature_name_missed_calls = 66;
  public static final int chat_v2_Interaction_sub_feature_name_more_actions = 90;
  public static final int chat_v2_Interaction_sub_feature_name_mute = 135;
  public static final int chat_v2_Interaction_sub_feature_name_my_sent = 142;
  public static final int chat_v2_Interaction_sub_feature_name_native_global_search = 99;
  public static final int chat_v2_Interaction_sub_feature_name_new_chat = 67;
  public static final int chat_v2_Interaction_sub_feature_name_notification = 80;
  public static final int chat_v2_Interaction_sub_feature_name_notification_action = 91;
  public static final int chat_v2_Interaction_sub_feature_name_os_level_notification_setting = 98;
  public static final int chat_v2_Interaction_sub_feature_name_pin = 68;
  public static final int chat_v2_Interaction_sub_feature_name_quick_reply = 104;
  public static final int chat_v2_Interaction_sub_feature_name_quote = 69;
  public static final int chat_v2_Interaction_sub_feature_name_reminder = 70;
  public static final int chat_v2_Interaction_sub_feature_name_reply = 128;
  /**
   * The resource_ codes fill 113 through 121 with none missing. In value order they are files,
   * images, videos, whiteboards, docs, cloud_storage_files, workflows, pin_history and links,
   * which differs from the name order here.
   */
  public static final int chat_v2_Interaction_sub_feature_name_resource_cloud_storage_files = 118;
  public static final int chat_v2_Interaction_sub_feature_name_resource_docs = 117;
  public static final int chat_v2_Interaction_sub_feature_name_resource_files = 113;
  public static final int chat_v2_Interaction_sub_feature_name_resource_images = 114;
  public static final int chat_v2_Interaction_sub_feature_name_resource_links = 121;
  public static final int chat_v2_Interaction_sub_feature_name_resource_pin_history = 120;
  public static final int chat_v2_Interaction_sub_feature_name_resource_videos = 115;
  public static final int chat_v2_Interaction_sub_feature_name_resource_whiteboards = 116;
  public static final int chat_v2_Interaction_sub_feature_name_resource_workflows = 119;
  public static final int chat_v2_Interaction_sub_feature_name_scheduled_messages = 71;
  public static final int chat_v2_Interaction_sub_feature_name_screenshot = 72;
  public static final int chat_v2_Interaction_sub_feature_name_search_app = 100;
  public static final int chat_v2_Interaction_sub_feature_name_send_message = 73;
  public static final int chat_v2_Interaction_sub_feature_name_sentence_completion = 105;
  public static final int chat_v2_Interaction_sub_feature_name_shared_space = 74;
  public static final int chat_v2_Interaction_sub_feature_name_slash_cmd = 88;
  public static final int chat_v2_Interaction_sub_feature_name_smart_compose = 97;
  public static final int chat_v2_Interaction_sub_feature_name_star = 133;
  public static final int chat_v2_Interaction_sub_feature_name_start_meeting = 103;
  public static final int chat_v2_Interaction_sub_feature_name_thread_summary = 94;
  public static final int chat_v2_Interaction_sub_feature_name_translate = 75;
  public static final int chat_v2_Interaction_sub_feature_name_troubleshooting = 131;
  public static final int chat_v2_Interaction_sub_feature_name_unicode_emoji_icon = 85;
  public static final int chat_v2_Interaction_sub_feature_name_unstar = 134;
  public static final int chat_v2_Interaction_sub_feature_name_user_setting = 112;
  public static final int chat_v2_Interaction_sub_feature_name_video_message = 76;
  public static final int chat_v2_Interaction_sub_feature_name_voice_message = 77;
  /**
   * voicemail_message is 83, right after zp_call at 82 and left_sidebar at 84. It is far from
   * voice_message at 77 and video_message at 76, which are adjacent to each other.
   */
  public static final int chat_v2_Interaction_sub_feature_name_voicemail_message = 83;
  public static final int chat_v2_Interaction_sub_feature_name_web_service = 111;
  public static final int chat_v2_Interaction_sub_feature_name_zoom_docs_summary = 96;
  public static final int chat_v2_Interaction_sub_feature_name_zp_call = 82;
  /**
   * client_v2 owns only 143 and 144, directly after chat_v2 ends at 142.
   */
  public static final int client_v2_Interaction_sub_feature_name_login = 143;
  public static final int client_v2_Interaction_sub_feature_name_profile = 144;
  /**
   * The same suffix maps to different ints under different prefixes. app_discovery is 101 for
   * chat, 145 for contacts and 149 for meetings, and login is 143 for client and 148 for meetings.
   * The prefix is part of a code's identity, and comparing suffixes alone would merge them.
   */
  public static final int contacts_v2_Interaction_sub_feature_name_app_discovery = 145;
  /**
   * win takes 146 and mac 147, so the numeric order is the reverse of the name order shown.
   */
  public static final int doc_convert_v2_Interaction_sub_feature_name_doc_convert_mac = 147;
  public static final int doc_convert_v2_Interaction_sub_feature_name_doc_convert_win = 146;
  /**
   * The meetings_v2 range is 148 to 151. login, listed third, holds the lowest value, followed by
   * app_discovery 149, clips_share 150 and right_panel 151.
   */
  public static final int meetings_v2_Interaction_sub_feature_name_app_discovery = 149;
  public static final int meetings_v2_Interaction_sub_feature_name_clips_share = 150;
  public static final int meetings_v2_Interaction_sub_feature_name_login = 148;
  public static final int meetings_v2_Interaction_sub_feature_name_right_panel = 151;
  /**
   * The phone_v2 range holds 40 codes, 152 through 191. By value, the four transfer codes come
   * first (starred_contact 152, warm 153, direct 154, voicemail 155), then keypad 156, copy_number
   * 157, and the sms codes 158 to 164.
   */
  public static final int phone_v2_Interaction_sub_feature_name_audio_device_microphone = 165;
  public static final int phone_v2_Interaction_sub_feature_name_audio_device_speaker = 166;
  /**
   * The audio pump codes, weak 169 and strong 170, sit between register_response 168 and
   * register_primary 171. This splits the register codes into 167–168 and 171–175, with unregister
   * at 175 closing the second run.
   */
  public static final int phone_v2_Interaction_sub_feature_name_audio_pump_strong = 170;
  public static final int phone_v2_Interaction_sub_feature_name_audio_pump_weak = 169;
  public static final int phone_v2_Interaction_sub_feature_name_compose_sms = 159;
  public static final int phone_v2_Interaction_sub_feature_name_copy_number = 157;
  public static final int phone_v2_Interaction_sub_feature_name_delete_sms = 160;
  public static final int phone_v2_Interaction_sub_feature_name_direct_transfer = 154;
  public static final int phone_v2_Interaction_sub_feature_name_emoji_sms = 161;
  /**
   * entry_get_started at 182 opens the ten-value run 182 to 191 that ends with setup_flow_done, so
   * every setup_ code lies in 183 to 191.
   */
  public static final int phone_v2_Interaction_sub_feature_name_entry_get_started = 182;
  public static final int phone_v2_Interaction_sub_feature_name_file_sms = 162;
  public static final int phone_v2_Interaction_sub_feature_name_keypad = 156;
  public static final int phone_v2_Interaction_sub_feature_name_native_global_search = 177;
  public static final int phone_v2_Interaction_sub_feature_name_os_level_notification_setting = 176;
  public static final int phone_v2_Interaction_sub_feature_name_register_backup = 172;
  public static final int phone_v2_Interaction_sub_feature_name_register_primary = 171;
  public static final int phone_v2_Interaction_sub_feature_name_register_request = 167;
  public static final int phone_v2_Interaction_sub_feature_name_register_response = 168;
  public static final int phone_v2_Interaction_sub_feature_name_register_switch_backup = 174;
  public static final int phone_v2_Interaction_sub_feature_name_register_switch_primary = 173;
  /**
   * The restore reasons take 178 to 181, in the same order as their names: layout,
   * missing_feature, performance, something_else.
   */
  public static final int phone_v2_Interaction_sub_feature_name_restore_reason_layout = 178;
  public static final int phone_v2_Interaction_sub_feature_name_restore_reason_missing_feature = 179;
  public static final int phone_v2_Interaction_sub_feature_name_restore_reason_performance = 180;
  public static final int phone_v2_Interaction_sub_feature_name_restore_reason_something_else = 181;
  public static final int phone_v2_Interaction_sub_feature_name_send_sms = 164;
  public static final int phone_v2_Interaction_sub_feature_name_setup_back = 189;
  public static final int phone_v2_Interaction_sub_feature_name_setup_common_rules_continue = 188;
  /**
   * By value, the setup dialog and flow codes go submit 183, clear_try_again 184, try_again 185,
   * confirm_yes_correct 186, topics_continue 187, common_rules_continue 188, back 189,
   * go_to_dashboard 190 and flow_done 191.
   */
  public static final int phone_v2_Interaction_sub_feature_name_setup_dialog_clear_try_again = 184;
  public static final int phone_v2_Interaction_sub_feature_name_setup_dialog_confirm_yes_correct = 186;
  public static final int phone_v2_Interaction_sub_feature_name_setup_dialog_submit = 183;
  public static final int phone_v2_Interaction_sub_feature_name_setup_dialog_try_again = 185;
  public static final int phone_v2_Interaction_sub_feature_name_setup_flow_done = 191;
  public static final int phone_v2_Interaction_sub_feature_name_setup_go_to_dashboard = 190;
  public static final int phone_v2_Interaction_sub_feature_name_setup_topics_continue = 187;
  public static final int phone_v2_Interaction_sub_feature_name_starred_contact_transfer = 152;
  public static final int phone_v2_Interaction_sub_feature_name_template_sms = 163;
  public static final int phone_v2_Interaction_sub_feature_name_unregister = 175;
  public static final int phone_v2_Interaction_sub_feature_name_view_sms_tab = 158;
  public static final int phone_v2_Interaction_sub_feature_name_voicemail_transfer = 155;
  public static final int phone_v2_Interaction_sub_feature_name_warm_transfer = 153;
  /**
   * plugin_v2 takes 192 and 193, and whiteboard_v2 has the single code 194. Its edit is unrelated
   * to chat_v2 edit at 54.
   */
  public static final int plugin_v2_Interaction_sub_feature_name_call_control_sdk = 192;
  public static final int plugin_v2_Interaction_sub_feature_name_device_sdk = 193;
  public static final int whiteboard_v2_Interaction_sub_feature_name_edit = 194;
  /**
   * The zoom_docs_v2 range is 195 to 198, in value order docs_main_window, app_launch, preload,
   * page_view.
   */
  public static final int zoom_docs_v2_Interaction_sub_feature_name_app_launch = 196;
  public static final int zoom_docs_v2_Interaction_sub_feature_name_docs_main_window = 195;
  public static final int zoom_docs_v2_Interaction_sub_feature_name_page_view = 198;
  public static final int zoom_docs_v2_Interaction_sub_feature_name_preload = 197;
  /**
   * The zoom_zcc_v2 range holds 15 codes, 199 through 213. It begins with wrap_up 199,
   * work_session 200, status 201 and ai_expert_assist 202, followed by the six agent codes and the
   * five hybrid_consumer codes.
   */
  public static final int zoom_zcc_v2_Interaction_sub_feature_name_ai_expert_assist = 202;
  /**
   * Agent codes run win 203, mac 204, vdi 205, ios 206, android 207, linux 208. Hybrid_consumer
   * has no vdi and runs win 209, mac 210, linux 211, ios 212, android 213. Adding 6 maps win, mac,
   * ios and android across (203→209, 204→210, 206→212, 207→213), but not linux, which goes from
   * 208 to 211.
   */
  public static final int zoom_zcc_v2_Interaction_sub_feature_name_nativeclient_agent_android = 207;
  public static final int zoom_zcc_v2_Interaction_sub_feature_name_nativeclient_agent_ios = 206;
  public static final int zoom_zcc_v2_Interaction_sub_feature_name_nativeclient_agent_linux = 208;
  public static final int zoom_zcc_v2_Interaction_sub_feature_name_nativeclient_agent_mac = 204;
  public static final int zoom_zcc_v2_Interaction_sub_feature_name_nativeclient_agent_vdi = 205;
  public static final int zoom_zcc_v2_Interaction_sub_feature_name_nativeclient_agent_win = 203;
  /**
   * hybrid_consumer android at 213 is the highest prefixed value, which leaves 214 for null_ and
   * 215 for the max value.
   */
  public static final int zoom_zcc_v2_Interaction_sub_feature_name_nativeclient_hybrid_consumer_android = 213;
  public static final int zoom_zcc_v2_Interaction_sub_feature_name_nativeclient_hybrid_consumer_ios = 212;
  public static final int zoom_zcc_v2_Interaction_sub_feature_name_nativeclient_hybrid_consumer_linux = 211;
  public static final int zoom_zcc_v2_Interaction_sub_feature_name_nativeclient_hybrid_consumer_mac = 210;
  public static final int zoom_zcc_v2_Interaction_sub_feature_name_nativeclient_hybrid_consumer_win = 209;
  public static final int zoom_zcc_v2_Interaction_sub_feature_name_status = 201;
  public static final int zoom_zcc_v2_Interaction_sub_feature_name_work_session = 200;
  public static final int zoom_zcc_v2_Interaction_sub_feature_name_wrap_up = 199;
}
