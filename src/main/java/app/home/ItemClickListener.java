/*
 * One click listener class serving two unrelated targets, chosen by kind: 0 passes a banner item
 * to the banner adapter's item listener, and any other value hands a binding, an activity and the
 * clicked view to a static helper.
 */
package app.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bratemex.aol.model.home.CatCntnItem;

import us.zoom.proguard.ci5;
import us.zoom.videomeetings.databinding.ZmPbxDialogCallAicStopViewBinding;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * kind picks the onClick branch, and first and second must hold the types that branch casts
     * to, or the click throws ClassCastException.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;

    public ItemClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FeatureBannerAdapter featureBannerAdapter = (FeatureBannerAdapter) this.first;
                CatCntnItem catCntnItem = (CatCntnItem) this.second;
                featureBannerAdapter.listener.onItemClick(catCntnItem);
                return;
            // Every kind other than 0 lands here and passes both stored objects plus the clicked
            // view to ci5.c.
            default:
                ZmPbxDialogCallAicStopViewBinding zmPbxDialogCallAicStopViewBinding = (ZmPbxDialogCallAicStopViewBinding) this.first;
                FragmentActivity activity = (FragmentActivity) this.second;
                ci5.c(zmPbxDialogCallAicStopViewBinding, activity, view);
                return;
        }
    }
}
