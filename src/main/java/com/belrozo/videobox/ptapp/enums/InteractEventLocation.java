/*
 * Declares only int constants, each naming one interaction location such as a screen, panel,
 * button, toggle or menu entry. There are no methods, no nested types and no mutable state. Names
 * carry an area prefix such as aic_v2, calendar_v2, chat_v2, client_v2, clips_v2, contacts_v2,
 * email_v2, meetings_v2, phone_v2 or whiteboard_v2, and each prefix's numbers occupy a separate
 * span between 3 and 1537. The unprefixed names hold 0, 1, 2, 1538 and 1539. Declaration order
 * follows neither the numbers nor, in several places, the prefixes, so finding the name for a
 * given number means searching the whole interface.
 */
package com.belrozo.videobox.ptapp.enums;

/**
 * Every field of an interface is implicitly public, static and final, and each one here is
 * initialised with an int literal, which makes it a compile-time constant. Any class that reads
 * one has the number copied into its own class file, so changing a value here reaches that class
 * only after it is recompiled too. For the same reason these names are allowed as switch case
 * labels. A class may implement the interface to use the names unqualified, or write
 * InteractEventLocation.name. No enum type stands behind them, so the compiler accepts any int
 * wherever one of these is expected.
 */
public interface InteractEventLocation {

    /**
     * Zero is also the value of an int field before anything assigns it, and the fill value of a
     * new int array. A location slot that was never written therefore reads as this constant
     * rather than as a real location. Giving zero to any real location would make an unwritten
     * slot look exactly like that location.
     */
    int Interaction_event_location_not_set_ = 0;
    /**
     * With na at 2, the unprefixed values occupy 0 to 2, and aic_v2 starts at 3 directly after
     * them. Every number from 0 to 93 is already taken, so a new generic value cannot go into the
     * low range without renumbering something.
     */
    int Interaction_event_location_unknown = 1;
    int Interaction_event_location_na = 2;
    /**
     * Although it is declared among the generic values, null_ holds 1538. That is one more than
     * the highest area constant in the file, which is 1537 in the last block beginning with
     * video_popup_wnd, declared far below. A new location given the next number after that block
     * would land on 1538 and share this value.
     */
    int Interaction_event_location_null_ = 1538;
    /**
     * max_value_ equals null_ + 1, that is 1539, and it is greater than every other constant in
     * the interface. All declared values therefore lie in 0..1538, and a check of the form value <
     * max_value_ passes each of them, null_ included, while failing 1539 and above. A location
     * numbered above 1537 would break this ordering unless null_ and max_value_ were raised with
     * it.
     */
    int Interaction_event_location_max_value_ = 1539;

    /**
     * These three are declared in the order 5, 3, 4. Together they fill exactly 3 to 5, between na
     * at 2 and the first calendar_v2 value at 6, so an additional aic_v2 constant would need a
     * number outside this run.
     */
    int aic_v2_Interaction_event_location_aic_onboarding_page = 5;
    int aic_v2_Interaction_event_location_ask_aic_panel = 3;
    int aic_v2_Interaction_event_location_client = 4;
    /**
     * The calendar_v2 block holds 88 constants whose values cover each number from 6 to 93 exactly
     * once, with no gaps or repeats. Declaration follows the names alphabetically, not the
     * numbers: activity_center comes first at 77, while the lowest value, 6, is enable_cmc_button
     * further down. Position in the list says nothing about the value.
     */
    int calendar_v2_Interaction_event_location_activity_center = 77;
    /**
     * Similar names do not mean neighbouring numbers here. add_attachment_button is 14,
     * add_discription_button is 16, add_description_agenda_attachments_button is 20 and
     * add_reminder_notifications_button is 45.
     */
    int calendar_v2_Interaction_event_location_add_attachment_button = 14;
    int calendar_v2_Interaction_event_location_add_description_agenda_attachments_button = 20;
    int calendar_v2_Interaction_event_location_add_discription_button = 16;
    int calendar_v2_Interaction_event_location_add_reminder_notifications_button = 45;
    int calendar_v2_Interaction_event_location_aic_limited_banner_button = 78;
    int calendar_v2_Interaction_event_location_aic_options_menu = 18;
    /**
     * The two access-request buttons are adjacent, approve at 22 and decline at 23, even though
     * decline_access_request_button is declared more than twenty lines further down because of the
     * alphabetical order.
     */
    int calendar_v2_Interaction_event_location_approve_access_request_button = 22;
    int calendar_v2_Interaction_event_location_auto_start_aic_checkbox = 7;
    int calendar_v2_Interaction_event_location_calendar_event_filter = 71;
    int calendar_v2_Interaction_event_location_calendar_footer = 82;
    int calendar_v2_Interaction_event_location_calendar_frame = 51;
    /**
     * calendar_leftpanel is 81, while calendar_leftpanel_toggle, declared on the next line, is 66.
     * calendar_frame and calendar_sidepanel hold 51 and 52 and home_sidepanel holds 50, so a panel
     * and its control are not numbered together.
     */
    int calendar_v2_Interaction_event_location_calendar_leftpanel = 81;
    int calendar_v2_Interaction_event_location_calendar_leftpanel_toggle = 66;
    int calendar_v2_Interaction_event_location_calendar_search_bar = 67;
    int calendar_v2_Interaction_event_location_calendar_search_button = 87;
    int calendar_v2_Interaction_event_location_calendar_settings_button = 72;
    int calendar_v2_Interaction_event_location_calendar_sidepanel = 52;
    int calendar_v2_Interaction_event_location_calendar_view_selection = 60;
    int calendar_v2_Interaction_event_location_change_permission_requested_button = 43;
    /**
     * The same suffix recurs under other prefixes with unrelated numbers: chat_button is 75 here,
     * 288 under client_v2 and 922 under meetings_v2. The prefix is part of what identifies a
     * location, so a number recorded under one prefix must not be compared with a same-suffixed
     * constant of another prefix.
     */
    int calendar_v2_Interaction_event_location_chat_button = 75;
    int calendar_v2_Interaction_event_location_close_connect_calendar_banner_button = 35;
    int calendar_v2_Interaction_event_location_close_free_trial_button = 40;
    int calendar_v2_Interaction_event_location_cmc_card = 57;
    int calendar_v2_Interaction_event_location_cmc_post_meeting_card = 31;
    int calendar_v2_Interaction_event_location_common_layer = 64;
    int calendar_v2_Interaction_event_location_connect_calendar_button = 36;
    int calendar_v2_Interaction_event_location_connect_calendar_service_button = 34;
    int calendar_v2_Interaction_event_location_create_booking_button = 92;
    int calendar_v2_Interaction_event_location_create_event_button = 76;
    int calendar_v2_Interaction_event_location_decline_access_request_button = 23;
    /**
     * The calendar_v2 deeplink value, 48, differs from the client_v2 deeplink value, 280, declared
     * in the client block. Code that handles deeplinks for both areas has to test both numbers.
     */
    int calendar_v2_Interaction_event_location_deeplink = 48;
    int calendar_v2_Interaction_event_location_delete_button = 62;
    int calendar_v2_Interaction_event_location_detail_card = 79;
    int calendar_v2_Interaction_event_location_doc_summary_header_button = 33;
    int calendar_v2_Interaction_event_location_edit_all_events_button = 15;
    int calendar_v2_Interaction_event_location_edit_description_button = 17;
    int calendar_v2_Interaction_event_location_edit_event_button = 61;
    int calendar_v2_Interaction_event_location_enable_cmc_button = 6;
    int calendar_v2_Interaction_event_location_event_card = 56;
    int calendar_v2_Interaction_event_location_expand_medium_card_button = 37;
    int calendar_v2_Interaction_event_location_export_to_external_calendar = 19;
    int calendar_v2_Interaction_event_location_find_a_time_button = 8;
    int calendar_v2_Interaction_event_location_generate_agenda_button = 21;
    int calendar_v2_Interaction_event_location_get_started_free_trial_button = 41;
    int calendar_v2_Interaction_event_location_home_sidepanel = 50;
    int calendar_v2_Interaction_event_location_instant_meeting_checkbox = 90;
    int calendar_v2_Interaction_event_location_invite_people_button = 13;
    /**
     * join_button appears under three prefixes with three values: 65 here, 122 for chat_v2 and 430
     * for client_v2. A switch that mixes these names still compiles, because the values differ.
     */
    int calendar_v2_Interaction_event_location_join_button = 65;
    int calendar_v2_Interaction_event_location_maximize_scheduler_button = 11;
    int calendar_v2_Interaction_event_location_medium_card = 47;
    int calendar_v2_Interaction_event_location_meet_now_button = 69;
    int calendar_v2_Interaction_event_location_meet_with_bar = 68;
    int calendar_v2_Interaction_event_location_meeting_details = 58;
    int calendar_v2_Interaction_event_location_meeting_settings_button = 10;
    int calendar_v2_Interaction_event_location_meeting_summary = 55;
    int calendar_v2_Interaction_event_location_meeting_summary_option = 24;
    int calendar_v2_Interaction_event_location_meeting_summary_request_button = 27;
    int calendar_v2_Interaction_event_location_more_options_button = 9;
    /**
     * previous_toggle (85) and next_toggle (86) are consecutive numbers, although alphabetical
     * declaration puts next_toggle first. today_button, which goes with them in the visible
     * controls, sits apart at 70, and calendar_search_button, declared near the top, is 87.
     */
    int calendar_v2_Interaction_event_location_next_toggle = 86;
    int calendar_v2_Interaction_event_location_open_recordings_button = 42;
    int calendar_v2_Interaction_event_location_options_menu = 12;
    int calendar_v2_Interaction_event_location_previous_toggle = 85;
    int calendar_v2_Interaction_event_location_propose_a_new_time_button = 89;
    int calendar_v2_Interaction_event_location_recording_request_button = 26;
    int calendar_v2_Interaction_event_location_recordings_option = 25;
    int calendar_v2_Interaction_event_location_recurring_meeting_window = 83;
    int calendar_v2_Interaction_event_location_reminder_notification_popup_menu = 46;
    int calendar_v2_Interaction_event_location_review_access_requests_button = 44;
    int calendar_v2_Interaction_event_location_review_request_enable_aic_button = 28;
    int calendar_v2_Interaction_event_location_rsvp_choice = 74;
    int calendar_v2_Interaction_event_location_save_button = 80;
    int calendar_v2_Interaction_event_location_schedule_cancel_button = 84;
    int calendar_v2_Interaction_event_location_share_meeting_summary_button = 30;
    int calendar_v2_Interaction_event_location_share_recording_button = 29;
    int calendar_v2_Interaction_event_location_show_free_trial_banner = 39;
    int calendar_v2_Interaction_event_location_sidepanel_view_selection = 59;
    int calendar_v2_Interaction_event_location_source_topic = 54;
    int calendar_v2_Interaction_event_location_subscribe_to_calendar_tab = 91;
    int calendar_v2_Interaction_event_location_suggest_time_button = 88;
    int calendar_v2_Interaction_event_location_summary_and_recordings_icon = 49;
    int calendar_v2_Interaction_event_location_take_a_meeting_note_button = 63;
    int calendar_v2_Interaction_event_location_task_source_button = 32;
    int calendar_v2_Interaction_event_location_today_button = 70;
    /**
     * At 93 this is the highest calendar_v2 value, and 94 already belongs to the first chat_v2
     * constant (dropdown). The calendar run has no free number to grow into at either end, so a
     * new calendar location would need a number taken from outside 6..93.
     */
    int calendar_v2_Interaction_event_location_view_booking_pages_button = 93;
    int calendar_v2_Interaction_event_location_view_full_details_button = 38;
    int calendar_v2_Interaction_event_location_view_join_info_link = 73;
    int calendar_v2_Interaction_event_location_view_meeting_recap_button = 53;

    /**
     * Each of the 25 *_tab constants in this group has a nav_*_button counterpart in the button
     * group below whose value is exactly one higher. For example, calendar_tab is 386 and
     * nav_calendar_button is 387, and chat_tab is 380 and nav_chat_button is 381. Code that
     * derives one from the other by adding or subtracting 1 relies on this pairing, so it has to
     * be kept when a tab is added.
     */
    int client_v2_Interaction_event_location_calendar_tab = 386;
    int client_v2_Interaction_event_location_zra_tab = 460;
    int client_v2_Interaction_event_location_sms_tab = 464;
    int client_v2_Interaction_event_location_wfm_tab = 466;
    /**
     * The tab values come in two runs: 377 to 409 and 450 to 467. Numbers 410 to 449 between them
     * belong to other client_v2 constants, such as global_search_bar at 410 and the new_*_item
     * entries from 441 to 449. A new tab and button pair therefore cannot simply take 410 and 411.
     */
    int client_v2_Interaction_event_location_shifts_tab = 456;
    int client_v2_Interaction_event_location_today_tab = 454;
    int client_v2_Interaction_event_location_survivability_tab = 452;
    int client_v2_Interaction_event_location_fax_tab = 450;
    int client_v2_Interaction_event_location_notes_tab = 400;
    int client_v2_Interaction_event_location_clips_tab = 398;
    int client_v2_Interaction_event_location_contacts_tab = 396;
    int client_v2_Interaction_event_location_apps_tab = 394;
    int client_v2_Interaction_event_location_events_tab = 392;
    int client_v2_Interaction_event_location_whiteboard_tab = 390;
    int client_v2_Interaction_event_location_mail_tab = 388;
    int client_v2_Interaction_event_location_phone_tab = 382;
    int client_v2_Interaction_event_location_chat_tab = 380;
    int client_v2_Interaction_event_location_docs_tab = 384;
    /**
     * home_tab at 377 is the lowest tab value and the only one in the first run with an odd
     * number. Its button is 378, and 379, declared much later as reorder_more_button, sits between
     * home and the next tab, chat_tab at 380.
     */
    int client_v2_Interaction_event_location_home_tab = 377;
    int client_v2_Interaction_event_location_clinical_notes_tab = 462;
    /**
     * cci_tab (458) and clinical_notes_tab (462) are declared after home_tab although they fall in
     * the upper run, so this group is ordered neither by value nor by name.
     */
    int client_v2_Interaction_event_location_cci_tab = 458;
    int client_v2_Interaction_event_location_tasks_tab = 402;
    int client_v2_Interaction_event_location_scheduler_tab = 408;
    int client_v2_Interaction_event_location_workspace_tab = 406;
    int client_v2_Interaction_event_location_revenue_acc_tab = 404;

    /**
     * nav_tab_container is 279, far below the nav_tab_* entries from 320 to 345. Its neighbours in
     * number are the sign-in constants ending at 278 and deeplink at 280, not the tabs it is
     * listed with.
     */
    int client_v2_Interaction_event_location_nav_tab_container = 279;
    /**
     * The nav_tab_* constants run from 320 to 345. The one missing from this list, 321, is
     * nav_tab_chat, declared in the large alphabetical block further down. Nothing in the compiler
     * checks that a nav_tab number is free, so any new entry has to be checked against both
     * places.
     */
    int client_v2_Interaction_event_location_nav_tab_home = 320;
    int client_v2_Interaction_event_location_nav_tab_calendar = 322;
    int client_v2_Interaction_event_location_nav_tab_workspaces = 323;
    int client_v2_Interaction_event_location_nav_tab_cci = 324;
    int client_v2_Interaction_event_location_nav_tab_iq = 325;
    int client_v2_Interaction_event_location_nav_tab_docs = 326;
    int client_v2_Interaction_event_location_nav_tab_surveys = 327;
    int client_v2_Interaction_event_location_nav_tab_task = 328;
    int client_v2_Interaction_event_location_nav_tab_meetings = 329;
    int client_v2_Interaction_event_location_nav_tab_events = 330;
    int client_v2_Interaction_event_location_nav_tab_apps = 331;
    int client_v2_Interaction_event_location_nav_tab_clinical_note = 332;
    int client_v2_Interaction_event_location_nav_tab_clips = 333;
    int client_v2_Interaction_event_location_nav_tab_contacts = 334;
    int client_v2_Interaction_event_location_nav_tab_drive = 335;
    int client_v2_Interaction_event_location_nav_tab_fax = 336;
    int client_v2_Interaction_event_location_nav_tab_labs = 337;
    int client_v2_Interaction_event_location_nav_tab_mail = 338;
    int client_v2_Interaction_event_location_nav_tab_notes = 339;
    int client_v2_Interaction_event_location_nav_tab_phone = 340;
    int client_v2_Interaction_event_location_nav_tab_scheduler = 341;
    int client_v2_Interaction_event_location_nav_tab_whiteboards = 342;
    int client_v2_Interaction_event_location_nav_tab_workflows = 343;
    int client_v2_Interaction_event_location_nav_tab_workvivo = 344;
    int client_v2_Interaction_event_location_nav_tab_videos = 345;
    /**
     * global_navigation_bar at 346 closes the nav_tab run, and 347 starts the activity center
     * group below. Nav_tab constants added later took 474 (nav_tab_dynamic) rather than a number
     * next to this run.
     */
    int client_v2_Interaction_event_location_global_navigation_bar = 346;

    /**
     * 474 sits between the new_*_item values 471 to 473 and remember_stay_connect_zr_checkbox at
     * 475, well away from the other nav_tab numbers.
     */
    int client_v2_Interaction_event_location_nav_tab_dynamic = 474;

    /**
     * 479 and 480 follow show_icon_labels_toggle at 478, declared elsewhere. Together with 474 to
     * 478 they show that one feature area's numbers are interleaved with other client_v2
     * constants.
     */
    int client_v2_Interaction_event_location_navigation_bar_resize_control = 479;
    int client_v2_Interaction_event_location_navigation_persistent_upgrade_button = 480;

