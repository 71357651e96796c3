package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ba.a_2;
import ba.b_2;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmSettingsOptionTitleBinding implements a_2 {
    private final LinearLayout rootView;
    public final ZMCommonTextView tvOptionTitle;

    public static ZmSettingsOptionTitleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent is honoured by addView after inflation, not by the inflater. Passing true
     * with a null parent throws.
     */
    public static ZmSettingsOptionTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_settings_option_title, viewGroup, false);
        if (attachToParent) {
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
        ZMCommonTextView zMCommonTextView = (ZMCommonTextView) b_2.a(R.ViewIds.tvOptionTitle, view);
        if (zMCommonTextView != null) {
            // The root is cast only after tvOptionTitle is found. A missing text view is therefore
            // reported as a NullPointerException before any ClassCastException from a wrong root
            // type.
            return new ZmSettingsOptionTitleBinding((LinearLayout) view, zMCommonTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.ViewIds.tvOptionTitle)));
    }
}
