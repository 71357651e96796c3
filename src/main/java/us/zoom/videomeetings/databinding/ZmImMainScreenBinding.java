/*
 * Binds the main chat screen layout, whose FrameLayout root holds a navigation layout, a keyboard
 * detector, a tip layer and a navigation fragment layout. inflate creates the layout and calls
 * bind. bind casts the root first, then resolves the four children in order and throws on the
 * first missing one.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import com.belrozo.videobox.navigation.IMNavigationLayout;

import us.zoom.uicommon.widget.view.ZMKeyboardDetector;
import us.zoom.uicommon.widget.view.ZMNavigationFragmentLayout;
import us.zoom.uicommon.widget.view.ZMTipLayer;
import us.zoom.videomeetings.R;

public final class ZmImMainScreenBinding implements ViewBinding {
    /**
     * Same instance as rootView, because bind passes the root FrameLayout for both.
     */
    public final FrameLayout activityRoot;

    public final IMNavigationLayout imNavigationLayout;

    public final ZMKeyboardDetector keyboardDetector;

    private final FrameLayout rootView;

    public final ZMTipLayer tipLayer;

    public final ZMNavigationFragmentLayout zmNavigationFragmentLayout;

    private ZmImMainScreenBinding(FrameLayout frameLayout, FrameLayout frameLayout2, IMNavigationLayout iMNavigationLayout, ZMKeyboardDetector zMKeyboardDetector, ZMTipLayer zMTipLayer, ZMNavigationFragmentLayout zMNavigationFragmentLayout) {
        this.rootView = frameLayout;
        this.activityRoot = frameLayout2;
        this.imNavigationLayout = iMNavigationLayout;
        this.keyboardDetector = zMKeyboardDetector;
        this.tipLayer = zMTipLayer;
        this.zmNavigationFragmentLayout = zMNavigationFragmentLayout;
    }

    public static ZmImMainScreenBinding bind(View view) {
        // The root cast comes before any lookup, so a root of the wrong class fails with
        // ClassCastException even if every child is present.
        FrameLayout frameLayout = (FrameLayout) view;
        // i carries the id of the lookup in progress. If keyboardDetector is missing after
        // im_navigation_layout resolved, the exception names R.id.keyboardDetector.
        int i = R.id.im_navigation_layout;
        IMNavigationLayout iMNavigationLayout = (IMNavigationLayout) ViewBindings.findChildViewById(view, i);
        if (iMNavigationLayout != null) {
            i = R.id.keyboardDetector;
            ZMKeyboardDetector zMKeyboardDetector = (ZMKeyboardDetector) ViewBindings.findChildViewById(view, i);
            if (zMKeyboardDetector != null) {
                i = R.id.tipLayer;
                ZMTipLayer zMTipLayer = (ZMTipLayer) ViewBindings.findChildViewById(view, i);
                if (zMTipLayer != null) {
                    i = R.id.zm_navigation_fragment_layout;
                    ZMNavigationFragmentLayout zMNavigationFragmentLayout = (ZMNavigationFragmentLayout) ViewBindings.findChildViewById(view, i);
                    if (zMNavigationFragmentLayout != null) {
                        // frameLayout is passed twice, filling both rootView and activityRoot.
                        return new ZmImMainScreenBinding(frameLayout, frameLayout, iMNavigationLayout, zMKeyboardDetector, zMTipLayer, zMNavigationFragmentLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ZmImMainScreenBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ZmImMainScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so that bind receives the screen root and not the parent. If z is
        // true, the view is added to viewGroup afterwards, and viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.zm_im_main_screen, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
