/*
 * Binds the CMC meeting system-message layout, whose root must be a ConstraintLayout. inflate
 * creates the root detached and optionally adds it to a parent. bind finds the single required
 * text view and fails with a NullPointerException naming the ID if it is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.videomeetings.R;

public final class ZmMessageCmcMeetingSystemMsgBinding implements ViewBinding {
  /**
   * The root view of the inflated layout.
   */
  private final ConstraintLayout rootView;

  public final ZMDynTextSizeTextView txtSysMessage;

  public final ConstraintLayout vsBody;

  private ZmMessageCmcMeetingSystemMsgBinding(ConstraintLayout rootView,
      ZMDynTextSizeTextView txtSysMessage, ConstraintLayout vsBody) {
    this.rootView = rootView;
    this.txtSysMessage = txtSysMessage;
    this.vsBody = vsBody;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ZmMessageCmcMeetingSystemMsgBinding inflate(LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  public static ZmMessageCmcMeetingSystemMsgBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while parent still supplies layout params.
    // addView then attaches the root by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_message_cmc_meeting_system_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmMessageCmcMeetingSystemMsgBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.txtSysMessage;
      ZMDynTextSizeTextView txtSysMessage = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSysMessage == null) {
        break missingId;
      }

      // The root layout itself doubles as the body view.
      ConstraintLayout vsBody = (ConstraintLayout) rootView;

      // rootView and vsBody are the same object, so a root that is not a ConstraintLayout has
      // already failed with a ClassCastException before this point.
      return new ZmMessageCmcMeetingSystemMsgBinding((ConstraintLayout) rootView, txtSysMessage,
          vsBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
