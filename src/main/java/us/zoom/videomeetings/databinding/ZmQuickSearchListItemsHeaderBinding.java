/*
 * Binds the header row of a quick-search list, exposing its star icon and header text as final
 * fields on top of a LinearLayout root. The inflate overloads only create the view and pass it to
 * bind. bind performs the two id lookups in order and fails fast if either child is absent.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmQuickSearchListItemsHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView starredIcon;
    @NonNull
    public final TextView txtHeader;

    @NonNull
    public static ZmQuickSearchListItemsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmQuickSearchListItemsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent only for LayoutParams. The view is added afterwards and only
        // when attachToParent is true, so bind always receives the header root itself.
        View root = inflater.inflate(R.layout.zm_quick_search_list_items_header, parent, false);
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

    private ZmQuickSearchListItemsHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView starredIcon, @NonNull TextView txtHeader) {
        this.rootView = rootView;
        this.starredIcon = starredIcon;
        this.txtHeader = txtHeader;
    }

    @NonNull
    public static ZmQuickSearchListItemsHeaderBinding bind(@NonNull View rootView) {
        // findChildViewById searches the descendants of rootView but never rootView itself. It
        // returns null when rootView is not a ViewGroup, in which case this first lookup fails and
        // the message names starredIcon.
        int id = R.id.starredIcon;
        ImageView starredIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (starredIcon != null) {
            id = R.id.txtHeader;
            TextView txtHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtHeader != null) {
                return new ZmQuickSearchListItemsHeaderBinding((LinearLayout) rootView, starredIcon, txtHeader);
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id left in
        // id into its resource name for the message.
        throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
    }
}
