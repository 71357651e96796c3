/*
 * Binds the zm_mm_chat_session_fte_view layout: a LinearLayout root with a TextView named btnSayHi
 * and a ViewStub named subtxtMessage. Both inflate paths go through bind, which finds btnSayHi
 * first and subtxtMessage second and fails on the first that is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmMmChatSessionFteViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSayHi;

  /**
   * Holds the ViewStub, not the view it inflates. Once the stub is inflated it is removed from the
   * hierarchy, so this field then points at a detached stub, and the inflated content has to be
   * reached through the View that ViewStub.inflate returns.
   */
  @NonNull
  public final ViewStub subtxtMessage;

  @NonNull
  public static ZmMmChatSessionFteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ZmMmChatSessionFteViewBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmChatSessionFteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_mm_chat_session_fte_view, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return ZmMmChatSessionFteViewBinding.bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmMmChatSessionFteViewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSayHi,
      @NonNull ViewStub subtxtMessage) {
    this.rootView = rootView;
    this.btnSayHi = btnSayHi;
    this.subtxtMessage = subtxtMessage;
  }

  @NonNull
  public static ZmMmChatSessionFteViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btnSayHi;
      TextView btnSayHi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSayHi == null) {
        break missingId;
      }

      id = R.id.subtxtMessage;
      // The cast requires the view under this id to still be a ViewStub when bind runs.
      ViewStub subtxtMessage = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (subtxtMessage == null) {
        break missingId;
      }

      return new ZmMmChatSessionFteViewBinding((LinearLayout) rootView, btnSayHi, subtxtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both lookups would fail, only btnSayHi is named, because the block is left at the first
    // failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
