/*
 * Binds the diaclaimer_dialog_layout tree, whose root is a ConstraintLayout, to public fields for
 * its panel, texts and button. inflate builds the tree and passes it to bind, which looks up four
 * children by id and fails with a NullPointerException naming the first missing one.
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

public final class DiaclaimerDialogLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout contentPanel;

  public final ZMTextView contentText;

  /**
   * Refers to the same object as rootView, so getRoot() and dialogRoot can be used
   * interchangeably.
   */
  public final ConstraintLayout dialogRoot;

  public final Button okButton;

  public final ZMTextView titleText;

  private DiaclaimerDialogLayoutBinding(final ConstraintLayout rootView,
      final ConstraintLayout contentPanel, final ZMTextView contentText,
      final ConstraintLayout dialogRoot, final Button okButton,
      final ZMTextView titleText) {
    this.rootView = rootView;
    this.contentPanel = contentPanel;
    this.contentText = contentText;
    this.dialogRoot = dialogRoot;
    this.okButton = okButton;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DiaclaimerDialogLayoutBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DiaclaimerDialogLayoutBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflated unattached, so root is this layout's ConstraintLayout; passing attachToParent true
    // with a null parent throws at addView.
    final View root = inflater.inflate(R.layout.diaclaimer_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DiaclaimerDialogLayoutBinding bind(final View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.contentPanel;
      final ConstraintLayout contentPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.contentText;
      final ZMTextView contentText = (ZMTextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, because findChildViewById only searches
      // below rootView and would never return the root. This step cannot break out, so no id is
      // set for it.
      final ConstraintLayout dialogRoot = (ConstraintLayout) rootView;

      id = R.id.okButton;
      final Button okButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      final ZMTextView titleText = (ZMTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DiaclaimerDialogLayoutBinding((ConstraintLayout) rootView, contentPanel,
          contentText, dialogRoot, okButton, titleText);
    }
    // If contentPanel is absent, the message names contentPanel even when later children are also
    // absent, because the lookups stop at the first failure.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
