/*
 * Wraps the inflated active-user share layout, a FrameLayout root that holds three image buttons,
 * a share control panel, a share frame, a thumbnail panel, a share view and a video view, as typed
 * final fields. Callers either inflate the layout with one of the two inflate methods or pass an
 * existing root to bind. Both paths end in bind, which looks up each child by id and builds the
 * object only when all eight are present. Once built, the fields never change, so holders can read
 * them directly for as long as the view tree lives.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;


import com.belrozo.videobox.confapp.meeting.scene.share.ZmUserShareView;
import com.belrozo.videobox.conference.ui.view.render.ZmActiveUserVideoView;
import com.belrozo.videobox.conference.ui.view.render.ZmThumbnailRenderViewPanel;

import us.zoom.videomeetings.R;

public final class ZmFragmentActiveUserShareLayoutBinding implements ViewBinding {

    public final AppCompatImageView btnExitFullScreen;

    public final AppCompatImageView btnSwitchNextScreen;

    public final AppCompatImageView btnSwitchPreviousScreen;

    /**
     * Kept private and exposed only through getRoot, which returns the exact FrameLayout that was
     * passed to bind.
     */
    private final FrameLayout rootView;

    public final RelativeLayout panelShareControlView;

    public final FrameLayout panelShareView;

    public final ZmThumbnailRenderViewPanel panelThumbnail;

    public final ZmUserShareView shareVideoView;

    public final ZmActiveUserVideoView videoView;

    public static ZmFragmentActiveUserShareLayoutBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout params are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    public static ZmFragmentActiveUserShareLayoutBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attach false, then attaches by hand below. This keeps the inflated
        // root, not the parent, as the view handed to bind. If attachToParent is true, viewGroup
        // must not be null or addView throws.
        View inflate = inflater.inflate(R.layout.zm_fragment_active_user_share_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private ZmFragmentActiveUserShareLayoutBinding(FrameLayout rootView, AppCompatImageView btnExitFullScreen, AppCompatImageView btnSwitchNextScreen, AppCompatImageView btnSwitchPreviousScreen, RelativeLayout panelShareControlView, FrameLayout panelShareView, ZmThumbnailRenderViewPanel panelThumbnail, ZmUserShareView shareVideoView, ZmActiveUserVideoView videoView) {
        this.rootView = rootView;
        this.btnExitFullScreen = btnExitFullScreen;
        this.btnSwitchNextScreen = btnSwitchNextScreen;
        this.btnSwitchPreviousScreen = btnSwitchPreviousScreen;
        this.panelShareControlView = panelShareControlView;
        this.panelShareView = panelShareView;
        this.panelThumbnail = panelThumbnail;
        this.shareVideoView = shareVideoView;
        this.videoView = videoView;
    }

    /**
     * Looks up each required child under rootView in a fixed order, with each lookup nested inside
     * the previous null check. The first missing id ends the search, and later views are never
     * looked up.
     */
    public static ZmFragmentActiveUserShareLayoutBinding bind(View rootView) {
        // id is reassigned before each lookup so that, on failure, it still holds the id that came
        // back null, for the message thrown at the end.
        int id = R.id.btn_exit_full_screen;
        AppCompatImageView btnExitFullScreen = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (btnExitFullScreen != null) {
            id = R.id.btn_switch_next_screen;
            AppCompatImageView btnSwitchNextScreen = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnSwitchNextScreen != null) {
                id = R.id.btn_switch_previous_screen;
                AppCompatImageView btnSwitchPreviousScreen = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (btnSwitchPreviousScreen != null) {
                    id = R.id.panelShareControlView;
                    RelativeLayout panelShareControlView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                    if (panelShareControlView != null) {
                        id = R.id.panelShareView;
                        FrameLayout panelShareView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (panelShareView != null) {
                            id = R.id.panelThumbnail;
                            ZmThumbnailRenderViewPanel panelThumbnail = (ZmThumbnailRenderViewPanel) ViewBindings.findChildViewById(rootView, id);
                            if (panelThumbnail != null) {
                                id = R.id.shareVideoView;
                                ZmUserShareView shareVideoView = (ZmUserShareView) ViewBindings.findChildViewById(rootView, id);
                                if (shareVideoView != null) {
                                    id = R.id.videoView;
                                    ZmActiveUserVideoView videoView = (ZmActiveUserVideoView) ViewBindings.findChildViewById(rootView, id);
                                    if (videoView != null) {
                                        // rootView itself is cast to FrameLayout, so a root of any
                                        // other type fails here with ClassCastException even when
                                        // every child was found.
                                        return new ZmFragmentActiveUserShareLayoutBinding((FrameLayout) rootView, btnExitFullScreen, btnSwitchNextScreen, btnSwitchPreviousScreen, panelShareControlView, panelShareView, panelThumbnail, shareVideoView, videoView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if btn_switch_next_screen is
        // absent, id holds that id and the message names its resource, while the exit button found
        // earlier is dropped.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
