/*
 * Hosts the app's home screen: a fragment container that starts with DashBoardFragment, a bottom
 * navigation bar, and a bottom sheet menu kept fully out of view until the "more" item opens it.
 * Content taps swap fragments in the container through Utilites.switchFragment and leave the
 * activity running, while most sheet items start another activity and then finish this one. The
 * current fragment is tracked in two ways: fragments report themselves through
 * setSelectedFragment, which drives back handling, and handleNavigation reads the container
 * directly to keep the bottom bar's checked item in step. Presenters report user details, unread
 * notification count and active plan back through the view callbacks below. Deep links reach the
 * same fragment switches by simulating taps on the matching menu rows.
 */
package com.velrino.aol.dashboard.home.view.ui.activity;

import android.app.ActivityOptions;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.NetworkConnectionStatus.BaseActivity;
import com.velrino.aol.NetworkConnectionStatus.DisplaySnackBarInterface;
import com.velrino.aol.NetworkConnectionStatus.InsertSnackBarLayoutPresenter;
import com.velrino.aol.R;
import com.velrino.aol.activityRewards.view.ActivityRewardsActivity;
import com.velrino.aol.alarm.view.AolAlarmActivity;
import com.velrino.aol.audio_section.commonModel.MusicCurrentTypeProvider;
import com.velrino.aol.audio_section.ui.activity.MusicPlayerActivity;
import com.velrino.aol.authenticaton.extra.CheckLocal;
import com.velrino.aol.authenticaton.getUserdetails.UserDetailsInterface;
import com.velrino.aol.authenticaton.getUserdetails.model.UserDetailsResponse;
import com.velrino.aol.authenticaton.getUserdetails.presenter.UserDetailsPresenter;
import com.velrino.aol.authenticaton.phone.model.LoginType;
import com.velrino.aol.authenticaton.phone.view.ui.activity.PhoneUpdateActivity;
import com.velrino.aol.connect_gurudev.view.ConnectWithGurudevActivity;
import com.velrino.aol.connect_gurudev.view.QuestionsBotherationsActivity;
import com.velrino.aol.core.PlanScreenRedirection;
import com.velrino.aol.dashboard.BaseFragment;
import com.velrino.aol.dashboard.HostActivityInterface;
import com.velrino.aol.dashboard.chant.view.fragment.ChantFragment;
import com.velrino.aol.dashboard.home.model.HomeMenuClickType;
import com.velrino.aol.dashboard.home.view.ui.fragment.DashBoardFragment;
import com.velrino.aol.dashboard.interfaces.UIinterface;
import com.velrino.aol.dashboard.listen.view.fragment.ListenFragment;
import com.velrino.aol.dashboard.listen.view.fragment.PodcastFragment;
import com.velrino.aol.dashboard.meditate.meditate_new.MeditateFragment;
import com.velrino.aol.dashboard.onClickFragmentContainer;
import com.velrino.aol.dashboard.read.view.ui.fragment.ReadFragment;
import com.velrino.aol.dashboard.sadhana.fragment.SadhanaFragment;
import com.velrino.aol.dashboard.think.view.fragment.TalksFragment;
import com.velrino.aol.dashboard.watch.model.VideoHomeData;
import com.velrino.aol.dashboard.watch.model.VideoModel;
import com.velrino.aol.dashboard.watch.view.ui.fragment.WatchFragment;
import com.velrino.aol.dashboard.yoga.view.fragment.YogaFragment;
import com.velrino.aol.delete_account.ui.DeleteAccountActivity;
import com.velrino.aol.download.view.DownloadActivity;
import com.velrino.aol.favourites.view.FavouriteActivity;
import com.velrino.aol.flyers.view.FlyersCategoryActivity;
import com.velrino.aol.freeVideos.view.YoutubeActivity;
import com.velrino.aol.happiness_points.view.HappinessPointsActivity;
import com.velrino.aol.notification.NotificationsCountView;
import com.velrino.aol.notification.model.count.NotificationCountResponse;
import com.velrino.aol.notification.presenter.NotificationsPresenter;
import com.velrino.aol.plans.giftSubscriptionPlans.view.activity.GiftSubscriptionPlanActivity;
import com.velrino.aol.playlist.new_Playlist.view.PlaylistNewActivity;
import com.velrino.aol.profile.view.activity.ProfileActivity2;
import com.velrino.aol.program_material.view.ProgramMaterialActivity;
import com.velrino.aol.search.newSearch.view.SearchActivity;
import com.velrino.aol.settings.NeedHelpActivity;
import com.velrino.aol.settings.ReferFriendActivity;
import com.velrino.aol.subscription_plan.redeemingCode.view.RedeemingCodeActivity;
import com.velrino.aol.subscription_plan.subscriptionPlan.interfaces.SubscriptionActivePlansView;
import com.velrino.aol.subscription_plan.subscriptionPlan.model.plans_model.SubscriptionActivePlansList;
import com.velrino.aol.subscription_plan.subscriptionPlan.model.plans_model.SubscriptionActivePlansResponse;
import com.velrino.aol.subscription_plan.subscriptionPlan.presenter.SubscriptionActivePlanPresenter;
import com.velrino.aol.subscription_plan.subscriptionPlan.view.activity.SubscriptionPlanActivity;
import com.velrino.aol.utilities.AnalyticsEventsAol;
import com.velrino.aol.utilities.CustomLoaderAnimation;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.Utilites;
import com.velrino.aol.wallpaper.view.ui.WallpaperActivity;
import com.velrino.aol.webcast.WebcastActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the host for the dashboard fragments and as the view for three presenters. Fragments
 * call back into it through HostActivityInterface and onClickFragmentContainer, and EventBus
 * delivers video events to it while it is started.
 */
