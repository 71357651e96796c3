/*
 * Binds one row of the live transcript: a LinearLayout root with an avatar view, the message text,
 * a screen name and a time label. Rows are created through inflate, usually with the list as
 * parent, or rebound from an existing root through bind. bind resolves the four children in order
 * and throws if any is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class ZmLiveTranscriptItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMPrismAvatarView avatarView;

  /**
   * The message field is a ZMTextView, while the name and time fields are ZMCommonTextView. The
   * assigned type in bind must match the class declared in the layout.
   */
  @NonNull
  public final ZMTextView txtMessage;

  @NonNull
  public final ZMCommonTextView txtScreenName;

  @NonNull
  public final ZMCommonTextView txtTime;

  private ZmLiveTranscriptItemBinding(@NonNull LinearLayout rootView,
      @NonNull ZMPrismAvatarView avatarView, @NonNull ZMTextView txtMessage,
      @NonNull ZMCommonTextView txtScreenName, @NonNull ZMCommonTextView txtTime) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.txtMessage = txtMessage;
    this.txtScreenName = txtScreenName;
    this.txtTime = txtTime;
  }

  @NonNull
  public static ZmLiveTranscriptItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent, so the inflated row has no layout params from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmLiveTranscriptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against parent but attached only when attachToParent is true. An adapter
    // creating rows would normally pass false and let the list attach them.
    View root = inflater.inflate(R.layout.zm_live_transcript_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmLiveTranscriptItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatarView;
      // findChildViewById is generic, so assigning its result casts to ZMPrismAvatarView. A view
      // of another class under this ID throws ClassCastException instead of taking the missing-ID
      // path.
      ZMPrismAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      ZMTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtScreenName;
      ZMCommonTextView txtScreenName = ViewBindings.findChildViewById(rootView, id);
      if (txtScreenName == null) {
        break missingId;
      }

      // txtTime is the last lookup, so it is reported only when the three earlier children are all
      // present.
      id = R.id.txtTime;
      ZMCommonTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The root cast is unchecked until this point. A row layout whose root is not a LinearLayout
      // fails here after all child lookups succeed.
      return new ZmLiveTranscriptItemBinding((LinearLayout) rootView, avatarView, txtMessage,
          txtScreenName, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
