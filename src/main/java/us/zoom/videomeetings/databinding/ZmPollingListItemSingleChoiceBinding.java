/*
 * Binds the single-choice row: a ConstraintLayout root with a divider, two image views, two
 * barriers and a text view. inflate builds the view tree and hands it to bind, which resolves the
 * six children in a fixed order and stops at the first absent one. The resulting instance exposes
 * each child as a final field, with getRoot returning the root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmPollingListItemSingleChoiceBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View divider;

  public final ImageView imgCheck;

  public final ImageView imgCorrect;

  /**
   * Barrier is a ConstraintLayout helper whose position follows the edge of the views it
   * references; it has no content of its own.
   */
  public final Barrier leftBarrier;

  public final Barrier rightBarrier;

  public final ZMCommonTextView txtContent;

  public static ZmPollingListItemSingleChoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmPollingListItemSingleChoiceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false still lets the inflater build layout parameters for the root
    // from it, while attachment is left to the addView below.
    View root = inflater.inflate(R.layout.zm_polling_list_item_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ZmPollingListItemSingleChoiceBinding(ConstraintLayout rootView,
      View divider, ImageView imgCheck, ImageView imgCorrect,
      Barrier leftBarrier, Barrier rightBarrier,
      ZMCommonTextView txtContent) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgCheck = imgCheck;
    this.imgCorrect = imgCorrect;
    this.leftBarrier = leftBarrier;
    this.rightBarrier = rightBarrier;
    this.txtContent = txtContent;
  }

  /**
   * Six lookups run in field order; if imgCorrect is absent, id equals R.id.imgCorrect at the
   * break and the exception reports that name, leaving leftBarrier, rightBarrier and txtContent
   * unchecked.
   */
  public static ZmPollingListItemSingleChoiceBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.imgCorrect;
      ImageView imgCorrect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCorrect == null) {
        break missingId;
      }

      id = R.id.leftBarrier;
      // Barriers carry IDs like other children, so a layout that drops either barrier fails
      // binding just as it would for a visible view.
      Barrier leftBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (leftBarrier == null) {
        break missingId;
      }

      id = R.id.rightBarrier;
      Barrier rightBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (rightBarrier == null) {
        break missingId;
      }

      id = R.id.txtContent;
      ZMCommonTextView txtContent = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      return new ZmPollingListItemSingleChoiceBinding((ConstraintLayout) rootView, divider,
          imgCheck, imgCorrect, leftBarrier, rightBarrier, txtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
