/*
 * Assigns and clears the six @BindView fields of HappinessProgramActivity. The one-argument
 * constructor searches the window's decor view, so the activity's content view must already be
 * set. Each findRequiredViewAsType lookup throws when the id is absent or the view's type does not
 * match. unbind nulls the fields and throws IllegalStateException if it runs a second time.
 */
package com.velrino.aol.flyers.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class HappinessProgramActivity_ViewBinding implements Unbinder {
  private HappinessProgramActivity target;

  public HappinessProgramActivity_ViewBinding(HappinessProgramActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HappinessProgramActivity_ViewBinding(HappinessProgramActivity target, View source) {
    this.target = target;

    target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mHappinessProgramMsg = Utils.findRequiredViewAsType(source, R.id.textView_happinessProgram, "field 'mHappinessProgramMsg'", TextView.class);
    // The activity later sets this RecyclerView's layout manager and adapter.
    target.rvHappinessProgram = Utils.findRequiredViewAsType(source, R.id.happinessProgramRecyclerview, "field 'rvHappinessProgram'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HappinessProgramActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to these views.
    target.mNotification = null;
    target.mSearch = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mHappinessProgramMsg = null;
    target.rvHappinessProgram = null;
  }
}
