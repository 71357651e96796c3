/*
 * Gives typed access to the two text views of the zm_pbx_search_view_more layout, btnSearchMore
 * and txtViewMoreSearching, under a LinearLayout root. inflate creates the layout and delegates to
 * bind, which finds both children by id. It returns the binding only when both exist, and
 * otherwise throws a NullPointerException naming the missing id.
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

public final class ZmPbxSearchViewMoreBinding implements ViewBinding {
    @NonNull
    public final TextView btnSearchMore;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView txtViewMoreSearching;

    private ZmPbxSearchViewMoreBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView btnSearchMore,
            @NonNull TextView txtViewMoreSearching) {
        this.rootView = rootView;
        this.btnSearchMore = btnSearchMore;
        this.txtViewMoreSearching = txtViewMoreSearching;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZmPbxSearchViewMoreBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmPbxSearchViewMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the inflated root. Attachment, when
        // asked for, is done by the addView call below and needs a non-null parent.
        View view = inflater.inflate(R.layout.zm_pbx_search_view_more, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ZmPbxSearchViewMoreBinding bind(@NonNull View rootView) {
        int id;
        // btnSearchMore is checked first, so when both ids are missing the message names only
        // btnSearchMore.
        missingId: {
            id = R.id.btnSearchMore;
            TextView btnSearchMore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnSearchMore == null) {
                break missingId;
            }

            id = R.id.txtViewMoreSearching;
            TextView txtViewMoreSearching = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtViewMoreSearching == null) {
                break missingId;
            }

            // Both children are declared as TextView, so btnSearchMore is used through the
            // TextView type. A different view type under either id makes its cast throw
            // ClassCastException.
            return new ZmPbxSearchViewMoreBinding((LinearLayout) rootView, btnSearchMore,
                    txtViewMoreSearching);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
