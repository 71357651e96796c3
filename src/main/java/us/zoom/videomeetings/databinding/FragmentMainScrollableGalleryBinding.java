/*
 * Binds the fragment_main_scrollable_gallery layout, whose FrameLayout root is its only bound
 * view. inflate builds it and calls bind, which checks for null, casts the view and stores it in
 * both rootView and scrollalbeGalleryFragment, so the two fields always hold the same object.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import us.zoom.videomeetings.R;

public final class FragmentMainScrollableGalleryBinding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * Refers to the root itself, so any view placed in it goes straight into the object getRoot
     * returns.
     */
    public final FrameLayout scrollalbeGalleryFragment;

    public static FragmentMainScrollableGalleryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentMainScrollableGalleryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent true means addView on viewGroup below, which must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_main_scrollable_gallery, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private FragmentMainScrollableGalleryBinding(FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.scrollalbeGalleryFragment = frameLayout2;
    }

    public static FragmentMainScrollableGalleryBinding bind(View view) {
        // Null throws with the message rootView; a view that is not a FrameLayout fails at the
        // cast instead.
        if (view != null) {
            FrameLayout frameLayout = (FrameLayout) view;
            // The root is used for both constructor arguments because the layout's top element
            // carries this field's id.
            return new FragmentMainScrollableGalleryBinding(frameLayout, frameLayout);
        }
        throw new NullPointerException("rootView");
    }
}
