/*
 * Assigns VideoFavouriteFragment's recyclerView and linearLayout from the source view at
 * construction and sets both back to null on unbind. It keeps a reference to the fragment only
 * until then.
 */
package com.velrino.aol.favourites.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class VideoFavouriteFragment_ViewBinding implements Unbinder {
  private VideoFavouriteFragment target;

  public VideoFavouriteFragment_ViewBinding(VideoFavouriteFragment target, View source) {
    this.target = target;

    // A missing or wrongly typed view stops binding with an exception.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.farourite_listen_fragment_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.no_listen_favourite_illustration_layout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoFavouriteFragment target = this.target;
    // The target is cleared before the fields, so a repeated call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.linearLayout = null;
  }
}
