/*
 * Binds the zm_call_summary_edit_next_steps layout, whose ZMPrismLinearLayout root holds a delete
 * icon and an editable text field, to typed fields. inflate creates the tree and delegates to
 * bind. bind resolves the two children in order and either wraps them in a new binding or throws
 * NullPointerException naming the first one missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismEditText;
import us.zoom.videomeetings.R;

public final class ZmCallSummaryEditNextStepsBinding implements ViewBinding {
  @NonNull
  private final ZMPrismLinearLayout rootView;

  @NonNull
  public final ZMPrismImageView summaryNextStepDelete;

  @NonNull
  public final ZMPrismEditText summaryNextStepEditContent;

  private ZmCallSummaryEditNextStepsBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMPrismImageView summaryNextStepDelete,
      @NonNull ZMPrismEditText summaryNextStepEditContent) {
    this.rootView = rootView;
    this.summaryNextStepDelete = summaryNextStepDelete;
    this.summaryNextStepEditContent = summaryNextStepEditContent;
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmCallSummaryEditNextStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmCallSummaryEditNextStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the parent is used only for layout
    // parameters. The attach is done afterwards through addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.zm_call_summary_edit_next_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmCallSummaryEditNextStepsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.summary_next_step_delete;
      ZMPrismImageView summaryNextStepDelete = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (summaryNextStepDelete == null) {
        break missingId;
      }

      id = R.id.summary_next_step_edit_content;
      // The edit field is checked only after the delete icon is found, so when both are missing
      // only summary_next_step_delete appears in the exception message.
      ZMPrismEditText summaryNextStepEditContent = (ZMPrismEditText) ViewBindings.findChildViewById(rootView, id);
      if (summaryNextStepEditContent == null) {
        break missingId;
      }

      // The root is cast to ZMPrismLinearLayout last, after both lookups, so a mismatched root
      // type surfaces as ClassCastException rather than as a missing-view error.
      return new ZmCallSummaryEditNextStepsBinding((ZMPrismLinearLayout) rootView,
          summaryNextStepDelete, summaryNextStepEditContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
