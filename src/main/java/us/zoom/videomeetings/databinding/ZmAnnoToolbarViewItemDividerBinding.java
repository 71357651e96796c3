/*
 * Wraps the zm_anno_toolbar_view_item_divider layout, which exposes no child views, so the binding
 * only carries the inflated root view.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;


import us.zoom.videomeetings.R;

public final class ZmAnnoToolbarViewItemDividerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public static ZmAnnoToolbarViewItemDividerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ZmAnnoToolbarViewItemDividerBinding inflate(@NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated unattached so it still gets the parent's layout params, then added
        // with addView. With attachToParent true, viewGroup must be non-null.
        View view = layoutInflater.inflate(R.layout.zm_anno_toolbar_view_item_divider, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    private ZmAnnoToolbarViewItemDividerBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ZmAnnoToolbarViewItemDividerBinding bind(@NonNull View view) {
        // No children are looked up. The only check is that view is non-null, reported as
        // "rootView".
        if (view != null) {
            return new ZmAnnoToolbarViewItemDividerBinding(view);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