    /**
     * The activity center group covers 347 to 356, except 348, which is
     * activity_center_filters_popup declared in the large block further down. Within this group,
     * 356 is declared before 355.
     */
    int client_v2_Interaction_event_location_activity_center_bar = 347;
    int client_v2_Interaction_event_location_more_options = 349;
    int client_v2_Interaction_event_location_manage_activity_center_notifications_window = 350;
    int client_v2_Interaction_event_location_primary_button = 351;
    int client_v2_Interaction_event_location_secondary_button = 352;
    int client_v2_Interaction_event_location_link_button = 353;
    int client_v2_Interaction_event_location_close_button = 354;
    int client_v2_Interaction_event_location_activity_center_items = 356;
    /**
     * post_meeting_action_button takes 355, the gap left between close_button at 354 and
     * activity_center_items at 356, even though it is declared last.
     */
    int client_v2_Interaction_event_location_post_meeting_action_button = 355;

    /**
     * account_id_button at 413 sits in the 410 to 440 run shared by the profile and settings
     * buttons, such as my_profile_button at 415 and settings_button at 416.
     */
    int client_v2_Interaction_event_location_account_id_button = 413;

    /**
     * This group is mostly alphabetical, but the numbers jump widely: anytime_meeting_button is
     * 437, availability_button is 412, calendar_button is 316 and docs_button is 500. The
     * nav_*_button entries take the tab value plus one, as noted for the tab group.
     */
    int client_v2_Interaction_event_location_anytime_meeting_button = 437;
    int client_v2_Interaction_event_location_availability_button = 412;
    int client_v2_Interaction_event_location_calendar_button = 316;
    int client_v2_Interaction_event_location_chat_button = 288;
    /**
     * docs_button (500) is a different location from nav_docs_button (385), and from docs_tab
     * (384). Code handling a click on documents must pick the one that matches where the click
     * happened.
     */
    int client_v2_Interaction_event_location_docs_button = 500;
    int client_v2_Interaction_event_location_help_button = 314;
    int client_v2_Interaction_event_location_meeting_settings_button = 422;
    int client_v2_Interaction_event_location_general_button = 417;
    int client_v2_Interaction_event_location_join_button = 430;
    int client_v2_Interaction_event_location_meet_button = 429;
    int client_v2_Interaction_event_location_my_profile_button = 415;
    int client_v2_Interaction_event_location_nav_apps_button = 395;
    /**
     * nav_back_button, nav_forward_button and nav_history_button take 309, 310 and 311 in a row.
     * The numbers up to 319 continue across other groups: search_button at 312, pair_zr_button at
     * 313, help_button at 314, active_center_button at 315, calendar_button at 316, aic_button at
     * 317, user_profile_button at 318 and nav_more_button at 319.
     */
    int client_v2_Interaction_event_location_nav_back_button = 309;
    int client_v2_Interaction_event_location_nav_calendar_button = 387;
    int client_v2_Interaction_event_location_nav_chat_button = 381;
    int client_v2_Interaction_event_location_nav_clips_button = 399;
    int client_v2_Interaction_event_location_nav_contacts_button = 397;
    int client_v2_Interaction_event_location_nav_docs_button = 385;
    int client_v2_Interaction_event_location_nav_events_button = 393;
    int client_v2_Interaction_event_location_nav_forward_button = 310;
    int client_v2_Interaction_event_location_nav_history_button = 311;
    int client_v2_Interaction_event_location_nav_home_button = 378;
    int client_v2_Interaction_event_location_nav_mail_button = 389;
    /**
     * At 319, nav_more_button is the number directly below nav_tab_home at 320. It is not part of
     * the +1 tab and button pairing, since no *_tab constant holds 318.
     */
    int client_v2_Interaction_event_location_nav_more_button = 319;
    int client_v2_Interaction_event_location_nav_notes_button = 401;
    int client_v2_Interaction_event_location_nav_phone_button = 383;
    int client_v2_Interaction_event_location_nav_scheduler_button = 409;
    int client_v2_Interaction_event_location_nav_whiteboard_button = 391;
    int client_v2_Interaction_event_location_nav_revenue_acc_button = 405;
    int client_v2_Interaction_event_location_nav_tasks_button = 403;
    int client_v2_Interaction_event_location_nav_workspace_button = 407;
    int client_v2_Interaction_event_location_nav_cci_button = 459;
    int client_v2_Interaction_event_location_nav_fax_button = 451;
    int client_v2_Interaction_event_location_nav_clinical_notes_button = 463;
    int client_v2_Interaction_event_location_nav_sms_button = 465;
    int client_v2_Interaction_event_location_nav_wfm_button = 467;
    int client_v2_Interaction_event_location_nav_shifts_button = 457;
    int client_v2_Interaction_event_location_nav_today_button = 455;
    int client_v2_Interaction_event_location_nav_survivability_button = 453;
    int client_v2_Interaction_event_location_nav_zra_button = 461;

