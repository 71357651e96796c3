/*
 * Binds the views of the date-picker template layout: a LinearLayout root holding an error icon, a
 * progress bar and a text view. Callers either inflate the layout through one of the two inflate
 * methods or hand an existing root to bind. Both paths end in bind, which looks up the three
 * children by id and builds the binding from them. A missing child stops binding with a
 * NullPointerException that names the absent id, so a caller never gets a partly filled binding.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmMmMessageTemplateDatepickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final: callers work on these views directly, and each is set once, in the
   * constructor.
   */
  @NonNull
  public final ImageView templateDatePickerError;

  @NonNull
  public final ProgressBar templateDatePickerProgress;

  @NonNull
  public final TextView templateDateTxt;

  @NonNull
  public static ZmMmMessageTemplateDatepickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmMessageTemplateDatepickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for parent
    // without adding the view. The add is done below, and only when asked; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.zm_mm_message_template_datepicker, parent, false);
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

  private ZmMmMessageTemplateDatepickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView templateDatePickerError, @NonNull ProgressBar templateDatePickerProgress,
      @NonNull TextView templateDateTxt) {
    this.rootView = rootView;
    this.templateDatePickerError = templateDatePickerError;
    this.templateDatePickerProgress = templateDatePickerProgress;
    this.templateDateTxt = templateDateTxt;
  }

  @NonNull
  public static ZmMmMessageTemplateDatepickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in the order error icon, progress bar, text. If both the icon and the text were
    // missing, the message would name only templateDatePickerError, the first failure.
    missingId: {
      id = R.id.templateDatePickerError;
      ImageView templateDatePickerError = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (templateDatePickerError == null) {
        break missingId;
      }

      id = R.id.templateDatePickerProgress;
      ProgressBar templateDatePickerProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (templateDatePickerProgress == null) {
        break missingId;
      }

      id = R.id.templateDateTxt;
      TextView templateDateTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (templateDateTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ZmMmMessageTemplateDatepickerBinding((LinearLayout) rootView,
          templateDatePickerError, templateDatePickerProgress, templateDateTxt);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
