/*
 * Binds a layout whose only required part is its LinearLayout root, which is both the binding root
 * and the dialog fragment container. bind does no child lookup, so it cannot fail on a missing
 * child; it throws only for a null view.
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


import us.zoom.videomeetings.R;

public final class ZmContainerDialogFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView; a change made through either field affects the same
     * view.
     */
    @NonNull
    public final LinearLayout dialogFragmentContainer;

    @NonNull
    public static ZmContainerDialogFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmContainerDialogFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent, if given, supplies layout params; attaching happens in the next step only
        // when requested.
        View view = layoutInflater.inflate(R.layout.zm_container_dialog_fragment, viewGroup, false);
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

    private ZmContainerDialogFragmentBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout dialogFragmentContainer) {
        this.rootView = linearLayout;
        this.dialogFragmentContainer = dialogFragmentContainer;
    }

    @NonNull
    public static ZmContainerDialogFragmentBinding bind(@NonNull View view) {
        if (view != null) {
            // The root view itself is the container
            LinearLayout linearLayout = (LinearLayout)view;
            // Passing the one cast view twice is what makes getRoot() and dialogFragmentContainer
            // identical. A root that is not a LinearLayout throws ClassCastException at the cast
            // above.
            return new ZmContainerDialogFragmentBinding(linearLayout, linearLayout);
        }
        // Reached only for a null view; the message names rootView because no child id is
        // involved.
        throw new NullPointerException("rootView");
    }
}
