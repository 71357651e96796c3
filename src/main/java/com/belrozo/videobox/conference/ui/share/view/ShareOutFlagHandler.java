/*
 * Binds a Boolean flag and a ShareOutUiFragmentWrapper, so that an AnnotationController given to
 * invoke is forwarded with both of them to the wrapper's static annotation-enable delegate.
 */
package com.belrozo.videobox.conference.ui.share.view;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.AnnotationController;

/**
 * Dispatches annotation-related events.
 */
public final class ShareOutFlagHandler implements Function1 {
    /**
     * The flag is a boxed Boolean, so it can be null, and it is passed on unchanged.
     */
    public final Boolean flag;

    public final ShareOutUiFragmentWrapper wrapper;

    public ShareOutFlagHandler(ShareOutUiFragmentWrapper shareOutUiFragmentWrapper, Boolean bool) {
        this.flag = bool;
        this.wrapper = shareOutUiFragmentWrapper;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ShareOutUiFragmentWrapper.delegateAnnotationEnable(this.flag, this.wrapper, (AnnotationController) obj);
    }
}
