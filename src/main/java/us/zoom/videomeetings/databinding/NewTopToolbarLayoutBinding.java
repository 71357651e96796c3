/*
 * Binds a LinearLayout whose only required child is a ComposeView for the top bar, so callers can
 * set Compose content on composeTopbarView after inflation. bind throws an exception naming the
 * ComposeView's id when that view is absent. inflate builds the layout detached, adds it to the
 * parent only when asked, and then binds it.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;


import us.zoom.videomeetings.R;

public final class NewTopToolbarLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ComposeView composeTopbarView;

    @NonNull
    public static NewTopToolbarLayoutBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static NewTopToolbarLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Not attached during inflation. A true attachToParent with a null parent fails at addView
        // below.
        View root = inflater.inflate(R.layout.new_top_toolbar_layout, parent, false);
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

    private NewTopToolbarLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull ComposeView composeTopbarView
    ) {

        this.rootView = rootView;
        this.composeTopbarView = composeTopbarView;
    }

    @NonNull
    public static NewTopToolbarLayoutBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            // This is the only lookup, so it is the only id the error path can report.
            id = R.id.composeTopbarView;
            ComposeView composeTopbarView = 
                    (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (composeTopbarView == null) {
                break missingId;
            }

            // Cast to LinearLayout: a root of any other type throws ClassCastException here
            // instead of producing a binding.
            return new NewTopToolbarLayoutBinding((LinearLayout) rootView, composeTopbarView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
