/*
 * Binds the zm_error_message_listview layout, whose LinearLayout root must contain a ListView with
 * the messageList ID. Inflating goes through the two-argument-less overload to the full overload
 * and then to bind. bind either returns a complete binding or throws, naming the missing ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmErrorMessageListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView messageList;

  private ZmErrorMessageListviewBinding(@NonNull LinearLayout rootView,
      @NonNull ListView messageList) {
    this.rootView = rootView;
    this.messageList = messageList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmErrorMessageListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmErrorMessageListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent is used only for layout params. addView
    // below does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_error_message_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmErrorMessageListviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.messageList;
      // ViewBindings.findChildViewById searches only below rootView. A root that itself carried
      // this ID would not match.
      ListView messageList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      return new ZmErrorMessageListviewBinding((LinearLayout) rootView, messageList);
    }
    // Reached only through the break, when id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
