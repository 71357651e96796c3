/*
 * Wraps the layout R.layout.zm_mm_chats_list_personal_note_view, whose root view is itself an
 * MMPersonalNoteAlertView, in a holder with no child fields. Both inflate overloads end in bind,
 * which only null-checks and casts the root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.MMPersonalNoteAlertView;

public final class ZmMmChatsListPersonalNoteViewBinding implements ViewBinding {
  @NonNull
  private final MMPersonalNoteAlertView rootView;

  @NonNull
  public static ZmMmChatsListPersonalNoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmChatsListPersonalNoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for root layout params; attaching happens afterwards and needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.zm_mm_chats_list_personal_note_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public MMPersonalNoteAlertView getRoot() {
    return rootView;
  }

  private ZmMmChatsListPersonalNoteViewBinding(@NonNull MMPersonalNoteAlertView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ZmMmChatsListPersonalNoteViewBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the one failure this method reports by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not an MMPersonalNoteAlertView.
    return new ZmMmChatsListPersonalNoteViewBinding((MMPersonalNoteAlertView) rootView);
  }
}
