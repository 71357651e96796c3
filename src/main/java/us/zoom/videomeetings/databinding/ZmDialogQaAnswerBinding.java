/*
 * Binds the zm_dialog_qa_answer layout, a RelativeLayout root, to public fields for its views:
 * question text, answer EditText, send button, close image, chkPrivately checkbox, optionPrivately
 * row and divider. Both inflate overloads end in bind, which looks up the seven children in a
 * fixed order. bind builds the holder only if every child is present, so no field is ever null,
 * and the holder keeps no other state.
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

public final class ZmDialogQaAnswerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ZMTextButton btnSend;

  public final CheckBox chkPrivately;

  public final EditText edtContent;

  public final ImageView imgClose;

  public final LinearLayout optionPrivately;

  public final ZMCommonTextView txtQuestion;

  /**
   * viewDivider is typed as plain View, so bind applies no cast to it and accepts a view of any
   * type with that id.
   */
  public final View viewDivider;

  public static ZmDialogQaAnswerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, so the parent only supplies layout params. addView is
   * called afterwards when attachToParent is true, which needs a non-null parent.
   */
  public static ZmDialogQaAnswerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.zm_dialog_qa_answer, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ZmDialogQaAnswerBinding(RelativeLayout rootView, ZMTextButton btnSend,
      CheckBox chkPrivately, EditText edtContent, ImageView imgClose,
      LinearLayout optionPrivately, ZMCommonTextView txtQuestion,
      View viewDivider) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.chkPrivately = chkPrivately;
    this.edtContent = edtContent;
    this.imgClose = imgClose;
    this.optionPrivately = optionPrivately;
    this.txtQuestion = txtQuestion;
    this.viewDivider = viewDivider;
  }

  public static ZmDialogQaAnswerBinding bind(View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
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

      // txtQuestion, like btnSend, is cast to its own widget class. A view of another class under
      // that id throws ClassCastException rather than the missing-view error.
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

      return new ZmDialogQaAnswerBinding((RelativeLayout) rootView, btnSend, chkPrivately,
          edtContent, imgClose, optionPrivately, txtQuestion, viewDivider);
    }
    // Only the first absent child of the seven is reported. For example, if edtContent and
    // imgClose are both missing, the message names edtContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
