/*
 * Wraps the zm_phone_toast_msg_dialog layout, a LinearLayout holding an error icon image and an
 * error message text, in typed fields. inflate builds the tree and passes it to bind, which
 * requires both children and throws naming the first one missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmPhoneToastMsgDialogBinding implements ViewBinding {
    public final ImageView imgErrorIcon;
    private final LinearLayout rootView;
    public final TextView txtErrorMsg;

    private ZmPhoneToastMsgDialogBinding(LinearLayout rootView, ImageView imgErrorIcon,
            TextView txtErrorMsg) {
        this.rootView = rootView;
        this.imgErrorIcon = imgErrorIcon;
        this.txtErrorMsg = txtErrorMsg;
    }

    public static ZmPhoneToastMsgDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmPhoneToastMsgDialogBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // Inflates detached; addView attaches the root when attachToParent is true, so that case
        // requires a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.zm_phone_toast_msg_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ZmPhoneToastMsgDialogBinding bind(View view) {
        // imgErrorIcon is checked first; if it is missing, txtErrorMsg is never searched and the
        // message names imgErrorIcon.
        int id = R.id.imgErrorIcon;
        ImageView imgErrorIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imgErrorIcon != null) {
            id = R.id.txtErrorMsg;
            TextView txtErrorMsg = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtErrorMsg != null) {
                // The root must be a LinearLayout or the cast throws ClassCastException.
                return new ZmPhoneToastMsgDialogBinding((LinearLayout) view, imgErrorIcon, txtErrorMsg);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
