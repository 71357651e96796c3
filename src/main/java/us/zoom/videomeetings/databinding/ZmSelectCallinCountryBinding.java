/*
 * Binds the zm_select_callin_country layout: a LinearLayout root holding a ZMSearchBar, a
 * FrameLayout list container, a QuickSearchListView, a search top bar and a default top bar. All
 * five children are required. Both inflate overloads end in bind, which fills the final fields
 * once so callers can use them without further lookups.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;


import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.prism.topbar.ZMPrismSearchTopBar;
import us.zoom.uicommon.widget.listview.QuickSearchListView;
import us.zoom.videomeetings.R;

public final class ZmSelectCallinCountryBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ZMSearchBar edtSearchDummy;

    public final FrameLayout listContainer;

    public final QuickSearchListView phoneNumberListView;

    public final ZMPrismSearchTopBar searchTopBar;

    /**
     * searchTopBar and topBar are separate fields of different types, ZMPrismSearchTopBar and
     * ZMPrismDefaultTopBar, and the layout must contain both.
     */
    public final ZMPrismDefaultTopBar topBar;

    public static ZmSelectCallinCountryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With attachToParent false, the parent, if any, takes no part beyond the inflate call; with
     * true, it must be non-null because addView is called on it.
     */
    public static ZmSelectCallinCountryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_select_callin_country, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmSelectCallinCountryBinding(LinearLayout linearLayout, ZMSearchBar zMSearchBar, FrameLayout frameLayout, QuickSearchListView quickSearchListView, ZMPrismSearchTopBar zMPrismSearchTopBar, ZMPrismDefaultTopBar zMPrismDefaultTopBar) {
        this.rootView = linearLayout;
        this.edtSearchDummy = zMSearchBar;
        this.listContainer = frameLayout;
        this.phoneNumberListView = quickSearchListView;
        this.searchTopBar = zMPrismSearchTopBar;
        this.topBar = zMPrismDefaultTopBar;
    }

    /**
     * Resolves the five children in the order edtSearchDummy, listContainer, phoneNumberListView,
     * searchTopBar, topBar, with each lookup nested inside the previous success. Because id is
     * reassigned just before each lookup, a missing listContainer leaves id at listContainer and
     * the exception names it, while the last three are never searched.
     */
    public static ZmSelectCallinCountryBinding bind(View view) {
        int id = R.id.edtSearchDummy;
        ZMSearchBar zMSearchBar = (ZMSearchBar) ViewBindings.findChildViewById(view, id);
        if (zMSearchBar != null) {
            id = R.id.listContainer;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
                id = R.id.phoneNumberListView;
                QuickSearchListView quickSearchListView = (QuickSearchListView) ViewBindings.findChildViewById(view, id);
                if (quickSearchListView != null) {
                    id = R.id.searchTopBar;
                    ZMPrismSearchTopBar zMPrismSearchTopBar = (ZMPrismSearchTopBar) ViewBindings.findChildViewById(view, id);
                    if (zMPrismSearchTopBar != null) {
                        id = R.id.topBar;
                        ZMPrismDefaultTopBar zMPrismDefaultTopBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(view, id);
                        if (zMPrismDefaultTopBar != null) {
                            return new ZmSelectCallinCountryBinding((LinearLayout) view, zMSearchBar, frameLayout, quickSearchListView, zMPrismSearchTopBar, zMPrismDefaultTopBar);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
