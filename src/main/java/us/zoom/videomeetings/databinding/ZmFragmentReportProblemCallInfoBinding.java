/*
 * Gives typed access to the views of R.layout.zm_fragment_report_problem_call_info, so callers
 * need no repeated lookups. Callers get an instance only through inflate or bind. inflate builds
 * the view tree and passes its root to bind. bind finds the ten required descendants by id, casts
 * each one and passes them, with the root, to the private constructor. If any descendant is
 * absent, bind throws a NullPointerException that names it, so a returned binding never holds a
 * null field.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmFragmentReportProblemCallInfoBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot(). It is the same object that bind stores in
     * viewStubCallInfo.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZMPrismConstraintLayout layoutCallId;

    @NonNull
    public final ZMPrismLinearLayout layoutCallInfoCard;

    @NonNull
    public final ZMPrismConstraintLayout layoutPhoneNumber;

    @NonNull
    public final ZMPrismConstraintLayout layoutTimeOfCall;

    @NonNull
    public final ZMPrismTextView tvCallIdLabel;

    @NonNull
    public final ZMPrismTextView tvCallIdValue;

    @NonNull
    public final ZMPrismTextView tvPhoneNumberLabel;

    @NonNull
    public final ZMPrismTextView tvPhoneNumberValue;

    @NonNull
    public final ZMPrismTextView tvTimeOfCallLabel;

    @NonNull
    public final ZMPrismTextView tvTimeOfCallValue;

    /**
     * Not looked up by id. bind assigns the root itself here, so this field and getRoot() return
     * one object, and no missing-view check covers it.
     */
    @NonNull
    public final ConstraintLayout viewStubCallInfo;

    /**
     * Private, so every instance comes from bind, which has already null-checked each argument.
     */
    private ZmFragmentReportProblemCallInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZMPrismConstraintLayout layoutCallId,
            @NonNull ZMPrismLinearLayout layoutCallInfoCard,
            @NonNull ZMPrismConstraintLayout layoutPhoneNumber,
            @NonNull ZMPrismConstraintLayout layoutTimeOfCall,
            @NonNull ZMPrismTextView tvCallIdLabel, @NonNull ZMPrismTextView tvCallIdValue,
            @NonNull ZMPrismTextView tvPhoneNumberLabel,
            @NonNull ZMPrismTextView tvPhoneNumberValue,
            @NonNull ZMPrismTextView tvTimeOfCallLabel,
            @NonNull ZMPrismTextView tvTimeOfCallValue,
            @NonNull ConstraintLayout viewStubCallInfo) {
        this.rootView = rootView;
        this.layoutCallId = layoutCallId;
        this.layoutCallInfoCard = layoutCallInfoCard;
        this.layoutPhoneNumber = layoutPhoneNumber;
        this.layoutTimeOfCall = layoutTimeOfCall;
        this.tvCallIdLabel = tvCallIdLabel;
        this.tvCallIdValue = tvCallIdValue;
        this.tvPhoneNumberLabel = tvPhoneNumberLabel;
        this.tvPhoneNumberValue = tvPhoneNumberValue;
        this.tvTimeOfCallLabel = tvTimeOfCallLabel;
        this.tvTimeOfCallValue = tvTimeOfCallValue;
        this.viewStubCallInfo = viewStubCallInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). The returned root has no parent, and the caller must
     * add it to a container.
     */
    @NonNull
    public static ZmFragmentReportProblemCallInfoBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater with attach set to false, so it only supplies layout
     * params for the root. If attachToParent is true, parent must be non-null, because addView is
     * then called on it.
     */
    @NonNull
    public static ZmFragmentReportProblemCallInfoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_fragment_report_problem_call_info, parent, false);
        if (attachToParent) {
            // Attaching here rather than through the inflater keeps root as the returned view,
            // which bind needs. With attach set to true, the inflater would return the parent
            // instead.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the descendants in a fixed order and stops at the first one missing, so only that one
     * is reported. For example, if layoutCallId is found but layoutCallInfoCard is not, id was set
     * to R.id.layoutCallInfoCard just before the lookup failed, and the message names that
     * resource. A view with the right id but another class fails its cast with a
     * ClassCastException instead.
     */
    @NonNull
    public static ZmFragmentReportProblemCallInfoBinding bind(@NonNull View rootView) {
        // Set before the labeled block, so id is defined on every path into the exception code.
        int id = R.id.layoutCallId;
        missingId:
        {
            // findChildViewById searches the root's descendants, not the root, so an id carried
            // only by the root is not found here.
            ZMPrismConstraintLayout layoutCallId = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutCallId == null) {
                break missingId;
            }

            id = R.id.layoutCallInfoCard;
            ZMPrismLinearLayout layoutCallInfoCard = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutCallInfoCard == null) {
                break missingId;
            }

            id = R.id.layoutPhoneNumber;
            ZMPrismConstraintLayout layoutPhoneNumber = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutPhoneNumber == null) {
                break missingId;
            }

            id = R.id.layoutTimeOfCall;
            ZMPrismConstraintLayout layoutTimeOfCall = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutTimeOfCall == null) {
                break missingId;
            }

            id = R.id.tvCallIdLabel;
            ZMPrismTextView tvCallIdLabel = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCallIdLabel == null) {
                break missingId;
            }

            id = R.id.tvCallIdValue;
            ZMPrismTextView tvCallIdValue = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCallIdValue == null) {
                break missingId;
            }

            id = R.id.tvPhoneNumberLabel;
            ZMPrismTextView tvPhoneNumberLabel = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumberLabel == null) {
                break missingId;
            }

            id = R.id.tvPhoneNumberValue;
            ZMPrismTextView tvPhoneNumberValue = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumberValue == null) {
                break missingId;
            }

            id = R.id.tvTimeOfCallLabel;
            ZMPrismTextView tvTimeOfCallLabel = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTimeOfCallLabel == null) {
                break missingId;
            }

            id = R.id.tvTimeOfCallValue;
            ZMPrismTextView tvTimeOfCallValue = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTimeOfCallValue == null) {
                break missingId;
            }

            ConstraintLayout viewStubCallInfo = (ConstraintLayout) rootView;

            return new ZmFragmentReportProblemCallInfoBinding((ConstraintLayout) rootView, layoutCallId,
                    layoutCallInfoCard, layoutPhoneNumber, layoutTimeOfCall, tvCallIdLabel,
                    tvCallIdValue, tvPhoneNumberLabel, tvPhoneNumberValue, tvTimeOfCallLabel,
                    tvTimeOfCallValue, viewStubCallInfo);
        }
        // Reached only when a required child view is missing; id holds its resource id.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the package:type/entry form, so the message shows the id's name
        // instead of a bare integer.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
