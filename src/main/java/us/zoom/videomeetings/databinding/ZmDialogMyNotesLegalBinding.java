/*
 * Binds the zm_dialog_my_notes_legal layout, a LinearLayout root whose message text, negative,
 * neutral and positive buttons, neutral group and neutral sub-text are exposed as typed public
 * fields. Callers either inflate, which goes through bind, or call bind on a view they already
 * have. bind looks up the six children in a fixed order and builds the holder only when all are
 * present, so a caller never receives one with a null field.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmDialogMyNotesLegalBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button zmMyNotesLegalBtnNegative;

  public final Button zmMyNotesLegalBtnNeutral;

  public final Button zmMyNotesLegalBtnPositive;

  public final TextView zmMyNotesLegalMsg;

  public final LinearLayout zmMyNotesLegalNeutralGroup;

  public final TextView zmMyNotesLegalNeutralSub;

  public static ZmDialogMyNotesLegalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only provides layout params. When attachToParent is
   * true the view is added afterwards, which needs a non-null parent.
   */
  public static ZmDialogMyNotesLegalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.zm_dialog_my_notes_legal, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmDialogMyNotesLegalBinding(LinearLayout rootView,
      Button zmMyNotesLegalBtnNegative, Button zmMyNotesLegalBtnNeutral,
      Button zmMyNotesLegalBtnPositive, TextView zmMyNotesLegalMsg,
      LinearLayout zmMyNotesLegalNeutralGroup,
      TextView zmMyNotesLegalNeutralSub) {
    this.rootView = rootView;
    this.zmMyNotesLegalBtnNegative = zmMyNotesLegalBtnNegative;
    this.zmMyNotesLegalBtnNeutral = zmMyNotesLegalBtnNeutral;
    this.zmMyNotesLegalBtnPositive = zmMyNotesLegalBtnPositive;
    this.zmMyNotesLegalMsg = zmMyNotesLegalMsg;
    this.zmMyNotesLegalNeutralGroup = zmMyNotesLegalNeutralGroup;
    this.zmMyNotesLegalNeutralSub = zmMyNotesLegalNeutralSub;
  }

  public static ZmDialogMyNotesLegalBinding bind(View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // Checks run in field order, so if both the neutral button and the message are absent, the
    // error names the neutral button because it is tried first.
    missingId: {
      id = R.id.zmMyNotesLegalBtnNegative;
      Button zmMyNotesLegalBtnNegative = (Button) ViewBindings.findChildViewById(rootView, id);
      if (zmMyNotesLegalBtnNegative == null) {
        break missingId;
      }

      id = R.id.zmMyNotesLegalBtnNeutral;
      Button zmMyNotesLegalBtnNeutral = (Button) ViewBindings.findChildViewById(rootView, id);
      if (zmMyNotesLegalBtnNeutral == null) {
        break missingId;
      }

      id = R.id.zmMyNotesLegalBtnPositive;
      Button zmMyNotesLegalBtnPositive = (Button) ViewBindings.findChildViewById(rootView, id);
      if (zmMyNotesLegalBtnPositive == null) {
        break missingId;
      }

      id = R.id.zmMyNotesLegalMsg;
      TextView zmMyNotesLegalMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zmMyNotesLegalMsg == null) {
        break missingId;
      }

      id = R.id.zmMyNotesLegalNeutralGroup;
      LinearLayout zmMyNotesLegalNeutralGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zmMyNotesLegalNeutralGroup == null) {
        break missingId;
      }

      id = R.id.zmMyNotesLegalNeutralSub;
      TextView zmMyNotesLegalNeutralSub = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zmMyNotesLegalNeutralSub == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A different root type makes bind
      // throw ClassCastException here instead of the missing-view error.
      return new ZmDialogMyNotesLegalBinding((LinearLayout) rootView,
          zmMyNotesLegalBtnNegative, zmMyNotesLegalBtnNeutral, zmMyNotesLegalBtnPositive,
          zmMyNotesLegalMsg, zmMyNotesLegalNeutralGroup, zmMyNotesLegalNeutralSub);
    }
    // getResourceName returns the full package:type/entry form of the failed id, and that name is
    // appended to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
