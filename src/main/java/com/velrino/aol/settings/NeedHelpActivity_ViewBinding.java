/*
 * Connects NeedHelpActivity's annotated fields and click handlers to views under a root view, and
 * later releases them. The constructor finds each required view by id, casts it to the field's
 * type and assigns it to the target. For the six clickable rows it also keeps its own reference
 * and installs a debounced listener that calls the matching handler. unbind clears the target's
 * fields and detaches those listeners, and it refuses to run twice. A missing id or wrong view
 * type fails at bind time with a message naming the field.
 */
package com.velrino.aol.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class NeedHelpActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it and later uses that null as the already-unbound marker.
   */
  private NeedHelpActivity target;

  /**
   * Each of these six fields keeps one clickable row, so unbind can still detach its listener
   * after the target's own field is nulled.
   */
  private View view7f0a00c7;

  private View view7f0a00c4;

  private View view7f0a00ca;

  private View view7f0a00c2;

  private View view7f0a00c3;

  private View view7f0a00ba;

  public NeedHelpActivity_ViewBinding(NeedHelpActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window and setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public NeedHelpActivity_ViewBinding(final NeedHelpActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception thrown when the id is absent. Finding
    // and casting are split so the same view object serves the field, the stored reference and the
    // listener.
    view = Utils.findRequiredView(source, R.id.activity_setting_feedback_layout, "field 'mLtFeedback' and method 'feedback'");
    target.mLtFeedback = Utils.castView(view, R.id.activity_setting_feedback_layout, "field 'mLtFeedback'", LinearLayout.class);
    view7f0a00c7 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the
    // previous one, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_setting_faq_layout, "field 'mLtFaq' and method 'faq'");
    target.mLtFaq = Utils.castView(view, R.id.activity_setting_faq_layout, "field 'mLtFaq'", LinearLayout.class);
    view7f0a00c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.faq();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_setting_phone_layout, "field 'mPhone' and method 'makeCall'");
    target.mPhone = Utils.castView(view, R.id.activity_setting_phone_layout, "field 'mPhone'", LinearLayout.class);
    view7f0a00ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_setting_email_layout, "field 'mEmail' and method 'sendEmail'");
    target.mEmail = Utils.castView(view, R.id.activity_setting_email_layout, "field 'mEmail'", LinearLayout.class);
    view7f0a00c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_setting_fab_help_layout, "field 'fabHelp' and method 'fabHelp'");
    target.fabHelp = Utils.castView(view, R.id.activity_setting_fab_help_layout, "field 'fabHelp'", LinearLayout.class);
    view7f0a00c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabHelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_setting_about_us_layout, "field 'aboutUs' and method 'aboutUs'");
    target.aboutUs = Utils.castView(view, R.id.activity_setting_about_us_layout, "field 'aboutUs'", LinearLayout.class);
    view7f0a00ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutUs();
      }
    });
    // Views without click handlers need no stored reference, so the typed lookup assigns them
    // straight to the target.
    target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.app_version_name, "field 'tvVersionName'", TextView.class);
  }

  @Override
  public void unbind() {
    NeedHelpActivity target = this.target;
    // Makes a second unbind fail loudly instead of dereferencing view fields that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLtFeedback = null;
    target.mLtFaq = null;
    target.mPhone = null;
    target.mEmail = null;
    target.fabHelp = null;
    target.aboutUs = null;
    target.mNotification = null;
    target.mSearch = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.tvVersionName = null;

    // The anonymous listeners capture target, so leaving them on views that outlive this binding
    // would keep the activity reachable.
    view7f0a00c7.setOnClickListener(null);
    view7f0a00c7 = null;
    view7f0a00c4.setOnClickListener(null);
    view7f0a00c4 = null;
    view7f0a00ca.setOnClickListener(null);
    view7f0a00ca = null;
    view7f0a00c2.setOnClickListener(null);
    view7f0a00c2 = null;
    view7f0a00c3.setOnClickListener(null);
    view7f0a00c3 = null;
    view7f0a00ba.setOnClickListener(null);
    view7f0a00ba = null;
  }
}
