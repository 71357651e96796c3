/*
 * Binds the five row views of AudioAdapter.ViewHolder from an inflated item view using ButterKnife
 * lookups, and releases them again in unbind. The constructor has to run first, and unbind can
 * then be called only once.
 */
package com.velrino.aol.download.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class AudioAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AudioAdapter.ViewHolder target;

  public AudioAdapter$ViewHolder_ViewBinding(AudioAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error that names the quoted field if the id is missing from the
    // layout or the view is not of the given class.
    target.mTvtitle = Utils.findRequiredViewAsType(source, R.id.audio_multi_items_title, "field 'mTvtitle'", TextView.class);
    target.mTvdescription = Utils.findRequiredViewAsType(source, R.id.audio_multi_items_description, "field 'mTvdescription'", TextView.class);
    target.mTvlike = Utils.findRequiredViewAsType(source, R.id.audio_multi_items_count, "field 'mTvlike'", TextView.class);
    target.mIvtitle_pic = Utils.findRequiredViewAsType(source, R.id.audio_multi_items_thumb, "field 'mIvtitle_pic'", ImageView.class);
    target.mIvmore = Utils.findRequiredViewAsType(source, R.id.audio_multi_items_moreoption, "field 'mIvmore'", ImageView.class);
  }

  @Override
  public void unbind() {
    AudioAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so the bindings can be cleared only
    // once. Nulling each field stops the holder from referencing the row's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvtitle = null;
    target.mTvdescription = null;
    target.mTvlike = null;
    target.mIvtitle_pic = null;
    target.mIvmore = null;
  }
}
