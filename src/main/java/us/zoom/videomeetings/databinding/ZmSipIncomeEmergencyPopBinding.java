/*
 * Binds the children of the zm_sip_income_emergency_pop layout to typed final fields. It uses the
 * same twelve ids and child types as the emergency binding, but the root here is a LinearLayout.
 * inflate builds the tree and passes the root to bind. bind finds each child in order and either
 * throws on the first missing id or passes all of them to the private constructor. getRoot returns
 * the LinearLayout root.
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


import us.zoom.videomeetings.R;
import us.zoom.zphone.zpbx.ui.SipEmergencyTopView;

public final class ZmSipIncomeEmergencyPopBinding implements ViewBinding {
    /**
     * Typed LinearLayout, which differs from the ConstraintLayout root of the emergency binding.
     * Code that handles either root generically needs a common supertype.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ImageView btnListenerCall;

    /**
     * Must be a SipEmergencyTopView in this layout too; any other type makes the cast in bind
     * throw ClassCastException.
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
     * Bound from R.id.txtTimer, which must be a Chronometer in this layout even though its name
     * begins with txt.
     */
    @NonNull
    public final Chronometer txtTimer;

    @NonNull
    public static ZmSipIncomeEmergencyPopBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater generates no layout params for the root, so its layout_*
        // attributes take effect only once it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmSipIncomeEmergencyPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root, which bind casts to
        // LinearLayout. Attaching with true would return parent instead.
        View root = inflater.inflate(R.layout.zm_sip_income_emergency_pop, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so only bind can create an instance, and only after all twelve lookups succeed.
     */
    private ZmSipIncomeEmergencyPopBinding(@NonNull LinearLayout rootView,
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
    public static ZmSipIncomeEmergencyPopBinding bind(@NonNull View view) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // The lookup order decides which id is reported. For example, with btnClose and
            // txtTimer both missing, only btnClose is named.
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
            // A non-null view under this id that is not a Chronometer fails the cast with
            // ClassCastException instead of reaching the missing-view path.
            Chronometer txtTimer = (Chronometer) ViewBindings.findChildViewById(view, id);
            if (txtTimer == null) {
                break missingId;
            }

            // The arguments must stay in the constructor's parameter order, because the many
            // TextView parameters would accept each other silently. The root cast throws
            // ClassCastException if view is not a LinearLayout.
            return new ZmSipIncomeEmergencyPopBinding((LinearLayout) view, btnClose,
                    btnListenerCall, emergencyTopView, panelCallBtns, panelMonitorCall, topView,
                    tvBuddyName, tvPeerNumber, tvStatus, txtEmergencyView, txtListenerCall,
                    txtTimer);
        }
        // Reached only by a break, so id names the first missing child. For example, if every
        // lookup through tvStatus succeeds and txtEmergencyView is absent, the message carries
        // R.id.txtEmergencyView's resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
