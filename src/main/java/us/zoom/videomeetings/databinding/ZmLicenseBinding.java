/*
 * Binds the zm_license layout, a LinearLayout root holding a ScrollView, a top bar, five
 * ZMSettingsCategory views, four ZMSettingsLayout views, two LinearLayouts and ten TextViews.
 * inflate creates the tree and passes its root to bind. bind looks up these 23 descendants in a
 * fixed order and stops at the first one that is absent, throwing with its resource name.
 * Otherwise it builds a holder whose final fields point at each widget. Nothing is cached or
 * shared between instances, and each bind call does its own lookups against the view it receives.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.uicommon.widget.view.ZMSettingsLayout;
import us.zoom.videomeetings.R;

/**
 * Fields are final and set only by the private constructor, which bind calls only after every
 * lookup has succeeded, so an instance never holds a null widget.
 */
public final class ZmLicenseBinding implements ViewBinding {
    /**
     * The layout's top LinearLayout; unlike the other fields, it is not searched for but is the
     * view bind received.
     */
    private final LinearLayout rootView;
    /**
     * Each public field below is a descendant found by the ID of the same name, and its type must
     * match the view class in the layout, since bind casts each result without checking.
     */
    public final ZMSettingsCategory eventCategory;
    public final ZMSettingsLayout eventSetting;
    public final ZMSettingsCategory meetingCategory;
    public final ZMSettingsLayout meetingSetting;
    public final LinearLayout optionBillingPlans;
    public final LinearLayout optionMeeting;
    public final ScrollView panelOptions;
    public final ZMSettingsCategory pbxCategory;
    /**
     * Typed as ZMPrismDefaultTopBar, from a different package than the other custom views, so the
     * layout must use that class under the topBar ID.
     */
    public final ZMPrismDefaultTopBar topBar;
    public final TextView txtCategoryTitleEvent;
    public final TextView txtCategoryTitleMeeting;
    public final TextView txtCategoryTitlePBX;
    public final TextView txtCategoryTitleWebinar;
    public final TextView txtMeeting;
    public final TextView txtOptionTitleUC;
    public final TextView txtPBXBillingPlans;
    public final TextView txtTitleEvent;
    public final TextView txtTitleMeeting;
    public final TextView txtTitleWebinar;
    public final ZMSettingsCategory ucCategory;
    public final ZMSettingsLayout ucSettings;
    public final ZMSettingsCategory webinarCategory;
    public final ZMSettingsLayout webinarSetting;

