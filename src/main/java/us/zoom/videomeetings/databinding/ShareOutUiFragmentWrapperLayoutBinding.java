/*
 * Exposes the single FragmentContainerView of the share out UI fragment wrapper layout, whose root
 * is a FrameLayout. inflate creates the layout, adds it to a parent only on request and hands the
 * root to bind, which makes the one required lookup.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;


import us.zoom.videomeetings.R;

public final class ShareOutUiFragmentWrapperLayoutBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FragmentContainerView shareOutUiFragment;

    private ShareOutUiFragmentWrapperLayoutBinding(FrameLayout rootView,
            FragmentContainerView shareOutUiFragment) {
        this.rootView = rootView;
        this.shareOutUiFragment = shareOutUiFragment;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ShareOutUiFragmentWrapperLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShareOutUiFragmentWrapperLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the new root while parent still supplies layout
        // params. The add happens explicitly below.
        View root = inflater.inflate(R.layout.share_out_ui_fragment_wrapper_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShareOutUiFragmentWrapperLayoutBinding bind(View rootView) {
        // With only one lookup there is no label block, and the same id is used directly for the
        // error message.
        int id = R.id.shareOutUiFragment;
        FragmentContainerView shareOutUiFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        if (shareOutUiFragment == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws a ClassCastException if rootView is not a FrameLayout.
        return new ShareOutUiFragmentWrapperLayoutBinding((FrameLayout) rootView,
                shareOutUiFragment);
    }
}
