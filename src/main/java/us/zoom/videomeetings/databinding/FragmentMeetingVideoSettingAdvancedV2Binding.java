/*
 * Inflates the fragment_meeting_video_setting_advanced_v2 layout, or takes a root that is already
 * inflated, and resolves five required child views into public final fields next to the private
 * root. Both inflate overloads end in bind, which is the one place where the lookups and the
 * missing-view check happen. The private constructor only stores what bind found, so callers read
 * the views through the fields and hand getRoot to whatever hosts the layout.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.layout.ZMPrismScrollView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;

public final class FragmentMeetingVideoSettingAdvancedV2Binding implements ViewBinding {
  @NonNull
  private final ZMPrismLinearLayout rootView;

  @NonNull
  public final ZMCheckedTextView chkUseHardwareAccReceive;

  @NonNull
  public final ZMPrismLinearLayout optionUseHardwareAccReceive;

  @NonNull
  public final ZMPrismScrollView panelOptions;

  @NonNull
  public final ZMPrismDefaultTopBar panelTitleBar;

  @NonNull
  public final ZMPrismLinearLayout settingsLatout;

  private FragmentMeetingVideoSettingAdvancedV2Binding(
      @NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMCheckedTextView chkUseHardwareAccReceive,
      @NonNull ZMPrismLinearLayout optionUseHardwareAccReceive,
      @NonNull ZMPrismScrollView panelOptions, @NonNull ZMPrismDefaultTopBar panelTitleBar,
      @NonNull ZMPrismLinearLayout settingsLatout) {
    this.rootView = rootView;
    this.chkUseHardwareAccReceive = chkUseHardwareAccReceive;
    this.optionUseHardwareAccReceive = optionUseHardwareAccReceive;
    this.panelOptions = panelOptions;
    this.panelTitleBar = panelTitleBar;
    this.settingsLatout = settingsLatout;
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetingVideoSettingAdvancedV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetingVideoSettingAdvancedV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, even when attachToParent is true, so the parent only supplies
    // layout params and the returned View is the layout's own root rather than the parent.
    // Attaching, if asked for, happens explicitly on the next lines.
    View root = inflater.inflate(R.layout.fragment_meeting_video_setting_advanced_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetingVideoSettingAdvancedV2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break as soon as a lookup returns null, with id still holding
    // the ID that failed. The code after the block can only be reached through such a break,
    // because the success path returns.
    missingId: {
      id = R.id.chkUseHardwareAccReceive;
      ZMCheckedTextView chkUseHardwareAccReceive = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkUseHardwareAccReceive == null) {
        break missingId;
      }

      id = R.id.optionUseHardwareAccReceive;
      ZMPrismLinearLayout optionUseHardwareAccReceive = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionUseHardwareAccReceive == null) {
        break missingId;
      }

      id = R.id.panelOptions;
      ZMPrismScrollView panelOptions = (ZMPrismScrollView) ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMPrismDefaultTopBar panelTitleBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.settingsLatout;
      ZMPrismLinearLayout settingsLatout = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsLatout == null) {
        break missingId;
      }

      // Casting rootView requires the passed root to be a ZMPrismLinearLayout; any other class
      // throws ClassCastException rather than the missing-view NullPointerException below.
      return new FragmentMeetingVideoSettingAdvancedV2Binding((ZMPrismLinearLayout) rootView,
          chkUseHardwareAccReceive, optionUseHardwareAccReceive, panelOptions, panelTitleBar,
          settingsLatout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message
    // identifies the absent view. Checks run in field order, so only the first missing view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
