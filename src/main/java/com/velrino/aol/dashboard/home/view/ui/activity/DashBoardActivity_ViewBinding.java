/*
 * Wires the dashboard activity's layout to the activity's fields and click handlers. The
 * constructor looks up every required view by id under the given root, checks its type, and stores
 * it on the target activity. It attaches click listeners that forward to activity methods on three
 * views: the parent coordinator, the fragment container and the logout row. Those three views are
 * also kept here, so that unbind can clear the activity's fields and detach the listeners. Binding
 * happens once in the constructor, and unbind may run only once after it.
 */
package com.velrino.aol.dashboard.home.view.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrino.aol.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class DashBoardActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set in the constructor and nulled by unbind, which uses the
   * null to detect a second unbind.
   */
  private DashBoardActivity target;

  /**
   * Holds the parent coordinator view only so unbind can remove its click listener; the other two
   * view fields below play the same role for the frame container and the logout row.
   */
  private View view7f0a00a3;

  private View view7f0a00ad;

  private View view7f0a06b3;

  /**
   * Convenience form that binds against the activity window's decor view, so lookups search the
   * whole window hierarchy.
   */
  public DashBoardActivity_ViewBinding(DashBoardActivity target) {
    // Calling getWindow() here requires the activity to already have a window, so this must run
    // after the content view is set, or the lookups below will not find the views.
    this(target, target.getWindow().getDecorView());
  }

  public DashBoardActivity_ViewBinding(final DashBoardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming this description if the id is absent, so a
    // layout missing any of these ids aborts binding rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.parentview, "field 'coordinatorLayout' and method 'OnParentLayoutClick'");
    // castView checks the found view is a CoordinatorLayout and reports the field name in the
    // error if it is not.
    target.coordinatorLayout = Utils.castView(view, R.id.parentview, "field 'coordinatorLayout'", CoordinatorLayout.class);
    view7f0a00a3 = view;
    // The debouncing listener drops repeat clicks that arrive before the current one has been
    // handled, so a quick double tap calls OnParentLayoutClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnParentLayoutClick();
      }
    });
    // Each findRequiredViewAsType call combines lookup and type check; the declared class must
    // match the layout's widget, e.g. a layout change from LinearLayout to another type for one of
    // these rows makes binding throw.
    target.mClose = Utils.findRequiredViewAsType(source, R.id.dashboardactiviity_iv_close, "field 'mClose'", ImageView.class);
    target.mHome = Utils.findRequiredViewAsType(source, R.id.dashboardactiviity_my_home, "field 'mHome'", LinearLayout.class);
    target.mDownloads = Utils.findRequiredViewAsType(source, R.id.dashboardactiviity_lt_downloads, "field 'mDownloads'", LinearLayout.class);
    target.mFreeVideos = Utils.findRequiredViewAsType(source, R.id.dashboardactiviity_lt_freeVideos, "field 'mFreeVideos'", LinearLayout.class);
    target.mPlaylist = Utils.findRequiredViewAsType(source, R.id.dashboardactiviity_lt_playlist, "field 'mPlaylist'", LinearLayout.class);
    target.mWebcast = Utils.findRequiredViewAsType(source, R.id.dashboardactiviity_lt_webcast, "field 'mWebcast'", LinearLayout.class);
    target.mZoom = Utils.findRequiredViewAsType(source, R.id.dashboardactiviity_lt_zoom, "field 'mZoom'", LinearLayout.class);
    target.mRadio = Utils.findRequiredViewAsType(source, R.id.dashboardactiviity_lt_radio, "field 'mRadio'", LinearLayout.class);
    target.mPodcast = Utils.findRequiredViewAsType(source, R.id.dashboardactiviity_podcast, "field 'mPodcast'", LinearLayout.class);
    target.mConnect = Utils.findRequiredViewAsType(source, R.id.dashboardactiviity_lt_guru, "field 'mConnect'", LinearLayout.class);
    target.mGiftSubsrciption = Utils.findRequiredViewAsType(source, R.id.dashboardactiviity_lt_gift_subscription, "field 'mGiftSubsrciption'", LinearLayout.class);
    target.mRedeemingGiftCard = Utils.findRequiredViewAsType(source, R.id.dashboardactiviity_lt_redeem_gift, "field 'mRedeemingGiftCard'", LinearLayout.class);
    target.mSubsrciption = Utils.findRequiredViewAsType(source, R.id.dashboardactiviity_lt_subsriptionplan, "field 'mSubsrciption'", LinearLayout.class);
    target.mSetting = Utils.findRequiredViewAsType(source, R.id.dashboardactiviity_lt_settings, "field 'mSetting'", LinearLayout.class);
    // The fragment container is bound as a field and also made clickable, forwarding taps to
    // OnFrameLayoutClick.
    view = Utils.findRequiredView(source, R.id.dashboardactivity_frag_container, "field 'mFrameLayout' and method 'OnFrameLayoutClick'");
    target.mFrameLayout = Utils.castView(view, R.id.dashboardactivity_frag_container, "field 'mFrameLayout'", FrameLayout.class);
    view7f0a00ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnFrameLayoutClick();
      }
    });
    target.mProfile = Utils.findRequiredViewAsType(source, R.id.dashboardactivity_iv_profile, "field 'mProfile'", ImageView.class);
    // bottonSheet and border are bound as plain View, so any widget type with that id is accepted.
    target.bottonSheet = Utils.findRequiredView(source, R.id.dashboardactivity_bottom_sheet, "field 'bottonSheet'");
    target.wallpaper = Utils.findRequiredViewAsType(source, R.id.dashboardactiviity_lt_wallpaper, "field 'wallpaper'", LinearLayout.class);
    target.mProgramMaterial = Utils.findRequiredViewAsType(source, R.id.dashboardactiviity_lt_program_material, "field 'mProgramMaterial'", LinearLayout.class);
    target.mFeedBackNBotherations = Utils.findRequiredViewAsType(source, R.id.dashboardactiviity_lt_feedback, "field 'mFeedBackNBotherations'", LinearLayout.class);
    target.mNeedHelp = Utils.findRequiredViewAsType(source, R.id.dashboardactiviity_lt_need_help, "field 'mNeedHelp'", LinearLayout.class);
    target.mManageCourse = Utils.findRequiredViewAsType(source, R.id.dashboardactiviity_lt_manage_course, "field 'mManageCourse'", LinearLayout.class);
    // The logout row doubles as a click target; taps go through the debouncer to calllogout.
    view = Utils.findRequiredView(source, R.id.dashboardactiviity_logout, "field 'mLogout' and method 'calllogout'");
    target.mLogout = Utils.castView(view, R.id.dashboardactiviity_logout, "field 'mLogout'", LinearLayout.class);
    view7f0a06b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.calllogout();
      }
    });
    target.mShareApp = Utils.findRequiredViewAsType(source, R.id.dashboardactiviity_lt_share_app, "field 'mShareApp'", LinearLayout.class);
    target.mMeditate = Utils.findRequiredViewAsType(source, R.id.dashboardactiviity_meditate, "field 'mMeditate'", LinearLayout.class);
    target.mSadana = Utils.findRequiredViewAsType(source, R.id.dashboardactiviity_sadhana, "field 'mSadana'", LinearLayout.class);
    target.mRead = Utils.findRequiredViewAsType(source, R.id.dashboardactiviity_read, "field 'mRead'", LinearLayout.class);
    target.mFavourites = Utils.findRequiredViewAsType(source, R.id.dashboardactiviity_lt_favourite, "field 'mFavourites'", LinearLayout.class);
    target.mWatch = Utils.findRequiredViewAsType(source, R.id.dashboardactiviity_watch, "field 'mWatch'", LinearLayout.class);
    target.mListen = Utils.findRequiredViewAsType(source, R.id.dashboardactiviity_listen, "field 'mListen'", LinearLayout.class);
    target.mChant = Utils.findRequiredViewAsType(source, R.id.dashboardactiviity_chant, "field 'mChant'", LinearLayout.class);
    target.mThink = Utils.findRequiredViewAsType(source, R.id.dashboardactiviity_think, "field 'mThink'", LinearLayout.class);
    target.mYoga = Utils.findRequiredViewAsType(source, R.id.dashboardactiviity_yoga, "field 'mYoga'", LinearLayout.class);
    target.mAolAlarm = Utils.findRequiredViewAsType(source, R.id.dashboardactiviity_aol_alarm, "field 'mAolAlarm'", LinearLayout.class);
    target.mReferFriend = Utils.findRequiredViewAsType(source, R.id.dashboardactiviity_lt_refer, "field 'mReferFriend'", LinearLayout.class);
    target.mHappinessPoint = Utils.findRequiredViewAsType(source, R.id.dashboardactiviity_lt_happiness_points, "field 'mHappinessPoint'", LinearLayout.class);
    target.mActivityRewards = Utils.findRequiredViewAsType(source, R.id.dashboardactiviity_lt_rewards, "field 'mActivityRewards'", LinearLayout.class);
    target.mFlyers = Utils.findRequiredViewAsType(source, R.id.dashboardactiviity_aol_flyers, "field 'mFlyers'", LinearLayout.class);
    target.deleteAccount = Utils.findRequiredViewAsType(source, R.id.dashboardactiviity_deleteAccount, "field 'deleteAccount'", LinearLayout.class);
    target.border = Utils.findRequiredView(source, R.id.borderline, "field 'border'");
    // The bottom navigation, search icon, logo and version text use AppCompat and Material types,
    // so the layout must use exactly those widget classes for these ids.
    target.bottomNavigationHome = Utils.findRequiredViewAsType(source, R.id.bottomNavigationHome, "field 'bottomNavigationHome'", BottomNavigationView.class);
    target.imageViewSearch = Utils.findRequiredViewAsType(source, R.id.imageViewSearch, "field 'imageViewSearch'", AppCompatImageView.class);
    target.imageViewLogo = Utils.findRequiredViewAsType(source, R.id.imageViewLogo, "field 'imageViewLogo'", AppCompatImageView.class);
    target.textViewVersionName = Utils.findRequiredViewAsType(source, R.id.textViewVersionName, "field 'textViewVersionName'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before nulling the field, so the activity's fields can still be
    // cleared below.
    DashBoardActivity target = this.target;
    // A second call finds target already null and throws, so unbind must be paired one to one with
    // construction.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field lets the view hierarchy be released even if the activity object is
    // still referenced.
    target.coordinatorLayout = null;
    target.mClose = null;
    target.mHome = null;
    target.mDownloads = null;
    target.mFreeVideos = null;
    target.mPlaylist = null;
    target.mWebcast = null;
    target.mZoom = null;
    target.mRadio = null;
    target.mPodcast = null;
    target.mConnect = null;
    target.mGiftSubsrciption = null;
    target.mRedeemingGiftCard = null;
    target.mSubsrciption = null;
    target.mSetting = null;
    target.mFrameLayout = null;
    target.mProfile = null;
    target.bottonSheet = null;
    target.wallpaper = null;
    target.mProgramMaterial = null;
    target.mFeedBackNBotherations = null;
    target.mNeedHelp = null;
    target.mManageCourse = null;
    target.mLogout = null;
    target.mShareApp = null;
    target.mMeditate = null;
    target.mSadana = null;
    target.mRead = null;
    target.mFavourites = null;
    target.mWatch = null;
    target.mListen = null;
    target.mChant = null;
    target.mThink = null;
    target.mYoga = null;
    target.mAolAlarm = null;
    target.mReferFriend = null;
    target.mHappinessPoint = null;
    target.mActivityRewards = null;
    target.mFlyers = null;
    target.deleteAccount = null;
    target.border = null;
    target.bottomNavigationHome = null;
    target.imageViewSearch = null;
    target.imageViewLogo = null;
    target.textViewVersionName = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity; each
    // listener-holding view is then released too.
    view7f0a00a3.setOnClickListener(null);
    view7f0a00a3 = null;
    view7f0a00ad.setOnClickListener(null);
    view7f0a00ad = null;
    view7f0a06b3.setOnClickListener(null);
    view7f0a06b3 = null;
  }
}
