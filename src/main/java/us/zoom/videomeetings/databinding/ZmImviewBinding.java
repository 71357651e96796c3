/*
 * Binds a tab strip and a ViewPager2 that a layout places directly into a given parent. inflate
 * attaches the layout to that parent, and bind finds both views in it and keeps the parent as the
 * root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;


import com.belrozo.videobox.navigation.ZMTabLayout;

import us.zoom.videomeetings.R;

public final class ZmImviewBinding implements ViewBinding {

    private final View rootView;

    public final ZMTabLayout tabs;

    public final ViewPager2 viewpager;

    /**
     * tabs is resolved before viewpager, and i follows each lookup, so a missing pager yields a
     * message naming R.id.viewpager.
     */
    public static ZmImviewBinding bind(View view) {
        int i = R.id.tabs;
        ZMTabLayout zMTabLayout = (ZMTabLayout) ViewBindings.findChildViewById(view, i);
        if (zMTabLayout != null) {
            i = R.id.viewpager;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, i);
            if (viewPager2 != null) {
                return new ZmImviewBinding(view, zMTabLayout, viewPager2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * A null parent is rejected with NullPointerException("parent"), because the layout is
     * attached to it and bind then searches it.
     */
    public static ZmImviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.zm_imview, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    private ZmImviewBinding(View view, ZMTabLayout zMTabLayout,
            ViewPager2 viewPager2) {
        this.rootView = view;
        this.tabs = zMTabLayout;
        this.viewpager = viewPager2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
