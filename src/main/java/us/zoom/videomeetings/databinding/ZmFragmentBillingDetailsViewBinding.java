/*
 * Binds the zm_fragment_billing_details_view layout to typed view references. The inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child id in
 * a fixed order. If every lookup succeeds, it wraps all twenty-seven views and the root in a new
 * instance; otherwise it throws a NullPointerException naming the first id it could not find. An
 * instance only holds these references: every field is set once in the private constructor, and
 * getRoot returns the LinearLayout root for the caller to attach or show.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * Holds one final reference per required view in the layout. Instances come only from bind or
 * inflate, so an existing binding always has every view resolved.
 */
public final class ZmFragmentBillingDetailsViewBinding implements ViewBinding {
    @NonNull
    public final ImageView arrowEdit;

    @NonNull
    public final Chronometer billableHours;

    @NonNull
    public final ZMPrismButton btAddToContact;

    @NonNull
    public final ZMPrismButton btBillingStatus;

    @NonNull
    public final Button btCancel;

    @NonNull
    public final ZMPrismButton btCreateContact;

    @NonNull
    public final Button btSave;

    @NonNull
    public final Chronometer chronometer;

    @NonNull
    public final EditText etBillingNotes;

    @NonNull
    public final EditText etClientCode;

    @NonNull
    public final ImageView iconBillableHours;

    @NonNull
    public final ImageView imgBillToArrow;

    @NonNull
    public final ConstraintLayout layoutBillTo;

    @NonNull
    public final RelativeLayout layoutBillableHours;

    @NonNull
    public final RelativeLayout layoutBillableHoursBanner;

    @NonNull
    public final LinearLayout layoutBillingDetails;

    @NonNull
    public final ConstraintLayout layoutContactBanner;

    @NonNull
    public final ScrollView panelScroll;

    @NonNull
    public final TextView tagBillTo;

    @NonNull
    public final ZMIOSStyleTitlebarLayout titleBar;

    @NonNull
    public final TextView tvBillableHoursPrompt;

    @NonNull
    public final TextView tvPaused;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView txtBillToTarget;

    @NonNull
    public final TextView txtLabel;

    @NonNull
    public final TextView txtUnknownContactWarning;

    /**
     * Declared as plain View, so bind accepts any view type that carries this id and does no cast
     * for it.
     */
    @NonNull
    public final View viewRight;

    /**
     * The view bind was given, kept private and exposed only through getRoot. bind requires it to
     * be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so every instance passes through bind's null checks first. It stores the references
     * exactly as given and does no lookups or validation of its own.
     */
    private ZmFragmentBillingDetailsViewBinding(@NonNull final LinearLayout rootView,
        @NonNull final ImageView arrowEdit, @NonNull final Chronometer billableHours,
        @NonNull final ZMPrismButton btAddToContact, @NonNull final ZMPrismButton btBillingStatus,
        @NonNull final Button btCancel, @NonNull final ZMPrismButton btCreateContact,
        @NonNull final Button btSave, @NonNull final Chronometer chronometer,
        @NonNull final EditText etBillingNotes, @NonNull final EditText etClientCode,
        @NonNull final ImageView iconBillableHours, @NonNull final ImageView imgBillToArrow,
        @NonNull final ConstraintLayout layoutBillTo, @NonNull final RelativeLayout layoutBillableHours,
        @NonNull final RelativeLayout layoutBillableHoursBanner,
        @NonNull final LinearLayout layoutBillingDetails,
        @NonNull final ConstraintLayout layoutContactBanner, @NonNull final ScrollView panelScroll,
        @NonNull final TextView tagBillTo, @NonNull final ZMIOSStyleTitlebarLayout titleBar,
        @NonNull final TextView tvBillableHoursPrompt, @NonNull final TextView tvPaused,
        @NonNull final TextView tvTitle, @NonNull final TextView txtBillToTarget,
        @NonNull final TextView txtLabel, @NonNull final TextView txtUnknownContactWarning,
        @NonNull final View viewRight) {
        this.rootView = rootView;
        this.arrowEdit = arrowEdit;
        this.billableHours = billableHours;
        this.btAddToContact = btAddToContact;
        this.btBillingStatus = btBillingStatus;
        this.btCancel = btCancel;
        this.btCreateContact = btCreateContact;
        this.btSave = btSave;
        this.chronometer = chronometer;
        this.etBillingNotes = etBillingNotes;
        this.etClientCode = etClientCode;
        this.iconBillableHours = iconBillableHours;
        this.imgBillToArrow = imgBillToArrow;
        this.layoutBillTo = layoutBillTo;
        this.layoutBillableHours = layoutBillableHours;
        this.layoutBillableHoursBanner = layoutBillableHoursBanner;
        this.layoutBillingDetails = layoutBillingDetails;
        this.layoutContactBanner = layoutContactBanner;
        this.panelScroll = panelScroll;
        this.tagBillTo = tagBillTo;
        this.titleBar = titleBar;
        this.tvBillableHoursPrompt = tvBillableHoursPrompt;
        this.tvPaused = tvPaused;
        this.tvTitle = tvTitle;
        this.txtBillToTarget = txtBillToTarget;
        this.txtLabel = txtLabel;
        this.txtUnknownContactWarning = txtUnknownContactWarning;
        this.viewRight = viewRight;
    }

