/*
 * Binds the disclaimer_message_view_layout tree, rooted at a ConstraintLayout, to public fields
 * for its container, icons, title, checkbox and OK button. bind finds six children by id in a
 * fixed order and stops at the first absent one with a NullPointerException naming it. Otherwise
 * it builds the binding through the private constructor, and both inflate overloads end in bind.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class DisclaimerMessageViewLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView bottomOverlapEffect;

  /**
   * Looked up as a child, so it is a separate view from the root returned by getRoot.
   */
  public final ConstraintLayout disclaimerContainer;

  public final ImageView infoIcon;

  public final Button okButton;

  public final CheckBox option;

  public final TextView title;

  private DisclaimerMessageViewLayoutBinding(final ConstraintLayout rootView,
      final ImageView bottomOverlapEffect,
      final ConstraintLayout disclaimerContainer, final ImageView infoIcon,
      final Button okButton, final CheckBox option,
      final TextView title) {
    this.rootView = rootView;
    this.bottomOverlapEffect = bottomOverlapEffect;
    this.disclaimerContainer = disclaimerContainer;
    this.infoIcon = infoIcon;
    this.okButton = okButton;
    this.option = option;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have no container to build parameters from, and
   * the caller must attach getRoot itself.
   */
  public static DisclaimerMessageViewLayoutBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DisclaimerMessageViewLayoutBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.disclaimer_message_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Passing a view that is not a ViewGroup makes every lookup return null, so the first one,
   * bottomOverlapEffect, is reported as missing.
   */
  public static DisclaimerMessageViewLayoutBinding bind(final View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.bottomOverlapEffect;
      final ImageView bottomOverlapEffect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomOverlapEffect == null) {
        break missingId;
      }

      id = R.id.disclaimerContainer;
      final ConstraintLayout disclaimerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (disclaimerContainer == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      final ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.okButton;
      final Button okButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.option;
      final CheckBox option = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      // This is the last lookup: if only title is absent, the error names title after all five
      // earlier children were found.
      id = R.id.title;
      final TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DisclaimerMessageViewLayoutBinding((ConstraintLayout) rootView, bottomOverlapEffect,
          disclaimerContainer, infoIcon, okButton, option, title);
    }
    // getResourceName yields the qualified name of the id that the break left in id.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
