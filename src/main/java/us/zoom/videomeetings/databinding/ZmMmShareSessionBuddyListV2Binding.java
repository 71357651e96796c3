/*
 * Wraps one inflated layout in an object whose final fields point at nineteen required child
 * views, among them an MMShareInputView2 found under the shareInputView2 id. Both inflate methods
 * load the layout resource and pass the root to bind. bind looks up each id in a fixed order and
 * stops at the first absent one with a NullPointerException that names it; otherwise it calls the
 * private constructor with all the views. Nothing changes after construction, and getRoot returns
 * the LinearLayout root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.chats.session.MMSelectSessionAndBuddyListView;
import us.zoom.zimmsg.chats.session.MMShareInputView2;
import us.zoom.zimmsg.view.IMMMConnectAlertView;

/**
 * An instance exists only when every field below refers to a view found under the root, so none of
 * these fields is ever null.
 */
public final class ZmMmShareSessionBuddyListV2Binding implements ViewBinding {
    public final Button btnCancel;
    public final Button btnClose;
    public final Button btnDone;
    /**
     * Same type as searchBar but filled from another id, so these are two distinct search bars.
     */
    public final ZMSearchBar edtSearchDummy;
    public final EditText edtUnVisible;
    public final LinearLayout emptyLinear;
    public final FrameLayout list;
    public final ConstraintLayout listContainer;
    public final IMMMConnectAlertView panelConnectionAlert;
    public final RelativeLayout panelSearchBar;
    public final ZMIOSStyleTitlebarLayout panelTitleBar;
    public final ProgressBar progressBar;
    public final ZMSearchBar searchBar;
    public final View searchBarDivideLine;
    /**
     * Private and read only through getRoot; it holds the view bind was given, cast to
     * LinearLayout.
     */
    private final LinearLayout rootView;
    public final MMSelectSessionAndBuddyListView sessionsListView;
    /**
     * Holds an MMShareInputView2 filled from the shareInputView2 id, so callers reach that input
     * view through this field name.
     */
    public final MMShareInputView2 shareInputView2;
    public final TextView txtEmptyView;
    public final TextView txtIBTipsCenter;
    public final ZMDynTextSizeTextView txtTitle;

