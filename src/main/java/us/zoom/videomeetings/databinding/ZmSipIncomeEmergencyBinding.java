/*
 * Binds the children of the zm_sip_income_emergency layout, a ConstraintLayout root, to twelve
 * typed final fields: close and listen buttons, a top view, two panels, text views and a
 * Chronometer. inflate builds the tree and passes the root to bind. bind looks up each child in
 * turn and either throws on the first missing id or builds the object through the private
 * constructor. The fields are assigned once and never reassigned.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;
import us.zoom.zphone.zpbx.ui.SipEmergencyTopView;

public final class ZmSipIncomeEmergencyBinding implements ViewBinding {
    /**
     * The root as bind received it, typed ConstraintLayout. This is the one field not public, so
     * callers reach it through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ImageView btnListenerCall;

    /**
     * Must be declared as SipEmergencyTopView in the layout, or the cast in bind throws
     * ClassCastException.
     */
    @NonNull
    public final SipEmergencyTopView emergencyTopView;

    @NonNull
    public final LinearLayout panelCallBtns;

    @NonNull
    public final LinearLayout panelMonitorCall;

    @NonNull
    public final FrameLayout topView;

    @NonNull
    public final TextView tvBuddyName;

    @NonNull
    public final TextView tvPeerNumber;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView txtEmergencyView;

    @NonNull
    public final TextView txtListenerCall;

    /**
     * Despite its txt prefix, this field is a Chronometer, and the layout's view under
     * R.id.txtTimer must be one for the cast in bind to succeed.
     */
    @NonNull
    public final Chronometer txtTimer;

    @NonNull
    public static ZmSipIncomeEmergencyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmSipIncomeEmergencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the layout root as the returned view for the
        // ConstraintLayout cast in bind. parent, if given, still supplies layout params.
        View root = inflater.inflate(R.layout.zm_sip_income_emergency, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws here, before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so only bind constructs instances, after every lookup has returned a non-null view.
     */
    private ZmSipIncomeEmergencyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnClose, @NonNull ImageView btnListenerCall,
            @NonNull SipEmergencyTopView emergencyTopView,
            @NonNull LinearLayout panelCallBtns, @NonNull LinearLayout panelMonitorCall,
            @NonNull FrameLayout topView, @NonNull TextView tvBuddyName,
            @NonNull TextView tvPeerNumber, @NonNull TextView tvStatus,
            @NonNull TextView txtEmergencyView, @NonNull TextView txtListenerCall,
            @NonNull Chronometer txtTimer) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnListenerCall = btnListenerCall;
        this.emergencyTopView = emergencyTopView;
        this.panelCallBtns = panelCallBtns;
        this.panelMonitorCall = panelMonitorCall;
        this.topView = topView;
        this.tvBuddyName = tvBuddyName;
        this.tvPeerNumber = tvPeerNumber;
        this.tvStatus = tvStatus;
        this.txtEmergencyView = txtEmergencyView;
        this.txtListenerCall = txtListenerCall;
        this.txtTimer = txtTimer;
    }

    @NonNull
    public static ZmSipIncomeEmergencyBinding bind(@NonNull View view) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // The ids are checked in this order, which decides which one the error reports when
            // more than one is missing.
            id = R.id.btnClose;
            ImageView btnClose = (ImageView) ViewBindings.findChildViewById(view, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnListenerCall;
            ImageView btnListenerCall = (ImageView) ViewBindings.findChildViewById(view, id);
            if (btnListenerCall == null) {
                break missingId;
            }

            id = R.id.emergencyTopView;
            SipEmergencyTopView emergencyTopView = (SipEmergencyTopView) ViewBindings.findChildViewById(view, id);
            if (emergencyTopView == null) {
                break missingId;
            }

            id = R.id.panelCallBtns;
            LinearLayout panelCallBtns = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (panelCallBtns == null) {
                break missingId;
            }

            id = R.id.panelMonitorCall;
            LinearLayout panelMonitorCall = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (panelMonitorCall == null) {
                break missingId;
            }

            id = R.id.topView;
            FrameLayout topView = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.tvBuddyName;
            TextView tvBuddyName = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvBuddyName == null) {
                break missingId;
            }

            id = R.id.tvPeerNumber;
            TextView tvPeerNumber = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvPeerNumber == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.txtEmergencyView;
            TextView txtEmergencyView = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtEmergencyView == null) {
                break missingId;
            }

            id = R.id.txtListenerCall;
            TextView txtListenerCall = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtListenerCall == null) {
                break missingId;
            }

            id = R.id.txtTimer;
            // This is the last lookup, so a missing txtTimer is reported only when all eleven
            // earlier ids were found.
            Chronometer txtTimer = (Chronometer) ViewBindings.findChildViewById(view, id);
            if (txtTimer == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter list. Several parameters share
            // the type TextView, so a swap would compile but would bind the wrong views. The root
            // cast throws ClassCastException if view is not a ConstraintLayout.
            return new ZmSipIncomeEmergencyBinding((ConstraintLayout) view, btnClose, btnListenerCall,
                    emergencyTopView, panelCallBtns, panelMonitorCall, topView, tvBuddyName,
                    tvPeerNumber, tvStatus, txtEmergencyView, txtListenerCall, txtTimer);
        }
        // id still holds the child that failed. For example, if btnClose and btnListenerCall are
        // found but emergencyTopView is not, the message names R.id.emergencyTopView.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
