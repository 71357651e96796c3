package com.belrozo.videobox.conference.viewmodel.livedata;

/**
 * The conference dialogs' events that they set in the activity's
 * {@link us.zoom.proguard.ConfDialogViewModel}, each by the name its callers use.
 */
public enum ZmConfDialogLiveDataType {
    SHOW_VERIFY_HOST_KEY_DIALOG
}
