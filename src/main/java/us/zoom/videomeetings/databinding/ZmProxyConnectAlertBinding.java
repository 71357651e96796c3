/*
 * Binds zm_proxy_connect_alert, a LinearLayout root containing a LinearLayout named container, an
 * icon, three text views and a retry button. Both inflate overloads end in bind, which looks up
 * the six children by snake_case resource IDs and stores them in camelCase fields. bind fails with
 * a NullPointerException carrying the name of the first missing ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmProxyConnectAlertBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button btnRetry;

    /**
     * Looked up by R.id.container inside the root. getRoot, not this field, gives the outer
     * LinearLayout.
     */
    public final LinearLayout container;

    public final ImageView ivIcon;

    public final TextView tvBody;

    public final TextView tvLink;

    public final TextView tvTitle;

    public static ZmProxyConnectAlertBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmProxyConnectAlertBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind receives the layout root, while parent supplies LayoutParams.
        // The root is attached manually only when attachToParent is true, and that path requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.zm_proxy_connect_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ZmProxyConnectAlertBinding(LinearLayout rootView, Button btnRetry,
            LinearLayout container, ImageView ivIcon, TextView tvBody,
            TextView tvLink, TextView tvTitle) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.container = container;
        this.ivIcon = ivIcon;
        this.tvBody = tvBody;
        this.tvLink = tvLink;
        this.tvTitle = tvTitle;
    }

    public static ZmProxyConnectAlertBinding bind(View rootView) {
        int id;
        // Field and ID names differ: btnRetry is found by R.id.btn_retry, ivIcon by R.id.iv_icon,
        // and so on, so the exception text shows the snake_case form. Each lookup first stores its
        // ID in id, so with tv_body missing the message names tv_body, and tv_link and tv_title
        // are never searched.
        missingId: {
            id = R.id.btn_retry;
            Button btnRetry = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_body;
            TextView tvBody = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBody == null) {
                break missingId;
            }

            id = R.id.tv_link;
            TextView tvLink = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLink == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Only reached when all six children exist. Casting the root throws ClassCastException
            // if the tree's root is not a LinearLayout.
            return new ZmProxyConnectAlertBinding((LinearLayout) rootView, btnRetry, container, ivIcon,
                    tvBody, tvLink, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
