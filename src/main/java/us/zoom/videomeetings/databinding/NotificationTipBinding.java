/*
 * Binds a notification tip layout with a LinearLayout root and four TextViews: two named as accept
 * and decline buttons, and two named for a call's name and action. bind looks them up in the order
 * btnAccept, btnDecline, call_action, call_name. It throws at the first missing one, giving its
 * resource name. The inflate overloads work as in the other bindings: inflate detached, optionally
 * add to the parent, then bind.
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

public final class NotificationTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnAccept;

    @NonNull
    public final TextView btnDecline;

    @NonNull
    public final TextView callAction;

    @NonNull
    public final TextView callName;

    @NonNull
    public static NotificationTipBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationTipBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent only provides layout params here. If attachToParent is true, the parent must
        // be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.notification_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private NotificationTipBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView btnAccept,
            @NonNull TextView btnDecline,
            @NonNull TextView callAction,
            @NonNull TextView callName
    ) {

        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.btnDecline = btnDecline;
        this.callAction = callAction;
        this.callName = callName;
    }

    @NonNull
    public static NotificationTipBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            // The button ids use camelCase while the call ids use underscores. A rename in the
            // layout must be matched here, or bind throws for that id.
            id = R.id.btnAccept;
            TextView btnAccept = 
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnAccept == null) {
                break missingId;
            }

            // Reached only when btnAccept was found, so a missing btnDecline is reported even if
            // the call views are absent too.
            id = R.id.btnDecline;
            TextView btnDecline = 
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnDecline == null) {
                break missingId;
            }

            id = R.id.call_action;
            TextView callAction = 
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (callAction == null) {
                break missingId;
            }

            id = R.id.call_name;
            TextView callName = 
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (callName == null) {
                break missingId;
            }

            // All four views exist at this point. The root cast throws ClassCastException if the
            // layout root is not a LinearLayout.
            return new NotificationTipBinding((LinearLayout) rootView, btnAccept,
                    btnDecline, callAction, callName);
        }
        // id names the first of the four lookups that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
