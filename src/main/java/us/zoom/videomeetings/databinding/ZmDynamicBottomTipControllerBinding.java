/*
 * Wraps the zm_dynamic_bottom_tip_controller layout, whose root is itself a ZMBottomTipsLayer, so
 * no child lookups are needed. inflate builds the view and hands it to bind, which exposes that
 * one view as both the root and dynamicBottomTipLayer.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.uicommon.widget.view.ZMBottomTipsLayer;
import us.zoom.videomeetings.R;

public final class ZmDynamicBottomTipControllerBinding implements ViewBinding {
    private final ZMBottomTipsLayer rootView;

    public final ZMBottomTipsLayer dynamicBottomTipLayer;

    public static ZmDynamicBottomTipControllerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmDynamicBottomTipControllerBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z) {
        // With z true, the parent must be non-null, since addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.zm_dynamic_bottom_tip_controller, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ZMBottomTipsLayer getRoot() {
        return this.rootView;
    }

    private ZmDynamicBottomTipControllerBinding(ZMBottomTipsLayer zMBottomTipsLayer,
            ZMBottomTipsLayer zMBottomTipsLayer2) {
        this.rootView = zMBottomTipsLayer;
        this.dynamicBottomTipLayer = zMBottomTipsLayer2;
    }

    public static ZmDynamicBottomTipControllerBinding bind(View view) {
        // Only a null view is rejected here. A non-null view of another type fails at the cast
        // instead.
        if (view != null) {
            ZMBottomTipsLayer zMBottomTipsLayer = (ZMBottomTipsLayer) view;
            return new ZmDynamicBottomTipControllerBinding(zMBottomTipsLayer, zMBottomTipsLayer);
        }
        throw new NullPointerException("rootView");
    }
}
