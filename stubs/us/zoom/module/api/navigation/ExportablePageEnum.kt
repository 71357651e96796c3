package us.zoom.module.api.navigation

/**
 * Stand-in for the SDK's enum of pages that other modules may open (not in this tree): each page
 * under its own path, the value the router and the page-replace services compare.
 */
enum class ExportablePageEnum(val uiVal: String) {
    AI_PAPER("/ai_paper"),
    AI_SHEETS("/ai_sheets"),
    AI_SLIDES("/ai_slides"),
    CCI("/cci"),
    CHATS_LIST("/chats_list"),
    CLINICAL_NOTES("/clinical_notes"),
    CONTACTS("/contacts"),
    FAX("/fax"),
    HOME("/home"),
    HUB("/hub"),
    IM_THREAD("/im_thread"),
    MAIN_PROFILE("/main_profile"),
    MEETINGS("/meetings"),
    MORETAB("/moretab"),
    MYPROFILE("/myprofile"),
    MY_NOTES("/my_notes"),
    NOTIFICATION_SETTING("/notification_setting"),
    SETTINGS("/settings"),
    SHIFTS("/shifts"),
    SUBSCRIPTIONPLAN("/subscriptionplan"),
    TEAMCHAT_SETTING("/teamchat_setting"),
    TODAY("/today"),
    TRANSCRIPTS("/transcripts"),
    WFM("/wfm"),
    WHITEBOARD("/whiteboard"),
}
