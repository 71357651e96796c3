/*
 * Binds the four ButterKnife-annotated view fields of ProgramMaterialContentActivity, the
 * notification and search icons, the toolbar title and the toolbar, and clears them on unbind. The
 * view pager and tab layout are not handled here; the activity finds them itself. A missing id or
 * a wrong view type throws at bind time. A second unbind throws IllegalStateException.
 */
package com.velrino.aol.program_material.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class ProgramMaterialContentActivity_ViewBinding implements Unbinder {
  private ProgramMaterialContentActivity target;

  @UiThread
  public ProgramMaterialContentActivity_ViewBinding(ProgramMaterialContentActivity target) {
    // Lookups run against the window's decor view, so every id in the content layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProgramMaterialContentActivity_ViewBinding(ProgramMaterialContentActivity target,
      View source) {
    this.target = target;

    // The string argument only labels the field in the exception thrown when the view is absent or
    // of the wrong type.
    target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgramMaterialContentActivity target = this.target;
    // Clearing target first lets this check reject any later unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNotification = null;
    target.mSearch = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
  }
}
