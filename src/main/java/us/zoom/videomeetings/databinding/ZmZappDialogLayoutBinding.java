/*
 * Binds the zapp dialog layout: a ConstraintLayout root holding a content panel, two levels of
 * content text and a negative and a positive button. inflate creates the root and hands it to
 * bind, which finds each child by id and builds the binding through the private constructor. Any
 * missing child aborts binding with a NullPointerException naming that id, so callers can use
 * every field without null checks.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class ZmZappDialogLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout contentPanel;

  public final ZMTextView firstLevelContentText;

  public final Button negativeButton;

  public final Button positiveButton;

  public final ZMTextView secondLevelContentText;

  /**
   * Refers to the root view itself, the same object getRoot returns, not to a separate child.
   */
  public final ConstraintLayout zappDialogRoot;

  private ZmZappDialogLayoutBinding(ConstraintLayout rootView,
      ConstraintLayout contentPanel, ZMTextView firstLevelContentText,
      Button negativeButton, Button positiveButton,
      ZMTextView secondLevelContentText, ConstraintLayout zappDialogRoot) {
    this.rootView = rootView;
    this.contentPanel = contentPanel;
    this.firstLevelContentText = firstLevelContentText;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.secondLevelContentText = secondLevelContentText;
    this.zappDialogRoot = zappDialogRoot;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ZmZappDialogLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmZappDialogLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_zapp_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in this order: contentPanel, firstLevelContentText, negative_button,
   * positiveButton, secondLevelContentText. When several are absent, only the earliest in that
   * order appears in the exception.
   */
  public static ZmZappDialogLayoutBinding bind(View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.contentPanel;
      ConstraintLayout contentPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.firstLevelContentText;
      ZMTextView firstLevelContentText = (ZMTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstLevelContentText == null) {
        break missingId;
      }

      id = R.id.negative_button;
      Button negativeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.secondLevelContentText;
      ZMTextView secondLevelContentText = (ZMTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondLevelContentText == null) {
        break missingId;
      }

      // The root is cast only after all five children are found. A non-ConstraintLayout root that
      // has every child fails with ClassCastException, while one lacking a child fails with the
      // missing-view exception first.
      ConstraintLayout zappDialogRoot = (ConstraintLayout) rootView;

      // The root is passed twice, as rootView and as zappDialogRoot, so both fields hold the same
      // view.
      return new ZmZappDialogLayoutBinding((ConstraintLayout) rootView, contentPanel,
          firstLevelContentText, negativeButton, positiveButton, secondLevelContentText,
          zappDialogRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
