/*
 * Inflates the zm_sip_diagnostics_problem layout and keeps typed references to its root
 * LinearLayout, a back button, a RecyclerView, a title bar, a title text view and a tip text view.
 * Either inflate overload leads to bind, which finds these children by id in a fixed order and
 * builds the binding only when every one is present; the first absent id ends the process with a
 * NullPointerException that names it.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmSipDiagnosticsProblemBinding implements ViewBinding {
    @NonNull
    public final Button btnBack;
    @NonNull
    public final RecyclerView listProblemIssue;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;
    @NonNull
    public final ZMDynTextSizeTextView txtTitle;
    @NonNull
    public final TextView zmProblemTipView;

    @NonNull
    public static ZmSipDiagnosticsProblemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmSipDiagnosticsProblemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so that the value returned is the layout root and not the
        // parent; attaching, when asked for, happens on the next line.
        View view = layoutInflater.inflate(R.layout.zm_sip_diagnostics_problem, viewGroup, false);
        if (attachToParent) {
            // A null parent together with attachToParent true throws NullPointerException at this
            // call.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so bind is the only caller, and it passes only non-null views.
     */
    private ZmSipDiagnosticsProblemBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack, @NonNull RecyclerView listProblemIssue, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ZMDynTextSizeTextView txtTitle, @NonNull TextView zmProblemTipView) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.listProblemIssue = listProblemIssue;
        this.panelTitleBar = panelTitleBar;
        this.txtTitle = txtTitle;
        this.zmProblemTipView = zmProblemTipView;
    }

    @NonNull
    public static ZmSipDiagnosticsProblemBinding bind(@NonNull View view) {
        // Lookups go btnBack, list_problem_issue, panelTitleBar, txtTitle, zm_problem_tip_view;
        // for example, if only the tip view is missing, the four before it succeed and the error
        // names zm_problem_tip_view.
        int id = R.id.btnBack;
        Button btnBack = (Button) ViewBindings.findChildViewById(view, id);
        if (btnBack != null) {
            id = R.id.list_problem_issue;
            RecyclerView listProblemIssue = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (listProblemIssue != null) {
                id = R.id.panelTitleBar;
                ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(view, id);
                if (panelTitleBar != null) {
                    id = R.id.txtTitle;
                    // txtTitle must be a ZMDynTextSizeTextView in the layout, or this cast throws
                    // ClassCastException.
                    ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(view, id);
                    if (txtTitle != null) {
                        id = R.id.zm_problem_tip_view;
                        TextView zmProblemTipView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (zmProblemTipView != null) {
                            // The root cast to LinearLayout is checked only here, after all
                            // children have been found.
                            return new ZmSipDiagnosticsProblemBinding((LinearLayout) view, btnBack, listProblemIssue, panelTitleBar, txtTitle, zmProblemTipView);
                        }
                    }
                }
            }
        }
        // Reached only through a null lookup; id holds the id of that lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
