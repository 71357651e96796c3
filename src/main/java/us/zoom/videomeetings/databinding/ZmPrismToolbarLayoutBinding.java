/*
 * Binds a toolbar layout merged into a caller-supplied ViewGroup, which becomes the root, with a
 * ConstraintLayout Flow helper, toolsFlow, found beneath it. inflate attaches the layout to root
 * and bind then requires toolsFlow. If toolsFlow is absent, bind throws a NullPointerException
 * naming its id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.helper.widget.Flow;


import us.zoom.videomeetings.R;

public final class ZmPrismToolbarLayoutBinding implements ViewBinding {
    private final View rootView;
    public final Flow toolsFlow;

    private ZmPrismToolbarLayoutBinding(View rootView, Flow toolsFlow) {
        this.rootView = rootView;
        this.toolsFlow = toolsFlow;
    }

    public static ZmPrismToolbarLayoutBinding bind(View rootView) {
        int id = R.id.toolsFlow;
        // There is only one required view, so id never changes and the error always names
        // toolsFlow.
        Flow toolsFlow = (Flow) ViewBindings.findChildViewById(rootView, id);
        if (toolsFlow != null) {
            return new ZmPrismToolbarLayoutBinding(rootView, toolsFlow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ZmPrismToolbarLayoutBinding inflate(LayoutInflater inflater, ViewGroup root) {
        if (root != null) {
            // With a non-null root this inflate attaches, so bind searches root for the merged
            // views.
            inflater.inflate(R.layout.zm_prism_toolbar_layout, root);
            return bind(root);
        }
        throw new NullPointerException("parent");
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
