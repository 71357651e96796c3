/*
 * Binds a LinearLayout root that doubles as chatBuddyPanel, plus a send-to text view and a
 * current-item button found by id. Inflation ends in bind, which reuses the root for the panel,
 * then looks up sendto and txtCurrentItem in that order, throwing with the first missing id; a
 * returned holder has all of them non-null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmMeetingChannelBuddyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatBuddyPanel;

  @NonNull
  public final ZMCommonTextView sendto;

  @NonNull
  public final Button txtCurrentItem;

  private ZmMeetingChannelBuddyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatBuddyPanel, @NonNull ZMCommonTextView sendto,
      @NonNull Button txtCurrentItem) {
    this.rootView = rootView;
    this.chatBuddyPanel = chatBuddyPanel;
    this.sendto = sendto;
    this.txtCurrentItem = txtCurrentItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMeetingChannelBuddyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMeetingChannelBuddyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.zm_meeting_channel_buddy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMeetingChannelBuddyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The panel is the root itself, so no lookup or null check is needed and id is not set here;
      // every break comes after id is assigned below.
      LinearLayout chatBuddyPanel = (LinearLayout) rootView;

      id = R.id.sendto;
      ZMCommonTextView sendto = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (sendto == null) {
        break missingId;
      }

      id = R.id.txtCurrentItem;
      Button txtCurrentItem = (Button) ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentItem == null) {
        break missingId;
      }

      return new ZmMeetingChannelBuddyBinding((LinearLayout) rootView, chatBuddyPanel, sendto,
          txtCurrentItem);
    }
    // E.g. with sendto present and txtCurrentItem missing, id is R.id.txtCurrentItem and the
    // message ends "<package>:id/txtCurrentItem".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
