/*
 * Holds direct references to the six child views of the transfer meeting item: a CardView root
 * with three buttons, a progress image and two text views. Either inflate overload reads
 * R.layout.zm_transfer_meeting_item and delegates to bind. bind resolves each child by id and
 * passes the results to the private constructor. All fields are final, so one binding stays tied
 * to one inflated tree for its lifetime.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmTransferMeetingItemBinding implements ViewBinding {
    /**
     * getRoot returns this with its concrete CardView type, so callers can use card methods
     * without a cast.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button btnConnectCompanionMode;

    @NonNull
    public final Button btnTransferSwitch;

    @NonNull
    public final Button btnTransferSwitchToMyDevice;

    @NonNull
    public final ImageView imgInProgress;

    @NonNull
    public final ZMCommonTextView txtMeetingTopic;

    @NonNull
    public final ZMCommonTextView txtTransferDescription;

    @NonNull
    public static ZmTransferMeetingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmTransferMeetingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, shapes the layout params, while attaching is left to addView below;
        // attachToParent set to true requires a non-null parent.
        View root = inflater.inflate(R.layout.zm_transfer_meeting_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    private ZmTransferMeetingItemBinding(@NonNull CardView rootView,
            @NonNull Button btnConnectCompanionMode, @NonNull Button btnTransferSwitch,
            @NonNull Button btnTransferSwitchToMyDevice, @NonNull ImageView imgInProgress,
            @NonNull ZMCommonTextView txtMeetingTopic,
            @NonNull ZMCommonTextView txtTransferDescription) {
        this.rootView = rootView;
        this.btnConnectCompanionMode = btnConnectCompanionMode;
        this.btnTransferSwitch = btnTransferSwitch;
        this.btnTransferSwitchToMyDevice = btnTransferSwitchToMyDevice;
        this.imgInProgress = imgInProgress;
        this.txtMeetingTopic = txtMeetingTopic;
        this.txtTransferDescription = txtTransferDescription;
    }

    @NonNull
    public static ZmTransferMeetingItemBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its id.
        int id;
        // Each failed lookup breaks out with id naming that view; for example, a missing
        // imgInProgress after all three buttons were found leaves id at R.id.imgInProgress, and
        // the thrown message ends in id/imgInProgress.
        missingId: {
            id = R.id.btnConnectCompanionMode;
            // A view found with this id but of a class other than Button throws ClassCastException
            // on this cast, not the missing-view exception.
            Button btnConnectCompanionMode = (Button)ViewBindings.findChildViewById(rootView, id);
            if (btnConnectCompanionMode == null) {
                break missingId;
            }

            id = R.id.btnTransferSwitch;
            Button btnTransferSwitch = (Button)ViewBindings.findChildViewById(rootView, id);
            if (btnTransferSwitch == null) {
                break missingId;
            }

            id = R.id.btnTransferSwitchToMyDevice;
            Button btnTransferSwitchToMyDevice = (Button)ViewBindings.findChildViewById(rootView, id);
            if (btnTransferSwitchToMyDevice == null) {
                break missingId;
            }

            id = R.id.imgInProgress;
            ImageView imgInProgress = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (imgInProgress == null) {
                break missingId;
            }

            id = R.id.txtMeetingTopic;
            ZMCommonTextView txtMeetingTopic = (ZMCommonTextView)ViewBindings.findChildViewById(rootView, id);
            if (txtMeetingTopic == null) {
                break missingId;
            }

            id = R.id.txtTransferDescription;
            ZMCommonTextView txtTransferDescription = (ZMCommonTextView)ViewBindings.findChildViewById(rootView, id);
            if (txtTransferDescription == null) {
                break missingId;
            }

            // The CardView cast runs only once every child is found, so a root of another class
            // throws ClassCastException at this point.
            return new ZmTransferMeetingItemBinding((CardView) rootView, btnConnectCompanionMode,
                    btnTransferSwitch, btnTransferSwitchToMyDevice, imgInProgress, txtMeetingTopic,
                    txtTransferDescription);
        }
        // The failure is a NullPointerException carrying the resource name, not the integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
