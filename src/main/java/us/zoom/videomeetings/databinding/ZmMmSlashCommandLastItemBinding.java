/*
 * Binds a three-text row whose root is a LinearLayout. inflate always creates the tree detached
 * and optionally attaches it afterwards, and both inflate methods hand the new root to bind. bind
 * checks the three TextViews in order and throws naming the first that is absent.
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

public final class ZmMmSlashCommandLastItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView slashCommandItemLastUsed;

  @NonNull
  public final TextView slashCommandItemLastUsedPrefix;

  @NonNull
  public final TextView slashCommandItemLastUsedTitle;

  private ZmMmSlashCommandLastItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView slashCommandItemLastUsed,
      @NonNull TextView slashCommandItemLastUsedPrefix,
      @NonNull TextView slashCommandItemLastUsedTitle) {
    this.rootView = rootView;
    this.slashCommandItemLastUsed = slashCommandItemLastUsed;
    this.slashCommandItemLastUsedPrefix = slashCommandItemLastUsedPrefix;
    this.slashCommandItemLastUsedTitle = slashCommandItemLastUsedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmSlashCommandLastItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller places getRoot into a container and supplies its layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmSlashCommandLastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the inflated root; passing a parent only lets its
    // layout parameters apply to the root.
    View root = inflater.inflate(R.layout.zm_mm_slash_command_last_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmSlashCommandLastItemBinding bind(@NonNull View rootView) {
    // Fails with the ID of the first required child view that is missing.
    int id;
    // id is overwritten before each lookup, so a failure at the third lookup reports
    // slash_command_item_last_used_title even though the first two succeeded.
    missingId: {
      id = R.id.slash_command_item_last_used;
      TextView slashCommandItemLastUsed = ViewBindings.findChildViewById(rootView, id);
      if (slashCommandItemLastUsed == null) {
        break missingId;
      }

      id = R.id.slash_command_item_last_used_prefix;
      TextView slashCommandItemLastUsedPrefix = ViewBindings.findChildViewById(rootView, id);
      if (slashCommandItemLastUsedPrefix == null) {
        break missingId;
      }

      id = R.id.slash_command_item_last_used_title;
      TextView slashCommandItemLastUsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (slashCommandItemLastUsedTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ZmMmSlashCommandLastItemBinding((LinearLayout) rootView, slashCommandItemLastUsed,
          slashCommandItemLastUsedPrefix, slashCommandItemLastUsedTitle);
    }
    // getResourceName gives the full resource name for the failing ID, used as the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