    public static ZmLicenseBinding inflate(LayoutInflater layoutInflater) {
        // The single-argument form passes a null parent, so LayoutInflater has no parent to build
        // the root's layout params from, and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    public static ZmLicenseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // With attachToRoot false the return value is the layout root; with true, LayoutInflater
        // would return the parent and bind would search the wrong tree.
        View view = layoutInflater.inflate(R.layout.zm_license, viewGroup, false);
        // When the flag is set, the root is added to the parent after inflation, which ends in the
        // same attached state while keeping the root in hand.
        if (z) {
            viewGroup.addView(view);
        }
        // If any child is missing, bind throws, so inflate throws too; with the flag set, the root
        // has already been added to the parent by then.
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Arguments follow the order of the field declarations after rootView. Swapping two of the
     * same type, such as two TextViews, would still compile but would put widgets in the wrong
     * fields.
     */
    private ZmLicenseBinding(LinearLayout rootView, ZMSettingsCategory eventCategory, ZMSettingsLayout eventSetting, ZMSettingsCategory meetingCategory, ZMSettingsLayout meetingSetting, LinearLayout optionBillingPlans, LinearLayout optionMeeting, ScrollView panelOptions, ZMSettingsCategory pbxCategory, ZMPrismDefaultTopBar topBar, TextView txtCategoryTitleEvent, TextView txtCategoryTitleMeeting, TextView txtCategoryTitlePBX, TextView txtCategoryTitleWebinar, TextView txtMeeting, TextView txtOptionTitleUC, TextView txtPBXBillingPlans, TextView txtTitleEvent, TextView txtTitleMeeting, TextView txtTitleWebinar, ZMSettingsCategory ucCategory, ZMSettingsLayout ucSettings, ZMSettingsCategory webinarCategory, ZMSettingsLayout webinarSetting) {
        this.rootView = rootView;
        this.eventCategory = eventCategory;
        this.eventSetting = eventSetting;
        this.meetingCategory = meetingCategory;
        this.meetingSetting = meetingSetting;
        this.optionBillingPlans = optionBillingPlans;
        this.optionMeeting = optionMeeting;
        this.panelOptions = panelOptions;
        this.pbxCategory = pbxCategory;
        this.topBar = topBar;
        this.txtCategoryTitleEvent = txtCategoryTitleEvent;
        this.txtCategoryTitleMeeting = txtCategoryTitleMeeting;
        this.txtCategoryTitlePBX = txtCategoryTitlePBX;
        this.txtCategoryTitleWebinar = txtCategoryTitleWebinar;
        this.txtMeeting = txtMeeting;
        this.txtOptionTitleUC = txtOptionTitleUC;
        this.txtPBXBillingPlans = txtPBXBillingPlans;
        this.txtTitleEvent = txtTitleEvent;
        this.txtTitleMeeting = txtTitleMeeting;
        this.txtTitleWebinar = txtTitleWebinar;
        this.ucCategory = ucCategory;
        this.ucSettings = ucSettings;
        this.webinarCategory = webinarCategory;
        this.webinarSetting = webinarSetting;
    }

    /**
     * Every lookup searches under view, so view should be this layout's root; a view without
     * eventCategory fails at once with that name.
     */
    public static ZmLicenseBinding bind(View view) {
        // id always holds the ID looked up most recently, and each step goes on only after a
        // non-null result, so at the throw it names the first absent view in this order.
        int id = R.id.eventCategory;
        // findChildViewById returns null when no descendant has the ID, rather than throwing, and
        // the null checks rely on that.
        ZMSettingsCategory eventCategory = (ZMSettingsCategory) ViewBindings.findChildViewById(view, id);
        if (eventCategory != null) {
            id = R.id.eventSetting;
            ZMSettingsLayout eventSetting = (ZMSettingsLayout) ViewBindings.findChildViewById(view, id);
            if (eventSetting != null) {
                id = R.id.meetingCategory;
                ZMSettingsCategory meetingCategory = (ZMSettingsCategory) ViewBindings.findChildViewById(view, id);
                if (meetingCategory != null) {
                    id = R.id.meetingSetting;
                    ZMSettingsLayout meetingSetting = (ZMSettingsLayout) ViewBindings.findChildViewById(view, id);
                    if (meetingSetting != null) {
                        id = R.id.optionBillingPlans;
                        LinearLayout optionBillingPlans = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (optionBillingPlans != null) {
                            id = R.id.optionMeeting;
                            LinearLayout optionMeeting = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (optionMeeting != null) {
                                id = R.id.panelOptions;
                                // No lookup depends on another's result; the nesting only sets the
                                // order and stops at the first gap, so reordering changes just
                                // which ID a layout with several gaps reports.
                                ScrollView panelOptions = (ScrollView) ViewBindings.findChildViewById(view, id);
                                if (panelOptions != null) {
                                    id = R.id.pbxCategory;
                                    ZMSettingsCategory pbxCategory = (ZMSettingsCategory) ViewBindings.findChildViewById(view, id);
                                    if (pbxCategory != null) {
                                        id = R.id.topBar;
                                        // R.id.topBar differs in case from R.id.topbar, which
                                        // ZmLeaveAssignHostBinding uses, so they are separate IDs.
                                        ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(view, id);
                                        if (topBar != null) {
                                            id = R.id.txtCategoryTitleEvent;
                                            TextView txtCategoryTitleEvent = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (txtCategoryTitleEvent != null) {
                                                id = R.id.txtCategoryTitleMeeting;
                                                TextView txtCategoryTitleMeeting = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (txtCategoryTitleMeeting != null) {
                                                    id = R.id.txtCategoryTitlePBX;
                                                    TextView txtCategoryTitlePBX = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (txtCategoryTitlePBX != null) {
                                                        id = R.id.txtCategoryTitleWebinar;
                                                        TextView txtCategoryTitleWebinar = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (txtCategoryTitleWebinar != null) {
                                                            // Example: a layout with every view except
                                                            // txtMeeting passes the first 13 checks, fails here,
                                                            // and the exception names txtMeeting.
                                                            id = R.id.txtMeeting;
                                                            TextView txtMeeting = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (txtMeeting != null) {
                                                                id = R.id.txtOptionTitleUC;
                                                                TextView txtOptionTitleUC = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (txtOptionTitleUC != null) {
                                                                    id = R.id.txtPBXBillingPlans;
                                                                    TextView txtPBXBillingPlans = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (txtPBXBillingPlans != null) {
                                                                        id = R.id.txtTitleEvent;
                                                                        TextView txtTitleEvent = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (txtTitleEvent != null) {
                                                                            id = R.id.txtTitleMeeting;
                                                                            TextView txtTitleMeeting = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (txtTitleMeeting != null) {
                                                                                id = R.id.txtTitleWebinar;
                                                                                TextView txtTitleWebinar = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (txtTitleWebinar != null) {
                                                                                    id = R.id.ucCategory;
                                                                                    ZMSettingsCategory ucCategory = (ZMSettingsCategory) ViewBindings.findChildViewById(view, id);
                                                                                    if (ucCategory != null) {
                                                                                        id = R.id.ucSettings;
                                                                                        ZMSettingsLayout ucSettings = (ZMSettingsLayout) ViewBindings.findChildViewById(view, id);
                                                                                        if (ucSettings != null) {
                                                                                            id = R.id.webinarCategory;
                                                                                            ZMSettingsCategory webinarCategory = (ZMSettingsCategory) ViewBindings.findChildViewById(view, id);
                                                                                            if (webinarCategory != null) {
                                                                                                id = R.id.webinarSetting;
                                                                                                ZMSettingsLayout webinarSetting = (ZMSettingsLayout) ViewBindings.findChildViewById(view, id);
                                                                                                if (webinarSetting != null) {
                                                                                                    // The root is cast to LinearLayout only now, after
                                                                                                    // all 23 lookups, so a root of the wrong type raises
                                                                                                    // ClassCastException rather than the missing-view
                                                                                                    // message.
                                                                                                    return new ZmLicenseBinding((LinearLayout) view, eventCategory, eventSetting, meetingCategory, meetingSetting, optionBillingPlans, optionMeeting, panelOptions, pbxCategory, topBar, txtCategoryTitleEvent, txtCategoryTitleMeeting, txtCategoryTitlePBX, txtCategoryTitleWebinar, txtMeeting, txtOptionTitleUC, txtPBXBillingPlans, txtTitleEvent, txtTitleMeeting, txtTitleWebinar, ucCategory, ucSettings, webinarCategory, webinarSetting);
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
        }
        // Reached only when a lookup returned null; getResourceName expands the int ID to its
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
