/*
 * Wraps the zm_picker_activity_photo_picker layout, a LinearLayout root with one FrameLayout named
 * container, in a typed field. inflate builds the tree and passes it to bind, which throws if
 * container is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;


import us.zoom.videomeetings.R;

public final class ZmPickerActivityPhotoPickerBinding implements ViewBinding {
    public final FrameLayout container;
    private final LinearLayout rootView;

    private ZmPickerActivityPhotoPickerBinding(LinearLayout rootView,
            FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    public static ZmPickerActivityPhotoPickerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmPickerActivityPhotoPickerBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // The parent only lends layout params; addView attaches the root when asked, which
        // requires a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.zm_picker_activity_photo_picker, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ZmPickerActivityPhotoPickerBinding bind(View view) {
        // With a single lookup, any failure reports the container ID.
        int id = R.id.container;
        // A view with this ID that is not a FrameLayout throws ClassCastException here instead of
        // the missing-view error.
        FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (container != null) {
            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ZmPickerActivityPhotoPickerBinding((LinearLayout) view, container);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
