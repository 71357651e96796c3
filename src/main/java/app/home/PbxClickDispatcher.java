/*
 * One click listener class is shared by two handlers, picked by the selector fixed at
 * construction. Selector 0 casts target to HomeAdapter and argument to CatCntnItem and forwards
 * the item to the adapter's callback. Any other selector casts target to PBXInCallActivity and
 * argument to a String call id, and hands both, with the view, to PBXInCallActivity.N0.
 */
package app.home;

import android.view.View;

import com.bratemex.aol.model.home.CatCntnItem;

import us.zoom.zphone.zpbx.ui.PBXInCallActivity;

/**
 * Shared click listener; {@code selector} picks which captured handler runs.
 */
public final class PbxClickDispatcher implements View.OnClickListener {
    public final int selector;
    public final Object target;
    public final Object argument;

    public PbxClickDispatcher(int selector, Object target, Object argument) {
        this.selector = selector;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View it) {
        // A target or argument of the wrong type for the selector throws ClassCastException at
        // click time.
        switch (selector) {
            case 0: {
                HomeAdapter _this = (HomeAdapter) target;
                CatCntnItem item = (CatCntnItem) argument;
                // Item fields are null-guarded one by one, while section type and title are read
                // straight from the adapter.
                _this.clickListener.onItemAction(item != null ? item.getId() : null, _this.sectionType, _this.sectionTitle, item != null ? item.getTitle() : null, item != null ? item.getContentType() : null, item != null ? item.isGroup() : null, item != null ? item.getSeasonId() : null, item != null ? item.isAd() : null, item != null ? item.getAdUrl() : null);
            }
            break;
            default: {
                PBXInCallActivity activity = (PBXInCallActivity) target;
                String callId = (String) argument;
                PBXInCallActivity.N0(activity, callId, it);
            }
            break;
        }
    }
}
