/*
 * Binds the views of the business-hours settings layout to typed fields. inflate builds the view
 * tree from the layout resource, may attach it to a parent, then hands it to bind. bind looks up
 * each required child by ID in a fixed order. Only when every lookup succeeds does it build an
 * instance through the private constructor; the first missing view raises an exception that names
 * its resource. Callers then read the public final fields and getRoot, none of which can be
 * reassigned after construction.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.layout.ZMPrismScrollView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

/**
 * Instances come only from bind or inflate, so once one exists every field holds a non-null view.
 */
public final class ZmFragmentPbxSettingBusinessHoursBinding implements ViewBinding {
    /**
     * The top-level view of the layout, returned by getRoot; bind requires it to be a
     * ZMPrismLinearLayout.
     */
    private final ZMPrismLinearLayout rootView;

    public final ZMPrismLinearLayout catCallOutPhoneNumberTarget;

    public final RecyclerView customDayList;

    public final ZMPrismTextView customHoursTitle;

    public final ZMPrismScrollView panelOptions;

    public final RadioButton radioBusinessHourCustom;

    public final RadioButton radioBusinessHourDefault;

    public final RadioGroup radioGroupCallOutType;

    public final ZMPrismButton saveBtn;

    public final ZMPrismDefaultTopBar topBar;

    /**
     * Uses no parent and no attachment, so the returned root gets no layout parameters from a
     * container.
     */
    public static ZmFragmentPbxSettingBusinessHoursBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is handed to its
     * addView.
     */
    public static ZmFragmentPbxSettingBusinessHoursBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout parameters that suit parent,
        // while still returning the inflated root rather than the parent.
        View root = layoutInflater.inflate(R.layout.zm_fragment_pbx_setting_business_hours, parent, false);
        if (attachToParent)
            parent.addView(root);
        // Child lookup and checking are shared with bind, so both entry points fail the same way
        // when a view is missing.
        return bind(root);
    }

    @Override
    public ZMPrismLinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Only bind calls this, after it has checked that each argument is non-null.
     */
    private ZmFragmentPbxSettingBusinessHoursBinding(ZMPrismLinearLayout rootView, ZMPrismLinearLayout catCallOutPhoneNumberTarget, RecyclerView customDayList, ZMPrismTextView customHoursTitle, ZMPrismScrollView panelOptions, RadioButton radioBusinessHourCustom, RadioButton radioBusinessHourDefault, RadioGroup radioGroupCallOutType, ZMPrismButton saveBtn, ZMPrismDefaultTopBar topBar) {
        this.rootView = rootView;
        this.catCallOutPhoneNumberTarget = catCallOutPhoneNumberTarget;
        this.customDayList = customDayList;
        this.customHoursTitle = customHoursTitle;
        this.panelOptions = panelOptions;
        this.radioBusinessHourCustom = radioBusinessHourCustom;
        this.radioBusinessHourDefault = radioBusinessHourDefault;
        this.radioGroupCallOutType = radioGroupCallOutType;
        this.saveBtn = saveBtn;
        this.topBar = topBar;
    }

    /**
     * Lookups run in a fixed order and stop at the first child whose ID is not found; because the
     * checks are nested, later views are never searched once one fails.
     */
    public static ZmFragmentPbxSettingBusinessHoursBinding bind(View rootView) {
        // Holds the ID of the view being looked up, so a missing one can be reported
        int id = R.id.catCallOutPhoneNumberTarget;
        ZMPrismLinearLayout catCallOutPhoneNumberTarget = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
        // Each failure branch falls through to the end with id still set to the ID that was just
        // looked up.
        if (catCallOutPhoneNumberTarget != null) {
            id = R.id.customDayList;
            RecyclerView customDayList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (customDayList != null) {
                id = R.id.customHoursTitle;
                ZMPrismTextView customHoursTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
                if (customHoursTitle != null) {
                    id = R.id.panelOptions;
                    ZMPrismScrollView panelOptions = (ZMPrismScrollView) ViewBindings.findChildViewById(rootView, id);
                    if (panelOptions != null) {
                        id = R.id.radioBusinessHourCustom;
                        RadioButton radioBusinessHourCustom = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                        if (radioBusinessHourCustom != null) {
                            id = R.id.radioBusinessHourDefault;
                            RadioButton radioBusinessHourDefault = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                            if (radioBusinessHourDefault != null) {
                                id = R.id.radioGroupCallOutType;
                                RadioGroup radioGroupCallOutType = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
                                if (radioGroupCallOutType != null) {
                                    id = R.id.saveBtn;
                                    ZMPrismButton saveBtn = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
                                    if (saveBtn != null) {
                                        id = R.id.topBar;
                                        ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
                                        if (topBar != null) {
                                            // Casting the root means bind also fails, with a class
                                            // cast error, if the layout's top view is of some
                                            // other type.
                                            return new ZmFragmentPbxSettingBusinessHoursBinding((ZMPrismLinearLayout) rootView,
                                                    catCallOutPhoneNumberTarget, customDayList, customHoursTitle, panelOptions,
                                                    radioBusinessHourCustom, radioBusinessHourDefault, radioGroupCallOutType,
                                                    saveBtn, topBar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If customDayList is absent, for example, id was last set to R.id.customDayList, so that
        // resource's name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing instead of being returned as null, so callers
        // never receive a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
