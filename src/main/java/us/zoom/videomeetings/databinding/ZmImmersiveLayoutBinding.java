/*
 * Binds a cover container and an immersive video view that a layout inflates directly into a given
 * parent. inflate attaches the layout and calls bind on the parent, which finds both children by
 * ID and keeps the parent as the root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import com.belrozo.videobox.confapp.meeting.immersive.view.videoview.ZmImmersiveVideoView;

import us.zoom.videomeetings.R;

public final class ZmImmersiveLayoutBinding implements ViewBinding {

    public final FrameLayout immersiveCoverContainer;

    public final ZmImmersiveVideoView immersiveVideoView;

    private final View rootView;

    /**
     * The cover container is looked up first, then the video view. i holds the ID of the current
     * lookup, so the NullPointerException names whichever view is missing; for example, it names
     * R.id.immersiveVideoView when only the container exists.
     */
    public static ZmImmersiveLayoutBinding bind(View view) {
        int i = R.id.immersiveCoverContainer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = R.id.immersiveVideoView;
            ZmImmersiveVideoView zmImmersiveVideoView = (ZmImmersiveVideoView) ViewBindings.findChildViewById(view, i);
            if (zmImmersiveVideoView != null) {
                return new ZmImmersiveLayoutBinding(view, frameLayout, zmImmersiveVideoView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Requires a non-null parent and otherwise throws with "parent". The returned binding's
     * getRoot is that same parent.
     */
    public static ZmImmersiveLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.zm_immersive_layout, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    private ZmImmersiveLayoutBinding(View view, FrameLayout frameLayout,
            ZmImmersiveVideoView zmImmersiveVideoView) {
        this.rootView = view;
        this.immersiveCoverContainer = frameLayout;
        this.immersiveVideoView = zmImmersiveVideoView;
    }
}
