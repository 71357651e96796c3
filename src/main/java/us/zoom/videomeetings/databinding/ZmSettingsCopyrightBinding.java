package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmSettingsCopyrightBinding implements ViewBinding {
    public final LinearLayout panelCopyright;
    private final LinearLayout rootView;
    public final ZMCommonTextView txtCopyright;

    /**
     * Uses no parent, so the root gets no parent-derived layout params and is left detached.
     */
    public static ZmSettingsCopyrightBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmSettingsCopyrightBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With attachToRoot false, a non-null parent still supplies layout params; attaching is
        // done by hand next, so attachToParent true needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.zm_settings_copyright, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmSettingsCopyrightBinding(LinearLayout linearLayout, LinearLayout linearLayout2, ZMCommonTextView zMCommonTextView) {
        this.rootView = linearLayout;
        this.panelCopyright = linearLayout2;
        this.txtCopyright = zMCommonTextView;
    }

    public static ZmSettingsCopyrightBinding bind(View view) {
        LinearLayout linearLayout = (LinearLayout) view;
        ZMCommonTextView zMCommonTextView = (ZMCommonTextView) ViewBindings.findChildViewById(view, R.id.txtCopyright);
        if (zMCommonTextView != null) {
            // The same root object fills both slots, so panelCopyright and getRoot() return one
            // LinearLayout.
            return new ZmSettingsCopyrightBinding(linearLayout, linearLayout, zMCommonTextView);
        }
        // getResourceName gives the full form, such as package:id/txtCopyright, so the message
        // names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.txtCopyright)));
    }
}
