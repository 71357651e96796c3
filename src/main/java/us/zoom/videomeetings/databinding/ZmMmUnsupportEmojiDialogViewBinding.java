/*
 * Binds a dialog body rooted in a LinearLayout whose single bound child is a checkbox. bind
 * returns the holder when the checkbox is found and otherwise throws a NullPointerException naming
 * its ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmMmUnsupportEmojiDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkNoMoreShow;

  private ZmMmUnsupportEmojiDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chkNoMoreShow) {
    this.rootView = rootView;
    this.chkNoMoreShow = chkNoMoreShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmUnsupportEmojiDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmUnsupportEmojiDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent contributes only layout parameters. The explicit addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_mm_unsupport_emoji_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmUnsupportEmojiDialogViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required view, any failure reports chkNoMoreShow's resource name.
      id = R.id.chkNoMoreShow;
      CheckBox chkNoMoreShow = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (chkNoMoreShow == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ZmMmUnsupportEmojiDialogViewBinding((LinearLayout) rootView, chkNoMoreShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
