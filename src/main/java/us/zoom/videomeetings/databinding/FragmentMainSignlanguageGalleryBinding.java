/*
 * Binds the fragment_main_signlanguage_gallery layout, which exposes only its FrameLayout root.
 * bind performs no child search: after a null check it casts the view and assigns it to both
 * rootView and sigualnguageGalleryFragment, so either field leads to the same object.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import us.zoom.videomeetings.R;

public final class FragmentMainSignlanguageGalleryBinding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * Identical to rootView; there is no separate child under this id to look up.
     */
    public final FrameLayout sigualnguageGalleryFragment;

    public static FragmentMainSignlanguageGalleryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentMainSignlanguageGalleryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used for layout params only; attachment, if requested, is the addView
        // below and requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_main_signlanguage_gallery, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private FragmentMainSignlanguageGalleryBinding(FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.sigualnguageGalleryFragment = frameLayout2;
    }

    public static FragmentMainSignlanguageGalleryBinding bind(View view) {
        // Null is rejected with the message rootView; a view of another type raises
        // ClassCastException at the cast.
        if (view != null) {
            FrameLayout frameLayout = (FrameLayout) view;
            // The one FrameLayout fills both constructor parameters, so getRoot and the public
            // field return the same object.
            return new FragmentMainSignlanguageGalleryBinding(frameLayout, frameLayout);
        }
        throw new NullPointerException("rootView");
    }
}
