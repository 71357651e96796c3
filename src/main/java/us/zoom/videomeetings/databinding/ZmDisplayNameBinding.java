/*
 * Maps the R.layout.zm_display_name tree onto twenty typed, final fields. These cover buttons,
 * text inputs, clear icons, settings layouts and categories, a scroll panel and a top bar.
 * Inflation goes through the inflate overloads into bind, which checks the twenty ids one by one
 * in a fixed order and hands the results to the private constructor. Each of the twenty views is
 * required: the first absent one ends bind with a NullPointerException naming that id, and no
 * binding is created. After construction, the object has no logic beyond returning the stored
 * references.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.uicommon.widget.view.ZMSettingsLayout;
import us.zoom.videomeetings.R;

/**
 * Implements ViewBinding so that code accepting any binding can reach the root through getRoot().
 */
public final class ZmDisplayNameBinding implements ViewBinding {
  /**
   * Returned as LinearLayout by getRoot, so callers need no cast.
   */
  private final LinearLayout rootView;

  public final Button btnSave;

  public final ZMCommonTextView contactAdmin;

  public final ZMSettingsLayout displayNamePanel;

  public final ZMCommonTextView enterNameHint;

  public final EditText firstName;

  public final ZMSettingsLayout hintPanel;

  public final ImageView imgClearDisplayName;

  public final ImageView imgClearFirstName;

  public final ImageView imgClearLastName;

  public final EditText lastName;

  /**
   * The field name matches the id R.id.mDisplayName used in bind. It is a third EditText next to
   * firstName and lastName.
   */
  public final EditText mDisplayName;

  public final ZMSettingsCategory meetingCategory;

  public final ZMSettingsLayout meetingSetting;

  public final LinearLayout optionMeeting;

  public final ScrollView panelOptions;

  public final ZMPrismDefaultTopBar topBar;

  public final ZMCommonTextView txtCategoryTitleMeeting;

  public final ZMCommonTextView txtOptionTitleUC;

  public final ZMSettingsCategory ucCategory;

  public final ZMSettingsLayout ucSettings;

  /**
   * Private, so instances come only from bind, after every one of the twenty references has been
   * checked for null. The parameter order matches the call at the end of bind.
   */
  private ZmDisplayNameBinding(LinearLayout rootView, Button btnSave,
      ZMCommonTextView contactAdmin, ZMSettingsLayout displayNamePanel,
      ZMCommonTextView enterNameHint, EditText firstName,
      ZMSettingsLayout hintPanel, ImageView imgClearDisplayName,
      ImageView imgClearFirstName, ImageView imgClearLastName,
      EditText lastName, EditText mDisplayName,
      ZMSettingsCategory meetingCategory, ZMSettingsLayout meetingSetting,
      LinearLayout optionMeeting, ScrollView panelOptions,
      ZMPrismDefaultTopBar topBar, ZMCommonTextView txtCategoryTitleMeeting,
      ZMCommonTextView txtOptionTitleUC, ZMSettingsCategory ucCategory,
      ZMSettingsLayout ucSettings) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.contactAdmin = contactAdmin;
    this.displayNamePanel = displayNamePanel;
    this.enterNameHint = enterNameHint;
    this.firstName = firstName;
    this.hintPanel = hintPanel;
    this.imgClearDisplayName = imgClearDisplayName;
    this.imgClearFirstName = imgClearFirstName;
    this.imgClearLastName = imgClearLastName;
    this.lastName = lastName;
    this.mDisplayName = mDisplayName;
    this.meetingCategory = meetingCategory;
    this.meetingSetting = meetingSetting;
    this.optionMeeting = optionMeeting;
    this.panelOptions = panelOptions;
    this.topBar = topBar;
    this.txtCategoryTitleMeeting = txtCategoryTitleMeeting;
    this.txtOptionTitleUC = txtOptionTitleUC;
    this.ucCategory = ucCategory;
    this.ucSettings = ucSettings;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that passes a null parent and false, so the root comes back detached and
   * without layout params from a parent.
   */
  public static ZmDisplayNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmDisplayNameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root, which is what bind
    // expects. Had the inflater attached the view to a non-null parent, inflate would have
    // returned the parent instead.
    View root = inflater.inflate(R.layout.zm_display_name, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but it must be the LinearLayout root of this layout. Views are searched
   * through the root's children in child order, so if an id is repeated, the first matching
   * subtree wins.
   */
  public static ZmDisplayNameBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The ids are checked in the order below. When several views are absent, the one reported is
    // the earliest in this sequence, for example btnSave before topBar.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.contactAdmin;
      ZMCommonTextView contactAdmin = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (contactAdmin == null) {
        break missingId;
      }

      id = R.id.displayNamePanel;
      ZMSettingsLayout displayNamePanel = (ZMSettingsLayout) ViewBindings.findChildViewById(rootView, id);
      if (displayNamePanel == null) {
        break missingId;
      }

      id = R.id.enterNameHint;
      ZMCommonTextView enterNameHint = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (enterNameHint == null) {
        break missingId;
      }

      id = R.id.firstName;
      // Cast directly to EditText. A view with this id of another type causes ClassCastException
      // rather than the missing-view message.
      EditText firstName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.hintPanel;
      ZMSettingsLayout hintPanel = (ZMSettingsLayout) ViewBindings.findChildViewById(rootView, id);
      if (hintPanel == null) {
        break missingId;
      }

      id = R.id.imgClearDisplayName;
      ImageView imgClearDisplayName = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClearDisplayName == null) {
        break missingId;
      }