    /**
     * The largest client_v2 block starts here. It is alphabetical by suffix from
     * active_center_button down to the toggle ending the z entries, and after that the
     * declarations are in no particular order. Its values lie within the client_v2 span of 261 to
     * 763.
     */
    int client_v2_Interaction_event_location_active_center_button = 315;
    int client_v2_Interaction_event_location_add_name_button = 266;
    int client_v2_Interaction_event_location_advanced_button = 515;
    int client_v2_Interaction_event_location_aic_button = 317;
    int client_v2_Interaction_event_location_allow_closed_captioning_toggle = 497;
    int client_v2_Interaction_event_location_animate_emojis_toggle = 522;
    int client_v2_Interaction_event_location_apps_button = 498;
    int client_v2_Interaction_event_location_assign_a_participant_to_type_button = 494;
    int client_v2_Interaction_event_location_audio_advanced_button = 715;
    int client_v2_Interaction_event_location_audio_button = 420;
    int client_v2_Interaction_event_location_auto_copy_invite_link_toggle = 679;
    int client_v2_Interaction_event_location_automatically_adjust_microphone_volume_toggle = 531;
    int client_v2_Interaction_event_location_background_noise_suppression_dropdown = 560;
    int client_v2_Interaction_event_location_banner_content = 281;
    int client_v2_Interaction_event_location_blocked_users_button = 611;
    /**
     * bo_buttons is 502, right between share_button at 503 and docs_button at 500 with
     * whiteboards_button at 499. The 497 to 505 stretch mixes in-meeting toolbar entries and
     * settings toggles.
     */
    int client_v2_Interaction_event_location_bo_buttons = 502;
    int client_v2_Interaction_event_location_bounce_application_icon_when_receiving_a_new_message_dropdown = 542;
    int client_v2_Interaction_event_location_business_hours_manage_button = 638;
    int client_v2_Interaction_event_location_call_control_actions_manage_button = 635;
    /**
     * Most button and dropdown pairs here are consecutive: call_queues 554/555,
     * shared_line_appearances 552/553 and video_calls 557/558. shared_line_groups is the
     * exception, with the button at 556 and the dropdown at 527, so pairing cannot be assumed from
     * the names.
     */
    int client_v2_Interaction_event_location_call_queues_button = 554;
    int client_v2_Interaction_event_location_call_queues_dropdown = 555;
    /**
     * The name-editing controls form a run from 266 to 273: add_name_button,
     * cancel_edit_name_button, revert_name_button, save_speaker_name_button,
     * edit_registered_name_button, save_edit_registered_name_button, keep_editing_button and
     * discrad_changes_button, though alphabetical order scatters them here.
     */
    int client_v2_Interaction_event_location_cancel_edit_name_button = 267;
    int client_v2_Interaction_event_location_change_status_to_away_when_inactive_for_dropdown = 562;
    int client_v2_Interaction_event_location_chat_display_size_dropdown = 534;
    int client_v2_Interaction_event_location_check_for_update_item = 301;
    int client_v2_Interaction_event_location_clear_local_data_and_cookies_button = 729;
    int client_v2_Interaction_event_location_clear_locally_cached_files_button = 608;
    /**
     * The five continue_*_button constants for specific sign-in options take 371 to 375, while
     * plain continue_button is 262. Next to them in number are next_button at 370 and
     * logged_in_screen at 376.
     */
    int client_v2_Interaction_event_location_continue_apple_button = 372;
    int client_v2_Interaction_event_location_continue_button = 262;
    int client_v2_Interaction_event_location_continue_facebook_button = 373;
    int client_v2_Interaction_event_location_continue_google_button = 371;
    int client_v2_Interaction_event_location_continue_microsoft_button = 374;
    int client_v2_Interaction_event_location_continue_sso_button = 375;
    int client_v2_Interaction_event_location_copy_direct_chat_link_item = 299;
    int client_v2_Interaction_event_location_copy_the_api_token_button = 492;
    int client_v2_Interaction_event_location_deeplink = 280;
    int client_v2_Interaction_event_location_default_app_for_click_to_dial_dropdown = 546;
    int client_v2_Interaction_event_location_default_language_dropdown = 545;
    int client_v2_Interaction_event_location_deselect_cached_files_button = 609;
    /**
     * discrad_changes_button (273) and keep_editing_button (272) are consecutive. The sign-up and
     * sign-in buttons begin at 274 directly after them.
     */
    int client_v2_Interaction_event_location_discrad_changes_button = 273;
    int client_v2_Interaction_event_location_dismiss_meeting_button = 284;
    int client_v2_Interaction_event_location_display_and_controls_button = 573;
    int client_v2_Interaction_event_location_download_mobile_app_item = 304;
    int client_v2_Interaction_event_location_echo_cancellation_checkbox = 566;
    int client_v2_Interaction_event_location_echo_cancellation_dropdown = 559;
    /**
     * The *_item constants from 297 to 308 form one run: edit_profile_item, plan_billing_item,
     * copy_direct_chat_link_item, forward_calls_item, check_for_update_item,
     * set_status_message_item, discover_whats_new_item, download_mobile_app_item, settings_item,
     * submit_zoomie_feedback_item, switch_account_item and sign_out_item. Alphabetical declaration
     * spreads them across the block.
     */
    int client_v2_Interaction_event_location_edit_profile_item = 297;
    int client_v2_Interaction_event_location_edit_registered_name_button = 270;
    int client_v2_Interaction_event_location_forward_calls_item = 300;
    int client_v2_Interaction_event_location_full_transcript_button = 265;
    int client_v2_Interaction_event_location_global_search_bar = 410;
    /**
     * help_sub_menu at 293 sits among the account menu numbers: show_email_item at 292,
     * switch_account_panel_from_menu at 294, switch_account_panel_from_email at 295 and
     * sign_out_account_panel at 296.
     */
    int client_v2_Interaction_event_location_help_sub_menu = 293;
    int client_v2_Interaction_event_location_high_fidelity_music_mode_checkbox = 567;
    int client_v2_Interaction_event_location_hide_chat_notifications_during_meetings_toggle = 710;
    int client_v2_Interaction_event_location_hide_incoming_calls_toggle = 564;
    int client_v2_Interaction_event_location_hide_incoming_calls_while_on_a_call_dropdown = 549;
    int client_v2_Interaction_event_location_hide_profile_pictures_toggle = 517;
    int client_v2_Interaction_event_location_hide_zoom_assistant_when_no_active_call_checkbox = 726;
    int client_v2_Interaction_event_location_input_message_box = 285;
    int client_v2_Interaction_event_location_join_meeting_button = 276;
    int client_v2_Interaction_event_location_keep_editing_button = 272;
    int client_v2_Interaction_event_location_keep_meeting_controls_visible_toggle = 682;
    int client_v2_Interaction_event_location_lock_caption_language_toggle = 496;
    int client_v2_Interaction_event_location_manage_activity_center_notifications_button = 695;
    int client_v2_Interaction_event_location_manage_greeting_button = 631;
    int client_v2_Interaction_event_location_manage_notification_settings_menu = 477;
    /**
     * The manage_tab_badges_* dropdowns use 535 to 540, plus shared_spaces at 528, which is
     * separated from the rest. Code that treats all badge dropdowns alike has to test 528 as well
     * as the 535 to 540 range.
     */
    int client_v2_Interaction_event_location_manage_tab_badges_apps_dropdown = 537;
    int client_v2_Interaction_event_location_manage_tab_badges_channels_dropdown = 539;
    int client_v2_Interaction_event_location_manage_tab_badges_chats_dropdown = 540;
    int client_v2_Interaction_event_location_manage_tab_badges_folders_dropdown = 535;
    int client_v2_Interaction_event_location_manage_tab_badges_meeting_chats_dropdown = 538;
    int client_v2_Interaction_event_location_manage_tab_badges_shared_spaces_dropdown = 528;
    int client_v2_Interaction_event_location_manage_tab_badges_starred_dropdown = 536;
    int client_v2_Interaction_event_location_meet_now_item = 440;
    int client_v2_Interaction_event_location_meeting_banner = 361;
    int client_v2_Interaction_event_location_my_notes_home_button = 481;
    /**
     * nav_tab_chat (321) belongs numerically to the nav_tab run from 320 to 345, but it is
     * declared here in the alphabetical block, not with the other nav_tab constants.
     */
    int client_v2_Interaction_event_location_nav_tab_chat = 321;
    /**
     * The new_*_item entries fill 441 to 449, where record_clip_item is 448, and then resume at
     * 471 to 473 for the present, paper and sheet items. A check written as a single range would
     * miss one of the two runs.
     */
    int client_v2_Interaction_event_location_new_chat_message_item = 442;
    int client_v2_Interaction_event_location_new_doc_item = 444;
    int client_v2_Interaction_event_location_new_email_item = 449;
    int client_v2_Interaction_event_location_new_note_item = 445;
    int client_v2_Interaction_event_location_new_paper_item = 472;
    int client_v2_Interaction_event_location_new_phone_call_item = 441;
    int client_v2_Interaction_event_location_new_present_item = 471;
    int client_v2_Interaction_event_location_new_sheet_item = 473;
    int client_v2_Interaction_event_location_new_sms_message_item = 443;
    int client_v2_Interaction_event_location_new_task_item = 446;
    int client_v2_Interaction_event_location_new_whiteboard_item = 447;
    int client_v2_Interaction_event_location_next_button = 370;
    int client_v2_Interaction_event_location_notification_sound_button = 418;
    int client_v2_Interaction_event_location_notify_me_dropdown = 548;
    int client_v2_Interaction_event_location_open_aic_button = 287;
    int client_v2_Interaction_event_location_optimize_for_third_party_video_editors_toggle = 651;
    int client_v2_Interaction_event_location_personal_id_meeting_button = 434;
    /**
     * play_button is 264 here, 131 for chat_v2 and 1003 for meetings_v2. Each area's player
     * control has its own value.
     */
    int client_v2_Interaction_event_location_phone_settings_button = 424;
    int client_v2_Interaction_event_location_plan_billing_item = 298;
    int client_v2_Interaction_event_location_play_button = 264;
    /**
     * The numbers from 357 to 369 are split across this block: room_options_panel 357,
     * remember_join_companion_checkbox 358, auto_join_as_companion 359, calendar_start_from_room
     * 360, meeting_banner 361, switch_view_mode_menu_item 362, start_with_video_item 363,
     * use_pmi_item 364, pmi_sub_menu 365, scan_qr_code_button 366, scan_qr_code_camera 367 and
     * aic_optimize_navigation_dialog 368.
     */
    int client_v2_Interaction_event_location_pmi_sub_menu = 365;
    int client_v2_Interaction_event_location_preferred_message_translation_language_dropdown = 541;
    int client_v2_Interaction_event_location_preferred_translation_language_dropdown = 544;
    int client_v2_Interaction_event_location_record_audio_button = 433;
    int client_v2_Interaction_event_location_record_clip_item = 448;
    int client_v2_Interaction_event_location_record_separate_participant_audio_toggle = 653;
    int client_v2_Interaction_event_location_record_video_during_screen_sharing_toggle = 656;
    int client_v2_Interaction_event_location_recording_button = 572;
    int client_v2_Interaction_event_location_report_problem_button = 628;
    int client_v2_Interaction_event_location_reset_left_sidebar_to_default_button = 620;
    int client_v2_Interaction_event_location_revert_name_button = 268;
    int client_v2_Interaction_event_location_run_a_test_meeting_button = 576;
    int client_v2_Interaction_event_location_save_edit_registered_name_button = 271;
    int client_v2_Interaction_event_location_save_speaker_name_button = 269;
    int client_v2_Interaction_event_location_screen_capture_mode_dropdown = 547;
    int client_v2_Interaction_event_location_schedule_button = 431;
    int client_v2_Interaction_event_location_schedule_event_item = 439;
    int client_v2_Interaction_event_location_set_status_message_item = 302;
    int client_v2_Interaction_event_location_settings_button = 416;
    int client_v2_Interaction_event_location_settings_item = 305;
    int client_v2_Interaction_event_location_share_button = 503;
    int client_v2_Interaction_event_location_share_screen_button = 432;
    /**
     * At 762, shared_can_be_seen_by_dropdown is the second-highest client_v2 value. Only
     * ads_widget_primary_button at 763 is higher, and 764 starts the clips_v2 block.
     */
    int client_v2_Interaction_event_location_shared_can_be_seen_by_dropdown = 762;
    int client_v2_Interaction_event_location_shared_line_appearances_button = 552;
    int client_v2_Interaction_event_location_shared_line_appearances_dropdown = 553;
    int client_v2_Interaction_event_location_shared_line_groups_button = 556;
    int client_v2_Interaction_event_location_shared_line_groups_dropdown = 527;
    int client_v2_Interaction_event_location_show_email_item = 292;
    int client_v2_Interaction_event_location_show_icon_labels_toggle = 478;
    int client_v2_Interaction_event_location_show_link_preview_toggle = 612;
    int client_v2_Interaction_event_location_show_phone_webview_button = 627;
    int client_v2_Interaction_event_location_show_webrtc_controller_button = 626;
    int client_v2_Interaction_event_location_show_unread_count_for_channel_toggle = 607;
    int client_v2_Interaction_event_location_show_unread_count_for_meeting_chat_toggle = 606;
    /**
     * The three watermark constants are 482, 483 and 484: show_watermark_toggle,
     * watermark_on_shared_content_toggle, then show_watermark_on_video_feeds_toggle. They are
     * declared in a different order.
     */
    int client_v2_Interaction_event_location_show_watermark_on_video_feeds_toggle = 484;
    int client_v2_Interaction_event_location_show_watermark_toggle = 482;
    /**
     * The sign-in flow buttons occupy 274 to 278, with sign_up at 274, sign_in at 275,
     * join_meeting at 276 and the two account variants at 277 and 278. The sign-out entries sit
     * elsewhere: sign_out_button at 428 and sign_out_item at 308.
     */
    int client_v2_Interaction_event_location_sign_in_button = 275;
    int client_v2_Interaction_event_location_sign_in_previous_account_button = 277;
    int client_v2_Interaction_event_location_sign_into_different_account_button = 278;
    int client_v2_Interaction_event_location_sign_out_button = 428;
    int client_v2_Interaction_event_location_sign_out_item = 308;
    int client_v2_Interaction_event_location_sign_up_button = 274;
    int client_v2_Interaction_event_location_siri_shortcuts_button = 468;
    int client_v2_Interaction_event_location_snooze_meeting_button = 283;
    int client_v2_Interaction_event_location_start_button = 263;
    int client_v2_Interaction_event_location_start_meeting_button = 282;
    int client_v2_Interaction_event_location_start_voice_recorder_button = 261;
    int client_v2_Interaction_event_location_start_with_video_item = 363;
    int client_v2_Interaction_event_location_statistics_button = 571;
    int client_v2_Interaction_event_location_stereo_audio_checkbox = 565;
    int client_v2_Interaction_event_location_submit_zoomie_feedback_item = 306;
    int client_v2_Interaction_event_location_take_notes_button = 476;
    int client_v2_Interaction_event_location_tap_to_hotdesk_button = 425;
    int client_v2_Interaction_event_location_team_chat_settings_button = 423;
    int client_v2_Interaction_event_location_test_microphone_button = 568;
    int client_v2_Interaction_event_location_test_speaker_button = 569;
    int client_v2_Interaction_event_location_use_pmi_item = 364;
    /**
     * The three assistant settings take 726, 727 and 728 in a row, while alphabetical order lists
     * them as 728 and 727 here and 726 earlier. The entries that follow in number, 729
     * clear_local_data_and_cookies_button and 730 automatically_receive_a_call_toggle, belong to
     * other settings.
     */
    int client_v2_Interaction_event_location_use_zoom_assistant_for_meetings_toggle = 728;
    int client_v2_Interaction_event_location_use_zoom_assistant_for_phone_toggle = 727;
    int client_v2_Interaction_event_location_user_profile_button = 318;
    int client_v2_Interaction_event_location_user_status_panel = 290;
    int client_v2_Interaction_event_location_video_calls_button = 557;
    int client_v2_Interaction_event_location_video_calls_dropdown = 558;
    int client_v2_Interaction_event_location_video_effects_button = 419;
    int client_v2_Interaction_event_location_video_and_effects_button = 575;
    int client_v2_Interaction_event_location_voicemail_prioritization_manage_topics_button = 629;
    int client_v2_Interaction_event_location_voicemail_prioritization_toggle = 630;
    int client_v2_Interaction_event_location_watermark_on_shared_content_toggle = 483;
    int client_v2_Interaction_event_location_whiteboards_button = 499;
    int client_v2_Interaction_event_location_work_location_button = 414;
    int client_v2_Interaction_event_location_work_location_panel = 291;
    int client_v2_Interaction_event_location_zoom_app_icon = 369;
    int client_v2_Interaction_event_location_zoom_rooms_auto_detection_toggle = 735;
    /**
     * From here to the end of the client_v2 block the declarations follow no alphabetical or
     * numeric order. A new constant added here cannot be placed by sorting, and the whole
     * interface has to be searched for its number first.
     */
    int client_v2_Interaction_event_location_auto_answer_call_queue_calls_dropdown = 543;
    int client_v2_Interaction_event_location_auto_start_my_notes_toggle = 689;
    int client_v2_Interaction_event_location_away_when_inactive_toggle = 737;
    int client_v2_Interaction_event_location_calendar_start_from_room = 360;
    int client_v2_Interaction_event_location_cc_font_type_dropdown = 533;
    int client_v2_Interaction_event_location_cc_position_dropdown = 532;
    int client_v2_Interaction_event_location_closed_captioning_typing_privilege_toggle = 578;
    int client_v2_Interaction_event_location_do_not_disturb_hours_end_time_dropdown = 550;
    int client_v2_Interaction_event_location_do_not_disturb_hours_start_time_dropdown = 551;
    int client_v2_Interaction_event_location_hide_own_video_from_gallery_toggle = 678;
    int client_v2_Interaction_event_location_ask_me_to_confirm_when_leaving_toggle = 670;
    int client_v2_Interaction_event_location_do_not_auto_end_meeting_on_inactivity_toggle = 666;
    int client_v2_Interaction_event_location_do_not_disturb_hours_toggle = 712;
    int client_v2_Interaction_event_location_keep_zoom_apps_open_toggle = 669;
    int client_v2_Interaction_event_location_play_audio_chime_for_mute_unmute_toggle = 680;
    int client_v2_Interaction_event_location_show_me_as_active_speaker_toggle = 677;
    int client_v2_Interaction_event_location_bounce_application_icon_toggle = 613;
    int client_v2_Interaction_event_location_remote_control_permission_toggle = 579;
    int client_v2_Interaction_event_location_check_grammar_with_spelling_toggle = 615;
    int client_v2_Interaction_event_location_check_spelling_while_typing_toggle = 616;
    int client_v2_Interaction_event_location_correct_spelling_automatically_toggle = 614;
    int client_v2_Interaction_event_location_include_timestamp_toggle = 657;
    int client_v2_Interaction_event_location_allow_participants_share_docs_toggle = 491;
    int client_v2_Interaction_event_location_allow_participants_share_wb_toggle = 490;
    int client_v2_Interaction_event_location_enable_diagnostic_data_viewer_toggle = 739;
    /**
     * The audio processing radio buttons and toggles fill 719 to 725: original_sound_for_musicians
     * 719, noise_removal 720, audio_input_channels_manage 721, use_specific_audio_input_channels
     * 722, personalized_audio_isolation 723, hear_incoming_call_ringtones_on_additional_device 724
     * and spatial_audio 725.
     */
    int client_v2_Interaction_event_location_noise_removal_radio_button = 720;
    int client_v2_Interaction_event_location_optimize_incoming_video_quality_super_resolution_toggle = 664;
    int client_v2_Interaction_event_location_scale_to_fit_content_toggle = 650;
    int client_v2_Interaction_event_location_setup_ai_companion_button = 736;
    int client_v2_Interaction_event_location_share_selected_app_window_only_toggle = 644;
    int client_v2_Interaction_event_location_use_hand_gestures_to_activate_reactions_toggle = 521;
    int client_v2_Interaction_event_location_keep_microphone_muted_toggle = 692;
    int client_v2_Interaction_event_location_auto_enable_companion_microphone_toggle = 731;
    int client_v2_Interaction_event_location_all_screens_mode_toggle = 485;
    int client_v2_Interaction_event_location_personalized_audio_isolation_radio_button = 723;
    int client_v2_Interaction_event_location_enter_full_screen_automatically_toggle = 690;
    int client_v2_Interaction_event_location_original_sound_for_musicians_radio_button = 719;
    int client_v2_Interaction_event_location_keep_camera_off_toggle = 693;
    int client_v2_Interaction_event_location_set_meeting_timers_toggle = 487;
    int client_v2_Interaction_event_location_spatial_audio_toggle = 725;
    int client_v2_Interaction_event_location_auto_detect_voice_activity_for_my_notes_toggle = 704;
    int client_v2_Interaction_event_location_keep_unconverted_recording_files_toggle = 652;
    int client_v2_Interaction_event_location_suggest_switching_to_usb_audio_devices_checkbox = 530;
    int client_v2_Interaction_event_location_show_green_border_around_shared_content_toggle = 648;
    int client_v2_Interaction_event_location_show_reactions_above_toolbar_toggle = 523;
    int client_v2_Interaction_event_location_receiving_video_toggle = 662;
    int client_v2_Interaction_event_location_show_participants_names_toggle = 658;
    int client_v2_Interaction_event_location_allow_all_participants_record_to_computer_toggle = 508;
    int client_v2_Interaction_event_location_allow_request_host_to_start_cloud_recording_toggle = 507;
    int client_v2_Interaction_event_location_auto_join_as_companion = 359;
    int client_v2_Interaction_event_location_in_meeting_file_upload_completed_toggle = 587;
    int client_v2_Interaction_event_location_play_audio_chime_when_raised_hand_toggle = 671;
    int client_v2_Interaction_event_location_new_recordings_available_toggle = 702;
    int client_v2_Interaction_event_location_automatically_receive_a_call_toggle = 730;
    int client_v2_Interaction_event_location_auto_open_selected_apps_manage_button = 688;
    int client_v2_Interaction_event_location_play_new_chat_message_sound_toggle = 713;
    /**
     * This radio button is 699, the all_messages radio button is 700 and the new_chat_messages
     * toggle is 701. The three entries for one setting are consecutive even though they are
     * declared far apart.
     */
    int client_v2_Interaction_event_location_new_chat_messages_direct_message_mentions_and_replies_only_radio_button = 699;
    int client_v2_Interaction_event_location_hide_incoming_phone_calls_during_meetings_toggle = 711;
    int client_v2_Interaction_event_location_open_cloud_recording_storage_button = 659;
    int client_v2_Interaction_event_location_automatically_start_live_transcript_toggle = 634;
    int client_v2_Interaction_event_location_keywords_mentioned_manage_button = 697;
    int client_v2_Interaction_event_location_show_message_preview_for_chat_notifications_toggle = 708;
    int client_v2_Interaction_event_location_scan_qr_code_camera = 367;
    int client_v2_Interaction_event_location_enable_waiting_room_toggle = 518;
    int client_v2_Interaction_event_location_scan_qr_code_button = 366;
    int client_v2_Interaction_event_location_settings_panel = 574;
    int client_v2_Interaction_event_location_share_realtime_meeting_content_with_apps_toggle = 488;
    int client_v2_Interaction_event_location_closed_captioning_available_toggle = 586;
    int client_v2_Interaction_event_location_participant_raised_lowered_hand_panelist_toggle = 591;
    int client_v2_Interaction_event_location_sync_headset_buttons_toggle = 717;
    int client_v2_Interaction_event_location_allow_all_participants_request_host_to_start_ai_companion_toggle = 509;
    int client_v2_Interaction_event_location_show_non_video_participants_toggle = 674;
    int client_v2_Interaction_event_location_sign_out_account_panel = 296;
    int client_v2_Interaction_event_location_show_chat_bullets_toggle = 524;
    int client_v2_Interaction_event_location_show_video_and_screen_share_side_by_side_checkbox = 655;
    /**
     * about_settings_button is 426, inside the settings button run that goes from settings_button
     * at 416 to switch_account_button at 427.
     */
    int client_v2_Interaction_event_location_about_settings_button = 426;
    int client_v2_Interaction_event_location_accessibility_button = 526;
    int client_v2_Interaction_event_location_accessiblity_button = 421;
    /**
     * activity_center_filters_popup fills 348, the one number missing from the activity center
     * group declared near the top. Code treating 347 to 356 as the activity center range would
     * include this entry.
     */
    int client_v2_Interaction_event_location_activity_center_filters_popup = 348;
    /**
     * 763 is the highest client_v2 value. The clips_v2 numbers start at 764 directly after it, so
     * client_v2 has no free number left at its upper end.
     */
    int client_v2_Interaction_event_location_ads_widget_primary_button = 763;
    int client_v2_Interaction_event_location_aic_optimize_navigation_dialog = 368;
    int client_v2_Interaction_event_location_allow_all_participants_chat_toggle = 513;
    int client_v2_Interaction_event_location_allow_all_participants_rename_themselves_toggle = 512;
    int client_v2_Interaction_event_location_allow_all_participants_start_video_toggle = 510;
    int client_v2_Interaction_event_location_allow_all_participants_unmute_themselves_toggle = 511;
    int client_v2_Interaction_event_location_allow_facilitate_toggle = 489;
    int client_v2_Interaction_event_location_always_show_captions_toggle = 595;
    int client_v2_Interaction_event_location_audio_input_channels_manage_button = 721;
    int client_v2_Interaction_event_location_audio_muted_by_host_toggle = 590;
    int client_v2_Interaction_event_location_automatically_connect_to_computer_audio_toggle = 691;
    int client_v2_Interaction_event_location_avatar_image = 411;
    int client_v2_Interaction_event_location_back_button = 570;
    int client_v2_Interaction_event_location_back_to_meeting_button = 469;
    int client_v2_Interaction_event_location_call_room_button = 470;
    int client_v2_Interaction_event_location_can_share_at_a_time_dropdown = 761;
    /**
     * The eight caption colour buttons fill 596 to 603 exactly once, declared alphabetically
     * rather than by value. 595 (always_show_captions_toggle) and 604
     * (disable_gif_animations_toggle) border the run.
     */
    int client_v2_Interaction_event_location_caption_black_text_on_light_rose_pink_background_button = 596;
    int client_v2_Interaction_event_location_caption_black_text_on_pale_aqua_background_button = 600;
    int client_v2_Interaction_event_location_caption_black_text_on_soft_blue_background_button = 598;
    int client_v2_Interaction_event_location_caption_black_text_on_white_background_button = 602;
    int client_v2_Interaction_event_location_caption_language_dropdown = 758;
    int client_v2_Interaction_event_location_caption_white_text_on_dark_background_button = 603;
    int client_v2_Interaction_event_location_caption_white_text_on_dark_navy_background_button = 599;
    int client_v2_Interaction_event_location_caption_white_text_on_deep_maroon_background_button = 597;
    int client_v2_Interaction_event_location_caption_white_text_on_deep_teal_background_button = 601;
    int client_v2_Interaction_event_location_captions_button = 501;
    int client_v2_Interaction_event_location_cohost_privilege_toggle = 580;
    /**
     * The colour mode buttons are 749 (system), 750 (dark) and 751 (light). The theme buttons just
     * below them in number are 745 to 748, declared further down in the order 747, 746, 748, 745.
     */
    int client_v2_Interaction_event_location_color_mode_system_button = 749;
    int client_v2_Interaction_event_location_contacts_mentioned_manage_button = 696;
    int client_v2_Interaction_event_location_custom_contact_ringtones_button = 714;
    int client_v2_Interaction_event_location_dark_color_mode_button = 750;
    int client_v2_Interaction_event_location_dim_video_on_flashing_patterns_toggle = 605;
    int client_v2_Interaction_event_location_disable_gif_animations_toggle = 604;
    int client_v2_Interaction_event_location_discover_whats_new_item = 303;
    int client_v2_Interaction_event_location_enable_manual_captioner_toggle = 495;
    int client_v2_Interaction_event_location_enable_qa_toggle = 505;
    int client_v2_Interaction_event_location_except_group_chats_and_channels_button = 698;
    int client_v2_Interaction_event_location_focus_mode_toggle = 486;
    int client_v2_Interaction_event_location_hear_incoming_call_ringtones_on_additional_device_toggle = 724;
    int client_v2_Interaction_event_location_host_privilege_toggle = 581;
    int client_v2_Interaction_event_location_i_will_type_button = 493;
    int client_v2_Interaction_event_location_im_chat_received_toggle = 585;
    int client_v2_Interaction_event_location_keep_participant_names_visible_toggle = 685;
    int client_v2_Interaction_event_location_light_color_mode_button = 751;
    int client_v2_Interaction_event_location_live_performance_audio_toggle = 718;
    int client_v2_Interaction_event_location_location_permission_toggle = 639;
    int client_v2_Interaction_event_location_lock_meeting_toggle = 519;
    int client_v2_Interaction_event_location_logged_in_screen = 376;
    /**
     * The digits inside these two names are part of the identifier only; the constants hold 673
     * and 672. Neither value can be derived from the digits.
     */
    int client_v2_Interaction_event_location_maximum_participants_per_screen_25_radio_button = 673;
    int client_v2_Interaction_event_location_maximum_participants_per_screen_49_radio_button = 672;
    int client_v2_Interaction_event_location_meeting_and_webinars_advanced_button = 668;
    /**
     * The two meeting-window radio buttons are consecutive, with separate windows at 686 and one
     * window at 687. Alphabetical declaration puts 687 first.
     */
    int client_v2_Interaction_event_location_meeting_window_view_one_window_radio_button = 687;
    int client_v2_Interaction_event_location_meeting_window_view_separate_windows_radio_button = 686;
    int client_v2_Interaction_event_location_menu_options_manage_button = 633;
    int client_v2_Interaction_event_location_move_messages_with_new_replies_to_bottom_toggle = 617;
    int client_v2_Interaction_event_location_new_chat_messages_all_messages_radio_button = 700;
    int client_v2_Interaction_event_location_new_chat_messages_toggle = 701;
    int client_v2_Interaction_event_location_open_badge_setting_page_button = 621;
    int client_v2_Interaction_event_location_open_diagnostic_data_viewer_link = 738;
    int client_v2_Interaction_event_location_open_multiple_sections_or_folders_radio_button = 622;
    int client_v2_Interaction_event_location_open_new_chat_window_on_push_notification_toggle = 709;
    int client_v2_Interaction_event_location_open_one_sections_or_folders_radio_button = 623;
    int client_v2_Interaction_event_location_optimization_preference_radio_button = 742;
    int client_v2_Interaction_event_location_optimize_outgoing_video_quality_with_de_noise_toggle = 663;
    int client_v2_Interaction_event_location_pair_zoom_room_button = 435;
    /**
     * pair_zr_button (313) and pair_zoom_room_button (435) are separate constants with separate
     * values. Code reacting to either has to test both.
     */
    int client_v2_Interaction_event_location_pair_zr_button = 313;
    int client_v2_Interaction_event_location_participant_joined_left_meeting_host_only_toggle = 593;
    int client_v2_Interaction_event_location_participant_joined_left_waiting_room_host_only_toggle = 592;
    int client_v2_Interaction_event_location_participants_button = 516;
    int client_v2_Interaction_event_location_personal_wallpaper_button = 675;
    int client_v2_Interaction_event_location_play_audio_chime_raised_hand_toggle = 520;
    int client_v2_Interaction_event_location_press_and_hold_space_key_to_temporarily_unmute_toggle = 681;
    int client_v2_Interaction_event_location_private_in_meeting_chat_received_toggle = 583;
    int client_v2_Interaction_event_location_profile_email_drop_down_button = 289;
    int client_v2_Interaction_event_location_public_in_meeting_chat_received_toggle = 584;
    int client_v2_Interaction_event_location_reactions_intensity_dropdown = 752;
    int client_v2_Interaction_event_location_reclaim_memory_from_unused_tabs_toggle = 743;
    int client_v2_Interaction_event_location_recording_advanced_button = 654;
    int client_v2_Interaction_event_location_recording_permission_toggle = 582;
    int client_v2_Interaction_event_location_remember_join_companion_checkbox = 358;
    int client_v2_Interaction_event_location_remember_stay_connect_zr_checkbox = 475;
    int client_v2_Interaction_event_location_reminders_to_open_my_notes_in_other_apps_button = 703;
    /**
     * reorder_more_button fills 379, between nav_home_button at 378 and chat_tab at 380. It is the
     * only non-tab, non-nav number inside that stretch.
     */
    int client_v2_Interaction_event_location_reorder_more_button = 379;
    int client_v2_Interaction_event_location_reset_meeting_disclaimers_reset_button = 665;
    int client_v2_Interaction_event_location_reset_navigation_bar_order_button = 744;
    int client_v2_Interaction_event_location_room_options_panel = 357;
    int client_v2_Interaction_event_location_screen_share_fps_limit_toggle = 641;
    int client_v2_Interaction_event_location_screen_sharing_started_stopped_by_participant_toggle = 588;
    int client_v2_Interaction_event_location_search_button = 312;
    int client_v2_Interaction_event_location_see_shared_content_in_side_by_side_mode_toggle = 649;
    int client_v2_Interaction_event_location_select_all_cached_files_button = 610;
    int client_v2_Interaction_event_location_select_local_storage_location_after_every_meeting_toggle = 660;
    int client_v2_Interaction_event_location_sending_video_toggle = 661;
    int client_v2_Interaction_event_location_setup_ringtones_button = 637;
    int client_v2_Interaction_event_location_share_screen_advance_button = 645;
    int client_v2_Interaction_event_location_show_chat_previews_toggle = 525;
    int client_v2_Interaction_event_location_show_fax_in_navigation_toolbar_toggle = 636;
    int client_v2_Interaction_event_location_show_meeting_timer_toggle = 684;
    int client_v2_Interaction_event_location_show_participant_profile_pictures_in_chat_toggle = 683;
    int client_v2_Interaction_event_location_show_video_preview_first_toggle = 694;
    int client_v2_Interaction_event_location_show_zoom_room_icon_always_show_radio_button = 733;
    int client_v2_Interaction_event_location_show_zoom_room_icon_not_always_show_radio_button = 732;
    int client_v2_Interaction_event_location_show_zoom_room_icon_toggle = 734;
    int client_v2_Interaction_event_location_show_zoom_workplace_app_and_meeting_windows_include_toolbar_checkbox = 646;
    int client_v2_Interaction_event_location_show_zoom_workplace_app_and_meeting_windows_toggle = 647;
    int client_v2_Interaction_event_location_show_zoom_workplace_in_macos_menu_bar_toggle = 740;
    int client_v2_Interaction_event_location_silence_system_notifications_toggle = 563;
    /**
     * These two radio buttons are 618 (latest) and 619 (first). They are distinct from chat_v2's
     * at_first_unread_message (207) and at_latest_unread_message (208), which go in the opposite
     * order.
     */
    int client_v2_Interaction_event_location_start_at_the_first_unread_radio_button = 619;
    int client_v2_Interaction_event_location_start_at_the_latest_unread_radio_button = 618;
    int client_v2_Interaction_event_location_statistic_report_problem_button = 577;
    int client_v2_Interaction_event_location_stop_audio_and_video_when_computer_locks_toggle = 676;
    int client_v2_Interaction_event_location_stop_incoming_video_toggle = 667;
    int client_v2_Interaction_event_location_suspend_participant_activities_button = 514;
    int client_v2_Interaction_event_location_switch_account_button = 427;
    int client_v2_Interaction_event_location_switch_account_item = 307;
    /**
     * The two switch_account_panel entries are 294 (from_menu) and 295 (from_email). They are
     * declared in reverse and sit next to help_sub_menu at 293.
     */
    int client_v2_Interaction_event_location_switch_account_panel_from_email = 295;
    int client_v2_Interaction_event_location_switch_account_panel_from_menu = 294;
    int client_v2_Interaction_event_location_switch_view_mode_menu_item = 362;
    int client_v2_Interaction_event_location_sync_buttons_on_airpods_checkbox = 716;
    int client_v2_Interaction_event_location_theme_agave_button = 747;
    int client_v2_Interaction_event_location_theme_bloom_button = 746;
    int client_v2_Interaction_event_location_theme_classic_button = 748;
    int client_v2_Interaction_event_location_theme_rose_button = 745;
    int client_v2_Interaction_event_location_transcribe_in_my_notes_toggle = 506;
    int client_v2_Interaction_event_location_transfer_meeting_banner = 436;
    int client_v2_Interaction_event_location_transfer_meeting_button = 438;
    /**
     * The upcoming-meetings settings use 529 for this radio button, then 705 (zoom_meetings_only),
     * 706 (all) and 707 (the toggle). Two all-meetings radio buttons therefore exist under
     * different numbers, 529 and 706.
     */
    int client_v2_Interaction_event_location_upcoming_meetings_all_meetings_and_events_radio_button = 529;
    int client_v2_Interaction_event_location_upcoming_meetings_radio_button_all = 706;
    int client_v2_Interaction_event_location_upcoming_meetings_radio_button_zoom_meetings_only = 705;
    int client_v2_Interaction_event_location_upcoming_meetings_toggle = 707;
    int client_v2_Interaction_event_location_update_app_automatically_toggle = 741;
    int client_v2_Interaction_event_location_use_mac_system_picker_toggle = 643;
    int client_v2_Interaction_event_location_use_specific_audio_input_channels_toggle = 722;
    int client_v2_Interaction_event_location_use_tcp_connection_for_screen_sharing_toggle = 642;
    int client_v2_Interaction_event_location_video_sharing_toggle = 640;
    int client_v2_Interaction_event_location_video_stopped_by_host_toggle = 589;
    int client_v2_Interaction_event_location_videomail_greeting_toggle = 632;
    /**
     * The who_can_* dropdowns take 753 to 760, apart from 758, which is caption_language_dropdown.
     * can_share_at_a_time_dropdown is 761 and shared_can_be_seen_by_dropdown is 762.
     */
    int client_v2_Interaction_event_location_who_can_create_doc_dropdown = 757;
    int client_v2_Interaction_event_location_who_can_initiate_wb_dropdown = 755;
    int client_v2_Interaction_event_location_who_can_share_dropdown = 760;
    int client_v2_Interaction_event_location_who_can_share_when_else_sharing_dropdown = 756;
    int client_v2_Interaction_event_location_who_can_start_collaboration_dropdown = 754;
    int client_v2_Interaction_event_location_who_can_start_collaboration_when_else_collaborating_dropdown = 753;
    int client_v2_Interaction_event_location_who_can_start_pbo_dropdown = 759;
    /**
     * This is the last line of the large client_v2 block, but its value, 561, is in the middle of
     * the block's range. The block's highest and lowest values are found elsewhere in it.
     */
    int client_v2_Interaction_event_location_zoom_room_setting_dropdown = 561;
    /**
     * The chat_v2 constants run from 94 to 260 and start with dropdown at 94, right after
     * calendar_v2's 93. This first part, down to input_text_view, is unordered. From accept_button
     * onward the entries are alphabetical. A few chat_v2 constants are also declared after the
     * block: 96, 102, 153 and 226 to 228.
     */
    int chat_v2_Interaction_event_location_dropdown = 94;
    int chat_v2_Interaction_event_location_back_button = 168;
    int chat_v2_Interaction_event_location_chat_sidebar_dropdown = 157;
    int chat_v2_Interaction_event_location_add_new_app_list = 196;
    /**
     * The thread-related locations are spread out: thread 158, thread_summary_page 180,
     * thread_message 201, replies_page 203, thread_summary_popup 204 and thread_reply_box 205.
     * float_thread_action_bar is 202.
     */
    int chat_v2_Interaction_event_location_thread = 158;
    int chat_v2_Interaction_event_location_bot_msg_card = 171;
    int chat_v2_Interaction_event_location_settings = 160;
    int chat_v2_Interaction_event_location_more_button = 155;
    int chat_v2_Interaction_event_location_history_dropdown = 167;
    int chat_v2_Interaction_event_location_tab_button = 161;
    int chat_v2_Interaction_event_location_summary = 152;
    int chat_v2_Interaction_event_location_recording = 151;
    int chat_v2_Interaction_event_location_aic = 154;
    int chat_v2_Interaction_event_location_bottom_right_corner = 209;
    int chat_v2_Interaction_event_location_unread_bubble_button = 170;
    int chat_v2_Interaction_event_location_forward_button = 169;
    int chat_v2_Interaction_event_location_format_action = 172;
    int chat_v2_Interaction_event_location_mention_list = 190;
    int chat_v2_Interaction_event_location_scheduled_message_banner = 212;
    int chat_v2_Interaction_event_location_app_list_item = 188;
    int chat_v2_Interaction_event_location_search_bar = 185;
    int chat_v2_Interaction_event_location_os_notification = 184;
    int chat_v2_Interaction_event_location_smart_compose_page = 183;
    /**
     * The summary pages take 179 (channel), 180 (thread), 181 (file) and 182, the last of which is
     * zdoc_summary_page declared at the end of the block. smart_compose_page at 183 follows them
     * directly.
     */
    int chat_v2_Interaction_event_location_channel_summary_page = 179;
    int chat_v2_Interaction_event_location_file_summary_page = 181;
    int chat_v2_Interaction_event_location_thread_summary_page = 180;
    int chat_v2_Interaction_event_location_thread_summary_popup = 204;
    int chat_v2_Interaction_event_location_create_channel_button = 175;
    int chat_v2_Interaction_event_location_convert_channel_button = 176;
    int chat_v2_Interaction_event_location_share_button = 178;
    int chat_v2_Interaction_event_location_annotation_button = 177;
    int chat_v2_Interaction_event_location_tab_recommend_list = 195;
    int chat_v2_Interaction_event_location_plus_button = 186;
    int chat_v2_Interaction_event_location_plus_icon = 187;
    int chat_v2_Interaction_event_location_notification_bar = 174;
    int chat_v2_Interaction_event_location_emoji_button = 173;
    int chat_v2_Interaction_event_location_float_thread_action_bar = 202;
    int chat_v2_Interaction_event_location_chat_main_panel = 156;
    int chat_v2_Interaction_event_location_meeting_icon = 200;
    int chat_v2_Interaction_event_location_thread_message = 201;
    int chat_v2_Interaction_event_location_thread_reply_box = 205;
    int chat_v2_Interaction_event_location_replies_page = 203;
    int chat_v2_Interaction_event_location_notification_panel = 159;
    int chat_v2_Interaction_event_location_section_cell = 164;
    int chat_v2_Interaction_event_location_session_cell = 165;
    int chat_v2_Interaction_event_location_more_list = 162;
    int chat_v2_Interaction_event_location_dropdown_button = 163;
    int chat_v2_Interaction_event_location_message_compose_box = 206;
    /**
     * input_text_view at 121 is the last unordered entry. From the next line on the chat_v2 names
     * are alphabetical, and the numbers from 95 to 150 appear largely in that order.
     */
    int chat_v2_Interaction_event_location_input_text_view = 121;
    int chat_v2_Interaction_event_location_accept_button = 95;
    int chat_v2_Interaction_event_location_add_member_button = 97;
    int chat_v2_Interaction_event_location_add_to_channel_confirm_modal = 191;
    int chat_v2_Interaction_event_location_added_apps_list = 189;
    int chat_v2_Interaction_event_location_app_action_list = 192;
    int chat_v2_Interaction_event_location_app_more_dropdown = 199;
    int chat_v2_Interaction_event_location_app_tab_dropdown = 198;
    int chat_v2_Interaction_event_location_approve_button = 98;
    int chat_v2_Interaction_event_location_apps = 211;
    int chat_v2_Interaction_event_location_apps_tab = 197;
    int chat_v2_Interaction_event_location_archive_channel_button = 99;
    int chat_v2_Interaction_event_location_assign_new_owner_button = 100;
    int chat_v2_Interaction_event_location_at_first_unread_message = 207;
    int chat_v2_Interaction_event_location_at_latest_unread_message = 208;
    int chat_v2_Interaction_event_location_attach_file_icon = 224;
    int chat_v2_Interaction_event_location_attribution_more_button = 247;
    int chat_v2_Interaction_event_location_bookmark_list = 230;
    int chat_v2_Interaction_event_location_cancel_button = 101;
    int chat_v2_Interaction_event_location_channel_settings_page = 210;
    int chat_v2_Interaction_event_location_chat_header_add_app_tab = 193;
    int chat_v2_Interaction_event_location_chat_header_plus_icon = 194;
    int chat_v2_Interaction_event_location_chat_list = 229;
    int chat_v2_Interaction_event_location_chevron_button = 246;
    int chat_v2_Interaction_event_location_choose_default_reaction_button = 258;
    int chat_v2_Interaction_event_location_choose_skin_button = 257;
    int chat_v2_Interaction_event_location_clear_all_button = 218;
    int chat_v2_Interaction_event_location_clear_for_you = 223;
    int chat_v2_Interaction_event_location_code_snippet_button = 103;
    int chat_v2_Interaction_event_location_confirm_button = 104;
    int chat_v2_Interaction_event_location_copy_button = 105;
    int chat_v2_Interaction_event_location_create_button = 106;
    int chat_v2_Interaction_event_location_create_email_address_button = 107;
    int chat_v2_Interaction_event_location_declined_button = 108;
    int chat_v2_Interaction_event_location_delete_button = 109;
    int chat_v2_Interaction_event_location_delete_channel_button = 110;
    int chat_v2_Interaction_event_location_delete_selected_button = 111;
    int chat_v2_Interaction_event_location_deselect_all_button = 112;
    int chat_v2_Interaction_event_location_draft_button = 113;
    int chat_v2_Interaction_event_location_edit_button = 114;
    /**
     * The five emoji_tab_* values fill 249 to 253: all, emoji, gif, sticker, custom. Declared
     * alphabetically, custom (253) comes second.
     */
    int chat_v2_Interaction_event_location_emoji_tab_all = 249;
    int chat_v2_Interaction_event_location_emoji_tab_custom = 253;
    int chat_v2_Interaction_event_location_emoji_tab_emoji = 250;
    int chat_v2_Interaction_event_location_emoji_tab_gif = 251;
    int chat_v2_Interaction_event_location_emoji_tab_sticker = 252;
    int chat_v2_Interaction_event_location_external_request_button = 115;
    int chat_v2_Interaction_event_location_file_picker_menu = 225;
    int chat_v2_Interaction_event_location_file_picker_team_chat_permissions = 220;
    int chat_v2_Interaction_event_location_file_picker_team_chat_webview = 219;
    /**
     * The filter_menu_* constants fill 236 to 242 in the same order as their names: at_all,
     * external, meetings_today, mention, mute, one_one, unread.
     */
    int chat_v2_Interaction_event_location_filter_menu_at_all = 236;
    int chat_v2_Interaction_event_location_filter_menu_external = 237;
    int chat_v2_Interaction_event_location_filter_menu_meetings_today = 238;
    int chat_v2_Interaction_event_location_filter_menu_mention = 239;
    int chat_v2_Interaction_event_location_filter_menu_mute = 240;
    int chat_v2_Interaction_event_location_filter_menu_one_one = 241;
    int chat_v2_Interaction_event_location_filter_menu_unread = 242;
    int chat_v2_Interaction_event_location_flip_button = 116;
    int chat_v2_Interaction_event_location_folder_dropdown = 117;
    int chat_v2_Interaction_event_location_for_you_item = 217;
    int chat_v2_Interaction_event_location_format_button = 118;
    int chat_v2_Interaction_event_location_forward_message_button = 119;
    int chat_v2_Interaction_event_location_forward_to_group_button = 245;
    int chat_v2_Interaction_event_location_gif_button = 120;
    int chat_v2_Interaction_event_location_join_button = 122;
    int chat_v2_Interaction_event_location_jump_link = 123;
    int chat_v2_Interaction_event_location_leave_channel_button = 124;
    int chat_v2_Interaction_event_location_manage_button = 244;
    int chat_v2_Interaction_event_location_meeting = 125;
    int chat_v2_Interaction_event_location_meeting_scheduled_tab = 214;
    int chat_v2_Interaction_event_location_members_button = 126;
    int chat_v2_Interaction_event_location_mention_button = 127;
    int chat_v2_Interaction_event_location_message_body = 128;
    int chat_v2_Interaction_event_location_missed_calls_button = 129;
    int chat_v2_Interaction_event_location_mute_channel_toggle = 130;
    int chat_v2_Interaction_event_location_options_menu_edit = 256;
    int chat_v2_Interaction_event_location_play_button = 131;
    int chat_v2_Interaction_event_location_popup_session_dropdown = 166;
    int chat_v2_Interaction_event_location_qr_code = 132;
    int chat_v2_Interaction_event_location_recent_file_item = 243;
    int chat_v2_Interaction_event_location_record_button = 133;
    int chat_v2_Interaction_event_location_reminder_button = 134;
    int chat_v2_Interaction_event_location_remove_bookmark_button = 135;
    int chat_v2_Interaction_event_location_reschedule_button = 136;
    int chat_v2_Interaction_event_location_resource_tab = 216;
    int chat_v2_Interaction_event_location_retake_button = 137;
    int chat_v2_Interaction_event_location_run_again_button = 260;
    int chat_v2_Interaction_event_location_save_button = 138;
    int chat_v2_Interaction_event_location_schedule_button = 139;
    int chat_v2_Interaction_event_location_schedule_meeting_tab = 215;
    int chat_v2_Interaction_event_location_schedule_message_dialog = 140;
    int chat_v2_Interaction_event_location_screenshot_button = 141;
    int chat_v2_Interaction_event_location_select_all_button = 142;
    int chat_v2_Interaction_event_location_send_button = 143;
    int chat_v2_Interaction_event_location_sender_info_switch = 248;
    int chat_v2_Interaction_event_location_show_origin_button = 144;
    int chat_v2_Interaction_event_location_show_read_msg = 221;
    int chat_v2_Interaction_event_location_show_unread_msg = 222;
    /**
     * The sort_menu_* constants are 233 (recent), 234 (unread) and 235 (alphabet). They are
     * declared in the order 235, 233, 234, and they sit just after the swipe_menu entries at 231
     * and 232.
     */
    int chat_v2_Interaction_event_location_sort_menu_alphabet = 235;
    int chat_v2_Interaction_event_location_sort_menu_recent = 233;
    int chat_v2_Interaction_event_location_sort_menu_unread = 234;
    int chat_v2_Interaction_event_location_speech_to_text_button = 254;
    int chat_v2_Interaction_event_location_stop_button = 145;
    int chat_v2_Interaction_event_location_swipe_menu_mark_read = 231;
    int chat_v2_Interaction_event_location_swipe_menu_more = 232;
    int chat_v2_Interaction_event_location_switch_language_button = 255;
    int chat_v2_Interaction_event_location_team_chat_tab = 213;
    int chat_v2_Interaction_event_location_timezone_button = 146;
    int chat_v2_Interaction_event_location_troubleshooting_button = 259;
    int chat_v2_Interaction_event_location_video_button = 147;
    int chat_v2_Interaction_event_location_view_channel_email_address_button = 148;
    int chat_v2_Interaction_event_location_virtual_background_button = 149;
    int chat_v2_Interaction_event_location_voice_button = 150;
    /**
     * zdoc_summary_page at 182 ends the alphabetical chat_v2 list. The highest chat_v2 value is
     * run_again_button at 260, declared earlier.
     */
    int chat_v2_Interaction_event_location_zdoc_summary_page = 182;
    /**
     * This fills 286, the number missing from the client_v2 block between input_message_box at 285
     * and open_aic_button at 287.
     */
    int client_v2_Interaction_event_location_close_reminder_button = 286;

