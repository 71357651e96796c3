/*
 * Binds the option-title settings layout: a LinearLayout root with one required title text view.
 * Both inflate paths go through bind, which fails with a message naming tvOptionTitle if that
 * child is missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmSettingsOptionTitleBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ZMCommonTextView tvOptionTitle;

    public static ZmSettingsOptionTitleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmSettingsOptionTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so bind gets the root itself; a non-null parent supplies only
        // layout params.
        View inflate = layoutInflater.inflate(R.layout.zm_settings_option_title, viewGroup, false);
        if (attachToParent) {
            // Needs a non-null viewGroup when attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmSettingsOptionTitleBinding(LinearLayout linearLayout, ZMCommonTextView zMCommonTextView) {
        this.rootView = linearLayout;
        this.tvOptionTitle = zMCommonTextView;
    }

    public static ZmSettingsOptionTitleBinding bind(View view) {
        ZMCommonTextView zMCommonTextView = (ZMCommonTextView) ViewBindings.findChildViewById(view, R.id.tvOptionTitle);
        if (zMCommonTextView != null) {
            // The root cast happens only after the child is found, so a missing title throws
            // before any ClassCastException.
            return new ZmSettingsOptionTitleBinding((LinearLayout) view, zMCommonTextView);
        }
        // The message carries the full resource name of tvOptionTitle.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvOptionTitle)));
    }
}
