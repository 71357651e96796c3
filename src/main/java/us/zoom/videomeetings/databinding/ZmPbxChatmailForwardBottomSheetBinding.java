/*
 * Maps the zm_pbx_chatmail_forward_bottom_sheet layout onto typed Prism widget fields. These are a
 * banner, two share buttons, two edit fields, two inner linear layouts, a contact list and a
 * warning text. The inflate overloads create the tree and call bind. bind resolves each child by
 * id in a fixed order and constructs the binding only once all nine are found. The root itself
 * must be a ZMPrismLinearLayout.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.banner.ZMPrismBannerView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.prism.text.ZMPrismEditText;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPbxChatmailForwardBottomSheetBinding implements ViewBinding {
  /**
   * The bound tree's root; getRoot returns it, and every other field is a descendant found under
   * it.
   */
  private final ZMPrismLinearLayout rootView;

  public final ZMPrismBannerView bannerNotice;

  public final ZMPrismButton btnShare;

  public final ZMPrismButton btnShareAsPrivate;

  public final ZMPrismEditText etConversationTopic;

  public final ZMPrismEditText etSelectedContact;

  public final ZMPrismLinearLayout layoutBottomButtons;

  public final ZMPrismLinearLayout layoutInfoSetting;

  public final ZMPrismRecyclerView rvContactList;

  public final ZMPrismTextView tvWarning;

  /**
   * Private, so bind, having null-checked all nine views, is the only way to obtain an instance.
   */
  private ZmPbxChatmailForwardBottomSheetBinding(ZMPrismLinearLayout rootView,
      ZMPrismBannerView bannerNotice, ZMPrismButton btnShare,
      ZMPrismButton btnShareAsPrivate, ZMPrismEditText etConversationTopic,
      ZMPrismEditText etSelectedContact,
      ZMPrismLinearLayout layoutBottomButtons,
      ZMPrismLinearLayout layoutInfoSetting,
      ZMPrismRecyclerView rvContactList, ZMPrismTextView tvWarning) {
    this.rootView = rootView;
    this.bannerNotice = bannerNotice;
    this.btnShare = btnShare;
    this.btnShareAsPrivate = btnShareAsPrivate;
    this.etConversationTopic = etConversationTopic;
    this.etSelectedContact = etSelectedContact;
    this.layoutBottomButtons = layoutBottomButtons;
    this.layoutInfoSetting = layoutInfoSetting;
    this.rvContactList = rvContactList;
    this.tvWarning = tvWarning;
  }

  @Override
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent, so the root is neither attached
   * nor given parent layout params.
   */
  public static ZmPbxChatmailForwardBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmPbxChatmailForwardBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the sheet's own root, which bind expects, even
    // when a parent is given.
    View root = inflater.inflate(R.layout.zm_pbx_chatmail_forward_bottom_sheet, parent, false);
    if (attachToParent) {
      // A true attachToParent combined with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmPbxChatmailForwardBottomSheetBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of lookups decides which view is reported. With btnShareAsPrivate and
    // rvContactList both absent, the break occurs at btnShareAsPrivate, the earlier of the two.
    missingId: {
      id = R.id.bannerNotice;
      ZMPrismBannerView bannerNotice = (ZMPrismBannerView) ViewBindings.findChildViewById(rootView, id);
      if (bannerNotice == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ZMPrismButton btnShare = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnShareAsPrivate;
      ZMPrismButton btnShareAsPrivate = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShareAsPrivate == null) {
        break missingId;
      }

      id = R.id.etConversationTopic;
      ZMPrismEditText etConversationTopic = (ZMPrismEditText) ViewBindings.findChildViewById(rootView, id);
      if (etConversationTopic == null) {
        break missingId;
      }

      id = R.id.etSelectedContact;
      ZMPrismEditText etSelectedContact = (ZMPrismEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSelectedContact == null) {
        break missingId;
      }

      id = R.id.layoutBottomButtons;
      ZMPrismLinearLayout layoutBottomButtons = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomButtons == null) {
        break missingId;
      }

      id = R.id.layoutInfoSetting;
      ZMPrismLinearLayout layoutInfoSetting = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoSetting == null) {
        break missingId;
      }

      id = R.id.rvContactList;
      ZMPrismRecyclerView rvContactList = (ZMPrismRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContactList == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      ZMPrismTextView tvWarning = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout root is of another class,
      // even after all children were found.
      return new ZmPbxChatmailForwardBottomSheetBinding((ZMPrismLinearLayout) rootView,
          bannerNotice, btnShare, btnShareAsPrivate, etConversationTopic, etSelectedContact,
          layoutBottomButtons, layoutInfoSetting, rvContactList, tvWarning);
    }
    // getResourceName converts the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
