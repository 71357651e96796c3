/*
 * Binds the notification settings layout into one object with typed references to two checked-text
 * options, the rows that contain them, a scrolling options panel, a tip text view, a settings
 * category and a top bar. Both inflate overloads end in bind. bind resolves every child by id
 * before it constructs the binding, and it throws a NullPointerException naming the first id it
 * cannot find, so the public fields are never null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

/**
 * {@link RootBinding} that binds {@code zm_setting_notification.xml} to {@code R.layout.zm_setting_notification}.
 */
public final class ZmSettingNotificationBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayout, so a layout whose root has another type fails
   * with a ClassCastException.
   */
  private final LinearLayout rootView;

  public final ZMCheckedTextView chkOthers;

  public final ZMCheckedTextView chkPromotions;

  public final LinearLayout optionOthers;

  public final LinearLayout optionPromotions;

  public final ScrollView panelOptions;

  public final ZMPrismDefaultTopBar topBar;

  public final TextView txtChatSettingTips;

  public final ZMSettingsCategory viewBlurSnapshot;

  /**
   * Only bind calls this, once all eight lookups have returned views.
   */
  private ZmSettingNotificationBinding(LinearLayout rootView,
      ZMCheckedTextView chkOthers, ZMCheckedTextView chkPromotions,
      LinearLayout optionOthers, LinearLayout optionPromotions,
      ScrollView panelOptions, ZMPrismDefaultTopBar topBar,
      TextView txtChatSettingTips, ZMSettingsCategory viewBlurSnapshot) {
    this.rootView = rootView;
    this.chkOthers = chkOthers;
    this.chkPromotions = chkPromotions;
    this.optionOthers = optionOthers;
    this.optionPromotions = optionPromotions;
    this.panelOptions = panelOptions;
    this.topBar = topBar;
    this.txtChatSettingTips = txtChatSettingTips;
    this.viewBlurSnapshot = viewBlurSnapshot;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root receives no container layout params and stays detached.
   */
  public static ZmSettingNotificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; addView does that afterwards, so attachToParent
   * set to true with a null parent fails there.
   */
  public static ZmSettingNotificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_setting_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run from chkOthers through view_blurSnapshot. If both optionPromotions and
   * txtChatSettingTips are missing, the message names optionPromotions, because the search breaks
   * out at the first null.
   */
  public static ZmSettingNotificationBinding bind(View rootView) {
    // On the first missing child view, jump out to report its resource name.
    int id;
    missingId: {
      id = R.id.chkOthers;
      ZMCheckedTextView chkOthers = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkOthers == null) {
        break missingId;
      }

      id = R.id.chkPromotions;
      ZMCheckedTextView chkPromotions = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkPromotions == null) {
        break missingId;
      }

      id = R.id.optionOthers;
      LinearLayout optionOthers = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionOthers == null) {
        break missingId;
      }

      id = R.id.optionPromotions;
      LinearLayout optionPromotions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionPromotions == null) {
        break missingId;
      }

      id = R.id.panelOptions;
      ScrollView panelOptions = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtChatSettingTips;
      TextView txtChatSettingTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtChatSettingTips == null) {
        break missingId;
      }

      id = R.id.view_blurSnapshot;
      ZMSettingsCategory viewBlurSnapshot = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (viewBlurSnapshot == null) {
        break missingId;
      }

      return new ZmSettingNotificationBinding((LinearLayout) rootView, chkOthers, chkPromotions,
          optionOthers, optionPromotions, panelOptions, topBar, txtChatSettingTips,
          viewBlurSnapshot);
    }
    // The id variable still holds the lookup that failed, and getResourceName turns it into a
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
