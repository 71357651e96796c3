/*
 * Single-argument callback that picks one of four behaviours by an index fixed at construction. It
 * casts the stored object and the argument to the types that branch needs. Case 0 hands a paging
 * value to the video details activity by launching a PagingDataSubmitter through CoroutineLauncher
 * and returns Unit. Cases 1 and 2, and any other index, forward the pair to static helpers and
 * return their result.
 */
package app.details;

import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity;

import java.util.List;

import coroutines.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.cx3;
import us.zoom.proguard.nr0;
import us.zoom.proguard.zq3;
import us.zoom.zimmsg.teamchat.viewmodel.TabBarViewModel;
import us.zoom.zimmsg.teamchat.viewmodel.TabBarViewModel$b$a;
import us.zoom.zphone.zpbx.fragment.tablet.PhoneSettingCallForwardFragment;

// Shared callback whose behaviour is selected by caseIndex.
public final class CaseDispatchFunction1 implements Function1 {
    /**
     * Branch selector: 0, 1 and 2 pick named branches, and any other value takes the default
     * branch.
     */
    public final int caseIndex;
    /**
     * The runtime type of this object must match the branch chosen by caseIndex, or the cast in
     * invoke throws ClassCastException.
     */
    public final Object input;

    public CaseDispatchFunction1(Object input, int caseIndex) {
        this.caseIndex = caseIndex;
        this.input = input;
    }

    @Override
    public final Object invoke(Object p0) {
        int $id = this.caseIndex;
        Object capturedClass = this.input;
        switch($id) {
            case 0:
                VideoDetailsActivity activity = (VideoDetailsActivity) capturedClass;
                androidx.paging.d0_2 pagingData = (androidx.paging.d0_2) p0;
                // The submitter holds the activity and the argument. Unit is returned whatever the
                // launched work later does. The two nulls and the trailing 3 are passed to the
                // launcher as given.
                CoroutineLauncher.launch(androidx.lifecycle.i0_2.a(activity), null, null, new PagingDataSubmitter(activity, pagingData, null), 3);
                return Unit.INSTANCE;
            case 1:
                return zq3.K2((us.zoom.zmsg.view.mm.message.a_2) capturedClass, (cx3) p0);
            case 2:
                return TabBarViewModel$b$a.b((TabBarViewModel) capturedClass, (List) p0);
            default:
                return PhoneSettingCallForwardFragment.Z((PhoneSettingCallForwardFragment) capturedClass, (nr0) p0);
        }
    }
}
