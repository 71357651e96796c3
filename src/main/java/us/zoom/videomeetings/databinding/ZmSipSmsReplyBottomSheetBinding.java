/*
 * Binds the zm_sip_sms_reply_bottom_sheet layout. inflate builds the NestedScrollView tree, and
 * bind resolves the cancel and reply buttons and a description text, handing them with the root to
 * the private constructor. A missing child makes bind throw instead of returning a binding.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;


import us.zoom.videomeetings.R;

public final class ZmSipSmsReplyBottomSheetBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final Button cancelBtn;

  public final Button replyBtn;

  public final TextView textDesc;

  private ZmSipSmsReplyBottomSheetBinding(NestedScrollView rootView,
      Button cancelBtn, Button replyBtn, TextView textDesc) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.replyBtn = replyBtn;
    this.textDesc = textDesc;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static ZmSipSmsReplyBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated unattached so the layout root comes back; when attachToParent is true, parent must be
   * non-null for addView.
   */
  public static ZmSipSmsReplyBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_sip_sms_reply_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checked in the order cancelBtn, replyBtn, textDesc; if both buttons are missing, the error
   * names cancelBtn.
   */
  public static ZmSipSmsReplyBottomSheetBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the throw below.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.replyBtn;
      Button replyBtn = ViewBindings.findChildViewById(rootView, id);
      if (replyBtn == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      // The root cast to NestedScrollView runs only after all three lookups succeed, so a wrong
      // root type throws ClassCastException, not the missing-view error.
      return new ZmSipSmsReplyBottomSheetBinding((NestedScrollView) rootView, cancelBtn, replyBtn,
          textDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
