/*
 * Binds the zm_default_smart_scrollbar layout, whose root view is a FastScrollBar. Both inflate
 * overloads create it without attaching, add it to the parent when asked, and pass it to bind,
 * which needs only a null check and a cast.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.belrozo.videobox.scroller.FastScrollBar;

import us.zoom.videomeetings.R;

public final class ZmDefaultSmartScrollbarBinding implements ViewBinding {
    private final FastScrollBar rootView;

    public final FastScrollBar smartScrollBar;

    private ZmDefaultSmartScrollbarBinding(FastScrollBar rootView, FastScrollBar smartScrollBar) {
        this.rootView = rootView;
        this.smartScrollBar = smartScrollBar;
    }

    @Override
    public FastScrollBar getRoot() {
        return this.rootView;
    }

    public static ZmDefaultSmartScrollbarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmDefaultSmartScrollbarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.zm_default_smart_scrollbar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ZmDefaultSmartScrollbarBinding bind(View view) {
        if (view != null) {
            FastScrollBar fastScrollBar = (FastScrollBar) view;
            // The root is passed twice because the smartScrollBar field names the same
            // FastScrollBar that getRoot returns; there is no separate child.
            return new ZmDefaultSmartScrollbarBinding(fastScrollBar, fastScrollBar);
        }
        throw new NullPointerException("rootView");
    }
}
