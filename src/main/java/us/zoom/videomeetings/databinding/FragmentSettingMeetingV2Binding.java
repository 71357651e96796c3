/*
 * Binds the views of the R.layout.fragment_setting_meeting_v2 layout to typed public fields, so a
 * screen can reach each child without doing its own lookups. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or call bind directly on a view
 * tree they already hold. bind looks up each child id in a fixed order inside a labeled block. The
 * private constructor receives the results only after every lookup has succeeded, so an instance
 * never exists with a null child field. When a lookup fails, the block is left early and a
 * NullPointerException names the missing id; the root itself must be a ZMPrismLinearLayout,
 * because getRoot exposes it with that type.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.belrozo.videobox.view.RoundedPrismLinearLayout;
import com.belrozo.videobox.view.RoundedPrismListLinearLayout;

import us.zoom.prism.banner.ZMPrismBannerView;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.layout.ZMPrismScrollView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;

/**
 * Holds one reference for each child that bind requires, plus the root. All references are fixed
 * at construction and the class keeps no other state, so it neither tracks nor refreshes views
 * after bind returns.
 */
public final class FragmentSettingMeetingV2Binding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, kept private so callers reach it only through getRoot.
   * bind casts the view passed in to this type after the child lookups succeed, so a root of any
   * other type fails with ClassCastException before the constructor runs.
   */
  private final ZMPrismLinearLayout rootView;

  /**
   * Found by R.id.bannerBluetoothPermission below the root. Like every public child field here, it
   * is non-null once bind returns, because bind calls the constructor only after this view's null
   * check has passed.
   */
  public final ZMPrismBannerView bannerBluetoothPermission;

  /**
   * Start of the ZMCheckedTextView fields, seventeen in all down to chkTurnOnVideoWithoutPreview.
   * Each field name equals the R.id name that bind uses for the lookup and, on failure, for the
   * error message.
   */
  public final ZMCheckedTextView chkAlwaysShowCaptions;

  public final ZMCheckedTextView chkAnimatedReaction;

  public final ZMCheckedTextView chkAutoDetectZR;

  public final ZMCheckedTextView chkAutoMuteMic;

  public final ZMCheckedTextView chkAutoStartMyNotes;

  public final ZMCheckedTextView chkDriveMode;

  public final ZMCheckedTextView chkEnableAskLeave;

  public final ZMCheckedTextView chkMeetingControl;

  public final ZMCheckedTextView chkMeetingReminderAutoCallMe;

  public final ZMCheckedTextView chkMuteAudioTone;

  public final ZMCheckedTextView chkNotOpenCamera;

  public final ZMCheckedTextView chkShowJoinLeaveTip;

  public final ZMCheckedTextView chkShowNoVideo;

  public final ZMCheckedTextView chkShowPairRoomIcon;

  public final ZMCheckedTextView chkShowTimer;

  public final ZMCheckedTextView chkTurnOnAutoCopyMeetingLink;

  public final ZMCheckedTextView chkTurnOnVideoWithoutPreview;

  /**
   * imgAlwaysShow and imgOnlyNearby are bound like the rest. This class sets no image or
   * visibility on them, so that is left to whoever holds the binding.
   */
  public final ZMPrismImageView imgAlwaysShow;

  public final ZMPrismImageView imgOnlyNearby;

  /**
   * The RoundedPrismLinearLayout fields from here through optionTurnOnVideoWithoutPreview are
   * looked up in bind in declaration order. That order decides which id is reported when several
   * views are absent.
   */
  public final RoundedPrismLinearLayout optionAlwaysShowCaptions;

  public final RoundedPrismLinearLayout optionAnimatedReaction;

  /**
   * Differs from its resource id: bind finds it by R.id.optionAnimatedReaction_layout, so a search
   * for this field name in the layout file will not match. The error text would show the
   * underscored id.
   */
  public final RoundedPrismLinearLayout optionAnimatedReactionLayout;

  public final RoundedPrismLinearLayout optionAutoConnectAudio;

  public final RoundedPrismLinearLayout optionAutoMuteMic;

  public final RoundedPrismLinearLayout optionAutoStartMyNotesMe;

  public final RoundedPrismLinearLayout optionDeviceConnectionBehavior;

  public final RoundedPrismLinearLayout optionDriveMode;

  public final RoundedPrismLinearLayout optionEnableAskLeaving;

  public final RoundedPrismLinearLayout optionEnableAutoDetectZR;

  public final RoundedPrismLinearLayout optionEnableMuteAudioTone;

  public final RoundedPrismLinearLayout optionMeetingControls;

  public final RoundedPrismLinearLayout optionMeetingReminderAutoCallMe;

  public final RoundedPrismLinearLayout optionNotOpenCamera;

  public final RoundedPrismLinearLayout optionReactionSkinTone;

  public final RoundedPrismLinearLayout optionShowJoinLeaveTip;

  public final RoundedPrismLinearLayout optionShowNoVideo;

  public final RoundedPrismLinearLayout optionShowPairRoomIcon;

  public final RoundedPrismLinearLayout optionShowTimer;

  public final RoundedPrismLinearLayout optionTurnOnAutoCopyMeetingLink;

  public final RoundedPrismLinearLayout optionTurnOnVideoWithoutPreview;

  /**
   * panelAlwaysShow and panelOnlyNearby are plain ZMPrismLinearLayout containers, the same type as
   * the root rather than the rounded type of the option rows. The cast in bind would fail if the
   * layout declared them as another view class.
   */
  public final ZMPrismLinearLayout panelAlwaysShow;

  public final ZMPrismLinearLayout panelOnlyNearby;

  /**
   * Declared as ZMPrismScrollView, so the layout must use that class or a subclass for
   * panelOptions; bind casts the found view without checking its type first.
   */
  public final ZMPrismScrollView panelOptions;

  /**
   * The only RoundedPrismListLinearLayout in the binding. Its type differs from the neighbouring
   * option rows and must match the layout's element for the cast in bind to succeed.
   */
  public final RoundedPrismListLinearLayout panelShowPairRoomIconOptions;

  public final ZMPrismDefaultTopBar panelTitleBar;

  public final RoundedPrismLinearLayout panelZoomRoom;

  /**
   * Name kept exactly as the R.id entry settingsLatout. Renaming only the field would not change
   * the lookup, which goes through R.id.settingsLatout.
   */
  public final RoundedPrismLinearLayout settingsLatout;

  /**
   * Last group: three ZMPrismTextView fields that are looked up at the end of bind, so one of them
   * is reported missing only when every earlier view was found.
   */
  public final ZMPrismTextView txtAutoConnectAudioSelection;

  public final ZMPrismTextView txtShowPairRoomIcon;

  public final ZMPrismTextView txtZoomRoom;

  /**
   * Private so that bind is the only way to get an instance. It assigns parameters to fields one
   * to one and performs no checks of its own, relying on bind having rejected nulls. Parameter
   * order must match the argument order at the call in bind: many neighbouring parameters share a
   * type, so a swap would compile silently and bind the wrong view to a field.
   */
  private FragmentSettingMeetingV2Binding(ZMPrismLinearLayout rootView,
      ZMPrismBannerView bannerBluetoothPermission,
      ZMCheckedTextView chkAlwaysShowCaptions,
      ZMCheckedTextView chkAnimatedReaction, ZMCheckedTextView chkAutoDetectZR,
      ZMCheckedTextView chkAutoMuteMic, ZMCheckedTextView chkAutoStartMyNotes,
      ZMCheckedTextView chkDriveMode, ZMCheckedTextView chkEnableAskLeave,
      ZMCheckedTextView chkMeetingControl,
      ZMCheckedTextView chkMeetingReminderAutoCallMe,
      ZMCheckedTextView chkMuteAudioTone, ZMCheckedTextView chkNotOpenCamera,
      ZMCheckedTextView chkShowJoinLeaveTip, ZMCheckedTextView chkShowNoVideo,
      ZMCheckedTextView chkShowPairRoomIcon, ZMCheckedTextView chkShowTimer,
      ZMCheckedTextView chkTurnOnAutoCopyMeetingLink,
      ZMCheckedTextView chkTurnOnVideoWithoutPreview,
      ZMPrismImageView imgAlwaysShow, ZMPrismImageView imgOnlyNearby,
      RoundedPrismLinearLayout optionAlwaysShowCaptions,
      RoundedPrismLinearLayout optionAnimatedReaction,
      RoundedPrismLinearLayout optionAnimatedReactionLayout,
      RoundedPrismLinearLayout optionAutoConnectAudio,
      RoundedPrismLinearLayout optionAutoMuteMic,
      RoundedPrismLinearLayout optionAutoStartMyNotesMe,
      RoundedPrismLinearLayout optionDeviceConnectionBehavior,
      RoundedPrismLinearLayout optionDriveMode,
      RoundedPrismLinearLayout optionEnableAskLeaving,
      RoundedPrismLinearLayout optionEnableAutoDetectZR,
      RoundedPrismLinearLayout optionEnableMuteAudioTone,
      RoundedPrismLinearLayout optionMeetingControls,
      RoundedPrismLinearLayout optionMeetingReminderAutoCallMe,
      RoundedPrismLinearLayout optionNotOpenCamera,
      RoundedPrismLinearLayout optionReactionSkinTone,
      RoundedPrismLinearLayout optionShowJoinLeaveTip,
      RoundedPrismLinearLayout optionShowNoVideo,
      RoundedPrismLinearLayout optionShowPairRoomIcon,
      RoundedPrismLinearLayout optionShowTimer,
      RoundedPrismLinearLayout optionTurnOnAutoCopyMeetingLink,
      RoundedPrismLinearLayout optionTurnOnVideoWithoutPreview,
      ZMPrismLinearLayout panelAlwaysShow, ZMPrismLinearLayout panelOnlyNearby,
      ZMPrismScrollView panelOptions,
      RoundedPrismListLinearLayout panelShowPairRoomIconOptions,
      ZMPrismDefaultTopBar panelTitleBar,
      RoundedPrismLinearLayout panelZoomRoom,
      RoundedPrismLinearLayout settingsLatout,
      ZMPrismTextView txtAutoConnectAudioSelection,
      ZMPrismTextView txtShowPairRoomIcon, ZMPrismTextView txtZoomRoom) {
    // Each assignment copies a reference, not the view, so the binding and the view tree share the
    // same objects and changes made through a field show on screen.
    this.rootView = rootView;
    this.bannerBluetoothPermission = bannerBluetoothPermission;
    this.chkAlwaysShowCaptions = chkAlwaysShowCaptions;
    this.chkAnimatedReaction = chkAnimatedReaction;
    this.chkAutoDetectZR = chkAutoDetectZR;
    this.chkAutoMuteMic = chkAutoMuteMic;
    this.chkAutoStartMyNotes = chkAutoStartMyNotes;
    this.chkDriveMode = chkDriveMode;
    this.chkEnableAskLeave = chkEnableAskLeave;
    this.chkMeetingControl = chkMeetingControl;
    this.chkMeetingReminderAutoCallMe = chkMeetingReminderAutoCallMe;
    this.chkMuteAudioTone = chkMuteAudioTone;
    this.chkNotOpenCamera = chkNotOpenCamera;
    this.chkShowJoinLeaveTip = chkShowJoinLeaveTip;
    this.chkShowNoVideo = chkShowNoVideo;
    this.chkShowPairRoomIcon = chkShowPairRoomIcon;
    this.chkShowTimer = chkShowTimer;
    this.chkTurnOnAutoCopyMeetingLink = chkTurnOnAutoCopyMeetingLink;
    this.chkTurnOnVideoWithoutPreview = chkTurnOnVideoWithoutPreview;
    this.imgAlwaysShow = imgAlwaysShow;
    this.imgOnlyNearby = imgOnlyNearby;
    this.optionAlwaysShowCaptions = optionAlwaysShowCaptions;
    this.optionAnimatedReaction = optionAnimatedReaction;
    this.optionAnimatedReactionLayout = optionAnimatedReactionLayout;
    this.optionAutoConnectAudio = optionAutoConnectAudio;
    this.optionAutoMuteMic = optionAutoMuteMic;
    this.optionAutoStartMyNotesMe = optionAutoStartMyNotesMe;
    this.optionDeviceConnectionBehavior = optionDeviceConnectionBehavior;
    this.optionDriveMode = optionDriveMode;
    this.optionEnableAskLeaving = optionEnableAskLeaving;
    this.optionEnableAutoDetectZR = optionEnableAutoDetectZR;
    this.optionEnableMuteAudioTone = optionEnableMuteAudioTone;
    this.optionMeetingControls = optionMeetingControls;
    this.optionMeetingReminderAutoCallMe = optionMeetingReminderAutoCallMe;
    this.optionNotOpenCamera = optionNotOpenCamera;
    this.optionReactionSkinTone = optionReactionSkinTone;
    this.optionShowJoinLeaveTip = optionShowJoinLeaveTip;
    this.optionShowNoVideo = optionShowNoVideo;
    this.optionShowPairRoomIcon = optionShowPairRoomIcon;
    this.optionShowTimer = optionShowTimer;
    this.optionTurnOnAutoCopyMeetingLink = optionTurnOnAutoCopyMeetingLink;
    this.optionTurnOnVideoWithoutPreview = optionTurnOnVideoWithoutPreview;
    this.panelAlwaysShow = panelAlwaysShow;
    this.panelOnlyNearby = panelOnlyNearby;
    this.panelOptions = panelOptions;
    this.panelShowPairRoomIconOptions = panelShowPairRoomIconOptions;
    this.panelTitleBar = panelTitleBar;
    this.panelZoomRoom = panelZoomRoom;
    this.settingsLatout = settingsLatout;
    this.txtAutoConnectAudioSelection = txtAutoConnectAudioSelection;
    this.txtShowPairRoomIcon = txtShowPairRoomIcon;
    this.txtZoomRoom = txtZoomRoom;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers get the ZMPrismLinearLayout
   * without a cast. It returns the same object that bind received.
   */
  @Override
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, LayoutInflater cannot resolve the
   * root's layout_ attributes against a container, so the caller must attach the root itself with
   * suitable layout params.
   */
  public static FragmentSettingMeetingV2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSettingMeetingV2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks for attachment. parent
    // is still passed so that the root's layout params are generated from it, and adding happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_setting_meeting_v2, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly. With
    // inflate(inflater) this branch is never taken.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, for example one a fragment has already
   * inflated. rootView must be a ZMPrismLinearLayout and must contain every required id below it.
   */
  public static FragmentSettingMeetingV2Binding bind(View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Labeled block: break missingId skips the remaining lookups and the return, and lands on the
    // error code after the block. The label and the String missingId declared later live in
    // different Java namespaces, so they do not clash.
    missingId: {
      id = R.id.bannerBluetoothPermission;
      // ViewBindings.findChildViewById searches rootView's children for the id. The result is cast
      // without a type check, so a view of another class under this id throws ClassCastException
      // instead of being reported as missing.
      ZMPrismBannerView bannerBluetoothPermission = (ZMPrismBannerView) ViewBindings.findChildViewById(rootView, id);
      if (bannerBluetoothPermission == null) {
        break missingId;
      }

      id = R.id.chkAlwaysShowCaptions;
      ZMCheckedTextView chkAlwaysShowCaptions = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkAlwaysShowCaptions == null) {
        break missingId;
      }

      id = R.id.chkAnimatedReaction;
      ZMCheckedTextView chkAnimatedReaction = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkAnimatedReaction == null) {
        break missingId;
      }

      id = R.id.chkAutoDetectZR;
      ZMCheckedTextView chkAutoDetectZR = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkAutoDetectZR == null) {
        break missingId;
      }

      id = R.id.chkAutoMuteMic;
      ZMCheckedTextView chkAutoMuteMic = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkAutoMuteMic == null) {
        break missingId;
      }

      id = R.id.chkAutoStartMyNotes;
      ZMCheckedTextView chkAutoStartMyNotes = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkAutoStartMyNotes == null) {
        break missingId;
      }

      id = R.id.chkDriveMode;
      ZMCheckedTextView chkDriveMode = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkDriveMode == null) {
        break missingId;
      }

      id = R.id.chkEnableAskLeave;
      ZMCheckedTextView chkEnableAskLeave = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkEnableAskLeave == null) {
        break missingId;
      }

      id = R.id.chkMeetingControl;
      ZMCheckedTextView chkMeetingControl = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkMeetingControl == null) {
        break missingId;
      }

      id = R.id.chkMeetingReminderAutoCallMe;
      ZMCheckedTextView chkMeetingReminderAutoCallMe = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkMeetingReminderAutoCallMe == null) {
        break missingId;
      }

      id = R.id.chkMuteAudioTone;
      ZMCheckedTextView chkMuteAudioTone = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkMuteAudioTone == null) {
        break missingId;
      }

      id = R.id.chkNotOpenCamera;
      ZMCheckedTextView chkNotOpenCamera = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkNotOpenCamera == null) {
        break missingId;
      }

      id = R.id.chkShowJoinLeaveTip;
      ZMCheckedTextView chkShowJoinLeaveTip = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkShowJoinLeaveTip == null) {
        break missingId;
      }

      id = R.id.chkShowNoVideo;
      ZMCheckedTextView chkShowNoVideo = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkShowNoVideo == null) {
        break missingId;
      }

      id = R.id.chkShowPairRoomIcon;
      ZMCheckedTextView chkShowPairRoomIcon = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkShowPairRoomIcon == null) {
        break missingId;
      }

      id = R.id.chkShowTimer;
      ZMCheckedTextView chkShowTimer = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkShowTimer == null) {
        break missingId;
      }

      id = R.id.chkTurnOnAutoCopyMeetingLink;
      ZMCheckedTextView chkTurnOnAutoCopyMeetingLink = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkTurnOnAutoCopyMeetingLink == null) {
        break missingId;
      }

      id = R.id.chkTurnOnVideoWithoutPreview;
      ZMCheckedTextView chkTurnOnVideoWithoutPreview = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkTurnOnVideoWithoutPreview == null) {
        break missingId;
      }

      id = R.id.imgAlwaysShow;
      ZMPrismImageView imgAlwaysShow = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAlwaysShow == null) {
        break missingId;
      }

      id = R.id.imgOnlyNearby;
      ZMPrismImageView imgOnlyNearby = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgOnlyNearby == null) {
        break missingId;
      }

      id = R.id.optionAlwaysShowCaptions;
      RoundedPrismLinearLayout optionAlwaysShowCaptions = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionAlwaysShowCaptions == null) {
        break missingId;
      }

      id = R.id.optionAnimatedReaction;
      RoundedPrismLinearLayout optionAnimatedReaction = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionAnimatedReaction == null) {
        break missingId;
      }

      id = R.id.optionAnimatedReaction_layout;
      // The local keeps the resource's underscored name and is passed into the constructor
      // parameter optionAnimatedReactionLayout.
      RoundedPrismLinearLayout optionAnimatedReaction_layout = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionAnimatedReaction_layout == null) {
        break missingId;
      }

      id = R.id.optionAutoConnectAudio;
      RoundedPrismLinearLayout optionAutoConnectAudio = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionAutoConnectAudio == null) {
        break missingId;
      }

      id = R.id.optionAutoMuteMic;
      RoundedPrismLinearLayout optionAutoMuteMic = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionAutoMuteMic == null) {
        break missingId;
      }

      id = R.id.optionAutoStartMyNotesMe;
      RoundedPrismLinearLayout optionAutoStartMyNotesMe = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionAutoStartMyNotesMe == null) {
        break missingId;
      }

      id = R.id.optionDeviceConnectionBehavior;
      RoundedPrismLinearLayout optionDeviceConnectionBehavior = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionDeviceConnectionBehavior == null) {
        break missingId;
      }

      id = R.id.optionDriveMode;
      RoundedPrismLinearLayout optionDriveMode = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionDriveMode == null) {
        break missingId;
      }

      id = R.id.optionEnableAskLeaving;
      RoundedPrismLinearLayout optionEnableAskLeaving = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionEnableAskLeaving == null) {
        break missingId;
      }

      id = R.id.optionEnableAutoDetectZR;
      RoundedPrismLinearLayout optionEnableAutoDetectZR = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionEnableAutoDetectZR == null) {
        break missingId;
      }

      id = R.id.optionEnableMuteAudioTone;
      RoundedPrismLinearLayout optionEnableMuteAudioTone = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionEnableMuteAudioTone == null) {
        break missingId;
      }

      id = R.id.optionMeetingControls;
      RoundedPrismLinearLayout optionMeetingControls = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionMeetingControls == null) {
        break missingId;
      }

      id = R.id.optionMeetingReminderAutoCallMe;
      RoundedPrismLinearLayout optionMeetingReminderAutoCallMe = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionMeetingReminderAutoCallMe == null) {
        break missingId;
      }

      id = R.id.optionNotOpenCamera;
      RoundedPrismLinearLayout optionNotOpenCamera = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionNotOpenCamera == null) {
        break missingId;
      }

      id = R.id.optionReactionSkinTone;
      RoundedPrismLinearLayout optionReactionSkinTone = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionReactionSkinTone == null) {
        break missingId;
      }

      id = R.id.optionShowJoinLeaveTip;
      RoundedPrismLinearLayout optionShowJoinLeaveTip = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionShowJoinLeaveTip == null) {
        break missingId;
      }

      id = R.id.optionShowNoVideo;
      RoundedPrismLinearLayout optionShowNoVideo = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionShowNoVideo == null) {
        break missingId;
      }

      id = R.id.optionShowPairRoomIcon;
      RoundedPrismLinearLayout optionShowPairRoomIcon = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionShowPairRoomIcon == null) {
        break missingId;
      }

      id = R.id.optionShowTimer;
      RoundedPrismLinearLayout optionShowTimer = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionShowTimer == null) {
        break missingId;
      }

      id = R.id.optionTurnOnAutoCopyMeetingLink;
      RoundedPrismLinearLayout optionTurnOnAutoCopyMeetingLink = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionTurnOnAutoCopyMeetingLink == null) {
        break missingId;
      }

      id = R.id.optionTurnOnVideoWithoutPreview;
      RoundedPrismLinearLayout optionTurnOnVideoWithoutPreview = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionTurnOnVideoWithoutPreview == null) {
        break missingId;
      }

      id = R.id.panelAlwaysShow;
      ZMPrismLinearLayout panelAlwaysShow = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelAlwaysShow == null) {
        break missingId;
      }

      id = R.id.panelOnlyNearby;
      ZMPrismLinearLayout panelOnlyNearby = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelOnlyNearby == null) {
        break missingId;
      }

      id = R.id.panelOptions;
      ZMPrismScrollView panelOptions = (ZMPrismScrollView) ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.panelShowPairRoomIconOptions;
      RoundedPrismListLinearLayout panelShowPairRoomIconOptions = (RoundedPrismListLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelShowPairRoomIconOptions == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMPrismDefaultTopBar panelTitleBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.panelZoomRoom;
      RoundedPrismLinearLayout panelZoomRoom = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelZoomRoom == null) {
        break missingId;
      }

      id = R.id.settingsLatout;
      RoundedPrismLinearLayout settingsLatout = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsLatout == null) {
        break missingId;
      }

      id = R.id.txtAutoConnectAudioSelection;
      ZMPrismTextView txtAutoConnectAudioSelection = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAutoConnectAudioSelection == null) {
        break missingId;
      }

      id = R.id.txtShowPairRoomIcon;
      ZMPrismTextView txtShowPairRoomIcon = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShowPairRoomIcon == null) {
        break missingId;
      }

      id = R.id.txtZoomRoom;
      ZMPrismTextView txtZoomRoom = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtZoomRoom == null) {
        break missingId;
      }

      // Reached only when all 51 child lookups have returned non-null views. The root is cast
      // here, after the child checks, so a root of the wrong type fails only when every child
      // exists.
      return new FragmentSettingMeetingV2Binding((ZMPrismLinearLayout) rootView,
          bannerBluetoothPermission, chkAlwaysShowCaptions, chkAnimatedReaction, chkAutoDetectZR,
          chkAutoMuteMic, chkAutoStartMyNotes, chkDriveMode, chkEnableAskLeave, chkMeetingControl,
          chkMeetingReminderAutoCallMe, chkMuteAudioTone, chkNotOpenCamera, chkShowJoinLeaveTip,
          chkShowNoVideo, chkShowPairRoomIcon, chkShowTimer, chkTurnOnAutoCopyMeetingLink,
          chkTurnOnVideoWithoutPreview, imgAlwaysShow, imgOnlyNearby, optionAlwaysShowCaptions,
          optionAnimatedReaction, optionAnimatedReaction_layout, optionAutoConnectAudio,
          optionAutoMuteMic, optionAutoStartMyNotesMe, optionDeviceConnectionBehavior,
          optionDriveMode, optionEnableAskLeaving, optionEnableAutoDetectZR,
          optionEnableMuteAudioTone, optionMeetingControls, optionMeetingReminderAutoCallMe,
          optionNotOpenCamera, optionReactionSkinTone, optionShowJoinLeaveTip, optionShowNoVideo,
          optionShowPairRoomIcon, optionShowTimer, optionTurnOnAutoCopyMeetingLink,
          optionTurnOnVideoWithoutPreview, panelAlwaysShow, panelOnlyNearby, panelOptions,
          panelShowPairRoomIconOptions, panelTitleBar, panelZoomRoom, settingsLatout,
          txtAutoConnectAudioSelection, txtShowPairRoomIcon, txtZoomRoom);
    }
    // getResourceName returns the full name in package:type/entry form. For example, if
    // chkDriveMode were absent, the six earlier lookups succeed, id stays R.id.chkDriveMode, and
    // the message ends with <package>:id/chkDriveMode.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound object. The first
    // missing view in lookup order ends binding, and later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
