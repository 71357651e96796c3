/*
 * Wraps one target object for two callback interfaces, and the interface used fixes the target's
 * required type. run casts the target to ZmMyNotesConfMultiTaskingFragment and passes it, with the
 * transaction, to ZmConfActivity.applyMyNotesTransaction.
 */
package com.belrozo.videobox.conference.ui;

import androidx.media3.session.l_2;

import chat.ChatFragment2;

import future.FutureRunner;

import us.zoom.component.businessline.meeting.feature.mynotes.ui.ZmMyNotesConfMultiTaskingFragment;
import us.zoom.proguard.FragmentTransactionHelper;
import us.zoom.proguard.SafeTransaction;

public final class ConfCallbackAdapter implements FragmentTransactionHelper.TransactionCallback, FutureRunner.FutureCallback {
    public final Object target;

    public ConfCallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final void run(SafeTransaction safeTransaction) {
        ZmConfActivity.applyMyNotesTransaction((ZmMyNotesConfMultiTaskingFragment) this.target, safeTransaction);
    }

    /**
     * Casts the target to l_2 and passes its y field to the given ChatFragment2.Callback. A target
     * of the other type throws ClassCastException.
     */
    @Override
    public final void invoke(Object obj) {
        ((ChatFragment2.Callback) obj).onValueChanged(((l_2) this.target).y);
    }
}
