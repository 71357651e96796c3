/*
 * Gives typed access to the views of the call-in layout: an invite button, a pairing-code input,
 * three tH323 text views, the address prompt and notification texts, and two table rows. A binding
 * comes from inflate, which builds the layout and passes its root to bind, or from bind alone when
 * the view is already inflated. bind looks up each child in a fixed order. It returns a binding
 * only when all nine are found, so a binding never holds a null child field; otherwise it throws
 * on the first missing one.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;


import us.zoom.uicommon.widget.view.ZMSettingsLayout;
import us.zoom.videomeetings.R;

/**
 * Holds references only and does no lookups of its own. The public final fields are set once in
 * the constructor and never reassigned, so callers can read them directly.
 */
public final class ZmRoomSystemCallInViewBinding implements ViewBinding {
    public final Button btnInvite;
    public final EditText editPairingCode;
    public final TextView tH323IpInfo;
    public final TextView tH323MeetingID;
    public final TextView tH323MeetingPassword;
    public final TextView txtAddressPromt;
    public final TextView txtNotification;
    public final TableRow vH323Info;
    public final TableRow vH323MeetingPassword;

    /**
     * Private, so instances come only from bind, which has already checked every child argument
     * for null.
     */
    private ZmRoomSystemCallInViewBinding(ZMSettingsLayout rootView, Button btnInvite, EditText editPairingCode, TextView tH323IpInfo, TextView tH323MeetingID, TextView tH323MeetingPassword, TextView txtAddressPromt, TextView txtNotification, TableRow vH323Info, TableRow vH323MeetingPassword) {
        this.rootView = rootView;
        this.btnInvite = btnInvite;
        this.editPairingCode = editPairingCode;
        this.tH323IpInfo = tH323IpInfo;
        this.tH323MeetingID = tH323MeetingID;
        this.tH323MeetingPassword = tH323MeetingPassword;
        this.txtAddressPromt = txtAddressPromt;
        this.txtNotification = txtNotification;
        this.vH323Info = vH323Info;
        this.vH323MeetingPassword = vH323MeetingPassword;
    }

    /**
     * Declared after the constructor, which still assigns it, since Java field order does not
     * affect assignment in constructors.
     */
    private final ZMSettingsLayout rootView;

    @Override
    public ZMSettingsLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attach. The root therefore gets no layout params from a
     * container, and the caller must add getRoot() to one itself.
     */
    public static ZmRoomSystemCallInViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmRoomSystemCallInViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater returns the layout root and not parent. A non-null
        // parent still supplies the root's layout params.
        View inflate = inflater.inflate(R.layout.zm_room_system_call_in_view, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException. The view is added before bind runs, so if bind throws, the view
        // stays attached to parent.
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each lookup is nested under the success of the one before. id always holds the ID tried
     * last, so the exception names the first view that is absent. For example, if btnInvite and
     * editPairingCode are found but tH323IpInfo is not, id is R.id.tH323IpInfo when control falls
     * through, and the message ends with that resource's name.
     */
    public static ZmRoomSystemCallInViewBinding bind(View rootView) {
        int id = R.id.btnInvite;
        Button btnInvite = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnInvite != null) {
            id = R.id.editPairingCode;
            EditText editPairingCode = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editPairingCode != null) {
                id = R.id.tH323IpInfo;
                TextView tH323IpInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tH323IpInfo != null) {
                    id = R.id.tH323MeetingID;
                    TextView tH323MeetingID = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tH323MeetingID != null) {
                        id = R.id.tH323MeetingPassword;
                        TextView tH323MeetingPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tH323MeetingPassword != null) {
                            id = R.id.txtAddressPromt;
                            TextView txtAddressPromt = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (txtAddressPromt != null) {
                                id = R.id.txtNotification;
                                TextView txtNotification = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (txtNotification != null) {
                                    id = R.id.vH323Info;
                                    TableRow vH323Info = (TableRow) ViewBindings.findChildViewById(rootView, id);
                                    if (vH323Info != null) {
                                        id = R.id.vH323MeetingPassword;
                                        TableRow vH323MeetingPassword = (TableRow) ViewBindings.findChildViewById(rootView, id);
                                        if (vH323MeetingPassword != null) {
                                            // The root is cast, not looked up; a root of another
                                            // class throws ClassCastException instead of the
                                            // missing-view exception.
                                            return new ZmRoomSystemCallInViewBinding((ZMSettingsLayout) rootView, btnInvite, editPairingCode, tH323IpInfo, tH323MeetingID, tH323MeetingPassword, txtAddressPromt, txtNotification, vH323Info, vH323MeetingPassword);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName turns the int ID into its
        // package:type/name text for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
