package com.belrozo.videobox.conference.model.data;

/** The conference screen's view mode, each by the name its callers use. */
public enum ZmConfViewMode {
    SILENT_VIEW
}
