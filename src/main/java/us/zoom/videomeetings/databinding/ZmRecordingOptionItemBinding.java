/*
 * Binds a zm_recording_option_item row, whose root is a ZMPrismLinearLayout, to its label and
 * sub-label text views. inflate builds the row and passes it to bind. bind looks up txtLabel and
 * then txtSubLabel, and either returns the binding or throws with the resource name of the first
 * id that was not found. Both children and the root are fixed when the binding is constructed.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmRecordingOptionItemBinding implements ViewBinding {
  /**
   * Both text fields are ZMPrismTextView, so the layout must use that class for these ids, or the
   * cast in bind fails.
   */
  @NonNull
  public final ZMPrismTextView txtLabel;

  @NonNull
  public final ZMPrismTextView txtSubLabel;

  @NonNull
  private final ZMPrismLinearLayout rootView;

  private ZmRecordingOptionItemBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMPrismTextView txtLabel, @NonNull ZMPrismTextView txtSubLabel) {
    this.rootView = rootView;
    this.txtLabel = txtLabel;
    this.txtSubLabel = txtSubLabel;
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    // Returns the ZMPrismLinearLayout row root.
    return rootView;
  }

  @NonNull
  public static ZmRecordingOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a row with no parent, not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmRecordingOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params. Attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_recording_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmRecordingOptionItemBinding bind(@NonNull View rootView) {
    // The first required child view that is missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.txtLabel;
      // The label is checked first, so when both views are absent the error names txtLabel.
      ZMPrismTextView txtLabel = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txtSubLabel;
      ZMPrismTextView txtSubLabel = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubLabel == null) {
        break missingId;
      }

      // The root cast runs after both lookups. A root of another class throws ClassCastException
      // here.
      return new ZmRecordingOptionItemBinding((ZMPrismLinearLayout) rootView, txtLabel, txtSubLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
