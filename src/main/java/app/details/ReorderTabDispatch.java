/*
 * Single-argument callback that picks its behaviour by an index given at construction. Case 0
 * hands a paging value to the audio details activity and returns Unit. It does this by launching
 * AudioDetailsActivity.SubmitPagingDataContinuation, built from the activity and the argument,
 * through CoroutineLauncher. Cases 1 and 2 and the default forward the captured object and
 * argument to static helpers and return their results.
 */
package app.details;

import android.view.View;

import state.ElementState;

import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity;

import coroutines.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.component.features.plist.ui.ZmPListElementUIKt;
import us.zoom.proguard.cx3;
import us.zoom.proguard.zq3;
import us.zoom.zimmsg.teamchat.tabreorder.ReorderTabBarFragment;

public final class ReorderTabDispatch implements Function1 {
    public final int caseIndex;
    /**
     * Its runtime type must match the branch selected by caseIndex, or the casts in invoke fail
     * with ClassCastException.
     */
    public final Object input;

    public ReorderTabDispatch(Object input, int caseIndex) {
        this.caseIndex = caseIndex;
        this.input = input;
    }

    @Override
    public final Object invoke(Object p0) {
        int $id = this.caseIndex;
        Object capturedClass = this.input;
        switch ($id) {
            case 0:
                AudioDetailsActivity activity = (AudioDetailsActivity) capturedClass;
                androidx.paging.d0_2 pagingData = (androidx.paging.d0_2) p0;
                // Same launch shape as the video branch of CaseDispatchFunction1, with the two
                // nulls and 3 passed through unchanged.
                CoroutineLauncher.launch(androidx.lifecycle.i0_2.a(activity), null, null, new AudioDetailsActivity.SubmitPagingDataContinuation(activity, pagingData, null), 3);
                return Unit.INSTANCE;
            case 1:
                return ZmPListElementUIKt.n0((ElementState) capturedClass, (Boolean) p0);
            case 2:
                return zq3.v3((us.zoom.zmsg.view.mm.message.a_2) capturedClass, (cx3) p0);
            default:
                return ReorderTabBarFragment.S((ReorderTabBarFragment) capturedClass, (View) p0);
        }
    }
}
