/*
 * Gives typed access to the five views of the zm_qa_dialog_ask layout: a send button, a checkbox
 * and its row, a question field and a close image. Inflation and binding meet in bind, which
 * requires every child and builds the object only when all five are found. Otherwise it throws
 * with the missing resource's name.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;


import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.videomeetings.R;

public final class ZmQaDialogAskBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ZMTextButton btnSend;

  public final CheckBox chkAnonymously;

  public final EditText edtQuestion;

  public final ImageView imgClose;

  public final LinearLayout optionAnonymously;

  /**
   * Reached only from bind, so none of the stored views is null.
   */
  private ZmQaDialogAskBinding(RelativeLayout rootView, ZMTextButton btnSend,
      CheckBox chkAnonymously, EditText edtQuestion,
      ImageView imgClose, LinearLayout optionAnonymously) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.chkAnonymously = chkAnonymously;
    this.edtQuestion = edtQuestion;
    this.imgClose = imgClose;
    this.optionAnonymously = optionAnonymously;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ZmQaDialogAskBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmQaDialogAskBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View as this layout's root, which bind
    // needs. A given parent still supplies layout params before the optional addView.
    View root = inflater.inflate(R.layout.zm_qa_dialog_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmQaDialogAskBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.btnSend;
      // findChildViewById searches each direct child of rootView and that child's descendants,
      // never rootView itself. It returns null when rootView is not a ViewGroup, so a bare View
      // passed as the root is reported as missing btnSend.
      ZMTextButton btnSend = (ZMTextButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.chkAnonymously;
      CheckBox chkAnonymously = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (chkAnonymously == null) {
        break missingId;
      }

      id = R.id.edtQuestion;
      EditText edtQuestion = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtQuestion == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.optionAnonymously;
      LinearLayout optionAnonymously = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionAnonymously == null) {
        break missingId;
      }

      return new ZmQaDialogAskBinding((RelativeLayout) rootView, btnSend, chkAnonymously,
          edtQuestion, imgClose, optionAnonymously);
    }
    // Reached only through a break, with id still holding the view that was not found. For
    // example, id is R.id.edtQuestion if the first two lookups succeeded and the third failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