    /**
     * This fills 594, between participant_joined_left_meeting_host_only_toggle at 593 and
     * always_show_captions_toggle at 595 in the client_v2 block.
     */
    int client_v2_Interaction_event_location_screen_reader_alerts_restore_button = 594;

    /**
     * The three profile_card constants hold 809 to 811, declared as 809, 811, 810. They continue
     * the contacts_v2 run, whose main block declared further down ends at 808, even though they
     * are placed before it.
     */
    int contacts_v2_Interaction_event_location_profile_card = 809;
    int contacts_v2_Interaction_event_location_profile_card_organization = 811;
    int contacts_v2_Interaction_event_location_profile_card_contact = 810;

    /**
     * These four fill the chat_v2 numbers missing from the main block: chat_top_bar at 102,
     * between cancel_button 101 and code_snippet_button 103, and 226 to 228, between
     * file_picker_menu 225 and chat_list 229.
     */
    int chat_v2_Interaction_event_location_chat_top_bar = 102;
    int chat_v2_Interaction_event_location_list_view = 228;
    int chat_v2_Interaction_event_location_message_panel = 226;
    int chat_v2_Interaction_event_location_about_channel_page = 227;

    /**
     * compose_panel (817) and compose (845) are separate email_v2 locations. This one sits on its
     * own, and 817 is the number directly below the main email_v2 block starting at 818.
     */
    int email_v2_Interaction_event_location_compose_panel = 817;
    /**
     * phone_v2 main_panel fills 1116, the single gap in the phone_v2 block between message at 1115
     * and sidebar at 1117.
     */
    int phone_v2_Interaction_event_location_main_panel = 1116;
    /**
     * The only constant with the doc_convert_v2 prefix. Its value, 816, lies between the last
     * contacts_v2 value (815) and the first email_v2 value (817).
     */
    int doc_convert_v2_Interaction_event_location_share_ppt = 816;
    /**
     * This fills 96 in the chat_v2 block, between accept_button at 95 and add_member_button at 97.
     */
    int chat_v2_Interaction_event_location_add_contact_button = 96;

