/*
 * Binds the radio-button template layout: a LinearLayout root holding a RadioGroup, an error icon
 * and a progress bar. Both inflate methods create the root detached, attach it only when
 * attachToParent is true, and pass it to bind. bind resolves the three children in the order
 * group, error icon, progress bar. The first missing one ends binding with a NullPointerException
 * that names its id, so a returned binding always has every field set.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmMmMessageTemplateRadiobuttonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final fields give callers direct access; each is set once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final RadioGroup templateRadioGroup;

  @NonNull
  public final ImageView templateRadioGroupError;

  @NonNull
  public final ProgressBar templateRadioGroupProgress;

  @NonNull
  public static ZmMmMessageTemplateRadiobuttonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so it carries no layout params from a container until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmMessageTemplateRadiobuttonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the add happens through addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_mm_message_template_radiobutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmMmMessageTemplateRadiobuttonBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup templateRadioGroup, @NonNull ImageView templateRadioGroupError,
      @NonNull ProgressBar templateRadioGroupProgress) {
    this.rootView = rootView;
    this.templateRadioGroup = templateRadioGroup;
    this.templateRadioGroupError = templateRadioGroupError;
    this.templateRadioGroupProgress = templateRadioGroupProgress;
  }

  @NonNull
  public static ZmMmMessageTemplateRadiobuttonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if the group and the error icon exist but the progress bar does not, id ends as
    // R.id.templateRadioGroupProgress and the message ends with that id's resource name.
    missingId: {
      id = R.id.templateRadioGroup;
      RadioGroup templateRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (templateRadioGroup == null) {
        break missingId;
      }

      id = R.id.templateRadioGroupError;
      ImageView templateRadioGroupError = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (templateRadioGroupError == null) {
        break missingId;
      }

      id = R.id.templateRadioGroupProgress;
      ProgressBar templateRadioGroupProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (templateRadioGroupProgress == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even after all
      // three lookups have succeeded.
      return new ZmMmMessageTemplateRadiobuttonBinding((LinearLayout) rootView, templateRadioGroup,
          templateRadioGroupError, templateRadioGroupProgress);
    }
    // getResourceName gives the package:type/entry name for the id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
