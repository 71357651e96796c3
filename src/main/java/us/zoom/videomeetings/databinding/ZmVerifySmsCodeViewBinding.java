/*
 * Binds a ConstraintLayout root holding six TextViews with the IDs first, second, third, fouth,
 * fifth and sixth. bind checks all six and builds the instance only when each is present;
 * otherwise it throws a NullPointerException naming the first missing one.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmVerifySmsCodeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields are declared in alphabetical order, not in the order their names suggest. The
   * constructor and bind follow the same order, so positional arguments must be matched by name
   * when editing.
   */
  @NonNull
  public final TextView fifth;

  @NonNull
  public final TextView first;

  @NonNull
  public final TextView fouth;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView sixth;

  @NonNull
  public final TextView third;

  /**
   * Parameter order is fifth, first, fouth, second, sixth, third; all are TextViews, so swapping
   * two still compiles without complaint.
   */
  private ZmVerifySmsCodeViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fifth,
      @NonNull TextView first, @NonNull TextView fouth, @NonNull TextView second,
      @NonNull TextView sixth, @NonNull TextView third) {
    this.rootView = rootView;
    this.fifth = fifth;
    this.first = first;
    this.fouth = fouth;
    this.second = second;
    this.sixth = sixth;
    this.third = third;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmVerifySmsCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * bind receives the inflated ConstraintLayout root because the inflater never attaches;
   * attachToParent true needs a non-null parent for addView.
   */
  @NonNull
  public static ZmVerifySmsCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_verify_sms_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run fifth, first, fouth, second, sixth, third, so if first and fifth are both missing
   * the error names fifth.
   */
  @NonNull
  public static ZmVerifySmsCodeViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the missing-view error below when its view is absent.
    int id;
    missingId: {
      id = R.id.fifth;
      TextView fifth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fifth == null) {
        break missingId;
      }

      id = R.id.first;
      TextView first = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.fouth;
      TextView fouth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fouth == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.sixth;
      TextView sixth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sixth == null) {
        break missingId;
      }

      id = R.id.third;
      TextView third = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      // All six were found; a root that is not a ConstraintLayout throws ClassCastException here.
      return new ZmVerifySmsCodeViewBinding((ConstraintLayout) rootView, fifth, first, fouth,
          second, sixth, third);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
