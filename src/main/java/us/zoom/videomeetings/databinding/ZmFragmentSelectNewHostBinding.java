/*
 * Gives typed access to the eight required views of R.layout.zm_fragment_select_new_host. They
 * include an attendee list, a search field, assign and back buttons, a no-participants tip and a
 * title bar. inflate creates the tree and hands its root to bind. bind looks up each id, casts it
 * and builds the instance only when all are present. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.listview.QuickSearchListView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmFragmentSelectNewHostBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QuickSearchListView attendeesListView;

    @NonNull
    public final Button btnAssign;

    @NonNull
    public final Button btnBack;

    @NonNull
    public final EditText edtSearch;

    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    @NonNull
    public final TextView tipNoParticipants;

    @NonNull
    public final TextView txtTitle;

    /**
     * Plain View. bind does no cast for this id, so any view class satisfies it.
     */
    @NonNull
    public final View viewRight;

    /**
     * Private, so instances come only from bind, after each view has been found.
     */
    private ZmFragmentSelectNewHostBinding(@NonNull LinearLayout rootView,
            @NonNull QuickSearchListView attendeesListView, @NonNull Button btnAssign,
            @NonNull Button btnBack, @NonNull EditText edtSearch,
            @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull TextView tipNoParticipants,
            @NonNull TextView txtTitle, @NonNull View viewRight) {
        this.rootView = rootView;
        this.attendeesListView = attendeesListView;
        this.btnAssign = btnAssign;
        this.btnBack = btnBack;
        this.edtSearch = edtSearch;
        this.panelTitleBar = panelTitleBar;
        this.tipNoParticipants = tipNoParticipants;
        this.txtTitle = txtTitle;
        this.viewRight = viewRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false).
     */
    @NonNull
    public static ZmFragmentSelectNewHostBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation. Attaching is done separately by
     * addView, so a null parent is valid only when attachToParent is false.
     */
    @NonNull
    public static ZmFragmentSelectNewHostBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_fragment_select_new_host, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up ids in the order attendeesListView, btnAssign, btnBack, edtSearch, panelTitleBar,
     * tipNoParticipants, txtTitle, viewRight. For example, if edtSearch is absent, id holds
     * R.id.edtSearch when the break occurs, and the later four ids are never searched. Every
     * lookup except viewRight casts its result, so a view of the wrong class under one of those
     * ids raises ClassCastException rather than the missing-view error.
     */
    @NonNull
    public static ZmFragmentSelectNewHostBinding bind(@NonNull View rootView) {
        int id = R.id.attendeesListView;
        missingId:
        {
            QuickSearchListView attendeesListView = (QuickSearchListView) ViewBindings.findChildViewById(rootView, id);
            if (attendeesListView == null) {
                break missingId;
            }

            id = R.id.btnAssign;
            Button btnAssign = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnAssign == null) {
                break missingId;
            }

            id = R.id.btnBack;
            Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.edtSearch;
            EditText edtSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }

            id = R.id.tipNoParticipants;
            TextView tipNoParticipants = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tipNoParticipants == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.viewRight;
            View viewRight = ViewBindings.findChildViewById(rootView, id);
            if (viewRight == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a tree whose root is another class fails here
            // even after every child was found.
            return new ZmFragmentSelectNewHostBinding((LinearLayout) rootView, attendeesListView,
                    btnAssign, btnBack, edtSearch, panelTitleBar, tipNoParticipants, txtTitle,
                    viewRight);
        }
        // Reached only when a required child view is missing; id holds its resource id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
