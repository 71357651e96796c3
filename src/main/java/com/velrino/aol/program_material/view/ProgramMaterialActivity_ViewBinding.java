/*
 * Binds the five ButterKnife-annotated view fields of ProgramMaterialActivity to views looked up
 * by id, and clears them again on unbind. The one-argument constructor searches the activity's
 * whole decor view. findRequiredViewAsType throws if a view is missing or has the wrong type, so a
 * layout without any of these ids fails at bind time. unbind may run only once, because a second
 * call throws IllegalStateException.
 */
package com.velrino.aol.program_material.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class ProgramMaterialActivity_ViewBinding implements Unbinder {
  private ProgramMaterialActivity target;

  @UiThread
  public ProgramMaterialActivity_ViewBinding(ProgramMaterialActivity target) {
    // The decor view is the root of the activity's window, so any id in the content layout,
    // including the toolbar's, can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProgramMaterialActivity_ViewBinding(ProgramMaterialActivity target, View source) {
    this.target = target;

    // The string argument names the field in the exception message when the view is absent or of
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_program_material_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgramMaterialActivity target = this.target;
    // The target reference is cleared before the fields are nulled, so a repeated unbind is caught
    // by this check instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mNotification = null;
    target.mSearch = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
  }
}
