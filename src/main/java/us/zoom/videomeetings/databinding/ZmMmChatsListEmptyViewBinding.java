/*
 * Binds the layout R.layout.zm_mm_chats_list_empty_view, whose root is a LinearLayout, to a holder
 * that exposes its one required TextView. Both inflate overloads end in bind. bind looks the child
 * up by id and either builds the holder or throws with the missing id's resource name.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmMmChatsListEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvListEmptyNotes;

  @NonNull
  public static ZmMmChatsListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmChatsListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_mm_chats_list_empty_view, parent, false);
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

  private ZmMmChatsListEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvListEmptyNotes) {
    this.rootView = rootView;
    this.tvListEmptyNotes = tvListEmptyNotes;
  }

  @NonNull
  public static ZmMmChatsListEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the shared error path while id still holds
    // the view that was not found.
    missingId: {
      id = R.id.tv_list_empty_notes;
      TextView tvListEmptyNotes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvListEmptyNotes == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ZmMmChatsListEmptyViewBinding((LinearLayout) rootView, tvListEmptyNotes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
