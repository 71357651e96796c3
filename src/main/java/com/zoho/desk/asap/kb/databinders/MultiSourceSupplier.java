/*
 * Supplier that sends one stored target to one of seven static calls by kind, casting it to the
 * type each call needs and returning the result. Kind 0 runs onSubListFetched on a categories list
 * binder. Kinds 1 to 5 go, in order, to a web view lookup for a Context, a waiting room close, a
 * session close, a phone action and a voicemail player's headset listener. Every other kind
 * dismisses an advisory message.
 */
package com.zoho.desk.asap.kb.databinders;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import us.zoom.component.features.joinflow.waitingroom.page.ZmWaitingRoomPage;
import us.zoom.corekit.business.mynotes.ui.MyNotesWebViewHostFragment;
import us.zoom.meeting.advisory.view.AdvisoryMessageDisplayContainer;
import us.zoom.proguard.ZmSessionHelper;
import us.zoom.proguard.ZmPhoneHelper;
import us.zoom.zphone.zpbx.voicemail.external.chat.PBXChatVoicemailCardMediaPlayer;

// Shared supplier whose target is chosen by kind; every kind above 5 takes the last branch.
public final class MultiSourceSupplier
implements Function0 {
    public final int kind;
    /**
     * Any object is accepted here, but each kind has its own requirement: kind 1 needs an android
     * Context, while kind 0 needs a CategoriesListBinder.
     */
    public final Object target;

    public MultiSourceSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int type = this.kind;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 4) {
                            // Negative kinds also land on the dismiss call, since each test only
                            // checks inequality.
                            if (type != 5) return AdvisoryMessageDisplayContainer.onMessageDismissed((AdvisoryMessageDisplayContainer)this.target);
                            return PBXChatVoicemailCardMediaPlayer.headsetListenerOf((PBXChatVoicemailCardMediaPlayer)this.target);
                        }
                        return ZmPhoneHelper.onPhoneAction((ZmPhoneHelper)this.target);
                    }
                    return ZmSessionHelper.onCloseAction((ZmSessionHelper)this.target);
                }
                return ZmWaitingRoomPage.closeWaitingAction((ZmWaitingRoomPage)this.target);
            }
            return MyNotesWebViewHostFragment.obtainWebView((Context)this.target);
        }
        return CategoriesListBinder.onSubListFetched((CategoriesListBinder)this.target);
    }
}
