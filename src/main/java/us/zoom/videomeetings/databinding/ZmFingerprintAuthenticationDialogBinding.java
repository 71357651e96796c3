/*
 * Wraps the inflated fingerprint dialog layout, which has a LinearLayout root, and keeps direct
 * references to its six required child views. Callers either use one of the inflate overloads,
 * which both end in bind, or pass an already inflated view straight to bind. bind looks up each
 * child by ID in a fixed order and builds the binding only once all six are found, so every field
 * of a returned instance is non-null.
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

public final class ZmFingerprintAuthenticationDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
     */
    private final LinearLayout rootView;

    public final TextView btnCancel;

    public final TextView btnEnterPasswd;

    public final ImageView fingerprintIcon;

    public final LinearLayout llButton;

    public final TextView txtDesc;

    public final TextView txtTitle;

    public static ZmFingerprintAuthenticationDialogBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    public static ZmFingerprintAuthenticationDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates detached. The parent, when given, only supplies layout params, and
        // attaching is done separately below so that bind receives the layout root rather than the
        // parent.
        View view = layoutInflater.inflate(R.layout.zm_fingerprint_authentication_dialog, viewGroup, false);
        if (attachToParent) {
            // When attachToParent is true, viewGroup must be non-null because it is dereferenced
            // here.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so instances only come from bind after every view has been checked non-null.
     */
    private ZmFingerprintAuthenticationDialogBinding(LinearLayout linearLayout, TextView textView, TextView textView2, ImageView imageView, LinearLayout linearLayout2, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.btnCancel = textView;
        this.btnEnterPasswd = textView2;
        this.fingerprintIcon = imageView;
        this.llButton = linearLayout2;
        this.txtDesc = textView3;
        this.txtTitle = textView4;
    }

    public static ZmFingerprintAuthenticationDialogBinding bind(View view) {
        // id always holds the ID currently being looked up, so on failure the message names the
        // first missing view. For example, if btn_cancel is found but btn_enter_passwd is not, id
        // is R.id.btn_enter_passwd when the chain falls through.
        int id = R.id.btn_cancel;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.btn_enter_passwd;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.fingerprint_icon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.ll_button;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (linearLayout != null) {
                        id = R.id.txtDesc;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView3 != null) {
                            id = R.id.txtTitle;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView4 != null) {
                                // The root must be a LinearLayout, or this cast throws
                                // ClassCastException.
                                return new ZmFingerprintAuthenticationDialogBinding((LinearLayout) view, textView, textView2, imageView, linearLayout, textView3, textView4);
                            }
                        }
                    }
                }
            }
        }
        // Reached from any null lookup; getResourceName turns the numeric ID into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
