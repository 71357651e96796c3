/*
 * Binds the content of the more sheet under a ZMPrismLinearLayout root: a page indicator, a
 * ViewPager2 of pages, a reorder text, a ViewStub for a subscription banner and a FrameLayout
 * named as that banner's parent. An instance comes either from inflate or from
 * NavigationMoreSheetBinding, which calls bind on the moreContent child it finds. bind requires
 * all five children. It checks them in declaration order and throws naming the first one that is
 * absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;


import us.zoom.android.navigation.IndicatorView;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class NavigationMoreSheetContentBinding implements ViewBinding {
    private final ZMPrismLinearLayout rootView;

    public final IndicatorView moreSheetIndicator;

    public final ViewPager2 moreSheetPages;

    public final ZMPrismTextView moreSheetReorder;

    /**
     * Held as a ViewStub, so the banner's own views do not exist until the stub is inflated; this
     * field keeps referring to the stub object.
     */
    public final ViewStub optionSubscriptionBanner;

    public final FrameLayout optionSubscriptionBannerParent;

    public static NavigationMoreSheetContentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The attach flag given to the inflater is always false. z only decides whether the result is
     * added to root afterwards, and that needs a non-null root.
     */
    public static NavigationMoreSheetContentBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.navigation_more_sheet_content, root, false);
        if (z) {
            root.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ZMPrismLinearLayout getRoot() {
        return this.rootView;
    }

    private NavigationMoreSheetContentBinding(ZMPrismLinearLayout rootView, IndicatorView moreSheetIndicator, ViewPager2 moreSheetPages, ZMPrismTextView moreSheetReorder, ViewStub optionSubscriptionBanner, FrameLayout optionSubscriptionBannerParent) {
        this.rootView = rootView;
        this.moreSheetIndicator = moreSheetIndicator;
        this.moreSheetPages = moreSheetPages;
        this.moreSheetReorder = moreSheetReorder;
        this.optionSubscriptionBanner = optionSubscriptionBanner;
        this.optionSubscriptionBannerParent = optionSubscriptionBannerParent;
    }

    /**
     * Also called by NavigationMoreSheetBinding on its moreContent child, so a failure here
     * propagates out of that binding's bind as well.
     */
    public static NavigationMoreSheetContentBinding bind(View view) {
        // i is overwritten before each lookup, so when a check fails the exception below names
        // that id. For example, it names R.id.moreSheetReorder if the indicator and pages exist
        // but the reorder text does not.
        int i = R.id.moreSheetIndicator;
        IndicatorView indicatorView = (IndicatorView) ViewBindings.findChildViewById(view, i);
        if (indicatorView != null) {
            i = R.id.moreSheetPages;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, i);
            if (viewPager2 != null) {
                i = R.id.moreSheetReorder;
                ZMPrismTextView zMPrismTextView = (ZMPrismTextView) ViewBindings.findChildViewById(view, i);
                if (zMPrismTextView != null) {
                    i = R.id.optionSubscriptionBanner;
                    ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(view, i);
                    if (viewStub != null) {
                        i = R.id.optionSubscriptionBannerParent;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                        if (frameLayout != null) {
                            // The root must be a ZMPrismLinearLayout, or this cast throws
                            // ClassCastException.
                            return new NavigationMoreSheetContentBinding((ZMPrismLinearLayout) view, indicatorView, viewPager2, zMPrismTextView, viewStub, frameLayout);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id in i back into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
