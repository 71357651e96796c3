/*
 * Binds a summary panel layout whose ZMPrismLinearLayout root contains a frame container and a
 * summary layout with three title and content pairs, the step content being a
 * NextStepInfoNotClickView. inflate loads the layout and forwards the root to bind, which resolves
 * each child by id in a fixed order, takes the root itself as panelView and builds the binding
 * through the private constructor. The first absent child stops the lookups and raises a
 * NullPointerException naming its id, so a partial binding is never returned.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;



import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;
import us.zoom.zphone.ui.common.NextStepInfoNotClickView;

public final class ZmSipInTransferAiSummaryPanelBinding implements ViewBinding {
  private final ZMPrismLinearLayout rootView;

  /**
   * Looked up first, so a layout lacking it fails before any other child is checked.
   */
  public final ZMPrismFrameLayout container;

  public final ZMPrismLinearLayout panelView;

  public final ZMPrismLinearLayout transferSummaryLayout;

  public final ZMPrismTextView transferSummaryRecapContent;

  public final ZMPrismTextView transferSummaryRecapTitle;

  public final NextStepInfoNotClickView transferSummaryStepContent;

  public final ZMPrismTextView transferSummaryStepTitle;

  public final ZMPrismTextView transferSummarySummaryContent;

  public final ZMPrismTextView transferSummarySummaryTitle;

  private ZmSipInTransferAiSummaryPanelBinding(ZMPrismLinearLayout rootView,
      ZMPrismFrameLayout container, ZMPrismLinearLayout panelView,
      ZMPrismLinearLayout transferSummaryLayout,
      ZMPrismTextView transferSummaryRecapContent,
      ZMPrismTextView transferSummaryRecapTitle,
      NextStepInfoNotClickView transferSummaryStepContent,
      ZMPrismTextView transferSummaryStepTitle,
      ZMPrismTextView transferSummarySummaryContent,
      ZMPrismTextView transferSummarySummaryTitle) {
    this.rootView = rootView;
    this.container = container;
    this.panelView = panelView;
    this.transferSummaryLayout = transferSummaryLayout;
    this.transferSummaryRecapContent = transferSummaryRecapContent;
    this.transferSummaryRecapTitle = transferSummaryRecapTitle;
    this.transferSummaryStepContent = transferSummaryStepContent;
    this.transferSummaryStepTitle = transferSummaryStepTitle;
    this.transferSummarySummaryContent = transferSummarySummaryContent;
    this.transferSummarySummaryTitle = transferSummarySummaryTitle;
  }

  @Override
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  public static ZmSipInTransferAiSummaryPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; the root is inflated detached and then added
   * by hand so that bind receives the layout root.
   */
  public static ZmSipInTransferAiSummaryPanelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_sip_in_transfer_ai_summary_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmSipInTransferAiSummaryPanelBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.container;
      ZMPrismFrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Reaching here means the container lookup succeeded, so rootView is a non-null ViewGroup;
      // it is taken by cast because the lookups only search descendants.
      ZMPrismLinearLayout panelView = (ZMPrismLinearLayout) rootView;

      // Ids in this layout use underscores while the fields use camel case; for example,
      // transfer_summary_layout is stored as transferSummaryLayout.
      id = R.id.transfer_summary_layout;
      ZMPrismLinearLayout transferSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferSummaryLayout == null) {
        break missingId;
      }

      id = R.id.transfer_summary_recap_content;
      ZMPrismTextView transferSummaryRecapContent = ViewBindings.findChildViewById(rootView, id);
      if (transferSummaryRecapContent == null) {
        break missingId;
      }

      id = R.id.transfer_summary_recap_title;
      ZMPrismTextView transferSummaryRecapTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferSummaryRecapTitle == null) {
        break missingId;
      }

      id = R.id.transfer_summary_step_content;
      // Typed as NextStepInfoNotClickView; a view of another type under this id throws
      // ClassCastException at this assignment.
      NextStepInfoNotClickView transferSummaryStepContent = ViewBindings.findChildViewById(rootView, id);
      if (transferSummaryStepContent == null) {
        break missingId;
      }

      id = R.id.transfer_summary_step_title;
      ZMPrismTextView transferSummaryStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferSummaryStepTitle == null) {
        break missingId;
      }

      id = R.id.transfer_summary_summary_content;
      ZMPrismTextView transferSummarySummaryContent = ViewBindings.findChildViewById(rootView, id);
      if (transferSummarySummaryContent == null) {
        break missingId;
      }

      id = R.id.transfer_summary_summary_title;
      ZMPrismTextView transferSummarySummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferSummarySummaryTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with panelView and rootView being the
      // same object.
      return new ZmSipInTransferAiSummaryPanelBinding((ZMPrismLinearLayout) rootView, container,
          panelView, transferSummaryLayout, transferSummaryRecapContent, transferSummaryRecapTitle,
          transferSummaryStepContent, transferSummaryStepTitle, transferSummarySummaryContent,
          transferSummarySummaryTitle);
    }
    // Example: if transfer_summary_step_content is missing, id still holds that id, and the
    // message reads Missing required view with ID: followed by the package name and
    // :id/transfer_summary_step_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