    /**
     * app_dock fills 1229, the gap between out_of_meeting_app_page at 1228 and content_window at
     * 1230 in the app block declared further down.
     */
    int zoom_apps_v2_Interaction_event_location_app_dock = 1229;

    /**
     * These three client_v2 constants fill 504, between share_button 503 and enable_qa_toggle 505,
     * and 624 and 625, between open_one_sections_or_folders_radio_button 623 and
     * show_webrtc_controller_button 626.
     */
    int client_v2_Interaction_event_location_ai_button = 504;
    int client_v2_Interaction_event_location_message_grouping_separate_chats_radio_button = 624;
    int client_v2_Interaction_event_location_message_grouping_combine_all_chats_radio_button = 625;
    /**
     * This fills 153 in the chat_v2 block, between summary at 152 and aic at 154. It is distinct
     * from chat_v2's share_button at 178.
     */
    int chat_v2_Interaction_event_location_share = 153;

    /**
     * The only plugin_v2 constant. It takes 1154, right after the last phone_v2 value 1153 and
     * right before the first whiteboard_v2 value 1155.
     */
    int plugin_v2_Interaction_event_location_client3rdsdk = 1154;
    /**
     * The 65 whiteboard_v2 constants run from 1155 to 1219 in declaration order, one number per
     * line, so a new entry appended at the end would take 1220, which the next block already uses.
     */
    int whiteboard_v2_Interaction_event_location_about = 1155;
    int whiteboard_v2_Interaction_event_location_back = 1156;
    int whiteboard_v2_Interaction_event_location_asana = 1157;
    int whiteboard_v2_Interaction_event_location_card = 1158;
    int whiteboard_v2_Interaction_event_location_board = 1159;
    int whiteboard_v2_Interaction_event_location_azure = 1160;
    int whiteboard_v2_Interaction_event_location_ai = 1161;
    int whiteboard_v2_Interaction_event_location_chart = 1162;
    int whiteboard_v2_Interaction_event_location_version = 1163;
    int whiteboard_v2_Interaction_event_location_color = 1164;
    int whiteboard_v2_Interaction_event_location_comment = 1165;
    int whiteboard_v2_Interaction_event_location_connector = 1166;
    int whiteboard_v2_Interaction_event_location_delete = 1167;
    int whiteboard_v2_Interaction_event_location_embed = 1168;
    int whiteboard_v2_Interaction_event_location_export = 1169;
    int whiteboard_v2_Interaction_event_location_feedback = 1170;
    int whiteboard_v2_Interaction_event_location_fill = 1171;
    int whiteboard_v2_Interaction_event_location_find = 1172;
    int whiteboard_v2_Interaction_event_location_follow_along = 1173;
    int whiteboard_v2_Interaction_event_location_frame = 1174;
    int whiteboard_v2_Interaction_event_location_google_drive = 1175;
    int whiteboard_v2_Interaction_event_location_grab = 1176;
    int whiteboard_v2_Interaction_event_location_image = 1177;
    int whiteboard_v2_Interaction_event_location_jira = 1178;
    int whiteboard_v2_Interaction_event_location_kanban = 1179;
    int whiteboard_v2_Interaction_event_location_laser = 1180;
    int whiteboard_v2_Interaction_event_location_line = 1181;
    int whiteboard_v2_Interaction_event_location_lock = 1182;
    int whiteboard_v2_Interaction_event_location_mindmap = 1183;
    int whiteboard_v2_Interaction_event_location_minimap = 1184;
    int whiteboard_v2_Interaction_event_location_more = 1185;
    int whiteboard_v2_Interaction_event_location_misc = 1186;
    int whiteboard_v2_Interaction_event_location_object = 1187;
    int whiteboard_v2_Interaction_event_location_one_drive = 1188;
    int whiteboard_v2_Interaction_event_location_open_in_browser = 1189;
    int whiteboard_v2_Interaction_event_location_outline = 1190;
    int whiteboard_v2_Interaction_event_location_page = 1191;
    int whiteboard_v2_Interaction_event_location_pen = 1192;
    int whiteboard_v2_Interaction_event_location_presentation = 1193;
    int whiteboard_v2_Interaction_event_location_redo = 1194;
    int whiteboard_v2_Interaction_event_location_report = 1195;
    int whiteboard_v2_Interaction_event_location_search_img = 1196;
    int whiteboard_v2_Interaction_event_location_segs = 1197;
    int whiteboard_v2_Interaction_event_location_shape = 1198;
    int whiteboard_v2_Interaction_event_location_share = 1199;
    int whiteboard_v2_Interaction_event_location_star = 1200;
    int whiteboard_v2_Interaction_event_location_stickers = 1201;
    int whiteboard_v2_Interaction_event_location_sticky = 1202;
    int whiteboard_v2_Interaction_event_location_table = 1203;
    int whiteboard_v2_Interaction_event_location_template = 1204;
    int whiteboard_v2_Interaction_event_location_text = 1205;
    int whiteboard_v2_Interaction_event_location_timer = 1206;
    int whiteboard_v2_Interaction_event_location_toolkit = 1207;
    int whiteboard_v2_Interaction_event_location_undo = 1208;
    int whiteboard_v2_Interaction_event_location_upgrade = 1209;
    int whiteboard_v2_Interaction_event_location_upload = 1210;
    int whiteboard_v2_Interaction_event_location_view = 1211;
    int whiteboard_v2_Interaction_event_location_vote = 1212;
    int whiteboard_v2_Interaction_event_location_zoom = 1213;
    int whiteboard_v2_Interaction_event_location_textbox = 1214;
    int whiteboard_v2_Interaction_event_location_obj = 1215;
    int whiteboard_v2_Interaction_event_location_convert = 1216;
    int whiteboard_v2_Interaction_event_location_sidebar = 1217;
    int whiteboard_v2_Interaction_event_location_menu = 1218;
    int whiteboard_v2_Interaction_event_location_dashboard = 1219;
    /**
     * The app constants in this block run 1220 to 1228 and then 1230 to 1232, with 1229 (app_dock)
     * declared earlier on its own.
     */
    int zoom_apps_v2_Interaction_event_location_main_meeting_toolbar = 1220;
    int zoom_apps_v2_Interaction_event_location_global_navigation_bar = 1221;
    int zoom_apps_v2_Interaction_event_location_discover_page = 1222;
    int zoom_apps_v2_Interaction_event_location_app_authorisation_page = 1223;
    int zoom_apps_v2_Interaction_event_location_in_meeting_app_page = 1224;
    int zoom_apps_v2_Interaction_event_location_open_in_meeting_from_desktop_client = 1225;
    int zoom_apps_v2_Interaction_event_location_app_window = 1226;
    int zoom_apps_v2_Interaction_event_location_invite_users_to_use_app_window = 1227;
    int zoom_apps_v2_Interaction_event_location_out_of_meeting_app_page = 1228;
    int zoom_apps_v2_Interaction_event_location_content_window = 1230;
    int zoom_apps_v2_Interaction_event_location_content_window_basic = 1231;
    int zoom_apps_v2_Interaction_event_location_content_window_apps = 1232;
    /**
     * The documents block holds 229 constants from 1233 to 1461, mostly declared in increasing
     * order. The few exceptions include the toolbar settings pair and the insert/duplicate pair
     * further down.
     */
    int zoom_docs_v2_Interaction_event_location_my_meeting_list = 1233;
    int zoom_docs_v2_Interaction_event_location_my_meeting_list_detail = 1234;
    int zoom_docs_v2_Interaction_event_location_summary_doc_share_flow = 1235;
    int zoom_docs_v2_Interaction_event_location_summary_doc_creation_flow = 1236;
    int zoom_docs_v2_Interaction_event_location_doc_page_reaction = 1237;
    int zoom_docs_v2_Interaction_event_location_shared_folder_create_dialog = 1238;
    int zoom_docs_v2_Interaction_event_location_shared_folder_homepage = 1239;
    int zoom_docs_v2_Interaction_event_location_desktop_quick_create = 1240;
    int zoom_docs_v2_Interaction_event_location_desktop_empty_placeholder = 1241;
    int zoom_docs_v2_Interaction_event_location_desktop_file_toolbar = 1242;
    int zoom_docs_v2_Interaction_event_location_doc_editor = 1243;
    int zoom_docs_v2_Interaction_event_location_wiki_tree_item = 1244;
    int zoom_docs_v2_Interaction_event_location_wiki_header = 1245;
    int zoom_docs_v2_Interaction_event_location_wiki_sidebar = 1246;
    int zoom_docs_v2_Interaction_event_location_wiki_title = 1247;
    int zoom_docs_v2_Interaction_event_location_mobile_desktop_quick_create = 1248;
    int zoom_docs_v2_Interaction_event_location_mobile_wiki_header = 1249;
    int zoom_docs_v2_Interaction_event_location_mobile_wiki_sidebar = 1250;
    int zoom_docs_v2_Interaction_event_location_docs_onboarding_window = 1251;
    int zoom_docs_v2_Interaction_event_location_invite_collaborator_window = 1252;
    int zoom_docs_v2_Interaction_event_location_docs_share_panel = 1253;
    int zoom_docs_v2_Interaction_event_location_meeting_doc_share_window = 1254;
    int zoom_docs_v2_Interaction_event_location_desktop_sidebar = 1255;
    int zoom_docs_v2_Interaction_event_location_docs_ai_panel = 1256;
    int zoom_docs_v2_Interaction_event_location_docs_toolbar = 1257;
    int zoom_docs_v2_Interaction_event_location_docs_search_result_panel = 1258;
    int zoom_docs_v2_Interaction_event_location_anonymous_meeting_ob_popup = 1259;
    int zoom_docs_v2_Interaction_event_location_doc_menu = 1260;
    int zoom_docs_v2_Interaction_event_location_doc_menu_page_options = 1261;
    int zoom_docs_v2_Interaction_event_location_docs_header_info = 1262;
    int zoom_docs_v2_Interaction_event_location_docs_info_dialog = 1263;
    int zoom_docs_v2_Interaction_event_location_docs_homepage = 1264;
    int zoom_docs_v2_Interaction_event_location_doc_comment = 1265;
    int zoom_docs_v2_Interaction_event_location_recent_top_func_panel = 1266;
    int zoom_docs_v2_Interaction_event_location_space_top_func_panel = 1267;
    int zoom_docs_v2_Interaction_event_location_mobile_space_home_menu = 1268;
    int zoom_docs_v2_Interaction_event_location_mobile_text_menu = 1269;
    int zoom_docs_v2_Interaction_event_location_mobile_block_menu = 1270;
    int zoom_docs_v2_Interaction_event_location_mobile_text_pop_menu = 1271;
    int zoom_docs_v2_Interaction_event_location_docs_date_reminder_panel = 1272;
    int zoom_docs_v2_Interaction_event_location_docs_templates_modal = 1273;
    int zoom_docs_v2_Interaction_event_location_mydoc_top_func_panel = 1274;
    int zoom_docs_v2_Interaction_event_location_wiki_sidebar_add_page_button = 1275;
    int zoom_docs_v2_Interaction_event_location_wiki_sidebar_add_page_menu_add = 1276;
    int zoom_docs_v2_Interaction_event_location_wiki_sidebar_add_page_menu_choose_template = 1277;
    int zoom_docs_v2_Interaction_event_location_wiki_sidebar_add_page_menu_import = 1278;
    int zoom_docs_v2_Interaction_event_location_templ_preview_share_button = 1279;
    int zoom_docs_v2_Interaction_event_location_templ_preview_copy_link_button = 1280;
    int zoom_docs_v2_Interaction_event_location_templ_preview_star_button = 1281;
    int zoom_docs_v2_Interaction_event_location_templ_preview_unstar_button = 1282;
    int zoom_docs_v2_Interaction_event_location_templ_preview_open_button = 1283;
    int zoom_docs_v2_Interaction_event_location_templ_preview_delete_button = 1284;
    int zoom_docs_v2_Interaction_event_location_templ_preview_edit_button = 1285;
    int zoom_docs_v2_Interaction_event_location_templ_preview_prev_button = 1286;
    int zoom_docs_v2_Interaction_event_location_templ_preview_next_button = 1287;
    int zoom_docs_v2_Interaction_event_location_templ_preview_use_button = 1288;
    int zoom_docs_v2_Interaction_event_location_start_with_in_editor_aic = 1289;
    int zoom_docs_v2_Interaction_event_location_start_with_in_editor_data_table = 1290;
    int zoom_docs_v2_Interaction_event_location_start_with_in_editor_template = 1291;
    int zoom_docs_v2_Interaction_event_location_datatable_container = 1292;
    int zoom_docs_v2_Interaction_event_location_datatable_row_setting = 1293;
    int zoom_docs_v2_Interaction_event_location_datatable_column_setting = 1294;
    int zoom_docs_v2_Interaction_event_location_datatable_toolbar_add_row = 1295;
    int zoom_docs_v2_Interaction_event_location_datatable_toolbar_filter = 1296;
    int zoom_docs_v2_Interaction_event_location_datatable_toolbar_sort = 1297;
    int zoom_docs_v2_Interaction_event_location_datatable_toolbar_group = 1298;
    int zoom_docs_v2_Interaction_event_location_datatable_toolbar_hide = 1299;
    /**
     * timeline_settings (1301) is declared before gallery_settings (1300), one of the few places
     * in this block where declaration order and numbers disagree.
     */
    int zoom_docs_v2_Interaction_event_location_datatable_toolbar_timeline_settings = 1301;
    int zoom_docs_v2_Interaction_event_location_datatable_toolbar_gallery_settings = 1300;
    int zoom_docs_v2_Interaction_event_location_datatable_toolbar_search = 1302;
    int zoom_docs_v2_Interaction_event_location_datatable_toolbar_more = 1303;
    int zoom_docs_v2_Interaction_event_location_datatable_toolbar_add_chart = 1304;
    int zoom_docs_v2_Interaction_event_location_datatable_row_hover = 1305;
    int zoom_docs_v2_Interaction_event_location_datatable_table_end = 1306;
    int zoom_docs_v2_Interaction_event_location_datatable_insert_before = 1307;
    /**
     * datatable_duplicate (1309) precedes datatabale_insert_after (1308). The similarly named
     * datatable_insert_after is a separate constant at 1362.
     */
    int zoom_docs_v2_Interaction_event_location_datatable_duplicate = 1309;
    int zoom_docs_v2_Interaction_event_location_datatabale_insert_after = 1308;
    int zoom_docs_v2_Interaction_event_location_datatable_column_hide = 1310;
    int zoom_docs_v2_Interaction_event_location_datatable_detail = 1311;
    int zoom_docs_v2_Interaction_event_location_datatable_row_left = 1312;
    int zoom_docs_v2_Interaction_event_location_datatable_row_content = 1313;
    int zoom_docs_v2_Interaction_event_location_docs_slash = 1314;
    int zoom_docs_v2_Interaction_event_location_docs_block_handler = 1315;
    int zoom_docs_v2_Interaction_event_location_docs_navigator = 1316;
    int zoom_docs_v2_Interaction_event_location_datatable_add_view_menu = 1317;
    int zoom_docs_v2_Interaction_event_location_datatable_double_click = 1318;
    int zoom_docs_v2_Interaction_event_location_datatable_column_dropdown = 1319;
    int zoom_docs_v2_Interaction_event_location_datatable_toolbar_add_view = 1320;
    int zoom_docs_v2_Interaction_event_location_datatable_form_preview = 1321;
    int zoom_docs_v2_Interaction_event_location_datatable_form_share_page = 1322;
    int zoom_docs_v2_Interaction_event_location_datatable_toolbar_calendar_settings = 1323;
    int zoom_docs_v2_Interaction_event_location_docs_avatar_menu = 1324;
    int zoom_docs_v2_Interaction_event_location_datatable_card_before = 1325;
    int zoom_docs_v2_Interaction_event_location_datatable_card_after = 1326;
    int zoom_docs_v2_Interaction_event_location_datatable_gallery_before = 1327;
    int zoom_docs_v2_Interaction_event_location_datatable_gallery_after = 1328;
    int zoom_docs_v2_Interaction_event_location_datatable_detail_duplicate = 1329;
    int zoom_docs_v2_Interaction_event_location_datatable_group_header = 1330;
    int zoom_docs_v2_Interaction_event_location_datatable_board_tail = 1331;
    int zoom_docs_v2_Interaction_event_location_datatable_calendar = 1332;
    int zoom_docs_v2_Interaction_event_location_datatable_board_before = 1333;
    int zoom_docs_v2_Interaction_event_location_datatable_board_after = 1334;
    int zoom_docs_v2_Interaction_event_location_datatable_group_end = 1335;
    int zoom_docs_v2_Interaction_event_location_datatable_gallery_end = 1336;
    int zoom_docs_v2_Interaction_event_location_datatable_board_header = 1337;
    int zoom_docs_v2_Interaction_event_location_datatable_timeline = 1338;
    int zoom_docs_v2_Interaction_event_location_datatable_toolbar = 1339;
    int zoom_docs_v2_Interaction_event_location_datatable_view_tab = 1340;
    int zoom_docs_v2_Interaction_event_location_datatable_question_add = 1341;
    int zoom_docs_v2_Interaction_event_location_datatable_question_remove = 1342;
    int zoom_docs_v2_Interaction_event_location_datatable_question_edit = 1343;
    int zoom_docs_v2_Interaction_event_location_datatable_question_duplicate = 1344;
    int zoom_docs_v2_Interaction_event_location_datatable_question_type = 1345;
    int zoom_docs_v2_Interaction_event_location_datatable_question_setting_panel = 1346;
    int zoom_docs_v2_Interaction_event_location_datatable_form_share_invite = 1347;
    int zoom_docs_v2_Interaction_event_location_datatable_form_share_access = 1348;
    int zoom_docs_v2_Interaction_event_location_datatable_form_share_alert = 1349;
    int zoom_docs_v2_Interaction_event_location_datatable_form_share_copy_link = 1350;
    int zoom_docs_v2_Interaction_event_location_datatable_form_question_add = 1351;
    int zoom_docs_v2_Interaction_event_location_datatable_form_question_duplicate = 1352;
    int zoom_docs_v2_Interaction_event_location_datatable_form_question_remove = 1353;
    int zoom_docs_v2_Interaction_event_location_datatable_form_question_context_menu = 1354;
    int zoom_docs_v2_Interaction_event_location_datatable_form_question_type = 1355;
    int zoom_docs_v2_Interaction_event_location_datatable_form_setting_panel = 1356;
    int zoom_docs_v2_Interaction_event_location_docs_tab = 1357;
    int zoom_docs_v2_Interaction_event_location_templates_tab = 1358;
    int zoom_docs_v2_Interaction_event_location_permission_setting_window = 1359;
    int zoom_docs_v2_Interaction_event_location_templates_preview_window = 1360;
    int zoom_docs_v2_Interaction_event_location_wiki_sidebar_add_page_menu_add_table = 1361;
    int zoom_docs_v2_Interaction_event_location_datatable_insert_after = 1362;
    int zoom_docs_v2_Interaction_event_location_doc_mobile = 1363;
    int zoom_docs_v2_Interaction_event_location_docs_paste = 1364;
    int zoom_docs_v2_Interaction_event_location_datatable_detail_contextmenu = 1365;
    int zoom_docs_v2_Interaction_event_location_datatable_view_contextmenu = 1366;
    int zoom_docs_v2_Interaction_event_location_datatable_drag_drop = 1367;
    int zoom_docs_v2_Interaction_event_location_datatable_view_button = 1368;
    int zoom_docs_v2_Interaction_event_location_datatable_view_editor = 1369;
    int zoom_docs_v2_Interaction_event_location_datatable_detail_editor = 1370;
    int zoom_docs_v2_Interaction_event_location_datatable_toolbar_condition = 1371;
    int zoom_docs_v2_Interaction_event_location_docs_mobile_toolbar = 1372;
    int zoom_docs_v2_Interaction_event_location_datatable_toolbar_conditional_formatting = 1373;
    int zoom_docs_v2_Interaction_event_location_recent_list = 1374;
    int zoom_docs_v2_Interaction_event_location_mydoc_list = 1375;
    int zoom_docs_v2_Interaction_event_location_sharedwithme_list = 1376;
    int zoom_docs_v2_Interaction_event_location_starred_list = 1377;
    int zoom_docs_v2_Interaction_event_location_space_list = 1378;
    int zoom_docs_v2_Interaction_event_location_wiki_content = 1379;
    int zoom_docs_v2_Interaction_event_location_zoom_doc_view = 1380;
    int zoom_docs_v2_Interaction_event_location_doc_container = 1381;
    int zoom_docs_v2_Interaction_event_location_editor_home_page = 1382;
    int zoom_docs_v2_Interaction_event_location_notification_panel = 1383;
    int zoom_docs_v2_Interaction_event_location_notification_panel_list = 1384;
    int zoom_docs_v2_Interaction_event_location_presentation_toolbar = 1385;
    int zoom_docs_v2_Interaction_event_location_doc_header = 1386;
    int zoom_docs_v2_Interaction_event_location_drive_homepage = 1387;
    int zoom_docs_v2_Interaction_event_location_drive_desktop_sidebar = 1388;
    int zoom_docs_v2_Interaction_event_location_myfiles_list = 1389;
    int zoom_docs_v2_Interaction_event_location_drive_shared_folder_list = 1390;
    int zoom_docs_v2_Interaction_event_location_drive_shared_folder_setting = 1391;
    int zoom_docs_v2_Interaction_event_location_drive_top_create_btn = 1392;
    int zoom_docs_v2_Interaction_event_location_empty_shared_folder_create_btn = 1393;
    int zoom_docs_v2_Interaction_event_location_empty_folder_create_btn = 1394;
    int zoom_docs_v2_Interaction_event_location_datatable_ai_menu = 1395;
    int zoom_docs_v2_Interaction_event_location_datatable_column_config = 1396;
    int zoom_docs_v2_Interaction_event_location_shared_folder_header = 1397;
    int zoom_docs_v2_Interaction_event_location_new_shared_folder_button = 1398;
    int zoom_docs_v2_Interaction_event_location_shared_folder_setting = 1399;
    int zoom_docs_v2_Interaction_event_location_hidden_shared_folder_list = 1400;
    int zoom_docs_v2_Interaction_event_location_trash_list = 1401;
    int zoom_docs_v2_Interaction_event_location_shared_folder_file_list = 1402;
    int zoom_docs_v2_Interaction_event_location_meeting_recording_folder = 1403;
    int zoom_docs_v2_Interaction_event_location_docs_ai_summary = 1404;
    int zoom_docs_v2_Interaction_event_location_docs_header = 1405;
    int zoom_docs_v2_Interaction_event_location_docs_hedaer = 1406;
    int zoom_docs_v2_Interaction_event_location_wiki_short_access = 1407;
    int zoom_docs_v2_Interaction_event_location_notification_center = 1408;
    int zoom_docs_v2_Interaction_event_location_doc_mobile_client = 1409;
    int zoom_docs_v2_Interaction_event_location_mobile_doc_notification_setting = 1410;
    int zoom_docs_v2_Interaction_event_location_datatable_toolbar_mobile_setting = 1411;
    int zoom_docs_v2_Interaction_event_location_datatable_drawer_mobile_column = 1412;
    int zoom_docs_v2_Interaction_event_location_datatable_drawer_mobile_group = 1413;
    int zoom_docs_v2_Interaction_event_location_datatable_drawer_mobile_filter = 1414;
    int zoom_docs_v2_Interaction_event_location_datatable_drawer_mobile_sort = 1415;
    int zoom_docs_v2_Interaction_event_location_datatable_drawer_mobile_setting = 1416;
    int zoom_docs_v2_Interaction_event_location_file_import_option_list = 1417;
    int zoom_docs_v2_Interaction_event_location_drive_desktop = 1418;
    int zoom_docs_v2_Interaction_event_location_drive_top_search_entry = 1419;
    int zoom_docs_v2_Interaction_event_location_datatable_toolbar_aic = 1420;
    int zoom_docs_v2_Interaction_event_location_datatable_tooltip_aic = 1421;
    int zoom_docs_v2_Interaction_event_location_team_chat = 1422;
    int zoom_docs_v2_Interaction_event_location_success_toast = 1423;
    int zoom_docs_v2_Interaction_event_location_progress_toast = 1424;
    int zoom_docs_v2_Interaction_event_location_confirm_dialog = 1425;
    int zoom_docs_v2_Interaction_event_location_nav_tab_container = 1426;
    int zoom_docs_v2_Interaction_event_location_doc_page_citation = 1427;
    int zoom_docs_v2_Interaction_event_location_desktop_start_with_create = 1428;
    int zoom_docs_v2_Interaction_event_location_drive_knowledge_qa = 1429;
    int zoom_docs_v2_Interaction_event_location_polished_preview = 1430;
    int zoom_docs_v2_Interaction_event_location_datatable_toolbar_settings = 1431;
    int zoom_docs_v2_Interaction_event_location_datatable_form = 1432;
    int zoom_docs_v2_Interaction_event_location_drive_writing_tasks = 1433;
    int zoom_docs_v2_Interaction_event_location_automated_writing_home = 1434;
    int zoom_docs_v2_Interaction_event_location_automated_writing_configuration = 1435;
    int zoom_docs_v2_Interaction_event_location_chat_view = 1436;
    int zoom_docs_v2_Interaction_event_location_profile_view = 1437;
    int zoom_docs_v2_Interaction_event_location_home_list = 1438;
    int zoom_docs_v2_Interaction_event_location_settings = 1439;
    int zoom_docs_v2_Interaction_event_location_hub_mobile_client = 1440;
    /**
     * The drive_writing_tasks_* controls fill 1441 to 1449 in order. The homepage mfu buttons
     * follow at 1450 to 1452, and the datatable_ai_column_from_column_* entries at 1453 to 1455.
     */
    int zoom_docs_v2_Interaction_event_location_drive_writing_tasks_generate_button = 1441;
    int zoom_docs_v2_Interaction_event_location_drive_writing_tasks_view_result_button = 1442;
    int zoom_docs_v2_Interaction_event_location_drive_writing_tasks_view_progress_button = 1443;
    int zoom_docs_v2_Interaction_event_location_drive_writing_tasks_need_action_button = 1444;
    int zoom_docs_v2_Interaction_event_location_drive_writing_tasks_customize_prompt_button = 1445;
    int zoom_docs_v2_Interaction_event_location_drive_writing_tasks_expand_source = 1446;
    int zoom_docs_v2_Interaction_event_location_drive_writing_tasks_auto_send = 1447;
    int zoom_docs_v2_Interaction_event_location_drive_writing_tasks_copy_button = 1448;
    int zoom_docs_v2_Interaction_event_location_drive_writing_tasks_keyboard_copy = 1449;
    int zoom_docs_v2_Interaction_event_location_drive_homepage_mfu_view_result_button = 1450;
    int zoom_docs_v2_Interaction_event_location_drive_homepage_mfu_view_progress_button = 1451;
    int zoom_docs_v2_Interaction_event_location_drive_homepage_mfu_need_action_button = 1452;
    int zoom_docs_v2_Interaction_event_location_datatable_ai_column_from_column_edit = 1453;
    int zoom_docs_v2_Interaction_event_location_datatable_ai_column_from_column_add = 1454;
    int zoom_docs_v2_Interaction_event_location_datatable_ai_column_from_column_duplicate = 1455;
    int zoom_docs_v2_Interaction_event_location_homepage_header = 1456;
    int zoom_docs_v2_Interaction_event_location_homepage = 1457;
    int zoom_docs_v2_Interaction_event_location_file_header = 1458;
    int zoom_docs_v2_Interaction_event_location_share_panel = 1459;
    int zoom_docs_v2_Interaction_event_location_anonymous_footer_banner = 1460;
    /**
     * 1461 ends the documents block. The room constants continue the numbering at 1462, though
     * they are declared after the next block.
     */
    int zoom_docs_v2_Interaction_event_location_anonymous_share_gate = 1461;
    /**
     * This block's 40 constants cover each number from 1498 to 1537 exactly once, in no numeric
     * order: the first line is 1534, then 1519 to 1522, and from addnote_btn onward the names are
     * roughly alphabetical. Its numbers are higher than those of the room block declared after it.
     */
    int zoom_zcc_v2_Interaction_event_location_video_popup_wnd = 1534;
    int zoom_zcc_v2_Interaction_event_location_aiea_tab = 1519;
    int zoom_zcc_v2_Interaction_event_location_aiea_search = 1520;
    int zoom_zcc_v2_Interaction_event_location_aiea_filter = 1521;
    int zoom_zcc_v2_Interaction_event_location_aiea_card_button = 1522;
    int zoom_zcc_v2_Interaction_event_location_addnote_btn = 1505;
    int zoom_zcc_v2_Interaction_event_location_admin_address_books_button = 1532;
    int zoom_zcc_v2_Interaction_event_location_admin_teams_agents_table = 1530;
    int zoom_zcc_v2_Interaction_event_location_admin_teams_supervisors_table = 1531;
    int zoom_zcc_v2_Interaction_event_location_aic_conversation_summary = 1528;
    int zoom_zcc_v2_Interaction_event_location_aic_generate_smart_note = 1527;
    int zoom_zcc_v2_Interaction_event_location_aiea_ba_card = 1529;
    int zoom_zcc_v2_Interaction_event_location_aiea_ba_guide_card = 1526;
    int zoom_zcc_v2_Interaction_event_location_aiea_ba_recommandation_card = 1525;
    int zoom_zcc_v2_Interaction_event_location_aiea_info_card = 1523;
    int zoom_zcc_v2_Interaction_event_location_aiea_kb_card = 1524;
    int zoom_zcc_v2_Interaction_event_location_apps_panel = 1533;
    int zoom_zcc_v2_Interaction_event_location_close_wrapup_btn = 1509;
    int zoom_zcc_v2_Interaction_event_location_detail_tab_header = 1504;
    int zoom_zcc_v2_Interaction_event_location_dispostion_select_box = 1508;
    int zoom_zcc_v2_Interaction_event_location_end_session_btn = 1499;
    int zoom_zcc_v2_Interaction_event_location_engagement_tab_header = 1502;
    int zoom_zcc_v2_Interaction_event_location_incomingcall_window = 1518;
    int zoom_zcc_v2_Interaction_event_location_new_voice_call_btn = 1510;
    int zoom_zcc_v2_Interaction_event_location_popup_panel_deletenote_btn = 1507;
    int zoom_zcc_v2_Interaction_event_location_popup_panel_editnote_btn = 1506;
    int zoom_zcc_v2_Interaction_event_location_profile_tab_header = 1503;
    int zoom_zcc_v2_Interaction_event_location_queue_switch = 1501;
    int zoom_zcc_v2_Interaction_event_location_start_session_btn = 1498;
    int zoom_zcc_v2_Interaction_event_location_status_switch_menu = 1500;
    /**
     * video_auto_config at 1537 is the highest value outside the two unprefixed sentinels. null_
     * takes 1538 directly after it.
     */
    int zoom_zcc_v2_Interaction_event_location_video_auto_config = 1537;
    int zoom_zcc_v2_Interaction_event_location_video_badge = 1535;
    int zoom_zcc_v2_Interaction_event_location_video_bottom_bar = 1511;
    int zoom_zcc_v2_Interaction_event_location_video_menu_audio_settings = 1512;
    int zoom_zcc_v2_Interaction_event_location_video_native_menu = 1536;
    int zoom_zcc_v2_Interaction_event_location_voice_bottom_action_bar = 1515;
    int zoom_zcc_v2_Interaction_event_location_voice_caller_id_selector = 1513;
    int zoom_zcc_v2_Interaction_event_location_voice_more_menu = 1516;
    int zoom_zcc_v2_Interaction_event_location_voice_onphone_panel = 1517;
    int zoom_zcc_v2_Interaction_event_location_voice_search_contact_icon = 1514;
    /**
     * The room block's 36 constants cover each number from 1462 to 1497 exactly once. They are
     * declared alphabetically by suffix, so the first line holds 1474 and settings, which holds
     * the lowest value 1462, appears near the end.
     */
    int zoom_rooms_v2_Interaction_event_location_call_sip_h323 = 1474;
    int zoom_rooms_v2_Interaction_event_location_contacts = 1464;
    int zoom_rooms_v2_Interaction_event_location_contacts_detail = 1492;
    int zoom_rooms_v2_Interaction_event_location_contacts_detail_direct_number = 1496;
    int zoom_rooms_v2_Interaction_event_location_contacts_detail_extension = 1494;
    int zoom_rooms_v2_Interaction_event_location_contacts_detail_location = 1495;
    int zoom_rooms_v2_Interaction_event_location_contacts_detail_personal_room = 1493;
    int zoom_rooms_v2_Interaction_event_location_contacts_list = 1491;
    int zoom_rooms_v2_Interaction_event_location_enable_intelligent_director = 1473;
    int zoom_rooms_v2_Interaction_event_location_enable_multi_stream = 1472;
    int zoom_rooms_v2_Interaction_event_location_enable_secondary_camera_from_settings = 1471;
    int zoom_rooms_v2_Interaction_event_location_enable_secondary_camera_from_switch_camera = 1470;
    int zoom_rooms_v2_Interaction_event_location_existing_thread = 1476;
    int zoom_rooms_v2_Interaction_event_location_hdmi_options = 1469;
    int zoom_rooms_v2_Interaction_event_location_join_meeting = 1465;
    int zoom_rooms_v2_Interaction_event_location_meeting_list = 1463;
    int zoom_rooms_v2_Interaction_event_location_new_thread = 1475;
    int zoom_rooms_v2_Interaction_event_location_phone = 1466;
    /**
     * The phone_history_detail entries run downward as they are declared: detail 1484,
     * direct_number 1482, extension 1481, location 1480, personal_room 1479. Their numbers were
     * not assigned in alphabetical order.
     */
    int zoom_rooms_v2_Interaction_event_location_phone_history_detail = 1484;
    int zoom_rooms_v2_Interaction_event_location_phone_history_detail_direct_number = 1482;
    int zoom_rooms_v2_Interaction_event_location_phone_history_detail_extension = 1481;
    int zoom_rooms_v2_Interaction_event_location_phone_history_detail_location = 1480;
    int zoom_rooms_v2_Interaction_event_location_phone_history_detail_personal_room = 1479;
    int zoom_rooms_v2_Interaction_event_location_phone_history_list = 1477;
    int zoom_rooms_v2_Interaction_event_location_phone_keyboard = 1478;
    int zoom_rooms_v2_Interaction_event_location_phone_keyboard_contacts_list = 1490;
    int zoom_rooms_v2_Interaction_event_location_phone_keyboard_history_list = 1483;
    int zoom_rooms_v2_Interaction_event_location_phone_lines_list = 1485;
    /**
     * The voicemail_detail entries fill 1486 to 1489: detail 1486, personal_room 1487, location
     * 1488 and extension 1489. Alphabetical declaration puts them in reverse after the first.
     */
    int zoom_rooms_v2_Interaction_event_location_phone_voicemail_detail = 1486;
    int zoom_rooms_v2_Interaction_event_location_phone_voicemail_detail_extension = 1489;
    int zoom_rooms_v2_Interaction_event_location_phone_voicemail_detail_location = 1488;
    int zoom_rooms_v2_Interaction_event_location_phone_voicemail_detail_personal_room = 1487;
    /**
     * pre_meeting_screen at 1497 is the highest room value. The next number, 1498
     * (start_session_btn), belongs to the block declared above.
     */
    int zoom_rooms_v2_Interaction_event_location_pre_meeting_screen = 1497;
    int zoom_rooms_v2_Interaction_event_location_settings = 1462;
    int zoom_rooms_v2_Interaction_event_location_share_instructions = 1468;
    int zoom_rooms_v2_Interaction_event_location_whiteboard = 1467;

