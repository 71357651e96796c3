/*
 * Connects ActivityRewardsActivity to its layout. The constructor finds each required view under
 * the source view and stores it in the activity's fields. It also attaches debounced click
 * listeners that call allContent, myContent and buyContent. The three clickable views are also
 * kept here so unbind can detach their listeners. unbind clears the activity's fields and
 * listeners and may run only once, because a second call throws IllegalStateException.
 */
package com.velrino.aol.activityRewards.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class ActivityRewardsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ActivityRewardsActivity target;

  private View allContentLayoutView;
  private View myContentLayoutView;
  private View buyContentLayoutView;

  public ActivityRewardsActivity_ViewBinding(ActivityRewardsActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityRewardsActivity_ViewBinding(final ActivityRewardsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name in the message when the id is
    // absent or the view has another type.
    target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // Each panel is looked up once and then cast, because the same view both fills a field and
    // receives a click handler.
    view = Utils.findRequiredView(source, R.id.activity_hapiness_all_content_layout, "field 'llAllContent' and method 'allContent'");
    target.llAllContent = Utils.castView(view, R.id.activity_hapiness_all_content_layout, "field 'llAllContent'", LinearLayout.class);
    allContentLayoutView = view;
    // The debouncing listener ignores a click arriving right after another, so a quick double tap
    // does not launch the target twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allContent();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_hapiness_my_content_layout, "field 'llMyContent' and method 'myContent'");
    target.llMyContent = Utils.castView(view, R.id.activity_hapiness_my_content_layout, "field 'llMyContent'", LinearLayout.class);
    myContentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myContent();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_buy_happiness_layout, "field 'llBuyContent' and method 'buyContent'");
    target.llBuyContent = Utils.castView(view, R.id.activity_buy_happiness_layout, "field 'llBuyContent'", LinearLayout.class);
    buyContentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyContent();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityRewardsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNotification = null;
    target.mSearch = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.llAllContent = null;
    target.llMyContent = null;
    target.llBuyContent = null;

    // Detaching the listeners drops their captured reference to the activity along with the views.
    allContentLayoutView.setOnClickListener(null);
    allContentLayoutView = null;
    myContentLayoutView.setOnClickListener(null);
    myContentLayoutView = null;
    buyContentLayoutView.setOnClickListener(null);
    buyContentLayoutView = null;
  }
}
