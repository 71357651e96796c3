/*
 * Binds the call feedback layout: two titles, two choice rows, a feedback text field, a limit
 * text, cancel and submit buttons, a divider, two constraint groups and a barrier. Both inflate
 * overloads go through bind. bind looks up all twelve children in a fixed order and passes them to
 * the private constructor, which keeps them in final fields. getRoot returns the constraint layout
 * root. If any child is absent, binding fails with an exception naming that child.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;


import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.videomeetings.R;

public final class ZmFragmentPbxCallFeedbackBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView askTitle;
    public final Button btnCancel;
    public final Button btnSubmit;
    /**
     * divider is typed as a plain View, so callers get only base View methods on it.
     */
    public final View divider;
    public final AppCompatEditText edtFeedback;
    /**
     * Group and Barrier are constraint layout helper views; here they are found by id and stored
     * like any ordinary child.
     */
    public final Group gpAsk;
    public final Group gpWhatWrong;
    public final ZMPrismLinearLayout llGreat;
    public final ZMPrismLinearLayout llHadIssues;
    public final Barrier topBarBarrier;
    public final TextView tvReachedLimit;
    public final TextView whatWrongTitle;

    public static ZmFragmentPbxCallFeedbackBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmFragmentPbxCallFeedbackBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false; addView below does any attaching, so viewGroup must be
        // non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.zm_fragment_pbx_call_feedback, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmFragmentPbxCallFeedbackBinding(ConstraintLayout rootView, TextView askTitle, Button btnCancel, Button btnSubmit, View divider, AppCompatEditText edtFeedback, Group gpAsk, Group gpWhatWrong, ZMPrismLinearLayout llGreat, ZMPrismLinearLayout llHadIssues, Barrier topBarBarrier, TextView tvReachedLimit, TextView whatWrongTitle) {
        this.rootView = rootView;
        this.askTitle = askTitle;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.divider = divider;
        this.edtFeedback = edtFeedback;
        this.gpAsk = gpAsk;
        this.gpWhatWrong = gpWhatWrong;
        this.llGreat = llGreat;
        this.llHadIssues = llHadIssues;
        this.topBarBarrier = topBarBarrier;
        this.tvReachedLimit = tvReachedLimit;
        this.whatWrongTitle = whatWrongTitle;
    }

    /**
     * Lookup order is askTitle, btnCancel, btnSubmit, divider, edtFeedback, gpAsk, gpWhatWrong,
     * llGreat, llHadIssues, topBarBarrier, tvReachedLimit, whatWrongTitle; the first null ends
     * binding.
     */
    public static ZmFragmentPbxCallFeedbackBinding bind(View view) {
        // id holds the last looked-up view id so a missing view can be reported
        int id = R.id.askTitle;
        TextView askTitle = (TextView) ViewBindings.findChildViewById(view, id);
        if (askTitle != null) {
            id = R.id.btnCancel;
            Button btnCancel = (Button) ViewBindings.findChildViewById(view, id);
            if (btnCancel != null) {
                id = R.id.btnSubmit;
                Button btnSubmit = (Button) ViewBindings.findChildViewById(view, id);
                // Declared outside the if so that the value assigned inside the condition stays in
                // scope for the constructor call.
                View divider;
                // Two checks share one condition. Because && short-circuits, a null btnSubmit
                // skips the divider search and leaves id naming btnSubmit. When btnSubmit exists,
                // id is switched to divider before that lookup, so a missing divider is reported
                // as divider.
                if (btnSubmit != null && (divider = ViewBindings.findChildViewById(view, (id = R.id.divider))) != null) {
                    id = R.id.edtFeedback;
                    AppCompatEditText edtFeedback = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
                    if (edtFeedback != null) {
                        id = R.id.gpAsk;
                        Group gpAsk = (Group) ViewBindings.findChildViewById(view, id);
                        if (gpAsk != null) {
                            id = R.id.gpWhatWrong;
                            Group gpWhatWrong = (Group) ViewBindings.findChildViewById(view, id);
                            if (gpWhatWrong != null) {
                                id = R.id.llGreat;
                                ZMPrismLinearLayout llGreat = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                                if (llGreat != null) {
                                    id = R.id.llHadIssues;
                                    ZMPrismLinearLayout llHadIssues = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (llHadIssues != null) {
                                        id = R.id.topBarBarrier;
                                        Barrier topBarBarrier = (Barrier) ViewBindings.findChildViewById(view, id);
                                        if (topBarBarrier != null) {
                                            id = R.id.tvReachedLimit;
                                            TextView tvReachedLimit = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvReachedLimit != null) {
                                                id = R.id.whatWrongTitle;
                                                TextView whatWrongTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (whatWrongTitle != null) {
                                                    // The root is cast to ConstraintLayout, so a root of
                                                    // another type throws a cast error even after all
                                                    // twelve lookups succeed.
                                                    return new ZmFragmentPbxCallFeedbackBinding((ConstraintLayout) view, askTitle, btnCancel, btnSubmit, divider, edtFeedback, gpAsk, gpWhatWrong, llGreat, llHadIssues, topBarBarrier, tvReachedLimit, whatWrongTitle);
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
        // The message names only the one lookup that failed; for example, a layout lacking just
        // tvReachedLimit reports that id, and later views such as whatWrongTitle are never
        // searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
