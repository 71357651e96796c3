/*
 * Inflates or wraps the zm_fragment_pbx_sms layout and returns a holder for its
 * ZMPrismLinearLayout root and fourteen typed child views, including a SwipeRefreshLayout and a
 * PhonePBXMessageSessionRecyclerView. Construction runs through bind. bind looks up each id under
 * the root, casts it to the field's declared type and fails with NullPointerException on the first
 * missing one, so no instance exists with a null field. The fields are final and public, and the
 * class keeps no other state.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import us.zoom.prism.banner.ZMPrismBannerView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;
import us.zoom.zphone.zpbx.ui.PhonePBXTopBarViewInNavView;
import us.zoom.zphone.zpbx.ui.sms.PhonePBXMessageSessionRecyclerView;

public final class ZmFragmentPbxSmsBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot with the narrower ZMPrismLinearLayout type.
   */
  @NonNull
  private final ZMPrismLinearLayout rootView;

  @NonNull
  public final ZMPrismButton btnEditSms;

  @NonNull
  public final ZMPrismButton btnExitModeSmsNewNav;

  @NonNull
  public final ZMPrismButton btnMore;

  @NonNull
  public final ZMPrismButton btnScheduled;

  @NonNull
  public final ZMPrismImageView ivEmpty;

  /**
   * ivNewChat is declared as ZMPrismButton and bind casts to that type, so the layout must use a
   * ZMPrismButton under R.id.ivNewChat or bind throws ClassCastException.
   */
  @NonNull
  public final ZMPrismButton ivNewChat;

  /**
   * layoutEmpty and layoutTopBar are looked up by R.id.layout_empty and R.id.layout_top_bar, not
   * by ids spelled like the field names.
   */
  @NonNull
  public final ZMPrismConstraintLayout layoutEmpty;

  @NonNull
  public final ZMPrismConstraintLayout layoutTopBar;

  @NonNull
  public final PhonePBXMessageSessionRecyclerView rvSessionList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final PhonePBXTopBarViewInNavView topBarInNavView;

  @NonNull
  public final ZMPrismTextView tvEmptyTitle;

  @NonNull
  public final ZMPrismTextView tvSelectedCount;

  @NonNull
  public final ZMPrismBannerView warningNoticeBanner;

  /**
   * Stores each argument without checks. The four ZMPrismButton parameters share a type, so the
   * argument order in bind is the only thing tying each one to its field.
   */
  private ZmFragmentPbxSmsBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMPrismButton btnEditSms, @NonNull ZMPrismButton btnExitModeSmsNewNav,
      @NonNull ZMPrismButton btnMore, @NonNull ZMPrismButton btnScheduled,
      @NonNull ZMPrismImageView ivEmpty, @NonNull ZMPrismButton ivNewChat,
      @NonNull ZMPrismConstraintLayout layoutEmpty,
      @NonNull ZMPrismConstraintLayout layoutTopBar,
      @NonNull PhonePBXMessageSessionRecyclerView rvSessionList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull PhonePBXTopBarViewInNavView topBarInNavView, @NonNull ZMPrismTextView tvEmptyTitle,
      @NonNull ZMPrismTextView tvSelectedCount,
      @NonNull ZMPrismBannerView warningNoticeBanner) {
    this.rootView = rootView;
    this.btnEditSms = btnEditSms;
    this.btnExitModeSmsNewNav = btnExitModeSmsNewNav;
    this.btnMore = btnMore;
    this.btnScheduled = btnScheduled;
    this.ivEmpty = ivEmpty;
    this.ivNewChat = ivNewChat;
    this.layoutEmpty = layoutEmpty;
    this.layoutTopBar = layoutTopBar;
    this.rvSessionList = rvSessionList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topBarInNavView = topBarInNavView;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvSelectedCount = tvSelectedCount;
    this.warningNoticeBanner = warningNoticeBanner;
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmFragmentPbxSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFragmentPbxSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout root itself rather than parent,
    // and that root is what bind casts.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_sms, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmFragmentPbxSmsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    // Breaking out of this block skips the constructor and lands on the error path, where id still
    // names the failed lookup.
    missingId: {
      id = R.id.btnEditSms;
      // Lookups search the root's descendants, not the root itself, in the order written; if
      // btnEditSms and tvSelectedCount were both absent, the message would name btnEditSms only.
      ZMPrismButton btnEditSms = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEditSms == null) {
        break missingId;
      }

      id = R.id.btnExitModeSmsNewNav;
      ZMPrismButton btnExitModeSmsNewNav = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnExitModeSmsNewNav == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ZMPrismButton btnMore = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnScheduled;
      ZMPrismButton btnScheduled = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnScheduled == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ZMPrismImageView ivEmpty = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivNewChat;
      ZMPrismButton ivNewChat = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (ivNewChat == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      ZMPrismConstraintLayout layoutEmpty = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_top_bar;
      ZMPrismConstraintLayout layoutTopBar = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.rv_session_list;
      PhonePBXMessageSessionRecyclerView rvSessionList = (PhonePBXMessageSessionRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSessionList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // The SwipeRefreshLayout cast, like the others, throws ClassCastException rather than the
      // missing-view exception if the layout puts another type under this id.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.top_bar_in_nav_view;
      PhonePBXTopBarViewInNavView topBarInNavView = (PhonePBXTopBarViewInNavView) ViewBindings.findChildViewById(rootView, id);
      if (topBarInNavView == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      ZMPrismTextView tvEmptyTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectedCount;
      ZMPrismTextView tvSelectedCount = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      // The voicemail binding uses the same R.id.warningNoticeBanner id.
      id = R.id.warningNoticeBanner;
      ZMPrismBannerView warningNoticeBanner = (ZMPrismBannerView) ViewBindings.findChildViewById(rootView, id);
      if (warningNoticeBanner == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; casting rootView throws
      // ClassCastException unless it is a ZMPrismLinearLayout.
      return new ZmFragmentPbxSmsBinding((ZMPrismLinearLayout) rootView, btnEditSms,
          btnExitModeSmsNewNav, btnMore, btnScheduled, ivEmpty, ivNewChat, layoutEmpty,
          layoutTopBar, rvSessionList, swipeRefreshLayout, topBarInNavView, tvEmptyTitle,
          tvSelectedCount, warningNoticeBanner);
    }
    // getResourceName converts the failing id to its package:type/name string, so the message ends
    // with, for example, id/tvEmptyTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
