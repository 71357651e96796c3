/*
 * Fills the two @BindView fields of AudioAlbumsFavouriteFragment with views looked up by id in the
 * inflated layout, and sets them back to null on unbind.
 */
package com.velrino.aol.favourites.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class AudioAlbumsFavouriteFragment_ViewBinding implements Unbinder {
  private AudioAlbumsFavouriteFragment target;

  public AudioAlbumsFavouriteFragment_ViewBinding(AudioAlbumsFavouriteFragment target,
      View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is absent from the layout or has another
    // view type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.farourite_listen_fragment_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.no_listen_favourite_illustration_layout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AudioAlbumsFavouriteFragment target = this.target;
    // A binder can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.linearLayout = null;
  }
}
