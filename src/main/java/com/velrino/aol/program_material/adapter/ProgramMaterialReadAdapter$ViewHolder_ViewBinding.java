/*
 * Binds the five book-row views of a ProgramMaterialReadAdapter.ViewHolder by id and clears them
 * on unbind, which may run only once per binding.
 */
package com.velrino.aol.program_material.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class  ProgramMaterialReadAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null here makes a later unbind throw
   * IllegalStateException.
   */
  private  ProgramMaterialReadAdapter.ViewHolder target;

  @UiThread
  public  ProgramMaterialReadAdapter$ViewHolder_ViewBinding( ProgramMaterialReadAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, quoting the field name, if the book_multi_items id is missing from
    // source or is not the expected widget type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.book_multi_items_thumb, "field 'imageView'", ImageView.class);
    target.mTvtitle = Utils.findRequiredViewAsType(source, R.id.book_multi_items_title, "field 'mTvtitle'", TextView.class);
    target.moreOption = Utils.findRequiredViewAsType(source, R.id.book_multi_items_moreoption, "field 'moreOption'", ImageView.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.book_multi_items_description, "field 'mTvDescription'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.book_multi_items_count, "field 'mTvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
     ProgramMaterialReadAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first so the binding no longer holds the holder, then each view field is nulled so
    // the holder stops referencing the row's views.
    this.target = null;

    target.imageView = null;
    target.mTvtitle = null;
    target.moreOption = null;
    target.mTvDescription = null;
    target.mTvCount = null;
  }
}
