/*
 * Gives typed access to the views of the zm_qa_dialog_answer layout: a send button, a checkbox
 * with its surrounding row, an edit field, a close image, a question text and a divider. Both
 * inflate overloads build the view tree and pass its root to bind. bind resolves all seven
 * children in a fixed order and only then calls the private constructor. A missing child ends in a
 * NullPointerException that names its resource, so a caller never receives a partly filled
 * binding.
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


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.videomeetings.R;

public final class ZmQaDialogAnswerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ZMTextButton btnSend;

  public final CheckBox chkPrivately;

  public final EditText edtContent;

  public final ImageView imgClose;

  public final LinearLayout optionPrivately;

  public final ZMCommonTextView txtQuestion;

  public final View viewDivider;

  /**
   * Private, with bind as its only caller, so each field is set once from a view that bind has
   * already found to be non-null.
   */
  private ZmQaDialogAnswerBinding(RelativeLayout rootView,
      ZMTextButton btnSend, CheckBox chkPrivately, EditText edtContent,
      ImageView imgClose, LinearLayout optionPrivately,
      ZMCommonTextView txtQuestion, View viewDivider) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.chkPrivately = chkPrivately;
    this.edtContent = edtContent;
    this.imgClose = imgClose;
    this.optionPrivately = optionPrivately;
    this.txtQuestion = txtQuestion;
    this.viewDivider = viewDivider;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ZmQaDialogAnswerBinding inflate(LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static ZmQaDialogAnswerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than the parent, and
    // attaching is done by hand below. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.zm_qa_dialog_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmQaDialogAnswerBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.btnSend;
      ZMTextButton btnSend = (ZMTextButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.chkPrivately;
      CheckBox chkPrivately = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (chkPrivately == null) {
        break missingId;
      }

      id = R.id.edtContent;
      EditText edtContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.optionPrivately;
      LinearLayout optionPrivately = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionPrivately == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      ZMCommonTextView txtQuestion = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a root of another type passes every lookup and then
      // throws ClassCastException here.
      return new ZmQaDialogAnswerBinding((RelativeLayout) rootView, btnSend, chkPrivately,
          edtContent, imgClose, optionPrivately, txtQuestion, viewDivider);
    }
    // Lookup order decides which id is reported: if both btnSend and imgClose are absent, the
    // block exits at btnSend. getResourceName gives a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