    /**
     * Returns the same view that was passed to bind, or the one inflate created, typed as
     * LinearLayout as the ViewBinding contract lets an override narrow it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Resolves every required child under rootView and returns a binding holding them. If any id
     * has no matching view, it throws a NullPointerException whose message names that id. If
     * rootView or a found child has a type other than the one declared here, the cast throws
     * ClassCastException instead.
     */
    @NonNull
    public static ZmFragmentBillingDetailsViewBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
// Any failed lookup breaks out of this labeled block. This skips the constructor call and lands at
// the throw below, with id still holding the id that failed.
missingId: {
            // Lookups run in this fixed order, and the first null ends the search. For example, if
            // arrow_edit is found but billable_hours is not, id equals R.id.billable_hours at the
            // break. The exception names billable_hours even if later ids are also absent.
            id = R.id.arrow_edit;
            // The cast assumes the view found under this id is an ImageView. The same holds for
            // each cast below: a view of another type under that id throws ClassCastException
            // rather than the missing-view error.
            ImageView arrowEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowEdit == null) {
                break missingId;
            }

            id = R.id.billable_hours;
            Chronometer billableHours = (Chronometer) ViewBindings.findChildViewById(rootView, id);
            if (billableHours == null) {
                break missingId;
            }

            id = R.id.bt_add_to_contact;
            ZMPrismButton btAddToContact = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
            if (btAddToContact == null) {
                break missingId;
            }

            id = R.id.bt_billing_status;
            ZMPrismButton btBillingStatus = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
            if (btBillingStatus == null) {
                break missingId;
            }

            id = R.id.bt_cancel;
            Button btCancel = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btCancel == null) {
                break missingId;
            }

            id = R.id.bt_create_contact;
            ZMPrismButton btCreateContact = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
            if (btCreateContact == null) {
                break missingId;
            }

            id = R.id.bt_save;
            Button btSave = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btSave == null) {
                break missingId;
            }

            id = R.id.chronometer;
            Chronometer chronometer = (Chronometer) ViewBindings.findChildViewById(rootView, id);
            if (chronometer == null) {
                break missingId;
            }

            id = R.id.et_billing_notes;
            EditText etBillingNotes = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etBillingNotes == null) {
                break missingId;
            }

            id = R.id.et_client_code;
            EditText etClientCode = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etClientCode == null) {
                break missingId;
            }

            id = R.id.icon_billable_hours;
            ImageView iconBillableHours = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconBillableHours == null) {
                break missingId;
            }

            id = R.id.imgBillToArrow;
            ImageView imgBillToArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgBillToArrow == null) {
                break missingId;
            }

            id = R.id.layout_bill_to;
            ConstraintLayout layoutBillTo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutBillTo == null) {
                break missingId;
            }

            id = R.id.layout_billable_hours;
            RelativeLayout layoutBillableHours = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutBillableHours == null) {
                break missingId;
            }

            id = R.id.layout_billable_hours_banner;
            RelativeLayout layoutBillableHoursBanner = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutBillableHoursBanner == null) {
                break missingId;
            }

            id = R.id.layout_billing_details;
            LinearLayout layoutBillingDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutBillingDetails == null) {
                break missingId;
            }

            id = R.id.layout_contact_banner;
            ConstraintLayout layoutContactBanner = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutContactBanner == null) {
                break missingId;
            }

            id = R.id.panelScroll;
            ScrollView panelScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (panelScroll == null) {
                break missingId;
            }

            id = R.id.tagBillTo;
            TextView tagBillTo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tagBillTo == null) {
                break missingId;
            }

            id = R.id.title_bar;
            ZMIOSStyleTitlebarLayout titleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_billable_hours_prompt;
            TextView tvBillableHoursPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBillableHoursPrompt == null) {
                break missingId;
            }

            id = R.id.tv_paused;
            TextView tvPaused = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPaused == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.txtBillToTarget;
            TextView txtBillToTarget = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtBillToTarget == null) {
                break missingId;
            }

            id = R.id.txtLabel;
            TextView txtLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtLabel == null) {
                break missingId;
            }

            id = R.id.txtUnknownContactWarning;
            TextView txtUnknownContactWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtUnknownContactWarning == null) {
                break missingId;
            }

            id = R.id.viewRight;
            View viewRight = ViewBindings.findChildViewById(rootView, id);
            if (viewRight == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. The cast makes a LinearLayout root a
            // requirement; any other root type fails here, after every child was already found.
            return new ZmFragmentBillingDetailsViewBinding((LinearLayout) rootView, arrowEdit,
                billableHours, btAddToContact, btBillingStatus, btCancel, btCreateContact, btSave,
                chronometer, etBillingNotes, etClientCode, iconBillableHours, imgBillToArrow,
                layoutBillTo, layoutBillableHours, layoutBillableHoursBanner,
                layoutBillingDetails, layoutContactBanner, panelScroll, tagBillTo, titleBar,
                tvBillableHoursPrompt, tvPaused, tvTitle, txtBillToTarget, txtLabel,
                txtUnknownContactWarning, viewRight);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry name so the message shows a readable identifier instead of a raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached. The caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static ZmFragmentBillingDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static ZmFragmentBillingDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets parent supply layout params while still
        // returning the layout's own root. With true, LayoutInflater would return parent instead,
        // and bind would search under the wrong view.
        View root = inflater.inflate(R.layout.zm_fragment_billing_details_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root was added to parent. If a required view is missing, the
        // exception is thrown while the root stays attached.
        return bind(root);
    }
}
