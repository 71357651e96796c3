/*
 * Puts the fragment's RecyclerView and LinearLayout into its @BindView fields by looking them up
 * by id in the given view, and clears those fields on unbind.
 */
package com.velrino.aol.favourites.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class AudioFavouriteFragment_ViewBinding implements Unbinder {
  private AudioFavouriteFragment target;

  public AudioFavouriteFragment_ViewBinding(AudioFavouriteFragment target, View source) {
    this.target = target;

    // Throws, naming the field in its message, when the id is missing or the view has another
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.farourite_listen_fragment_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.no_listen_favourite_illustration_layout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AudioFavouriteFragment target = this.target;
    // Unbinding twice throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.linearLayout = null;
  }
}
