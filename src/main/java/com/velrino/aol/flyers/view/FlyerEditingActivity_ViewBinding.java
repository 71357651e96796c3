/*
 * Connects FlyerEditingActivity's annotated fields to the views in its layout and routes the save
 * button's clicks to btnPreview. All lookups happen in the constructor, so the activity's content
 * view must already be set. Each view is required, and a missing or wrong-typed view throws with
 * the field name in the message. unbind reverses the work by clearing every field, detaching the
 * click listener and marking the binding as used up.
 */
package com.velrino.aol.flyers.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class FlyerEditingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already cleared.
   */
  private FlyerEditingActivity target;

  /**
   * Kept only so unbind can remove the click listener from the button.
   */
  private View editflyerBtnSaveView;

  public FlyerEditingActivity_ViewBinding(FlyerEditingActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public FlyerEditingActivity_ViewBinding(final FlyerEditingActivity target, View source) {
    this.target = target;

    target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mFlyerEditMsg = Utils.findRequiredViewAsType(source, R.id.textView_flyerEditingActivity, "field 'mFlyerEditMsg'", TextView.class);
    // One lookup serves both the field and the click method, and the description names both, so a
    // missing view is reported for each use.
    View view = Utils.findRequiredView(source, R.id.editflyer_btn_save, "field 'mPreviewButton' and method 'btnPreview'");
    target.mPreviewButton = Utils.castView(view, R.id.editflyer_btn_save, "field 'mPreviewButton'", Button.class);
    editflyerBtnSaveView = view;
    // The debouncing listener drops extra clicks that arrive before the first one has been
    // handled, so a quick double tap starts the preview only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPreview();
      }
    });
    target.etLineOne = Utils.findRequiredViewAsType(source, R.id.editflyer_input_line1, "field 'etLineOne'", EditText.class);
    target.etLineTwo = Utils.findRequiredViewAsType(source, R.id.editflyer_input_line2, "field 'etLineTwo'", EditText.class);
    target.etLinethree = Utils.findRequiredViewAsType(source, R.id.editflyer_input_line3, "field 'etLinethree'", EditText.class);
    target.etLinefour = Utils.findRequiredViewAsType(source, R.id.editflyer_input_line4, "field 'etLinefour'", EditText.class);
    target.etLinefive = Utils.findRequiredViewAsType(source, R.id.editflyer_input_line5, "field 'etLinefive'", EditText.class);
    target.etLineSix = Utils.findRequiredViewAsType(source, R.id.editflyer_input_line6, "field 'etLineSix'", EditText.class);
    target.textLabel_one = Utils.findRequiredViewAsType(source, R.id.tv_label1, "field 'textLabel_one'", TextView.class);
    target.textLabel_two = Utils.findRequiredViewAsType(source, R.id.tv_label2, "field 'textLabel_two'", TextView.class);
    target.textLabel_three = Utils.findRequiredViewAsType(source, R.id.tv_label3, "field 'textLabel_three'", TextView.class);
    target.textLabel_four = Utils.findRequiredViewAsType(source, R.id.tv_label4, "field 'textLabel_four'", TextView.class);
    target.textLabel_five = Utils.findRequiredViewAsType(source, R.id.tv_label5, "field 'textLabel_five'", TextView.class);
    target.textLabel_six = Utils.findRequiredViewAsType(source, R.id.tv_label6, "field 'textLabel_six'", TextView.class);
  }

  @Override
  public void unbind() {
    FlyerEditingActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNotification = null;
    target.mSearch = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mFlyerEditMsg = null;
    target.mPreviewButton = null;
    target.etLineOne = null;
    target.etLineTwo = null;
    target.etLinethree = null;
    target.etLinefour = null;
    target.etLinefive = null;
    target.etLineSix = null;
    target.textLabel_one = null;
    target.textLabel_two = null;
    target.textLabel_three = null;
    target.textLabel_four = null;
    target.textLabel_five = null;
    target.textLabel_six = null;

    // Detaching the listener stops the button from keeping a reference to the activity.
    editflyerBtnSaveView.setOnClickListener(null);
    editflyerBtnSaveView = null;
  }
}
