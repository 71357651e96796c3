/*
 * Binds the zm_item_call_queue_opt layout, rooted in a ZMSettingsCategory, to four fields: a call
 * queue name text, a ZMCheckedTextView, an opt-out reason text and a LinearLayout option
 * container. inflate turns the layout into views and passes the root to bind. bind looks each ID
 * up in order and hands all four views, with the root, to the private constructor. Any missing ID
 * stops bind with a NullPointerException naming that ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class ZmItemCallQueueOptBinding implements ViewBinding {
  @NonNull
  private final ZMSettingsCategory rootView;

  @NonNull
  public final TextView callQueueName;

  @NonNull
  public final ZMCheckedTextView chkReceiveCallsFromSpecificCallQueue;

  @NonNull
  public final TextView optOutReason;

  @NonNull
  public final LinearLayout optionView;

  /**
   * Called only from bind after all four lookups returned non-null views.
   */
  private ZmItemCallQueueOptBinding(@NonNull ZMSettingsCategory rootView,
      @NonNull TextView callQueueName,
      @NonNull ZMCheckedTextView chkReceiveCallsFromSpecificCallQueue,
      @NonNull TextView optOutReason, @NonNull LinearLayout optionView) {
    this.rootView = rootView;
    this.callQueueName = callQueueName;
    this.chkReceiveCallsFromSpecificCallQueue = chkReceiveCallsFromSpecificCallQueue;
    this.optOutReason = optOutReason;
    this.optionView = optionView;
  }

  @Override
  @NonNull
  public ZMSettingsCategory getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmItemCallQueueOptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmItemCallQueueOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns this layout's root rather than parent. Adding to parent happens
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_item_call_queue_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmItemCallQueueOptBinding bind(@NonNull View rootView) {
    // Leaving this block means the view with the ID in id is missing.
    int id;
    missingId: {
      // The IDs are checked in field order, so callQueueName is named first when several are
      // absent.
      id = R.id.callQueueName;
      TextView callQueueName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (callQueueName == null) {
        break missingId;
      }

      id = R.id.chkReceiveCallsFromSpecificCallQueue;
      // The cast throws ClassCastException if this ID holds a view that is not a
      // ZMCheckedTextView.
      ZMCheckedTextView chkReceiveCallsFromSpecificCallQueue = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkReceiveCallsFromSpecificCallQueue == null) {
        break missingId;
      }

      id = R.id.optOutReason;
      TextView optOutReason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optOutReason == null) {
        break missingId;
      }

      id = R.id.optionView;
      LinearLayout optionView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionView == null) {
        break missingId;
      }

      // The root must be a ZMSettingsCategory, or this cast throws ClassCastException.
      return new ZmItemCallQueueOptBinding((ZMSettingsCategory) rootView, callQueueName,
          chkReceiveCallsFromSpecificCallQueue, optOutReason, optionView);
    }
    // id holds the ID whose lookup returned null, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
