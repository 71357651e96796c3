/*
 * Binds the active-user video layout, a FrameLayout root that holds a thumbnail panel, a preview
 * video view, a progress bar and the active video view. The inflate methods create the view tree
 * and pass its root to bind. bind resolves the four children by id in sequence and throws on the
 * first one that is absent. The root itself is also exposed as activeVideoContainer.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;


import com.belrozo.videobox.conference.ui.view.render.ZmActiveUserVideoView;
import com.belrozo.videobox.conference.ui.view.render.ZmThumbnailRenderViewPanel;
import com.belrozo.videobox.video.views.ZmPreviewVideoView;

import us.zoom.videomeetings.R;

public final class ZmFragmentActiveUserVideoLayoutBinding implements ViewBinding {

    /**
     * Not a separate child: bind passes the root FrameLayout for both this field and rootView, so
     * the two always refer to the same view.
     */
    public final FrameLayout activeVideoContainer;

    private final FrameLayout rootView;

    public final ZmThumbnailRenderViewPanel panelThumbnail;

    public final ZmPreviewVideoView previewVideoView;

    public final ProgressBar videoProgressBar;

    public final ZmActiveUserVideoView videoView;

    public static ZmFragmentActiveUserVideoLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmFragmentActiveUserVideoLayoutBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached and then added by hand, so bind gets the layout root instead of the
        // parent. attachToParent true requires a non-null viewGroup.
        View inflate = inflater.inflate(R.layout.zm_fragment_active_user_video_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private ZmFragmentActiveUserVideoLayoutBinding(FrameLayout rootView, FrameLayout activeVideoContainer, ZmThumbnailRenderViewPanel panelThumbnail, ZmPreviewVideoView previewVideoView, ProgressBar videoProgressBar, ZmActiveUserVideoView videoView) {
        this.rootView = rootView;
        this.activeVideoContainer = activeVideoContainer;
        this.panelThumbnail = panelThumbnail;
        this.previewVideoView = previewVideoView;
        this.videoProgressBar = videoProgressBar;
        this.videoView = videoView;
    }

    public static ZmFragmentActiveUserVideoLayoutBinding bind(View rootView) {
        // The cast happens before any lookup, so a root that is not a FrameLayout throws
        // ClassCastException before any child is checked.
        FrameLayout frameLayout = (FrameLayout) rootView;
        int id = R.id.panelThumbnail;
        ZmThumbnailRenderViewPanel panelThumbnail = (ZmThumbnailRenderViewPanel) ViewBindings.findChildViewById(rootView, id);
        if (panelThumbnail != null) {
            id = R.id.previewVideoView;
            ZmPreviewVideoView previewVideoView = (ZmPreviewVideoView) ViewBindings.findChildViewById(rootView, id);
            if (previewVideoView != null) {
                id = R.id.videoProgressBar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = R.id.videoView;
                    ZmActiveUserVideoView videoView = (ZmActiveUserVideoView) ViewBindings.findChildViewById(rootView, id);
                    if (videoView != null) {
                        // frameLayout is passed twice, filling both the root and
                        // activeVideoContainer.
                        return new ZmFragmentActiveUserVideoLayoutBinding(frameLayout, frameLayout, panelThumbnail, previewVideoView, progressBar, videoView);
                    }
                }
            }
        }
        // id holds the lookup that failed. For example, if the progress bar is missing, the
        // message names videoProgressBar, after the thumbnail and preview views were already
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
