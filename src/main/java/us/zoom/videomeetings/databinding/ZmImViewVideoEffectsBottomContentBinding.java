/*
 * Finds and holds the close button, tab strip and pager of a constraint-layout panel, so callers
 * can reach them without lookups. inflate builds the view detached, optionally adds it to the
 * parent, then calls bind. bind resolves the three children in a fixed order and fails fast if any
 * is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;


import com.google.android.material.tabs.TabLayout;

import us.zoom.videomeetings.R;

public final class ZmImViewVideoEffectsBottomContentBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ImageView closeVBPanel;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public static ZmImViewVideoEffectsBottomContentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating with attachToRoot false and then calling addView attaches the view exactly once.
     * An attachToParent of true with a null viewGroup fails at addView.
     */
    public static ZmImViewVideoEffectsBottomContentBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_im_view_video_effects_bottom_content,
                viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmImViewVideoEffectsBottomContentBinding(ConstraintLayout constraintLayout,
            ImageView imageView, TabLayout tabLayout2,
            ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        this.closeVBPanel = imageView;
        this.tabLayout = tabLayout2;
        this.viewPager = viewPager2;
    }

    public static ZmImViewVideoEffectsBottomContentBinding bind(View view) {
        // i always holds the ID being looked up, so when a lookup returns null the exception below
        // names that view. For example, a layout without tabLayout stops at the second check with
        // i set to R.id.tabLayout.
        int i = R.id.closeVBPanel;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.tabLayout;
            TabLayout tabLayout2 = (TabLayout) ViewBindings.findChildViewById(view, i);
            if (tabLayout2 != null) {
                i = R.id.viewPager;
                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, i);
                if (viewPager2 != null) {
                    // The root cast assumes the layout's top view is a ConstraintLayout; any other
                    // type throws ClassCastException.
                    return new ZmImViewVideoEffectsBottomContentBinding((ConstraintLayout) view, imageView, tabLayout2, viewPager2);
                }
            }
        }
        // getResourceName turns the numeric ID into its "package:id/name" form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
