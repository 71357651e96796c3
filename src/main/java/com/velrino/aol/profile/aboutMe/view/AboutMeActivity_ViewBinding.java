/*
 * Binds the views of AboutMeActivity's layout into the activity's fields and wires the ready
 * button's click to iAmReady; unbind undoes both. The constructor looks up each view once from a
 * root view and fails fast if a required ID is absent or has the wrong type. unbind may run only
 * once after construction, because it clears the activity's fields and detaches the click listener
 * it kept a reference to.
 */
package com.velrino.aol.profile.aboutMe.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrino.aol.R;
import com.google.android.material.textfield.TextInputLayout;

public class AboutMeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private AboutMeActivity target;

  /**
   * Keeps the ready button so that unbind can still remove its click listener after the activity's
   * own field has been cleared.
   */
  private View view7f0a002b;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set, or
   * every required lookup throws.
   */
  public AboutMeActivity_ViewBinding(AboutMeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutMeActivity_ViewBinding(final AboutMeActivity target, View source) {
    this.target = target;

    View view;
    target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEtFirstName = Utils.findRequiredViewAsType(source, R.id.editprofile_input_first_name, "field 'mEtFirstName'", EditText.class);
    // A single lookup serves both the field and the click handler; castView throws
    // IllegalStateException if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.about_me_readyButton, "field 'iAmReadyBtn' and method 'iAmReady'");
    target.iAmReadyBtn = Utils.castView(view, R.id.about_me_readyButton, "field 'iAmReadyBtn'", Button.class);
    view7f0a002b = view;
    // The debouncing listener ignores taps that arrive before it re-enables itself on the main
    // thread, so a quick double tap does not run iAmReady twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iAmReady();
      }
    });
    target.mTlCountryName = Utils.findRequiredViewAsType(source, R.id.editprofile_input_layout_country, "field 'mTlCountryName'", TextInputLayout.class);
    target.mTlStateName = Utils.findRequiredViewAsType(source, R.id.editprofile_input_layout_state, "field 'mTlStateName'", TextInputLayout.class);
    target.mTlCity = Utils.findRequiredViewAsType(source, R.id.editprofile_input_layout_city, "field 'mTlCity'", TextInputLayout.class);
    target.mEtDob = Utils.findRequiredViewAsType(source, R.id.editprofile_input_dob, "field 'mEtDob'", EditText.class);
    target.mSpAge = Utils.findRequiredViewAsType(source, R.id.editprofile_input_age_range, "field 'mSpAge'", Spinner.class);
    target.mEtGender = Utils.findRequiredViewAsType(source, R.id.editprofile_input_gender, "field 'mEtGender'", Spinner.class);
    target.mEtCountry = Utils.findRequiredViewAsType(source, R.id.editprofile_input_country, "field 'mEtCountry'", Spinner.class);
    target.mEtStateName = Utils.findRequiredViewAsType(source, R.id.editprofile_input_state, "field 'mEtStateName'", Spinner.class);
    target.mEtCityName = Utils.findRequiredViewAsType(source, R.id.editprofile_input_city, "field 'mEtCityName'", Spinner.class);
  }

  @Override
  public void unbind() {
    AboutMeActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNotification = null;
    target.mSearch = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mEtFirstName = null;
    target.iAmReadyBtn = null;
    target.mTlCountryName = null;
    target.mTlStateName = null;
    target.mTlCity = null;
    target.mEtDob = null;
    target.mSpAge = null;
    target.mEtGender = null;
    target.mEtCountry = null;
    target.mEtStateName = null;
    target.mEtCityName = null;

    // Removing the listener drops the anonymous class's captured reference to target, so the
    // button no longer holds the activity.
    view7f0a002b.setOnClickListener(null);
    view7f0a002b = null;
  }
}
