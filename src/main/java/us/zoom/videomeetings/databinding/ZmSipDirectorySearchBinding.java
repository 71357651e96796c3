/*
 * Connects the directory search screen, R.layout.zm_sip_directory_search, to typed fields. inflate
 * builds the tree and hands the root to bind, which finds seven children by ID in order and wraps
 * them with the LinearLayout root. Two of them, listForeground and searchBarDivideLine, are bound
 * as plain View with no cast, so a view of any class with those IDs satisfies them; the rest are
 * cast to their declared types. A missing ID stops binding at the first gap with a
 * NullPointerException that names it.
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
import us.zoom.zphone.zpbx.ui.PBXDirectorySearchListView;

public final class ZmSipDirectorySearchBinding implements ViewBinding {
    public final ZMPrismSearchBar contactSearchBar;
    public final PBXDirectorySearchListView directoryListView;
    public final View listForeground;
    public final FrameLayout mListContainer;
    private final LinearLayout rootView;
    public final View searchBarDivideLine;
    public final ZMPrismDefaultTopBar topBar;
    public final TextView txtEmptyView;

    public static ZmSipDirectorySearchBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmSipDirectorySearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false, so the parent only supplies layout params. attachToParent
        // true with a null viewGroup fails at addView.
        View inflate = layoutInflater.inflate(R.layout.zm_sip_directory_search, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmSipDirectorySearchBinding(LinearLayout linearLayout, ZMPrismSearchBar zMPrismSearchBar, PBXDirectorySearchListView pBXDirectorySearchListView, View view, FrameLayout frameLayout, View view2, ZMPrismDefaultTopBar zMPrismDefaultTopBar, TextView textView) {
        this.rootView = linearLayout;
        this.contactSearchBar = zMPrismSearchBar;
        this.directoryListView = pBXDirectorySearchListView;
        this.listForeground = view;
        this.mListContainer = frameLayout;
        this.searchBarDivideLine = view2;
        this.topBar = zMPrismDefaultTopBar;
        this.txtEmptyView = textView;
    }

    public static ZmSipDirectorySearchBinding bind(View view) {
        // The lookup order is contactSearchBar, directoryListView, listForeground, mListContainer,
        // searchBarDivideLine, topBar, txtEmptyView. i tracks the current ID, so a layout lacking
        // both topBar and txtEmptyView, for example, reports topBar.
        int i = R.id.contactSearchBar;
        ZMPrismSearchBar zMPrismSearchBar = (ZMPrismSearchBar) ViewBindings.findChildViewById(view, i);
        if (zMPrismSearchBar != null) {
            i = R.id.directoryListView;
            // A view with this ID but another class throws ClassCastException here, not the
            // NullPointerException below.
            PBXDirectorySearchListView pBXDirectorySearchListView = (PBXDirectorySearchListView) ViewBindings.findChildViewById(view, i);
            if (pBXDirectorySearchListView != null) {
                i = R.id.listForeground;
                View foregroundView = ViewBindings.findChildViewById(view, i);
                if (foregroundView != null) {
                    i = R.id.mListContainer;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                    if (frameLayout != null) {
                        i = R.id.searchBarDivideLine;
                        View dividerView = ViewBindings.findChildViewById(view, i);
                        if (dividerView != null) {
                            i = R.id.topBar;
                            ZMPrismDefaultTopBar zMPrismDefaultTopBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(view, i);
                            if (zMPrismDefaultTopBar != null) {
                                i = R.id.txtEmptyView;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView != null) {
                                    // The root is cast last, after all the lookups, so a root that
                                    // is not a LinearLayout throws ClassCastException only when
                                    // every child was found.
                                    return new ZmSipDirectorySearchBinding((LinearLayout) view, zMPrismSearchBar, pBXDirectorySearchListView, foregroundView, frameLayout, dividerView, zMPrismDefaultTopBar, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // i is the ID whose lookup returned null, and getResourceName turns it into the name shown
        // in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
