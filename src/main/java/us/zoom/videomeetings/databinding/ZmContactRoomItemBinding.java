/*
 * Wraps one room row layout. bind finds a presence-state view and a room-name text under a
 * LinearLayout root and keeps them as final fields, so callers can set them without repeated
 * lookups. inflate builds the row and passes it to bind. A missing child therefore surfaces as a
 * NullPointerException carrying that child's resource name.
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
import us.zoom.zimmsg.view.IMPresenceStateView;

public final class ZmContactRoomItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IMPresenceStateView presenceStateView;

    @NonNull
    public final TextView txtRoomName;

    @NonNull
    public static ZmContactRoomItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Builds a detached row; the caller is responsible for placing it in a container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmContactRoomItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing attachToParent true with a null viewGroup fails at addView, so pass a parent
        // whenever attaching.
        View view = layoutInflater.inflate(R.layout.zm_contact_room_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmContactRoomItemBinding(@NonNull LinearLayout linearLayout, @NonNull IMPresenceStateView presenceStateView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.presenceStateView = presenceStateView;
        this.txtRoomName = textView;
    }

    @NonNull
    public static ZmContactRoomItemBinding bind(@NonNull View view) {
        // presenceStateView is checked first. If it is absent, the message names it even when
        // txtRoomName is also absent, since only the first failure is reported.
        int id = R.id.presenceStateView;
        IMPresenceStateView presenceView = (IMPresenceStateView) ViewBindings.findChildViewById(view, id);
        if (presenceView != null) {
            id = R.id.txtRoomName;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // The cast assumes the inflated root is a LinearLayout, matching getRoot's return
                // type.
                return new ZmContactRoomItemBinding((LinearLayout)view, presenceView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
