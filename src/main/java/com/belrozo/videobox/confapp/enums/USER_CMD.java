/*
 * Assigns an int code to each user-related conference command: 141 constants that cover every
 * value from 0 to 140 exactly once. The list runs mostly in name order, not value order, so
 * related codes such as on/off pairs usually have adjacent numbers but appear apart in the list.
 * Any type that implements the interface can use these names without qualifying them.
 */
package com.belrozo.videobox.confapp.enums;

/**
 * Interface fields are implicitly public, static and final, so these are compile-time constants
 * that are inlined into callers' switch and comparison code; changing a value means recompiling
 * every class that uses it.
 */
public interface USER_CMD {
    /**
     * 137 and 138 are consecutive; 139 and 140, the highest code in use, are declared further
     * down.
     */
    public static final int CMD_AI_INTERPRETATION_ON_STATUS_CHANGED = 137;
    public static final int CMD_AI_INTERPRETATION_STATUS_CHANGED = 138;
    public static final int CMD_AUDIO_CONNECT_STATUS_CHANGE = 84;
    public static final int CMD_AUDIO_FEAC_EXEC_UPDATE = 65;
    public static final int CMD_AUDIO_HOST_ASK_UNMUTE = 61;
    /**
     * Codes 57 to 60 form two mute/unmute pairs: MUTE 57 with UNMUTE 58, and MUTEALL 59 with
     * UNMUTEALL 60.
     */
    public static final int CMD_AUDIO_MUTE = 57;
    public static final int CMD_AUDIO_MUTEALL = 59;
    /**
     * The three MUTE_STATUS_CHANGE variants take 62, 63 and 64 in the order OTHERS, MUTEALL,
     * MUTEONENTRY, not in the name order used here.
     */
    public static final int CMD_AUDIO_MUTE_STATUS_CHANGE_BY_MUTEALL = 63;
    public static final int CMD_AUDIO_MUTE_STATUS_CHANGE_BY_MUTEONENTRY = 64;
    public static final int CMD_AUDIO_MUTE_STATUS_CHANGE_BY_OTHERS = 62;
    public static final int CMD_AUDIO_ROSTER_JOINED = 12;
    public static final int CMD_AUDIO_SPEAKER_AVAILABLE_CHANGED = 139;
    public static final int CMD_AUDIO_STATUS = 11;
    public static final int CMD_AUDIO_TYPE_CHANGED = 26;
    /**
     * 70, 71 and 72 are the audio, video and share forms of the UNENCYPTED status change.
     */
    public static final int CMD_AUDIO_UNENCYPTED_STATUS_CHANGED = 70;
    public static final int CMD_AUDIO_UNMUTE = 58;
    public static final int CMD_AUDIO_UNMUTEALL = 60;
    public static final int CMD_BE_RIGHT_BACK_STATUS_CHANGED = 125;
    /**
     * 89 and 90 mirror PIC_HIT_CACHE 17 and PIC_READY 18, with hit-cache again one below ready.
     */
    public static final int CMD_BO_BACK_CONF_USER_PIC_HIT_CACHE = 89;
    public static final int CMD_BO_BACK_CONF_USER_PIC_READY = 90;
    public static final int CMD_BO_MODERATOR_CHANGED = 30;
    public static final int CMD_CC_PRIVILEGE_CHANGED = 31;
    public static final int CMD_DRAG_LAYOUT_UPDATE = 67;
    public static final int CMD_FLOAT_LAYOUT_UPDATE = 87;
    public static final int CMD_FREEWAY_INDEX_VIDEO_CHANGED = 14;
    public static final int CMD_GROUP_LAYOUT_UPDATE = 68;
    /**
     * 0 to 3 are the lowest codes: PRESENTER_CHANGED 0, HOST_CHANGED 1, ROSTER_CHANGE 2 and
     * KB_ROSTER_CHANGE 3.
     */
    public static final int CMD_HOST_CHANGED = 1;
    public static final int CMD_KB_ROSTER_CHANGE = 3;
    public static final int CMD_MASTER_USER_EXPEL = 36;
    public static final int CMD_MASTER_USER_LEAVE_SILENTMODE = 53;
    public static final int CMD_MYVIDEO_STATUS = 10;
    public static final int CMD_NETWORKBW_CHANGED = 23;
    public static final int CMD_PIC_HIT_CACHE = 17;
    public static final int CMD_PIC_READY = 18;
    public static final int CMD_PIN_MULTIPLE_VIDEO_PRIVILEGE_CHANGED = 25;
    /**
     * This code is 0, so an int field that was never assigned reads as CMD_PRESENTER_CHANGED, and
     * 0 cannot stand for "no command".
     */
    public static final int CMD_PRESENTER_CHANGED = 0;
    public static final int CMD_RECORD_PRIVILEGE_CHANGED = 24;
    /**
     * BEFORE_PLAYBACK is 80 and AFTER_PLAYBACK is 81, so the numbers follow before/after order
     * even though the list shows them reversed.
     */
    public static final int CMD_REMOTE_CONTROL_AFTER_PLAYBACK = 81;
    public static final int CMD_REMOTE_CONTROL_BEFORE_PLAYBACK = 80;
    public static final int CMD_ROSTER_CHANGE = 2;
    public static final int CMD_SDK_MEETING_LOGO_UPDATE = 69;
    public static final int CMD_SHARE_EXTERNAL_PLUGIN_CHANGED = 73;
    public static final int CMD_SHARE_READYFORSENDSHARE = 74;
    public static final int CMD_SHARE_UNENCYPTED_STATUS_CHANGED = 72;
    public static final int CMD_SKIN_TONE_UPDATE = 88;
    public static final int CMD_SOUND_SETTING_CHANGE = 27;
    public static final int CMD_STOP_MY_SHARE = 115;
    public static final int CMD_STOP_MY_VIDEO = 114;
    public static final int CMD_TALKING_VIDEO = 22;
    /**
     * Each ALLOW code has its DISALLOW partner at the next value: VIEWONLY_TALK 33/34, RECORD
     * 38/39, PIN_MULTIPLE_VIDEO 40/41 and EDIT_CC 42/43.
     */
    public static final int CMD_USER_ALLOW_EDIT_CC = 42;
    public static final int CMD_USER_ALLOW_PIN_MULTIPLE_VIDEO = 40;
    public static final int CMD_USER_ALLOW_RECORD = 38;
    public static final int CMD_USER_ALLOW_VIEWONLY_TALK = 33;
    public static final int CMD_USER_ALWAYS_DISPLAY_COMPANION_USER_IN_VIEW_CHANGED = 129;
    public static final int CMD_USER_ASSETS_PRIVILEGE_CHANGED = 140;
    /**
     * ASSIGNCOHOST 54 and REVOKECOHOST 55 are a consecutive pair.
     */
    public static final int CMD_USER_ASSIGNCOHOST = 54;
    public static final int CMD_USER_AUDIO_LOG_STATUS_CHANGED = 85;
    public static final int CMD_USER_BOT_RELATION_CHANGED = 127;
    public static final int CMD_USER_CLEAR_ALLFEEDBACKS = 48;
    public static final int CMD_USER_CLIENT_CAP3_CHANGED = 123;
    public static final int CMD_USER_CMR_FLAG_CHANGED = 126;
    public static final int CMD_USER_COFFEE = 47;
    public static final int CMD_USER_COMPANION_MODE_CHANGED = 104;
    public static final int CMD_USER_COMPANION_RELATION_CHANGED = 113;
    public static final int CMD_USER_CONNECTION_STATUS_CHANGED = 128;
    public static final int CMD_USER_DISALLOW_EDIT_CC = 43;
    public static final int CMD_USER_DISALLOW_PIN_MULTIPLE_VIDEO = 41;
    public static final int CMD_USER_DISALLOW_RECORD = 39;
    public static final int CMD_USER_DISALLOW_VIEWONLY_TALK = 34;
    /**
     * ENTER_SILENTMODE 51 and LEAVE_SILENTMODE 52 are consecutive, and the MASTER_USER leave
     * variant is 53; CMD_USER_SILENT_MODE_CHANGED is a separate code, 124.
     */
    public static final int CMD_USER_ENTER_SILENTMODE = 51;
    public static final int CMD_USER_EXPEL = 35;
    public static final int CMD_USER_FEEDBACK_CHANGED = 49;
    public static final int CMD_USER_GR_STATUS_CHANGED = 95;
    public static final int CMD_USER_GUEST_STATUS_CHANGED = 56;
    public static final int CMD_USER_IDP_IDENTITY_CHANGED = 98;
    public static final int CMD_USER_IDP_IDENTITY_SHARING_STATUS_CHANGED = 97;
    public static final int CMD_USER_INVITER_CHANGED = 111;
    public static final int CMD_USER_ISO_RECORD_STATUS_CHANGED = 108;
    public static final int CMD_USER_LEAVE_SILENTMODE = 52;
    public static final int CMD_USER_LOCAL_LIVE_STREAM_PRIVILEGE_CHANGED = 105;
    public static final int CMD_USER_LOCAL_LIVE_STREAM_STATUS_CHANGED = 106;
    /**
     * RAISE_HAND 44, LOWER_HAND 45 and LOWR_ALLHANDS 46 run in sequence; callers must use the
     * names exactly as spelled here.
     */
    public static final int CMD_USER_LOWER_HAND = 45;
    public static final int CMD_USER_LOWR_ALLHANDS = 46;
    public static final int CMD_USER_MULTI_STREAM_VIDEO_POSITION_CHANGED = 94;
    public static final int CMD_USER_NAMETAG_CHANGED = 99;
    public static final int CMD_USER_NAME_CHANGED = 50;
    public static final int CMD_USER_NEW_BO_ACTIVITIES_CHANGED = 131;
    public static final int CMD_USER_NOTE_TRANSCRIPT_STATUS_CHANGED = 135;
    public static final int CMD_USER_OPEN_DIAL_PAD = 83;
    public static final int CMD_USER_PARENT_ID_CHANGED = 103;
    public static final int CMD_USER_PASSHOST = 37;
    public static final int CMD_USER_PHOTOREALISTIC_AVATAR_IN_USE_CHANGED = 136;
    public static final int CMD_USER_PROMPT_RECLAIM_HOST = 96;
    public static final int CMD_USER_PRONOUNS_STATUS_CHANGED = 93;
    public static final int CMD_USER_PS_LIVED_STATUS_CHANGED = 107;
    public static final int CMD_USER_PUTONHOLD_UPON_ENTRY = 32;
    public static final int CMD_USER_RAISE_HAND = 44;
    public static final int CMD_USER_REMOTE_CONTROL_FORBIDDED = 109;
    public static final int CMD_USER_REMOTE_SUPPORT_FORBIDDED = 110;
    public static final int CMD_USER_REVOKECOHOST = 55;
    public static final int CMD_USER_SHARE_CLIPS_RELATION_CHANGED = 132;
    /**
     * SHARE_PRONOUNS 91 and UNSHARE_PRONOUNS 92 are a pair, and PRONOUNS_STATUS_CHANGED follows at
     * 93.
     */
    public static final int CMD_USER_SHARE_PRONOUNS = 91;
    public static final int CMD_USER_SILENT_MODE_CHANGED = 124;
    public static final int CMD_USER_SLIDE_CONTROL_CAPABILITY_UPDATED = 112;
    /**
     * The SMART_NAME_TAG codes fill 118 to 122 with no gaps, starting at USER_CHANGED 118 rather
     * than at the MODE constant listed first.
     */
    public static final int CMD_USER_SMART_NAME_TAG_MODE_CHANGED = 120;
    public static final int CMD_USER_SMART_NAME_TAG_POSITION_CHANGED = 121;
    public static final int CMD_USER_SMART_NAME_TAG_USER_AVATAR_CHANGED = 119;
    public static final int CMD_USER_SMART_NAME_TAG_USER_CHANGED = 118;
    public static final int CMD_USER_SMART_NAME_TAG_USER_CHANGED_IN_MULTISTREAM = 122;
    public static final int CMD_USER_SPEAKER_DIAR_CHANGED = 116;
    public static final int CMD_USER_SPEAKER_DIAR_ID_CHANGED = 117;
    /**
     * SPEECH_TO_BO_STATUS_CHANGED is 66, far from its neighbours in the list, which hold 116, 117
     * and 134.
     */
    public static final int CMD_USER_SPEECH_TO_BO_STATUS_CHANGED = 66;
    public static final int CMD_USER_SPEAKER_TAG_ENABLED_CHANGED = 134;
    public static final int CMD_USER_STUDIO_RECORDING_IN_PROGRSS_CHANGED = 130;
    public static final int CMD_USER_UNSHARE_PRONOUNS = 92;
    public static final int CMD_USER_VCARD_DATA_CHANGED = 100;
    public static final int CMD_USER_WATCH_ONLY_STATUS_CHANGED = 133;
    public static final int CMD_USER_ZOOM_APP_IMMERSIVE_STATE_CHANGED = 102;
    public static final int CMD_VIDEO_DATASIZECHANGED = 20;
    public static final int CMD_VIDEO_FECC_EXEC_UPDATE = 101;
    public static final int CMD_VIDEO_FECC_UPDATE = 82;
    /**
     * The host video controls take 75 to 77: MUTEATTENDEE 75, UNMUTEATTENDEE 76 and MUTE_ALL 77.
     */
    public static final int CMD_VIDEO_HOST_MUTEATTENDEE = 75;
    public static final int CMD_VIDEO_HOST_MUTE_ALL = 77;
    public static final int CMD_VIDEO_HOST_UNMUTEATTENDEE = 76;
    public static final int CMD_VIDEO_INCONTROL_CAMERA_TYPE_CHANGED = 79;
    /**
     * The video roster codes are low: JOIN 4, STATUS 5, LEFT 6 and ROSTER_JOINED 7.
     */
    public static final int CMD_VIDEO_JOIN = 4;
    public static final int CMD_VIDEO_LAYOUT_UPDATE = 86;
    public static final int CMD_VIDEO_LEFT = 6;
    public static final int CMD_VIDEO_MUTEBYHOST = 28;
    public static final int CMD_VIDEO_PARTICIPANT_UNMUTE_LATE = 78;
    public static final int CMD_VIDEO_QUALITY_CHANGED = 19;
    public static final int CMD_VIDEO_REQUEST_UNMUTE_BYHOST = 29;
    public static final int CMD_VIDEO_RESOLUTION_CHANGED = 21;
    public static final int CMD_VIDEO_ROSTER_JOINED = 7;
    public static final int CMD_VIDEO_STATUS = 5;
    public static final int CMD_VIDEO_UNENCYPTED_STATUS_CHANGED = 71;
    public static final int CMD_VOICE_LEVEL = 16;
    /**
     * The last four constants break the list's name order and fill the low values 8, 9, 13 and 15.
     */
    public static final int CMD_ACTIVE_AUDIO = 15;
    public static final int CMD_ACTIVE_VIDEO = 13;
    public static final int CMD_ACTIVE_VIDEO_FOR_DECK = 8;
    public static final int CMD_ACTIVE_VIDEO_FOR2NDSCREEN = 9;
}
