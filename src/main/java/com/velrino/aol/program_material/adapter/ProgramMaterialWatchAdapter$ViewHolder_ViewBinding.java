/*
 * Binds the five views of a ProgramMaterialWatchAdapter.ViewHolder from the video row by id and
 * nulls them again on a single permitted unbind.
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

public class  ProgramMaterialWatchAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a repeated unbind throws instead of silently doing nothing.
   */
  private  ProgramMaterialWatchAdapter.ViewHolder target;

  @UiThread
  public  ProgramMaterialWatchAdapter$ViewHolder_ViewBinding( ProgramMaterialWatchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // These ids use the singular video_multi_item prefix. A missing id or a wrong widget type
    // makes the lookup throw with the quoted field name.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.video_multi_item_thumb, "field 'imageView'", ImageView.class);
    target.mTvtitle = Utils.findRequiredViewAsType(source, R.id.video_multi_item_title, "field 'mTvtitle'", TextView.class);
    target.moreOption = Utils.findRequiredViewAsType(source, R.id.video_multi_item_moreoption, "field 'moreOption'", ImageView.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.video_multi_item_description, "field 'mTvDescription'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.video_multi_item_count, "field 'mTvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
     ProgramMaterialWatchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Released before the fields are nulled, leaving neither the binding nor the holder pointing
    // at the row's views.
    this.target = null;

    target.imageView = null;
    target.mTvtitle = null;
    target.moreOption = null;
    target.mTvDescription = null;
    target.mTvCount = null;
  }
}
