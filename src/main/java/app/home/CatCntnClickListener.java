/*
 * Click listener for one content item that forwards the item's id, title, content type, group
 * flag, season id, ad flag and ad URL to the owning adapter's ContentActionCallback, along with
 * that adapter's section type and section title.
 */
package app.home;

import android.view.View;

import com.bratemex.aol.model.home.CatCntnItem;

public final class CatCntnClickListener implements View.OnClickListener {
    public final HomeAdapter owner;
    public final CatCntnItem item;

    public CatCntnClickListener(HomeAdapter owner, CatCntnItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        HomeAdapter _this = owner;
        ContentActionCallback callback = _this.getClickListener();
        CatCntnItem it2 = item;
        // A null item sends null for every item field, while the section type and title still come
        // from the adapter.
        callback.onItemAction(it2 != null ? it2.getId() : null, _this.getSectionType(), _this.getSectionTitle(), it2 != null ? it2.getTitle() : null, it2 != null ? it2.getContentType() : null, it2 != null ? it2.isGroup() : null, it2 != null ? it2.getSeasonId() : null, it2 != null ? it2.isAd() : null, it2 != null ? it2.getAdUrl() : null);
    }
}
