/*
 * Gives typed access to the seven views of the zm_qa_dialog_comment layout under a RelativeLayout
 * root: a send button, a checkbox with its option row, an edit field, a close image, a question
 * text and a divider. Callers get an instance from either inflate overload, or directly from bind
 * on a tree that is already inflated. bind checks every child before constructing, so a returned
 * binding never holds a null view.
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

public final class ZmQaDialogCommentBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ZMTextButton btnSend;

  public final CheckBox chkAnonymously;

  public final EditText edtContent;

  public final ImageView imgClose;

  public final LinearLayout optionAnonymously;

  public final ZMCommonTextView txtQuestion;

  public final View viewDivider;

  /**
   * Private; bind is the single caller and passes only views it has found.
   */
  private ZmQaDialogCommentBinding(RelativeLayout rootView, ZMTextButton btnSend,
      CheckBox chkAnonymously, EditText edtContent, ImageView imgClose,
      LinearLayout optionAnonymously, ZMCommonTextView txtQuestion,
      View viewDivider) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.chkAnonymously = chkAnonymously;
    this.edtContent = edtContent;
    this.imgClose = imgClose;
    this.optionAnonymously = optionAnonymously;
    this.txtQuestion = txtQuestion;
    this.viewDivider = viewDivider;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ZmQaDialogCommentBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result's root stands alone.
    return inflate(inflater, null, false);
  }

  public static ZmQaDialogCommentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the returned View is the layout root, which bind
    // expects. addView below attaches it only when attachToParent is true, and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.zm_qa_dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmQaDialogCommentBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.btnSend;
      // The cast applies to the view that was found; a view with this id but another class throws
      // ClassCastException rather than the missing-view error.
      ZMTextButton btnSend = (ZMTextButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.chkAnonymously;
      CheckBox chkAnonymously = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (chkAnonymously == null) {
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

      id = R.id.optionAnonymously;
      LinearLayout optionAnonymously = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionAnonymously == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      ZMCommonTextView txtQuestion = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // Untyped lookup: any view class with this id is accepted.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all seven children are present; the RelativeLayout cast can still fail
      // if the inflated root is another type.
      return new ZmQaDialogCommentBinding((RelativeLayout) rootView, btnSend, chkAnonymously,
          edtContent, imgClose, optionAnonymously, txtQuestion, viewDivider);
    }
    // id holds the first view that was not found. For a layout lacking both chkAnonymously and
    // txtQuestion, the message names chkAnonymously alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
