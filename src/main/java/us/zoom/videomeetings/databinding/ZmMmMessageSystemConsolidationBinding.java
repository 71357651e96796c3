/*
 * Gives typed access to the consolidated system message layout: a LinearLayout root holding an
 * arrow image, an emoji-capable text view and two LinearLayout containers. Both inflate overloads
 * go through bind, which resolves the four children by id in order and throws on the first missing
 * one. The root is also exposed as vsBody, so getRoot() and vsBody return the same object.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class ZmMmMessageSystemConsolidationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView historyArrow;

  public final CommonEmojiTextView subtxtMessage;

  public final LinearLayout systemMessageButtonLayout;

  public final LinearLayout systemMessagesContainer;

  /**
   * The same object as getRoot(). It is taken from the root by cast, not found by id.
   */
  public final LinearLayout vsBody;

  public static ZmMmMessageSystemConsolidationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes layout params unless attachToParent is true. In that case the root is
   * added with addView, which needs a non-null parent.
   */
  public static ZmMmMessageSystemConsolidationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_mm_message_system_consolidation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmMmMessageSystemConsolidationBinding(LinearLayout rootView,
      ImageView historyArrow, CommonEmojiTextView subtxtMessage,
      LinearLayout systemMessageButtonLayout,
      LinearLayout systemMessagesContainer, LinearLayout vsBody) {
    this.rootView = rootView;
    this.historyArrow = historyArrow;
    this.subtxtMessage = subtxtMessage;
    this.systemMessageButtonLayout = systemMessageButtonLayout;
    this.systemMessagesContainer = systemMessagesContainer;
    this.vsBody = vsBody;
  }

  public static ZmMmMessageSystemConsolidationBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Only the four children below are looked up. If, say, subtxtMessage is missing, id is
    // R.id.subtxtMessage at the throw, and the two container lookups never run.
    missingId: {
      id = R.id.historyArrow;
      ImageView historyArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (historyArrow == null) {
        break missingId;
      }

      id = R.id.subtxtMessage;
      CommonEmojiTextView subtxtMessage = (CommonEmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtxtMessage == null) {
        break missingId;
      }

      id = R.id.systemMessageButtonLayout;
      LinearLayout systemMessageButtonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (systemMessageButtonLayout == null) {
        break missingId;
      }

      id = R.id.systemMessagesContainer;
      LinearLayout systemMessagesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (systemMessagesContainer == null) {
        break missingId;
      }

      // The root is taken by cast instead of by id, so vsBody can never trigger the missing-view
      // error. If the root is not a LinearLayout, this line throws ClassCastException.
      LinearLayout vsBody = (LinearLayout) rootView;

      // rootView and vsBody are passed the same reference here.
      return new ZmMmMessageSystemConsolidationBinding((LinearLayout) rootView, historyArrow,
          subtxtMessage, systemMessageButtonLayout, systemMessagesContainer, vsBody);
    }
    // Reached only through a break; id names the first of the four children that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
