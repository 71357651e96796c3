/*
 * Binds the zm_pbx_new_chatmail_bottom_sheet layout, keeping its ZMPrismLinearLayout root and six
 * children: a banner, two edit texts, an inner linear layout, a recycler view and a warning text.
 * inflate creates the tree from the resource and hands it to bind, which may also be called on a
 * tree inflated elsewhere. bind looks the children up in field order. It either returns a binding
 * with every field set or throws a NullPointerException naming the first missing id. The binding
 * holds only these references and no other state.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.prism.banner.ZMPrismBannerView;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.prism.text.ZMPrismEditText;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPbxNewChatmailBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ZMPrismLinearLayout rootView;

  @NonNull
  public final ZMPrismBannerView bannerNotice;

  @NonNull
  public final ZMPrismEditText etConversationTopic;

  @NonNull
  public final ZMPrismEditText etSelectedContact;

  /**
   * A descendant found by id, distinct from rootView even though both have the type
   * ZMPrismLinearLayout.
   */
  @NonNull
  public final ZMPrismLinearLayout layoutInfoSetting;

  /**
   * Only the view reference is held. No adapter or layout manager is set here, so the caller must
   * provide them.
   */
  @NonNull
  public final ZMPrismRecyclerView rvContactList;

  @NonNull
  public final ZMPrismTextView tvWarning;

  private ZmPbxNewChatmailBottomSheetBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMPrismBannerView bannerNotice, @NonNull ZMPrismEditText etConversationTopic,
      @NonNull ZMPrismEditText etSelectedContact, @NonNull ZMPrismLinearLayout layoutInfoSetting,
      @NonNull ZMPrismRecyclerView rvContactList, @NonNull ZMPrismTextView tvWarning) {
    this.rootView = rootView;
    this.bannerNotice = bannerNotice;
    this.etConversationTopic = etConversationTopic;
    this.etSelectedContact = etSelectedContact;
    this.layoutInfoSetting = layoutInfoSetting;
    this.rvContactList = rvContactList;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPbxNewChatmailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root neither gets container LayoutParams nor is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxNewChatmailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_pbx_new_chatmail_bottom_sheet, parent, false);
    // When attachToParent is true, the root is appended with addView, which requires parent to be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxNewChatmailBottomSheetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    // Each failed lookup breaks out with its id still in id, so the message names exactly the view
    // that stopped the chain. Views after it are not checked.
    missingId: {
      id = R.id.bannerNotice;
      ZMPrismBannerView bannerNotice = ViewBindings.findChildViewById(rootView, id);
      if (bannerNotice == null) {
        break missingId;
      }

      id = R.id.etConversationTopic;
      ZMPrismEditText etConversationTopic = ViewBindings.findChildViewById(rootView, id);
      if (etConversationTopic == null) {
        break missingId;
      }

      id = R.id.etSelectedContact;
      ZMPrismEditText etSelectedContact = ViewBindings.findChildViewById(rootView, id);
      if (etSelectedContact == null) {
        break missingId;
      }

      id = R.id.layoutInfoSetting;
      ZMPrismLinearLayout layoutInfoSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoSetting == null) {
        break missingId;
      }

      id = R.id.rvContactList;
      ZMPrismRecyclerView rvContactList = ViewBindings.findChildViewById(rootView, id);
      if (rvContactList == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      ZMPrismTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast throws ClassCastException if
      // the layout's top element is not a ZMPrismLinearLayout.
      return new ZmPbxNewChatmailBottomSheetBinding((ZMPrismLinearLayout) rootView, bannerNotice,
          etConversationTopic, etSelectedContact, layoutInfoSetting, rvContactList, tvWarning);
    }
    // getResourceName gives the package:type/entry name, so a missing warning text yields a
    // message ending in id/tvWarning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
