/*
 * Gives typed access to the video attachment view of a message: a RelativeLayout root containing a
 * preview image, a play button, an upload mask and a circular upload progress view. inflate builds
 * the layout, optionally attaches it, and calls bind on the new root. bind resolves each child by
 * id and throws at the first one missing, so a binding is only returned when all children exist.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;


import com.belrozo.videobox.view.ZMGifView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.message.MessageSimpleCircularProgressView;

public final class ZmMessageFileVideoViewBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView btnPlay;

    /**
     * Typed only as View, so a view of any class carrying this id is accepted without a cast.
     */
    public final View uploadMask;

    public final MessageSimpleCircularProgressView uploadProgressBar;

    /**
     * The same object as rootView, stored again under the layout root's own field name.
     */
    public final RelativeLayout videoItemLayout;

    public final ZMGifView videoPreviewImage;

    private ZmMessageFileVideoViewBinding(RelativeLayout rootView,
            ImageView btnPlay, View uploadMask,
            MessageSimpleCircularProgressView uploadProgressBar,
            RelativeLayout videoItemLayout, ZMGifView videoPreviewImage) {
        this.rootView = rootView;
        this.btnPlay = btnPlay;
        this.uploadMask = uploadMask;
        this.uploadProgressBar = uploadProgressBar;
        this.videoItemLayout = videoItemLayout;
        this.videoPreviewImage = videoPreviewImage;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ZmMessageFileVideoViewBinding inflate(
            LayoutInflater inflater) {
        // With a null parent, the root is created without parent layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    public static ZmMessageFileVideoViewBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the new root itself, so bind receives that
        // root. attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.zm_message_file_video_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZmMessageFileVideoViewBinding bind(View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.btnPlay;
            ImageView btnPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnPlay == null) {
                break missingId;
            }

            id = R.id.uploadMask;
            View uploadMask = ViewBindings.findChildViewById(rootView, id);
            if (uploadMask == null) {
                break missingId;
            }

            id = R.id.uploadProgressBar;
            MessageSimpleCircularProgressView uploadProgressBar = (MessageSimpleCircularProgressView) ViewBindings.findChildViewById(rootView, id);
            if (uploadProgressBar == null) {
                break missingId;
            }

            // This cast of the root sits between the lookups but assigns no id. A root of another
            // class therefore fails with ClassCastException, not with the missing-view message.
            RelativeLayout videoItemLayout = (RelativeLayout) rootView;

            id = R.id.videoPreviewImage;
            ZMGifView videoPreviewImage = (ZMGifView) ViewBindings.findChildViewById(rootView, id);
            if (videoPreviewImage == null) {
                break missingId;
            }

            return new ZmMessageFileVideoViewBinding((RelativeLayout) rootView, btnPlay, uploadMask,
                    uploadProgressBar, videoItemLayout, videoPreviewImage);
        }
        // Only reached after a break; id still names the failed lookup, for example uploadMask if
        // that child is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
