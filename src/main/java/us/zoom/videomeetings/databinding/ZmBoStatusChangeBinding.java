/*
 * Binds the zm_bo_status_change layout, a FrameLayout root with joining and leaving images,
 * joining and leaving prompt text views, and a waiting animation image. The inflate overloads load
 * the layout and pass the root to bind. bind requires all five children and builds the binding
 * from them, or throws NullPointerException naming the first one missing. All fields are final and
 * set once by the private constructor, so callers can read views from an instance but never swap
 * them.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmBoStatusChangeBinding implements ViewBinding {
    public final ImageView joiningImage;

    public final ImageView leavingImage;

    private final FrameLayout rootView;

    public final ZMCommonTextView txtJoiningPrompt;

    public final ZMCommonTextView txtLeavingPrompt;

    public final ImageView waitingAnimation;

    private ZmBoStatusChangeBinding(FrameLayout rootView, ImageView joiningImage, ImageView leavingImage, ZMCommonTextView txtJoiningPrompt, ZMCommonTextView txtLeavingPrompt, ImageView waitingAnimation) {
        this.rootView = rootView;
        this.joiningImage = joiningImage;
        this.leavingImage = leavingImage;
        this.txtJoiningPrompt = txtJoiningPrompt;
        this.txtLeavingPrompt = txtLeavingPrompt;
        this.waitingAnimation = waitingAnimation;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ZmBoStatusChangeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Uses viewGroup only for layout params during inflation and adds the root to it when z is
     * true. z true with a null viewGroup fails on addView.
     */
    public static ZmBoStatusChangeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zm_bo_status_change, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Five lookups run in a fixed order with id updated before each, so the thrown message names
     * whichever view was being searched when the chain stopped. For example, a layout with both
     * images but no txtJoiningPrompt reports txtJoiningPrompt. The root is cast to FrameLayout
     * only at construction.
     */
    public static ZmBoStatusChangeBinding bind(View view) {
        int id = R.id.joiningImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.leavingImage;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                id = R.id.txtJoiningPrompt;
                ZMCommonTextView zMCommonTextView = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                if (zMCommonTextView != null) {
                    id = R.id.txtLeavingPrompt;
                    ZMCommonTextView zMCommonTextView2 = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                    if (zMCommonTextView2 != null) {
                        id = R.id.waitingAnimation;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView3 != null) {
                            return new ZmBoStatusChangeBinding((FrameLayout) view, imageView, imageView2, zMCommonTextView, zMCommonTextView2, imageView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
