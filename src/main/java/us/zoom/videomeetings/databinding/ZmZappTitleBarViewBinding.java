/*
 * Binds one child, a title bar container view, inside a caller-supplied parent that serves as the
 * root. inflate places the layout's content into that parent and then binds against it. If the
 * container is missing, bind throws a NullPointerException that names its id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;


import us.zoom.videomeetings.R;
import us.zoom.zapp.customview.titlebar.components.ZappTitleBarContainer;

public final class ZmZappTitleBarViewBinding implements ViewBinding {
    @NonNull
    public final ZappTitleBarContainer container;
    @NonNull
    private final View rootView;

    private ZmZappTitleBarViewBinding(@NonNull View view, @NonNull ZappTitleBarContainer zappTitleBarContainer) {
        this.rootView = view;
        this.container = zappTitleBarContainer;
    }

    @NonNull
    public static ZmZappTitleBarViewBinding bind(@NonNull View view) {
        // There is a single lookup here, and its result is cast to the custom container type. A
        // view with this id but a different class fails the cast rather than the null check.
        int id = R.id.container;
        ZappTitleBarContainer zappTitleBarContainer = (ZappTitleBarContainer) ViewBindings.findChildViewById(view, id);
        if (zappTitleBarContainer != null) {
            return new ZmZappTitleBarViewBinding(view, zappTitleBarContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ZmZappTitleBarViewBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A null parent is refused explicitly with the message "parent", because the annotation
        // gives no run-time guarantee.
        if (viewGroup != null) {
            // The inflated content is attached to viewGroup, so bind runs on viewGroup and getRoot
            // returns that same parent.
            layoutInflater.inflate(R.layout.zm_zapp_title_bar_view, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
