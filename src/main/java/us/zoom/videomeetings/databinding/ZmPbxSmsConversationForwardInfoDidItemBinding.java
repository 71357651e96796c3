/*
 * Binds the zm_pbx_sms_conversation_forward_info_did_item layout, a LinearLayout root with one
 * required TextView, txtNumber. inflate loads the layout and passes its root to bind, which
 * returns a binding or throws naming txtNumber if that view is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmPbxSmsConversationForwardInfoDidItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView txtNumber;

    @NonNull
    public static ZmPbxSmsConversationForwardInfoDidItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmPbxSmsConversationForwardInfoDidItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the item root rather than parent. The
        // optional addView then attaches it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.zm_pbx_sms_conversation_forward_info_did_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmPbxSmsConversationForwardInfoDidItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtNumber) {
        this.rootView = rootView;
        this.txtNumber = txtNumber;
    }

    @NonNull
    public static ZmPbxSmsConversationForwardInfoDidItemBinding bind(@NonNull View rootView) {
        int id = R.id.txtNumber;
        TextView txtNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (txtNumber != null) {
            // The cast requires the item root to be a LinearLayout, matching getRoot.
            return new ZmPbxSmsConversationForwardInfoDidItemBinding((LinearLayout) rootView, txtNumber);
        }
        // Only one lookup exists, so reaching this line always means txtNumber was absent, and the
        // message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
