/*
 * Wraps the zm_fragment_setting_unifywebview_test layout: a LinearLayout root holding a
 * FrameLayout container and a top bar. Callers either inflate through one of the overloads or pass
 * an existing tree to bind. The binding they get back has both child fields non-null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmFragmentSettingUnifywebviewTestBinding implements ViewBinding {

    public final FrameLayout container;

    private final LinearLayout rootView;

    public final ZMPrismDefaultTopBar unifywebviewTestTopBar;

    public static ZmFragmentSettingUnifywebviewTestBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmFragmentSettingUnifywebviewTestBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false and attaches separately, so the root is added to
        // viewGroup at most once. viewGroup may be null only when attachToParent is false.
        View inflate = layoutInflater.inflate(R.layout.zm_fragment_setting_unifywebview_test, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * If container is missing, id is still R.id.container when the throw runs. If only the top bar
     * is missing, id has moved on to R.id.unifywebview_test_top_bar.
     */
    public static ZmFragmentSettingUnifywebviewTestBinding bind(View view) {
        int id = R.id.container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.unifywebview_test_top_bar;
            ZMPrismDefaultTopBar zMPrismDefaultTopBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(view, id);
            if (zMPrismDefaultTopBar != null) {
                // The root passed in must be a LinearLayout or this cast fails with
                // ClassCastException.
                return new ZmFragmentSettingUnifywebviewTestBinding((LinearLayout) view, frameLayout, zMPrismDefaultTopBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmFragmentSettingUnifywebviewTestBinding(LinearLayout linearLayout, FrameLayout frameLayout, ZMPrismDefaultTopBar zMPrismDefaultTopBar) {
        this.rootView = linearLayout;
        this.container = frameLayout;
        this.unifywebviewTestTopBar = zMPrismDefaultTopBar;
    }
}
