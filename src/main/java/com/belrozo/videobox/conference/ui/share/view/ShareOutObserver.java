package com.belrozo.videobox.conference.ui.share.view;

import androidx.lifecycle.Observer;

/**
 * Observes video rotation and dispatches to the view.
 */
public final class ShareOutObserver implements Observer {
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The observed value must be an Integer; a null is passed on unchanged.
        ShareOutUiFragmentWrapper.delegateVideoRotation((Integer) obj);
    }
}
