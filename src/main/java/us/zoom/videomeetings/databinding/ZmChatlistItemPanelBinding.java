/*
 * Binds the zm_chatlist_item_panel layout, which has a ConstraintLayout root, to typed fields for
 * its four required children: two image views and two text views. Both inflate paths finish in
 * bind, which can also wrap a root inflated elsewhere. bind confirms each child exists before
 * building the instance, and a missing child raises a NullPointerException naming its id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmChatlistItemPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgOptIcon;

  @NonNull
  public final ImageView imgOptNoteBubble;

  @NonNull
  public final TextView txtOptName;

  @NonNull
  public final TextView txtOptNoteBubble;

  /**
   * Private, so every instance comes from bind, with all four views already resolved.
   */
  private ZmChatlistItemPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgOptIcon, @NonNull ImageView imgOptNoteBubble,
      @NonNull TextView txtOptName, @NonNull TextView txtOptNoteBubble) {
    this.rootView = rootView;
    this.imgOptIcon = imgOptIcon;
    this.imgOptNoteBubble = imgOptNoteBubble;
    this.txtOptName = txtOptName;
    this.txtOptNoteBubble = txtOptNoteBubble;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmChatlistItemPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is built without a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmChatlistItemPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching; parent only contributes layout params, and
    // attaching is done separately below. Passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.zm_chatlist_item_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmChatlistItemPanelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The first null lookup exits this block, and id keeps the failing value. For example, if
    // imgOptNoteBubble is missing, id stays R.id.imgOptNoteBubble, and txtOptName and
    // txtOptNoteBubble are not searched.
    missingId: {
      id = R.id.imgOptIcon;
      AppCompatImageView imgOptIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgOptIcon == null) {
        break missingId;
      }

      id = R.id.imgOptNoteBubble;
      ImageView imgOptNoteBubble = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgOptNoteBubble == null) {
        break missingId;
      }

      id = R.id.txtOptName;
      TextView txtOptName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOptName == null) {
        break missingId;
      }

      id = R.id.txtOptNoteBubble;
      TextView txtOptNoteBubble = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOptNoteBubble == null) {
        break missingId;
      }

      // Runs only when all four children were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ZmChatlistItemPanelBinding((ConstraintLayout) rootView, imgOptIcon, imgOptNoteBubble,
          txtOptName, txtOptNoteBubble);
    }
    // Turns the failing numeric id into its resource name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
