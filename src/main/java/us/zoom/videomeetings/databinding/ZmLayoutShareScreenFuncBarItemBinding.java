/*
 * Binds the func bar item layout: an icon image and a bottom name text view. inflate adds the
 * layout's views straight into the given parent and then binds that parent. As a result, getRoot
 * returns the parent rather than a separate item root. bind finds the icon first, then the name,
 * and throws naming whichever is missing first.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;


import us.zoom.videomeetings.R;

/**
 * A view binding class for the layout `zm_layout_share_screen_func_bar_item.xml`.
 */
public final class ZmLayoutShareScreenFuncBarItemBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvBottomName;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private ZmLayoutShareScreenFuncBarItemBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvBottomName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvBottomName = tvBottomName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmLayoutShareScreenFuncBarItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivIcon;
      // Returns null when nothing under rootView has this id; the break then leaves id as
      // R.id.ivIcon, and the name view is never searched.
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvBottomName;
      AppCompatTextView tvBottomName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomName == null) {
        break missingId;
      }

      return new ZmLayoutShareScreenFuncBarItemBinding(rootView, ivIcon, tvBottomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ZmLayoutShareScreenFuncBarItemBinding inflate(@NonNull LayoutInflater inflater,
                                                             @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches to parent, so the new views are children of parent when
    // bind(parent) runs.
    inflater.inflate(R.layout.zm_layout_share_screen_func_bar_item, parent);
    return bind(parent);
  }
}
