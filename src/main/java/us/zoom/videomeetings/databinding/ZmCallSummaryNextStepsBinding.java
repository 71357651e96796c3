/*
 * Binds the zm_call_summary_next_steps layout, a ZMPrismLinearLayout root with a text view and two
 * image views, to typed fields. Both inflate overloads funnel into bind, which searches the root's
 * descendants for three ids in a fixed order. The first absent id is turned into its resource name
 * and thrown as NullPointerException; otherwise the binding is built with all three views.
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
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmCallSummaryNextStepsBinding implements ViewBinding {
  @NonNull
  private final ZMPrismLinearLayout rootView;

  @NonNull
  public final ZMPrismTextView summaryNextStepContent;

  @NonNull
  public final ZMPrismImageView summaryNextStepDot;

  @NonNull
  public final ZMPrismImageView summaryNextStepIcon;

  private ZmCallSummaryNextStepsBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMPrismTextView summaryNextStepContent,
      @NonNull ZMPrismImageView summaryNextStepDot,
      @NonNull ZMPrismImageView summaryNextStepIcon) {
    this.rootView = rootView;
    this.summaryNextStepContent = summaryNextStepContent;
    this.summaryNextStepDot = summaryNextStepDot;
    this.summaryNextStepIcon = summaryNextStepIcon;
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmCallSummaryNextStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmCallSummaryNextStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards means bind always receives the
    // inflated root. With attach true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.zm_call_summary_next_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmCallSummaryNextStepsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.summary_next_step_content;
      // findChildViewById searches below the root, so these ids must sit on descendants, not on
      // the root view itself.
      ZMPrismTextView summaryNextStepContent = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryNextStepContent == null) {
        break missingId;
      }

      id = R.id.summary_next_step_dot;
      // summaryNextStepDot and summaryNextStepIcon share the ZMPrismImageView type. Swapping their
      // ids in the layout would still bind without error, because only the ids tell them apart.
      ZMPrismImageView summaryNextStepDot = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (summaryNextStepDot == null) {
        break missingId;
      }

      id = R.id.summary_next_step_icon;
      ZMPrismImageView summaryNextStepIcon = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (summaryNextStepIcon == null) {
        break missingId;
      }

      return new ZmCallSummaryNextStepsBinding((ZMPrismLinearLayout) rootView, summaryNextStepContent,
          summaryNextStepDot, summaryNextStepIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
