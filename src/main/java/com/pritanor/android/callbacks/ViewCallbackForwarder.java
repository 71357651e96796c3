/*
 * Serves three listener interfaces with one stored object, cast on each call: a
 * SetPasswordFragment for transactions, a ResultHandler for failures, and an IMCommentsFragment
 * for item actions. Each method forwards its arguments, with that object first, to a static
 * handler on the cast type.
 */
package com.pritanor.android.callbacks;

import android.view.View;

import com.google.android.gms.tasks.OnFailureListener;
import com.belrozo.videobox.fragment.SetPasswordFragment;

import us.zoom.proguard.FragmentTransactionHelper;
import us.zoom.proguard.SafeTransaction;
import us.zoom.zimmsg.fragment.IMCommentsFragment;
import us.zoom.zmsg.view.mm.ZMScheduledMessageBannerView;

public final class ViewCallbackForwarder implements OnFailureListener, FragmentTransactionHelper.Listener, ZMScheduledMessageBannerView.Listener {
    public final Object forwarder;

    /**
     * The object passed here decides which callback can be used; a callback whose cast does not
     * match it throws ClassCastException.
     */
    public ViewCallbackForwarder(Object forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public void onTransaction(SafeTransaction transaction) {
        SetPasswordFragment.handleTransaction((SetPasswordFragment) this.forwarder, transaction);
    }

    @Override
    public void onFailure(Exception exception) {
        ResultHandler.notifyFailure((ResultHandler) this.forwarder, exception);
    }

    @Override
    public void onItemAction(int listener, View view) {
        // The int named listener is passed on unchanged as the second argument, followed by the
        // view.
        IMCommentsFragment.handleCommentAction((IMCommentsFragment) this.forwarder, listener, view);
    }
}
