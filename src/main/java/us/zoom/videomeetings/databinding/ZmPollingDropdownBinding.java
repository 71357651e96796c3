/*
 * Binds the zm_polling_dropdown layout: a ConstraintLayout root with four required children,
 * namely an image button, a hint text view, an image view and a ConstraintLayout Barrier. inflate
 * inflates the layout, optionally attaches it and hands the root to bind. bind searches for each
 * child in turn and reaches the private constructor only if all four exist. A missing child aborts
 * with a NullPointerException naming its resource, so no partly filled binding is ever returned.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmPollingDropdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDropdown;

  @NonNull
  public final ZMCommonTextView dropDownHint;

  @NonNull
  public final ImageView imgCorrect;

  /**
   * rightBarrier is a ConstraintLayout helper, but it is looked up and null-checked like the
   * visible children, so removing its id from the layout makes bind throw.
   */
  @NonNull
  public final Barrier rightBarrier;

  private ZmPollingDropdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDropdown, @NonNull ZMCommonTextView dropDownHint,
      @NonNull ImageView imgCorrect, @NonNull Barrier rightBarrier) {
    this.rootView = rootView;
    this.btnDropdown = btnDropdown;
    this.dropDownHint = dropDownHint;
    this.imgCorrect = imgCorrect;
    this.rightBarrier = rightBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPollingDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPollingDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation rather than by the inflater, so bind always gets the
    // dropdown's own root view and not the parent.
    View root = inflater.inflate(R.layout.zm_polling_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPollingDropdownBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, btnDropdown first and rightBarrier last, and only the first
    // absent id is reported; if dropDownHint and imgCorrect are both missing, the message names
    // dropDownHint.
    missingId: {
      id = R.id.btnDropdown;
      ImageButton btnDropdown = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDropdown == null) {
        break missingId;
      }

      id = R.id.dropDownHint;
      ZMCommonTextView dropDownHint = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (dropDownHint == null) {
        break missingId;
      }

      id = R.id.imgCorrect;
      ImageView imgCorrect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCorrect == null) {
        break missingId;
      }

      id = R.id.rightBarrier;
      Barrier rightBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (rightBarrier == null) {
        break missingId;
      }

      // All four lookups succeeded; the root cast still throws ClassCastException, not the
      // missing-view message, if the layout's top element is not a ConstraintLayout.
      return new ZmPollingDropdownBinding((ConstraintLayout) rootView, btnDropdown, dropDownHint,
          imgCorrect, rightBarrier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
