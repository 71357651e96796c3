/*
 * Binds the more-options input layout: a FrameLayout root holding a recycler view of actions and a
 * confirm button. inflate creates the layout and passes it to bind, which looks up both children
 * and builds the binding only when both exist.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.videomeetings.R;

public final class ZmImInputMoreOptionsViewBinding implements ViewBinding {
    public final ZMPrismRecyclerView actionsRecyclerView;

    public final ZMPrismButton confirmButton;

    private final FrameLayout rootView;

    private ZmImInputMoreOptionsViewBinding(FrameLayout frameLayout, ZMPrismRecyclerView zMPrismRecyclerView, ZMPrismButton zMPrismButton) {
        this.rootView = frameLayout;
        this.actionsRecyclerView = zMPrismRecyclerView;
        this.confirmButton = zMPrismButton;
    }

    /**
     * Looks up the recycler view first and then the button. i tracks the id being resolved, so if
     * only confirmButton is absent, the exception names R.id.confirmButton.
     */
    public static ZmImInputMoreOptionsViewBinding bind(View view) {
        int i = R.id.actionsRecyclerView;
        ZMPrismRecyclerView zMPrismRecyclerView = (ZMPrismRecyclerView) ViewBindings.findChildViewById(view, i);
        if (zMPrismRecyclerView != null) {
            i = R.id.confirmButton;
            ZMPrismButton zMPrismButton = (ZMPrismButton) ViewBindings.findChildViewById(view, i);
            if (zMPrismButton != null) {
                // The root is cast only after both lookups succeed, so a missing child is reported
                // before a wrong root type.
                return new ZmImInputMoreOptionsViewBinding((FrameLayout) view, zMPrismRecyclerView, zMPrismButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ZmImInputMoreOptionsViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ZmImInputMoreOptionsViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so that the item root, not the parent, is returned to bind. When z
        // is true the view is added by hand, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.zm_im_input_more_options_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