    /**
     * The 20 clips_v2 constants run from 764 to 783 in declaration order. They pick up right after
     * client_v2's highest value, 763.
     */
    int clips_v2_Interaction_event_location_clips_recorder = 764;
    int clips_v2_Interaction_event_location_clips_recorder_preview = 765;
    int clips_v2_Interaction_event_location_clips_recorder_toolbar = 766;
    int clips_v2_Interaction_event_location_annotation_button = 767;
    int clips_v2_Interaction_event_location_audio_menu_button = 768;
    int clips_v2_Interaction_event_location_restart_button = 769;
    int clips_v2_Interaction_event_location_discard_restart_button = 770;
    int clips_v2_Interaction_event_location_share_button = 771;
    int clips_v2_Interaction_event_location_select_button = 772;
    int clips_v2_Interaction_event_location_clips_library = 773;
    int clips_v2_Interaction_event_location_clips_mineclips = 774;
    int clips_v2_Interaction_event_location_clips_playlist = 775;
    int clips_v2_Interaction_event_location_clips_sharedclips = 776;
    int clips_v2_Interaction_event_location_clips_starredclips = 777;
    int clips_v2_Interaction_event_location_clips_projects = 778;
    int clips_v2_Interaction_event_location_clips_publicplaylist = 779;
    int clips_v2_Interaction_event_location_clips_trashclips = 780;
    int clips_v2_Interaction_event_location_clips_avatars = 781;
    int clips_v2_Interaction_event_location_clips_dubbing = 782;
    int clips_v2_Interaction_event_location_clips_playlistdetail = 783;

