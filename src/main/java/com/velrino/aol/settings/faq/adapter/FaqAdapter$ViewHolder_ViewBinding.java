/*
 * Binds the three views of an FAQ row holder from a row's root view and clears them again on
 * unbind. The constructor looks up each view by id with Utils.findRequiredViewAsType, which throws
 * if a view is missing or has another type.
 */
package com.velrino.aol.settings.faq.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class FaqAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FaqAdapter.ViewHolder target;

  public FaqAdapter$ViewHolder_ViewBinding(FaqAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvtoggle_pic = Utils.findRequiredViewAsType(source, R.id.activity_faq_recyclerview_image, "field 'mIvtoggle_pic'", ImageView.class);
    target.mTvques = Utils.findRequiredViewAsType(source, R.id.activity_faq_recyclerview_question, "field 'mTvques'", TextView.class);
    target.mTvanswer = Utils.findRequiredViewAsType(source, R.id.activity_faq_recyclerview_answer, "field 'mTvanswer'", TextView.class);
  }

  @Override
  public void unbind() {
    FaqAdapter.ViewHolder target = this.target;
    // A second unbind throws here because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvtoggle_pic = null;
    target.mTvques = null;
    target.mTvanswer = null;
  }
}
