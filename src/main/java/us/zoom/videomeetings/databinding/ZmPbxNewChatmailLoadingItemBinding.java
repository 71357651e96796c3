/*
 * Binds the zm_pbx_new_chatmail_loading_item layout, a LinearLayout root holding one ProgressBar.
 * inflate creates the tree and passes it to bind, which returns a binding or throws if the
 * progress bar is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;

public final class ZmPbxNewChatmailLoadingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  private ZmPbxNewChatmailLoadingItemBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPbxNewChatmailLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxNewChatmailLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, and a non-null parent is needed when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.zm_pbx_new_chatmail_loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxNewChatmailLoadingItemBinding bind(@NonNull View rootView) {
    // With a single child there is no chain of lookups to break out of, so the failure is handled
    // inline. The message names the progressBar id through getResourceName.
    int id = R.id.progressBar;
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
    return new ZmPbxNewChatmailLoadingItemBinding((LinearLayout) rootView, progressBar);
  }
}
