/*
 * Binds the system message item layout, a LinearLayout root with one message text view. inflate
 * loads the layout and passes its root to bind. bind looks up that text view by id and throws if
 * it is absent, so every built instance holds it.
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


import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class ZmPbxSmsSysItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMSimpleEmojiTextView txtMessage;

  private ZmPbxSmsSysItemBinding(@NonNull LinearLayout rootView,
      @NonNull ZMSimpleEmojiTextView txtMessage) {
    this.rootView = rootView;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPbxSmsSysItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxSmsSysItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is attached by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_pbx_sms_sys_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxSmsSysItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.txtMessage;
      // The cast throws ClassCastException if the view with this id is not a
      // ZMSimpleEmojiTextView.
      ZMSimpleEmojiTextView txtMessage = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(rootView, R.id.txtMessage);
      if (txtMessage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after the lookup, so a root of another type
      // fails only once the text view has been found.
      return new ZmPbxSmsSysItemBinding((LinearLayout) rootView, txtMessage);
    }
    // Turns the int id into its full resource name for the message. The error can only name
    // txtMessage, since it is the one lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
