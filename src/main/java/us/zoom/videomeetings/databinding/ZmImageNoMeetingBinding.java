/*
 * Wraps a layout whose only view is an ImageView. inflate builds it without attaching and
 * optionally adds it to viewGroup. bind stores that image as the root and does no child lookups.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;


import us.zoom.videomeetings.R;

public final class ZmImageNoMeetingBinding implements ViewBinding {

    private final ImageView rootView;

    public static ZmImageNoMeetingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only while attachToParent is false; otherwise addView is invoked on
     * null.
     */
    public static ZmImageNoMeetingBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_image_no_meeting, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ImageView getRoot() {
        return this.rootView;
    }

    private ZmImageNoMeetingBinding(ImageView imageView) {
        this.rootView = imageView;
    }

    /**
     * No IDs are resolved here. The only checks are the null test, which throws with "rootView",
     * and the ImageView cast.
     */
    public static ZmImageNoMeetingBinding bind(View view) {
        if (view != null) {
            return new ZmImageNoMeetingBinding((ImageView) view);
        }
        throw new NullPointerException("rootView");
    }
}
