package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.BindingViews;
import binding.RootViewBinding;

import us.zoom.videomeetings.R;

/**
 * Typed handle to R.layout.zm_phone_toast_msg_dialog: an error icon and a message. Both are
 * required, so neither field is null.
 */
public final class ZmPhoneToastMsgDialogBinding implements RootViewBinding {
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
        // Unattached inflate keeps the LinearLayout root as the result. attachToParent true needs
        // a non-null viewGroup.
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

    /**
     * imgErrorIcon is checked before txtErrorMsg, and the first missing one is named in the
     * NullPointerException. The root must be a LinearLayout.
     */
    public static ZmPhoneToastMsgDialogBinding bind(View view) {
        int id = R.id.imgErrorIcon;
        ImageView imgErrorIcon = (ImageView) BindingViews.findChildView(id, view);
        if (imgErrorIcon != null) {
            id = R.id.txtErrorMsg;
            TextView txtErrorMsg = (TextView) BindingViews.findChildView(id, view);
            if (txtErrorMsg != null) {
                return new ZmPhoneToastMsgDialogBinding((LinearLayout) view, imgErrorIcon, txtErrorMsg);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
