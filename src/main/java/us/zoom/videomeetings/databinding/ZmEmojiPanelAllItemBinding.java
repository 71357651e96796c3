/*
 * Holds the views of the zm_emoji_panel_all_item layout: its root linear layout plus four children
 * found once by id. Both inflate overloads inflate the layout and pass the root to bind. bind
 * resolves every child and only then calls the private constructor, so a binding never holds a
 * null field. bind also accepts a view already inflated from that layout.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmEmojiPanelAllItemBinding implements ViewBinding {
  @NonNull
  private final ZMPrismLinearLayout rootView;

  @NonNull
  public final ZMPrismImageView arrowImage;

  @NonNull
  public final ZMPrismTextView label;

  @NonNull
  public final ZMPrismRecyclerView recyclerView;

  @NonNull
  public final ZMPrismLinearLayout searchLayout;

  @NonNull
  public static ZmEmojiPanelAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmEmojiPanelAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false gives the root the parent's layout params but
    // returns the root itself, which is what bind needs. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.zm_emoji_panel_all_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  private ZmEmojiPanelAllItemBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMPrismImageView arrowImage, @NonNull ZMPrismTextView label,
      @NonNull ZMPrismRecyclerView recyclerView, @NonNull ZMPrismLinearLayout searchLayout) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.label = label;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
  }

  @NonNull
  public static ZmEmojiPanelAllItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup fails and breaks out of this block, id still
    // holds the first missing id. Later views are not checked.
    missingId: {
      id = R.id.arrowImage;
      ZMPrismImageView arrowImage = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.label;
      ZMPrismTextView label = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ZMPrismRecyclerView recyclerView = (ZMPrismRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ZMPrismLinearLayout searchLayout = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      return new ZmEmojiPanelAllItemBinding((ZMPrismLinearLayout) rootView, arrowImage, label,
          recyclerView, searchLayout);
    }
    // For example, a missing label view leaves id at R.id.label, and the thrown message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
