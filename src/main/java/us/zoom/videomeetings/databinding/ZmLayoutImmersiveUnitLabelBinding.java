/*
 * Gives typed access to the single ZMCommonTextView in the zm_layout_immersive_unit_label layout,
 * whose root is a LinearLayout. inflate creates the layout and passes its root to bind, which
 * finds nameTextView by id and throws if it is absent.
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

public final class ZmLayoutImmersiveUnitLabelBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ZMCommonTextView nameTextView;

    public static ZmLayoutImmersiveUnitLabelBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is inflated unattached and added to viewGroup only when z is true, so the
     * binding's root is always the label layout, not viewGroup.
     */
    public static ZmLayoutImmersiveUnitLabelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zm_layout_immersive_unit_label, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmLayoutImmersiveUnitLabelBinding(LinearLayout linearLayout, ZMCommonTextView zMCommonTextView) {
        this.rootView = linearLayout;
        this.nameTextView = zMCommonTextView;
    }

    /**
     * The view must be the layout's LinearLayout root, since it is cast to LinearLayout;
     * nameTextView is looked up among its children.
     */
    public static ZmLayoutImmersiveUnitLabelBinding bind(View view) {
        int i = R.id.nameTextView;
        ZMCommonTextView zMCommonTextView = (ZMCommonTextView) ViewBindings.findChildViewById(view, i);
        if (zMCommonTextView != null) {
            return new ZmLayoutImmersiveUnitLabelBinding((LinearLayout) view, zMCommonTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
