/*
 * Click handler with two behaviours chosen by caseIndex. Case 0 moves the video screen's type list
 * one item toward the start, based on the first fully visible position in its LinearLayoutManager.
 * Any other index forwards both captured objects and the clicked view to a static fragment helper.
 */
package app.details;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity;

import us.zoom.prism.chip.tab.ZMPrismChipTabLayout;
import us.zoom.zphone.zpsi.ui.avaya.AvayaPhoneCallFragment;

public final class VideoScrollClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                // Scrolls the type list one item back.
                LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                VideoDetailsActivity activity = (VideoDetailsActivity) activityContext;
                int first = manager.findFirstCompletelyVisibleItemPosition();
                // The position is -1 (RecyclerView.NO_POSITION) when no item is fully visible, and
                // at 0 there is nothing before it, so both cases do nothing. For example, first 4
                // scrolls smoothly to 3.
                if (first <= 0) return;

                int pos = first - 1;
                activity.getBinding().typeLayout.typeList.smoothScrollToPosition(pos);
                return;
            }
            default:
                AvayaPhoneCallFragment.g0((AvayaPhoneCallFragment) layoutManager, (ZMPrismChipTabLayout) activityContext, view);
                return;
        }
    }

    public final int caseIndex;
    /**
     * Typed as Object and KeyEvent.Callback so one class serves both branches, and each branch
     * casts them to its own types.
     */
    public final Object layoutManager;
    public final KeyEvent.Callback activityContext;

    public VideoScrollClickListener(Object layoutManager, KeyEvent.Callback activityContext, int caseIndex) {
        this.caseIndex = caseIndex;
        this.layoutManager = layoutManager;
        this.activityContext = activityContext;
    }
}
