/*
 * Connects VideoAlbumsFavouriteFragment's recyclerView and linearLayout fields to views found in
 * the given source view, and unbind breaks that link by setting both to null.
 */
package com.velrino.aol.favourites.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class VideoAlbumsFavouriteFragment_ViewBinding implements Unbinder {
  private VideoAlbumsFavouriteFragment target;

  public VideoAlbumsFavouriteFragment_ViewBinding(VideoAlbumsFavouriteFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the expected class,
    // and the quoted field name goes into its message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.farourite_listen_fragment_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.no_listen_favourite_illustration_layout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoAlbumsFavouriteFragment target = this.target;
    // Unbinding twice is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.linearLayout = null;
  }
}
