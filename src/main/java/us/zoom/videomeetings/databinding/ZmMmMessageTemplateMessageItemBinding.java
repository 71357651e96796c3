/*
 * Binds one message row of a template: a LinearLayout root with an edit icon and an
 * ExpandableTextLayout. Callers inflate the layout or bind an existing root, and both paths go
 * through bind. bind resolves edit and then textLayout and returns a binding only when both exist.
 * A missing child produces a NullPointerException naming its id; a child of an unexpected class
 * produces a ClassCastException in the lookup casts.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.ExpandableTextLayout;

public final class ZmMmMessageTemplateMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same id, R.id.edit, as the fields-item binding. Each binding searches only under its
   * own root, so the two do not clash.
   */
  @NonNull
  public final ImageView edit;

  @NonNull
  public final ExpandableTextLayout textLayout;

  @NonNull
  public static ZmMmMessageTemplateMessageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmMessageTemplateMessageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout params for parent but does not attach; addView below does that
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_mm_message_template_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmMmMessageTemplateMessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView edit, @NonNull ExpandableTextLayout textLayout) {
    this.rootView = rootView;
    this.edit = edit;
    this.textLayout = textLayout;
  }

  @NonNull
  public static ZmMmMessageTemplateMessageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.edit;
      ImageView edit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // Looked up after edit, so if both are missing the message names edit.
      id = R.id.textLayout;
      ExpandableTextLayout textLayout = (ExpandableTextLayout) ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ZmMmMessageTemplateMessageItemBinding((LinearLayout) rootView, edit, textLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
