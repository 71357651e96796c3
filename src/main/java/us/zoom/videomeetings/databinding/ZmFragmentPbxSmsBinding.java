package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ba.a_2;
import ba.b_2;

import us.zoom.prism.banner.ZMPrismBannerView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;
import us.zoom.zphone.zpbx.ui.PhonePBXTopBarViewInNavView;
import us.zoom.zphone.zpbx.ui.sms.PhonePBXMessageSessionRecyclerView;

/**
 * Binding for the SMS layout: a ZMPrismLinearLayout root plus fourteen child views, each required,
 * so every field is non-null after bind.
 */
public final class ZmFragmentPbxSmsBinding implements a_2 {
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

  @NonNull
  public final ZMPrismButton ivNewChat;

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
   * Reached only from bind, after every argument has passed a null check.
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
    // Passes a null parent with attachToParent false. The true case with a null parent would call
    // addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFragmentPbxSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView below does. The returned root is the same
    // object whether or not it was attached.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmFragmentPbxSmsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    // On breaking out, id still holds the id of the failed lookup. The order of lookups therefore
    // decides which view is named when several are missing.
    missingId: {
      id = R.ViewIds.btnEditSms;
      ZMPrismButton btnEditSms = (ZMPrismButton) b_2.a(id, rootView);
      if (btnEditSms == null) {
        break missingId;
      }

      id = R.ViewIds.btnExitModeSmsNewNav;
      ZMPrismButton btnExitModeSmsNewNav = (ZMPrismButton) b_2.a(id, rootView);
      if (btnExitModeSmsNewNav == null) {
        break missingId;
      }

      id = R.ViewIds.btnMore;
      ZMPrismButton btnMore = (ZMPrismButton) b_2.a(id, rootView);
      if (btnMore == null) {
        break missingId;
      }

      id = R.ViewIds.btnScheduled;
      ZMPrismButton btnScheduled = (ZMPrismButton) b_2.a(id, rootView);
      if (btnScheduled == null) {
        break missingId;
      }

      id = R.ViewIds.ivEmpty;
      ZMPrismImageView ivEmpty = (ZMPrismImageView) b_2.a(id, rootView);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.ViewIds.ivNewChat;
      ZMPrismButton ivNewChat = (ZMPrismButton) b_2.a(id, rootView);
      if (ivNewChat == null) {
        break missingId;
      }

      // From here to top_bar_in_nav_view the ids are snake case and map to camel-case fields. The
      // error names the resource, for example layout_empty rather than layoutEmpty.
      id = R.ViewIds.layout_empty;
      ZMPrismConstraintLayout layoutEmpty = (ZMPrismConstraintLayout) b_2.a(id, rootView);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.ViewIds.layout_top_bar;
      ZMPrismConstraintLayout layoutTopBar = (ZMPrismConstraintLayout) b_2.a(id, rootView);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.ViewIds.rv_session_list;
      PhonePBXMessageSessionRecyclerView rvSessionList = (PhonePBXMessageSessionRecyclerView) b_2.a(id, rootView);
      if (rvSessionList == null) {
        break missingId;
      }

      id = R.ViewIds.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) b_2.a(id, rootView);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.ViewIds.top_bar_in_nav_view;
      PhonePBXTopBarViewInNavView topBarInNavView = (PhonePBXTopBarViewInNavView) b_2.a(id, rootView);
      if (topBarInNavView == null) {
        break missingId;
      }

      id = R.ViewIds.tvEmptyTitle;
      ZMPrismTextView tvEmptyTitle = (ZMPrismTextView) b_2.a(id, rootView);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tvSelectedCount;
      ZMPrismTextView tvSelectedCount = (ZMPrismTextView) b_2.a(id, rootView);
      if (tvSelectedCount == null) {
        break missingId;
      }

      // The voicemail binding uses the same R.ViewIds.warningNoticeBanner id.
      id = R.ViewIds.warningNoticeBanner;
      ZMPrismBannerView warningNoticeBanner = (ZMPrismBannerView) b_2.a(id, rootView);
      if (warningNoticeBanner == null) {
        break missingId;
      }

      // The cast runs only once all fourteen views are found. A rootView that is not a
      // ZMPrismLinearLayout then throws ClassCastException, not the missing-view message.
      return new ZmFragmentPbxSmsBinding((ZMPrismLinearLayout) rootView, btnEditSms,
          btnExitModeSmsNewNav, btnMore, btnScheduled, ivEmpty, ivNewChat, layoutEmpty,
          layoutTopBar, rvSessionList, swipeRefreshLayout, topBarInNavView, tvEmptyTitle,
          tvSelectedCount, warningNoticeBanner);
    }
    // For example, a missing rv_session_list gives the message prefix followed by a name of the
    // form package:id/rv_session_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
