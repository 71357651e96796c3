/*
 * Binds the cellular carrier setting layout, a ConstraintLayout root with two switches, text and
 * image views and several sub-layouts, to eleven public final fields. Both inflate overloads end
 * in bind, which looks up the eleven children one after another in a fixed order, each step nested
 * inside the success of the one before. Only when all are found does it cast the root and call the
 * private constructor, so every field of a built instance is non-null. Any gap ends in a single
 * NullPointerException that names the first missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.layout.ZMPrismRelativeLayout;
import us.zoom.prism.prismswitch.ZMPrismSwitch;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPbxCellularCarrierSettingLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ZMPrismLinearLayout addPhoneNumberLayout;

    public final ZMPrismLinearLayout cellularModeLayout;

    public final ZMPrismSwitch cellularModeOption;

    public final ZMPrismRelativeLayout contactAccessLayout;

    public final ZMPrismImageView contactArrow;

    public final ZMPrismTextView contactPermissionName;

    /**
     * Kept under the spelling settingsLatout, matching the R.id name that bind looks up.
     */
    public final LinearLayout settingsLatout;

    public final ZMPrismLinearLayout validateNumberLayout;

    public final ZMPrismTextView validateNumberTxt;

    public final ZMPrismLinearLayout wifiModeLayout;

    public final ZMPrismSwitch wifiModeOption;

    public static ZmPbxCellularCarrierSettingLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ZmPbxCellularCarrierSettingLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; viewGroup then only shapes layout
        // params, and the addView below needs it non-null when attachToParent is true.
        View view = layoutInflater.inflate(R.layout.zm_pbx_cellular_carrier_setting_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Four parameters share ZMPrismLinearLayout and two share ZMPrismSwitch, so a reordered
     * argument list in bind would still compile but put views in the wrong fields; the call in
     * bind follows this parameter order exactly.
     */
    private ZmPbxCellularCarrierSettingLayoutBinding(ConstraintLayout rootView, ZMPrismLinearLayout addPhoneNumberLayout, ZMPrismLinearLayout cellularModeLayout, ZMPrismSwitch cellularModeOption, ZMPrismRelativeLayout contactAccessLayout, ZMPrismImageView contactArrow, ZMPrismTextView contactPermissionName, LinearLayout settingsLatout, ZMPrismLinearLayout validateNumberLayout, ZMPrismTextView validateNumberTxt, ZMPrismLinearLayout wifiModeLayout, ZMPrismSwitch wifiModeOption) {
        this.rootView = rootView;
        this.addPhoneNumberLayout = addPhoneNumberLayout;
        this.cellularModeLayout = cellularModeLayout;
        this.cellularModeOption = cellularModeOption;
        this.contactAccessLayout = contactAccessLayout;
        this.contactArrow = contactArrow;
        this.contactPermissionName = contactPermissionName;
        this.settingsLatout = settingsLatout;
        this.validateNumberLayout = validateNumberLayout;
        this.validateNumberTxt = validateNumberTxt;
        this.wifiModeLayout = wifiModeLayout;
        this.wifiModeOption = wifiModeOption;
    }

    /**
     * id is reassigned before each lookup and never after a success, so at the throw it holds the
     * id of the first view not found. For example, if the first eight views exist but
     * validateNumberTxt does not, the message names validateNumberTxt and the last two lookups
     * never run.
     */
    public static ZmPbxCellularCarrierSettingLayoutBinding bind(View view) {
        int id = R.id.addPhoneNumberLayout;
        ZMPrismLinearLayout addPhoneNumberLayout = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
        if (addPhoneNumberLayout != null) {
            id = R.id.cellularModeLayout;
            ZMPrismLinearLayout cellularModeLayout = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
            if (cellularModeLayout != null) {
                id = R.id.cellularModeOption;
                ZMPrismSwitch cellularModeOption = (ZMPrismSwitch) ViewBindings.findChildViewById(view, id);
                if (cellularModeOption != null) {
                    id = R.id.contactAccessLayout;
                    ZMPrismRelativeLayout contactAccessLayout = (ZMPrismRelativeLayout) ViewBindings.findChildViewById(view, id);
                    if (contactAccessLayout != null) {
                        id = R.id.contactArrow;
                        ZMPrismImageView contactArrow = (ZMPrismImageView) ViewBindings.findChildViewById(view, id);
                        if (contactArrow != null) {
                            id = R.id.contactPermissionName;
                            ZMPrismTextView contactPermissionName = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                            if (contactPermissionName != null) {
                                id = R.id.settingsLatout;
                                // Cast to the plain LinearLayout type, so any LinearLayout
                                // subclass under this id is accepted.
                                LinearLayout settingsLatout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (settingsLatout != null) {
                                    id = R.id.validateNumberLayout;
                                    ZMPrismLinearLayout validateNumberLayout = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (validateNumberLayout != null) {
                                        id = R.id.validateNumberTxt;
                                        ZMPrismTextView validateNumberTxt = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                        if (validateNumberTxt != null) {
                                            id = R.id.wifiModeLayout;
                                            ZMPrismLinearLayout wifiModeLayout = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                                            if (wifiModeLayout != null) {
                                                id = R.id.wifiModeOption;
                                                ZMPrismSwitch wifiModeOption = (ZMPrismSwitch) ViewBindings.findChildViewById(view, id);
                                                if (wifiModeOption != null) {
                                                    // The root cast happens only here, after all eleven
                                                    // lookups; a root that is not a ConstraintLayout
                                                    // throws ClassCastException instead of the
                                                    // missing-view error.
                                                    return new ZmPbxCellularCarrierSettingLayoutBinding((ConstraintLayout) view, addPhoneNumberLayout, cellularModeLayout, cellularModeOption, contactAccessLayout, contactArrow, contactPermissionName, settingsLatout, validateNumberLayout, validateNumberTxt, wifiModeLayout, wifiModeOption);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its resource name for the message; the exception
        // type is NullPointerException even though no null was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
