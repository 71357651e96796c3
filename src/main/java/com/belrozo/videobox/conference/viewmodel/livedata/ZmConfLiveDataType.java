package com.belrozo.videobox.conference.viewmodel.livedata;

/**
 * The conference's live-data events that its screens observe through
 * {@link us.zoom.proguard.AddOrRemoveConfLiveData}, each by the name its observers use.
 */
public enum ZmConfLiveDataType {
    ACTIVE_VIDEO_CHANGED,
    AUTO_MY_START_VIDEO,
    CENTER_HIDE_RECORD_STATUS_VIEW,
    CHAT_MESSAGES_RECEIVED,
    CONF_SESSION_READY_UI,
    CONF_SILENT_MODE_CHANGED,
    CONF_SILENT_MODE_SCENE_CHANGED,
    IN_FORNT_MY_AUDIO_STATUS_CHANGED,
    MY_VIDEO_ROTATION_CHANGED,
    ON_CONF_VIEW_MODE_CHANGED,
    ON_LEAVE_VIDEO_COMPANION_MODE_TO_SWITCH_SCENE,
    ON_POLLING_STATUS_CHANGED,
    ON_REAL_FOLD_DEVICE_STATUS_CHANGE,
    ON_USER_UI_EVENTS,
    UPDATE_UI_STATUS
}
