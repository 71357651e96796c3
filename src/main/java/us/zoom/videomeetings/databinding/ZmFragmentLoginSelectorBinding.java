/*
 * Binds the login-selector layout, a ZMPrismLinearLayout root holding one ZMPrismRecyclerView.
 * inflate loads the layout and calls bind, which requires that list view to exist before building
 * the binding.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.videomeetings.R;

public final class ZmFragmentLoginSelectorBinding implements ViewBinding {
    public final ZMPrismRecyclerView loginTypeList;
    private final ZMPrismLinearLayout rootView;

    public static ZmFragmentLoginSelectorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmFragmentLoginSelectorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.zm_fragment_login_selector, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ZMPrismLinearLayout getRoot() {
        return this.rootView;
    }

    private ZmFragmentLoginSelectorBinding(ZMPrismLinearLayout rootView, ZMPrismRecyclerView loginTypeList) {
        this.rootView = rootView;
        this.loginTypeList = loginTypeList;
    }

    public static ZmFragmentLoginSelectorBinding bind(View view) {
        // With a single required child, id never changes, so a failure always reports
        // login_type_list.
        int id = R.id.login_type_list;
        ZMPrismRecyclerView loginTypeList = (ZMPrismRecyclerView) ViewBindings.findChildViewById(view, id);
        if (loginTypeList != null) {
            // The root must be a ZMPrismLinearLayout, or this cast throws ClassCastException
            // before any binding is made.
            return new ZmFragmentLoginSelectorBinding((ZMPrismLinearLayout) view, loginTypeList);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
