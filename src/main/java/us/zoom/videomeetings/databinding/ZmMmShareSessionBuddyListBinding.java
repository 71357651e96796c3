/*
 * Binds the views of one inflated layout to typed, final fields so callers can reach each widget
 * without repeated id lookups. Either inflate method inflates the layout resource and passes its
 * root to bind. bind finds nineteen child views by id in a fixed order and builds the object only
 * when every one is present; a missing id ends in a NullPointerException that names it. Beyond
 * those references the object holds no state: the private constructor sets each field once, and
 * getRoot hands back the root, so instances come only from inflate or bind.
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
import us.zoom.zimmsg.chats.session.MMShareInputView;
import us.zoom.zimmsg.view.IMMMConnectAlertView;

/**
 * Every public field refers to a view under the root kept in rootView, and none is null once an
 * instance exists, because bind never constructs one while a lookup is missing.
 */
public final class ZmMmShareSessionBuddyListBinding implements ViewBinding {
    public final Button btnCancel;
    public final Button btnClose;
    public final Button btnDone;
    /**
     * This field and searchBar share the ZMSearchBar type but are bound from different ids, so
     * they are two separate views and search wiring must pick the right one.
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
    /**
     * Typed as plain View because bind applies no cast to this lookup, so any view class under
     * that id is accepted.
     */
    public final View searchBarDivideLine;
    /**
     * Kept private and exposed only through getRoot; bind casts the view it receives to
     * LinearLayout before storing it here.
     */
    private final LinearLayout rootView;
    public final MMSelectSessionAndBuddyListView sessionsListView;
    public final MMShareInputView shareInputView;
    public final TextView txtEmptyView;
    public final TextView txtIBTipsCenter;
    public final ZMDynTextSizeTextView txtTitle;

    /**
     * Only bind calls this, after checking that every argument is non-null; the assignments store
     * the references as given, and their order has no effect.
     */
    private ZmMmShareSessionBuddyListBinding(LinearLayout rootView, Button btnCancel,
            Button btnClose, Button btnDone, ZMSearchBar edtSearchDummy,
            EditText edtUnVisible, LinearLayout emptyLinear, FrameLayout list,
            ConstraintLayout listContainer, IMMMConnectAlertView panelConnectionAlert,
            RelativeLayout panelSearchBar, ZMIOSStyleTitlebarLayout panelTitleBar,
            ProgressBar progressBar, ZMSearchBar searchBar, View searchBarDivideLine,
            MMSelectSessionAndBuddyListView sessionsListView, MMShareInputView shareInputView,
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
        this.shareInputView = shareInputView;
        this.txtEmptyView = txtEmptyView;
        this.txtIBTipsCenter = txtIBTipsCenter;
        this.txtTitle = txtTitle;
    }

    /**
     * Delegates with a null parent and no attaching, so the inflater has no container to build
     * layout params for the root; use the three-argument form when the target container is known.
     */
    public static ZmMmShareSessionBuddyListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater so it can create layout params for the root, but
     * attaching is always refused there and done by hand below, so bind receives the layout's own
     * root rather than the parent. A true attachToParent with a null parent throws
     * NullPointerException at addView.
     */
    public static ZmMmShareSessionBuddyListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_mm_share_session_buddy_list, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, so it stays in parent even if bind then throws
            // for a missing view.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view, including one inflated elsewhere, as long as it is a LinearLayout holding
     * all nineteen ids. A wrong view class under an id throws ClassCastException, and an absent id
     * throws NullPointerException.
     */
    public static ZmMmShareSessionBuddyListBinding bind(View rootView) {
        // i always holds the id of the lookup in progress, so when a null check fails the throw at
        // the end can name exactly that id.
        int i = R.id.btnCancel;
        // Each lookup searches the views under rootView and casts the result to the field's type,
        // so a view of another class under that id throws ClassCastException instead of yielding
        // null.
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
                                                            // The only lookup here with no cast, matching the
                                                            // plain View field.
                                                            View searchBarDivideLine = ViewBindings.findChildViewById(rootView, i);
                                                            if (searchBarDivideLine != null) {
                                                                i = R.id.sessionsListView;
                                                                MMSelectSessionAndBuddyListView sessionsListView = (MMSelectSessionAndBuddyListView) ViewBindings.findChildViewById(rootView, i);
                                                                if (sessionsListView != null) {
                                                                    i = R.id.shareInputView;
                                                                    MMShareInputView shareInputView = (MMShareInputView) ViewBindings.findChildViewById(rootView, i);
                                                                    if (shareInputView != null) {
                                                                        i = R.id.txtEmptyView;
                                                                        TextView txtEmptyView = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                        if (txtEmptyView != null) {
                                                                            i = R.id.txtIBTipsCenter;
                                                                            TextView txtIBTipsCenter = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                            if (txtIBTipsCenter != null) {
                                                                                i = R.id.txtTitle;
                                                                                ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, i);
                                                                                if (txtTitle != null) {
                                                                                    // Reached only when all nineteen lookups succeeded.
                                                                                    // The root cast is the last check and throws
                                                                                    // ClassCastException if the layout's top view is not
                                                                                    // a LinearLayout.
                                                                                    return new ZmMmShareSessionBuddyListBinding(
                                                                                            (LinearLayout) rootView,
                                                                                            btnCancel, btnClose,
                                                                                            btnDone, edtSearchDummy,
                                                                                            edtUnVisible, emptyLinear,
                                                                                            list, listContainer,
                                                                                            panelConnectionAlert,
                                                                                            panelSearchBar,
                                                                                            panelTitleBar, progressBar,
                                                                                            searchBar,
                                                                                            searchBarDivideLine,
                                                                                            sessionsListView,
                                                                                            shareInputView,
                                                                                            txtEmptyView,
                                                                                            txtIBTipsCenter,
                                                                                            txtTitle);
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
        // Every failed null check falls out of the nesting to this line with i still set to the
        // failing id. For example, if btnCancel and btnClose are found but btnDone is not, i is
        // R.id.btnDone, and getResourceName makes the message end in the form package:id/btnDone.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Returns the LinearLayout that bind received, narrowed from View so callers need no cast when
     * adding it to a container or setting it as content.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
