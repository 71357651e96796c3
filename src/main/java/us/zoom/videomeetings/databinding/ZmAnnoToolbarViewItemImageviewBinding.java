/*
 * Wraps the zm_anno_toolbar_view_item_imageview layout, whose root is an AppCompatImageView that
 * also serves as closeBtn. inflate creates the view and optionally attaches it. bind casts the
 * root and stores it in both fields.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;


import us.zoom.videomeetings.R;

public final class ZmAnnoToolbarViewItemImageviewBinding implements ViewBinding {
    @NonNull
    private final AppCompatImageView rootView;

    @NonNull
    public final AppCompatImageView closeBtn;

    @NonNull
    public static ZmAnnoToolbarViewItemImageviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ZmAnnoToolbarViewItemImageviewBinding inflate(@NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so the parent's layout params still apply. Passing attachToParent
        // true needs a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.zm_anno_toolbar_view_item_imageview, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public AppCompatImageView getRoot() {
        return this.rootView;
    }

    private ZmAnnoToolbarViewItemImageviewBinding(@NonNull AppCompatImageView rootView, @NonNull AppCompatImageView closeBtn) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
    }

    @NonNull
    public static ZmAnnoToolbarViewItemImageviewBinding bind(@NonNull View view) {
        if (view != null) {
            // The cast throws ClassCastException when the root is not an AppCompatImageView. No
            // child lookup happens because the root itself is the bound view, so rootView and
            // closeBtn refer to the same object.
            AppCompatImageView appCompatImageView = (AppCompatImageView) view;
            return new ZmAnnoToolbarViewItemImageviewBinding(appCompatImageView, appCompatImageView);
        }
        throw new NullPointerException("rootView");
    }
}
