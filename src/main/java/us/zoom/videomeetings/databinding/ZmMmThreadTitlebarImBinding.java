/*
 * Turns the zm_mm_thread_titlebar_im layout into one object holding typed, non-null references to
 * its LinearLayout root and 23 descendant views. Callers either inflate the layout, which always
 * ends in bind, or pass bind a view inflated elsewhere. bind finds each child by ID, casts it, and
 * passes all of them to the private constructor, so an instance exists only when every lookup
 * succeeded. The root is stored twice, as rootView for getRoot and as the public panelTitleBar. A
 * missing child stops binding with a NullPointerException naming the first absent ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;
import us.zoom.zmsg.view.ZmSessionBriefInfoTitleView;

public final class ZmMmThreadTitlebarImBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMPrismAvatarView avatarView;

  @NonNull
  public final ZMPrismButton btnAicPlus;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnJump;

  @NonNull
  public final ZMPrismButton btnPhoneCall;

  @NonNull
  public final ZMPrismButton btnVideoCall;

  @NonNull
  public final ZMPrismButton imageBack;

  @NonNull
  public final IMPresenceStateView imgPresence;

  @NonNull
  public final ImageView imgPrivateChannelLock;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final LinearLayout lyDetail;

  /**
   * Unlike the other fields, this one is not found by ID. bind casts the root view itself into it,
   * so it is the view getRoot returns, not a child of it.
   */
  @NonNull
  public final LinearLayout panelTitleBar;

  @NonNull
  public final ConstraintLayout panelTitleCenter;

  @NonNull
  public final LinearLayout panelTitleRight;

  @NonNull
  public final ZmSessionBriefInfoTitleView sessionListItemTitleView;

  @NonNull
  public final RelativeLayout tabChannel;

  @NonNull
  public final RelativeLayout tabChat;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TextView tabCount;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final ZMSimpleEmojiTextView txtDetail;

  @NonNull
  public final TextView txtNoteBubble;

  @NonNull
  public final ZMDynTextSizeTextView txtPmcMeetingTime;

  private ZmMmThreadTitlebarImBinding(@NonNull LinearLayout rootView,
      @NonNull ZMPrismAvatarView avatarView, @NonNull ZMPrismButton btnAicPlus,
      @NonNull LinearLayout btnBack, @NonNull Button btnClose, @NonNull Button btnJump,
      @NonNull ZMPrismButton btnPhoneCall, @NonNull ZMPrismButton btnVideoCall,
      @NonNull ZMPrismButton imageBack, @NonNull IMPresenceStateView imgPresence,
      @NonNull ImageView imgPrivateChannelLock, @NonNull FrameLayout leftButton,
      @NonNull LinearLayout lyDetail, @NonNull LinearLayout panelTitleBar,
      @NonNull ConstraintLayout panelTitleCenter, @NonNull LinearLayout panelTitleRight,
      @NonNull ZmSessionBriefInfoTitleView sessionListItemTitleView,
      @NonNull RelativeLayout tabChannel, @NonNull RelativeLayout tabChat,
      @NonNull LinearLayout tabContainer, @NonNull TextView tabCount, @NonNull TextView tvChat,
      @NonNull ZMSimpleEmojiTextView txtDetail, @NonNull TextView txtNoteBubble,
      @NonNull ZMDynTextSizeTextView txtPmcMeetingTime) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.btnAicPlus = btnAicPlus;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnJump = btnJump;
    this.btnPhoneCall = btnPhoneCall;
    this.btnVideoCall = btnVideoCall;
    this.imageBack = imageBack;
    this.imgPresence = imgPresence;
    this.imgPrivateChannelLock = imgPrivateChannelLock;
    this.leftButton = leftButton;
    this.lyDetail = lyDetail;
    this.panelTitleBar = panelTitleBar;
    this.panelTitleCenter = panelTitleCenter;
    this.panelTitleRight = panelTitleRight;
    this.sessionListItemTitleView = sessionListItemTitleView;
    this.tabChannel = tabChannel;
    this.tabChat = tabChat;
    this.tabContainer = tabContainer;
    this.tabCount = tabCount;
    this.tvChat = tvChat;
    this.txtDetail = txtDetail;
    this.txtNoteBubble = txtNoteBubble;
    this.txtPmcMeetingTime = txtPmcMeetingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmThreadTitlebarImBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. With a null parent, LayoutInflater has no parent to
    // build layout params from, so the root's layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmThreadTitlebarImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so this call returns the inflated root rather than the
    // parent. The parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.zm_mm_thread_titlebar_im, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a view added to parent stays there even if bind then
    // throws.
    return bind(root);
  }

  @NonNull
  public static ZmMmThreadTitlebarImBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Every break jumps out of this block straight to the throw after it, skipping the return. id
    // always holds the ID set just before the failed lookup, which is why it is assigned before
    // each call rather than inlined.
    missingId: {
      id = R.id.avatarView;
      // ViewBindings.findChildViewById searches the views below rootView. The cast is unchecked at
      // compile time, so a view with this ID but another class raises ClassCastException instead
      // of the missing-view error.
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.btnAicPlus;
      ZMPrismButton btnAicPlus = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAicPlus == null) {
        break missingId;
      }

      id = R.id.btnBack;
      LinearLayout btnBack = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnJump;
      Button btnJump = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.btnPhoneCall;
      ZMPrismButton btnPhoneCall = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneCall == null) {
        break missingId;
      }

      id = R.id.btnVideoCall;
      ZMPrismButton btnVideoCall = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnVideoCall == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ZMPrismButton imageBack = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imgPresence;
      IMPresenceStateView imgPresence = (IMPresenceStateView) ViewBindings.findChildViewById(rootView, id);
      if (imgPresence == null) {
        break missingId;
      }

      id = R.id.imgPrivateChannelLock;
      ImageView imgPrivateChannelLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPrivateChannelLock == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.lyDetail;
      LinearLayout lyDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyDetail == null) {
        break missingId;
      }

      // There is no lookup and no id update here, because the root itself is the title bar panel.
      // If the root is not a LinearLayout, this cast throws ClassCastException.
      LinearLayout panelTitleBar = (LinearLayout) rootView;

      id = R.id.panelTitleCenter;
      ConstraintLayout panelTitleCenter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleCenter == null) {
        break missingId;
      }

      id = R.id.panelTitleRight;
      LinearLayout panelTitleRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleRight == null) {
        break missingId;
      }

      id = R.id.sessionListItemTitleView;
      ZmSessionBriefInfoTitleView sessionListItemTitleView = (ZmSessionBriefInfoTitleView) ViewBindings.findChildViewById(rootView, id);
      if (sessionListItemTitleView == null) {
        break missingId;
      }

      id = R.id.tabChannel;
      RelativeLayout tabChannel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabChannel == null) {
        break missingId;
      }

      id = R.id.tabChat;
      RelativeLayout tabChat = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabChat == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      LinearLayout tabContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tabCount;
      TextView tabCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabCount == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView tvChat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.txtDetail;
      ZMSimpleEmojiTextView txtDetail = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txtNoteBubble;
      TextView txtNoteBubble = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoteBubble == null) {
        break missingId;
      }

      id = R.id.txtPmcMeetingTime;
      ZMDynTextSizeTextView txtPmcMeetingTime = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPmcMeetingTime == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null. rootView is cast a second time for the
      // constructor's root argument, giving the same object as panelTitleBar.
      return new ZmMmThreadTitlebarImBinding((LinearLayout) rootView, avatarView, btnAicPlus,
          btnBack, btnClose, btnJump, btnPhoneCall, btnVideoCall, imageBack, imgPresence,
          imgPrivateChannelLock, leftButton, lyDetail, panelTitleBar, panelTitleCenter,
          panelTitleRight, sessionListItemTitleView, tabChannel, tabChat, tabContainer, tabCount,
          tvChat, txtDetail, txtNoteBubble, txtPmcMeetingTime);
    }
    // getResourceName returns the full package:type/entry form. For example, if txtDetail were
    // absent after the 20 earlier lookups succeeded, the message would end in a name like
    // package:id/txtDetail. An ID unknown to these resources would instead make getResourceName
    // throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers catching that type also see binding failures.
    // No partly bound object is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
