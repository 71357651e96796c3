/*
 * Binds the zm_select_phone_number layout, whose LinearLayout root holds a cancel button, a list
 * container, a title bar, a quick-search list for phone numbers, a title text and a right-side
 * linear layout. inflate produces the tree and forwards it to bind, which checks the six children
 * in order and returns a binding only if all exist. A missing child ends in a NullPointerException
 * whose message names it, so a layout edit that drops or renames one of these IDs fails at bind
 * rather than later.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.listview.QuickSearchListView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmSelectPhoneNumberBinding implements ViewBinding {
    public final Button btnCancel;
    public final FrameLayout listContainer;
    public final ZMIOSStyleTitlebarLayout panelTitleBar;
    public final QuickSearchListView phoneNumberListView;
    public final ZMDynTextSizeTextView txtTitle;
    public final LinearLayout viewRight;
    private final LinearLayout rootView;

    public static ZmSelectPhoneNumberBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is given viewGroup as parent without attaching, so layout params are created
     * for it; attachment happens only through addView when z is true, and then viewGroup must not
     * be null.
     */
    public static ZmSelectPhoneNumberBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zm_select_phone_number, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmSelectPhoneNumberBinding(LinearLayout rootView, Button btnCancel, FrameLayout listContainer, ZMIOSStyleTitlebarLayout panelTitleBar, QuickSearchListView phoneNumberListView, ZMDynTextSizeTextView txtTitle, LinearLayout viewRight) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.listContainer = listContainer;
        this.panelTitleBar = panelTitleBar;
        this.phoneNumberListView = phoneNumberListView;
        this.txtTitle = txtTitle;
        this.viewRight = viewRight;
    }

    /**
     * Each lookup is nested in the previous one's null check and i is set before it; for example,
     * if btnCancel and listContainer are found but panelTitleBar is not, i holds
     * R.id.panelTitleBar when execution reaches the throw.
     */
    public static ZmSelectPhoneNumberBinding bind(View view) {
        int i = R.id.btnCancel;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.listContainer;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
            if (frameLayout != null) {
                i = R.id.panelTitleBar;
                ZMIOSStyleTitlebarLayout titlebarLayout = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(view, i);
                if (titlebarLayout != null) {
                    i = R.id.phoneNumberListView;
                    // A view with this ID of another type throws ClassCastException here rather
                    // than the missing-view exception.
                    QuickSearchListView quickSearchListView = (QuickSearchListView) ViewBindings.findChildViewById(view, i);
                    if (quickSearchListView != null) {
                        i = R.id.txtTitle;
                        ZMDynTextSizeTextView titleTextView = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(view, i);
                        if (titleTextView != null) {
                            i = R.id.viewRight;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (linearLayout != null) {
                                // The root is cast only here, once every child is known to exist.
                                return new ZmSelectPhoneNumberBinding((LinearLayout) view, button, frameLayout, titlebarLayout, quickSearchListView, titleTextView, linearLayout);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