public class DashBoardActivity extends BaseActivity implements View.OnClickListener,
        HostActivityInterface, DisplaySnackBarInterface, View.OnTouchListener,
        onClickFragmentContainer , UserDetailsInterface, NotificationsCountView, SubscriptionActivePlansView {

    /**
     * Log tag built from the class name, passed to Tracer in the deep link handling.
     */
    private final String TAG = DashBoardActivity.class.getSimpleName();

    /**
     * The fragment manager, transaction and fragment set here in onCreate for the first
     * DashBoardFragment; the menu handlers later reuse the fragment field to hold whichever
     * fragment they switched to.
     */
    private FragmentManager manager;
    private FragmentTransaction ft;
    private Fragment fragment;
    @BindView(R.id.dashboardactiviity_my_home)
    LinearLayout mHome;
    @BindView(R.id.dashboardactiviity_chant)
    public LinearLayout mChant;
    @BindView(R.id.dashboardactiviity_lt_guru)
    LinearLayout mConnect;
    @BindView(R.id.dashboardactiviity_lt_settings)
    LinearLayout mSetting;
    @BindView(R.id.dashboardactiviity_meditate)
    public LinearLayout mMeditate;
    @BindView(R.id.dashboardactiviity_lt_playlist)
    LinearLayout mPlaylist;
    @BindView(R.id.dashboardactiviity_watch)
    public LinearLayout mWatch;
    @BindView(R.id.dashboardactiviity_think)
    public LinearLayout mThink;
    @BindView(R.id.dashboardactiviity_read)
    public LinearLayout mRead;
    @BindView(R.id.dashboardactiviity_listen)
    public LinearLayout mListen;
    @BindView(R.id.dashboardactiviity_yoga)
    public LinearLayout mYoga;
    @BindView(R.id.dashboardactiviity_sadhana)
    LinearLayout mSadana;
    @BindView(R.id.dashboardactiviity_logout)
    LinearLayout mLogout;
    @BindView(R.id.dashboardactiviity_iv_close)
    ImageView mClose;
    @BindView(R.id.dashboardactivity_iv_profile)
    ImageView mProfile;
    @BindView(R.id.dashboardactivity_frag_container)
    FrameLayout mFrameLayout;
    @BindView(R.id.dashboardactiviity_lt_wallpaper)
    LinearLayout wallpaper;
    @BindView(R.id.dashboardactiviity_lt_refer)
    LinearLayout mReferFriend;
    @BindView(R.id.dashboardactiviity_lt_manage_course)
    LinearLayout mManageCourse;
    @BindView(R.id.dashboardactiviity_lt_radio)
    public LinearLayout mRadio;
    @BindView(R.id.dashboardactiviity_lt_share_app)
    LinearLayout mShareApp;
    @BindView(R.id.dashboardactiviity_lt_subsriptionplan)
    LinearLayout mSubsrciption;
    @BindView(R.id.dashboardactiviity_lt_gift_subscription)
    LinearLayout mGiftSubsrciption;
    @BindView(R.id.dashboardactiviity_lt_favourite)
    LinearLayout mFavourites;
    @BindView(R.id.dashboardactiviity_lt_need_help)
    LinearLayout mNeedHelp;
    @BindView(R.id.dashboardactiviity_lt_feedback)
    LinearLayout mFeedBackNBotherations;
    @BindView(R.id.dashboardactiviity_lt_redeem_gift)
    LinearLayout mRedeemingGiftCard;
    @BindView(R.id.parentview)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.borderline)
    View border;
    @BindView(R.id.bottomNavigationHome)
    BottomNavigationView bottomNavigationHome;
    @BindView(R.id.dashboardactivity_bottom_sheet)
    View bottonSheet;
    @BindView(R.id.dashboardactiviity_lt_program_material)
    LinearLayout mProgramMaterial;
    @BindView(R.id.dashboardactiviity_aol_alarm)
    LinearLayout mAolAlarm;
    @BindView(R.id.dashboardactiviity_podcast)
    public LinearLayout mPodcast;
    @BindView(R.id.dashboardactiviity_lt_zoom)
    public LinearLayout mZoom;
    @BindView(R.id.imageViewSearch)
    AppCompatImageView imageViewSearch;
    @BindView(R.id.imageViewLogo)
    AppCompatImageView imageViewLogo;
    @BindView(R.id.textViewVersionName)
    AppCompatTextView textViewVersionName;
    @BindView(R.id.dashboardactiviity_lt_webcast)
    public LinearLayout mWebcast;
    @BindView(R.id.dashboardactiviity_lt_rewards)
    LinearLayout mActivityRewards;
    @BindView(R.id.dashboardactiviity_lt_happiness_points)
    LinearLayout mHappinessPoint;

    @BindView(R.id.dashboardactiviity_aol_flyers)
    LinearLayout mFlyers;
    @BindView(R.id.dashboardactiviity_lt_freeVideos)
    LinearLayout mFreeVideos;
    @BindView(R.id.dashboardactiviity_lt_downloads)
    LinearLayout mDownloads;
    @BindView(R.id.dashboardactiviity_deleteAccount)
    LinearLayout deleteAccount;
    /**
     * Unread count badge, written by onNotificationCountSuccess inside a try block that catches
     * any exception from the update.
     */
    private TextView notificationCountTxt;



    /**
     * Interfaces of the fragment last switched in, obtained by casting the fragment, so each
     * fragment put here must implement UIinterface or the cast throws ClassCastException. The
     * Watch handler stores into uIinterface1 and every other handler into uIinterface.
     */
    private UIinterface uIinterface, uIinterface1;
    /**
     * Static, so this value is shared by every instance of the activity and survives the activity
     * being finished and recreated.
     */
    public static int tabPosition = 0;
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Set by the first back press on the home fragment and cleared 2000 ms later, so only a second
     * press inside that window exits.
     */
    boolean doubleBackToExitPressedOnce = false;
    private FirebaseAnalytics mFirebaseAnalytics;
    private AudioManager mAudioManager;
    /**
     * Fragment that last reported itself through setSelectedFragment; onBackPressed reads its tag
     * text to decide between exiting and returning home.
     */
    private BaseFragment selectedFragment;
    /**
     * Static flag shared by every instance of the activity.
     */
    public static boolean isFabOpen = false;
    private Animation fab_open, fab_close, rotate_forward, rotate_backward;
    private FirebaseAuth mAuth;
    private BottomSheetDialog mBottomSheetDialog;
    private String ifFirstTimeUserOpenApp = "yes";
    private String type, intentFrom;
    private UserDetailsPresenter presenter;
    private CustomLoaderAnimation customLoaderAnimation;
    /**
     * Read from the launch intent's "isRefShare" extra; when true, a successful user details load
     * opens the refer-a-friend screen instead of running the phone number check.
     */
    private boolean isRefShare = false;
    private NotificationsPresenter notificationsPresenter;
    private SubscriptionActivePlanPresenter activePlanPresenter;

    /**
     * Builds the screen in a fixed order: binds views, sets up analytics and the bottom sheet,
     * puts DashBoardFragment in the container, wires the bottom bar and search, subscribes to push
     * topics, then handles the referral flag and any deep link. Deep link handling runs last so
     * the menu rows it clicks already have their listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_fragmentcontainer);
        // Must run before intialiseUi and every use of the @BindView fields; until it runs those
        // fields are null.
        ButterKnife.bind(this);

        Log.e("DashBoard", "GO DashBoard");
        mAuth = FirebaseAuth.getInstance();
        presenter = new UserDetailsPresenter(this, this);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Records the device id as an analytics event each time the activity is created.
        AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics, getString(R.string.device_id), Utilites.getDeviceId());
        customLoaderAnimation = new CustomLoaderAnimation(this);

        // Called before the bottom navigation listener is set, because that listener calls
        // callBottomsheet, which needs bottomSheetBehavior to exist.
        intialiseUi();

        fab_open = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_open);
        fab_close = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_close);
        rotate_forward = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_forward);
        rotate_backward = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_backward);


        // Reads the "navigateto" preference, falling back to "dashboard" when nothing is stored.
        type = (String) SharedPrefsHelper.getInstance().get("navigateto", "dashboard");
        notificationsPresenter = new NotificationsPresenter(this,this);
        activePlanPresenter = new SubscriptionActivePlanPresenter(this);
        manager = getSupportFragmentManager();
        // Initial content: DashBoardFragment replaces whatever the container holds, and the same
        // instance is cast to UIinterface so its interface is available straight away.
        ft = manager.beginTransaction();
        fragment = DashBoardFragment.newInstance();
        ft.replace(R.id.dashboardactivity_frag_container, fragment);
        ft.commit();
        uIinterface = (UIinterface) fragment;

        //for checking is it first time
        ifFirstTimeUserOpenApp = (String) SharedPrefsHelper.getInstance().get("first_time_login_in_app");

        // The "action_type" extra tells which screen sent the user here; the null check covers a
        // missing launch intent.
        Intent intent = getIntent();
        if(intent != null) intentFrom = intent.getStringExtra("action_type");

        // Touches on the fragment container that no child view consumes reach onTouch below.
        mFrameLayout.setOnTouchListener( this);
        // The dialog's dismissal calls closeFab, the same as taps on the container and parent
        // layout.
        mBottomSheetDialog = new BottomSheetDialog(this,R.style.SheetDialog);
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                closeFab();
            }
        });

        // Maps each bottom bar item to a simulated tap on the matching view, so the bar and the
        // side menu share one code path per destination. setLogoVisibility runs first for every
        // item.
        bottomNavigationHome.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                setLogoVisibility(item.getItemId());
                switch (item.getItemId()) {
                    case R.id.menu_home:
                        mHome.performClick();
                        break;

                    case R.id.menu_meditations:
                        mMeditate.performClick();
                        break;
                    // Search opens a separate activity and leaves the fragment unchanged, so
                    // handleNavigation re-checks the item that matches the fragment still shown.
                    case R.id.menu_search:
                        imageViewSearch.performClick();
                        handleNavigation();
                        break;
                    case R.id.menu_radio:
                        mRadio.performClick();
                        break;
                    // Logs the visit, then toggles the bottom sheet open or closed.
                    case R.id.menu_more_menu:

                        AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics,
                                getString(R.string.menu_visited), "Menu visited");

                        callBottomsheet();

                        break;
                }
                // Returning true lets the bar mark the tapped item as selected; handleNavigation
                // may override that choice 100 ms later.
                return true;
            }
        });

        // Opens search on top of the dashboard without finishing it, so back returns here.
        imageViewSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DashBoardActivity.this, SearchActivity.class);
                startActivity(intent);

                AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics,
                        getString(R.string.menu_search_visited), "Search visited");
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });


        // Subscribes this device to the "android" and "all" messaging topics on every creation of
        // the activity.
        FirebaseMessaging.getInstance().subscribeToTopic("android");
        FirebaseMessaging.getInstance().subscribeToTopic("all");

        // Referral flag is read before the deep link lookup starts, so it is already set when the
        // user details callback arrives.
        getIsRef(getIntent());
        fetchDeepLink();

        // Shows the app version name in the menu.
        textViewVersionName.setText(Utilites.getAppVersionName());


    }

    /**
     * ButterKnife click bindings on the container and the parent layout both route to closeFab.
     */
    @OnClick(R.id.dashboardactivity_frag_container)
    void OnFrameLayoutClick() {

        closeFab();
    }

    /**
     * Same as the container binding, for taps on the parent coordinator layout.
     */
    @OnClick(R.id.parentview)
    void OnParentLayoutClick() {
        closeFab();

    }

    /**
     * Logs the menu click, then asks for confirmation before any logout step runs.
     */
    @OnClick(R.id.dashboardactiviity_logout)
    void calllogout() {
        AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics,
                getString(R.string.side_menu_item_clicked), "Menu logout");
        showLogoutCustomDialog();

    }
    /**
     * Refreshes the profile picture from the "profile_pic" preference each time the sheet is
     * toggled, showing the default image while it loads or when nothing is stored. If the sheet is
     * in any state other than expanded, it expands; if expanded, it collapses.
     */
    private void callBottomsheet() {

        // Glide ties the load to this activity's lifecycle.
        Glide
                .with(this)
                .load((String) SharedPrefsHelper.getInstance().get("profile_pic",""))
                .apply
                        (
                                new RequestOptions()
                                        .placeholder(R.drawable.default_profile_image)
                        )
                .into(mProfile);

        // A state of hidden, dragging or settling also leads to expansion, since only
        // STATE_EXPANDED collapses.
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Sets up the bottom sheet behaviour and binds every menu row: most rows share this activity's
     * onClick, while content rows get their own handlers that switch fragments in place.
     */
    private void intialiseUi() {
        bottomSheetBehavior = BottomSheetBehavior.from(bottonSheet);
        // With a peek height of 0 the collapsed sheet shows no pixels, so collapsed means out of
        // view.
        bottomSheetBehavior.setPeekHeight(0);
        // On collapse the bottom bar is re-synced through handleNavigation, since the "more" item
        // may have been left checked when the sheet opened.
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_HIDDEN:
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        bottomSheetBehavior.setPeekHeight(0);
                        break;
                    // Any path to collapse ends here, whether from a drag, the close button, a
                    // menu tap or the back key.
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        handleNavigation();
                        bottomSheetBehavior.setPeekHeight(0);
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        break;
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });

        // The close icon uses the same toggle, which collapses an expanded sheet.
        mClose.setOnClickListener(view -> {
            callBottomsheet();
        });
        // These rows all go through onClick(View), which picks the destination activity by view
        // id.
        mHome.setOnClickListener(this);
        mDownloads.setOnClickListener(this);
        mConnect.setOnClickListener(this);
        mSetting.setOnClickListener(this);
        mProfile.setOnClickListener(this);
        mPlaylist.setOnClickListener(this);
        mFreeVideos.setOnClickListener(this);
        mSubsrciption.setOnClickListener(this);
        mGiftSubsrciption.setOnClickListener(this);
        mRedeemingGiftCard.setOnClickListener(this);
        mWebcast.setOnClickListener(this);
        mZoom.setOnClickListener(this);
        mRadio.setOnClickListener(this);
        wallpaper.setOnClickListener(this);
        mFavourites.setOnClickListener(this);
        mProgramMaterial.setOnClickListener(this);
        mManageCourse.setOnClickListener(this);
        mAolAlarm.setOnClickListener(this);
        mNeedHelp.setOnClickListener(this);
        mFeedBackNBotherations.setOnClickListener(this);
        mReferFriend.setOnClickListener(this);
        mHappinessPoint.setOnClickListener(this);
        mActivityRewards.setOnClickListener(this);
        mFlyers.setOnClickListener(this);
        deleteAccount.setOnClickListener(this);

        // Each content handler follows the same steps: create a new fragment instance, store it in
        // fragment and the UI interface field, switch it into the container with a tag, collapse
        // the sheet, log the menu event and set the slide transition.
        mMeditate.setOnClickListener(v -> {
            MeditateFragment meditateFragment = MeditateFragment.newInstance();
            fragment = meditateFragment;
            uIinterface = (UIinterface) fragment;
            // Utilites.switchFragment receives the container id, the new fragment, this activity
            // and the tag string.
            Utilites.switchFragment(R.id.dashboardactivity_frag_container, meditateFragment, this, "meditate");
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

            AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics,
                    getString(R.string.side_menu_item_clicked), "Menu meditate");
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        });

        // Opens the video section; its fragment's interface goes into uIinterface1, so uIinterface
        // keeps the fragment set before it.
        mWatch.setOnClickListener(v -> {
            WatchFragment watchFragment = WatchFragment.newInstance();
            fragment = watchFragment;
            uIinterface1 = (UIinterface) watchFragment;

            Utilites.switchFragment(R.id.dashboardactivity_frag_container, watchFragment, this, "watch");
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics,
                    getString(R.string.side_menu_item_clicked), "Menu videos");
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        });

        // Opens the talks section; it passes "chant" as the switchFragment tag.
        mThink.setOnClickListener(v -> {
            TalksFragment talksFragment = TalksFragment.newInstance();
            fragment = talksFragment;
            uIinterface = (UIinterface) talksFragment;
            Utilites.switchFragment(R.id.dashboardactivity_frag_container, talksFragment, this, "chant");
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

            AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics,
                    getString(R.string.side_menu_item_clicked), "Menu talks");

            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });

        // Opens podcasts, passing the "chant" tag and logging the same "Menu talks" event as the
        // talks row.
        mPodcast.setOnClickListener(v -> {

            Log.i("MYTAG","Going To Podcast");
            PodcastFragment podcastFragmentFragment = PodcastFragment.newInstance();
            fragment = podcastFragmentFragment;
            uIinterface = (UIinterface) podcastFragmentFragment;
            Utilites.switchFragment(R.id.dashboardactivity_frag_container, podcastFragmentFragment, this, "chant");
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

            AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics,
                    getString(R.string.side_menu_item_clicked), "Menu talks");

            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });

        // Opens the chants section with the "chant" tag.
        mChant.setOnClickListener(v -> {
            ChantFragment chantFragment = ChantFragment.newInstance();
            fragment = chantFragment;
            uIinterface = (UIinterface) chantFragment;
            Utilites.switchFragment(R.id.dashboardactivity_frag_container, chantFragment, this, "chant");
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics,
                    getString(R.string.side_menu_item_clicked), "Menu chants");
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });

        // Opens the yoga section, also tagged "chant".
        mYoga.setOnClickListener(v -> {
            YogaFragment yoagFragment = YogaFragment.newInstance();
            fragment = yoagFragment;
            uIinterface = (UIinterface) yoagFragment;
            Utilites.switchFragment(R.id.dashboardactivity_frag_container, yoagFragment, this, "chant");
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

            AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics,
                    getString(R.string.side_menu_item_clicked), "Menu yoga");

            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });

        // Opens the reading section with the "read" tag.
        mRead.setOnClickListener(v -> {
            ReadFragment readFragment = ReadFragment.newInstance();
            fragment = readFragment;
            uIinterface = (UIinterface) readFragment;
            Utilites.switchFragment(R.id.dashboardactivity_frag_container, readFragment, this, "read");
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

            AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics,
                    getString(R.string.side_menu_item_clicked), "Menu ebooks");
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });


        // Opens the music section with the "listen" tag.
        mListen.setOnClickListener(v -> {
            ListenFragment listenFragment = ListenFragment.newInstance();
            fragment = listenFragment;
            uIinterface = (UIinterface) listenFragment;
            Utilites.switchFragment(R.id.dashboardactivity_frag_container, listenFragment, this, "listen");
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

            AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics,
                    getString(R.string.side_menu_item_clicked), "Menu music");

            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });

        // Opens the sadhana section; unlike the other content rows, it logs no analytics event.
        mSadana.setOnClickListener(v -> {
           SadhanaFragment sadhanaFragment = SadhanaFragment.newInstance();
            fragment = sadhanaFragment;
            uIinterface = (UIinterface) sadhanaFragment;
            Utilites.switchFragment(R.id.dashboardactivity_frag_container, sadhanaFragment, this, "sadhana");
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });
        // Share runs through mShareApp, which catches its own exceptions.
        mShareApp.setOnClickListener(view -> mShareApp());
    }


    /**
     * Sends a plain text share through the system chooser, with the app name as subject and a
     * recommendation message with the share link as body. Any exception, such as no app able to
     * take the share, is caught and dropped, so the tap does nothing visible.
     */
    private void mShareApp() {

        try {
            // ACTION_SEND with type "text/plain" is the standard intent for sharing text to any
            // app that accepts it.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            String app_url = "\nLet me recommend you this application\n\n";
            app_url = app_url + "http://share.example/app" + "\n\n";
            share.putExtra(Intent.EXTRA_TEXT, app_url);
            startActivity(Intent.createChooser(share, "Share with"));

            AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics,
                    getString(R.string.side_menu_item_clicked), "Menu shareApp");

        } catch (Exception e) {
        }
    }

    /**
     * Handles taps on the sheet rows registered in intialiseUi. Each case builds an intent for its
     * screen and most log a "side menu item clicked" event. After the switch the sheet always
     * collapses; when an intent exists it is started and this activity finishes.
     */
    @Override
    public void onClick(View view) {

        Intent intent;

        // Each case must assign intent, because the code after the switch reads it; cases with no
        // destination set it to null.
        switch (view.getId()) {
            case R.id.dashboardactiviity_my_home:
                // Home starts a new DashBoardActivity; because this activity then finishes, the
                // net effect is a fresh dashboard.
                intent = new Intent(this, DashBoardActivity.class);


                AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics,
                        getString(R.string.side_menu_item_clicked), "Menu home");
                break;
            case R.id.dashboardactivity_iv_profile:
                intent = new Intent(this, ProfileActivity2.class);

                AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics,
                        getString(R.string.side_menu_item_clicked), "Menu profile");

                break;
            case R.id.dashboardactiviity_lt_webcast:
                intent = new Intent(this, WebcastActivity.class);

                AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics,
                        getString(R.string.side_menu_item_clicked), "Menu webcast");

                break;
            // Zoom reuses WebcastActivity, told apart only by the "type" = "zoom" extra.
            case R.id.dashboardactiviity_lt_zoom:
                intent = new Intent(this, WebcastActivity.class);
                AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics,
                        getString(R.string.side_menu_item_clicked), "Menu webcast");
                intent.putExtra("type","zoom");
                break;
            case R.id.dashboardactiviity_lt_need_help:
                intent = new Intent(this, NeedHelpActivity.class);

                AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics,
                        getString(R.string.side_menu_item_clicked), "Menu needHelp");

                break;
            case R.id.dashboardactiviity_lt_redeem_gift:
                intent = new Intent(this, RedeemingCodeActivity.class);

                AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics,
                        getString(R.string.side_menu_item_clicked), "Menu redeemSubscription");

                break;
            case R.id.dashboardactiviity_lt_gift_subscription:
                intent = new Intent(this, GiftSubscriptionPlanActivity.class);

                AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics,
                        getString(R.string.side_menu_item_clicked), "Menu giftSubscription");
                break;
            // The subscription screen gets "DashboardMenu" through PlanScreenRedirection and
            // "action_type" = "dashboard" as an extra, both set before it starts.
            case R.id.dashboardactiviity_lt_subsriptionplan:
                PlanScreenRedirection.setScreenName("DashboardMenu");
                intent = new Intent(this, SubscriptionPlanActivity.class);
                intent.putExtra("action_type", "dashboard");

                AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics,
                        getString(R.string.side_menu_item_clicked), "Menu subscriptionPlans");
                break;
            case R.id.dashboardactiviity_lt_guru:
                intent = new Intent(this, ConnectWithGurudevActivity.class);

                AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics,
                        getString(R.string.side_menu_item_clicked), "Menu connectWithGurudev");
                break;
            case R.id.dashboardactiviity_lt_refer:
                intent = new Intent(this, ReferFriendActivity.class);

                AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics,
                        getString(R.string.side_menu_item_clicked), "Menu referFriend");
                break;
            // Settings has no destination, so a tap only logs the exit event and collapses the
            // sheet.
            case R.id.dashboardactiviity_lt_settings:
                intent = null;
                break;
            case R.id.dashboardactiviity_aol_alarm:
                intent = new Intent(this, AolAlarmActivity.class);
                break;
            case R.id.dashboardactiviity_lt_playlist:
                intent = new Intent(this, PlaylistNewActivity.class);

                AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics,
                        getString(R.string.side_menu_item_clicked), "Menu playlist");

                break;
            case R.id.dashboardactiviity_lt_wallpaper:
                intent = new Intent(this, WallpaperActivity.class);
                AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics,
                        getString(R.string.side_menu_item_clicked), "Menu wallpapers");

                break;
            // Downloads receives "fromDashboard" under EXTRA_TEXT.
            case R.id.dashboardactiviity_lt_downloads:
                intent = new Intent(this, DownloadActivity.class);

                AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics,
                        getString(R.string.side_menu_item_clicked), "Menu downloads");

                intent.putExtra(Intent.EXTRA_TEXT, "fromDashboard");
                break;
            case R.id.dashboardactiviity_lt_freeVideos:
                AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics,
                        getString(R.string.side_menu_item_clicked), "Menu freeVideos");

                intent = new Intent(this, YoutubeActivity.class);
                break;
            case R.id.dashboardactiviity_lt_rewards:
                intent = new Intent(this, ActivityRewardsActivity.class);

                AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics,
                        getString(R.string.side_menu_item_clicked), "Menu activityRewards");

                break;
            case R.id.dashboardactiviity_lt_favourite:
                intent = new Intent(this, FavouriteActivity.class);

                AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics,
                        getString(R.string.side_menu_item_clicked), "Menu favourites");

                break;
            case R.id.dashboardactiviity_lt_program_material:
                intent = new Intent(this, ProgramMaterialActivity.class);

                break;
            // Radio opens the music player after writing category type "program_material",
            // category id "1" and index type "userplaylist" into the shared
            // MusicCurrentTypeProvider, plus the "language" = "Radio" extra. These singleton
            // values are set before startActivity runs.
            case R.id.dashboardactiviity_lt_radio:
                intent = new Intent(this, MusicPlayerActivity.class);
                MusicCurrentTypeProvider.getInstance().setCategoryType("program_material");
                intent.putExtra("language", "Radio");
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(1));
                MusicCurrentTypeProvider.getInstance().setIndexType("userplaylist");
                // These options are built but not passed to startActivity; the transition comes
                // from the overridePendingTransition call after the switch.
                ActivityOptions opt = ActivityOptions.makeCustomAnimation(this, R.anim.slide_in_right, R.anim.slide_out_left);
                opt.toBundle();

                AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics,
                        getString(R.string.side_menu_item_clicked), "Menu radio");

                break;

            case R.id.dashboardactiviity_aol_flyers:
                intent = new Intent(this, FlyersCategoryActivity.class);

                AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics,
                        getString(R.string.side_menu_item_clicked), "Menu flyer");

                break;


            case R.id.dashboardactiviity_lt_happiness_points:
                intent = new Intent(this, HappinessPointsActivity.class);

                AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics,
                        getString(R.string.side_menu_item_clicked), "Menu happinessPoints");

                break;

            case R.id.dashboardactiviity_lt_feedback:
                intent = new Intent(this, QuestionsBotherationsActivity.class);

                AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics,
                        getString(R.string.side_menu_item_clicked), "Menu feedbackBotheration");

                break;

            case R.id.dashboardactiviity_deleteAccount:
                intent = new Intent(this, DeleteAccountActivity.class);
                AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics,
                        getString(R.string.side_menu_item_clicked), "Menu deleteAccount");
                break;

            // Any other registered view ends here and opens nothing.
            default:
                Log.e("this is calling", "empty");
                intent = null;
                break;
        }

        // Logged after every tap, including ones that open nothing.
        AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics,
                getString(R.string.side_menu_closed), "Menu exit");

        // Collapsing fires the sheet callback, which re-syncs the bottom bar through
        // handleNavigation.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        // A null intent stops here, so settings and unknown ids leave this activity open.
        if (intent == null) return;
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        // The dashboard finishes after every launched screen, so back from that screen does not
        // return to this instance.
        finish();
    }

    public void closeFab() {
    }

    /**
     * Back first collapses an open sheet. Otherwise, on the home or no-internet fragment it needs
     * two presses within 2000 ms to exit; on any other fragment it switches back to a new
     * DashBoardFragment. This relies on a fragment having called setSelectedFragment, since its
     * tag text is read here.
     */
    @Override
    public void onBackPressed() {

        // An open sheet takes the back press, so the fragment check below only runs once the sheet
        // is collapsed.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (selectedFragment.getTagText().contentEquals("DashBoardFragment") || selectedFragment.getTagText().contentEquals("NoInternetFragment")) {
            // Second press inside the window: the default back handling runs, then the
            // "first_time_user_is_connected" preference is removed and the bottom bar is
            // re-synced.
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                SharedPrefsHelper.getInstance().delete("first_time_user_is_connected");
                handleNavigation();
                return;
            }
            // First press: the flag is set, a prompt is shown, and a reset is posted 2000 ms
            // later.
            this.doubleBackToExitPressedOnce = true;
            Utilites.showMessageInApp(this, "Please click BACK again to exit");
            // A Handler made with no arguments posts to the current thread's looper, here the main
            // thread, so the reset runs on the UI thread.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        } else {

            // From any other section, back returns to a new home fragment tagged "dashboard" and
            // then re-checks the home item on the bottom bar.
            Utilites.switchFragment(R.id.dashboardactivity_frag_container, DashBoardFragment.newInstance(), this, "dashboard");
            handleNavigation();
        }
    }


    /**
     * Called by the hosted fragments so back handling knows which one is showing; the latest call
     * wins.
     */
    @Override
    public void setSelectedFragment(BaseFragment baseFragment) {
        this.selectedFragment = baseFragment;
    }

    /**
     * Returns half the screen height in pixels, multiplying before dividing so integer division
     * truncates only once; a 1921 px screen gives 1921 * 50 / 100 = 960.
     */
    public int getDeviceHeigth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return (displayMetrics.heightPixels * 50) / 100;
    }

    /**
     * Inserts the connection status bar next to the bottom navigation view, with status passed
     * through from the caller.
     */
    @Override
    public void displaySnackBar(boolean status) {
        new InsertSnackBarLayoutPresenter().insertLayout(R.id.bottomNavigationHome, this, status);
    }

    /**
     * Returning true for the container consumes the touch, so the container's own touch handling
     * does not run for it; touches on any other view pass on.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mFrameLayout == v) {
            closeFab();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Called by hosted fragments through onClickFragmentContainer when their container is tapped.
     */
    @Override
    public void onClick() {
        closeFab();
    }

    /**
     * Every time the activity becomes visible, user status and the notification count are fetched
     * again, and the activity starts receiving EventBus posts.
     */
    @Override
    protected void onStart(){
        super.onStart();
        Log.e("DashBoard", "GO DashBoard With User API");
        // The result arrives in onGetDetailsSuccess or onGetDetailsFailed.
        presenter.userStatusCheck();
        notificationsPresenter.getNotificationCount();
        // Registration here pairs with unregistration in onStop; EventBus throws if the same
        // subscriber registers twice, so both calls have to stay in matching lifecycle methods.
        EventBus.getDefault().register(this);

    }

    /**
     * Unregistering here stops event delivery once the activity is no longer visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The active plan is requested on every resume; its result only feeds analytics in
     * onActivePlanSuccess.
     */
    @Override
    protected void onResume() {
        super.onResume();
        activePlanPresenter.getActivePlan();

    }

    /**
     * Both subscribers react to video events posted on EventBus by calling closeFab, for either
     * the home video data type or a single video model.
     */
    @Subscribe
    public void onMessageEvent(VideoHomeData videoHomeData){
        closeFab();
    }

    @Subscribe
    public void onMessageEvent(VideoModel videoModel){
        closeFab();
    }

    /**
     * Opens the webcast screen on top of the dashboard and, unlike the menu path, leaves this
     * activity running.
     */
    public void goToWebcast() {
        startActivity(new Intent(this, WebcastActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        closeFab();
    }



    /**
     * Shows a confirmation dialog from a custom layout. Only the yes button logs out; no simply
     * dismisses.
     */
    private void showLogoutCustomDialog() {

        String languageSelected = SharedPrefsHelper.getInstance().get("language_selected", "");

        // Inflated with a null parent because AlertDialog.Builder.setView attaches the view
        // itself.
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.logout_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);

        TextView yesButton = view.findViewById(R.id.custom_dialog_Yes);
        TextView noButton = view.findViewById(R.id.custom_dialog_No);
        TextView messageText = view.findViewById(R.id.logout_custom_dialog_txt_message);
        final AlertDialog dialog = builder.create();

        // The fixed English text is replaced two lines later by the logout_confirm string
        // resource, so the resource text is what appears.
        messageText.setText("Are you sure you want to logout?");
        String confirmText = getString(R.string.logout_confirm);
        String yesText = getString(R.string.logout_yes);
        String noText = getString(R.string.logout_no);
        messageText.setText(confirmText);
        yesButton.setText(yesText);
        noButton.setText(noText);
        // Logout order: Firebase sign-out when a user is signed in, then the app's own logout
        // routine, then clearing the stored "token", and last closing the dialog.
        yesButton.setOnClickListener(v -> {
            if (mAuth.getCurrentUser() != null){
                mAuth.signOut();
            }
            Utilites.callLogoutFromApp(this);



            // Stores null under "token" so the saved session token is dropped.
            SharedPrefsHelper.getInstance().save("token", null);
            dialog.dismiss();
        });
        noButton.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();

    }

    /**
     * Closes the loader, then either forwards a referral launch to the refer-a-friend row or, when
     * CheckLocal's checkLocalIndian check passes, asks a user with no mobile number to add one.
     */
    @Override
    public void onGetDetailsSuccess(UserDetailsResponse userDetailsResponse) {
        customLoaderAnimation.hideDialog();
        // The click starts ReferFriendActivity and finishes this one, so the phone check below is
        // skipped for referral launches.
        if(isRefShare){
            mReferFriend.performClick();
            return;
        }

        if(CheckLocal.getInstance().checkLocalIndian()){

            // A null mobile and an empty string both count as missing; the dialog gets the user id
            // from the same response.
            if(userDetailsResponse.getData().getUser().getMobile()==null || userDetailsResponse.getData().getUser().getMobile().isEmpty())
                updatePhoneNumber(userDetailsResponse.getData().getUser().getId());

        }

    }

    /**
     * Shows a dialog that cannot be dismissed by back or outside taps and has only an Update
     * button, which opens the phone update screen for the given user.
     */
    private void updatePhoneNumber(int userId) {
        new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setTitle("Phone Number")
                .setMessage("Please update the phone number, It used for login with a phone number.")
                .setCancelable(false)
                .setPositiveButton("Update", (dialogInterface, which) -> {

                    // The phone screen gets LoginType.HOME and the user id as extras; the
                    // dashboard stays open beneath it.
                    Intent intent = new Intent(this, PhoneUpdateActivity.class);
                    intent.putExtra(PhoneUpdateActivity.LOGIN_TYPE, LoginType.HOME);
                    intent.putExtra(PhoneUpdateActivity.USER_ID, userId);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    dialogInterface.dismiss();

                }).show();
    }

    /**
     * Closes the loader and logs the user out when the details call is rejected for
     * authentication; other errors are ignored.
     */
    @Override
    public void onGetDetailsFailed(ErrorResponse errorResponse) {
        customLoaderAnimation.hideDialog();
        // Status 401 triggers logout on its own; for other codes the error text is compared
        // case-insensitively, so "token is invalid" also matches.
        if (errorResponse.getStatusCode() == 401 || errorResponse.getError().equalsIgnoreCase("Token is invalid")) {

            Utilites.callLogoutFromApp(this);
        }
    }

    @Override
    public void onShowLoadingView() {

    }

    @Override
    public void onNotificationsCountFailed(ErrorResponse errorResponse) {

    }

    /**
     * Shows the unread count on the badge, or hides the badge when the count is zero; a null
     * response leaves the badge as it was.
     */
    @Override
    public void onNotificationCountSuccess(NotificationCountResponse notificationCountResponse) {

        // Any exception thrown while reading the response or updating the badge is caught and
        // printed, so a failure here leaves the screen unchanged.
        if (notificationCountResponse != null){
            try {

                // For example, unread = 3 shows the badge with "3", while unread = 0 sets it to
                // GONE.
                if (notificationCountResponse.getData().getUnread()!=0){
                    notificationCountTxt.setVisibility(View.VISIBLE);
                    notificationCountTxt.setText(String.valueOf(notificationCountResponse.getData().getUnread()));
                } else {
                    notificationCountTxt.setVisibility(View.GONE);
                }
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends one plan analytics event with the stored "email_id": "NoPlan"/"PlanExpired" when the
     * list is null or empty, otherwise the first plan's category title with "FreePlan" when its
     * category id is 1 and "PaidPlan" for any other id.
     */
    @Override
    public void onActivePlanSuccess(SubscriptionActivePlansResponse subscriptionActivePlansResponse) {
        List<SubscriptionActivePlansList> activePlansLists = subscriptionActivePlansResponse.getData();
        String emailId = (String) SharedPrefsHelper.getInstance().get("email_id");

        // Only the first plan in the list is inspected; any further plans do not affect the event.
        if (activePlansLists == null || activePlansLists.size() == 0) {
            AnalyticsEventsAol.addAnalyticsEventsPlan(mFirebaseAnalytics, getString(R.string.user_plan), emailId, "NoPlan", "PlanExpired");
        }else {
            if (activePlansLists.get(0).getPlanCategoryId() == 1) {
                AnalyticsEventsAol.addAnalyticsEventsPlan(mFirebaseAnalytics, getString(R.string.user_plan), emailId, activePlansLists.get(0).getPlanCategoryTitle(), "FreePlan");
            } else {
                AnalyticsEventsAol.addAnalyticsEventsPlan(mFirebaseAnalytics, getString(R.string.user_plan), emailId, activePlansLists.get(0).getPlanCategoryTitle(), "PaidPlan");
            }
        }
    }

    @Override
    public void onActivePlanFailed(ErrorResponse errorResponse) {

    }

    /**
     * Posts a step to the main thread that runs 100 ms later and sets the logo to INVISIBLE for
     * the chosen menu item.
     */
    private void setLogoVisibility(int menuId) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (menuId == R.id.menu_home) {
                    imageViewLogo.setVisibility(View.INVISIBLE);
                } else {
                    imageViewLogo.setVisibility(View.INVISIBLE);
                }
            }
        }, 100);
    }

    /**
     * Re-syncs the bottom bar's checked item with the fragment actually in the container. The logo
     * is hidden at once and again inside the delayed step.
     */
    public void handleNavigation() {
        imageViewLogo.setVisibility(View.INVISIBLE);
        try {
            // The 100 ms delay lets a fragment switch started just before this call take effect
            // before the container is read.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Item order assumed here: 0 = home, 1 = meditations, 4 = more menu.
                    Fragment f = getSupportFragmentManager().findFragmentById(R.id.dashboardactivity_frag_container);
                    // An empty container or any fragment other than home or meditate checks item
                    // 4; for example, a PodcastFragment in the container leaves the "more" item
                    // checked.
                    if (f == null) bottomNavigationHome.getMenu().getItem(4).setChecked(true);
                    else if (f instanceof DashBoardFragment) {
                        bottomNavigationHome.getMenu().getItem(0).setChecked(true);
                        imageViewLogo.setVisibility(View.INVISIBLE);
                    } else if (f instanceof MeditateFragment)
                        bottomNavigationHome.getMenu().getItem(1).setChecked(true);
                    else bottomNavigationHome.getMenu().getItem(4).setChecked(true);
                }
            }, 100);
        } catch (Exception e) {
        }

    }

    /**
     * Reads the referral flag from the launch intent, defaulting to false when the extra is
     * absent.
     */
    private void getIsRef(Intent intent) {
        if (intent != null)
            isRefShare = intent.getBooleanExtra("isRefShare", false);
    }

    /**
     * Resolves a Firebase Dynamic Link from the launch intent, falling back to the intent's plain
     * data URI. A link whose path contains "redirectMenu" and that carries a "redirectType" query
     * parameter is routed to a section 500 ms later; any other link is ignored. Both listeners are
     * bound to this activity, so they are dropped if it stops before the lookup finishes.
     */
    private void fetchDeepLink() {
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // Get deep link from result (may be null if no link is found)
                        final Uri finalDeepLink;

                        // The success callback can deliver null data when the intent carries no
                        // dynamic link.
                        if (pendingDynamicLinkData != null) {
                            finalDeepLink = pendingDynamicLinkData.getLink();
                        } else {
                            finalDeepLink = null;
                        }

                        if (finalDeepLink != null) {
                            // Both conditions must hold; a link with the right path but no
                            // "redirectType" parameter does nothing.
                            if (finalDeepLink.getPath().contains("redirectMenu") && finalDeepLink.getQueryParameterNames().contains("redirectType")) {
                                // The 500 ms delay on the main looper gives the menu views time to
                                // settle before the simulated tap.
                                new android.os.Handler(Looper.getMainLooper()).postDelayed(
                                        new Runnable() {
                                            public void run() {
                                                onNavigationFirebase(finalDeepLink.getQueryParameter("redirectType"));
                                            }
                                        },
                                        500);
                            }
                        } else {
                            Tracer.debug(TAG, "getDynamicLink: no link found, checking deep link data");
                            // Fall back to the data of the launching intent
                            final Uri finalDeepLink1 = getIntent().getData();
                            // Same path and parameter test as above, applied to a URI that opened
                            // the activity directly.
                            if (finalDeepLink1 != null) {
                                if (finalDeepLink1.getPath().contains("redirectMenu") && finalDeepLink1.getQueryParameterNames().contains("redirectType")) {
                                    new android.os.Handler(Looper.getMainLooper()).postDelayed(
                                            new Runnable() {
                                                public void run() {
                                                    onNavigationFirebase(finalDeepLink1.getQueryParameter("redirectType"));
                                                }
                                            },
                                            500);
                                }
                            } else {
                                Tracer.debug(TAG, "getDynamicLink: no deep link found either");
                            }
                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Tracer.debug(TAG, "getDynamicLink:onFailure");
                    }
                });
    }

    /**
     * Matches redirectType case-insensitively against each HomeMenuClickType text and clicks the
     * first matching row; an unmatched value clicks nothing. Radio, webcast and zoom go through
     * onClick(View), so they launch their screen and finish this activity, while the other matches
     * switch fragments in place.
     */
    private void onNavigationFirebase(String redirectType) {
        // For example, a redirectType equal to the meditations type's text in any letter case
        // leads to the meditate handler.
        if (redirectType.toLowerCase().equals(HomeMenuClickType.HOME_MENU_MEDITATIONS.getText().toLowerCase())) {
            mMeditate.performClick();
        } else if (redirectType.toLowerCase().equals(HomeMenuClickType.HOME_MENU_VIDEO.getText().toLowerCase())) {
            mWatch.performClick();
        } else if (redirectType.toLowerCase().equals(HomeMenuClickType.HOME_MENU_TALKS.getText().toLowerCase())) {
            mThink.performClick();
        } else if (redirectType.toLowerCase().equals(HomeMenuClickType.HOME_MENU_CHANTS.getText().toLowerCase())) {
            mChant.performClick();
        } else if (redirectType.toLowerCase().equals(HomeMenuClickType.HOME_MENU_YOGA.getText().toLowerCase())) {
            mYoga.performClick();
        } else if (redirectType.toLowerCase().equals(HomeMenuClickType.HOME_MENU_MUSIC.getText().toLowerCase())) {
            mListen.performClick();
        } else if (redirectType.toLowerCase().equals(HomeMenuClickType.HOME_MENU_EBOOKS.getText().toLowerCase())) {
            mRead.performClick();
        } else if (redirectType.toLowerCase().equals(HomeMenuClickType.HOME_MENU_RADIO.getText().toLowerCase())) {
            mRadio.performClick();
        } else if (redirectType.toLowerCase().equals(HomeMenuClickType.HOME_MENU_WEBCAST.getText().toLowerCase())) {
            mWebcast.performClick();
        } else if (redirectType.toLowerCase().equals(HomeMenuClickType.HOME_MENU_ZOOM.getText().toLowerCase())) {
            mZoom.performClick();
        } else if (redirectType.toLowerCase().equals(HomeMenuClickType.HOME_MENU_PODCAST.getText().toLowerCase())) {
            mPodcast.performClick();
        }

        // Runs after every match and after no match alike, so the bottom bar reflects the fragment
        // in the container 100 ms later.
        handleNavigation();

    }

}
