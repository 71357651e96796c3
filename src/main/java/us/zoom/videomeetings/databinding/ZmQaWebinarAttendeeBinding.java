/*
 * Binds layout zm_qa_webinar_attendee, rooted at a ConstraintLayout, to ten child views: a
 * QuickSearchListView, two buttons, a LinearLayout, three FrameLayouts, a title bar layout, a tip
 * layer and a title text view. inflate creates the hierarchy without letting the inflater attach
 * it, then bind resolves the ten ids in a fixed order. bind returns a binding only if each id is
 * found; otherwise it throws NullPointerException naming the first absent id.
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

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.listview.QuickSearchListView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMTipLayer;
import us.zoom.videomeetings.R;

/**
 * The constructor is private and bind passes only views it has null-checked, so each public field
 * of a returned instance refers to a present view.
 */
public final class ZmQaWebinarAttendeeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final QuickSearchListView attendeesListView;

    public final Button btnCancel;

    public final Button btnLowerHandAll;

    public final LinearLayout edtSearchDummyContainer;

    public final FrameLayout flContainer;

    public final FrameLayout listContainer;

    public final FrameLayout panelForBtnLowerHandAllOnTitleBar;

    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    public final ZMTipLayer tipLayer;

    public final ZMDynTextSizeTextView txtTitle;

    /**
     * Argument order must match the call in bind. Three parameters share the FrameLayout type, so
     * swapping two of them would still compile but bind the wrong views.
     */
    private ZmQaWebinarAttendeeBinding(ConstraintLayout rootView,
            QuickSearchListView attendeesListView, Button btnCancel,
            Button btnLowerHandAll, LinearLayout edtSearchDummyContainer,
            FrameLayout flContainer, FrameLayout listContainer,
            FrameLayout panelForBtnLowerHandAllOnTitleBar,
            ZMIOSStyleTitlebarLayout panelTitleBar, ZMTipLayer tipLayer,
            ZMDynTextSizeTextView txtTitle) {
        this.rootView = rootView;
        this.attendeesListView = attendeesListView;
        this.btnCancel = btnCancel;
        this.btnLowerHandAll = btnLowerHandAll;
        this.edtSearchDummyContainer = edtSearchDummyContainer;
        this.flContainer = flContainer;
        this.listContainer = listContainer;
        this.panelForBtnLowerHandAllOnTitleBar = panelForBtnLowerHandAllOnTitleBar;
        this.panelTitleBar = panelTitleBar;
        this.tipLayer = tipLayer;
        this.txtTitle = txtTitle;
    }

    /**
     * Returns the root typed as ConstraintLayout, so callers need no cast to use its
     * constraint-specific methods.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ZmQaWebinarAttendeeBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving the root detached and without
        // parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    public static ZmQaWebinarAttendeeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns this layout's own root. Attaching here
        // would return the parent instead, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.zm_qa_webinar_attendee, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here, before bind
            // is reached.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZmQaWebinarAttendeeBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // A break from this label skips the return below; at that point id is the id whose lookup
        // returned null.
        missingId: {
            id = R.id.attendeesListView;
            QuickSearchListView attendeesListView = (QuickSearchListView) ViewBindings.findChildViewById(rootView, id);
            if (attendeesListView == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnLowerHandAll;
            Button btnLowerHandAll = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnLowerHandAll == null) {
                break missingId;
            }

            id = R.id.edtSearchDummyContainer;
            LinearLayout edtSearchDummyContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (edtSearchDummyContainer == null) {
                break missingId;
            }

            // flContainer, listContainer and panelForBtnLowerHandAllOnTitleBar are all
            // FrameLayouts, so the cast cannot catch a mix-up between them; only the id decides
            // which view each field gets.
            id = R.id.flContainer;
            FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.listContainer;
            FrameLayout listContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (listContainer == null) {
                break missingId;
            }

            id = R.id.panelForBtnLowerHandAllOnTitleBar;
            FrameLayout panelForBtnLowerHandAllOnTitleBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelForBtnLowerHandAllOnTitleBar == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }

            id = R.id.tipLayer;
            ZMTipLayer tipLayer = (ZMTipLayer) ViewBindings.findChildViewById(rootView, id);
            if (tipLayer == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, only after all
            // ten children were found.
            return new ZmQaWebinarAttendeeBinding((ConstraintLayout) rootView, attendeesListView,
                    btnCancel, btnLowerHandAll, edtSearchDummyContainer, flContainer, listContainer,
                    panelForBtnLowerHandAllOnTitleBar, panelTitleBar, tipLayer, txtTitle);
        }
        // Lookups stop at the first failure: if btnCancel and txtTitle are both absent, only
        // btnCancel, checked second, appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
