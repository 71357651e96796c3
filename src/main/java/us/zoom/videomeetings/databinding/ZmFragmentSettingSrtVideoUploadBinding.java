/*
 * Binds the zm_fragment_setting_srt_video_upload layout, whose root is a ZMPrismLinearLayout, to
 * three required child views: a frame container, a top bar and a progress bar. Both inflate
 * overloads hand the inflated tree to bind. bind checks each view in turn and throws an exception
 * naming the first one absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;


import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmFragmentSettingSrtVideoUploadBinding implements ViewBinding {

    public final ZMPrismFrameLayout container;

    private final ZMPrismLinearLayout rootView;

    public final ZMPrismDefaultTopBar topBar;

    public final ProgressBar zmUniteLineProgressBar;

    public static ZmFragmentSettingSrtVideoUploadBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmFragmentSettingSrtVideoUploadBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params. Attaching happens
        // below only on request, and a true attachToParent needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.zm_fragment_setting_srt_video_upload, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Lookups run in the order container, topBar, then zm_unite_line_progress_bar. id is updated
     * before each, so the exception reports whichever one came back null.
     */
    public static ZmFragmentSettingSrtVideoUploadBinding bind(View view) {
        int id = R.id.container;
        ZMPrismFrameLayout zMPrismFrameLayout = (ZMPrismFrameLayout) ViewBindings.findChildViewById(view, id);
        if (zMPrismFrameLayout != null) {
            id = R.id.topBar;
            ZMPrismDefaultTopBar zMPrismDefaultTopBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(view, id);
            if (zMPrismDefaultTopBar != null) {
                id = R.id.zm_unite_line_progress_bar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                if (progressBar != null) {
                    // The root must be a ZMPrismLinearLayout, otherwise this cast throws
                    // ClassCastException.
                    return new ZmFragmentSettingSrtVideoUploadBinding((ZMPrismLinearLayout) view, zMPrismFrameLayout, zMPrismDefaultTopBar, progressBar);
                }
            }
        }
        // id here is the ID of the lookup that failed, turned into its resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ZMPrismLinearLayout getRoot() {
        return this.rootView;
    }

    private ZmFragmentSettingSrtVideoUploadBinding(ZMPrismLinearLayout zMPrismLinearLayout, ZMPrismFrameLayout zMPrismFrameLayout, ZMPrismDefaultTopBar zMPrismDefaultTopBar, ProgressBar progressBar) {
        this.rootView = zMPrismLinearLayout;
        this.container = zMPrismFrameLayout;
        this.topBar = zMPrismDefaultTopBar;
        this.zmUniteLineProgressBar = progressBar;
    }
}