    /**
     * Receives views that bind has already checked for null and stores each reference once;
     * assignment order does not matter.
     */
    private ZmMmShareSessionBuddyListV2Binding(LinearLayout rootView, Button btnCancel,
            Button btnClose, Button btnDone, ZMSearchBar edtSearchDummy,
            EditText edtUnVisible, LinearLayout emptyLinear, FrameLayout list,
            ConstraintLayout listContainer, IMMMConnectAlertView panelConnectionAlert,
            RelativeLayout panelSearchBar, ZMIOSStyleTitlebarLayout panelTitleBar,
            ProgressBar progressBar, ZMSearchBar searchBar, View searchBarDivideLine,
            MMSelectSessionAndBuddyListView sessionsListView, MMShareInputView2 shareInputView2,
            TextView txtEmptyView, TextView txtIBTipsCenter,
            ZMDynTextSizeTextView txtTitle) {
        this.searchBarDivideLine = searchBarDivideLine;
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnDone = btnDone;
        this.edtSearchDummy = edtSearchDummy;
        this.edtUnVisible = edtUnVisible;
        this.emptyLinear = emptyLinear;
        this.list = list;
        this.listContainer = listContainer;
        this.panelConnectionAlert = panelConnectionAlert;
        this.panelSearchBar = panelSearchBar;
        this.panelTitleBar = panelTitleBar;
        this.progressBar = progressBar;
        this.rootView = rootView;
        this.searchBar = searchBar;
        this.sessionsListView = sessionsListView;
        this.shareInputView2 = shareInputView2;
        this.txtEmptyView = txtEmptyView;
        this.txtIBTipsCenter = txtIBTipsCenter;
        this.txtTitle = txtTitle;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching, so the root gets no
     * layout params from a container.
     */
    public static ZmMmShareSessionBuddyListV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, or addView throws NullPointerException.
     */
    public static ZmMmShareSessionBuddyListV2Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching is always refused here and done by hand below, because an attaching inflate
        // would return the parent instead of the layout root, and bind needs the root.
        View root = inflater.inflate(R.layout.zm_mm_share_session_buddy_list_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a LinearLayout that contains every one of the nineteen ids; a view of the wrong
     * class under any id, including the root, fails with ClassCastException.
     */
    public static ZmMmShareSessionBuddyListV2Binding bind(View rootView) {
        // i tracks the id currently being looked up, so the final throw reports the first id that
        // came back null.
        int i = R.id.btnCancel;
        // Each result is cast straight to its field type, so a view of another class under that id
        // throws rather than returning null.
        Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, i);
        if (btnCancel != null) {
            i = R.id.btnClose;
            Button btnClose = (Button) ViewBindings.findChildViewById(rootView, i);
            if (btnClose != null) {
                i = R.id.btnDone;
                Button btnDone = (Button) ViewBindings.findChildViewById(rootView, i);
                if (btnDone != null) {
                    i = R.id.edtSearchDummy;
                    ZMSearchBar edtSearchDummy = (ZMSearchBar) ViewBindings.findChildViewById(rootView, i);
                    if (edtSearchDummy != null) {
                        i = R.id.edtUnVisible;
                        EditText edtUnVisible = (EditText) ViewBindings.findChildViewById(rootView, i);
                        if (edtUnVisible != null) {
                            i = R.id.emptyLinear;
                            LinearLayout emptyLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                            if (emptyLinear != null) {
                                i = R.id.list;
                                FrameLayout list = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                if (list != null) {
                                    i = R.id.listContainer;
                                    ConstraintLayout listContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                    if (listContainer != null) {
                                        i = R.id.panelConnectionAlert;
                                        IMMMConnectAlertView panelConnectionAlert = (IMMMConnectAlertView) ViewBindings.findChildViewById(rootView, i);
                                        if (panelConnectionAlert != null) {
                                            i = R.id.panelSearchBar;
                                            RelativeLayout panelSearchBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
                                            if (panelSearchBar != null) {
                                                i = R.id.panelTitleBar;
                                                ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, i);
                                                if (panelTitleBar != null) {
                                                    i = R.id.progressBar;
                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, i);
                                                    if (progressBar != null) {
                                                        i = R.id.searchBar;
                                                        ZMSearchBar searchBar = (ZMSearchBar) ViewBindings.findChildViewById(rootView, i);
                                                        if (searchBar != null) {
                                                            i = R.id.searchBarDivideLine;
                                                            // Left uncast, so any view class under this id is
                                                            // accepted for the plain View field.
                                                            View searchBarDivideLine = ViewBindings.findChildViewById(rootView, i);
                                                            if (searchBarDivideLine != null) {
                                                                i = R.id.sessionsListView;
                                                                MMSelectSessionAndBuddyListView sessionsListView = (MMSelectSessionAndBuddyListView) ViewBindings.findChildViewById(rootView, i);
                                                                if (sessionsListView != null) {
                                                                    // This view is looked up under
                                                                    // R.id.shareInputView2 and must be an
                                                                    // MMShareInputView2, or the cast throws
                                                                    // ClassCastException.
                                                                    i = R.id.shareInputView2;
                                                                    MMShareInputView2 shareInputView2 = (MMShareInputView2) ViewBindings.findChildViewById(rootView, i);
                                                                    if (shareInputView2 != null) {
                                                                        i = R.id.txtEmptyView;
                                                                        TextView txtEmptyView = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                        if (txtEmptyView != null) {
                                                                            i = R.id.txtIBTipsCenter;
                                                                            TextView txtIBTipsCenter = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                            if (txtIBTipsCenter != null) {
                                                                                i = R.id.txtTitle;
                                                                                ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, i);
                                                                                if (txtTitle != null) {
                                                                                    // Runs only after all nineteen null checks pass; the
                                                                                    // cast of rootView here throws ClassCastException if
                                                                                    // the root is not a LinearLayout.
                                                                                    return new ZmMmShareSessionBuddyListV2Binding((LinearLayout) rootView, btnCancel, btnClose, btnDone, edtSearchDummy, edtUnVisible, emptyLinear, list, listContainer, panelConnectionAlert, panelSearchBar, panelTitleBar, progressBar, searchBar, searchBarDivideLine, sessionsListView, shareInputView2, txtEmptyView, txtIBTipsCenter, txtTitle);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed check lands here with i unchanged. For example, if everything through
        // sessionsListView is found but shareInputView2 is absent, i is R.id.shareInputView2, and
        // the message ends in the form package:id/shareInputView2.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Returns the root held since construction, typed as LinearLayout so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
