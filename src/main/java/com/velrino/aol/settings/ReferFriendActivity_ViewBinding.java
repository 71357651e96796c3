/*
 * Binds ReferFriendActivity's five display views and its share button from a root view, attaches a
 * debounced click listener to the button that calls shareCode, and undoes all of this in unbind.
 */
package com.velrino.aol.settings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class ReferFriendActivity_ViewBinding implements Unbinder {
  private ReferFriendActivity target;

  /**
   * Keeps the button separately so unbind can remove its listener after the target's field has
   * been cleared.
   */
  private View view7f0a013b;

  public ReferFriendActivity_ViewBinding(ReferFriendActivity target) {
    // Searches the activity's whole decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ReferFriendActivity_ViewBinding(final ReferFriendActivity target, View source) {
    this.target = target;

    View view;
    target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.app_language_btn_done, "field 'mShareButton' and method 'shareCode'");
    target.mShareButton = Utils.castView(view, R.id.app_language_btn_done, "field 'mShareButton'", Button.class);
    view7f0a013b = view;
    // The listener captures target, which is why unbind detaches it rather than only clearing
    // fields.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareCode();
      }
    });
    target.mTvReferCode = Utils.findRequiredViewAsType(source, R.id.textView_referCode, "field 'mTvReferCode'", TextView.class);
  }

  @Override
  public void unbind() {
    ReferFriendActivity target = this.target;
    // A null target means unbind already ran, and the second call throws instead of touching
    // cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNotification = null;
    target.mSearch = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mShareButton = null;
    target.mTvReferCode = null;

    view7f0a013b.setOnClickListener(null);
    view7f0a013b = null;
  }
}
