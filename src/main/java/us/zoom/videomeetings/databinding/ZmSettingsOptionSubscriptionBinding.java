/*
 * Binds the subscription settings option: a LinearLayout root holding a button and a label.
 * Inflation always ends in bind, which requires both children and throws, naming the first missing
 * id, if either is absent. The root also serves as optionSubscription, so that field and getRoot()
 * refer to the same layout.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmSettingsOptionSubscriptionBinding implements ViewBinding {
    public final Button btnSubscription;
    /**
     * Filled with the root view itself in bind, not a separate child.
     */
    public final LinearLayout optionSubscription;
    private final LinearLayout rootView;
    public final ZMCommonTextView txtSubscription;

    public static ZmSettingsOptionSubscriptionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmSettingsOptionSubscriptionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates detached so bind sees the root; a non-null parent only contributes layout
        // params.
        View inflate = layoutInflater.inflate(R.layout.zm_settings_option_subscription, viewGroup, false);
        if (attachToParent) {
            // addView is called on viewGroup, so attachToParent true requires a non-null parent.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmSettingsOptionSubscriptionBinding(LinearLayout linearLayout, Button button, LinearLayout linearLayout2, ZMCommonTextView zMCommonTextView) {
        this.rootView = linearLayout;
        this.btnSubscription = button;
        this.optionSubscription = linearLayout2;
        this.txtSubscription = zMCommonTextView;
    }

    public static ZmSettingsOptionSubscriptionBinding bind(View view) {
        int i = R.id.btnSubscription;
        // This lookup runs before the root cast, so a layout missing btnSubscription throws the
        // missing-view error even when the root is not a LinearLayout.
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            i = R.id.txtSubscription;
            ZMCommonTextView zMCommonTextView = (ZMCommonTextView) ViewBindings.findChildViewById(view, i);
            if (zMCommonTextView != null) {
                // The same root fills rootView and optionSubscription.
                return new ZmSettingsOptionSubscriptionBinding(linearLayout, button, linearLayout, zMCommonTextView);
            }
        }
        // i is R.id.btnSubscription if the button was absent, otherwise R.id.txtSubscription,
        // because it is reassigned only after the button is found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
