/*
 * Binds the list-based quick-search layout, which is inflated straight into a caller-supplied
 * parent rather than into a root of its own. inflate adds the layout's views to the parent and
 * then binds the parent itself, so getRoot returns that container. bind looks up the empty-state
 * button, text and container, the list, the side bar and the character text in a fixed order. It
 * throws a NullPointerException naming the first view it cannot find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;


import us.zoom.uicommon.widget.listview.PullDownRefreshListView;
import us.zoom.uicommon.widget.view.QuickSearchSideBar;
import us.zoom.videomeetings.R;

public final class ZmQuickSearchListviewBinding implements ViewBinding {
    /**
     * Holds whatever view bind was given. After inflate, this is the caller's parent, not a view
     * created from this layout.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final Button emptyBtn;
    @NonNull
    public final TextView emptyTxt;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final PullDownRefreshListView listView;
    @NonNull
    public final QuickSearchSideBar quickSearchSideBar;
    @NonNull
    public final TextView txtQuickSearchChar;

    private ZmQuickSearchListviewBinding(@NonNull View rootView, @NonNull Button emptyBtn, @NonNull TextView emptyTxt, @NonNull LinearLayout emptyView, @NonNull PullDownRefreshListView listView, @NonNull QuickSearchSideBar quickSearchSideBar, @NonNull TextView txtQuickSearchChar) {
        this.rootView = rootView;
        this.emptyBtn = emptyBtn;
        this.emptyTxt = emptyTxt;
        this.emptyView = emptyView;
        this.listView = listView;
        this.quickSearchSideBar = quickSearchSideBar;
        this.txtQuickSearchChar = txtQuickSearchChar;
    }

    @NonNull
    public static ZmQuickSearchListviewBinding bind(@NonNull View rootView) {
        // Lookups search every descendant of rootView, including views the parent held before
        // inflation. For each id, the first match in child order is returned.
        int id = R.id.emptyBtn;
        Button emptyBtn = (Button) ViewBindings.findChildViewById(rootView, id);
        if (emptyBtn != null) {
            id = R.id.emptyTxt;
            TextView emptyTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyTxt != null) {
                id = R.id.emptyView;
                LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (emptyView != null) {
                    id = R.id.listView;
                    PullDownRefreshListView listView = (PullDownRefreshListView) ViewBindings.findChildViewById(rootView, id);
                    if (listView != null) {
                        id = R.id.quickSearchSideBar;
                        QuickSearchSideBar quickSearchSideBar = (QuickSearchSideBar) ViewBindings.findChildViewById(rootView, id);
                        if (quickSearchSideBar != null) {
                            id = R.id.txtQuickSearchChar;
                            TextView txtQuickSearchChar = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (txtQuickSearchChar != null) {
                                // rootView is stored without a cast, so any ViewGroup can serve as
                                // root here, unlike bindings that require a specific layout class.
                                return new ZmQuickSearchListviewBinding(rootView, emptyBtn, emptyTxt, emptyView, listView, quickSearchSideBar, txtQuickSearchChar);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ZmQuickSearchListviewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Enforces the @NonNull parameter at runtime. A missing parent fails with a
        // NullPointerException whose message is just the parameter name.
        if (parent != null) {
            // The two-argument inflate with a non-null root attaches the layout's views to parent
            // and returns parent. Binding parent afterwards is what lets bind find them.
            inflater.inflate(R.layout.zm_quick_search_listview, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
