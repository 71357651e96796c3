/*
 * Gives typed access to the views of the call-out layout: call and cancel buttons, a room-device
 * dropdown button with its RoomDeviceAutoCompleteTextView input, H.323 and SIP icons and panels, a
 * conference-number panel, and the prompt and notification texts. inflate builds the layout and
 * passes its root to bind; bind can also wrap a view inflated elsewhere. bind looks up the eleven
 * children in a fixed nested order. It either returns a binding with every field non-null or
 * throws NullPointerException naming the first child it could not find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.belrozo.videobox.view.RoomDeviceAutoCompleteTextView;

import us.zoom.uicommon.widget.view.ZMSettingsLayout;
import us.zoom.videomeetings.R;

/**
 * Fields are assigned once in the constructor; txtAddressPromt and txtNotification reuse IDs also
 * bound by the call-in binding, but each binding looks only under its own root.
 */
public final class ZmRoomSystemCallOutViewBinding implements ViewBinding {
    public final Button btnCall;
    public final Button btnCancel;
    public final ImageButton btnRoomDeviceDropdown;
    public final RoomDeviceAutoCompleteTextView edtRoomDevice;
    public final ImageView imgH323;
    public final ImageView imgSip;
    public final RelativeLayout panelConfNumber;
    public final LinearLayout panelH323;
    public final LinearLayout panelSip;
    public final TextView txtAddressPromt;
    public final TextView txtNotification;

    /**
     * Private, so instances come only from bind after all eleven children have been found.
     */
    private ZmRoomSystemCallOutViewBinding(ZMSettingsLayout rootView, Button btnCall, Button btnCancel, ImageButton btnRoomDeviceDropdown, RoomDeviceAutoCompleteTextView edtRoomDevice, ImageView imgH323, ImageView imgSip, RelativeLayout panelConfNumber, LinearLayout panelH323, LinearLayout panelSip, TextView txtAddressPromt, TextView txtNotification) {
        this.rootView = rootView;
        this.btnCall = btnCall;
        this.btnCancel = btnCancel;
        this.btnRoomDeviceDropdown = btnRoomDeviceDropdown;
        this.edtRoomDevice = edtRoomDevice;
        this.imgH323 = imgH323;
        this.imgSip = imgSip;
        this.panelConfNumber = panelConfNumber;
        this.panelH323 = panelH323;
        this.panelSip = panelSip;
        this.txtAddressPromt = txtAddressPromt;
        this.txtNotification = txtNotification;
    }

    private final ZMSettingsLayout rootView;

    @Override
    public ZMSettingsLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as inflating with a null parent and no attach; the caller places getRoot() into a
     * container.
     */
    public static ZmRoomSystemCallOutViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmRoomSystemCallOutViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the inflated root itself, which is what bind expects;
        // parent, if given, only supplies layout params here.
        View inflate = inflater.inflate(R.layout.zm_room_system_call_out_view, parent, false);
        // parent must be non-null when attachToParent is true. Adding happens before bind, so a
        // bind failure leaves the view in parent.
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * id is reassigned just before each lookup, so when the chain breaks it holds the ID that
     * failed. For example, with btnCall and btnCancel present but btnRoomDeviceDropdown absent,
     * control skips the rest, id equals R.id.btnRoomDeviceDropdown, and the exception message
     * names it.
     */
    public static ZmRoomSystemCallOutViewBinding bind(View rootView) {
        int id = R.id.btnCall;
        Button btnCall = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnCall != null) {
            id = R.id.btnCancel;
            Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel != null) {
                id = R.id.btnRoomDeviceDropdown;
                ImageButton btnRoomDeviceDropdown = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                if (btnRoomDeviceDropdown != null) {
                    id = R.id.edtRoomDevice;
                    // The cast to the custom autocomplete class throws ClassCastException if the
                    // view with this ID is of another class.
                    RoomDeviceAutoCompleteTextView edtRoomDevice = (RoomDeviceAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
                    if (edtRoomDevice != null) {
                        id = R.id.imgH323;
                        ImageView imgH323 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imgH323 != null) {
                            id = R.id.imgSip;
                            ImageView imgSip = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imgSip != null) {
                                id = R.id.panelConfNumber;
                                RelativeLayout panelConfNumber = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                if (panelConfNumber != null) {
                                    id = R.id.panelH323;
                                    LinearLayout panelH323 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (panelH323 != null) {
                                        id = R.id.panelSip;
                                        LinearLayout panelSip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (panelSip != null) {
                                            id = R.id.txtAddressPromt;
                                            TextView txtAddressPromt = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (txtAddressPromt != null) {
                                                id = R.id.txtNotification;
                                                TextView txtNotification = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (txtNotification != null) {
                                                    // The root is cast rather than looked up, so a root
                                                    // of another type fails with ClassCastException.
                                                    return new ZmRoomSystemCallOutViewBinding((ZMSettingsLayout) rootView, btnCall, btnCancel, btnRoomDeviceDropdown, edtRoomDevice, imgH323, imgSip, panelConfNumber, panelH323, panelSip, txtAddressPromt, txtNotification);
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
        // Only reached on a null lookup. The resource name, not the raw int, goes into the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
