/*
 * Inflates the zm_otp_noti_dlg layout and keeps typed references to its four ZMTextView children,
 * so callers can fill them without repeated lookups. Both inflate overloads end in bind, which
 * finds each child by id and builds the instance through the private constructor. A binding is
 * created only after every required view has been found.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class ZmOtpNotiDlgBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ZMTextView txtBrowser;

    public final ZMTextView txtLoc;

    public final ZMTextView txtOS;

    public final ZMTextView txtTime;

    public static ZmOtpNotiDlgBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the parent's layout params are still applied to the
     * root, then adds the root to the parent only when asked. Passing attachToParent true
     * therefore needs a non-null viewGroup.
     */
    public static ZmOtpNotiDlgBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.zm_otp_noti_dlg, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmOtpNotiDlgBinding(LinearLayout rootView, ZMTextView txtBrowser, ZMTextView txtLoc, ZMTextView txtOS, ZMTextView txtTime) {
        this.rootView = rootView;
        this.txtBrowser = txtBrowser;
        this.txtLoc = txtLoc;
        this.txtOS = txtOS;
        this.txtTime = txtTime;
    }

    public static ZmOtpNotiDlgBinding bind(View view) {
        // Lookups run in a fixed order: txtBrowser, txtLoc, txtOS, then txtTime. id ends up
        // holding the id of the first view found missing. For example, if txtBrowser and txtLoc
        // resolve but txtOS does not, id is set to osId and the message names txtOS.
        int id = R.id.txtBrowser;
        ZMTextView txtBrowser = (ZMTextView) ViewBindings.findChildViewById(view, id);
        if (txtBrowser != null) {
            int locId = R.id.txtLoc;
            ZMTextView txtLoc = (ZMTextView) ViewBindings.findChildViewById(view, locId);
            if (txtLoc != null) {
                int osId = R.id.txtOS;
                ZMTextView txtOS = (ZMTextView) ViewBindings.findChildViewById(view, osId);
                if (txtOS != null) {
                    int timeId = R.id.txtTime;
                    ZMTextView txtTime = (ZMTextView) ViewBindings.findChildViewById(view, timeId);
                    if (txtTime != null) {
                        // The root is cast to LinearLayout only here, after all four children were
                        // found. A root of another class throws ClassCastException instead of the
                        // missing-view error.
                        return new ZmOtpNotiDlgBinding((LinearLayout) view, txtBrowser, txtLoc, txtOS, txtTime);
                    }
                    id = timeId;
                } else {
                    id = osId;
                }
            } else {
                id = locId;
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the int id into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
