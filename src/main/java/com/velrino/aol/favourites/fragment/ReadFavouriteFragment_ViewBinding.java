/*
 * Fills the two view fields of a ReadFavouriteFragment from the inflated layout when constructed
 * and clears them again on unbind. Each lookup fails during construction if its id is missing from
 * the view or the view found has another type.
 */
package com.velrino.aol.favourites.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class ReadFavouriteFragment_ViewBinding implements Unbinder {
  private ReadFavouriteFragment target;

  public ReadFavouriteFragment_ViewBinding(ReadFavouriteFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.farourite_listen_fragment_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.no_listen_favourite_illustration_layout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReadFavouriteFragment target = this.target;
    // A second call to unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.linearLayout = null;
  }
}
