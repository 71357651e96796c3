/*
 * Binds the quick-fix screen's views and the included report-actions layout, which gets its own
 * binding from the view with that id; a missing id throws a NullPointerException naming it.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import us.zoom.videomeetings.R;

/** The view binding of {@code R.layout.zm_fragment_report_issue_quick_fix} (its generated class is in no file; written from its screen). */
public final class ZmFragmentReportIssueQuickFixBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final us.zoom.prism.topbar.ZMPrismDefaultTopBar topBar;

    @NonNull
    public final us.zoom.prism.image.ZMPrismImageView ivToolsIllustration;

    @NonNull
    public final us.zoom.prism.text.ZMPrismTextView tvTitle;

    @NonNull
    public final us.zoom.prism.text.ZMPrismTextView tvSubtitle;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewQuickFixes;

    @NonNull
    public final LayoutReportProblemActionsBinding layoutReportProblemActions;

    private ZmFragmentReportIssueQuickFixBinding(LinearLayout rootView, us.zoom.prism.topbar.ZMPrismDefaultTopBar topBar, us.zoom.prism.image.ZMPrismImageView ivToolsIllustration, us.zoom.prism.text.ZMPrismTextView tvTitle, us.zoom.prism.text.ZMPrismTextView tvSubtitle, androidx.recyclerview.widget.RecyclerView recyclerViewQuickFixes, LayoutReportProblemActionsBinding layoutReportProblemActions) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.ivToolsIllustration = ivToolsIllustration;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.recyclerViewQuickFixes = recyclerViewQuickFixes;
        this.layoutReportProblemActions = layoutReportProblemActions;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZmFragmentReportIssueQuickFixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_fragment_report_issue_quick_fix, parent, false);
        // As in the other bindings here, a null parent with attachToParent true leaves the root
        // unattached, where the generated code throws on addView.
        if (attachToParent && parent != null) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ZmFragmentReportIssueQuickFixBinding bind(@NonNull View rootView) {
        us.zoom.prism.topbar.ZMPrismDefaultTopBar topBar = ViewBindings.findChildViewById(rootView, R.id.topBar);
        if (topBar == null) throw missing(rootView, R.id.topBar);
        us.zoom.prism.image.ZMPrismImageView ivToolsIllustration = ViewBindings.findChildViewById(rootView, R.id.ivToolsIllustration);
        if (ivToolsIllustration == null) throw missing(rootView, R.id.ivToolsIllustration);
        us.zoom.prism.text.ZMPrismTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
        if (tvTitle == null) throw missing(rootView, R.id.tvTitle);
        us.zoom.prism.text.ZMPrismTextView tvSubtitle = ViewBindings.findChildViewById(rootView, R.id.tvSubtitle);
        if (tvSubtitle == null) throw missing(rootView, R.id.tvSubtitle);
        androidx.recyclerview.widget.RecyclerView recyclerViewQuickFixes = ViewBindings.findChildViewById(rootView, R.id.recyclerViewQuickFixes);
        if (recyclerViewQuickFixes == null) throw missing(rootView, R.id.recyclerViewQuickFixes);
        View layoutReportProblemActionsView = ViewBindings.findChildViewById(rootView, R.id.layoutReportProblemActions);
        if (layoutReportProblemActionsView == null) throw missing(rootView, R.id.layoutReportProblemActions);
        return new ZmFragmentReportIssueQuickFixBinding((LinearLayout) rootView, topBar, ivToolsIllustration, tvTitle, tvSubtitle, recyclerViewQuickFixes, LayoutReportProblemActionsBinding.bind(layoutReportProblemActionsView));
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
