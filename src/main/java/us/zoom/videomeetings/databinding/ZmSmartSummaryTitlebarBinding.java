/*
 * Binds the smart-summary title bar layout to typed fields. One of the inflate methods builds the
 * view tree from the layout resource, or a caller passes an already built tree straight to bind.
 * bind then finds each required child by id, and getRoot returns the top RelativeLayout. The
 * lookups run one at a time, so the first missing child stops binding with a NullPointerException
 * that names its id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;


import us.zoom.videomeetings.R;

public final class ZmSmartSummaryTitlebarBinding implements ViewBinding {
    public final ImageView pullBar;
    public final LinearLayoutCompat pullBarContainer;
    /**
     * No lookup fills this field: bind stores the root view here, so this field and getRoot refer
     * to the same RelativeLayout.
     */
    public final RelativeLayout rlSmartSummaryContainer;
    public final AppCompatTextView tvSummaryTitle;
    private final RelativeLayout rootView;

    private ZmSmartSummaryTitlebarBinding(RelativeLayout relativeLayout, ImageView imageView,
                                          LinearLayoutCompat linearLayoutCompat, RelativeLayout relativeLayout2,
                                          AppCompatTextView appCompatTextView) {
        this.rootView = relativeLayout;
        this.pullBar = imageView;
        this.pullBarContainer = linearLayoutCompat;
        this.rlSmartSummaryContainer = relativeLayout2;
        this.tvSummaryTitle = appCompatTextView;
    }

    public static ZmSmartSummaryTitlebarBinding bind(View view) {
        // missingId always holds the id being looked up, so the exception at the end names the
        // first child that was not found; for example, if pullBar is found but pull_bar_container
        // is not, the message names pull_bar_container.
        int missingId = R.id.pullBar;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, missingId);
        if (imageView != null) {
            missingId = R.id.pull_bar_container;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, missingId);
            if (linearLayoutCompat != null) {
                // The view passed to bind must itself be a RelativeLayout; otherwise this cast
                // throws ClassCastException before the title lookup runs.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                missingId = R.id.tvSummaryTitle;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
                if (appCompatTextView != null) {
                    return new ZmSmartSummaryTitlebarBinding(relativeLayout, imageView, linearLayoutCompat, relativeLayout, appCompatTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ZmSmartSummaryTitlebarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmSmartSummaryTitlebarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                                        boolean attachToParent) {
        // The parent is passed only so it can supply layout parameters, with attaching turned off;
        // addView attaches the view afterwards, and it throws if attachToParent is true while the
        // parent is null.
        View inflate = layoutInflater.inflate(R.layout.zm_smart_summary_titlebar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
