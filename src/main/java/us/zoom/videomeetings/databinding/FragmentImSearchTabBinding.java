/*
 * Binds the fragment_im_search_tab layout: a LinearLayout root with nine children, including the
 * back button area, the search bar, the recent-search panel and list, the search result view, a
 * TabLayout and a ZMViewPager. inflate builds the tree and passes its root to bind, which resolves
 * the children one by one in a fixed order. bind either returns a binding whose public fields are
 * all non-null or throws with the resource name of the first child it could not find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.google.android.material.tabs.TabLayout;
import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.uicommon.widget.view.ZMViewPager;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.search.MMRecentSearchesRecycleView;
import us.zoom.zimmsg.view.mm.GestureScrollSearchView;

public final class FragmentImSearchTabBinding implements ViewBinding {
    /**
     * Bound as a RelativeLayout, not a Button, so it is the layout under this id that receives
     * clicks and holds any nested views.
     */
    public final RelativeLayout btnBack;
    public final LinearLayout panelRecentSearch;
    public final ZMSearchBar panelSearchBar;
    public final GestureScrollSearchView panelSearchResult;
    public final RelativeLayout panelTitleBar;
    public final MMRecentSearchesRecycleView recentSearchesView;
    public final TabLayout tabLayoutType;
    public final TextView txtRecent;
    /**
     * The root and panelRecentSearch are both LinearLayouts, and btnBack and panelTitleBar are
     * both RelativeLayouts, so only the constructor's argument order keeps each same-typed field
     * on the right view.
     */
    private final LinearLayout rootView;
    public final ZMViewPager viewpagerSearch;

    public static FragmentImSearchTabBinding inflate(LayoutInflater layoutInflater) {
        // No parent and no attach; the caller places the returned root.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentImSearchTabBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attachment is always done by the explicit addView below, so the inflater is told never
        // to attach, and the parent only shapes layout params.
        View inflate = layoutInflater.inflate(R.layout.fragment_im_search_tab, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private FragmentImSearchTabBinding(LinearLayout linearLayout, RelativeLayout relativeLayout, LinearLayout linearLayout2, ZMSearchBar zMSearchBar, GestureScrollSearchView gestureScrollSearchView, RelativeLayout relativeLayout2, MMRecentSearchesRecycleView mMRecentSearchesRecycleView, TabLayout tabLayout, TextView textView, ZMViewPager zMViewPager) {
        this.rootView = linearLayout;
        this.btnBack = relativeLayout;
        this.panelRecentSearch = linearLayout2;
        this.panelSearchBar = zMSearchBar;
        this.panelSearchResult = gestureScrollSearchView;
        this.panelTitleBar = relativeLayout2;
        this.recentSearchesView = mMRecentSearchesRecycleView;
        this.tabLayoutType = tabLayout;
        this.txtRecent = textView;
        this.viewpagerSearch = zMViewPager;
    }

    /**
     * Nine levels of nesting: each lookup runs only after the previous one succeeded, so the first
     * missing view ends the search.
     */
    public static FragmentImSearchTabBinding bind(View view) {
        // id holds the resource being sought at each step; for example, if the first eight views
        // resolve but viewpager_search does not, id is viewpager_search when the exception is
        // built.
        int id = R.id.btnBack;
        // The cast expects a RelativeLayout under btnBack; if the layout uses another view type
        // there, this throws ClassCastException rather than returning null.
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
        if (relativeLayout != null) {
            // Ids written with underscores in the layout, such as panel_recent_search, are matched
            // to camel-case fields such as panelRecentSearch.
            id = R.id.panel_recent_search;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = R.id.panelSearchBar;
                ZMSearchBar zMSearchBar = (ZMSearchBar) ViewBindings.findChildViewById(view, id);
                if (zMSearchBar != null) {
                    id = R.id.panel_search_result;
                    GestureScrollSearchView gestureScrollSearchView = (GestureScrollSearchView) ViewBindings.findChildViewById(view, id);
                    if (gestureScrollSearchView != null) {
                        id = R.id.panelTitleBar;
                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                        if (relativeLayout2 != null) {
                            id = R.id.recent_searches_view;
                            MMRecentSearchesRecycleView mMRecentSearchesRecycleView = (MMRecentSearchesRecycleView) ViewBindings.findChildViewById(view, id);
                            if (mMRecentSearchesRecycleView != null) {
                                id = R.id.tab_layout_type;
                                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
                                if (tabLayout != null) {
                                    id = R.id.txt_recent;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView != null) {
                                        id = R.id.viewpager_search;
                                        ZMViewPager zMViewPager = (ZMViewPager) ViewBindings.findChildViewById(view, id);
                                        if (zMViewPager != null) {
                                            // The arguments follow the constructor's parameter
                                            // order: relativeLayout becomes btnBack,
                                            // relativeLayout2 becomes panelTitleBar, and the outer
                                            // view cast to LinearLayout becomes the root.
                                            return new FragmentImSearchTabBinding((LinearLayout) view, relativeLayout, linearLayout, zMSearchBar, gestureScrollSearchView, relativeLayout2, mMRecentSearchesRecycleView, tabLayout, textView, zMViewPager);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing integer id into a readable resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
