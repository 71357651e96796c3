/*
 * Binds a linear-layout root and its one required text view, titleName, to typed fields; inflate
 * builds the tree and delegates to bind.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmPttCustomNotificationSmallBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView titleName;

    public static ZmPttCustomNotificationSmallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching happens after inflation, so parent must be non-null when attachToParent is true.
     */
    public static ZmPttCustomNotificationSmallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_ptt_custom_notification_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so every instance comes from bind with titleName already checked non-null.
     */
    private ZmPttCustomNotificationSmallBinding(LinearLayout rootView, TextView titleName) {
        this.rootView = rootView;
        this.titleName = titleName;
    }

    /**
     * Only one lookup runs: if titleName is found, the instance is built with the root cast to
     * LinearLayout; otherwise the exception below names the titleName id.
     */
    public static ZmPttCustomNotificationSmallBinding bind(View rootView) {
        int viewId = R.id.titleName;
        TextView titleName = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (titleName != null) {
            return new ZmPttCustomNotificationSmallBinding((LinearLayout) rootView, titleName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
