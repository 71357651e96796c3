/*
 * Wraps the report-problem actions layout, whose ConstraintLayout root holds two ZMPrismButton
 * children, btnRunDiagnostics and btnSubmitReport, and a ZMPrismTextView, tvTryQuickFix. inflate
 * inflates the layout and hands the root to bind, which resolves the children by id and throws
 * NullPointerException naming the first one not found. The root is exposed twice, through getRoot
 * and through the public layoutReportProblemActions field, and both refer to the same object.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class LayoutReportProblemActionsBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ZMPrismButton btnRunDiagnostics;

  public final ZMPrismButton btnSubmitReport;

  /**
   * Same object as rootView. bind assigns it from the cast root rather than from a child lookup,
   * so it can never fail the missing-id check.
   */
  public final ConstraintLayout layoutReportProblemActions;

  public final ZMPrismTextView tvTryQuickFix;

  public static LayoutReportProblemActionsBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static LayoutReportProblemActionsBinding inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean attachToParent) {
    int layoutId = R.layout.layout_report_problem_actions;
    // Passing false keeps inflate returning the new layout root rather than the parent. When
    // attachToParent is true the root is added afterwards, which requires a non-null viewGroup.
    View view = layoutInflater.inflate(layoutId, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(view);
    }
    return bind(view);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private LayoutReportProblemActionsBinding(ConstraintLayout rootView,
      ZMPrismButton btnRunDiagnostics, ZMPrismButton btnSubmitReport,
      ConstraintLayout layoutReportProblemActions,
      ZMPrismTextView tvTryQuickFix) {
    this.rootView = rootView;
    this.btnRunDiagnostics = btnRunDiagnostics;
    this.btnSubmitReport = btnSubmitReport;
    this.layoutReportProblemActions = layoutReportProblemActions;
    this.tvTryQuickFix = tvTryQuickFix;
  }

  public static LayoutReportProblemActionsBinding bind(View rootView) {
    int id;
    // Views are checked in field order. The first null result from findChildViewById leaves the block, and
    // that id is reported.
    missingId: {
      id = R.id.btnRunDiagnostics;
      ZMPrismButton btnRunDiagnostics = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRunDiagnostics == null) { break missingId; }

      id = R.id.btnSubmitReport;
      ZMPrismButton btnSubmitReport = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitReport == null) { break missingId; }

      // No lookup and no id assignment here, because the root itself is this view, so a missing-id
      // report never names it.
      ConstraintLayout layoutReportProblemActions = (ConstraintLayout) rootView;

      id = R.id.tvTryQuickFix;
      ZMPrismTextView tvTryQuickFix = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTryQuickFix == null) { break missingId; }

      return new LayoutReportProblemActionsBinding((ConstraintLayout) rootView,
          btnRunDiagnostics, btnSubmitReport, layoutReportProblemActions, tvTryQuickFix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
