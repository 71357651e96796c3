/*
 * Binds and releases the activity's toolbar: construction looks up the required toolbar view under
 * a source view and stores it on the target, and unbind clears that field and then refuses a
 * second call.
 */
package com.velrino.aol.appTags.view.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class AppTagsActivity_ViewBinding implements Unbinder {
  private AppTagsActivity target;

  public AppTagsActivity_ViewBinding(AppTagsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AppTagsActivity_ViewBinding(AppTagsActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AppTagsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
