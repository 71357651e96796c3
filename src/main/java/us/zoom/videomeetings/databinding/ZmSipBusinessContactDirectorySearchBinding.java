/*
 * Binds a business-contact directory search screen: a LinearLayout root holding a top bar, a
 * search bar with a divider line, a FrameLayout list container with a search list view and a
 * foreground view, and an empty-state TextView. inflate builds the screen, attaches it to a parent
 * if asked, and calls bind. bind resolves seven children by id in a fixed order, each lookup
 * nested inside the success of the one before. Only when all seven exist is the root cast and the
 * binding built; otherwise a NullPointerException names the first missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.prism.searchbar.ZMPrismSearchBar;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;
import us.zoom.zphone.zpbx.ui.settingCaller.PBXCallHandlingSearchListView;

public final class ZmSipBusinessContactDirectorySearchBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ZMPrismSearchBar contactSearchBar;

    public final PBXCallHandlingSearchListView directoryListView;

    /**
     * Kept as a plain View, so bind stores whatever view has this id without a cast.
     */
    public final View listForeground;

    public final FrameLayout mListContainer;

    public final View searchBarDivideLine;

    public final ZMPrismDefaultTopBar topBar;

    public final TextView txtEmptyView;

    public static ZmSipBusinessContactDirectorySearchBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmSipBusinessContactDirectorySearchBinding inflate(LayoutInflater layoutInflater,
                                                                     ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zm_sip_business_contact_directory_search, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The argument order is root, search bar, list view, list foreground, list container, divide
     * line, top bar, empty view, and the call in bind relies on it. The two View parameters would
     * still compile if swapped.
     */
    private ZmSipBusinessContactDirectorySearchBinding(LinearLayout linearLayout,
                                                       ZMPrismSearchBar zMPrismSearchBar,
                                                       PBXCallHandlingSearchListView pBXCallHandlingSearchListView,
                                                       View view,
                                                       FrameLayout frameLayout,
                                                       View view2,
                                                       ZMPrismDefaultTopBar zMPrismDefaultTopBar,
                                                       TextView textView) {
        this.rootView = linearLayout;
        this.contactSearchBar = zMPrismSearchBar;
        this.directoryListView = pBXCallHandlingSearchListView;
        this.listForeground = view;
        this.mListContainer = frameLayout;
        this.searchBarDivideLine = view2;
        this.topBar = zMPrismDefaultTopBar;
        this.txtEmptyView = textView;
    }

    public static ZmSipBusinessContactDirectorySearchBinding bind(View view) {
        // id always holds the view being looked up, so the error names the missing one
        int id = R.id.contactSearchBar;
        ZMPrismSearchBar zMPrismSearchBar = (ZMPrismSearchBar) ViewBindings.findChildViewById(view, id);
        if (zMPrismSearchBar != null) {
            id = R.id.directoryListView;
            PBXCallHandlingSearchListView pBXCallHandlingSearchListView = (PBXCallHandlingSearchListView) ViewBindings.findChildViewById(view, id);
            if (pBXCallHandlingSearchListView != null) {
                id = R.id.listForeground;
                // There is no cast here, so this lookup fails only when no child with the id
                // exists, never because of its type.
                View listForegroundView = ViewBindings.findChildViewById(view, id);
                if (listForegroundView != null) {
                    id = R.id.mListContainer;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (frameLayout != null) {
                        id = R.id.searchBarDivideLine;
                        View divideLineView = ViewBindings.findChildViewById(view, id);
                        if (divideLineView != null) {
                            id = R.id.topBar;
                            ZMPrismDefaultTopBar zMPrismDefaultTopBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(view, id);
                            if (zMPrismDefaultTopBar != null) {
                                id = R.id.txtEmptyView;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView != null) {
                                    // The root is cast to LinearLayout only after all seven
                                    // children are found, and any other root type throws
                                    // ClassCastException here.
                                    return new ZmSipBusinessContactDirectorySearchBinding((LinearLayout) view, zMPrismSearchBar, pBXCallHandlingSearchListView, listForegroundView, frameLayout, divideLineView, zMPrismDefaultTopBar, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if everything up to mListContainer is found but searchBarDivideLine is not, id
        // equals R.id.searchBarDivideLine and the later ids are never checked, so the message
        // names only that one.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
