/*
 * Binds the avatar dialog header layout, a LinearLayout root holding a prism avatar view and a
 * name text view, to a holder with typed fields. Inflation routes through bind, which finds the
 * avatar and then the name, and throws naming the first id it fails to find.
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
import us.zoom.videomeetings.R;

public final class ZmAvatarDialogHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMPrismAvatarView avatarView;

  @NonNull
  public final ZMCommonTextView txtName;

  @NonNull
  public static ZmAvatarDialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmAvatarDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred so that bind receives the inflated root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.zm_avatar_dialog_header, parent, false);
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

  private ZmAvatarDialogHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ZMPrismAvatarView avatarView, @NonNull ZMCommonTextView txtName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.txtName = txtName;
  }

  @NonNull
  public static ZmAvatarDialogHeaderBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that the code after it can name the id that failed.
    int id;
    missingId: {
      id = R.id.avatarView;
      // The avatar is looked up first; if it is missing, txtName is never checked.
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.txtName;
      ZMCommonTextView txtName = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; the root is cast unchecked to LinearLayout.
      return new ZmAvatarDialogHeaderBinding((LinearLayout) rootView, avatarView, txtName);
    }
    // For example, if the avatar exists but txtName does not, the message ends with the txtName
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
