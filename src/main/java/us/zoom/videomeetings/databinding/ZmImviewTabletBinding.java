/*
 * Binds the tablet layout: a content ConstraintLayout, a navigation rail and a ViewPager2, all
 * inflated straight into a supplied parent. inflate attaches the layout to the parent, and bind
 * finds the three children there, keeps the parent as the root, and fails on the first one that is
 * absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;


import com.belrozo.videobox.navigation.ZMNavigationView;

import us.zoom.videomeetings.R;

public final class ZmImviewTabletBinding implements ViewBinding {

    public final ConstraintLayout contentLayout;

    /**
     * This is looked up by R.id.navigation_rail, the only ID in this binding whose spelling
     * differs from its field name.
     */
    public final ZMNavigationView navigationRail;

    private final View rootView;

    public final ViewPager2 viewpager;

    /**
     * The lookups run contentLayout, navigation_rail, viewpager, with i reassigned before each
     * one. If only the pager is missing, the message reports R.id.viewpager.
     */
    public static ZmImviewTabletBinding bind(View view) {
        int i = R.id.contentLayout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = R.id.navigation_rail;
            ZMNavigationView zMNavigationView = (ZMNavigationView) ViewBindings.findChildViewById(view, i);
            if (zMNavigationView != null) {
                i = R.id.viewpager;
                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, i);
                if (viewPager2 != null) {
                    return new ZmImviewTabletBinding(view, constraintLayout, zMNavigationView, viewPager2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * A null parent throws NullPointerException("parent"). Otherwise viewGroup receives the
     * inflated layout and is then bound.
     */
    public static ZmImviewTabletBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.zm_imview_tablet, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    private ZmImviewTabletBinding(View view,
            ConstraintLayout constraintLayout,
            ZMNavigationView zMNavigationView,
            ViewPager2 viewPager2) {
        this.rootView = view;
        this.contentLayout = constraintLayout;
        this.navigationRail = zMNavigationView;
        this.viewpager = viewPager2;
    }
}
