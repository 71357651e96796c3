/*
 * Binds the call-diagnostics screen's top bar, texts, progress bar, card and report button from an
 * inflated root; bind throws a NullPointerException naming the first id it cannot find.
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

/** The view binding of {@code R.layout.zm_fragment_call_diagnostics} (its generated class is in no file; written from its screen). */
public final class ZmFragmentCallDiagnosticsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final us.zoom.prism.topbar.ZMPrismDefaultTopBar topBar;

    @NonNull
    public final us.zoom.prism.text.ZMPrismTextView tvTitle;

    @NonNull
    public final us.zoom.prism.text.ZMPrismTextView tvTestingNetwork;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final us.zoom.prism.layout.ZMPrismLinearLayout layoutDiagnosticCard;

    @NonNull
    public final us.zoom.prism.button.ZMPrismButton btnReportProblem;

    @NonNull
    public final us.zoom.prism.text.ZMPrismTextView tvTryQuickFix;

    private ZmFragmentCallDiagnosticsBinding(LinearLayout rootView, us.zoom.prism.topbar.ZMPrismDefaultTopBar topBar, us.zoom.prism.text.ZMPrismTextView tvTitle, us.zoom.prism.text.ZMPrismTextView tvTestingNetwork, android.widget.ProgressBar progressBar, us.zoom.prism.layout.ZMPrismLinearLayout layoutDiagnosticCard, us.zoom.prism.button.ZMPrismButton btnReportProblem, us.zoom.prism.text.ZMPrismTextView tvTryQuickFix) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.tvTitle = tvTitle;
        this.tvTestingNetwork = tvTestingNetwork;
        this.progressBar = progressBar;
        this.layoutDiagnosticCard = layoutDiagnosticCard;
        this.btnReportProblem = btnReportProblem;
        this.tvTryQuickFix = tvTryQuickFix;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * This stub has only the three-argument inflate, while a generated binding also has
     * inflate(inflater), which inflates with a null parent and does not attach.
     */
    @NonNull
    public static ZmFragmentCallDiagnosticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_fragment_call_diagnostics, parent, false);
        // A null parent with attachToParent true leaves the root unattached here, where the
        // generated binding would throw on addView.
        if (attachToParent && parent != null) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ZmFragmentCallDiagnosticsBinding bind(@NonNull View rootView) {
        us.zoom.prism.topbar.ZMPrismDefaultTopBar topBar = ViewBindings.findChildViewById(rootView, R.id.topBar);
        if (topBar == null) throw missing(rootView, R.id.topBar);
        us.zoom.prism.text.ZMPrismTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
        if (tvTitle == null) throw missing(rootView, R.id.tvTitle);
        us.zoom.prism.text.ZMPrismTextView tvTestingNetwork = ViewBindings.findChildViewById(rootView, R.id.tvTestingNetwork);
        if (tvTestingNetwork == null) throw missing(rootView, R.id.tvTestingNetwork);
        android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
        if (progressBar == null) throw missing(rootView, R.id.progressBar);
        us.zoom.prism.layout.ZMPrismLinearLayout layoutDiagnosticCard = ViewBindings.findChildViewById(rootView, R.id.layoutDiagnosticCard);
        if (layoutDiagnosticCard == null) throw missing(rootView, R.id.layoutDiagnosticCard);
        us.zoom.prism.button.ZMPrismButton btnReportProblem = ViewBindings.findChildViewById(rootView, R.id.btnReportProblem);
        if (btnReportProblem == null) throw missing(rootView, R.id.btnReportProblem);
        us.zoom.prism.text.ZMPrismTextView tvTryQuickFix = ViewBindings.findChildViewById(rootView, R.id.tvTryQuickFix);
        if (tvTryQuickFix == null) throw missing(rootView, R.id.tvTryQuickFix);
        return new ZmFragmentCallDiagnosticsBinding((LinearLayout) rootView, topBar, tvTitle, tvTestingNetwork, progressBar, layoutDiagnosticCard, btnReportProblem, tvTryQuickFix);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
