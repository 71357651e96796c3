/*
 * ButterKnife binding for EditReminderActivity. The constructor looks up four toolbar views by id
 * under the given root, by default the window's decor view, and assigns them to the activity's
 * fields. It fails if a view is missing or has the wrong type. unbind nulls the same fields.
 */
package com.velrino.aol.alarm.reminders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class EditReminderActivity_ViewBinding implements Unbinder {
  private EditReminderActivity target;

  public EditReminderActivity_ViewBinding(EditReminderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditReminderActivity_ViewBinding(EditReminderActivity target, View source) {
    this.target = target;

    target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", TextView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    EditReminderActivity target = this.target;
    // target is nulled on the first call, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNotification = null;
    target.mSearch = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
  }
}
