/*
 * Serves as one Kotlin one-argument function for two call sites, picked by kind. Kind 0 hands an
 * IMDraftsSubDraftFragment target and the incoming DraftItemInfo to copyDraftToClipboard. Any
 * other kind treats the target as a VideoDetailsViewModel and the argument as a GetContentModel,
 * then builds and returns a result from them.
 */
package us.zoom.zimmsg.teamchat.drafts;

import androidx.lifecycle.p1_2;
import androidx.paging.t_2;

import com.bratemex.aol.model.GetContentModel;
import com.bratemex.aol.ui.dashboard.home.model.VideoDetailsViewModel;
import com.belrozo.videobox.ptapp.ZMsgProtos;

import g9.b1_2;
import g9.s0_2;
import g9.u0_2;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ContentSourceFactory;

public final class DraftCopyOrVideoInvoker implements Function1 {
    // Selects which of the shared calls this instance runs.
    public final int kind;
    public final Object target;

    public DraftCopyOrVideoInvoker(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return IMDraftsSubDraftFragment.copyDraftToClipboard((IMDraftsSubDraftFragment) this.target, (ZMsgProtos.DraftItemInfo) obj);
            default:
                VideoDetailsViewModel videoDetailsViewModel = (VideoDetailsViewModel) this.target;
                GetContentModel getContentModel = (GetContentModel) obj;
                // A new config and ContentSourceFactory are built on every call, so nothing
                // carries over between invocations. The factory wraps the incoming content model,
                // and the view model goes into the final call.
                u0_2 config = new u0_2(10, 10, 52);
                ContentSourceFactory sourceFactory = new ContentSourceFactory(getContentModel, 2);
                return b1_2.a(androidx.lifecycle.r_2.b(new t_2<>(new s0_2(sourceFactory, null), null, config).f), p1_2.a(videoDetailsViewModel));
        }
    }
}