      id = R.id.imgClearFirstName;
      ImageView imgClearFirstName = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClearFirstName == null) {
        break missingId;
      }

      id = R.id.imgClearLastName;
      ImageView imgClearLastName = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClearLastName == null) {
        break missingId;
      }

      id = R.id.lastName;
      EditText lastName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.mDisplayName;
      EditText mDisplayName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (mDisplayName == null) {
        break missingId;
      }

      id = R.id.meetingCategory;
      ZMSettingsCategory meetingCategory = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (meetingCategory == null) {
        break missingId;
      }

      id = R.id.meetingSetting;
      ZMSettingsLayout meetingSetting = (ZMSettingsLayout) ViewBindings.findChildViewById(rootView, id);
      if (meetingSetting == null) {
        break missingId;
      }

      id = R.id.optionMeeting;
      LinearLayout optionMeeting = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionMeeting == null) {
        break missingId;
      }

      id = R.id.panelOptions;
      ScrollView panelOptions = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.topBar;
      // topBar is checked after fifteen other ids, so a layout missing several views reports
      // topBar only if all fifteen earlier ones are present.
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtCategoryTitleMeeting;
      ZMCommonTextView txtCategoryTitleMeeting = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryTitleMeeting == null) {
        break missingId;
      }

      id = R.id.txtOptionTitleUC;
      ZMCommonTextView txtOptionTitleUC = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOptionTitleUC == null) {
        break missingId;
      }

      id = R.id.ucCategory;
      ZMSettingsCategory ucCategory = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (ucCategory == null) {
        break missingId;
      }

      id = R.id.ucSettings;
      ZMSettingsLayout ucSettings = (ZMSettingsLayout) ViewBindings.findChildViewById(rootView, id);
      if (ucSettings == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The root cast is the last check
      // and fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ZmDisplayNameBinding((LinearLayout) rootView, btnSave, contactAdmin,
          displayNamePanel, enterNameHint, firstName, hintPanel, imgClearDisplayName,
          imgClearFirstName, imgClearLastName, lastName, mDisplayName, meetingCategory,
          meetingSetting, optionMeeting, panelOptions, topBar, txtCategoryTitleMeeting,
          txtOptionTitleUC, ucCategory, ucSettings);
    }
    // getResourceName turns the saved integer id into its full resource name, so the exception
    // message names the view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
