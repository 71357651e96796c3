/*
 * Fills the four @BindView fields of AlarmAudioListActivity by looking each view up by id under a
 * root view, and unbind sets them back to null. One instance binds once, and unbind can run only
 * once.
 */
package com.velrino.aol.alarm.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class AlarmAudioListActivity_ViewBinding implements Unbinder {
  private AlarmAudioListActivity target;

  public AlarmAudioListActivity_ViewBinding(AlarmAudioListActivity target) {
    // The one-argument form searches the activity's whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AlarmAudioListActivity_ViewBinding(AlarmAudioListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field
    // description goes into that error message.
    target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AlarmAudioListActivity target = this.target;
    // The target is cleared first, so a second unbind call fails here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNotification = null;
    target.mSearch = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
  }
}
