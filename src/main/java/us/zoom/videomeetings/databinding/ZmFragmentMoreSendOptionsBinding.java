/*
 * Binds the zm_fragment_more_send_options layout to its root relative layout and eight required
 * children. These are a close button, three divider views, a header layout, a second constraint
 * layout and two action buttons. inflate builds the tree and passes it to bind. bind looks each
 * child up in field order and throws a NullPointerException naming the first absent id rather than
 * return a binding with null fields.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMButton;
import us.zoom.videomeetings.R;

public final class ZmFragmentMoreSendOptionsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ZMButton closeButton;

  /**
   * The dividers are kept as plain View, so bind does no cast for them and accepts any view class
   * under these ids.
   */
  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final ConstraintLayout headerLayout;

  /**
   * Found under R.id.layout; the field name differs from the id.
   */
  public final ConstraintLayout layout2;

  public final ZMButton scheduleMessageButton;

  public final ZMButton sendToMultipleButton;

  private ZmFragmentMoreSendOptionsBinding(RelativeLayout rootView,
      ZMButton closeButton, View divider1, View divider2,
      View divider3, ConstraintLayout headerLayout,
      ConstraintLayout layout2, ZMButton scheduleMessageButton,
      ZMButton sendToMultipleButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.headerLayout = headerLayout;
    this.layout2 = layout2;
    this.scheduleMessageButton = scheduleMessageButton;
    this.sendToMultipleButton = sendToMultipleButton;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ZmFragmentMoreSendOptionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null.
   */
  public static ZmFragmentMoreSendOptionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root; when asked, the addView below attaches it
    // to parent.
    View root = inflater.inflate(R.layout.zm_fragment_more_send_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The tree must contain all eight ids with views of the cast types, and its root must be a
   * RelativeLayout, or this throws.
   */
  public static ZmFragmentMoreSendOptionsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.close_button;
      ZMButton closeButton = (ZMButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.divider1;
      // No cast here, so this lookup can fail only by returning null.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.schedule_message_button;
      ZMButton scheduleMessageButton = (ZMButton) ViewBindings.findChildViewById(rootView, id);
      if (scheduleMessageButton == null) {
        break missingId;
      }

      id = R.id.send_to_multiple_button;
      ZMButton sendToMultipleButton = (ZMButton) ViewBindings.findChildViewById(rootView, id);
      if (sendToMultipleButton == null) {
        break missingId;
      }

      // Built only when every lookup has succeeded; casting the root here gives a
      // ClassCastException if the root is not a RelativeLayout.
      return new ZmFragmentMoreSendOptionsBinding((RelativeLayout) rootView, closeButton, divider1,
          divider2, divider3, headerLayout, layout2, scheduleMessageButton, sendToMultipleButton);
    }
    // Turns the id left by the failed lookup into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
