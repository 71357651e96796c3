/*
 * Binds a Boolean flag and a ShareOutUiFragmentWrapper, so that an AnnotationController given to
 * invoke is forwarded with both of them to the wrapper's static annotation-support delegate.
 */
package com.belrozo.videobox.conference.ui.share.view;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.AnnotationController;

public final class ShareOutUiHandler implements Function1 {
    public final Boolean flag;

    public final ShareOutUiFragmentWrapper wrapper;

    public ShareOutUiHandler(ShareOutUiFragmentWrapper shareOutUiFragmentWrapper, Boolean bool) {
        this.flag = bool;
        this.wrapper = shareOutUiFragmentWrapper;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to AnnotationController, so any other type throws
        // ClassCastException.
        return ShareOutUiFragmentWrapper.delegateAnnotationSupport(this.flag, this.wrapper, (AnnotationController) obj);
    }
}
