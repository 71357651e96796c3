/*
 * Gives non-null access to the single ImageView of the zm_polling_list_item_image layout, whose
 * root is a LinearLayout. Both inflate overloads funnel into bind, which requires the image child
 * and throws a NullPointerException naming its id if it is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmPollingListItemImageBinding implements ViewBinding {
    @NonNull
    public final ImageView image;

    /**
     * Must be a LinearLayout; bind casts the root to this type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static ZmPollingListItemImageBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmPollingListItemImageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Inflates without attaching so the parent only shapes layout params. An attach request is
        // carried out just below and needs a non-null parent.
        View root = inflater.inflate(R.layout.zm_polling_list_item_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private ZmPollingListItemImageBinding(
            @NonNull LinearLayout rootView, @NonNull ImageView image
    ) {
        this.rootView = rootView;
        this.image = image;
    }

    @NonNull
    public static ZmPollingListItemImageBinding bind(@NonNull View rootView) {
        // With one lookup, a failure can only ever report the image id.
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The root is cast only after the image is found, so a root of another type gives
            // ClassCastException, not the missing-id error.
            return new ZmPollingListItemImageBinding((LinearLayout) rootView, image);
        }
        // Reached only through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
