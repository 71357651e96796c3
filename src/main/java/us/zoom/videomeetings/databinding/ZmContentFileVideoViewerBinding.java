/*
 * Binds a file video viewer layout with a FrameLayout root. Its children are an audio logo, cancel
 * text, a main button, a download layout, an error icon, a circular progress view, progress text,
 * a ViewStub for the player and a gif preview view. bind resolves these nine children in
 * declaration order, each lookup only after the previous one succeeded. It throws a
 * NullPointerException naming the first missing child. Once built, every field is final and
 * non-null. The player stub is held uninflated, so the player view exists only after a caller
 * inflates it.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.belrozo.videobox.view.ZMGifView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.message.MessageSimpleCircularProgressView;

public final class ZmContentFileVideoViewerBinding implements ViewBinding {
    /**
     * The root is a FrameLayout, unlike the LinearLayout roots of the other bindings here, so
     * getRoot returns FrameLayout and bind casts to it.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView audioLogo;

    /**
     * btnCancel is a TextView here while btnMain is a Button; the casts in bind depend on that.
     */
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final Button btnMain;

    @NonNull
    public final RelativeLayout downloadLayout;

    @NonNull
    public final ImageView iconDownloadError;

    @NonNull
    public final MessageSimpleCircularProgressView progressBar;

    @NonNull
    public final TextView txtDownloadProgress;

    /**
     * The stub is the player's placeholder. After inflation this field still points at the
     * detached stub, so the player must be taken from the stub's inflate result or looked up
     * again.
     */
    @NonNull
    public final ViewStub vbPlayerView;

    @NonNull
    public final ZMGifView videoPreviewImage;

    @NonNull
    public static ZmContentFileVideoViewerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Detached inflate; the caller adds the root.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmContentFileVideoViewerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout params; the single attach, if any, is the addView
        // after it.
        View view = layoutInflater.inflate(R.layout.zm_content_file_video_viewer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private ZmContentFileVideoViewerBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView audioLogo, @NonNull TextView btnCancel, @NonNull Button button, @NonNull RelativeLayout relativeLayout, @NonNull ImageView iconDownloadError, @NonNull MessageSimpleCircularProgressView messageSimpleCircularProgressView, @NonNull TextView txtDownloadProgress, @NonNull ViewStub viewStub, @NonNull ZMGifView videoPreviewImage) {
        this.rootView = frameLayout;
        this.audioLogo = audioLogo;
        this.btnCancel = btnCancel;
        this.btnMain = button;
        this.downloadLayout = relativeLayout;
        this.iconDownloadError = iconDownloadError;
        this.progressBar = messageSimpleCircularProgressView;
        this.txtDownloadProgress = txtDownloadProgress;
        this.vbPlayerView = viewStub;
        this.videoPreviewImage = videoPreviewImage;
    }

    @NonNull
    public static ZmContentFileVideoViewerBinding bind(@NonNull View view) {
        // id moves forward with each lookup. For example, if the first six children are present
        // and txtDownloadProgress is absent, the message names txtDownloadProgress.
        int id = R.id.audioLogo;
        ImageView logoImage = (ImageView) ViewBindings.findChildViewById(view, id);
        if (logoImage != null) {
            id = R.id.btnCancel;
            TextView cancelText = (TextView) ViewBindings.findChildViewById(view, id);
            if (cancelText != null) {
                id = R.id.btnMain;
                Button button = (Button) ViewBindings.findChildViewById(view, id);
                if (button != null) {
                    id = R.id.downloadLayout;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                    if (relativeLayout != null) {
                        id = R.id.iconDownloadError;
                        ImageView errorImage = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (errorImage != null) {
                            id = R.id.progressBar;
                            MessageSimpleCircularProgressView messageSimpleCircularProgressView = (MessageSimpleCircularProgressView) ViewBindings.findChildViewById(view, id);
                            if (messageSimpleCircularProgressView != null) {
                                id = R.id.txtDownloadProgress;
                                TextView progressText = (TextView) ViewBindings.findChildViewById(view, id);
                                if (progressText != null) {
                                    // The resource id is vb_playerView while the field is
                                    // vbPlayerView; the lookup must use the layout's id.
                                    id = R.id.vb_playerView;
                                    ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(view, id);
                                    if (viewStub != null) {
                                        id = R.id.videoPreviewImage;
                                        // Looked up last, so a missing preview view is reported
                                        // only when all eight earlier children exist.
                                        ZMGifView gifView = (ZMGifView) ViewBindings.findChildViewById(view, id);
                                        if (gifView != null) {
                                            // The FrameLayout cast matches the root type; a layout
                                            // with another root type throws ClassCastException
                                            // here.
                                            return new ZmContentFileVideoViewerBinding((FrameLayout)view, logoImage, cancelText, button, relativeLayout, errorImage, messageSimpleCircularProgressView, progressText, viewStub, gifView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
