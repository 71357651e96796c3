/*
 * Wraps the onboarding layout, a ConstraintLayout that holds a pager and its indicator, in an
 * object that exposes those two views as fields. Callers either use one of the inflate overloads,
 * which both end in bind, or call bind on a view tree they already have. bind looks up each child
 * by ID and throws as soon as one is absent, so it never returns a partly filled holder.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMViewPager;
import us.zoom.uicommon.widget.view.ZMViewPagerIndicator;
import us.zoom.videomeetings.R;

public final class ZmNavigationOnboardFragmentBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ZMViewPager viewPager;

    public final ZMViewPagerIndicator viewPagerIndicator;

    /**
     * Inflates with no parent, so the root gets no parent layout params and is not attached to
     * anything.
     */
    public static ZmNavigationOnboardFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater and adds the view here instead, so bind always receives the
     * layout's own root; attachToParent true with a null parent fails in addView.
     */
    public static ZmNavigationOnboardFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_navigation_onboard_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmNavigationOnboardFragmentBinding(ConstraintLayout rootView, ZMViewPager viewPager, ZMViewPagerIndicator viewPagerIndicator) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.viewPagerIndicator = viewPagerIndicator;
    }

    public static ZmNavigationOnboardFragmentBinding bind(View rootView) {
        int i = R.id.view_pager;
        ZMViewPager viewPager = (ZMViewPager) ViewBindings.findChildViewById(rootView, i);
        if (viewPager != null) {
            int i2 = R.id.view_pager_indicator;
            ZMViewPagerIndicator viewPagerIndicator = (ZMViewPagerIndicator) ViewBindings.findChildViewById(rootView, i2);
            if (viewPagerIndicator != null) {
                return new ZmNavigationOnboardFragmentBinding((ConstraintLayout) rootView, viewPager, viewPagerIndicator);
            }
            i = i2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
