/*
 * Connects an EditUserProfileActivity2 to the views of its layout and later tears that link down.
 * The constructor finds each view by resource id under a root view, casts it to the declared
 * widget type and stores it in the activity's field. It also wires two click handlers: the save
 * button to OnSaveClick and the profile image to onImageClick. unbind nulls those fields and
 * removes both listeners, and it may run only once per binding.
 */
package com.velrino.aol.profile.view.activity;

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
import com.rilixtech.CountryCodePicker;

public class EditUserProfileActivity2_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value here is how unbind detects a second
   * call.
   */
  private EditUserProfileActivity2 target;

  /**
   * Kept only so unbind can remove the listener attached to the save button.
   */
  private View viewSaveButton;

  private View viewImageUpload;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window. The content view must already be set.
   */
  public EditUserProfileActivity2_ViewBinding(EditUserProfileActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditUserProfileActivity2_ViewBinding(final EditUserProfileActivity2 target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException naming the quoted field if the id is missing or
    // the view has another type. A layout change therefore fails here, at binding time, not later
    // as a null field.
    target.mEtFirstName = Utils.findRequiredViewAsType(source, R.id.editprofile_input_first_name, "field 'mEtFirstName'", EditText.class);
    target.mEtLastName = Utils.findRequiredViewAsType(source, R.id.editprofile_input_last_name, "field 'mEtLastName'", EditText.class);
    target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.editprofile_input_mobile, "field 'mEtPhoneNumber'", EditText.class);
    target.mEtDob = Utils.findRequiredViewAsType(source, R.id.editprofile_input_dob, "field 'mEtDob'", EditText.class);
    // Age range, gender, country, state and city are bound as Spinner, so code reading them works
    // with selections, not typed text.
    target.mSpAge = Utils.findRequiredViewAsType(source, R.id.editprofile_input_age_range, "field 'mSpAge'", Spinner.class);
    target.mEtGender = Utils.findRequiredViewAsType(source, R.id.editprofile_input_gender, "field 'mEtGender'", Spinner.class);
    target.mEtCountry = Utils.findRequiredViewAsType(source, R.id.editprofile_input_country, "field 'mEtCountry'", Spinner.class);
    target.mEtStateName = Utils.findRequiredViewAsType(source, R.id.editprofile_input_state, "field 'mEtStateName'", Spinner.class);
    target.mEtCityName = Utils.findRequiredViewAsType(source, R.id.editprofile_input_city, "field 'mEtCityName'", Spinner.class);
    target.mEtLandmark = Utils.findRequiredViewAsType(source, R.id.editprofile_input_landmark, "field 'mEtLandmark'", EditText.class);
    target.mEtDistrictName = Utils.findRequiredViewAsType(source, R.id.editprofile_input_district, "field 'mEtDistrictName'", EditText.class);
    target.mEtPincode = Utils.findRequiredViewAsType(source, R.id.editprofile_input_pincode, "field 'mEtPincode'", EditText.class);
    target.mTlFirstName = Utils.findRequiredViewAsType(source, R.id.editprofile_input_layout_first_name, "field 'mTlFirstName'", TextInputLayout.class);
    target.mTlLastName = Utils.findRequiredViewAsType(source, R.id.editprofile_input_layout_last_name, "field 'mTlLastName'", TextInputLayout.class);
    target.mTlCountryCode = Utils.findRequiredViewAsType(source, R.id.editprofile_input_layout_code, "field 'mTlCountryCode'", TextInputLayout.class);
    target.mTlPhoneNumber = Utils.findRequiredViewAsType(source, R.id.editprofile_input_layout_mobile, "field 'mTlPhoneNumber'", TextInputLayout.class);
    target.mTlDob = Utils.findRequiredViewAsType(source, R.id.editprofile_input_layout_dob, "field 'mTlDob'", TextInputLayout.class);
    target.mTlgender = Utils.findRequiredViewAsType(source, R.id.editprofile_input_layout_gender, "field 'mTlgender'", TextInputLayout.class);
    target.mTlCountryName = Utils.findRequiredViewAsType(source, R.id.editprofile_input_layout_country, "field 'mTlCountryName'", TextInputLayout.class);
    target.mTlStateName = Utils.findRequiredViewAsType(source, R.id.editprofile_input_layout_state, "field 'mTlStateName'", TextInputLayout.class);
    target.mTlCity = Utils.findRequiredViewAsType(source, R.id.editprofile_input_layout_city, "field 'mTlCity'", TextInputLayout.class);
    target.mTlLandmark = Utils.findRequiredViewAsType(source, R.id.editprofile_input_layout_landmark, "field 'mTlLandmark'", TextInputLayout.class);
    target.mTlDistrict = Utils.findRequiredViewAsType(source, R.id.editprofile_input_layout_district, "field 'mTlDistrict'", TextInputLayout.class);
    target.mTlPincode = Utils.findRequiredViewAsType(source, R.id.editprofile_input_layout_pincode, "field 'mTlPincode'", TextInputLayout.class);
    // The view is found once and then cast, so one lookup serves both the field and the click
    // listener, and the quoted text names both in any error.
    view = Utils.findRequiredView(source, R.id.editprofile_btn_save, "field 'mUpdateBtnSave' and method 'OnSaveClick'");
    target.mUpdateBtnSave = Utils.castView(view, R.id.editprofile_btn_save, "field 'mUpdateBtnSave'", Button.class);
    viewSaveButton = view;
    // The debouncing listener drops clicks that arrive before the main thread has finished
    // handling the current one, so a quick double tap calls OnSaveClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSaveClick();
      }
    });
    target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // Same find-then-cast pattern as the save button, with onImageClick as the handler.
    view = Utils.findRequiredView(source, R.id.edite_profile_image_upload, "field 'imgUploadProfilePic' and method 'onImageClick'");
    target.imgUploadProfilePic = Utils.castView(view, R.id.edite_profile_image_upload, "field 'imgUploadProfilePic'", ImageView.class);
    viewImageUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClick();
      }
    });
    // If this last lookup throws, the fields bound above stay set on the activity.
    target.countryCodePicker = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'countryCodePicker'", CountryCodePicker.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local before clearing the field marks the binding as released, while the
    // rest of the method still clears the activity.
    EditUserProfileActivity2 target = this.target;
    // A second call finds target null and throws, so unbind must be called at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtFirstName = null;
    target.mEtLastName = null;
    target.mEtPhoneNumber = null;
    target.mEtDob = null;
    target.mSpAge = null;
    target.mEtGender = null;
    target.mEtCountry = null;
    target.mEtStateName = null;
    target.mEtCityName = null;
    target.mEtLandmark = null;
    target.mEtDistrictName = null;
    target.mEtPincode = null;
    target.mTlFirstName = null;
    target.mTlLastName = null;
    target.mTlCountryCode = null;
    target.mTlPhoneNumber = null;
    target.mTlDob = null;
    target.mTlgender = null;
    target.mTlCountryName = null;
    target.mTlStateName = null;
    target.mTlCity = null;
    target.mTlLandmark = null;
    target.mTlDistrict = null;
    target.mTlPincode = null;
    target.mUpdateBtnSave = null;
    target.mNotification = null;
    target.mSearch = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.imgUploadProfilePic = null;
    target.countryCodePicker = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so these views
    // no longer refer to it.
    viewSaveButton.setOnClickListener(null);
    viewSaveButton = null;
    viewImageUpload.setOnClickListener(null);
    viewImageUpload = null;
  }
}
