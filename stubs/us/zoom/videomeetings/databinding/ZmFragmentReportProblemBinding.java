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

/** The view binding of {@code R.layout.zm_fragment_report_problem} (its generated class is in no file; written from its screen). */
public final class ZmFragmentReportProblemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final us.zoom.prism.topbar.ZMPrismDefaultTopBar topBar;

    @NonNull
    public final us.zoom.prism.text.ZMPrismTextView tvErrorCode;

    @NonNull
    public final us.zoom.prism.text.ZMPrismTextView tvErrorDescription;

    @NonNull
    public final android.view.ViewStub viewStubCallInfo;

    @NonNull
    public final us.zoom.prism.text.textfield.ZMPrismTextField edtProblemDescription;

    @NonNull
    public final android.widget.LinearLayout layoutShareLogFiles;

    @NonNull
    public final us.zoom.prism.text.ZMPrismTextView tvShareLogFiles;

    @NonNull
    public final us.zoom.prism.prismswitch.ZMPrismToggle switchShareLogFiles;

    @NonNull
    public final LayoutReportProblemActionsBinding layoutReportProblemActions;

    private ZmFragmentReportProblemBinding(LinearLayout rootView, us.zoom.prism.topbar.ZMPrismDefaultTopBar topBar, us.zoom.prism.text.ZMPrismTextView tvErrorCode, us.zoom.prism.text.ZMPrismTextView tvErrorDescription, android.view.ViewStub viewStubCallInfo, us.zoom.prism.text.textfield.ZMPrismTextField edtProblemDescription, android.widget.LinearLayout layoutShareLogFiles, us.zoom.prism.text.ZMPrismTextView tvShareLogFiles, us.zoom.prism.prismswitch.ZMPrismToggle switchShareLogFiles, LayoutReportProblemActionsBinding layoutReportProblemActions) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.tvErrorCode = tvErrorCode;
        this.tvErrorDescription = tvErrorDescription;
        this.viewStubCallInfo = viewStubCallInfo;
        this.edtProblemDescription = edtProblemDescription;
        this.layoutShareLogFiles = layoutShareLogFiles;
        this.tvShareLogFiles = tvShareLogFiles;
        this.switchShareLogFiles = switchShareLogFiles;
        this.layoutReportProblemActions = layoutReportProblemActions;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZmFragmentReportProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_fragment_report_problem, parent, false);
        // A true attachToParent with a null parent adds nothing in this stub, whereas the
        // generated view binding calls addView on the parent without a null check and so throws.
        if (attachToParent && parent != null) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ZmFragmentReportProblemBinding bind(@NonNull View rootView) {
        us.zoom.prism.topbar.ZMPrismDefaultTopBar topBar = ViewBindings.findChildViewById(rootView, R.id.topBar);
        if (topBar == null) throw missing(rootView, R.id.topBar);
        us.zoom.prism.text.ZMPrismTextView tvErrorCode = ViewBindings.findChildViewById(rootView, R.id.tvErrorCode);
        if (tvErrorCode == null) throw missing(rootView, R.id.tvErrorCode);
        us.zoom.prism.text.ZMPrismTextView tvErrorDescription = ViewBindings.findChildViewById(rootView, R.id.tvErrorDescription);
        if (tvErrorDescription == null) throw missing(rootView, R.id.tvErrorDescription);
        android.view.ViewStub viewStubCallInfo = ViewBindings.findChildViewById(rootView, R.id.viewStubCallInfo);
        if (viewStubCallInfo == null) throw missing(rootView, R.id.viewStubCallInfo);
        us.zoom.prism.text.textfield.ZMPrismTextField edtProblemDescription = ViewBindings.findChildViewById(rootView, R.id.edtProblemDescription);
        if (edtProblemDescription == null) throw missing(rootView, R.id.edtProblemDescription);
        android.widget.LinearLayout layoutShareLogFiles = ViewBindings.findChildViewById(rootView, R.id.layoutShareLogFiles);
        if (layoutShareLogFiles == null) throw missing(rootView, R.id.layoutShareLogFiles);
        us.zoom.prism.text.ZMPrismTextView tvShareLogFiles = ViewBindings.findChildViewById(rootView, R.id.tvShareLogFiles);
        if (tvShareLogFiles == null) throw missing(rootView, R.id.tvShareLogFiles);
        us.zoom.prism.prismswitch.ZMPrismToggle switchShareLogFiles = ViewBindings.findChildViewById(rootView, R.id.switchShareLogFiles);
        if (switchShareLogFiles == null) throw missing(rootView, R.id.switchShareLogFiles);
        View layoutReportProblemActionsView = ViewBindings.findChildViewById(rootView, R.id.layoutReportProblemActions);
        if (layoutReportProblemActionsView == null) throw missing(rootView, R.id.layoutReportProblemActions);
        return new ZmFragmentReportProblemBinding((LinearLayout) rootView, topBar, tvErrorCode, tvErrorDescription, viewStubCallInfo, edtProblemDescription, layoutShareLogFiles, tvShareLogFiles, switchShareLogFiles, LayoutReportProblemActionsBinding.bind(layoutReportProblemActionsView));
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