    /**
     * The main contacts_v2 block covers 784 to 808 in declaration order. The remaining contacts_v2
     * numbers are 809 to 811, declared earlier, and 812 to 815 at the end of this block.
     */
    int contacts_v2_Interaction_event_location_left_side_bar = 784;
    int contacts_v2_Interaction_event_location_plus_menu = 785;
    int contacts_v2_Interaction_event_location_all_contacts = 786;
    int contacts_v2_Interaction_event_location_starred_contacts = 787;
    int contacts_v2_Interaction_event_location_contact_requests = 788;
    int contacts_v2_Interaction_event_location_personal_contacts = 789;
    int contacts_v2_Interaction_event_location_external_contacts = 790;
    int contacts_v2_Interaction_event_location_imported_contacts = 791;
    int contacts_v2_Interaction_event_location_vip_contacts = 792;
    int contacts_v2_Interaction_event_location_all_company_contacts = 793;
    int contacts_v2_Interaction_event_location_directory_groups = 794;
    int contacts_v2_Interaction_event_location_shared_contact_lists = 795;
    int contacts_v2_Interaction_event_location_google_contacts = 796;
    int contacts_v2_Interaction_event_location_outlook_contacts = 797;
    int contacts_v2_Interaction_event_location_zoom_rooms = 798;
    int contacts_v2_Interaction_event_location_zoom_phone_common_areas = 799;
    int contacts_v2_Interaction_event_location_zoom_phone_shared_line_groups = 800;
    int contacts_v2_Interaction_event_location_zoom_phone_auto_receptionists = 801;
    int contacts_v2_Interaction_event_location_zoom_phone_call_queues = 802;
    int contacts_v2_Interaction_event_location_user_created_contact_groups = 803;
    int contacts_v2_Interaction_event_location_contacts_list_quick_actions = 804;
    int contacts_v2_Interaction_event_location_contact_profile_quick_actions = 805;
    int contacts_v2_Interaction_event_location_contacts_list_view_options = 806;
    int contacts_v2_Interaction_event_location_contacts_tab_try_new_contacts_experience_toggle = 807;
    int contacts_v2_Interaction_event_location_new_chat_profile_card = 808;
    /**
     * The two recommendation cards (812, 813), people_hub_user_profile (814) and
     * header_meeting_card (815) continue after the profile_card values 809 to 811 declared further
     * up.
     */
    int contacts_v2_Interaction_event_location_recommendation_card_internal = 812;
    int contacts_v2_Interaction_event_location_recommendation_card_external = 813;
    int contacts_v2_Interaction_event_location_people_hub_user_profile = 814;
    int contacts_v2_Interaction_event_location_header_meeting_card = 815;

    /**
     * The email_v2 folders and panels run from 818 to 840 in declaration order. compose_panel at
     * 817 is declared on its own further up.
     */
    int email_v2_Interaction_event_location_inbox = 818;
    int email_v2_Interaction_event_location_starred = 819;
    int email_v2_Interaction_event_location_draft = 820;
    int email_v2_Interaction_event_location_sent = 821;
    int email_v2_Interaction_event_location_trash = 822;
    int email_v2_Interaction_event_location_archive = 823;
    int email_v2_Interaction_event_location_spam = 824;
    int email_v2_Interaction_event_location_toolbar = 825;
    int email_v2_Interaction_event_location_email_details_panel = 826;
    int email_v2_Interaction_event_location_mail_header = 827;
    int email_v2_Interaction_event_location_mail_setting = 828;
    int email_v2_Interaction_event_location_escrow = 829;
    int email_v2_Interaction_event_location_blocked = 830;
    int email_v2_Interaction_event_location_outbox = 831;
    int email_v2_Interaction_event_location_customer_label = 832;
    int email_v2_Interaction_event_location_common_layer = 833;
    int email_v2_Interaction_event_location_accounts_merge = 834;
    int email_v2_Interaction_event_location_insert_template_modal = 835;
    int email_v2_Interaction_event_location_new_template_modal = 836;
    int email_v2_Interaction_event_location_notification_mobile = 837;
    int email_v2_Interaction_event_location_template = 838;
    int email_v2_Interaction_event_location_unsubscribe_modal = 839;
    int email_v2_Interaction_event_location_home_list = 840;

    /**
     * A second email_v2 run, 841 to 849, continues straight on from home_list at 840. The block
     * after it starts at 850.
     */
    int email_v2_Interaction_event_location_setting_layout = 841;
    int email_v2_Interaction_event_location_search_list = 842;
    int email_v2_Interaction_event_location_home_thread = 843;
    int email_v2_Interaction_event_location_search = 844;
    int email_v2_Interaction_event_location_compose = 845;
    int email_v2_Interaction_event_location_home_sidebar = 846;
    int email_v2_Interaction_event_location_home_layout = 847;
    int email_v2_Interaction_event_location_sidebar = 848;
    int email_v2_Interaction_event_location_layout = 849;

