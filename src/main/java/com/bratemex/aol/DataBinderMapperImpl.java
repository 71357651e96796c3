/*
 * Turns an inflated layout's root view into the data-binding object for that layout, covering 102
 * layouts. A layout resource id is first reduced to a small internal id through internalLayoutIds,
 * then the root view's plain tag string is compared with the expected "layout/<name>_0" marker for
 * that layout. On a match, the binding is built in one of two ways: its own constructor does all
 * the work, or the layout's views are mapped into a fixed-size slot array and chosen slots are
 * passed to the constructor. Internal ids 1 to 50 go to getDataBinderInternal, 51 to 100 to a
 * switch inside getDataBinder, and 101 and 102 are handled inline. Two nested tables turn tag
 * strings back into layout ids and variable indexes into names, and collectDependencies names two
 * further mappers.
 */
package com.bratemex.aol;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import util.ListFormatter;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.bratemex.aol.customview.BoldTextView;
import com.bratemex.aol.customview.MediumTextView;
import com.bratemex.aol.customview.NormalEditText;
import com.bratemex.aol.customview.NormalTextView;
import com.bratemex.aol.utils.OtpEditText;
import com.bratemex.aol.utils.fabbutton.FabButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AccountManagementBinding;
import app.databinding.ActionSpeedBinding;
import app.databinding.ActivityBookBindingImpl;
import app.databinding.PlaylistSearchBinding;
import app.databinding.AddPlaylistSearchBinding;
import app.databinding.AddPlaylistSearchBindingImpl;
import app.databinding.AddToPlaylistBinding;
import app.databinding.AddToPlaylistBinding2;
import app.databinding.AwesomeContentBinding;
import app.databinding.BannerBinding;
import app.databinding.BannerCardBinding;
import app.databinding.BookDetailsBinding;
import app.databinding.CardBindingImpl;
import app.databinding.CardItemBinding;
import app.databinding.CarouselBindingImpl;
import app.databinding.CategoryBindingImpl;
import app.databinding.CategoryItemBindingImpl;
import app.databinding.CategoryListBinding;
import app.databinding.CategoryListBinding2;
import app.databinding.CcSelectionBinding;
import app.databinding.CircularItemBinding;
import app.databinding.CloseDialogBinding2;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ContentCloseBinding;
import app.databinding.ContentDialogBinding;
import app.databinding.ContentItemBinding;
import app.databinding.ContentItemBinding2;
import app.databinding.ContentRowBindingImpl;
import app.databinding.ContentTitleBinding;
import app.databinding.ContentTitleBindingImpl;
import app.databinding.ControllerBinding;
import app.databinding.CountryItemBindingImpl;
import app.databinding.CouponBinding;
import app.databinding.CreatePlaylistBinding;
import app.databinding.CreatePlaylistBinding2;
import app.databinding.DeactivateDialogBindingImpl;
import app.databinding.DeleteConfirmBinding;
import app.databinding.DetailPlaylistBinding;
import app.databinding.DeviceLimitBinding;
import app.databinding.DownloadDialogBinding;
import app.databinding.DownloadLimitBinding;
import app.databinding.DownloadListBindingImpl;
import app.databinding.DragListItemBinding;
import app.databinding.EpisodesBannerBinding;
import app.databinding.EmailBinding;
import app.databinding.EmailOtpBindingImpl;
import app.databinding.EpisodeCardBinding;
import app.databinding.EpisodeItemBindingImpl;
import app.databinding.EpisodesBinding;
import app.databinding.EpisodesBindingImpl;
import app.databinding.ForceUpdateDialogBinding;
import app.databinding.FragmentContainerBinding;
import app.databinding.GenreItemBinding;
import app.databinding.LoaderBinding;
import app.databinding.LoginDeviceBindingImpl;
import app.databinding.LoginScreenBinding;
import app.databinding.MainActivityBindingImpl;
import app.databinding.MeetingItemBindingImpl;
import app.databinding.NavHostBinding;
import app.databinding.NowPlayingBindingImpl;
import app.databinding.NowPlayingItemBinding;
import app.databinding.PackageCouponBinding;
import app.databinding.PlayListItemBinding;
import app.databinding.PlayerBinding;
import app.databinding.PlayerBinding2;
import app.databinding.PlayerControllerBinding;
import app.databinding.PlayerControlsBinding;
import app.databinding.PlayerDialogBinding;
import app.databinding.PlayerViewBinding;
import app.databinding.PlaylistBindingImpl;
import app.databinding.PlaylistDetailBinding;
import app.databinding.PlaylistDetailBinding2;
import app.databinding.PlaylistDialogBaseBinding;
import app.databinding.PlaylistItemBinding;
import app.databinding.PlaylistItemBinding2;
import app.databinding.PlaylistItemBinding3;
import app.databinding.PlaylistOptionsBindingImpl;
import app.databinding.PopUpBindingImpl;
import app.databinding.PriceBinding;
import app.databinding.PurchaseDialogBinding2;
import app.databinding.ReferralBinding;
import app.databinding.RvViewAllBindingImpl;
import app.databinding.SeasonEpisodesBinding;
import app.databinding.SeasonSelectorBinding;
import app.databinding.SetDefaultBinding;
import app.databinding.ShareDialogBinding;
import app.databinding.SignUpScreenBinding;
import app.databinding.SocialLoginBindingImpl;
import app.databinding.SubscriptionPromptBinding;
import app.databinding.SubscribePopupBindingImpl;
import app.databinding.SubscriptionBinding;
import app.databinding.SubscriptionNavBindingImpl;
import app.databinding.SubscriptionStatusBindingImpl;
import app.databinding.TabsBinding;
import app.databinding.TextItemBinding2;
import app.databinding.TitleBindingImpl;
import app.databinding.TitleBinding;
import app.databinding.ToolbarActionBinding;
import app.databinding.ToolbarBaseBinding;
import app.databinding.ToolbarBinding;
import app.databinding.TransactionHistoryBindingImpl;
import app.databinding.VideoCardBinding;
import app.databinding.VideoDetailBinding;
import app.databinding.VideoQualityBindingImpl;
import app.databinding.ViewAllBindingImpl;
import app.databinding.WebBarBindingImpl;
import app.databinding.WebCastEventBinding;
import app.databinding.WebCastListBinding;
import app.databinding.WebToggleBinding;
import app.databinding.WelcomeDialogBindingImpl;

