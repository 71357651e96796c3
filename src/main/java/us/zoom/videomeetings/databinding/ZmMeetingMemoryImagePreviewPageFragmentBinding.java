/*
 * Binds the zm_meeting_memory_image_preview_page_fragment layout, a ZMPrismRelativeLayout root
 * with a SubsamplingScaleImageView, a MessageSimpleCircularProgressView and a status TextView.
 * inflate builds the view tree, and bind looks up the three children by id in the order image,
 * progress, status, throwing on the first that is absent. Callers use the public fields to reach
 * the views and getRoot to reach the root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import us.zoom.prism.layout.ZMPrismRelativeLayout;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.message.MessageSimpleCircularProgressView;

public final class ZmMeetingMemoryImagePreviewPageFragmentBinding implements ViewBinding {
    @NonNull
    private final ZMPrismRelativeLayout rootView;

    @NonNull
    public final SubsamplingScaleImageView memoryPreviewImage;

    @NonNull
    public final MessageSimpleCircularProgressView memoryPreviewProgress;

    @NonNull
    public final TextView memoryPreviewStatus;

    @NonNull
    public static ZmMeetingMemoryImagePreviewPageFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the root's layout attributes produce no
        // parent-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmMeetingMemoryImagePreviewPageFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params; attachment is deferred so the call
        // returns this page's root for bind.
        View root = inflater.inflate(R.layout.zm_meeting_memory_image_preview_page_fragment, parent,
                false);
        if (attachToParent) {
            // Needs a non-null parent; reached only when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ZMPrismRelativeLayout getRoot() {
        return rootView;
    }

    private ZmMeetingMemoryImagePreviewPageFragmentBinding(@NonNull ZMPrismRelativeLayout rootView,
            @NonNull SubsamplingScaleImageView memoryPreviewImage,
            @NonNull MessageSimpleCircularProgressView memoryPreviewProgress,
            @NonNull TextView memoryPreviewStatus) {
        this.rootView = rootView;
        this.memoryPreviewImage = memoryPreviewImage;
        this.memoryPreviewProgress = memoryPreviewProgress;
        this.memoryPreviewStatus = memoryPreviewStatus;
    }

    @NonNull
    public static ZmMeetingMemoryImagePreviewPageFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out leaves id on the missing child's id; e.g. with image and progress views
        // present but no memory_preview_status, bind throws "Missing required view with ID:
        // <package>:id/memory_preview_status".
        missingId: {
            id = R.id.memory_preview_image;
            // A view under this id whose class is not SubsamplingScaleImageView throws
            // ClassCastException here rather than the missing-view error.
            SubsamplingScaleImageView memoryPreviewImage =
                    (SubsamplingScaleImageView) ViewBindings.findChildViewById(rootView, id);
            if (memoryPreviewImage == null) {
                break missingId;
            }

            id = R.id.memory_preview_progress;
            MessageSimpleCircularProgressView memoryPreviewProgress =
                    (MessageSimpleCircularProgressView) ViewBindings.findChildViewById(rootView, id);
            if (memoryPreviewProgress == null) {
                break missingId;
            }

            id = R.id.memory_preview_status;
            TextView memoryPreviewStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (memoryPreviewStatus == null) {
                break missingId;
            }

            // Reached once all three lookups succeed; the root must be a ZMPrismRelativeLayout or
            // the cast throws.
            return new ZmMeetingMemoryImagePreviewPageFragmentBinding(
                    (ZMPrismRelativeLayout) rootView, memoryPreviewImage, memoryPreviewProgress,
                    memoryPreviewStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
