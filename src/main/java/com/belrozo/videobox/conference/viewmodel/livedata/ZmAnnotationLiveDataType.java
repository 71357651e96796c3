package com.belrozo.videobox.conference.viewmodel.livedata;

/**
 * The conference's annotation live-data events that its screens observe through
 * {@link us.zoom.proguard.AnnotationViewModel}, each by the name its observers use.
 */
public enum ZmAnnotationLiveDataType {
    ANNOTATE_STATUS_CHANGED,
    SHARE_ANNOTATION_SUPPORT_CHANGED,
    SHAREVIEW_ANNOTATIONENABLE
}