/**
 * Holds no instance state; every lookup table is static and filled once in static initializers, so
 * one instance behaves the same as any other. Callers reach it through the DataBinderMapper
 * methods it overrides plus the public static getDataBinderInternal.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 102 with no gaps, one per layout and roughly in layout-name order.
   * 0 is never used because internalLayoutIds.get reads back 0 for an unknown resource id, and
   * getDataBinder treats that as "not ours". The dispatch in getDataBinder groups by (id - 1) /
   * 50, so renumbering a constant can move its layout into another group and its case must move
   * with it.
   */
  private static final int LAYOUT_ACTIVITYAUDIODETAILS = 1;

  private static final int LAYOUT_ACTIVITYBOOKDETAILS = 2;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 3;

  private static final int LAYOUT_ACTIVITYEBOOKDETAILS = 4;

  /**
   * activity_login has two tag variants, "layout-land/activity_login_0" and
   * "layout/activity_login_0", that share this one internal id; the tag alone picks which binding
   * class is returned.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYMAINEBOOK = 6;

  private static final int LAYOUT_ACTIVITYPROFILE = 7;

  private static final int LAYOUT_ACTIVITYSEEALLCHAPTER = 8;

  private static final int LAYOUT_ACTIVITYVIDEODETAILS = 9;

  private static final int LAYOUT_ADAPTERCATEGORY = 10;

  private static final int LAYOUT_ADAPTERDEVICELIMIT = 11;

  private static final int LAYOUT_ADAPTERDOWNLOAD = 12;

  private static final int LAYOUT_ADAPTEREBOOKDOWNLOAD = 13;

  private static final int LAYOUT_ADAPTERSEARCHCATEGORY = 14;

  private static final int LAYOUT_ADAPTERSEASON = 15;

  private static final int LAYOUT_ADAPTERSETTINGS = 16;

  private static final int LAYOUT_ADAPTERSINGERLAYOUT = 17;

  private static final int LAYOUT_ADDPLAYLISTLISTITEM = 18;

  private static final int LAYOUT_ALERDIALOGRENAMEPLAYLIST = 19;

  private static final int LAYOUT_ALERTAUDIODOWNLOADDIALOG = 20;

  private static final int LAYOUT_ALERTCLEARWATCHINGDIALOG = 21;

  private static final int LAYOUT_ALERTCONTENTNOTFOUND = 22;

  private static final int LAYOUT_ALERTDIALOGPLAYLIST = 23;

  private static final int LAYOUT_ALERTDOWNLOADDIALOG = 24;

  private static final int LAYOUT_ALERTEMAILDIALOG = 25;

  private static final int LAYOUT_ALERTEMAILMOBILEVERIFIED = 26;

  private static final int LAYOUT_ALERTFORCEUPDATEDIALOG = 27;

  private static final int LAYOUT_ALERTINTERNET = 28;

  private static final int LAYOUT_ALERTOTPDIALOG = 29;

  private static final int LAYOUT_ALERTREGISTERDIALOG = 30;

  private static final int LAYOUT_ALERTSWITCHCOUPON = 31;

  private static final int LAYOUT_ALERTWEBCASTVIDEOLAYOUT = 32;

  private static final int LAYOUT_ALREADYDEACTIVATEDDIALOG = 33;

  private static final int LAYOUT_ALREADYDELETEDDIALOG = 34;

  private static final int LAYOUT_AUDIOPLAYERFRAGMENT = 35;

  private static final int LAYOUT_AUDIOPLAYERLAYOUT = 36;

  private static final int LAYOUT_CARDZOOMMEETING = 37;

  private static final int LAYOUT_CUSTOMAUDIOPLAYERLAYOUT = 38;

  private static final int LAYOUT_CUSTOMCAROUSELPLAYERLAYOUT = 39;

  private static final int LAYOUT_CUSTOMPLAYERLAYOUT = 40;

  /**
   * custom_player_webcast_layout is the second layout with a landscape variant; like
   * activity_login it keeps a single internal id while two binding classes hang off it.
   */
  private static final int LAYOUT_CUSTOMPLAYERWEBCASTLAYOUT = 41;

  private static final int LAYOUT_DEACTIVATECONFIRMDIALOG = 42;

  private static final int LAYOUT_DELETECONFIRMDIALOG = 43;

  private static final int LAYOUT_DEVICELIMITDIALOG = 44;

  private static final int LAYOUT_DOWNLOADLIMITEXCEED = 45;

  private static final int LAYOUT_FAVOURITEFRAGMENT = 46;

  private static final int LAYOUT_FEATUREBANNER = 47;

  private static final int LAYOUT_FRAGMENTACCOUNTMANAGEMENT = 48;

  private static final int LAYOUT_FRAGMENTACTIVESUBSCRIPTION = 49;

  /**
   * 50 is the last id in group 0: (50 - 1) / 50 = 0, so this layout is handled in
   * getDataBinderInternal and not in getDataBinder's own switch.
   */
  private static final int LAYOUT_FRAGMENTADDTOPLAYLIST = 50;

  /**
   * 51 starts group 1: (51 - 1) / 50 = 1, so ids 51 to 100 are matched by the switch in the else
   * branch of getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTCATEGORY = 51;

  private static final int LAYOUT_FRAGMENTCOUPONCODE = 52;

  private static final int LAYOUT_FRAGMENTDOWNLOAD = 53;

  private static final int LAYOUT_FRAGMENTMAIN = 54;

  private static final int LAYOUT_FRAGMENTMUSIC = 55;

  private static final int LAYOUT_FRAGMENTMYLIST = 56;

  private static final int LAYOUT_FRAGMENTREFERFRIEND = 57;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTION = 58;

  private static final int LAYOUT_FRAGMENTVIEWALL = 59;

  private static final int LAYOUT_FULLSCREENPLAYER = 60;

  private static final int LAYOUT_HOMEADAPTERCRICLELAYOUT = 61;

  private static final int LAYOUT_HOMEADAPTERDEFAULT = 62;

  private static final int LAYOUT_HOMEADAPTERFEATUREBANNER = 63;

  private static final int LAYOUT_HOMEPARENTSADAPTER = 64;

  private static final int LAYOUT_HOMESEARCHROW = 65;

  private static final int LAYOUT_LAYOUTCCSETTING = 66;

  private static final int LAYOUT_LAYOUTCIRCLE1X1 = 67;

  private static final int LAYOUT_LAYOUTHORIZONTAL16X9 = 68;

  private static final int LAYOUT_LAYOUTHORIZONTALCARD = 69;

  private static final int LAYOUT_LAYOUTSEARCHTOOLBAR = 70;

  private static final int LAYOUT_LAYOUTSEASONSELECTOR = 71;

  private static final int LAYOUT_LAYOUTSETTINGS = 72;

  private static final int LAYOUT_LAYOUTSPEEDSETTING = 73;

  private static final int LAYOUT_LAYOUTSQRE1X1 = 74;

  private static final int LAYOUT_LAYOUTSQUARECARD = 75;

  private static final int LAYOUT_LAYOUTSUBSCRIBENOW = 76;

  private static final int LAYOUT_LAYOUTTOOLBAR = 77;

  private static final int LAYOUT_LAYOUTTOOLBARHOME = 78;

  private static final int LAYOUT_LAYOUTVERTICAL9X16 = 79;

  private static final int LAYOUT_LISTITEMCIRCLE = 80;

  private static final int LAYOUT_LOADINGITEM = 81;

  private static final int LAYOUT_LOGINSOCIALITEM = 82;

  private static final int LAYOUT_MENUOPTIONLAYOUT = 83;

  private static final int LAYOUT_MUSICPLAYLISTLAYOUT = 84;

  private static final int LAYOUT_MYLISTPLAYLISTLAYOUT = 85;

  private static final int LAYOUT_NEEDHELPDIALOG = 86;

  private static final int LAYOUT_PACKAGEALLOWEDPOPUP = 87;

  private static final int LAYOUT_PLAYLISTFRAGMENT = 88;

  private static final int LAYOUT_PLAYLISTROW = 89;

  private static final int LAYOUT_PROGRESSDIALOG = 90;

  private static final int LAYOUT_RENTALFRAGMENT = 91;

  private static final int LAYOUT_SLIDERITEM = 92;

  private static final int LAYOUT_SPINNERDROPDOWN = 93;

  private static final int LAYOUT_SUBCRIPTIONMAINFRAGMENT = 94;

  private static final int LAYOUT_SUBSCRIBENOWPOPUP = 95;

  private static final int LAYOUT_SUBSCRIPTIONACTIVITY = 96;

  private static final int LAYOUT_SUBSCRIPTONPLANITEM = 97;

  private static final int LAYOUT_USERPLAYLISTDIALOG = 98;

  private static final int LAYOUT_USERPLAYLISTLAYOUT = 99;

  /**
   * 100 is the last id of group 1: (100 - 1) / 50 = 1, so it still belongs to the switch in
   * getDataBinder.
   */
  private static final int LAYOUT_USERRESTRICTIONLAYOUT = 100;

  /**
   * 101 starts group 2: (101 - 1) / 50 = 2, which getDataBinder handles with explicit if checks
   * and no switch.
   */
  private static final int LAYOUT_VIEWALLLAYOUT = 101;

  /**
   * 102 is the highest internal id; with (102 - 1) / 50 = 2 no current id can give a group index
   * above 2.
   */
  private static final int LAYOUT_WEBCASTLISTLAYOUT = 102;

  /**
   * Maps each R.layout resource id, a large platform-assigned integer, to the small internal id
   * above. The initial capacity of 102 matches the 102 puts below, and a missing key reads back as
   * 0.
   */
  public static final SparseIntArray internalLayoutIds = new SparseIntArray(102);

  static {
    // One put per layout. Landscape variants need no entry of their own because they share the
    // resource id of the base layout, so 102 entries cover 104 tag strings.
    internalLayoutIds.put(R.layout.activity_audio_details, LAYOUT_ACTIVITYAUDIODETAILS);
    internalLayoutIds.put(R.layout.activity_book_details, LAYOUT_ACTIVITYBOOKDETAILS);
    internalLayoutIds.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    internalLayoutIds.put(R.layout.activity_ebook_details, LAYOUT_ACTIVITYEBOOKDETAILS);
    internalLayoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    internalLayoutIds.put(R.layout.activity_main_ebook, LAYOUT_ACTIVITYMAINEBOOK);
    internalLayoutIds.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    internalLayoutIds.put(R.layout.activity_see_all_chapter, LAYOUT_ACTIVITYSEEALLCHAPTER);
    internalLayoutIds.put(R.layout.activity_video_details, LAYOUT_ACTIVITYVIDEODETAILS);
    internalLayoutIds.put(R.layout.adapter_category, LAYOUT_ADAPTERCATEGORY);
    internalLayoutIds.put(R.layout.adapter_device_limit, LAYOUT_ADAPTERDEVICELIMIT);
    internalLayoutIds.put(R.layout.adapter_download, LAYOUT_ADAPTERDOWNLOAD);
    internalLayoutIds.put(R.layout.adapter_ebook_download, LAYOUT_ADAPTEREBOOKDOWNLOAD);
    internalLayoutIds.put(R.layout.adapter_search_category, LAYOUT_ADAPTERSEARCHCATEGORY);
    internalLayoutIds.put(R.layout.adapter_season, LAYOUT_ADAPTERSEASON);
    internalLayoutIds.put(R.layout.adapter_settings, LAYOUT_ADAPTERSETTINGS);
    internalLayoutIds.put(R.layout.adapter_singer_layout, LAYOUT_ADAPTERSINGERLAYOUT);
    internalLayoutIds.put(R.layout.add_playlist_list_item, LAYOUT_ADDPLAYLISTLISTITEM);
    internalLayoutIds.put(R.layout.aler_dialog_rename_playlist, LAYOUT_ALERDIALOGRENAMEPLAYLIST);
    internalLayoutIds.put(R.layout.alert_audio_download__dialog, LAYOUT_ALERTAUDIODOWNLOADDIALOG);
    internalLayoutIds.put(R.layout.alert_clear_watching_dialog, LAYOUT_ALERTCLEARWATCHINGDIALOG);
    internalLayoutIds.put(R.layout.alert_content_not_found, LAYOUT_ALERTCONTENTNOTFOUND);
    internalLayoutIds.put(R.layout.alert_dialog_playlist, LAYOUT_ALERTDIALOGPLAYLIST);
    internalLayoutIds.put(R.layout.alert_download_dialog, LAYOUT_ALERTDOWNLOADDIALOG);
    internalLayoutIds.put(R.layout.alert_email_dialog, LAYOUT_ALERTEMAILDIALOG);
    internalLayoutIds.put(R.layout.alert_email_mobile_verified, LAYOUT_ALERTEMAILMOBILEVERIFIED);
    internalLayoutIds.put(R.layout.alert_force_update_dialog, LAYOUT_ALERTFORCEUPDATEDIALOG);
    internalLayoutIds.put(R.layout.alert_internet, LAYOUT_ALERTINTERNET);
    internalLayoutIds.put(R.layout.alert_otp_dialog, LAYOUT_ALERTOTPDIALOG);
    internalLayoutIds.put(R.layout.alert_register_dialog, LAYOUT_ALERTREGISTERDIALOG);
    internalLayoutIds.put(R.layout.alert_switch_coupon, LAYOUT_ALERTSWITCHCOUPON);
    internalLayoutIds.put(R.layout.alert_webcast_video_layout, LAYOUT_ALERTWEBCASTVIDEOLAYOUT);
    internalLayoutIds.put(R.layout.already_deactivated_dialog, LAYOUT_ALREADYDEACTIVATEDDIALOG);
    internalLayoutIds.put(R.layout.already_deleted_dialog, LAYOUT_ALREADYDELETEDDIALOG);
    internalLayoutIds.put(R.layout.audio_player_fragment, LAYOUT_AUDIOPLAYERFRAGMENT);
    internalLayoutIds.put(R.layout.audio_player_layout, LAYOUT_AUDIOPLAYERLAYOUT);
    internalLayoutIds.put(R.layout.card_zoom_meeting, LAYOUT_CARDZOOMMEETING);
    internalLayoutIds.put(R.layout.custom_audio_player_layout, LAYOUT_CUSTOMAUDIOPLAYERLAYOUT);
    internalLayoutIds.put(R.layout.custom_carousel_player_layout, LAYOUT_CUSTOMCAROUSELPLAYERLAYOUT);
    internalLayoutIds.put(R.layout.custom_player_layout, LAYOUT_CUSTOMPLAYERLAYOUT);
    internalLayoutIds.put(R.layout.custom_player_webcast_layout, LAYOUT_CUSTOMPLAYERWEBCASTLAYOUT);
    internalLayoutIds.put(R.layout.deactivate_confirm_dialog, LAYOUT_DEACTIVATECONFIRMDIALOG);
    internalLayoutIds.put(R.layout.delete_confirm_dialog, LAYOUT_DELETECONFIRMDIALOG);
    internalLayoutIds.put(R.layout.device_limit_dialog, LAYOUT_DEVICELIMITDIALOG);
    internalLayoutIds.put(R.layout.download_limit_exceed, LAYOUT_DOWNLOADLIMITEXCEED);
    internalLayoutIds.put(R.layout.favourite_fragment, LAYOUT_FAVOURITEFRAGMENT);
    internalLayoutIds.put(R.layout.feature_banner, LAYOUT_FEATUREBANNER);
    internalLayoutIds.put(R.layout.fragment_account_management, LAYOUT_FRAGMENTACCOUNTMANAGEMENT);
    internalLayoutIds.put(R.layout.fragment_active_subscription, LAYOUT_FRAGMENTACTIVESUBSCRIPTION);
    internalLayoutIds.put(R.layout.fragment_add_to_play_list, LAYOUT_FRAGMENTADDTOPLAYLIST);
    internalLayoutIds.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    internalLayoutIds.put(R.layout.fragment_coupon_code, LAYOUT_FRAGMENTCOUPONCODE);
    internalLayoutIds.put(R.layout.fragment_download, LAYOUT_FRAGMENTDOWNLOAD);
    internalLayoutIds.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    internalLayoutIds.put(R.layout.fragment_music, LAYOUT_FRAGMENTMUSIC);
    internalLayoutIds.put(R.layout.fragment_my_list, LAYOUT_FRAGMENTMYLIST);
    internalLayoutIds.put(R.layout.fragment_refer_friend, LAYOUT_FRAGMENTREFERFRIEND);
    internalLayoutIds.put(R.layout.fragment_subscription, LAYOUT_FRAGMENTSUBSCRIPTION);
    internalLayoutIds.put(R.layout.fragment_view_all, LAYOUT_FRAGMENTVIEWALL);
    internalLayoutIds.put(R.layout.full_screen_player, LAYOUT_FULLSCREENPLAYER);
    internalLayoutIds.put(R.layout.home_adapter_cricle_layout, LAYOUT_HOMEADAPTERCRICLELAYOUT);
    internalLayoutIds.put(R.layout.home_adapter_default, LAYOUT_HOMEADAPTERDEFAULT);
    internalLayoutIds.put(R.layout.home_adapter_feature_banner, LAYOUT_HOMEADAPTERFEATUREBANNER);
    internalLayoutIds.put(R.layout.home_parents_adapter, LAYOUT_HOMEPARENTSADAPTER);
    internalLayoutIds.put(R.layout.home_search_row, LAYOUT_HOMESEARCHROW);
    internalLayoutIds.put(R.layout.layout_cc_setting, LAYOUT_LAYOUTCCSETTING);
    internalLayoutIds.put(R.layout.layout_circle_1x1, LAYOUT_LAYOUTCIRCLE1X1);
    internalLayoutIds.put(R.layout.layout_horizontal_16x9, LAYOUT_LAYOUTHORIZONTAL16X9);
    internalLayoutIds.put(R.layout.layout_horizontal_card, LAYOUT_LAYOUTHORIZONTALCARD);
    internalLayoutIds.put(R.layout.layout_search_toolbar, LAYOUT_LAYOUTSEARCHTOOLBAR);
    internalLayoutIds.put(R.layout.layout_season_selector, LAYOUT_LAYOUTSEASONSELECTOR);
    internalLayoutIds.put(R.layout.layout_settings, LAYOUT_LAYOUTSETTINGS);
    internalLayoutIds.put(R.layout.layout_speed_setting, LAYOUT_LAYOUTSPEEDSETTING);
    internalLayoutIds.put(R.layout.layout_sqare_1x1, LAYOUT_LAYOUTSQRE1X1);
    internalLayoutIds.put(R.layout.layout_square_card, LAYOUT_LAYOUTSQUARECARD);
    internalLayoutIds.put(R.layout.layout_subscribe_now, LAYOUT_LAYOUTSUBSCRIBENOW);
    internalLayoutIds.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    internalLayoutIds.put(R.layout.layout_toolbar_home, LAYOUT_LAYOUTTOOLBARHOME);
    internalLayoutIds.put(R.layout.layout_vertical_9x16, LAYOUT_LAYOUTVERTICAL9X16);
    internalLayoutIds.put(R.layout.list_item_circle, LAYOUT_LISTITEMCIRCLE);
    internalLayoutIds.put(R.layout.loading_item, LAYOUT_LOADINGITEM);
    internalLayoutIds.put(R.layout.login_social_item, LAYOUT_LOGINSOCIALITEM);
    internalLayoutIds.put(R.layout.menu_option_layout, LAYOUT_MENUOPTIONLAYOUT);
    internalLayoutIds.put(R.layout.music_playlist_layout, LAYOUT_MUSICPLAYLISTLAYOUT);
    internalLayoutIds.put(R.layout.my_list_playlist_layout, LAYOUT_MYLISTPLAYLISTLAYOUT);
    internalLayoutIds.put(R.layout.need_help_dialog, LAYOUT_NEEDHELPDIALOG);
    internalLayoutIds.put(R.layout.package_allowed_popup, LAYOUT_PACKAGEALLOWEDPOPUP);
    internalLayoutIds.put(R.layout.playlist_fragment, LAYOUT_PLAYLISTFRAGMENT);
    internalLayoutIds.put(R.layout.playlist_row, LAYOUT_PLAYLISTROW);
    internalLayoutIds.put(R.layout.progress_dialog, LAYOUT_PROGRESSDIALOG);
    internalLayoutIds.put(R.layout.rental_fragment, LAYOUT_RENTALFRAGMENT);
    internalLayoutIds.put(R.layout.slider_item, LAYOUT_SLIDERITEM);
    internalLayoutIds.put(R.layout.spinner_drop_down, LAYOUT_SPINNERDROPDOWN);
    internalLayoutIds.put(R.layout.subcription_main_fragment, LAYOUT_SUBCRIPTIONMAINFRAGMENT);
    internalLayoutIds.put(R.layout.subscribe_now_popup, LAYOUT_SUBSCRIBENOWPOPUP);
    internalLayoutIds.put(R.layout.subscription_activity, LAYOUT_SUBSCRIPTIONACTIVITY);
    internalLayoutIds.put(R.layout.subscripton_plan_item, LAYOUT_SUBSCRIPTONPLANITEM);
    internalLayoutIds.put(R.layout.user_playlist_dialog, LAYOUT_USERPLAYLISTDIALOG);
    internalLayoutIds.put(R.layout.user_playlist_layout, LAYOUT_USERPLAYLISTLAYOUT);
    internalLayoutIds.put(R.layout.user_restriction_layout, LAYOUT_USERRESTRICTIONLAYOUT);
    internalLayoutIds.put(R.layout.view_all_layout, LAYOUT_VIEWALLLAYOUT);
    internalLayoutIds.put(R.layout.webcast_list_layout, LAYOUT_WEBCASTLISTLAYOUT);
  }

  /**
   * Builds the binding for a single root view, or returns null when the layout id is not one of
   * these 102 layouts. Ids 1 to 50 are delegated to getDataBinderInternal; the rest are matched
   * here. A recognised layout with a null tag throws RuntimeException, and a recognised layout
   * whose tag names no known variant throws IllegalArgumentException.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: a resource id not put into internalLayoutIds, such as one from another module,
    // reads back as 0 here and falls straight through to the final return null.
    int localizedLayoutId = internalLayoutIds.get(layoutId);
    // Only a positive internal id is a layout this mapper knows; for anything else the view is
    // never touched and no tag is read.
    if(localizedLayoutId > 0) {
      // The plain tag carries the "layout/<name>_0" or "layout-land/<name>_0" string; the branches
      // below compare it for equality and never parse it.
      final Object tag = view.getTag();
      // A known layout without a tag is rejected before any grouping, so a view inflated some
      // other way fails loudly here rather than being bound to the wrong class.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in groups of 50
      int groupIndex = (localizedLayoutId - 1) / 50;
      // Example: layout_ADDPLAYLIST is 50, so (50 - 1) / 50 = 0 and it is handed to
      // getDataBinderInternal together with the tag already read, which is therefore not read
      // twice.
      if (groupIndex == 0) {
        return getDataBinderInternal(bindingComponent, view, localizedLayoutId, tag);
      }
      // Group index 1 goes to the switch in the else branch, group index 2 to the two checks
      // below, and any other index ends at return null.
      if (groupIndex != 1) {
        // Group 2 covers ids 101 to 150, but only 101 and 102 exist; any other id in that range
        // skips both checks and returns null.
        if (groupIndex == 2) {
          // view_all_layout (id 101) is built from 7 slots into ViewAllBindingImpl.
          if (localizedLayoutId == LAYOUT_VIEWALLLAYOUT) {
            // The tag must match exactly; a wrong tag throws IllegalArgumentException whose
            // message ListFormatter.concat builds from the tag and the fixed text.
            if (!"layout/view_all_layout_0".equals(tag)) {
              throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for view_all_layout is invalid. Received: "));
            }
            Object ids = ViewAllBindingImpl.sViewsWithIds;
            // 7 slots means indexes 0 to 6; the count must exceed the highest index read below,
            // and slot 0 is the root view.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 7, null, ViewAllBindingImpl.sViewsWithIds);
            // Each cast fixes the view type the layout puts at that slot; if a view's type or
            // position changes in the layout, the matching cast throws ClassCastException.
            AppCompatImageView view1 = (AppCompatImageView) bindings[2];
            NormalTextView view2 = (NormalTextView) bindings[6];
            LinearLayout layout1 = (LinearLayout) bindings[1];
            NormalTextView view3 = (NormalTextView) bindings[5];
            LinearLayoutCompat compat = (LinearLayoutCompat) bindings[3];
            MediumTextView view4 = (MediumTextView) bindings[4];
            // The constructor receives the root view, a 0 and the component; none of the mapped
            // slots 1 to 6 are passed in here.
            ViewAllBindingImpl binding = new ViewAllBindingImpl(view, 0, bindingComponent);
            // -1L has all 64 bits of the dirty mask set, so before the first pass every flag
            // counts as changed.
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // With the plain marker cleared from the root, the binding is stored on the view under
            // the library's dataBinding tag key, which is separate from the plain tag.
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            // Runs last, only after the binding is stored on the view, so it is the final step
            // before the binding is handed back.
            binding.invalidateAll();
            return binding;
          }
          // webcast_list_layout (id 102) maps 15 slots into WebCastEventBinding.
          if (localizedLayoutId == LAYOUT_WEBCASTLISTLAYOUT) {
            if (!"layout/webcast_list_layout_0".equals(tag)) {
              throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for webcast_list_layout is invalid. Received: "));
            }
            Object ids = WebCastEventBinding.sViewsWithIds;
            // 15 slots cover indexes 0 to 14; slot 0 is the LinearLayoutCompat root cleared below.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 15, null, WebCastEventBinding.sViewsWithIds);
            CardView view1 = (CardView) bindings[1];
            MediumTextView view2 = (MediumTextView) bindings[12];
            NormalTextView view3 = (NormalTextView) bindings[10];
            AppCompatImageView view4 = (AppCompatImageView) bindings[3];
            PlayerView view5 = (PlayerView) bindings[2];
            AppCompatImageView view6 = (AppCompatImageView) bindings[5];
            TextView view7 = (TextView) bindings[8];
            CardView view8 = (CardView) bindings[7];
            ProgressBar bar = (ProgressBar) bindings[9];
            LinearLayoutCompat compat = (LinearLayoutCompat) bindings[13];
            LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[11];
            AppCompatImageView view9 = (AppCompatImageView) bindings[4];
            MediumTextView view10 = (MediumTextView) bindings[14];
            MediumTextView view11 = (MediumTextView) bindings[6];
            // Ten slots are passed, in the constructor's own order: 12, 10, 3, 2, 8, 9, 13, 11, 14
            // and 6. Slots 1, 4, 5 and 7 are cast but not given to the binding.
            WebCastEventBinding binding = new WebCastEventBinding(bindingComponent, view, view2, view3, view4, view5, view7, bar, compat, compat1,
                view10, view11);
            binding.mDirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
        }
      } else {
        // Every id from 51 to 100 has its own case; a case either builds its binding class
        // directly or maps slots first.
        switch(localizedLayoutId) {
          // Id 51 reaches here because (51 - 1) / 50 = 1. WebCastListBinding is built entirely by
          // its constructor from the component and view, with no slot mapping, tag clearing or
          // invalidation done in this method.
          case  LAYOUT_FRAGMENTCATEGORY: {
            if ("layout/fragment_category_0".equals(tag)) {
              return new WebCastListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for fragment_category is invalid. Received: "));
          }
          // fragment_coupon_code is left wholly to the CouponBinding constructor; only the tag
          // check happens here.
          case  LAYOUT_FRAGMENTCOUPONCODE: {
            if ("layout/fragment_coupon_code_0".equals(tag)) {
              return new CouponBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for fragment_coupon_code is invalid. Received: "));
          }
          // fragment_download is built entirely by the DownloadListBindingImpl constructor once
          // the tag matches.
          case  LAYOUT_FRAGMENTDOWNLOAD: {
            if ("layout/fragment_download_0".equals(tag)) {
              return new DownloadListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for fragment_download is invalid. Received: "));
          }
          // fragment_main is built entirely by the CategoryListBinding constructor; any other tag
          // throws.
          case  LAYOUT_FRAGMENTMAIN: {
            if ("layout/fragment_main_0".equals(tag)) {
              return new CategoryListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for fragment_main is invalid. Received: "));
          }
          // fragment_music maps 13 slots into DetailPlaylistBinding, and only the
          // LinearLayoutCompat root in slot 0 is passed on.
          case  LAYOUT_FRAGMENTMUSIC: {
            if (!"layout/fragment_music_0".equals(tag)) {
              throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for fragment_music is invalid. Received: "));
            }
            Object ids = DetailPlaylistBinding.sViewsWithIds;
            // Indexes 0 to 12 are read; includes is null because this layout has no included child
            // bindings.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 13, null, DetailPlaylistBinding.sViewsWithIds);
            LinearLayoutCompat compat = (LinearLayoutCompat) bindings[0];
            ImageButton button = (ImageButton) bindings[7];
            ImageButton button1 = (ImageButton) bindings[6];
            CardView view1 = (CardView) bindings[1];
            PlayerView view2 = (PlayerView) bindings[8];
            ShapeableImageView view3 = (ShapeableImageView) bindings[3];
            AppCompatImageView view4 = (AppCompatImageView) bindings[10];
            LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[2];
            RecyclerView view5 = (RecyclerView) bindings[12];
            AppCompatImageView view6 = (AppCompatImageView) bindings[11];
            NormalTextView view7 = (NormalTextView) bindings[5];
            NormalTextView view8 = (NormalTextView) bindings[9];
            MediumTextView view9 = (MediumTextView) bindings[4];
            DetailPlaylistBinding binding = new DetailPlaylistBinding(bindingComponent, view, compat);
            binding.mDirtyFlags = -1L;
            // The marker is cleared through getRoot() rather than by casting slot 0, which relies
            // on the constructor having been given the root as the compat argument.
            binding.getRoot().setTag(null);
            // Here the binding is stored through setRootTag instead of the keyed view.setTag used
            // in other branches; invalidateAll still comes after it.
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // fragment_my_list is built entirely by the TabsBinding constructor.
          case  LAYOUT_FRAGMENTMYLIST: {
            if ("layout/fragment_my_list_0".equals(tag)) {
              return new TabsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for fragment_my_list is invalid. Received: "));
          }
          // fragment_refer_friend has an included layout. sIncludes is passed to mapBindings so
          // slot 1 holds a child binding (ToolbarActionBinding) instead of a View.
          case  LAYOUT_FRAGMENTREFERFRIEND: {
            // A wrong tag throws before the includes array is touched, so nothing is mapped for a
            // mismatched view.
            if (!"layout/fragment_refer_friend_0".equals(tag)) {
              throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for fragment_refer_friend is invalid. Received: "));
            }
            Object includes = ReferralBinding.sIncludes;
            // 6 slots, indexes 0 to 5; passing sIncludes as well as sViewsWithIds lets slot 1 come
            // back as a binding, not a View.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 6, ReferralBinding.sIncludes, ReferralBinding.sViewsWithIds);
            LinearLayoutCompat compat = (LinearLayoutCompat) bindings[4];
            LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[0];
            ToolbarActionBinding toolbar = (ToolbarActionBinding) bindings[1];
            BoldTextView view1 = (BoldTextView) bindings[3];
            MediumTextView view2 = (MediumTextView) bindings[5];
            LinearLayoutCompat compat2 = (LinearLayoutCompat) bindings[2];
            // Gets slot 0 as the root, the toolbar child binding from slot 1, and slots 3 and 5;
            // the LinearLayoutCompats in slots 2 and 4 are not passed.
            ReferralBinding binding = new ReferralBinding(bindingComponent, view, compat1, toolbar, view1, view2);
            binding.mDirtyFlags = -1L;
            binding.getRoot().setTag(null);
            // The included binding is read back from the binding's bottomLayout field, not from
            // the local toolbar, and is linked as contained only when that field is not null.
            ViewDataBinding included = binding.bottomLayout;
            if (included != null) {
              androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, included);
            }
            // Stored after the contained binding is linked, so the parent is complete before it is
            // registered on the view and invalidated.
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // fragment_subscription is built entirely by the SubscriptionStatusBindingImpl
          // constructor.
          case  LAYOUT_FRAGMENTSUBSCRIPTION: {
            if ("layout/fragment_subscription_0".equals(tag)) {
              return new SubscriptionStatusBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for fragment_subscription is invalid. Received: "));
          }
          // fragment_view_all is built entirely by the RvViewAllBindingImpl constructor.
          case  LAYOUT_FRAGMENTVIEWALL: {
            if ("layout/fragment_view_all_0".equals(tag)) {
              return new RvViewAllBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for fragment_view_all is invalid. Received: "));
          }
          // full_screen_player is built entirely by the PlayerViewBinding constructor.
          case  LAYOUT_FULLSCREENPLAYER: {
            if ("layout/full_screen_player_0".equals(tag)) {
              return new PlayerViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for full_screen_player is invalid. Received: "));
          }
          // home_adapter_cricle_layout maps 4 slots into GenreItemBinding; the tag string keeps
          // the layout's own spelling and must match it exactly.
          case  LAYOUT_HOMEADAPTERCRICLELAYOUT: {
            if (!"layout/home_adapter_cricle_layout_0".equals(tag)) {
              throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for home_adapter_cricle_layout is invalid. Received: "));
            }
            Object ids = GenreItemBinding.sViewsWithIds;
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 4, null, GenreItemBinding.sViewsWithIds);
            LinearLayout layout1 = (LinearLayout) bindings[0];
            MediumTextView view1 = (MediumTextView) bindings[3];
            NormalTextView view2 = (NormalTextView) bindings[2];
            AppCompatImageView view3 = (AppCompatImageView) bindings[1];
            // Gets the LinearLayout root from slot 0 plus slots 3 and 1; the NormalTextView in
            // slot 2 is cast but not passed.
            GenreItemBinding binding = new GenreItemBinding(bindingComponent, view, layout1, view1, view3);
            binding.mDirtyFlags = -1L;
            binding.getRoot().setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // home_adapter_default maps 9 slots into EpisodeCardBinding, and only the CardView root
          // from slot 0 is passed.
          case  LAYOUT_HOMEADAPTERDEFAULT: {
            if (!"layout/home_adapter_default_0".equals(tag)) {
              throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for home_adapter_default is invalid. Received: "));
            }
            Object ids = EpisodeCardBinding.sViewsWithIds;
            // Indexes 0 to 8 are read; slots 2 to 5 and 1 are all AppCompatImageView, so their
            // order in the layout matters only for which index each cast reads.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 9, null, EpisodeCardBinding.sViewsWithIds);
            CardView view1 = (CardView) bindings[0];
            ProgressBar bar = (ProgressBar) bindings[8];
            AppCompatImageView view2 = (AppCompatImageView) bindings[2];
            AppCompatImageView view3 = (AppCompatImageView) bindings[5];
            AppCompatImageView view4 = (AppCompatImageView) bindings[4];
            AppCompatImageView view5 = (AppCompatImageView) bindings[3];
            CardView view6 = (CardView) bindings[6];
            NormalTextView view7 = (NormalTextView) bindings[7];
            AppCompatImageView view8 = (AppCompatImageView) bindings[1];
            EpisodeCardBinding binding = new EpisodeCardBinding(bindingComponent, view, view1);
            binding.mDirtyFlags = -1L;
            binding.getRoot().setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // home_adapter_feature_banner maps 5 slots into CarouselBindingImpl.
          case  LAYOUT_HOMEADAPTERFEATUREBANNER: {
            if (!"layout/home_adapter_feature_banner_0".equals(tag)) {
              throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for home_adapter_feature_banner is invalid. Received: "));
            }
            Object ids = CarouselBindingImpl.sViewsWithIds;
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 5, null, CarouselBindingImpl.sViewsWithIds);
            RecyclerView view1 = (RecyclerView) bindings[2];
            LinearLayout layout1 = (LinearLayout) bindings[3];
            NormalTextView view2 = (NormalTextView) bindings[4];
            LinearLayoutCompat compat = (LinearLayoutCompat) bindings[0];
            RelativeLayout layout2 = (RelativeLayout) bindings[1];
            // Passes slots 2, 3, 4 and the LinearLayoutCompat root from slot 0; the RelativeLayout
            // in slot 1 is not passed.
            CarouselBindingImpl binding = new CarouselBindingImpl(bindingComponent, view, view1, layout1, view2, compat);
            binding.mDirtyFlags = -1L;
            binding.getRoot().setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // home_parents_adapter is built entirely by the ContentRowBindingImpl constructor.
          case  LAYOUT_HOMEPARENTSADAPTER: {
            if ("layout/home_parents_adapter_0".equals(tag)) {
              return new ContentRowBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for home_parents_adapter is invalid. Received: "));
          }
          // home_search_row is built entirely by the CountryItemBindingImpl constructor.
          case  LAYOUT_HOMESEARCHROW: {
            if ("layout/home_search_row_0".equals(tag)) {
              return new CountryItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for home_search_row is invalid. Received: "));
          }
          // layout_cc_setting maps 4 slots into CcSelectionBinding.
          case  LAYOUT_LAYOUTCCSETTING: {
            if (!"layout/layout_cc_setting_0".equals(tag)) {
              throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for layout_cc_setting is invalid. Received: "));
            }
            Object ids = CcSelectionBinding.sViewsWithIds;
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 4, null, CcSelectionBinding.sViewsWithIds);
            RecyclerView view1 = (RecyclerView) bindings[2];
            LinearLayoutCompat compat = (LinearLayoutCompat) bindings[0];
            AppCompatImageView view2 = (AppCompatImageView) bindings[3];
            AppCompatTextView view3 = (AppCompatTextView) bindings[1];
            // Passes the RecyclerView from slot 2, the root from slot 0 and the text view from
            // slot 1; the image view in slot 3 is not passed.
            CcSelectionBinding binding = new CcSelectionBinding(bindingComponent, view, view1, compat, view3);
            binding.mDirtyFlags = -1L;
            binding.getRoot().setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // layout_circle_1x1 is built entirely by EpisodesBannerBinding's constructor.
          case  LAYOUT_LAYOUTCIRCLE1X1: {
            if ("layout/layout_circle_1x1_0".equals(tag)) {
              return new EpisodesBannerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for layout_circle_1x1 is invalid. Received: "));
          }
          // layout_horizontal_16x9 maps 10 slots into NowPlayingItemBinding, whose root is a
          // CardView.
          case  LAYOUT_LAYOUTHORIZONTAL16X9: {
            if (!"layout/layout_horizontal_16x9_0".equals(tag)) {
              throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for layout_horizontal_16x9 is invalid. Received: "));
            }
            Object ids = NowPlayingItemBinding.sViewsWithIds;
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 10, null, NowPlayingItemBinding.sViewsWithIds);
            AppCompatImageView view1 = (AppCompatImageView) bindings[2];
            NormalTextView view2 = (NormalTextView) bindings[9];
            FrameLayout layout1 = (FrameLayout) bindings[1];
            LinearLayoutCompat compat = (LinearLayoutCompat) bindings[6];
            AppCompatImageView view3 = (AppCompatImageView) bindings[7];
            NormalTextView view4 = (NormalTextView) bindings[8];
            LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[4];
            MediumTextView view5 = (MediumTextView) bindings[3];
            MediumTextView view6 = (MediumTextView) bindings[5];
            // Like ViewAllBindingImpl, this constructor gets only the view, a 0 and the component,
            // so slots 1 to 9 stay local to this case.
            NowPlayingItemBinding binding = new NowPlayingItemBinding(view, 0, bindingComponent);
            binding.mDirtyFlags = -1L;
            ((CardView) bindings[0]).setTag(null);
            // The CardView root's plain marker is cleared first, then the binding is stored on the
            // view under the dataBinding key.
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          // layout_horizontal_card maps 11 slots into NowPlayingBindingImpl; slot 2 holds a
          // LottieAnimationView.
          case  LAYOUT_LAYOUTHORIZONTALCARD: {
            if (!"layout/layout_horizontal_card_0".equals(tag)) {
              throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for layout_horizontal_card is invalid. Received: "));
            }
            Object ids = NowPlayingBindingImpl.sViewsWithIds;
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 11, null, NowPlayingBindingImpl.sViewsWithIds);
            AppCompatImageView view1 = (AppCompatImageView) bindings[9];
            AppCompatImageView view2 = (AppCompatImageView) bindings[1];
            LottieAnimationView view3 = (LottieAnimationView) bindings[2];
            NormalTextView view4 = (NormalTextView) bindings[4];
            NormalTextView view5 = (NormalTextView) bindings[8];
            AppCompatImageView view6 = (AppCompatImageView) bindings[7];
            LinearLayoutCompat compat = (LinearLayoutCompat) bindings[0];
            NormalTextView view7 = (NormalTextView) bindings[6];
            AppCompatImageView view8 = (AppCompatImageView) bindings[5];
            AppCompatImageView view9 = (AppCompatImageView) bindings[10];
            MediumTextView view10 = (MediumTextView) bindings[3];
            // Only the LinearLayoutCompat root from slot 0 is passed; getRoot() below depends on
            // it.
            NowPlayingBindingImpl binding = new NowPlayingBindingImpl(bindingComponent, view, compat);
            binding.mDirtyFlags = -1L;
            binding.getRoot().setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // layout_search_toolbar maps 5 slots into AddPlaylistSearchBindingImpl, whose root in
          // slot 0 is an AppBarLayout.
          case  LAYOUT_LAYOUTSEARCHTOOLBAR: {
            if (!"layout/layout_search_toolbar_0".equals(tag)) {
              throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for layout_search_toolbar is invalid. Received: "));
            }
            Object ids = AddPlaylistSearchBindingImpl.sViewsWithIds;
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 5, null, AddPlaylistSearchBindingImpl.sViewsWithIds);
            AppCompatImageView view1 = (AppCompatImageView) bindings[4];
            AppCompatImageView view2 = (AppCompatImageView) bindings[3];
            NormalEditText text = (NormalEditText) bindings[2];
            Toolbar toolbar = (Toolbar) bindings[1];
            // Passes the image view from slot 3 and the NormalEditText from slot 2; the Toolbar in
            // slot 1 and the image view in slot 4 are not passed.
            AddPlaylistSearchBindingImpl binding = new AddPlaylistSearchBindingImpl(bindingComponent, view, view2, text);
            binding.mDirtyFlags = -1L;
            ((AppBarLayout) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          // layout_season_selector maps 7 slots into SeasonSelectorBinding.
          case  LAYOUT_LAYOUTSEASONSELECTOR: {
            if (!"layout/layout_season_selector_0".equals(tag)) {
              throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for layout_season_selector is invalid. Received: "));
            }
            Object ids = SeasonSelectorBinding.sViewsWithIds;
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 7, null, SeasonSelectorBinding.sViewsWithIds);
            LinearLayoutCompat compat = (LinearLayoutCompat) bindings[0];
            AppCompatImageView view1 = (AppCompatImageView) bindings[1];
            NormalTextView view2 = (NormalTextView) bindings[2];
            RecyclerView view3 = (RecyclerView) bindings[6];
            AppCompatSpinner spinner = (AppCompatSpinner) bindings[5];
            LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[3];
            AppCompatSpinner spinner1 = (AppCompatSpinner) bindings[4];
            // All seven slots are passed, root included, in the order 0, 1, 2, 6, 5, 3, 4; the two
            // spinners sit in slots 5 and 4.
            SeasonSelectorBinding binding = new SeasonSelectorBinding(bindingComponent, view, compat, view1, view2, view3, spinner, compat1,
                spinner1);
            binding.mDirtyFlags = -1L;
            binding.getRoot().setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // layout_settings maps 5 slots into ControllerBinding.
          case  LAYOUT_LAYOUTSETTINGS: {
            if (!"layout/layout_settings_0".equals(tag)) {
              throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for layout_settings is invalid. Received: "));
            }
            Object ids = ControllerBinding.sViewsWithIds;
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 5, null, ControllerBinding.sViewsWithIds);
            RecyclerView view1 = (RecyclerView) bindings[4];
            RecyclerView view2 = (RecyclerView) bindings[1];
            AppCompatImageView view3 = (AppCompatImageView) bindings[3];
            AppCompatImageView view4 = (AppCompatImageView) bindings[2];
            LinearLayoutCompat compat = (LinearLayoutCompat) bindings[0];
            // All five slots are passed, in the order 4, 1, 3, 2 and then the root from slot 0.
            ControllerBinding binding = new ControllerBinding(bindingComponent, view, view1, view2, view3, view4, compat);
            binding.mDirtyFlags = -1L;
            binding.getRoot().setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // layout_speed_setting maps 3 slots into ActionSpeedBinding; the root in slot 0 is a
          // CardView.
          case  LAYOUT_LAYOUTSPEEDSETTING: {
            if (!"layout/layout_speed_setting_0".equals(tag)) {
              throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for layout_speed_setting is invalid. Received: "));
            }
            Object ids = ActionSpeedBinding.sViewsWithIds;
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 3, null, ActionSpeedBinding.sViewsWithIds);
            RecyclerView view1 = (RecyclerView) bindings[2];
            AppCompatTextView view2 = (AppCompatTextView) bindings[1];
            CardView view3 = (CardView) bindings[0];
            // Only the CardView root is passed; the RecyclerView in slot 2 and the text view in
            // slot 1 are cast but not handed over.
            ActionSpeedBinding binding = new ActionSpeedBinding(bindingComponent, view, view3);
            binding.mDirtyFlags = -1L;
            binding.getRoot().setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // layout_sqare_1x1 maps 3 slots into EpisodesBindingImpl; the tag keeps the layout's own
          // spelling.
          case  LAYOUT_LAYOUTSQRE1X1: {
            if (!"layout/layout_sqare_1x1_0".equals(tag)) {
              throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for layout_sqare_1x1 is invalid. Received: "));
            }
            Object ids = EpisodesBindingImpl.sViewsWithIds;
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 3, null, EpisodesBindingImpl.sViewsWithIds);
            AppCompatImageView view1 = (AppCompatImageView) bindings[2];
            FrameLayout layout1 = (FrameLayout) bindings[1];
            // Constructed from the view, a 0 and the component, so the FrameLayout and image view
            // in slots 1 and 2 are not passed.
            EpisodesBindingImpl binding = new EpisodesBindingImpl(view, 0, bindingComponent);
            binding.mDirtyFlags = -1L;
            ((CardView) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          // layout_square_card maps 17 slots into EpisodeItemBindingImpl, the widest mapping in
          // this switch.
          case  LAYOUT_LAYOUTSQUARECARD: {
            if (!"layout/layout_square_card_0".equals(tag)) {
              throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for layout_square_card is invalid. Received: "));
            }
            Object ids = EpisodeItemBindingImpl.sViewsWithIds;
            // Indexes 0 to 16 are read; a change to any of these 17 positions in the layout must
            // be matched by its cast below.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 17, null, EpisodeItemBindingImpl.sViewsWithIds);
            AppCompatImageView view1 = (AppCompatImageView) bindings[13];
            AppCompatImageView view2 = (AppCompatImageView) bindings[3];
            AppCompatImageView view3 = (AppCompatImageView) bindings[16];
            NormalTextView view4 = (NormalTextView) bindings[6];
            ImageView view5 = (ImageView) bindings[1];
            NormalTextView view6 = (NormalTextView) bindings[12];
            AppCompatImageView view7 = (AppCompatImageView) bindings[11];
            LinearLayoutCompat compat = (LinearLayoutCompat) bindings[0];
            CardView view8 = (CardView) bindings[2];
            NormalTextView view9 = (NormalTextView) bindings[8];
            AppCompatImageView view10 = (AppCompatImageView) bindings[7];
            LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[4];
            AppCompatImageView view11 = (AppCompatImageView) bindings[14];
            AppCompatImageView view12 = (AppCompatImageView) bindings[15];
            MediumTextView view13 = (MediumTextView) bindings[5];
            NormalTextView view14 = (NormalTextView) bindings[10];
            AppCompatImageView view15 = (AppCompatImageView) bindings[9];
            // Only the LinearLayoutCompat root from slot 0 is passed.
            EpisodeItemBindingImpl binding = new EpisodeItemBindingImpl(bindingComponent, view, compat);
            binding.mDirtyFlags = -1L;
            binding.getRoot().setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // layout_subscribe_now maps 5 slots into SubscriptionPromptBinding.
          case  LAYOUT_LAYOUTSUBSCRIBENOW: {
            if (!"layout/layout_subscribe_now_0".equals(tag)) {
              throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for layout_subscribe_now is invalid. Received: "));
            }
            Object ids = SubscriptionPromptBinding.sViewsWithIds;
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 5, null, SubscriptionPromptBinding.sViewsWithIds);
            AppCompatTextView view1 = (AppCompatTextView) bindings[3];
            ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
            AppCompatImageView view2 = (AppCompatImageView) bindings[4];
            RelativeLayout layout2 = (RelativeLayout) bindings[1];
            AppCompatTextView view3 = (AppCompatTextView) bindings[2];
            // Passes slot 3, the ConstraintLayout root from slot 0 and slot 2; the image view in
            // slot 4 and the RelativeLayout in slot 1 are not passed.
            SubscriptionPromptBinding binding = new SubscriptionPromptBinding(bindingComponent, view, view1, layout1, view3);
            binding.mDirtyFlags = -1L;
            binding.getRoot().setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // layout_toolbar maps 5 slots into ToolbarBinding, whose root in slot 0 is an
          // AppBarLayout.
          case  LAYOUT_LAYOUTTOOLBAR: {
            if (!"layout/layout_toolbar_0".equals(tag)) {
              throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for layout_toolbar is invalid. Received: "));
            }
            Object ids = ToolbarBinding.sViewsWithIds;
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 5, null, ToolbarBinding.sViewsWithIds);
            AppCompatImageView view1 = (AppCompatImageView) bindings[4];
            FrameLayout layout1 = (FrameLayout) bindings[3];
            Toolbar toolbar = (Toolbar) bindings[1];
            MediumTextView view2 = (MediumTextView) bindings[2];
            // All four non-root slots are passed, in the order 4, 3, 1, 2; the root reaches the
            // binding only through the view argument.
            ToolbarBinding binding = new ToolbarBinding(bindingComponent, view, view1, layout1, toolbar, view2);
            binding.mDirtyFlags = -1L;
            ((AppBarLayout) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          // layout_toolbar_home: 6 slots. The LinearLayoutCompat root is slot 0 (compat1), and
          // compat in slot 2 is the cast-button holder.
          case  LAYOUT_LAYOUTTOOLBARHOME: {
            // A wrong tag throws before the 6 slots are mapped.
            if (!"layout/layout_toolbar_home_0".equals(tag)) {
              throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for layout_toolbar_home is invalid. Received: "));
            }
            Object ids = SubscriptionBinding.sViewsWithIds;
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 6, null, SubscriptionBinding.sViewsWithIds);
            LinearLayoutCompat compat = (LinearLayoutCompat) bindings[2];
            AppCompatImageView view1 = (AppCompatImageView) bindings[1];
            AppCompatImageView view2 = (AppCompatImageView) bindings[5];
            AppCompatImageView view3 = (AppCompatImageView) bindings[4];
            NormalTextView view4 = (NormalTextView) bindings[3];
            LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[0];
            // Passes slots 1, 5, 4, 3 and 2; the root in slot 0 is not an argument, yet getRoot()
            // is used below to clear its marker.
            SubscriptionBinding binding = new SubscriptionBinding(bindingComponent, view, view1, view2, view3, view4, compat);
            binding.mDirtyFlags = -1L;
            binding.getRoot().setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // layout_vertical_9x16 maps 3 slots into EpisodesBinding, with the same shape as
          // layout_sqare_1x1 but a different class.
          case  LAYOUT_LAYOUTVERTICAL9X16: {
            if (!"layout/layout_vertical_9x16_0".equals(tag)) {
              throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for layout_vertical_9x16 is invalid. Received: "));
            }
            Object ids = EpisodesBinding.sViewsWithIds;
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 3, null, EpisodesBinding.sViewsWithIds);
            AppCompatImageView view1 = (AppCompatImageView) bindings[2];
            FrameLayout layout1 = (FrameLayout) bindings[1];
            // Built from the view, a 0 and the component; the CardView root in slot 0 is cleared
            // by cast below.
            EpisodesBinding binding = new EpisodesBinding(view, 0, bindingComponent);
            binding.mDirtyFlags = -1L;
            ((CardView) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          // list_item_circle maps 7 slots into CircularItemBinding, whose root is a
          // ConstraintLayout.
          case  LAYOUT_LISTITEMCIRCLE: {
            if (!"layout/list_item_circle_0".equals(tag)) {
              throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for list_item_circle is invalid. Received: "));
            }
            Object ids = CircularItemBinding.sViewsWithIds;
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 7, null, CircularItemBinding.sViewsWithIds);
            NormalTextView view1 = (NormalTextView) bindings[6];
            ShapeableImageView view2 = (ShapeableImageView) bindings[2];
            LinearLayout layout1 = (LinearLayout) bindings[1];
            NormalTextView view3 = (NormalTextView) bindings[5];
            BoldTextView view4 = (BoldTextView) bindings[4];
            LinearLayoutCompat compat = (LinearLayoutCompat) bindings[3];
            // No mapped slot is passed; the constructor gets the view, a 0 and the component.
            CircularItemBinding binding = new CircularItemBinding(view, 0, bindingComponent);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          // loading_item has no ids or includes, so mapBindings gets null for both and a slot
          // count of 1: only the FrameLayout root is mapped.
          case  LAYOUT_LOADINGITEM: {
            if (!"layout/loading_item_0".equals(tag)) {
              throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for loading_item is invalid. Received: "));
            }
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 1, null, null);
            // Built from the view, a 0 and the component; slot 0 is read below only to clear its
            // marker.
            ContentItemBinding binding = new ContentItemBinding(view, 0, bindingComponent);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          // login_social_item maps 2 slots into SocialLoginBindingImpl.
          case  LAYOUT_LOGINSOCIALITEM: {
            if (!"layout/login_social_item_0".equals(tag)) {
              throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for login_social_item is invalid. Received: "));
            }
            Object ids = SocialLoginBindingImpl.sViewsWithIds;
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 2, null, SocialLoginBindingImpl.sViewsWithIds);
            AppCompatImageView view1 = (AppCompatImageView) bindings[1];
            // The image view in slot 1 is the only mapped view passed; the LinearLayoutCompat root
            // is cleared by cast below.
            SocialLoginBindingImpl binding = new SocialLoginBindingImpl(bindingComponent, view, view1);
            binding.mDirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          // menu_option_layout maps 9 slots into PlaylistOptionsBindingImpl, with a LinearLayout
          // root.
          case  LAYOUT_MENUOPTIONLAYOUT: {
            if (!"layout/menu_option_layout_0".equals(tag)) {
              throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for menu_option_layout is invalid. Received: "));
            }
            Object ids = PlaylistOptionsBindingImpl.sViewsWithIds;
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 9, null, PlaylistOptionsBindingImpl.sViewsWithIds);
            LinearLayoutCompat compat = (LinearLayoutCompat) bindings[1];
            LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[5];
            LinearLayoutCompat compat2 = (LinearLayoutCompat) bindings[3];
            LinearLayoutCompat compat3 = (LinearLayoutCompat) bindings[7];
            MediumTextView view1 = (MediumTextView) bindings[2];
            MediumTextView view2 = (MediumTextView) bindings[6];
            MediumTextView view3 = (MediumTextView) bindings[4];
            MediumTextView view4 = (MediumTextView) bindings[8];
            // Only the four MediumTextViews from slots 2, 6, 4 and 8 are passed; the
            // LinearLayoutCompats in slots 1, 3, 5 and 7 are not.
            PlaylistOptionsBindingImpl binding = new PlaylistOptionsBindingImpl(bindingComponent, view, view1, view2, view3, view4);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          // music_playlist_layout maps 8 slots into PlaylistItemBinding3, whose root is a
          // ConstraintLayout.
          case  LAYOUT_MUSICPLAYLISTLAYOUT: {
            if (!"layout/music_playlist_layout_0".equals(tag)) {
              throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for music_playlist_layout is invalid. Received: "));
            }
            Object ids = PlaylistItemBinding3.sViewsWithIds;
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 8, null, PlaylistItemBinding3.sViewsWithIds);
            AppCompatImageView view1 = (AppCompatImageView) bindings[5];
            AppCompatImageView view2 = (AppCompatImageView) bindings[6];
            AppCompatImageView view3 = (AppCompatImageView) bindings[2];
            LinearLayoutCompat compat = (LinearLayoutCompat) bindings[1];
            AppCompatImageView view4 = (AppCompatImageView) bindings[7];
            NormalTextView view5 = (NormalTextView) bindings[4];
            NormalTextView view6 = (NormalTextView) bindings[3];
            // Built from the view, a 0 and the component, so slots 1 to 7 are cast but not passed.
            PlaylistItemBinding3 binding = new PlaylistItemBinding3(view, 0, bindingComponent);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          // my_list_playlist_layout maps 5 slots into PlaylistItemBinding, also with a
          // ConstraintLayout root.
          case  LAYOUT_MYLISTPLAYLISTLAYOUT: {
            if (!"layout/my_list_playlist_layout_0".equals(tag)) {
              throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for my_list_playlist_layout is invalid. Received: "));
            }
            Object ids = PlaylistItemBinding.sViewsWithIds;
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 5, null, PlaylistItemBinding.sViewsWithIds);
            ImageView view1 = (ImageView) bindings[2];
            LinearLayoutCompat compat = (LinearLayoutCompat) bindings[1];
            MediumTextView view2 = (MediumTextView) bindings[3];
            AppCompatImageView view3 = (AppCompatImageView) bindings[4];
            // Same three-argument form as PlaylistItemBinding3; slots 1 to 4 stay local.
            PlaylistItemBinding binding = new PlaylistItemBinding(view, 0, bindingComponent);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          // need_help_dialog maps 5 slots into ShareDialogBinding, whose root is a RelativeLayout.
          case  LAYOUT_NEEDHELPDIALOG: {
            if (!"layout/need_help_dialog_0".equals(tag)) {
              throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for need_help_dialog is invalid. Received: "));
            }
            Object ids = ShareDialogBinding.sViewsWithIds;
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 5, null, ShareDialogBinding.sViewsWithIds);
            AppCompatImageView view1 = (AppCompatImageView) bindings[3];
            AppCompatImageView view2 = (AppCompatImageView) bindings[1];
            LinearLayoutCompat compat = (LinearLayoutCompat) bindings[4];
            LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[2];
            // Passes slot 1 and the two LinearLayoutCompats from slots 4 and 2; the image view in
            // slot 3 is not passed.
            ShareDialogBinding binding = new ShareDialogBinding(bindingComponent, view, view2, compat, compat1);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          // package_allowed_popup maps 3 slots into PopUpBindingImpl.
          case  LAYOUT_PACKAGEALLOWEDPOPUP: {
            if (!"layout/package_allowed_popup_0".equals(tag)) {
              throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for package_allowed_popup is invalid. Received: "));
            }
            Object ids = PopUpBindingImpl.sViewsWithIds;
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 3, null, PopUpBindingImpl.sViewsWithIds);
            AppCompatImageView view1 = (AppCompatImageView) bindings[1];
            MediumTextView view2 = (MediumTextView) bindings[2];
            // This constructor takes its arguments in a different order: the view, then slot 1,
            // then the component, then slot 2.
            PopUpBindingImpl binding = new PopUpBindingImpl(view, view1, bindingComponent, view2);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          // playlist_fragment maps 3 slots into PlaylistBindingImpl; both slots 1 and 2 are
          // RecyclerViews.
          case  LAYOUT_PLAYLISTFRAGMENT: {
            if (!"layout/playlist_fragment_0".equals(tag)) {
              throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for playlist_fragment is invalid. Received: "));
            }
            Object ids = PlaylistBindingImpl.sViewsWithIds;
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 3, null, PlaylistBindingImpl.sViewsWithIds);
            RecyclerView view1 = (RecyclerView) bindings[2];
            RecyclerView view2 = (RecyclerView) bindings[1];
            // Only the RecyclerView from slot 1 is passed; the one in slot 2 is not, so the two
            // must not trade places in the layout.
            PlaylistBindingImpl binding = new PlaylistBindingImpl(bindingComponent, view, view2);
            binding.mDirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          // playlist_row maps 6 slots into DragListItemBinding.
          case  LAYOUT_PLAYLISTROW: {
            if (!"layout/playlist_row_0".equals(tag)) {
              throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for playlist_row is invalid. Received: "));
            }
            Object ids = DragListItemBinding.sViewsWithIds;
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 6, null, DragListItemBinding.sViewsWithIds);
            ImageView view1 = (ImageView) bindings[2];
            AppCompatImageView view2 = (AppCompatImageView) bindings[3];
            LinearLayoutCompat compat = (LinearLayoutCompat) bindings[1];
            AppCompatImageView view3 = (AppCompatImageView) bindings[5];
            NormalTextView view4 = (NormalTextView) bindings[4];
            // All five non-root slots are passed, in the order 2, 3, 1, 5, 4; the
            // LinearLayoutCompat root is cleared by cast below.
            DragListItemBinding binding = new DragListItemBinding(bindingComponent, view, view1, view2, compat, view3, view4);
            binding.mDirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          // progress_dialog maps 3 slots into LoaderBinding; slot 1 holds a LottieAnimationView.
          case  LAYOUT_PROGRESSDIALOG: {
            if (!"layout/progress_dialog_0".equals(tag)) {
              throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for progress_dialog is invalid. Received: "));
            }
            Object ids = LoaderBinding.sViewsWithIds;
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 3, null, LoaderBinding.sViewsWithIds);
            LottieAnimationView view1 = (LottieAnimationView) bindings[1];
            ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
            AppCompatTextView view2 = (AppCompatTextView) bindings[2];
            // Only the ConstraintLayout root from slot 0 is passed.
            LoaderBinding binding = new LoaderBinding(bindingComponent, view, layout1);
            binding.mDirtyFlags = -1L;
            binding.getRoot().setTag(null);
            // This branch clears through getRoot() but stores the binding with the keyed
            // view.setTag, not setRootTag.
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          // rental_fragment maps 24 slots into PackageCouponBinding, with slot 1 holding an
          // included ToolbarActionBinding.
          case  LAYOUT_RENTALFRAGMENT: {
            if (!"layout/rental_fragment_0".equals(tag)) {
              throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for rental_fragment is invalid. Received: "));
            }
            Object includes = PackageCouponBinding.sIncludes;
            // 24 slots cover indexes 0 to 23; sIncludes lets slot 1 come back as a child binding
            // and not a View.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 24, PackageCouponBinding.sIncludes, PackageCouponBinding.sViewsWithIds);
            AppCompatTextView view1 = (AppCompatTextView) bindings[18];
            LinearLayoutCompat compat = (LinearLayoutCompat) bindings[5];
            CardView view2 = (CardView) bindings[3];
            LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[16];
            NormalEditText text = (NormalEditText) bindings[12];
            NormalTextView view3 = (NormalTextView) bindings[14];
            AppCompatTextView view4 = (AppCompatTextView) bindings[17];
            BoldTextView view5 = (BoldTextView) bindings[23];
            NormalTextView view6 = (NormalTextView) bindings[9];
            AppCompatTextView view7 = (AppCompatTextView) bindings[19];
            NormalTextView view8 = (NormalTextView) bindings[13];
            ToolbarActionBinding toolbar = (ToolbarActionBinding) bindings[1];
            LinearLayoutCompat compat2 = (LinearLayoutCompat) bindings[4];
            NestedScrollView view9 = (NestedScrollView) bindings[8];
            NormalTextView view10 = (NormalTextView) bindings[6];
            MediumTextView view11 = (MediumTextView) bindings[2];
            AppCompatTextView view12 = (AppCompatTextView) bindings[20];
            BoldTextView view13 = (BoldTextView) bindings[7];
            NormalTextView view14 = (NormalTextView) bindings[21];
            NormalTextView view15 = (NormalTextView) bindings[10];
            NormalTextView view16 = (NormalTextView) bindings[22];
            NormalTextView view17 = (NormalTextView) bindings[15];
            LinearLayoutCompat compat3 = (LinearLayoutCompat) bindings[11];
            // 18 slots are passed: 18, 16, 12, 14, 17, 23, 9, 19, 13, 1, 8, 6, 2, 7, 21, 10, 15
            // and 11. Slots 5, 3, 4, 20 and 22 are cast but not passed.
            PackageCouponBinding binding = new PackageCouponBinding(bindingComponent, view, view1, compat1, text, view3, view4, view5, view6,
                view7, view8, toolbar, view9, view10, view11, view13, view14, view15, view17, compat3);
            binding.mDirtyFlags = -1L;
            // The included binding is read back from descriptionBinding; unlike
            // fragment_refer_friend, it is linked before the root's marker is cleared.
            ViewDataBinding included = binding.descriptionBinding;
            if (included != null) {
              androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, included);
            }
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          // slider_item maps 4 slots into BannerCardBinding, with a CardView root.
          case  LAYOUT_SLIDERITEM: {
            if (!"layout/slider_item_0".equals(tag)) {
              throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for slider_item is invalid. Received: "));
            }
            Object ids = BannerCardBinding.sViewsWithIds;
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 4, null, BannerCardBinding.sViewsWithIds);
            AppCompatImageView view1 = (AppCompatImageView) bindings[1];
            AppCompatImageView view2 = (AppCompatImageView) bindings[2];
            AppCompatImageView view3 = (AppCompatImageView) bindings[3];
            CardView view4 = (CardView) bindings[0];
            // Only the root from slot 0 is passed; the three image views in slots 1 to 3 are cast
            // but not handed over.
            BannerCardBinding binding = new BannerCardBinding(bindingComponent, view, view4);
            binding.mDirtyFlags = -1L;
            binding.getRoot().setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          // spinner_drop_down has no ids, so only slot 0 is mapped, and it is cast straight to
          // NormalTextView because the text view is the root itself.
          case  LAYOUT_SPINNERDROPDOWN: {
            if (!"layout/spinner_drop_down_0".equals(tag)) {
              throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for spinner_drop_down is invalid. Received: "));
            }
            NormalTextView view1 = (NormalTextView) androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 1, null, null)[0];
            // The same NormalTextView is both the root and the constructor's view argument.
            TextItemBinding2 binding = new TextItemBinding2(bindingComponent, view, view1);
            binding.mDirtyFlags = -1L;
            binding.getRoot().setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          // subcription_main_fragment maps only its ConstraintLayout root, with no ids or
          // includes, into CardItemBinding.
          case  LAYOUT_SUBCRIPTIONMAINFRAGMENT: {
            if (!"layout/subcription_main_fragment_0".equals(tag)) {
              throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for subcription_main_fragment is invalid. Received: "));
            }
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 1, null, null);
            // Built from the view, a 0 and the component; slot 0 is read below only to clear its
            // marker.
            CardItemBinding binding = new CardItemBinding(view, 0, bindingComponent);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          // subscribe_now_popup maps 5 slots into SubscribePopupBindingImpl, with a RelativeLayout
          // root.
          case  LAYOUT_SUBSCRIBENOWPOPUP: {
            if (!"layout/subscribe_now_popup_0".equals(tag)) {
              throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for subscribe_now_popup is invalid. Received: "));
            }
            Object ids = SubscribePopupBindingImpl.sViewsWithIds;
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 5, null, SubscribePopupBindingImpl.sViewsWithIds);
            AppCompatImageView view1 = (AppCompatImageView) bindings[1];
            MediumTextView view2 = (MediumTextView) bindings[3];
            MediumTextView view3 = (MediumTextView) bindings[2];
            MediumTextView view4 = (MediumTextView) bindings[4];
            // Passes slots 1, 2 and 4; the MediumTextView in slot 3 is cast but not passed.
            SubscribePopupBindingImpl binding = new SubscribePopupBindingImpl(bindingComponent, view, view1, view3, view4);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          // subscription_activity maps 2 slots into SubscriptionNavBindingImpl; slot 1 is a
          // FragmentContainerView.
          case  LAYOUT_SUBSCRIPTIONACTIVITY: {
            if (!"layout/subscription_activity_0".equals(tag)) {
              throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for subscription_activity is invalid. Received: "));
            }
            Object ids = SubscriptionNavBindingImpl.sViewsWithIds;
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 2, null, SubscriptionNavBindingImpl.sViewsWithIds);
            FragmentContainerView view1 = (FragmentContainerView) bindings[1];
            // Built from the view, a 0 and the component; the FragmentContainerView is not passed.
            SubscriptionNavBindingImpl binding = new SubscriptionNavBindingImpl(view, 0, bindingComponent);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          // subscripton_plan_item maps 9 slots into PriceBinding; the tag keeps the layout's own
          // spelling.
          case  LAYOUT_SUBSCRIPTONPLANITEM: {
            if (!"layout/subscripton_plan_item_0".equals(tag)) {
              throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for subscripton_plan_item is invalid. Received: "));
            }
            Object ids = PriceBinding.sViewsWithIds;
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 9, null, PriceBinding.sViewsWithIds);
            BoldTextView view1 = (BoldTextView) bindings[6];
            NormalTextView view2 = (NormalTextView) bindings[8];
            NormalTextView view3 = (NormalTextView) bindings[5];
            RadioButton button = (RadioButton) bindings[3];
            NormalTextView view4 = (NormalTextView) bindings[1];
            BoldTextView view5 = (BoldTextView) bindings[7];
            RadioGroup group = (RadioGroup) bindings[2];
            LinearLayoutCompat compat = (LinearLayoutCompat) bindings[0];
            NormalTextView view6 = (NormalTextView) bindings[4];
            // Passes every slot except the RadioGroup in slot 2, in the order 6, 8, 5, 3, 1, 7, 0,
            // 4; the RadioButton in slot 3 is passed.
            PriceBinding binding = new PriceBinding(bindingComponent, view, view1, view2, view3, button, view4, view5, compat,
                view6);
            binding.mDirtyFlags = -1L;
            binding.getRoot().setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          // user_playlist_dialog maps 8 slots into AddToPlaylistBinding2, with a ConstraintLayout
          // root.
          case  LAYOUT_USERPLAYLISTDIALOG: {
            if (!"layout/user_playlist_dialog_0".equals(tag)) {
              throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for user_playlist_dialog is invalid. Received: "));
            }
            Object ids = AddToPlaylistBinding2.sViewsWithIds;
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 8, null, AddToPlaylistBinding2.sViewsWithIds);
            LinearLayoutCompat compat = (LinearLayoutCompat) bindings[2];
            BoldTextView view1 = (BoldTextView) bindings[6];
            BoldTextView view2 = (BoldTextView) bindings[5];
            ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
            AppCompatImageView view3 = (AppCompatImageView) bindings[4];
            LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[1];
            BoldTextView view4 = (BoldTextView) bindings[3];
            RecyclerView view5 = (RecyclerView) bindings[7];
            // Passes slots 6, 5, 0, 4, 3 and 7; the LinearLayoutCompats in slots 2 and 1 are not
            // passed.
            AddToPlaylistBinding2 binding = new AddToPlaylistBinding2(bindingComponent, view, view1, view2, layout1, view3, view4, view5);
            binding.mDirtyFlags = -1L;
            binding.getRoot().setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          // user_playlist_layout maps 5 slots into PlayListItemBinding.
          case  LAYOUT_USERPLAYLISTLAYOUT: {
            if (!"layout/user_playlist_layout_0".equals(tag)) {
              throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for user_playlist_layout is invalid. Received: "));
            }
            Object ids = PlayListItemBinding.sViewsWithIds;
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 5, null, PlayListItemBinding.sViewsWithIds);
            AppCompatImageView view1 = (AppCompatImageView) bindings[2];
            LinearLayoutCompat compat = (LinearLayoutCompat) bindings[1];
            NormalTextView view2 = (NormalTextView) bindings[3];
            AppCompatImageView view3 = (AppCompatImageView) bindings[4];
            // Passes slots 2, 1 and 3; the image view in slot 4 is cast but not passed.
            PlayListItemBinding binding = new PlayListItemBinding(bindingComponent, view, view1, compat, view2);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          // user_restriction_layout maps 3 slots into TitleBindingImpl, with a RelativeLayout
          // root.
          case  LAYOUT_USERRESTRICTIONLAYOUT: {
            if (!"layout/user_restriction_layout_0".equals(tag)) {
              throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for user_restriction_layout is invalid. Received: "));
            }
            Object ids = TitleBindingImpl.sViewsWithIds;
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 3, null, TitleBindingImpl.sViewsWithIds);
            AppCompatImageView view1 = (AppCompatImageView) bindings[1];
            MediumTextView view2 = (MediumTextView) bindings[2];
            // Built from the view, a 0 and the component; the image view and text view in slots 1
            // and 2 stay local.
            TitleBindingImpl binding = new TitleBindingImpl(view, 0, bindingComponent);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          // Every id from 51 to 100 has a case above, so this only matters if a new id lands in
          // that range without one; it then ends at return null.
          default:
            break;
        }
      }
    }
    // Reached for unknown layout ids, for group 2 ids other than 101 and 102, and for a group
    // index outside 0 to 2.
    return null;
  }

  /**
   * Multi-root variant: an empty or null array returns null at once. For a known layout it only
   * checks that the first view has a tag, throwing RuntimeException when it does not; in every
   * other case the result is null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Checking for null and zero length first keeps views[0] from throwing NullPointerException or
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-for-missing lookup as the single-view getDataBinder.
    int localizedLayoutId = internalLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Handles internal ids 1 to 50 with the tag the caller already read; as a public static method
   * it can be called without an instance. It builds the binding or throws IllegalArgumentException
   * on a tag mismatch, and returns null for an id with no case.
   */
  public static ViewDataBinding getDataBinderInternal(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    switch(internalId) {
      // activity_audio_details is built entirely by the PlayerDialogBinding constructor once the
      // tag matches.
      case  LAYOUT_ACTIVITYAUDIODETAILS: {
        if ("layout/activity_audio_details_0".equals(tag)) {
          return new PlayerDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for activity_audio_details is invalid. Received: "));
      }
      // activity_book_details maps 15 slots into BookDetailsBinding.
      case  LAYOUT_ACTIVITYBOOKDETAILS: {
        if (!"layout/activity_book_details_0".equals(tag)) {
          throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for activity_book_details is invalid. Received: "));
        }
        Object ids = BookDetailsBinding.sViewsWithIds;
        // Indexes 0 to 14 are read; slot 0 is the LinearLayoutCompat root.
        Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 15, null, BookDetailsBinding.sViewsWithIds);
        RelativeLayout layout1 = (RelativeLayout) bindings[4];
        ImageView view1 = (ImageView) bindings[1];
        ImageView view2 = (ImageView) bindings[3];
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[0];
        TextView view3 = (TextView) bindings[9];
        TextView view4 = (TextView) bindings[10];
        TextView view5 = (TextView) bindings[8];
        TextView view6 = (TextView) bindings[14];
        TextView view7 = (TextView) bindings[13];
        LinearLayout layout2 = (LinearLayout) bindings[2];
        LinearLayout layout3 = (LinearLayout) bindings[12];
        Button button = (Button) bindings[7];
        ProgressBar bar = (ProgressBar) bindings[5];
        TextView view8 = (TextView) bindings[6];
        TextView view9 = (TextView) bindings[11];
        // Only the root from slot 0 is passed; the other 14 slots are cast to check their types
        // and then left unused by the binding.
        BookDetailsBinding binding = new BookDetailsBinding(bindingComponent, view, compat);
        binding.mDirtyFlags = -1L;
        binding.getRoot().setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // activity_dashboard is built entirely by the MainActivityBindingImpl constructor.
      case  LAYOUT_ACTIVITYDASHBOARD: {
        if ("layout/activity_dashboard_0".equals(tag)) {
          return new MainActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for activity_dashboard is invalid. Received: "));
      }
      // activity_ebook_details is built entirely by the ActivityBookBindingImpl constructor.
      case  LAYOUT_ACTIVITYEBOOKDETAILS: {
        if ("layout/activity_ebook_details_0".equals(tag)) {
          return new ActivityBookBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for activity_ebook_details is invalid. Received: "));
      }
      // The landscape tag is tested first and yields LoginScreenBinding; the default tag yields
      // SignUpScreenBinding. Both come from one resource id, so a caller gets a different class by
      // orientation and must not cast the result to just one of them.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout-land/activity_login_0".equals(tag)) {
          return new LoginScreenBinding(bindingComponent, view);
        }
        if ("layout/activity_login_0".equals(tag)) {
          return new SignUpScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for activity_login is invalid. Received: "));
      }
      // activity_main_ebook maps 2 slots into FragmentContainerBinding.
      case  LAYOUT_ACTIVITYMAINEBOOK: {
        if (!"layout/activity_main_ebook_0".equals(tag)) {
          throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for activity_main_ebook is invalid. Received: "));
        }
        Object ids = FragmentContainerBinding.sViewsWithIds;
        Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 2, null, FragmentContainerBinding.sViewsWithIds);
        ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
        LinearLayout layout2 = (LinearLayout) bindings[1];
        // Only the ConstraintLayout root from slot 0 is passed; the LinearLayout in slot 1 is not.
        FragmentContainerBinding binding = new FragmentContainerBinding(bindingComponent, view, layout1);
        binding.mDirtyFlags = -1L;
        binding.getRoot().setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // activity_profile is built entirely by the NavHostBinding constructor.
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new NavHostBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for activity_profile is invalid. Received: "));
      }
      // activity_see_all_chapter is built entirely by the SeasonEpisodesBinding constructor.
      case  LAYOUT_ACTIVITYSEEALLCHAPTER: {
        if ("layout/activity_see_all_chapter_0".equals(tag)) {
          return new SeasonEpisodesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for activity_see_all_chapter is invalid. Received: "));
      }
      // activity_video_details is built entirely by the VideoDetailBinding constructor.
      case  LAYOUT_ACTIVITYVIDEODETAILS: {
        if ("layout/activity_video_details_0".equals(tag)) {
          return new VideoDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for activity_video_details is invalid. Received: "));
      }
      // adapter_category maps 5 slots into CategoryBindingImpl.
      case  LAYOUT_ADAPTERCATEGORY: {
        if (!"layout/adapter_category_0".equals(tag)) {
          throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for adapter_category is invalid. Received: "));
        }
        Object ids = CategoryBindingImpl.sViewsWithIds;
        Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 5, null, CategoryBindingImpl.sViewsWithIds);
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[1];
        MediumTextView view1 = (MediumTextView) bindings[2];
        RecyclerView view2 = (RecyclerView) bindings[4];
        MediumTextView view3 = (MediumTextView) bindings[3];
        LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[0];
        // All five slots are passed, in the order 1, 2, 4, 3, 0, so the root arrives last.
        CategoryBindingImpl binding = new CategoryBindingImpl(bindingComponent, view, compat, view1, view2, view3, compat1);
        binding.mDirtyFlags = -1L;
        binding.getRoot().setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // adapter_device_limit is built entirely by the LoginDeviceBindingImpl constructor.
      case  LAYOUT_ADAPTERDEVICELIMIT: {
        if ("layout/adapter_device_limit_0".equals(tag)) {
          return new LoginDeviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for adapter_device_limit is invalid. Received: "));
      }
      // adapter_download is built entirely by the ContentItemBinding2 constructor.
      case  LAYOUT_ADAPTERDOWNLOAD: {
        if ("layout/adapter_download_0".equals(tag)) {
          return new ContentItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for adapter_download is invalid. Received: "));
      }
      // adapter_ebook_download is built entirely by the CardBindingImpl constructor.
      case  LAYOUT_ADAPTEREBOOKDOWNLOAD: {
        if ("layout/adapter_ebook_download_0".equals(tag)) {
          return new CardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for adapter_ebook_download is invalid. Received: "));
      }
      // adapter_search_category maps 2 slots into ContentTitleBinding: the root in slot 0 and a
      // text view in slot 1, both passed.
      case  LAYOUT_ADAPTERSEARCHCATEGORY: {
        if (!"layout/adapter_search_category_0".equals(tag)) {
          throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for adapter_search_category is invalid. Received: "));
        }
        Object ids = ContentTitleBinding.sViewsWithIds;
        Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 2, null, ContentTitleBinding.sViewsWithIds);
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[0];
        AppCompatTextView view1 = (AppCompatTextView) bindings[1];
        ContentTitleBinding binding = new ContentTitleBinding(bindingComponent, view, compat, view1);
        binding.mDirtyFlags = -1L;
        binding.getRoot().setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // adapter_season maps 8 slots into BannerBinding.
      case  LAYOUT_ADAPTERSEASON: {
        if (!"layout/adapter_season_0".equals(tag)) {
          throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for adapter_season is invalid. Received: "));
        }
        Object ids = BannerBinding.sViewsWithIds;
        Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 8, null, BannerBinding.sViewsWithIds);
        AppCompatImageView view1 = (AppCompatImageView) bindings[1];
        AppCompatImageView view2 = (AppCompatImageView) bindings[6];
        NormalTextView view3 = (NormalTextView) bindings[7];
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[0];
        AppCompatImageView view4 = (AppCompatImageView) bindings[4];
        NormalTextView view5 = (NormalTextView) bindings[5];
        LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[2];
        BoldTextView view6 = (BoldTextView) bindings[3];
        // Only the LinearLayoutCompat root from slot 0 is passed; slots 1 to 7 are cast but not
        // handed over.
        BannerBinding binding = new BannerBinding(bindingComponent, view, compat);
        binding.mDirtyFlags = -1L;
        binding.getRoot().setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // adapter_settings has the same two-slot shape as adapter_search_category but is built into
      // ContentTitleBindingImpl, a different class.
      case  LAYOUT_ADAPTERSETTINGS: {
        if (!"layout/adapter_settings_0".equals(tag)) {
          throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for adapter_settings is invalid. Received: "));
        }
        Object ids = ContentTitleBindingImpl.sViewsWithIds;
        Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 2, null, ContentTitleBindingImpl.sViewsWithIds);
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[0];
        AppCompatTextView view1 = (AppCompatTextView) bindings[1];
        ContentTitleBindingImpl binding = new ContentTitleBindingImpl(bindingComponent, view, compat, view1);
        binding.mDirtyFlags = -1L;
        binding.getRoot().setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // adapter_singer_layout maps 4 slots into CategoryItemBindingImpl.
      case  LAYOUT_ADAPTERSINGERLAYOUT: {
        if (!"layout/adapter_singer_layout_0".equals(tag)) {
          throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for adapter_singer_layout is invalid. Received: "));
        }
        Object ids = CategoryItemBindingImpl.sViewsWithIds;
        Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 4, null, CategoryItemBindingImpl.sViewsWithIds);
        LinearLayout layout1 = (LinearLayout) bindings[0];
        AppCompatTextView view1 = (AppCompatTextView) bindings[3];
        NormalTextView view2 = (NormalTextView) bindings[2];
        AppCompatImageView view3 = (AppCompatImageView) bindings[1];
        // Passes the LinearLayout root from slot 0 plus slots 3 and 1; the NormalTextView in slot
        // 2 is not passed.
        CategoryItemBindingImpl binding = new CategoryItemBindingImpl(bindingComponent, view, layout1, view1, view3);
        binding.mDirtyFlags = -1L;
        binding.getRoot().setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // add_playlist_list_item is built entirely by the PlaylistItemBinding2 constructor.
      case  LAYOUT_ADDPLAYLISTLISTITEM: {
        if ("layout/add_playlist_list_item_0".equals(tag)) {
          return new PlaylistItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for add_playlist_list_item is invalid. Received: "));
      }
      // aler_dialog_rename_playlist is built entirely by the CreatePlaylistBinding constructor;
      // the tag keeps the layout's own spelling.
      case  LAYOUT_ALERDIALOGRENAMEPLAYLIST: {
        if ("layout/aler_dialog_rename_playlist_0".equals(tag)) {
          return new CreatePlaylistBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for aler_dialog_rename_playlist is invalid. Received: "));
      }
      // alert_audio_download__dialog, with its double underscore, is built entirely by the
      // SetDefaultBinding constructor.
      case  LAYOUT_ALERTAUDIODOWNLOADDIALOG: {
        if ("layout/alert_audio_download__dialog_0".equals(tag)) {
          return new SetDefaultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for alert_audio_download__dialog is invalid. Received: "));
      }
      // alert_clear_watching_dialog is built entirely by the ConfirmDialogBinding constructor.
      case  LAYOUT_ALERTCLEARWATCHINGDIALOG: {
        if ("layout/alert_clear_watching_dialog_0".equals(tag)) {
          return new ConfirmDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for alert_clear_watching_dialog is invalid. Received: "));
      }
      // alert_content_not_found is built entirely by the TitleBinding constructor.
      case  LAYOUT_ALERTCONTENTNOTFOUND: {
        if ("layout/alert_content_not_found_0".equals(tag)) {
          return new TitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for alert_content_not_found is invalid. Received: "));
      }
      // alert_dialog_playlist is built entirely by the CreatePlaylistBinding2 constructor.
      case  LAYOUT_ALERTDIALOGPLAYLIST: {
        if ("layout/alert_dialog_playlist_0".equals(tag)) {
          return new CreatePlaylistBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for alert_dialog_playlist is invalid. Received: "));
      }
      // alert_download_dialog maps 9 slots into VideoQualityBindingImpl, with a ConstraintLayout
      // root.
      case  LAYOUT_ALERTDOWNLOADDIALOG: {
        if (!"layout/alert_download_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for alert_download_dialog is invalid. Received: "));
        }
        Object ids = VideoQualityBindingImpl.sViewsWithIds;
        Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 9, null, VideoQualityBindingImpl.sViewsWithIds);
        CardView view1 = (CardView) bindings[2];
        CardView view2 = (CardView) bindings[5];
        MediumTextView view3 = (MediumTextView) bindings[8];
        AppCompatRadioButton button = (AppCompatRadioButton) bindings[3];
        MediumTextView view4 = (MediumTextView) bindings[4];
        AppCompatRadioButton button1 = (AppCompatRadioButton) bindings[6];
        MediumTextView view5 = (MediumTextView) bindings[7];
        CheckBox box = (CheckBox) bindings[1];
        // All eight non-root slots are passed, in the order 2, 5, 8, 3, 4, 6, 7, 1; the two radio
        // buttons are slots 3 and 6 and the CheckBox is slot 1.
        VideoQualityBindingImpl binding = new VideoQualityBindingImpl(bindingComponent, view, view1, view2, view3, button, view4, button1, view5, box);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // alert_email_dialog maps 6 slots into EmailBinding, with a RelativeLayout root.
      case  LAYOUT_ALERTEMAILDIALOG: {
        if (!"layout/alert_email_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for alert_email_dialog is invalid. Received: "));
        }
        Object ids = EmailBinding.sViewsWithIds;
        Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 6, null, EmailBinding.sViewsWithIds);
        AppCompatImageView view1 = (AppCompatImageView) bindings[1];
        NormalTextView view2 = (NormalTextView) bindings[2];
        NormalEditText text = (NormalEditText) bindings[4];
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[3];
        MediumTextView view3 = (MediumTextView) bindings[5];
        // Passes slots 1, 4 and 5; the NormalTextView in slot 2 and the LinearLayoutCompat in slot
        // 3 are not passed.
        EmailBinding binding = new EmailBinding(bindingComponent, view, view1, text, view3);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // alert_email_mobile_verified maps 3 slots into AwesomeContentBinding.
      case  LAYOUT_ALERTEMAILMOBILEVERIFIED: {
        if (!"layout/alert_email_mobile_verified_0".equals(tag)) {
          throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for alert_email_mobile_verified is invalid. Received: "));
        }
        Object ids = AwesomeContentBinding.sViewsWithIds;
        Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 3, null, AwesomeContentBinding.sViewsWithIds);
        MediumTextView view1 = (MediumTextView) bindings[2];
        NormalTextView view2 = (NormalTextView) bindings[1];
        // Built from the view, a 0 and the component, so the two text views in slots 2 and 1 stay
        // local.
        AwesomeContentBinding binding = new AwesomeContentBinding(view, 0, bindingComponent);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // alert_force_update_dialog maps 5 slots into ForceUpdateDialogBinding.
      case  LAYOUT_ALERTFORCEUPDATEDIALOG: {
        if (!"layout/alert_force_update_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for alert_force_update_dialog is invalid. Received: "));
        }
        Object ids = ForceUpdateDialogBinding.sViewsWithIds;
        Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 5, null, ForceUpdateDialogBinding.sViewsWithIds);
        MediumTextView view1 = (MediumTextView) bindings[4];
        AppCompatImageView view2 = (AppCompatImageView) bindings[1];
        MediumTextView view3 = (MediumTextView) bindings[2];
        MediumTextView view4 = (MediumTextView) bindings[3];
        // Passes the MediumTextViews from slots 4, 2 and 3; the image view in slot 1 is not
        // passed.
        ForceUpdateDialogBinding binding = new ForceUpdateDialogBinding(bindingComponent, view, view1, view3, view4);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // alert_internet maps 4 slots into DownloadDialogBinding.
      case  LAYOUT_ALERTINTERNET: {
        if (!"layout/alert_internet_0".equals(tag)) {
          throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for alert_internet is invalid. Received: "));
        }
        Object ids = DownloadDialogBinding.sViewsWithIds;
        Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 4, null, DownloadDialogBinding.sViewsWithIds);
        AppCompatImageView view1 = (AppCompatImageView) bindings[1];
        MediumTextView view2 = (MediumTextView) bindings[3];
        MediumTextView view3 = (MediumTextView) bindings[2];
        // Uses the view, slot, component, slot argument order: slot 1 second and slot 3 last. The
        // MediumTextView in slot 2 is not passed.
        DownloadDialogBinding binding = new DownloadDialogBinding(view, view1, bindingComponent, view2);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // alert_otp_dialog maps 17 slots into EmailOtpBindingImpl.
      case  LAYOUT_ALERTOTPDIALOG: {
        if (!"layout/alert_otp_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for alert_otp_dialog is invalid. Received: "));
        }
        Object ids = EmailOtpBindingImpl.sViewsWithIds;
        Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 17, null, EmailOtpBindingImpl.sViewsWithIds);
        NormalEditText text = (NormalEditText) bindings[7];
        NormalEditText text1 = (NormalEditText) bindings[8];
        NormalEditText text2 = (NormalEditText) bindings[9];
        NormalEditText text3 = (NormalEditText) bindings[10];
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[6];
        AppCompatImageView view1 = (AppCompatImageView) bindings[1];
        NormalTextView view2 = (NormalTextView) bindings[4];
        NormalTextView view3 = (NormalTextView) bindings[3];
        LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[13];
        OtpEditText text4 = (OtpEditText) bindings[5];
        LinearLayoutCompat compat2 = (LinearLayoutCompat) bindings[2];
        NormalTextView view4 = (NormalTextView) bindings[11];
        NormalTextView view5 = (NormalTextView) bindings[14];
        NormalTextView view6 = (NormalTextView) bindings[12];
        NormalTextView view7 = (NormalTextView) bindings[15];
        MediumTextView view8 = (MediumTextView) bindings[16];
        // Ten slots are passed: 7, 8, 9, 10, 1, 4, 13, 12, 15 and 16. Slots 6, 3, 5 (the
        // OtpEditText), 2, 11 and 14 are not.
        EmailOtpBindingImpl binding = new EmailOtpBindingImpl(bindingComponent, view, text, text1, text2, text3, view1, view2, compat1, view6, view7,
            view8);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // alert_register_dialog maps 6 slots into WelcomeDialogBindingImpl.
      case  LAYOUT_ALERTREGISTERDIALOG: {
        if (!"layout/alert_register_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for alert_register_dialog is invalid. Received: "));
        }
        Object ids = WelcomeDialogBindingImpl.sViewsWithIds;
        Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 6, null, WelcomeDialogBindingImpl.sViewsWithIds);
        AppCompatImageView view1 = (AppCompatImageView) bindings[1];
        NormalTextView view2 = (NormalTextView) bindings[3];
        MediumTextView view3 = (MediumTextView) bindings[4];
        MediumTextView view4 = (MediumTextView) bindings[5];
        BoldTextView view5 = (BoldTextView) bindings[2];
        // Passes slots 1, 4 and 5; the NormalTextView in slot 3 and the BoldTextView in slot 2 are
        // not passed.
        WelcomeDialogBindingImpl binding = new WelcomeDialogBindingImpl(bindingComponent, view, view1, view3, view4);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // alert_switch_coupon maps 5 slots into PurchaseDialogBinding2.
      case  LAYOUT_ALERTSWITCHCOUPON: {
        if (!"layout/alert_switch_coupon_0".equals(tag)) {
          throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for alert_switch_coupon is invalid. Received: "));
        }
        Object ids = PurchaseDialogBinding2.sViewsWithIds;
        Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 5, null, PurchaseDialogBinding2.sViewsWithIds);
        AppCompatImageView view1 = (AppCompatImageView) bindings[1];
        NormalTextView view2 = (NormalTextView) bindings[2];
        MediumTextView view3 = (MediumTextView) bindings[4];
        MediumTextView view4 = (MediumTextView) bindings[3];
        // All four non-root slots are passed, in the order 1, 2, 4, 3; the RelativeLayout root is
        // cleared by cast below.
        PurchaseDialogBinding2 binding = new PurchaseDialogBinding2(bindingComponent, view, view1, view2, view3, view4);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // alert_webcast_video_layout maps 3 slots into ContentCloseBinding; both non-root slots, 1
      // and 2, are passed.
      case  LAYOUT_ALERTWEBCASTVIDEOLAYOUT: {
        if (!"layout/alert_webcast_video_layout_0".equals(tag)) {
          throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for alert_webcast_video_layout is invalid. Received: "));
        }
        Object ids = ContentCloseBinding.sViewsWithIds;
        Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 3, null, ContentCloseBinding.sViewsWithIds);
        AppCompatImageView view1 = (AppCompatImageView) bindings[1];
        NormalTextView view2 = (NormalTextView) bindings[2];
        ContentCloseBinding binding = new ContentCloseBinding(bindingComponent, view, view1, view2);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // already_deactivated_dialog maps 4 slots into CloseDialogBinding2.
      case  LAYOUT_ALREADYDEACTIVATEDDIALOG: {
        if (!"layout/already_deactivated_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for already_deactivated_dialog is invalid. Received: "));
        }
        Object ids = CloseDialogBinding2.sViewsWithIds;
        Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 4, null, CloseDialogBinding2.sViewsWithIds);
        AppCompatImageView view1 = (AppCompatImageView) bindings[1];
        MediumTextView view2 = (MediumTextView) bindings[3];
        MediumTextView view3 = (MediumTextView) bindings[2];
        // Uses the view, slot, component, slot argument order with slots 1 and 3; the
        // MediumTextView in slot 2 is not passed.
        CloseDialogBinding2 binding = new CloseDialogBinding2(view, view1, bindingComponent, view2);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // already_deleted_dialog has the same four-slot shape and argument order as
      // already_deactivated_dialog but builds ContentDialogBinding.
      case  LAYOUT_ALREADYDELETEDDIALOG: {
        if (!"layout/already_deleted_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for already_deleted_dialog is invalid. Received: "));
        }
        Object ids = ContentDialogBinding.sViewsWithIds;
        Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 4, null, ContentDialogBinding.sViewsWithIds);
        AppCompatImageView view1 = (AppCompatImageView) bindings[1];
        MediumTextView view2 = (MediumTextView) bindings[3];
        MediumTextView view3 = (MediumTextView) bindings[2];
        ContentDialogBinding binding = new ContentDialogBinding(view, view1, bindingComponent, view2);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // audio_player_fragment maps 14 slots into PlaylistDetailBinding; sIncludes makes slot 1 an
      // AddToPlaylistBinding child.
      case  LAYOUT_AUDIOPLAYERFRAGMENT: {
        if (!"layout/audio_player_fragment_0".equals(tag)) {
          throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for audio_player_fragment is invalid. Received: "));
        }
        Object includes = PlaylistDetailBinding.sIncludes;
        Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 14, PlaylistDetailBinding.sIncludes, PlaylistDetailBinding.sViewsWithIds);
        ImageButton button = (ImageButton) bindings[8];
        ImageButton button1 = (ImageButton) bindings[7];
        CardView view1 = (CardView) bindings[2];
        PlayerView view2 = (PlayerView) bindings[9];
        ShapeableImageView view3 = (ShapeableImageView) bindings[4];
        AppCompatImageView view4 = (AppCompatImageView) bindings[11];
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[3];
        RecyclerView view5 = (RecyclerView) bindings[13];
        AppCompatImageView view6 = (AppCompatImageView) bindings[12];
        NormalTextView view7 = (NormalTextView) bindings[6];
        NormalTextView view8 = (NormalTextView) bindings[10];
        MediumTextView view9 = (MediumTextView) bindings[5];
        AddToPlaylistBinding dialogBinding = (AddToPlaylistBinding) bindings[1];
        // Only the child binding from slot 1 is passed; the root is a CoordinatorLayout, cleared
        // by cast below.
        PlaylistDetailBinding binding = new PlaylistDetailBinding(bindingComponent, view, dialogBinding);
        binding.mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // The child is read back from the playlistLayout field and linked only when not null, and
        // all of this happens before the root's marker is cleared.
        ViewDataBinding included = binding.playlistLayout;
        if (included != null) {
          androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, included);
        }
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // audio_player_layout maps 14 slots into PlaylistDetailBinding2 with no includes, so slot 1
      // here is a CardView and not a child binding.
      case  LAYOUT_AUDIOPLAYERLAYOUT: {
        if (!"layout/audio_player_layout_0".equals(tag)) {
          throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for audio_player_layout is invalid. Received: "));
        }
        Object ids = PlaylistDetailBinding2.sViewsWithIds;
        Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 14, null, PlaylistDetailBinding2.sViewsWithIds);
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[0];
        ImageButton button = (ImageButton) bindings[7];
        ImageButton button1 = (ImageButton) bindings[6];
        CardView view1 = (CardView) bindings[1];
        ImageButton button2 = (ImageButton) bindings[8];
        PlayerView view2 = (PlayerView) bindings[9];
        ShapeableImageView view3 = (ShapeableImageView) bindings[3];
        AppCompatImageView view4 = (AppCompatImageView) bindings[11];
        LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[2];
        RecyclerView view5 = (RecyclerView) bindings[13];
        AppCompatImageView view6 = (AppCompatImageView) bindings[12];
        NormalTextView view7 = (NormalTextView) bindings[5];
        NormalTextView view8 = (NormalTextView) bindings[10];
        MediumTextView view9 = (MediumTextView) bindings[4];
        // Only the LinearLayoutCompat root from slot 0 is passed.
        PlaylistDetailBinding2 binding = new PlaylistDetailBinding2(bindingComponent, view, compat);
        binding.mDirtyFlags = -1L;
        binding.getRoot().setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // card_zoom_meeting maps 9 slots into MeetingItemBindingImpl, with a LinearLayoutCompat
      // root.
      case  LAYOUT_CARDZOOMMEETING: {
        if (!"layout/card_zoom_meeting_0".equals(tag)) {
          throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for card_zoom_meeting is invalid. Received: "));
        }
        Object ids = MeetingItemBindingImpl.sViewsWithIds;
        Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 9, null, MeetingItemBindingImpl.sViewsWithIds);
        NormalTextView view1 = (NormalTextView) bindings[3];
        MediumTextView view2 = (MediumTextView) bindings[5];
        AppCompatImageView view3 = (AppCompatImageView) bindings[1];
        MediumTextView view4 = (MediumTextView) bindings[8];
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[6];
        LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[4];
        MediumTextView view5 = (MediumTextView) bindings[7];
        MediumTextView view6 = (MediumTextView) bindings[2];
        // Built from the view, a 0 and the component; slots 1 to 8 stay local.
        MeetingItemBindingImpl binding = new MeetingItemBindingImpl(view, 0, bindingComponent);
        binding.mDirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // custom_audio_player_layout maps 46 slots into PlayerBinding2, the largest mapping here,
      // covering indexes 0 to 45.
      case  LAYOUT_CUSTOMAUDIOPLAYERLAYOUT: {
        if (!"layout/custom_audio_player_layout_0".equals(tag)) {
          throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for custom_audio_player_layout is invalid. Received: "));
        }
        Object ids = PlayerBinding2.sViewsWithIds;
        // The count of 46 must stay one above the highest index read, 45 for the RecyclerView;
        // adding a view with an id to the layout shifts this count.
        Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 46, null, PlayerBinding2.sViewsWithIds);
        RecyclerView view1 = (RecyclerView) bindings[45];
        AppCompatImageView view2 = (AppCompatImageView) bindings[17];
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[21];
        AppCompatImageView view3 = (AppCompatImageView) bindings[40];
        AppCompatImageView view4 = (AppCompatImageView) bindings[37];
        AppCompatImageView view5 = (AppCompatImageView) bindings[36];
        LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[1];
        AppCompatImageView view6 = (AppCompatImageView) bindings[3];
        ConstraintLayout layout1 = (ConstraintLayout) bindings[4];
        ContentLoadingProgressBar bar = (ContentLoadingProgressBar) bindings[39];
        AppCompatTextView view7 = (AppCompatTextView) bindings[44];
        LinearLayoutCompat compat2 = (LinearLayoutCompat) bindings[9];
        LinearLayoutCompat compat3 = (LinearLayoutCompat) bindings[12];
        LinearLayoutCompat compat4 = (LinearLayoutCompat) bindings[31];
        RecyclerView view8 = (RecyclerView) bindings[29];
        AppCompatImageView view9 = (AppCompatImageView) bindings[19];
        FabButton button = (FabButton) bindings[18];
        AppCompatSpinner spinner = (AppCompatSpinner) bindings[25];
        DefaultTimeBar bar1 = (DefaultTimeBar) bindings[34];
        FrameLayout layout2 = (FrameLayout) bindings[28];
        AppCompatImageView view10 = (AppCompatImageView) bindings[41];
        AppCompatImageView view11 = (AppCompatImageView) bindings[35];
        LinearLayoutCompat compat5 = (LinearLayoutCompat) bindings[43];
        AppCompatImageView view12 = (AppCompatImageView) bindings[13];
        LinearLayoutCompat compat6 = (LinearLayoutCompat) bindings[23];
        AppCompatTextView view13 = (AppCompatTextView) bindings[30];
        AppCompatImageView view14 = (AppCompatImageView) bindings[2];
        NormalTextView view15 = (NormalTextView) bindings[7];
        AppCompatImageView view16 = (AppCompatImageView) bindings[5];
        MediumTextView view17 = (MediumTextView) bindings[6];
        BoldTextView view18 = (BoldTextView) bindings[22];
        AppCompatImageView view19 = (AppCompatImageView) bindings[38];
        AppCompatSpinner spinner1 = (AppCompatSpinner) bindings[24];
        View view20 = (View) bindings[26];
        MediumTextView view21 = (MediumTextView) bindings[27];
        NormalTextView view22 = (NormalTextView) bindings[8];
        AppCompatImageView view23 = (AppCompatImageView) bindings[20];
        AppCompatImageView view24 = (AppCompatImageView) bindings[42];
        LinearLayoutCompat compat7 = (LinearLayoutCompat) bindings[10];
        AppCompatTextView view25 = (AppCompatTextView) bindings[11];
        TextView view26 = (TextView) bindings[32];
        NormalTextView view27 = (NormalTextView) bindings[14];
        TextView view28 = (TextView) bindings[33];
        NormalTextView view29 = (NormalTextView) bindings[16];
        AppCompatImageView view30 = (AppCompatImageView) bindings[15];
        // Only slot 26, read as a plain View, is passed; the RelativeLayout root is cleared by
        // cast below.
        PlayerBinding2 binding = new PlayerBinding2(bindingComponent, view, view20);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // custom_carousel_player_layout maps 6 slots into PlayerControlsBinding.
      case  LAYOUT_CUSTOMCAROUSELPLAYERLAYOUT: {
        if (!"layout/custom_carousel_player_layout_0".equals(tag)) {
          throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for custom_carousel_player_layout is invalid. Received: "));
        }
        Object ids = PlayerControlsBinding.sViewsWithIds;
        Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 6, null, PlayerControlsBinding.sViewsWithIds);
        AppCompatImageView view1 = (AppCompatImageView) bindings[1];
        AppCompatImageView view2 = (AppCompatImageView) bindings[2];
        AppCompatImageView view3 = (AppCompatImageView) bindings[4];
        ProgressBar bar = (ProgressBar) bindings[3];
        AppCompatImageView view4 = (AppCompatImageView) bindings[5];
        RelativeLayout layout1 = (RelativeLayout) bindings[0];
        // Only the RelativeLayout root from slot 0 is passed.
        PlayerControlsBinding binding = new PlayerControlsBinding(bindingComponent, view, layout1);
        binding.mDirtyFlags = -1L;
        binding.getRoot().setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // custom_player_layout maps 23 slots into PlayerControllerBinding; slot 11 is a
      // DefaultTimeBar and slot 16 a SeekBar.
      case  LAYOUT_CUSTOMPLAYERLAYOUT: {
        if (!"layout/custom_player_layout_0".equals(tag)) {
          throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for custom_player_layout is invalid. Received: "));
        }
        Object ids = PlayerControllerBinding.sViewsWithIds;
        Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 23, null, PlayerControllerBinding.sViewsWithIds);
        AppCompatImageView view1 = (AppCompatImageView) bindings[17];
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[1];
        AppCompatImageView view2 = (AppCompatImageView) bindings[2];
        AppCompatImageView view3 = (AppCompatImageView) bindings[18];
        AppCompatImageView view4 = (AppCompatImageView) bindings[22];
        AppCompatImageView view5 = (AppCompatImageView) bindings[13];
        AppCompatImageView view6 = (AppCompatImageView) bindings[21];
        AppCompatImageView view7 = (AppCompatImageView) bindings[5];
        AppCompatImageView view8 = (AppCompatImageView) bindings[12];
        AppCompatImageView view9 = (AppCompatImageView) bindings[19];
        LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[8];
        DefaultTimeBar bar = (DefaultTimeBar) bindings[11];
        SeekBar bar1 = (SeekBar) bindings[16];
        AppCompatImageView view10 = (AppCompatImageView) bindings[7];
        AppCompatImageView view11 = (AppCompatImageView) bindings[4];
        AppCompatImageView view12 = (AppCompatImageView) bindings[14];
        NormalTextView view13 = (NormalTextView) bindings[3];
        AppCompatImageView view14 = (AppCompatImageView) bindings[6];
        AppCompatImageView view15 = (AppCompatImageView) bindings[20];
        AppCompatTextView view16 = (AppCompatTextView) bindings[9];
        AppCompatTextView view17 = (AppCompatTextView) bindings[10];
        AppCompatImageView view18 = (AppCompatImageView) bindings[15];
        ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
        // Only the ConstraintLayout root from slot 0 is passed.
        PlayerControllerBinding binding = new PlayerControllerBinding(bindingComponent, view, layout1);
        binding.mDirtyFlags = -1L;
        binding.getRoot().setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // The landscape tag is tested first and yields WebBarBindingImpl; both variants map 3 slots
      // of the same types, but the classes differ.
      case  LAYOUT_CUSTOMPLAYERWEBCASTLAYOUT: {
        if ("layout-land/custom_player_webcast_layout_0".equals(tag)) {
          Object ids = WebBarBindingImpl.sViewsWithIds;
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 3, null, WebBarBindingImpl.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) bindings[1];
          AppCompatToggleButton button = (AppCompatToggleButton) bindings[2];
          ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
          // Only the ConstraintLayout root is passed; the image view and toggle button in slots 1
          // and 2 stay local.
          WebBarBindingImpl binding = new WebBarBindingImpl(bindingComponent, view, layout1);
          binding.mDirtyFlags = -1L;
          binding.getRoot().setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        // Only the default tag is left to accept; anything else throws.
        if (!"layout/custom_player_webcast_layout_0".equals(tag)) {
          throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for custom_player_webcast_layout is invalid. Received: "));
        }
        Object ids = WebToggleBinding.sViewsWithIds;
        Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 3, null, WebToggleBinding.sViewsWithIds);
        AppCompatImageView view1 = (AppCompatImageView) bindings[1];
        AppCompatToggleButton button = (AppCompatToggleButton) bindings[2];
        ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
        // The default variant builds WebToggleBinding, again passing only the root from slot 0.
        WebToggleBinding binding = new WebToggleBinding(bindingComponent, view, layout1);
        binding.mDirtyFlags = -1L;
        binding.getRoot().setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // deactivate_confirm_dialog maps 5 slots into DeactivateDialogBindingImpl.
      case  LAYOUT_DEACTIVATECONFIRMDIALOG: {
        if (!"layout/deactivate_confirm_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for deactivate_confirm_dialog is invalid. Received: "));
        }
        Object ids = DeactivateDialogBindingImpl.sViewsWithIds;
        Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 5, null, DeactivateDialogBindingImpl.sViewsWithIds);
        AppCompatImageView view1 = (AppCompatImageView) bindings[1];
        MediumTextView view2 = (MediumTextView) bindings[2];
        MediumTextView view3 = (MediumTextView) bindings[4];
        MediumTextView view4 = (MediumTextView) bindings[3];
        // Passes slots 1, 4 and 3; the MediumTextView in slot 2 is not passed.
        DeactivateDialogBindingImpl binding = new DeactivateDialogBindingImpl(bindingComponent, view, view1, view3, view4);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // delete_confirm_dialog has the same slot shape and argument choice as
      // deactivate_confirm_dialog but builds DeleteConfirmBinding.
      case  LAYOUT_DELETECONFIRMDIALOG: {
        if (!"layout/delete_confirm_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for delete_confirm_dialog is invalid. Received: "));
        }
        Object ids = DeleteConfirmBinding.sViewsWithIds;
        Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 5, null, DeleteConfirmBinding.sViewsWithIds);
        AppCompatImageView view1 = (AppCompatImageView) bindings[1];
        MediumTextView view2 = (MediumTextView) bindings[2];
        MediumTextView view3 = (MediumTextView) bindings[4];
        MediumTextView view4 = (MediumTextView) bindings[3];
        DeleteConfirmBinding binding = new DeleteConfirmBinding(bindingComponent, view, view1, view3, view4);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // device_limit_dialog maps 7 slots into DeviceLimitBinding.
      case  LAYOUT_DEVICELIMITDIALOG: {
        if (!"layout/device_limit_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for device_limit_dialog is invalid. Received: "));
        }
        Object ids = DeviceLimitBinding.sViewsWithIds;
        Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 7, null, DeviceLimitBinding.sViewsWithIds);
        MediumTextView view1 = (MediumTextView) bindings[6];
        MediumTextView view2 = (MediumTextView) bindings[1];
        NormalTextView view3 = (NormalTextView) bindings[3];
        RecyclerView view4 = (RecyclerView) bindings[4];
        MediumTextView view5 = (MediumTextView) bindings[5];
        NormalTextView view6 = (NormalTextView) bindings[2];
        // Passes slots 6, 3, 4 and 5; the text views in slots 1 and 2 are not passed.
        DeviceLimitBinding binding = new DeviceLimitBinding(bindingComponent, view, view1, view3, view4, view5);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // download_limit_exceed maps 5 slots into DownloadLimitBinding.
      case  LAYOUT_DOWNLOADLIMITEXCEED: {
        if (!"layout/download_limit_exceed_0".equals(tag)) {
          throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for download_limit_exceed is invalid. Received: "));
        }
        Object ids = DownloadLimitBinding.sViewsWithIds;
        Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 5, null, DownloadLimitBinding.sViewsWithIds);
        MediumTextView view1 = (MediumTextView) bindings[4];
        AppCompatImageView view2 = (AppCompatImageView) bindings[1];
        MediumTextView view3 = (MediumTextView) bindings[2];
        MediumTextView view4 = (MediumTextView) bindings[3];
        // Passes slots 4 and 2 only; the image view in slot 1 and the MediumTextView in slot 3 are
        // not passed.
        DownloadLimitBinding binding = new DownloadLimitBinding(bindingComponent, view, view1, view3);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // favourite_fragment maps 7 slots into CategoryListBinding2, with a FrameLayout root.
      case  LAYOUT_FAVOURITEFRAGMENT: {
        if (!"layout/favourite_fragment_0".equals(tag)) {
          throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for favourite_fragment is invalid. Received: "));
        }
        Object ids = CategoryListBinding2.sViewsWithIds;
        Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 7, null, CategoryListBinding2.sViewsWithIds);
        RecyclerView view1 = (RecyclerView) bindings[1];
        FrameLayout layout1 = (FrameLayout) bindings[4];
        RecyclerView view2 = (RecyclerView) bindings[5];
        MediumTextView view3 = (MediumTextView) bindings[3];
        ProgressBar bar = (ProgressBar) bindings[6];
        AppCompatCheckBox box = (AppCompatCheckBox) bindings[2];
        // Passes slots 1, 5, 3, 6 and 2; the FrameLayout in slot 4 is not passed.
        CategoryListBinding2 binding = new CategoryListBinding2(bindingComponent, view, view1, view2, view3, bar, box);
        binding.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // feature_banner maps 6 slots into VideoCardBinding, with a PlayerView in slot 1.
      case  LAYOUT_FEATUREBANNER: {
        if (!"layout/feature_banner_0".equals(tag)) {
          throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for feature_banner is invalid. Received: "));
        }
        Object ids = VideoCardBinding.sViewsWithIds;
        Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 6, null, VideoCardBinding.sViewsWithIds);
        CardView view1 = (CardView) bindings[0];
        PlayerView view2 = (PlayerView) bindings[1];
        FrameLayout layout1 = (FrameLayout) bindings[2];
        AppCompatImageView view3 = (AppCompatImageView) bindings[4];
        AppCompatImageView view4 = (AppCompatImageView) bindings[5];
        AppCompatImageView view5 = (AppCompatImageView) bindings[3];
        // Only the CardView root from slot 0 is passed.
        VideoCardBinding binding = new VideoCardBinding(bindingComponent, view, view1);
        binding.mDirtyFlags = -1L;
        binding.getRoot().setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // fragment_account_management maps 5 slots with includes, so slot 1 is a
      // ToolbarActionBinding child.
      case  LAYOUT_FRAGMENTACCOUNTMANAGEMENT: {
        if (!"layout/fragment_account_management_0".equals(tag)) {
          throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for fragment_account_management is invalid. Received: "));
        }
        Object includes = AccountManagementBinding.sIncludes;
        Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 5, AccountManagementBinding.sIncludes, AccountManagementBinding.sViewsWithIds);
        FrameLayout layout1 = (FrameLayout) bindings[3];
        ToolbarActionBinding toolbar = (ToolbarActionBinding) bindings[1];
        TabLayout layout2 = (TabLayout) bindings[2];
        ViewPager2 pager = (ViewPager2) bindings[4];
        // Only the toolbar child from slot 1 is passed; the TabLayout and ViewPager2 in slots 2
        // and 4 are not.
        AccountManagementBinding binding = new AccountManagementBinding(bindingComponent, view, toolbar);
        binding.mDirtyFlags = -1L;
        // The child is read back from toolbarLayout and linked only when not null, before the
        // LinearLayoutCompat root's marker is cleared.
        ViewDataBinding included = binding.toolbarLayout;
        if (included != null) {
          androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, included);
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // fragment_active_subscription maps 5 slots with includes; slot 1 is again a
      // ToolbarActionBinding child.
      case  LAYOUT_FRAGMENTACTIVESUBSCRIPTION: {
        if (!"layout/fragment_active_subscription_0".equals(tag)) {
          throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for fragment_active_subscription is invalid. Received: "));
        }
        Object includes = TransactionHistoryBindingImpl.sIncludes;
        Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 5, TransactionHistoryBindingImpl.sIncludes, TransactionHistoryBindingImpl.sViewsWithIds);
        NormalTextView view1 = (NormalTextView) bindings[4];
        ToolbarActionBinding toolbar = (ToolbarActionBinding) bindings[1];
        TabLayout layout1 = (TabLayout) bindings[2];
        ViewPager2 pager = (ViewPager2) bindings[3];
        // Passes slots 4, 1, 2 and 3, so every non-root slot reaches the binding.
        TransactionHistoryBindingImpl binding = new TransactionHistoryBindingImpl(bindingComponent, view, view1, toolbar, layout1, pager);
        binding.mDirtyFlags = -1L;
        // The contained child is read from transactionHistoryButton, not from the local toolbar,
        // and is linked only when not null.
        ViewDataBinding included = binding.transactionHistoryButton;
        if (included != null) {
          androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, included);
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // fragment_add_to_play_list: 5 slots. Slot 1 holds an included AddPlaylistSearchBinding,
      // which is wired through the addPlaylistSearch field.
      case  LAYOUT_FRAGMENTADDTOPLAYLIST: {
        // A wrong tag throws before any includes are mapped.
        if (!"layout/fragment_add_to_play_list_0".equals(tag)) {
          throw new IllegalArgumentException(ListFormatter.concat(tag, "The tag for fragment_add_to_play_list is invalid. Received: "));
        }
        Object includes = PlaylistSearchBinding.sIncludes;
        Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 5, PlaylistSearchBinding.sIncludes, PlaylistSearchBinding.sViewsWithIds);
        RecyclerView view1 = (RecyclerView) bindings[4];
        AddPlaylistSearchBinding searchBinding = (AddPlaylistSearchBinding) bindings[1];
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[3];
        ProgressBar bar = (ProgressBar) bindings[2];
        // Passes slots 4, 1 and 2; the LinearLayoutCompat in slot 3 is not passed.
        PlaylistSearchBinding binding = new PlaylistSearchBinding(bindingComponent, view, view1, searchBinding, bar);
        binding.mDirtyFlags = -1L;
        // Linked only when not null, and before the ConstraintLayout root's marker is cleared.
        ViewDataBinding included = binding.addPlaylistSearch;
        if (included != null) {
          androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, included);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // Every id from 1 to 50 has a case above, so null comes back only when a caller passes some
      // other id straight to this public method.
      default:
        return null;
    }
  }

  /**
   * Returns a new two-element list on each call: the library's base adapters mapper first, then a
   * second mapper from another package. The initial capacity of 2 matches the two adds.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new us.zoom.videomeetings.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up a variable index in InnerBrLookup; SparseArray.get returns null for an index with no
   * entry, so any value outside 0 to 2 gives null.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reverse of the tag check: turns a marker string back into its R.layout id, with 0 meaning
   * unknown.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is mapped to 0 here instead of being unboxed and throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps each tag string, landscape variants included, to its layout resource id for getLayoutId.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * The capacity of 104 is 102 layouts plus the two extra landscape tags for activity_login and
     * custom_player_webcast_layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(104);

    static {
      sKeys.put("layout/activity_audio_details_0", R.layout.activity_audio_details);
      sKeys.put("layout/activity_book_details_0", R.layout.activity_book_details);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_ebook_details_0", R.layout.activity_ebook_details);
      // Both activity_login tags map to the same resource id, so getLayoutId cannot tell the two
      // orientations apart; only getDataBinderInternal does, by the tag.
      sKeys.put("layout-land/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_ebook_0", R.layout.activity_main_ebook);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_see_all_chapter_0", R.layout.activity_see_all_chapter);
      sKeys.put("layout/activity_video_details_0", R.layout.activity_video_details);
      sKeys.put("layout/adapter_category_0", R.layout.adapter_category);
      sKeys.put("layout/adapter_device_limit_0", R.layout.adapter_device_limit);
      sKeys.put("layout/adapter_download_0", R.layout.adapter_download);
      sKeys.put("layout/adapter_ebook_download_0", R.layout.adapter_ebook_download);
      sKeys.put("layout/adapter_search_category_0", R.layout.adapter_search_category);
      sKeys.put("layout/adapter_season_0", R.layout.adapter_season);
      sKeys.put("layout/adapter_settings_0", R.layout.adapter_settings);
      sKeys.put("layout/adapter_singer_layout_0", R.layout.adapter_singer_layout);
      sKeys.put("layout/add_playlist_list_item_0", R.layout.add_playlist_list_item);
      sKeys.put("layout/aler_dialog_rename_playlist_0", R.layout.aler_dialog_rename_playlist);
      sKeys.put("layout/alert_audio_download__dialog_0", R.layout.alert_audio_download__dialog);
      sKeys.put("layout/alert_clear_watching_dialog_0", R.layout.alert_clear_watching_dialog);
      sKeys.put("layout/alert_content_not_found_0", R.layout.alert_content_not_found);
      sKeys.put("layout/alert_dialog_playlist_0", R.layout.alert_dialog_playlist);
      sKeys.put("layout/alert_download_dialog_0", R.layout.alert_download_dialog);
      sKeys.put("layout/alert_email_dialog_0", R.layout.alert_email_dialog);
      sKeys.put("layout/alert_email_mobile_verified_0", R.layout.alert_email_mobile_verified);
      sKeys.put("layout/alert_force_update_dialog_0", R.layout.alert_force_update_dialog);
      sKeys.put("layout/alert_internet_0", R.layout.alert_internet);
      sKeys.put("layout/alert_otp_dialog_0", R.layout.alert_otp_dialog);
      sKeys.put("layout/alert_register_dialog_0", R.layout.alert_register_dialog);
      sKeys.put("layout/alert_switch_coupon_0", R.layout.alert_switch_coupon);
      sKeys.put("layout/alert_webcast_video_layout_0", R.layout.alert_webcast_video_layout);
      sKeys.put("layout/already_deactivated_dialog_0", R.layout.already_deactivated_dialog);
      sKeys.put("layout/already_deleted_dialog_0", R.layout.already_deleted_dialog);
      sKeys.put("layout/audio_player_fragment_0", R.layout.audio_player_fragment);
      sKeys.put("layout/audio_player_layout_0", R.layout.audio_player_layout);
      sKeys.put("layout/card_zoom_meeting_0", R.layout.card_zoom_meeting);
      sKeys.put("layout/custom_audio_player_layout_0", R.layout.custom_audio_player_layout);
      sKeys.put("layout/custom_carousel_player_layout_0", R.layout.custom_carousel_player_layout);
      sKeys.put("layout/custom_player_layout_0", R.layout.custom_player_layout);
      // The webcast player's two tags likewise share one resource id.
      sKeys.put("layout-land/custom_player_webcast_layout_0", R.layout.custom_player_webcast_layout);
      sKeys.put("layout/custom_player_webcast_layout_0", R.layout.custom_player_webcast_layout);
      sKeys.put("layout/deactivate_confirm_dialog_0", R.layout.deactivate_confirm_dialog);
      sKeys.put("layout/delete_confirm_dialog_0", R.layout.delete_confirm_dialog);
      sKeys.put("layout/device_limit_dialog_0", R.layout.device_limit_dialog);
      sKeys.put("layout/download_limit_exceed_0", R.layout.download_limit_exceed);
      sKeys.put("layout/favourite_fragment_0", R.layout.favourite_fragment);
      sKeys.put("layout/feature_banner_0", R.layout.feature_banner);
      sKeys.put("layout/fragment_account_management_0", R.layout.fragment_account_management);
      sKeys.put("layout/fragment_active_subscription_0", R.layout.fragment_active_subscription);
      sKeys.put("layout/fragment_add_to_play_list_0", R.layout.fragment_add_to_play_list);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_coupon_code_0", R.layout.fragment_coupon_code);
      sKeys.put("layout/fragment_download_0", R.layout.fragment_download);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_music_0", R.layout.fragment_music);
      sKeys.put("layout/fragment_my_list_0", R.layout.fragment_my_list);
      sKeys.put("layout/fragment_refer_friend_0", R.layout.fragment_refer_friend);
      sKeys.put("layout/fragment_subscription_0", R.layout.fragment_subscription);
      sKeys.put("layout/fragment_view_all_0", R.layout.fragment_view_all);
      sKeys.put("layout/full_screen_player_0", R.layout.full_screen_player);
      sKeys.put("layout/home_adapter_cricle_layout_0", R.layout.home_adapter_cricle_layout);
      sKeys.put("layout/home_adapter_default_0", R.layout.home_adapter_default);
      sKeys.put("layout/home_adapter_feature_banner_0", R.layout.home_adapter_feature_banner);
      sKeys.put("layout/home_parents_adapter_0", R.layout.home_parents_adapter);
      sKeys.put("layout/home_search_row_0", R.layout.home_search_row);
      sKeys.put("layout/layout_cc_setting_0", R.layout.layout_cc_setting);
      sKeys.put("layout/layout_circle_1x1_0", R.layout.layout_circle_1x1);
      sKeys.put("layout/layout_horizontal_16x9_0", R.layout.layout_horizontal_16x9);
      sKeys.put("layout/layout_horizontal_card_0", R.layout.layout_horizontal_card);
      sKeys.put("layout/layout_search_toolbar_0", R.layout.layout_search_toolbar);
      sKeys.put("layout/layout_season_selector_0", R.layout.layout_season_selector);
      sKeys.put("layout/layout_settings_0", R.layout.layout_settings);
      sKeys.put("layout/layout_speed_setting_0", R.layout.layout_speed_setting);
      sKeys.put("layout/layout_sqare_1x1_0", R.layout.layout_sqare_1x1);
      sKeys.put("layout/layout_square_card_0", R.layout.layout_square_card);
      sKeys.put("layout/layout_subscribe_now_0", R.layout.layout_subscribe_now);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/layout_toolbar_home_0", R.layout.layout_toolbar_home);
      sKeys.put("layout/layout_vertical_9x16_0", R.layout.layout_vertical_9x16);
      sKeys.put("layout/list_item_circle_0", R.layout.list_item_circle);
      sKeys.put("layout/loading_item_0", R.layout.loading_item);
      sKeys.put("layout/login_social_item_0", R.layout.login_social_item);
      sKeys.put("layout/menu_option_layout_0", R.layout.menu_option_layout);
      sKeys.put("layout/music_playlist_layout_0", R.layout.music_playlist_layout);
      sKeys.put("layout/my_list_playlist_layout_0", R.layout.my_list_playlist_layout);
      sKeys.put("layout/need_help_dialog_0", R.layout.need_help_dialog);
      sKeys.put("layout/package_allowed_popup_0", R.layout.package_allowed_popup);
      sKeys.put("layout/playlist_fragment_0", R.layout.playlist_fragment);
      sKeys.put("layout/playlist_row_0", R.layout.playlist_row);
      sKeys.put("layout/progress_dialog_0", R.layout.progress_dialog);
      sKeys.put("layout/rental_fragment_0", R.layout.rental_fragment);
      sKeys.put("layout/slider_item_0", R.layout.slider_item);
      sKeys.put("layout/spinner_drop_down_0", R.layout.spinner_drop_down);
      sKeys.put("layout/subcription_main_fragment_0", R.layout.subcription_main_fragment);
      sKeys.put("layout/subscribe_now_popup_0", R.layout.subscribe_now_popup);
      sKeys.put("layout/subscription_activity_0", R.layout.subscription_activity);
      sKeys.put("layout/subscripton_plan_item_0", R.layout.subscripton_plan_item);
      sKeys.put("layout/user_playlist_dialog_0", R.layout.user_playlist_dialog);
      sKeys.put("layout/user_playlist_layout_0", R.layout.user_playlist_layout);
      sKeys.put("layout/user_restriction_layout_0", R.layout.user_restriction_layout);
      sKeys.put("layout/view_all_layout_0", R.layout.view_all_layout);
      sKeys.put("layout/webcast_list_layout_0", R.layout.webcast_list_layout);
    }
  }

  /**
   * Names for binding variable indexes, used by convertBrIdToString; the capacity of 3 matches the
   * three puts.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Index 0 is "_all"; indexes 1 and 2 are the two named variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "ebook");
    }
  }
}
