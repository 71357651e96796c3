/*
 * Binds the business-hours sub-setting layout: the root LinearLayout, which is also exposed as
 * btnSelectCountryCode, plus two ZMPrismTextViews and a ZMPrismCheckBox. Both inflate overloads
 * lead to bind, which checks the three children in order and throws a NullPointerException naming
 * the first one absent. Only when all three are found does it reach the private constructor, so no
 * field of a built instance is null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.prism.checkbox.ZMPrismCheckBox;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmFragmentPbxSettingSubBusinessHoursBinding implements ViewBinding {

    public final LinearLayout btnSelectCountryCode;

    public final ZMPrismTextView pickerAmView;

    public final ZMPrismTextView pickerPmView;

    public final ZMPrismCheckBox timeCheckBox;

    private final LinearLayout rootView;

    public static ZmFragmentPbxSettingSubBusinessHoursBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmFragmentPbxSettingSubBusinessHoursBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the returned view is the inflated root rather than viewGroup;
        // the optional addView below then needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.zm_fragment_pbx_setting_sub_business_hours, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ZmFragmentPbxSettingSubBusinessHoursBinding bind(View view) {
        // The root layout doubles as btnSelectCountryCode
        LinearLayout rootLayout = (LinearLayout) view;
        // The root cast just above runs before any lookup, so a root of another type fails with
        // ClassCastException before any missing-view check. From here, id follows each lookup so
        // the throw below names the first absent child.
        int id = R.id.pickerAmView;
        ZMPrismTextView pickerAmView = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
        if (pickerAmView != null) {
            id = R.id.pickerPmView;
            ZMPrismTextView pickerPmView = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
            if (pickerPmView != null) {
                id = R.id.timeCheckBox;
                ZMPrismCheckBox timeCheckBox = (ZMPrismCheckBox) ViewBindings.findChildViewById(view, id);
                if (timeCheckBox != null) {
                    // rootLayout is passed twice, so rootView and btnSelectCountryCode are the
                    // same object. Anything set on one, such as a click listener or visibility,
                    // applies to the whole root.
                    return new ZmFragmentPbxSettingSubBusinessHoursBinding(rootLayout, rootLayout, pickerAmView, pickerPmView, timeCheckBox);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    private ZmFragmentPbxSettingSubBusinessHoursBinding(LinearLayout rootView, LinearLayout btnSelectCountryCode, ZMPrismTextView pickerAmView, ZMPrismTextView pickerPmView, ZMPrismCheckBox timeCheckBox) {
        this.rootView = rootView;
        this.btnSelectCountryCode = btnSelectCountryCode;
        this.pickerAmView = pickerAmView;
        this.pickerPmView = pickerPmView;
        this.timeCheckBox = timeCheckBox;
    }
}
