package com.belrozo.videobox.confapp.meeting.immersive.annotation;

/**
 * Stand-in for the immersive view's annotation listener (not in this tree): what
 * {@link ZmImmersiveAnnotationComponent} tells of the meeting's annotation state.
 */
public interface IAnnotationStatusListener {
    void onAnnotationSupportChanged(boolean supported);

    void onAnnotationEnableStatusChanged(boolean enabled);

    /** The state changed; the listener reads it again. */
    void onAnnotationStateUpdate();
}
