/*
 * Wraps the zm_share_custom_tip_item layout, a LinearLayout root with one ZMCommonTextView,
 * exposing that text view as shareCustom. Both inflate overloads pass through bind, which either
 * returns a full binding or throws when the text view is absent.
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

public final class ZmShareCustomTipItemBinding implements ViewBinding {
    public final ZMCommonTextView shareCustom;
    private final LinearLayout rootView;

    private ZmShareCustomTipItemBinding(LinearLayout rootView, ZMCommonTextView shareCustomView) {
        this.rootView = rootView;
        this.shareCustom = shareCustomView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ZmShareCustomTipItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; parent.addView runs only when attachToParent is true, so parent
     * may be null only when it is false.
     */
    public static ZmShareCustomTipItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View inflate = inflater.inflate(R.layout.zm_share_custom_tip_item, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    public static ZmShareCustomTipItemBinding bind(View rootView) {
        // shareCustom is found by the id share_custom; renaming it in the layout requires updating
        // this lookup and the error message below.
        ZMCommonTextView shareCustomView = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, R.id.share_custom);
        if (shareCustomView != null) {
            return new ZmShareCustomTipItemBinding((LinearLayout) rootView, shareCustomView);
        }
        // The failure message names the id's resource name, resolved through the root's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.share_custom)));
    }
}
