/*
 * Supplier over one stored target, read according to kind. Kind 0 treats it as an article feedback
 * binder for onFeedbackAction, 1 as a video preview page, 2 as a session helper, and 3 as a
 * MutableState2 passed to updateState. Any other value treats it as an IMShareSpaceFragment and
 * fetches its team-chat view model.
 */
package com.zoho.desk.asap.kb.databinders;

import state.MutableState2;

import kotlin.jvm.functions.Function0;

import us.zoom.component.features.joinflow.videopreview.page.ZmVideoPreviewPage;
import us.zoom.proguard.ZmSessionHelper;
import us.zoom.proguard.ZmCommonHelper;
import us.zoom.zimmsg.teamchat.sharedspaces.IMShareSpaceFragment;

// Shared supplier whose target is chosen by kind; every kind above 3 takes the last branch.
public final class FeedbackSupplier
implements Function0 {
    public final int kind;
    /**
     * The constructor accepts any object, because the cast happens only inside invoke. The kind
     * passed alongside must match its class, or invoke throws ClassCastException.
     */
    public final Object target;

    public FeedbackSupplier(Object target, int kind) {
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
                        // Reached by every kind outside 0 to 3, negatives included, because each
                        // test only checks inequality.
                        return IMShareSpaceFragment.getTeamChatViewModelFor((IMShareSpaceFragment)this.target);
                    }
                    return ZmCommonHelper.updateState((MutableState2)this.target);
                }
                return ZmSessionHelper.onRetryAction((ZmSessionHelper)this.target);
            }
            return ZmVideoPreviewPage.onJoinAsGuestClicked((ZmVideoPreviewPage)this.target);
        }
        return ArticleFeedbackBinder.onFeedbackAction((ArticleFeedbackBinder)this.target);
    }
}
