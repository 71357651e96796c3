package us.zoom.videomeetings.databinding;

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

import ba.a_2;
import ba.b_2;

import com.belrozo.videobox.view.ZMGifView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.message.MessageSimpleCircularProgressView;

/**
 * Binding for zm_content_file_video_viewer. Unlike the others here, its root is a FrameLayout, and
 * getRoot returns that type.
 */
public final class ZmContentFileVideoViewerBinding implements a_2 {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView audioLogo;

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
     * The resource id is vb_playerView. As a ViewStub, this field keeps referring to the stub
     * after inflation, not to the view that replaces it.
     */
    @NonNull
    public final ViewStub vbPlayerView;

    @NonNull
    public final ZMGifView videoPreviewImage;

    @NonNull
    public static ZmContentFileVideoViewerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmContentFileVideoViewerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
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

    /**
     * Nine required children are checked in field order, and the exception names the first missing
     * one. The root cast throws ClassCastException if the layout's root stops being a FrameLayout.
     */
    @NonNull
    public static ZmContentFileVideoViewerBinding bind(@NonNull View view) {
        int id = R.ViewIds.audioLogo;
        ImageView logoImage = (ImageView) b_2.a(id, view);
        if (logoImage != null) {
            id = R.ViewIds.btnCancel;
            TextView cancelText = (TextView) b_2.a(id, view);
            if (cancelText != null) {
                id = R.ViewIds.btnMain;
                Button button = (Button) b_2.a(id, view);
                if (button != null) {
                    id = R.ViewIds.downloadLayout;
                    RelativeLayout relativeLayout = (RelativeLayout) b_2.a(id, view);
                    if (relativeLayout != null) {
                        id = R.ViewIds.iconDownloadError;
                        ImageView errorImage = (ImageView) b_2.a(id, view);
                        if (errorImage != null) {
                            id = R.ViewIds.progressBar;
                            MessageSimpleCircularProgressView messageSimpleCircularProgressView = (MessageSimpleCircularProgressView) b_2.a(id, view);
                            if (messageSimpleCircularProgressView != null) {
                                id = R.ViewIds.txtDownloadProgress;
                                TextView progressText = (TextView) b_2.a(id, view);
                                if (progressText != null) {
                                    id = R.ViewIds.vb_playerView;
                                    ViewStub viewStub = (ViewStub) b_2.a(id, view);
                                    if (viewStub != null) {
                                        id = R.ViewIds.videoPreviewImage;
                                        ZMGifView gifView = (ZMGifView) b_2.a(id, view);
                                        if (gifView != null) {
                                            // audioLogo and iconDownloadError are both ImageViews,
                                            // and btnCancel and txtDownloadProgress are both
                                            // TextViews. A swapped argument here compiles but
                                            // binds the wrong view.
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
