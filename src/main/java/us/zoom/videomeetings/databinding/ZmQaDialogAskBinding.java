package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ba.a_2;
import ba.b_2;

import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.videomeetings.R;

/**
 * Holds the views of R.layout.zm_qa_dialog_ask. Bind is the only caller of the constructor, so
 * every child field is non-null.
 */
public final class ZmQaDialogAskBinding implements a_2 {
  private final RelativeLayout rootView;

  public final ZMTextButton btnSend;

  public final CheckBox chkAnonymously;

  public final EditText edtQuestion;

  public final ImageView imgClose;

  public final LinearLayout optionAnonymously;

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

  /**
   * With no parent, the root is neither given parent layout params nor attached.
   */
  public static ZmQaDialogAskBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmQaDialogAskBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate and done below, so the binding is always built from the
    // root view. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.zm_qa_dialog_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmQaDialogAskBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // Children are checked in this order; the first null lookup decides which id appears in the
    // error.
    missingId: {
      id = R.ViewIds.btnSend;
      ZMTextButton btnSend = (ZMTextButton) b_2.a(id, rootView);
      if (btnSend == null) {
        break missingId;
      }

      id = R.ViewIds.chkAnonymously;
      CheckBox chkAnonymously = (CheckBox) b_2.a(id, rootView);
      if (chkAnonymously == null) {
        break missingId;
      }

      id = R.ViewIds.edtQuestion;
      EditText edtQuestion = (EditText) b_2.a(id, rootView);
      if (edtQuestion == null) {
        break missingId;
      }

      id = R.ViewIds.imgClose;
      ImageView imgClose = (ImageView) b_2.a(id, rootView);
      if (imgClose == null) {
        break missingId;
      }

      id = R.ViewIds.optionAnonymously;
      LinearLayout optionAnonymously = (LinearLayout) b_2.a(id, rootView);
      if (optionAnonymously == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ZmQaDialogAskBinding((RelativeLayout) rootView, btnSend, chkAnonymously,
          edtQuestion, imgClose, optionAnonymously);
    }
    // The id left set by the failed step is turned into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
