/*
 * Binds the picture-in-picture variant of the active-user share layout, whose FrameLayout root
 * must contain a thumbnail panel, a share view and a video view. Both inflate methods end in bind,
 * which finds the three children by id and throws a NullPointerException naming the first one
 * missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import com.belrozo.videobox.confapp.meeting.scene.share.ZmUserShareView;
import com.belrozo.videobox.conference.ui.view.render.ZmActiveUserVideoView;
import com.belrozo.videobox.conference.ui.view.render.ZmThumbnailRenderViewPanel;

import us.zoom.videomeetings.R;

public final class ZmFragmentActiveUserShareLayoutForPipBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final ZmThumbnailRenderViewPanel panelThumbnail;

    public final ZmUserShareView shareVideoView;

    public final ZmActiveUserVideoView videoView;

    public static ZmFragmentActiveUserShareLayoutForPipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmFragmentActiveUserShareLayoutForPipBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is left to the addView below so that bind receives the inflated root itself. A
        // null viewGroup with attachToParent true throws there.
        View inflate = inflater.inflate(R.layout.zm_fragment_active_user_share_layout_for_pip, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private ZmFragmentActiveUserShareLayoutForPipBinding(FrameLayout rootView, ZmThumbnailRenderViewPanel panelThumbnail, ZmUserShareView shareVideoView, ZmActiveUserVideoView videoView) {
        this.rootView = rootView;
        this.panelThumbnail = panelThumbnail;
        this.shareVideoView = shareVideoView;
        this.videoView = videoView;
    }

    /**
     * Checks panelThumbnail, then shareVideoView, then videoView, and id tracks the current lookup
     * so the thrown message can name it. For example, if the thumbnail panel is present but
     * shareVideoView is absent, the exception names shareVideoView and videoView is never
     * searched.
     */
    public static ZmFragmentActiveUserShareLayoutForPipBinding bind(View rootView) {
        int id = R.id.panelThumbnail;
        ZmThumbnailRenderViewPanel panelThumbnail = (ZmThumbnailRenderViewPanel) ViewBindings.findChildViewById(rootView, id);
        if (panelThumbnail != null) {
            id = R.id.shareVideoView;
            ZmUserShareView shareVideoView = (ZmUserShareView) ViewBindings.findChildViewById(rootView, id);
            if (shareVideoView != null) {
                id = R.id.videoView;
                ZmActiveUserVideoView videoView = (ZmActiveUserVideoView) ViewBindings.findChildViewById(rootView, id);
                if (videoView != null) {
                    // The root is cast only after all three children are found, so a root that is
                    // not a FrameLayout fails with ClassCastException rather than the missing-view
                    // exception.
                    return new ZmFragmentActiveUserShareLayoutForPipBinding((FrameLayout) rootView, panelThumbnail, shareVideoView, videoView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
