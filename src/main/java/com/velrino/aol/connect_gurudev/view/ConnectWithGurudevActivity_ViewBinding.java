/*
 * Connects ConnectWithGurudevActivity's annotated fields and click handlers to views inside a root
 * view. The constructor finds each required view, checks its type and stores it in the activity.
 * For the three rows it also installs debounced click listeners that call onGuruTours,
 * onSocialMedia or onQuestionbotheration. unbind reverses all of this once: it nulls the fields,
 * removes the listeners and drops its own references.
 */
package com.velrino.aol.connect_gurudev.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class ConnectWithGurudevActivity_ViewBinding implements Unbinder {
  private ConnectWithGurudevActivity target;

  /**
   * The three clickable rows, kept so that unbind can detach their listeners.
   */
  private View guruToursClickView;
  private View socialMediaClickView;
  private View questionsClickView;

  public ConnectWithGurudevActivity_ViewBinding(ConnectWithGurudevActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public ConnectWithGurudevActivity_ViewBinding(final ConnectWithGurudevActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string names the field and
    // method in that error so the failing binding can be found.
    view = Utils.findRequiredView(source, R.id.activity_connectWithGuru_guru_tours, "field 'mLtGuruTours' and method 'onGuruTours'");
    // castView throws if the view is not a LinearLayout rather than causing a ClassCastException
    // later.
    target.mLtGuruTours = Utils.castView(view, R.id.activity_connectWithGuru_guru_tours, "field 'mLtGuruTours'", LinearLayout.class);
    guruToursClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been
    // processed, so a quick double tap starts the tours screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGuruTours();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_connectWithGuru_social_media, "field 'mLtSocialMedia' and method 'onSocialMedia'");
    target.mLtSocialMedia = Utils.castView(view, R.id.activity_connectWithGuru_social_media, "field 'mLtSocialMedia'", LinearLayout.class);
    socialMediaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSocialMedia();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_connectWithGuru_question_botherations, "field 'mLtQuesBotheration' and method 'onQuestionbotheration'");
    target.mLtQuesBotheration = Utils.castView(view, R.id.activity_connectWithGuru_question_botherations, "field 'mLtQuesBotheration'", LinearLayout.class);
    questionsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuestionbotheration();
      }
    });
    // Views that have no click handler are bound with a single lookup-and-cast call each.
    target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ConnectWithGurudevActivity target = this.target;
    // A second unbind fails loudly, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLtGuruTours = null;
    target.mLtSocialMedia = null;
    target.mLtQuesBotheration = null;
    target.mNotification = null;
    target.mSearch = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;

    // Removing the listeners stops the views from holding the anonymous classes, which capture the
    // activity.
    guruToursClickView.setOnClickListener(null);
    guruToursClickView = null;
    socialMediaClickView.setOnClickListener(null);
    socialMediaClickView = null;
    questionsClickView.setOnClickListener(null);
    questionsClickView = null;
  }
}
