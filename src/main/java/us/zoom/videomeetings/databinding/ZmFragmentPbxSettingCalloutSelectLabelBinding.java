/*
 * Binds the views of the zm_fragment_pbx_setting_callout_select_label layout to final typed fields
 * over a LinearLayout root: a settings category, a tip row, a scroll panel, five radio buttons
 * with their RadioGroup, the top bar and a state label. inflate builds the tree detached, attaches
 * it to the parent on request and passes it to bind. bind checks the eleven ids in a fixed order
 * and either returns a binding in which every field is non-null or throws, naming the first id
 * that is missing. The binding holds only references, so which radio button is checked is read
 * from the views, not stored here.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

/**
 * Each radio button and the group are bound separately; bind checks only that each id exists under
 * the root, not that the buttons sit inside radioGroupCallOutType.
 */
public final class ZmFragmentPbxSettingCalloutSelectLabelBinding implements ViewBinding {
  public final ZMSettingsCategory catCallOutLabelTarget;

  public final LinearLayout optionCallOutLabelTargetNoSetTip;

  public final ScrollView panelOptions;

  public final RadioButton radioCallOutHome;

  public final RadioButton radioCallOutMobile;

  public final RadioButton radioCallOutNone;

  public final RadioButton radioCallOutOffice;

  public final RadioButton radioCallOutOther;

  public final RadioGroup radioGroupCallOutType;

  public final ZMPrismDefaultTopBar topBar;

  public final TextView txtLabelState;

  private final LinearLayout rootView;

  /**
   * Private, so the only caller is bind, after every argument has passed its null check.
   */
  private ZmFragmentPbxSettingCalloutSelectLabelBinding(LinearLayout rootView,
      ZMSettingsCategory catCallOutLabelTarget,
      LinearLayout optionCallOutLabelTargetNoSetTip, ScrollView panelOptions,
      RadioButton radioCallOutHome, RadioButton radioCallOutMobile,
      RadioButton radioCallOutNone, RadioButton radioCallOutOffice,
      RadioButton radioCallOutOther, RadioGroup radioGroupCallOutType,
      ZMPrismDefaultTopBar topBar, TextView txtLabelState) {
    this.rootView = rootView;
    this.catCallOutLabelTarget = catCallOutLabelTarget;
    this.optionCallOutLabelTargetNoSetTip = optionCallOutLabelTargetNoSetTip;
    this.panelOptions = panelOptions;
    this.radioCallOutHome = radioCallOutHome;
    this.radioCallOutMobile = radioCallOutMobile;
    this.radioCallOutNone = radioCallOutNone;
    this.radioCallOutOffice = radioCallOutOffice;
    this.radioCallOutOther = radioCallOutOther;
    this.radioGroupCallOutType = radioGroupCallOutType;
    this.topBar = topBar;
    this.txtLabelState = txtLabelState;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflated root gets no layout params from a container; a caller that adds
   * it later must supply them.
   */
  public static ZmFragmentPbxSettingCalloutSelectLabelBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because parent.addView is called in that
   * case.
   */
  public static ZmFragmentPbxSettingCalloutSelectLabelBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated view itself; passing parent still
    // lets it build matching layout params.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_setting_callout_select_label, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if radioCallOutNone and txtLabelState are both missing, the block breaks at
   * radioCallOutNone, the sixth check, so the message names it and the later ids are never looked
   * up.
   */
  public static ZmFragmentPbxSettingCalloutSelectLabelBinding bind(View rootView) {
    int id;
    // Leaves the block with the id of the first view that is missing.
    missingId: {
      id = R.id.catCallOutLabelTarget;
      // If a view with this id is not a ZMSettingsCategory, the cast throws ClassCastException
      // rather than reaching the missing-id message.
      ZMSettingsCategory catCallOutLabelTarget = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (catCallOutLabelTarget == null) {
        break missingId;
      }

      id = R.id.optionCallOutLabelTargetNoSetTip;
      LinearLayout optionCallOutLabelTargetNoSetTip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionCallOutLabelTargetNoSetTip == null) {
        break missingId;
      }

      id = R.id.panelOptions;
      ScrollView panelOptions = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.radioCallOutHome;
      RadioButton radioCallOutHome = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioCallOutHome == null) {
        break missingId;
      }

      id = R.id.radioCallOutMobile;
      RadioButton radioCallOutMobile = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioCallOutMobile == null) {
        break missingId;
      }

      id = R.id.radioCallOutNone;
      RadioButton radioCallOutNone = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioCallOutNone == null) {
        break missingId;
      }

      id = R.id.radioCallOutOffice;
      RadioButton radioCallOutOffice = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioCallOutOffice == null) {
        break missingId;
      }

      id = R.id.radioCallOutOther;
      RadioButton radioCallOutOther = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioCallOutOther == null) {
        break missingId;
      }

      // The group is looked up after its buttons; this order only decides which id is reported
      // when several are missing.
      id = R.id.radioGroupCallOutType;
      RadioGroup radioGroupCallOutType = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroupCallOutType == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtLabelState;
      TextView txtLabelState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabelState == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree's root is not a LinearLayout, even
      // after all eleven lookups succeed.
      return new ZmFragmentPbxSettingCalloutSelectLabelBinding((LinearLayout) rootView,
          catCallOutLabelTarget, optionCallOutLabelTargetNoSetTip, panelOptions, radioCallOutHome,
          radioCallOutMobile, radioCallOutNone, radioCallOutOffice, radioCallOutOther,
          radioGroupCallOutType, topBar, txtLabelState);
    }
    // getResourceName turns the failing id into its package:type/entry name and throws
    // Resources.NotFoundException if these resources do not define the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
