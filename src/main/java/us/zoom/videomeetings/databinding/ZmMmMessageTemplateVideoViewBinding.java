/*
 * Binds a video preview layout with a LinearLayout root. Inside it are a thumbnail container with
 * the thumbnail and play button images, a provider icon and name, and the author name and video
 * title text views. Both inflate overloads end in bind. bind looks up all seven children by id in
 * a fixed order and stores them in public final fields. The first child that is not found ends the
 * chain with a NullPointerException carrying its resource name.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

/**
 * Instances hold direct references to the found views, so callers read fields instead of repeating
 * id lookups.
 */
public final class ZmMmMessageTemplateVideoViewBinding implements ViewBinding {
    public final ImageView ivBtnPlay;
    public final ImageView ivProviderIcon;
    private final LinearLayout rootView;
    public final ImageView thumbImage;
    public final ConstraintLayout thumbnailContainer;
    public final TextView tvAuthorName;
    public final TextView tvProviderName;
    public final TextView tvVideoTitle;

    public static ZmMmMessageTemplateVideoViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attach is false during inflation so parent only provides layout params. The explicit addView
     * runs for attachToParent true and then requires parent to be non-null.
     */
    public static ZmMmMessageTemplateVideoViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_mm_message_template_video_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private so that a binding exists only after bind has found all seven views.
     */
    private ZmMmMessageTemplateVideoViewBinding(LinearLayout rootView, ImageView ivBtnPlay, ImageView ivProviderIcon, ImageView thumbImage, ConstraintLayout thumbnailContainer, TextView tvAuthorName, TextView tvProviderName, TextView tvVideoTitle) {
        this.rootView = rootView;
        this.ivBtnPlay = ivBtnPlay;
        this.ivProviderIcon = ivProviderIcon;
        this.thumbImage = thumbImage;
        this.thumbnailContainer = thumbnailContainer;
        this.tvAuthorName = tvAuthorName;
        this.tvProviderName = tvProviderName;
        this.tvVideoTitle = tvVideoTitle;
    }

    public static ZmMmMessageTemplateVideoViewBinding bind(View rootView) {
        // Lookups run iv_btn_play, iv_provider_icon, thumbImage, thumbnailContainer,
        // tv_author_name, tv_provider_name, tv_video_title. id is set before each lookup, so with
        // the first four found and tv_author_name missing, id equals R.id.tv_author_name at the
        // error.
        int id = R.id.iv_btn_play;
        ImageView ivBtnPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivBtnPlay != null) {
            id = R.id.iv_provider_icon;
            ImageView ivProviderIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivProviderIcon != null) {
                id = R.id.thumbImage;
                ImageView thumbImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (thumbImage != null) {
                    id = R.id.thumbnailContainer;
                    // thumbnailContainer must be a ConstraintLayout. A view with this id but
                    // another class throws ClassCastException rather than the missing-view error.
                    ConstraintLayout thumbnailContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (thumbnailContainer != null) {
                        id = R.id.tv_author_name;
                        TextView tvAuthorName = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvAuthorName != null) {
                            id = R.id.tv_provider_name;
                            TextView tvProviderName = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvProviderName != null) {
                                id = R.id.tv_video_title;
                                TextView tvVideoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvVideoTitle != null) {
                                    // Reached only when all seven lookups return views; the root
                                    // must be a LinearLayout for the cast to succeed.
                                    return new ZmMmMessageTemplateVideoViewBinding((LinearLayout) rootView, ivBtnPlay, ivProviderIcon, thumbImage, thumbnailContainer, tvAuthorName, tvProviderName, tvVideoTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup. It turns the int id of the missing view into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