    /**
     * The meetings_v2 constants run from 850 to 1049. The first one declared,
     * main_webinar_attendee_mobile_bottom_toolbar, holds 866, and the following lines restart at
     * 850, so this block's opening line is not its lowest value.
     */
    int meetings_v2_Interaction_event_location_main_webinar_attendee_mobile_bottom_toolbar = 866;
    int meetings_v2_Interaction_event_location_action_bar = 850;
    int meetings_v2_Interaction_event_location_advanced_whiteboard_sharing_options_window = 851;
    int meetings_v2_Interaction_event_location_attendee_action_bar = 852;
    int meetings_v2_Interaction_event_location_attendee_item = 853;
    int meetings_v2_Interaction_event_location_backstage_header_item = 854;
    int meetings_v2_Interaction_event_location_close_button = 855;
    int meetings_v2_Interaction_event_location_fit_radio_button = 856;
    int meetings_v2_Interaction_event_location_fullscreen_button = 857;
    int meetings_v2_Interaction_event_location_google_calendar = 858;
    int meetings_v2_Interaction_event_location_hide_no_video_view_button = 859;
    int meetings_v2_Interaction_event_location_hide_self_view_button = 860;
    int meetings_v2_Interaction_event_location_joined_header_item = 861;
    int meetings_v2_Interaction_event_location_joined_user_item = 862;
    int meetings_v2_Interaction_event_location_join_audio_dialog = 863;
    int meetings_v2_Interaction_event_location_launch_meeting_popup = 864;
    int meetings_v2_Interaction_event_location_launch_page = 865;
    int meetings_v2_Interaction_event_location_more_button = 867;
    int meetings_v2_Interaction_event_location_not_joined_user_item = 868;
    int meetings_v2_Interaction_event_location_outlook_calendar = 869;
    int meetings_v2_Interaction_event_location_participant_action_bar = 870;
    int meetings_v2_Interaction_event_location_pop_up_window = 871;
    int meetings_v2_Interaction_event_location_remove_all_pins_button = 872;
    int meetings_v2_Interaction_event_location_remove_all_spotlights_button = 873;
    int meetings_v2_Interaction_event_location_render_3d_window = 874;
    int meetings_v2_Interaction_event_location_share_3d_file_button = 875;
    int meetings_v2_Interaction_event_location_sort_gallery_button = 876;
    int meetings_v2_Interaction_event_location_start_button = 877;
    int meetings_v2_Interaction_event_location_transparency_checkbox = 878;
    int meetings_v2_Interaction_event_location_transparency_slider = 879;
    int meetings_v2_Interaction_event_location_view_button = 880;
    int meetings_v2_Interaction_event_location_waiting_header_item = 881;
    int meetings_v2_Interaction_event_location_waiting_user_item = 882;
    int meetings_v2_Interaction_event_location_wallpaper_item = 883;
    int meetings_v2_Interaction_event_location_edit_recording_topic_button = 884;
    int meetings_v2_Interaction_event_location_save_button = 885;
    int meetings_v2_Interaction_event_location_cancel_button = 886;
    int meetings_v2_Interaction_event_location_control_button = 887;
    int meetings_v2_Interaction_event_location_minimize_bottom_view_button = 888;
    int meetings_v2_Interaction_event_location_back_button = 889;
    int meetings_v2_Interaction_event_location_bottom_view = 890;
    int meetings_v2_Interaction_event_location_end_recorder_button = 891;
    int meetings_v2_Interaction_event_location_primary_link = 892;
    int meetings_v2_Interaction_event_location_do_not_show_again_button = 893;
    int meetings_v2_Interaction_event_location_ok_button = 894;
    int meetings_v2_Interaction_event_location_show_zoom_windows_button = 895;
    int meetings_v2_Interaction_event_location_show_specific_windows_button = 896;
    int meetings_v2_Interaction_event_location_prevent_repeating_window_button = 897;
    int meetings_v2_Interaction_event_location_billable_hours_button = 898;
    int meetings_v2_Interaction_event_location_primary_button = 899;
    int meetings_v2_Interaction_event_location_sign_in_button = 900;
    int meetings_v2_Interaction_event_location_share_button = 901;
    int meetings_v2_Interaction_event_location_upgrade_to_pro = 902;
    int meetings_v2_Interaction_event_location_secondary_button = 903;
    int meetings_v2_Interaction_event_location_catch_me_up_button = 904;
    int meetings_v2_Interaction_event_location_delete_recorder_button = 905;
    int meetings_v2_Interaction_event_location_multi_window_button = 906;
    int meetings_v2_Interaction_event_location_show_watermark_button = 907;
    int meetings_v2_Interaction_event_location_companion_mic_button = 908;
    int meetings_v2_Interaction_event_location_audio_button = 909;
    int meetings_v2_Interaction_event_location_captions_menu_button = 910;
    int meetings_v2_Interaction_event_location_audio_menu_button = 911;
    int meetings_v2_Interaction_event_location_listen_button = 912;
    int meetings_v2_Interaction_event_location_video_button = 913;
    int meetings_v2_Interaction_event_location_video_menu_button = 914;
    int meetings_v2_Interaction_event_location_host_tools_button = 915;
    int meetings_v2_Interaction_event_location_enable_stream_button = 916;
    int meetings_v2_Interaction_event_location_disable_stream_button = 917;
    int meetings_v2_Interaction_event_location_join_audio_video_button = 918;
    int meetings_v2_Interaction_event_location_room_controller_button = 919;
    int meetings_v2_Interaction_event_location_participants_button = 920;
    int meetings_v2_Interaction_event_location_participants_menu_button = 921;
    int meetings_v2_Interaction_event_location_chat_button = 922;
    int meetings_v2_Interaction_event_location_chat_menu_button = 923;
    int meetings_v2_Interaction_event_location_share_menu_button = 924;
    int meetings_v2_Interaction_event_location_react_button = 925;
    int meetings_v2_Interaction_event_location_react_menu_button = 926;
    int meetings_v2_Interaction_event_location_raise_hand_button = 927;
    int meetings_v2_Interaction_event_location_apps_button = 928;
    int meetings_v2_Interaction_event_location_apps_menu_button = 929;
    int meetings_v2_Interaction_event_location_whiteboards_button = 930;
    int meetings_v2_Interaction_event_location_whiteboards_menu_button = 931;
    int meetings_v2_Interaction_event_location_ai_companion_button = 932;
    int meetings_v2_Interaction_event_location_record_button = 933;
    /**
     * polling_button (939) is declared between record_button (933) and qa_button (935).
     * transcript_button (934) and captions_button (938) come a few lines later, so the numbers
     * from 933 to 939 are not in declaration order.
     */
    int meetings_v2_Interaction_event_location_polling_button = 939;
    int meetings_v2_Interaction_event_location_qa_button = 935;
    int meetings_v2_Interaction_event_location_breakout_rooms_button = 936;
    int meetings_v2_Interaction_event_location_meeting_info_button = 937;
    int meetings_v2_Interaction_event_location_transcript_button = 934;
    int meetings_v2_Interaction_event_location_captions_button = 938;
    int meetings_v2_Interaction_event_location_docs_button = 940;
    int meetings_v2_Interaction_event_location_docs_menu_button = 941;
    int meetings_v2_Interaction_event_location_notes_button = 942;
    int meetings_v2_Interaction_event_location_more_features_button = 943;
    int meetings_v2_Interaction_event_location_clinical_note_button = 944;
    int meetings_v2_Interaction_event_location_resources_button = 945;
    int meetings_v2_Interaction_event_location_clips_button = 946;
    int meetings_v2_Interaction_event_location_support_button = 947;
    int meetings_v2_Interaction_event_location_backstage_button = 948;
    int meetings_v2_Interaction_event_location_leave_button = 949;
    int meetings_v2_Interaction_event_location_audio_setting_button = 950;
    int meetings_v2_Interaction_event_location_audio_setting_menu_button = 951;
    int meetings_v2_Interaction_event_location_raise_hand_menu_button = 952;
    /**
     * clips_menu_button (955) is declared before breakout_rooms_menu_button (953) and
     * notes_menu_button (954). The three menu buttons still fill 953 to 955 without a gap.
     */
    int meetings_v2_Interaction_event_location_clips_menu_button = 955;
    int meetings_v2_Interaction_event_location_breakout_rooms_menu_button = 953;
    int meetings_v2_Interaction_event_location_notes_menu_button = 954;
    int meetings_v2_Interaction_event_location_media_stream_button = 956;
    int meetings_v2_Interaction_event_location_interpretation_button = 957;
    int meetings_v2_Interaction_event_location_preview_scene = 958;
    int meetings_v2_Interaction_event_location_notify_speaker_button = 959;
    int meetings_v2_Interaction_event_location_add_speaker_button = 960;
    int meetings_v2_Interaction_event_location_add_presenter_button = 961;
    int meetings_v2_Interaction_event_location_speaker_view_button = 962;
    int meetings_v2_Interaction_event_location_gallery_view_button = 963;
    int meetings_v2_Interaction_event_location_close_stop_button = 964;
    int meetings_v2_Interaction_event_location_take_over_first_confirm_button = 965;
    int meetings_v2_Interaction_event_location_take_over_second_confirm_button = 966;
    int meetings_v2_Interaction_event_location_drag_source_list_view = 967;
    int meetings_v2_Interaction_event_location_send_live_button = 968;
    int meetings_v2_Interaction_event_location_plus_icon = 969;
    int meetings_v2_Interaction_event_location_meeting_page = 970;
    int meetings_v2_Interaction_event_location_zmevent_stream_button = 971;
    int meetings_v2_Interaction_event_location_md_companion_button = 972;
    int meetings_v2_Interaction_event_location_stream_url_button = 973;
    int meetings_v2_Interaction_event_location_close_bo_button = 974;
    int meetings_v2_Interaction_event_location_disconnect_audio_button = 975;
    int meetings_v2_Interaction_event_location_virtual_background_button = 976;
    int meetings_v2_Interaction_event_location_focus_mode_button = 977;
    int meetings_v2_Interaction_event_location_low_all_hands_button = 978;
    int meetings_v2_Interaction_event_location_clear_all_feedback_button = 979;
    int meetings_v2_Interaction_event_location_sign_in_as_host_button = 980;
    int meetings_v2_Interaction_event_location_host_key_claim_host_button = 981;
    int meetings_v2_Interaction_event_location_claim_host_button = 982;
    int meetings_v2_Interaction_event_location_switch_voip_button = 983;
    int meetings_v2_Interaction_event_location_meeting_settings_button = 984;
    int meetings_v2_Interaction_event_location_audio_settings_button = 985;
    int meetings_v2_Interaction_event_location_captions_settings_button = 986;
    int meetings_v2_Interaction_event_location_webinar_show_reaction_button = 987;
    int meetings_v2_Interaction_event_location_release_video_order_button = 988;
    int meetings_v2_Interaction_event_location_zr_transfer_button = 989;
    int meetings_v2_Interaction_event_location_lobby_button = 990;
    int meetings_v2_Interaction_event_location_stop_live_stream_button = 991;
    int meetings_v2_Interaction_event_location_live_stream_to_youtube_button = 992;
    int meetings_v2_Interaction_event_location_live_stream_to_facebook_button = 993;
    int meetings_v2_Interaction_event_location_live_stream_to_facebook_workplace_button = 994;
    int meetings_v2_Interaction_event_location_live_stream_to_custom_button = 995;
    int meetings_v2_Interaction_event_location_avatar_button = 996;
    int meetings_v2_Interaction_event_location_open_zrc_button = 997;
    int meetings_v2_Interaction_event_location_extend_meeting_button = 998;
    int meetings_v2_Interaction_event_location_proctoring_mode_button = 999;
    /**
     * link_button (1001) is declared before resource_button (1000). Both lie between
     * proctoring_mode_button at 999 and chat_context_menu at 1002.
     */
    int meetings_v2_Interaction_event_location_link_button = 1001;
    int meetings_v2_Interaction_event_location_resource_button = 1000;
    int meetings_v2_Interaction_event_location_chat_context_menu = 1002;
    int meetings_v2_Interaction_event_location_play_button = 1003;
    int meetings_v2_Interaction_event_location_progress_bar = 1004;
    int meetings_v2_Interaction_event_location_volume_button = 1005;
    int meetings_v2_Interaction_event_location_optimize_button = 1006;
    int meetings_v2_Interaction_event_location_speed_button = 1007;
    int meetings_v2_Interaction_event_location_stop_button = 1008;
    int meetings_v2_Interaction_event_location_room_options_panel = 1009;
    int meetings_v2_Interaction_event_location_studio_record_button = 1010;
    int meetings_v2_Interaction_event_location_zoom_room_button = 1011;
    int meetings_v2_Interaction_event_location_dark_right_panel_button = 1012;
    int meetings_v2_Interaction_event_location_setting_button = 1013;
    int meetings_v2_Interaction_event_location_live_stream_button = 1014;
    int meetings_v2_Interaction_event_location_incoming_stream_button = 1015;
    int meetings_v2_Interaction_event_location_voice_translation_button = 1016;
    int meetings_v2_Interaction_event_location_voice_translation_menu_button = 1017;
    int meetings_v2_Interaction_event_location_certification_button = 1018;
    int meetings_v2_Interaction_event_location_listen_menu_button = 1019;
    int meetings_v2_Interaction_event_location_app_action_list = 1020;
    int meetings_v2_Interaction_event_location_annotate_button = 1021;
    int meetings_v2_Interaction_event_location_entry_point_button = 1022;
    int meetings_v2_Interaction_event_location_ai_virtual_background_main_page = 1023;
    int meetings_v2_Interaction_event_location_ai_virtual_background_result_page = 1024;
    int meetings_v2_Interaction_event_location_file_picker_webview = 1025;
    int meetings_v2_Interaction_event_location_file_picker_permissions = 1026;
    int meetings_v2_Interaction_event_location_file_picker_meeting_chat_webview = 1027;
    int meetings_v2_Interaction_event_location_file_picker_meeting_chat_permissions = 1028;
    int meetings_v2_Interaction_event_location_stop_transcription_button = 1029;
    int meetings_v2_Interaction_event_location_ask_host_to_stop_transcription_button = 1030;
    int meetings_v2_Interaction_event_location_decline_button = 1031;
    int meetings_v2_Interaction_event_location_request_transcription_button = 1032;
    int meetings_v2_Interaction_event_location_start_transcription_button = 1033;
    int meetings_v2_Interaction_event_location_voice_style_button = 1034;
    int meetings_v2_Interaction_event_location_translation_language_button = 1035;
    int meetings_v2_Interaction_event_location_stop_voice_translation_menu_item = 1036;
    int meetings_v2_Interaction_event_location_my_speaking_language_button = 1037;
    int meetings_v2_Interaction_event_location_stop_voice_translation_button = 1038;
    int meetings_v2_Interaction_event_location_account_info = 1039;
    int meetings_v2_Interaction_event_location_account_info_join_button = 1040;
    int meetings_v2_Interaction_event_location_account_info_menu_join_as_another_account = 1041;
    int meetings_v2_Interaction_event_location_account_info_menu_join_without_sign_in = 1042;
    int meetings_v2_Interaction_event_location_my_notes_button = 1043;
    int meetings_v2_Interaction_event_location_whiteboard_button = 1044;
    int meetings_v2_Interaction_event_location_reaction_panel = 1045;
    int meetings_v2_Interaction_event_location_audible_clap_button = 1046;
    int meetings_v2_Interaction_event_location_reaction_emoji_buttons = 1047;
    int meetings_v2_Interaction_event_location_popout_button = 1048;
    /**
     * popin_button at 1049 is the highest meetings_v2 value, and popout_button at 1048 precedes
     * it. phone_v2 starts at 1050 directly after.
     */
    int meetings_v2_Interaction_event_location_popin_button = 1049;

    /**
     * The phone_v2 block runs from 1050 to 1153 with only 1116 (main_panel) declared elsewhere.
     * keypad (1052) is declared before hide_keypad (1051).
     */
    int phone_v2_Interaction_event_location_add_call = 1050;
    int phone_v2_Interaction_event_location_keypad = 1052;
    int phone_v2_Interaction_event_location_hide_keypad = 1051;
    int phone_v2_Interaction_event_location_starred_contact = 1053;
    int phone_v2_Interaction_event_location_cancel = 1054;
    int phone_v2_Interaction_event_location_settings = 1055;
    int phone_v2_Interaction_event_location_add = 1056;
    int phone_v2_Interaction_event_location_more = 1057;
    int phone_v2_Interaction_event_location_accpet_call = 1058;
    int phone_v2_Interaction_event_location_close = 1059;
    int phone_v2_Interaction_event_location_decline_call = 1060;
    int phone_v2_Interaction_event_location_incoming_call_panel = 1061;
    int phone_v2_Interaction_event_location_skip_call = 1062;
    int phone_v2_Interaction_event_location_accept_call = 1063;
    int phone_v2_Interaction_event_location_listen = 1064;
    int phone_v2_Interaction_event_location_merge = 1065;
    int phone_v2_Interaction_event_location_park = 1066;
    int phone_v2_Interaction_event_location_always_transcribe_calls = 1067;
    int phone_v2_Interaction_event_location_audio = 1068;
    int phone_v2_Interaction_event_location_barge = 1069;
    int phone_v2_Interaction_event_location_call_park = 1070;
    int phone_v2_Interaction_event_location_cancel_transfer = 1071;
    int phone_v2_Interaction_event_location_choose_meeting_window = 1072;
    int phone_v2_Interaction_event_location_complete_number = 1073;
    int phone_v2_Interaction_event_location_complete_tranafer = 1074;
    int phone_v2_Interaction_event_location_complete_transfer = 1075;
    int phone_v2_Interaction_event_location_direct_transfer = 1076;
    int phone_v2_Interaction_event_location_hang_up = 1077;
    int phone_v2_Interaction_event_location_hold = 1078;
    int phone_v2_Interaction_event_location_live_transcription_window = 1079;
    int phone_v2_Interaction_event_location_maximize = 1080;
    int phone_v2_Interaction_event_location_meet = 1081;
    int phone_v2_Interaction_event_location_minimize = 1082;
    int phone_v2_Interaction_event_location_mute = 1083;
    int phone_v2_Interaction_event_location_ransfer_contact_panel = 1084;
    int phone_v2_Interaction_event_location_record = 1085;
    int phone_v2_Interaction_event_location_select_transfer_feature = 1086;
    int phone_v2_Interaction_event_location_starred_contact_transfer = 1087;
    int phone_v2_Interaction_event_location_takeover = 1088;
    int phone_v2_Interaction_event_location_text_input = 1089;
    int phone_v2_Interaction_event_location_transfer = 1090;
    int phone_v2_Interaction_event_location_transfer_toast = 1091;
    int phone_v2_Interaction_event_location_unhold = 1092;
    int phone_v2_Interaction_event_location_unmute = 1093;
    int phone_v2_Interaction_event_location_voicemail_transfer = 1094;
    int phone_v2_Interaction_event_location_whisper = 1095;
    int phone_v2_Interaction_event_location_direct_number = 1096;
    int phone_v2_Interaction_event_location_extension_number = 1097;
    int phone_v2_Interaction_event_location_main_call_panel = 1098;
    int phone_v2_Interaction_event_location_power_pack = 1099;
    int phone_v2_Interaction_event_location_sms_body = 1100;
    int phone_v2_Interaction_event_location_primary_list = 1101;
    int phone_v2_Interaction_event_location_create = 1102;
    int phone_v2_Interaction_event_location_save = 1103;
    int phone_v2_Interaction_event_location_all = 1104;
    int phone_v2_Interaction_event_location_missed = 1105;
    int phone_v2_Interaction_event_location_recording = 1106;
    int phone_v2_Interaction_event_location_recently_deleted = 1107;
    int phone_v2_Interaction_event_location_choose_meeting = 1108;
    int phone_v2_Interaction_event_location_shared_contact = 1109;
    int phone_v2_Interaction_event_location_main_dial_panel = 1110;
    int phone_v2_Interaction_event_location_contact_dropdown = 1111;
    int phone_v2_Interaction_event_location_update_emergency_address = 1112;
    int phone_v2_Interaction_event_location_add_existing_emergency_address = 1113;
    int phone_v2_Interaction_event_location_add_new_emergency_address = 1114;
    /**
     * message at 1115 and sidebar at 1117 leave 1116 for main_panel, which is declared far above
     * with the other out-of-place constants.
     */
    int phone_v2_Interaction_event_location_message = 1115;
    int phone_v2_Interaction_event_location_sidebar = 1117;
    int phone_v2_Interaction_event_location_shared = 1118;
    int phone_v2_Interaction_event_location_speed_dial = 1119;
    int phone_v2_Interaction_event_location_monitoring = 1120;
    int phone_v2_Interaction_event_location_group_call = 1121;
    int phone_v2_Interaction_event_location_unread = 1122;
    int phone_v2_Interaction_event_location_follow_up = 1123;
    int phone_v2_Interaction_event_location_contact_details = 1124;
    int phone_v2_Interaction_event_location_phone_sdk_trace = 1125;
    int phone_v2_Interaction_event_location_phone_sdk = 1126;
    int phone_v2_Interaction_event_location_participant_info = 1127;
    int phone_v2_Interaction_event_location_lines_tab = 1128;
    int phone_v2_Interaction_event_location_history_tab = 1129;
    int phone_v2_Interaction_event_location_voicemail_tab = 1130;
    int phone_v2_Interaction_event_location_sms_tab = 1131;
    int phone_v2_Interaction_event_location_aic_window = 1132;
    int phone_v2_Interaction_event_location_import = 1133;
    int phone_v2_Interaction_event_location_search_contact_list = 1134;
    int phone_v2_Interaction_event_location_receive_call_queue = 1135;
    int phone_v2_Interaction_event_location_view_more_info = 1136;
    int phone_v2_Interaction_event_location_user_status = 1137;
    int phone_v2_Interaction_event_location_history = 1138;
    int phone_v2_Interaction_event_location_voicemail = 1139;
    int phone_v2_Interaction_event_location_call_peer = 1140;
    int phone_v2_Interaction_event_location_send_message = 1141;
    int phone_v2_Interaction_event_location_hold_and_accept_call = 1142;
    int phone_v2_Interaction_event_location_end_and_accept_call = 1143;
    int phone_v2_Interaction_event_location_invite_to_meeting = 1144;
    int phone_v2_Interaction_event_location_switch_to_mobile = 1145;
    int phone_v2_Interaction_event_location_voicemail_notification_new = 1146;
    int phone_v2_Interaction_event_location_voicemail_deep_link = 1147;
    int phone_v2_Interaction_event_location_swap_call = 1148;
    int phone_v2_Interaction_event_location_kick_off_a_line = 1149;
    int phone_v2_Interaction_event_location_chatmail_tab = 1150;
    int phone_v2_Interaction_event_location_call_queue_manage = 1151;
    int phone_v2_Interaction_event_location_location_settings = 1152;
    /**
     * priority_setup at 1153 is the highest phone_v2 value. The next number, 1154, belongs to the
     * single plugin_v2 constant.
     */
    int phone_v2_Interaction_event_location_priority_setup = 1153;
}
