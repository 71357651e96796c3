/*
 * Binds the views of the zm_fragment_pbx_setting_receive_shared_call_detail layout, whose root
 * must be a ZMPrismLinearLayout, to typed final fields. Both inflate methods inflate the layout
 * and pass its root to bind. bind looks up each required view by ID and throws a
 * NullPointerException naming the first one that is absent; otherwise it builds the binding
 * through the private constructor. The two RecyclerView fields are exposed as found, and nothing
 * here sets an adapter or layout manager on them.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;

public final class ZmFragmentPbxSettingReceiveSharedCallDetailBinding implements ViewBinding {
  /**
   * Every public field is assigned once from a checked lookup in bind, so none is null. Each field
   * type must match the cast used for it in bind.
   */
  @NonNull
  public final ZMPrismLinearLayout cateDetailList;

  @NonNull
  public final ZMPrismLinearLayout cateNotTurnOff;

  @NonNull
  public final ZMCheckedTextView chkFeatureOption;

  /**
   * Both lists share the RecyclerView type, so the constructor's parameter order alone decides
   * which found view lands in which field.
   */
  @NonNull
  public final RecyclerView listReceiveSharedCallsDetail;

  @NonNull
  public final RecyclerView listReceiveSharedCallsNotAllowedTurnoff;

  @NonNull
  public final ZMPrismLinearLayout optionFeature;

  @NonNull
  public final ZMPrismDefaultTopBar topBar;

  @NonNull
  public final ZMPrismTextView txtExtraInfo;

  @NonNull
  public final ZMPrismTextView txtFeatureName;

  @NonNull
  public final ZMPrismTextView txtNotTurnOff;

  /**
   * The same object that was passed to bind, cast to ZMPrismLinearLayout and returned by getRoot.
   */
  @NonNull
  private final ZMPrismLinearLayout rootView;

  private ZmFragmentPbxSettingReceiveSharedCallDetailBinding(
      @NonNull ZMPrismLinearLayout rootView, @NonNull ZMPrismLinearLayout cateDetailList,
      @NonNull ZMPrismLinearLayout cateNotTurnOff, @NonNull ZMCheckedTextView chkFeatureOption,
      @NonNull RecyclerView listReceiveSharedCallsDetail,
      @NonNull RecyclerView listReceiveSharedCallsNotAllowedTurnoff,
      @NonNull ZMPrismLinearLayout optionFeature, @NonNull ZMPrismDefaultTopBar topBar,
      @NonNull ZMPrismTextView txtExtraInfo, @NonNull ZMPrismTextView txtFeatureName,
      @NonNull ZMPrismTextView txtNotTurnOff) {
    this.rootView = rootView;
    this.cateDetailList = cateDetailList;
    this.cateNotTurnOff = cateNotTurnOff;
    this.chkFeatureOption = chkFeatureOption;
    this.listReceiveSharedCallsDetail = listReceiveSharedCallsDetail;
    this.listReceiveSharedCallsNotAllowedTurnoff = listReceiveSharedCallsNotAllowedTurnoff;
    this.optionFeature = optionFeature;
    this.topBar = topBar;
    this.txtExtraInfo = txtExtraInfo;
    this.txtFeatureName = txtFeatureName;
    this.txtNotTurnOff = txtNotTurnOff;
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmFragmentPbxSettingReceiveSharedCallDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes produce no LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFragmentPbxSettingReceiveSharedCallDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the inflated root rather than parent. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_setting_receive_shared_call_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmFragmentPbxSettingReceiveSharedCallDetailBinding bind(
      @NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // A break skips the return and jumps to the throw, and id keeps the ID of the failed lookup.
    // If cateDetailList and txtNotTurnOff were both absent, only cateDetailList would be named,
    // because it is searched first.
    missingId: {
      id = R.id.cateDetailList;
      ZMPrismLinearLayout cateDetailList = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cateDetailList == null) {
        break missingId;
      }

      id = R.id.cateNotTurnOff;
      ZMPrismLinearLayout cateNotTurnOff = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cateNotTurnOff == null) {
        break missingId;
      }

      id = R.id.chkFeatureOption;
      ZMCheckedTextView chkFeatureOption = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkFeatureOption == null) {
        break missingId;
      }

      id = R.id.listReceiveSharedCallsDetail;
      RecyclerView listReceiveSharedCallsDetail = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listReceiveSharedCallsDetail == null) {
        break missingId;
      }

      id = R.id.listReceiveSharedCallsNotAllowedTurnoff;
      RecyclerView listReceiveSharedCallsNotAllowedTurnoff = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listReceiveSharedCallsNotAllowedTurnoff == null) {
        break missingId;
      }

      id = R.id.optionFeature;
      ZMPrismLinearLayout optionFeature = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionFeature == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtExtraInfo;
      ZMPrismTextView txtExtraInfo = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtExtraInfo == null) {
        break missingId;
      }

      id = R.id.txtFeatureName;
      ZMPrismTextView txtFeatureName = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFeatureName == null) {
        break missingId;
      }

      id = R.id.txtNotTurnOff;
      ZMPrismTextView txtNotTurnOff = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNotTurnOff == null) {
        break missingId;
      }

      // A root that is not a ZMPrismLinearLayout passes every lookup but then fails here with
      // ClassCastException.
      return new ZmFragmentPbxSettingReceiveSharedCallDetailBinding((ZMPrismLinearLayout) rootView,
          cateDetailList, cateNotTurnOff, chkFeatureOption, listReceiveSharedCallsDetail,
          listReceiveSharedCallsNotAllowedTurnoff, optionFeature, topBar, txtExtraInfo,
          txtFeatureName, txtNotTurnOff);
    }
    // The ID is turned into its resource name, for example one ending in id/txtFeatureName, for
    // the exception message, so a partly built binding is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
