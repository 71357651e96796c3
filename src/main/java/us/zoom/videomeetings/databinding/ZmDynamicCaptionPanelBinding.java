/*
 * Binds the zm_dynamic_caption_panel layout: a LinearLayout root with an avatar, a speaker name
 * and a caption view. inflate builds the tree and calls bind, which finds the three children by ID
 * or throws. The root doubles as dynamicCaptionsContainer, so both fields point at the same
 * LinearLayout, and changing one changes the other.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.view.CaptionView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmDynamicCaptionPanelBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ZMPrismAvatarView avatarView;

    public final ZMCommonTextView dynamicCaptionSpeakerName;

    public final LinearLayout dynamicCaptionsContainer;

    public final CaptionView dynamicClosedCaption;

    public static ZmDynamicCaptionPanelBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmDynamicCaptionPanelBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z) {
        // The parent, if given, only shapes layout parameters. Adding the view is done below and
        // needs a non-null parent when z is true.
        View inflate = layoutInflater.inflate(R.layout.zm_dynamic_caption_panel, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmDynamicCaptionPanelBinding(LinearLayout linearLayout,
            ZMPrismAvatarView zMPrismAvatarView, ZMCommonTextView zMCommonTextView,
            LinearLayout linearLayout2, CaptionView captionView) {
        this.rootView = linearLayout;
        this.avatarView = zMPrismAvatarView;
        this.dynamicCaptionSpeakerName = zMCommonTextView;
        this.dynamicCaptionsContainer = linearLayout2;
        this.dynamicClosedCaption = captionView;
    }

    public static ZmDynamicCaptionPanelBinding bind(View view) {
        int id = R.id.avatarView;
        ZMPrismAvatarView zMPrismAvatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(view, id);
        if (zMPrismAvatarView != null) {
            id = R.id.dynamicCaptionSpeakerName;
            ZMCommonTextView zMCommonTextView = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
            if (zMCommonTextView != null) {
                // The container is the root itself, taken by cast with no ID lookup. So only
                // avatarView, dynamicCaptionSpeakerName and dynamicClosedCaption can produce the
                // missing-view error.
                LinearLayout linearLayout = (LinearLayout) view;
                id = R.id.dynamicClosedCaption;
                CaptionView captionView = (CaptionView) ViewBindings.findChildViewById(view, id);
                if (captionView != null) {
                    return new ZmDynamicCaptionPanelBinding(linearLayout, zMPrismAvatarView, zMCommonTextView,
                            linearLayout, captionView);
                }
            }
        }
        // Names the ID held in id when the lookup failed. If the avatar and name exist but the
        // caption does not, that is dynamicClosedCaption.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
