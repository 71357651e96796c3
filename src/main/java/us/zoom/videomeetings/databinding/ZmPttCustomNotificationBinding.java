/*
 * Binds a linear-layout view tree with three required text views to typed fields: inflate builds
 * the tree and calls bind, which finds each text view by id and builds the instance only when all
 * three are present.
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

public final class ZmPttCustomNotificationBinding implements ViewBinding {
    public final TextView disconnectBtn;
    private final LinearLayout rootView;
    public final TextView speakerName;
    public final TextView titleName;

    public static ZmPttCustomNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is attached here rather than by the inflater, so parent must be non-null whenever
     * attachToParent is true.
     */
    public static ZmPttCustomNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_ptt_custom_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ZmPttCustomNotificationBinding(LinearLayout rootView, TextView disconnectBtn, TextView speakerName, TextView titleName) {
        this.rootView = rootView;
        this.disconnectBtn = disconnectBtn;
        this.speakerName = speakerName;
        this.titleName = titleName;
    }

    /**
     * Lookups run in the order disconnectBtn, speakerName, titleName; viewId tracks the current
     * one so the exception names the first that is missing.
     */
    public static ZmPttCustomNotificationBinding bind(View rootView) {
        int viewId = R.id.disconnectBtn;
        TextView disconnectBtn = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (disconnectBtn != null) {
            viewId = R.id.speakerName;
            TextView speakerName = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (speakerName != null) {
                viewId = R.id.titleName;
                TextView titleName = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                if (titleName != null) {
                    // The root is cast rather than looked up, so passing a root that is not a
                    // LinearLayout throws ClassCastException.
                    return new ZmPttCustomNotificationBinding((LinearLayout) rootView, disconnectBtn, speakerName, titleName);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
