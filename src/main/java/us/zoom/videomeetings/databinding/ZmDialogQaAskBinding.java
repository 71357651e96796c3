/*
 * Binds the zm_dialog_qa_ask layout, a RelativeLayout root whose question EditText, send button,
 * close image, chkAnonymously checkbox and optionAnonymously row are exposed as public fields.
 * inflate creates the view and passes it to bind, which finds the five children in order. The
 * holder is built only when all five exist, so the fields are never null.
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

public final class ZmDialogQaAskBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ZMTextButton btnSend;

  public final CheckBox chkAnonymously;

  public final EditText edtQuestion;

  public final ImageView imgClose;

  public final LinearLayout optionAnonymously;

  public static ZmDialogQaAskBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the parent only shapes layout params. When
   * attachToParent is true the view is added afterwards, which needs a non-null parent.
   */
  public static ZmDialogQaAskBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.zm_dialog_qa_ask, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ZmDialogQaAskBinding(RelativeLayout rootView, ZMTextButton btnSend,
      CheckBox chkAnonymously, EditText edtQuestion,
      ImageView imgClose, LinearLayout optionAnonymously) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.chkAnonymously = chkAnonymously;
    this.edtQuestion = edtQuestion;
    this.imgClose = imgClose;
    this.optionAnonymously = optionAnonymously;
  }

  public static ZmDialogQaAskBinding bind(View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // Lookups run in the order btnSend, chkAnonymously, edtQuestion, imgClose, optionAnonymously.
    // If only imgClose and optionAnonymously are missing, the error names imgClose.
    missingId: {
      id = R.id.btnSend;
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

      // rootView is cast only after every child is found. A non-RelativeLayout root with missing
      // children reports the missing id, while one with all children throws ClassCastException.
      return new ZmDialogQaAskBinding((RelativeLayout) rootView, btnSend, chkAnonymously,
          edtQuestion, imgClose, optionAnonymously);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
