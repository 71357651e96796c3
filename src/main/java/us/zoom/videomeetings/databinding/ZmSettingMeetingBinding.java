/*
 * Wraps one inflated settings layout whose root is a LinearLayout, and holds a final, typed
 * reference to each of its sixty-six required child views. A binding is made in one of two ways.
 * Callers can use an inflate overload, which inflates R.layout.zm_setting_meeting and passes the
 * result to bind. Or they can call bind directly on a view tree they already have. bind looks up
 * every child by ID in a fixed order and calls the private constructor only when all of them are
 * present; otherwise it throws, naming the first absent ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

/**
 * Implements ViewBinding, so getRoot is the one member the interface requires. Every other public
 * member is either a final view reference or a static factory, and no field changes after
 * construction.
 */
public final class ZmSettingMeetingBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it is given to that type. Callers reach it
   * only through getRoot.
   */
  private final LinearLayout rootView;

  /**
   * Each public field is set once in the constructor from a lookup in bind that passed a null
   * check, so none is null on a constructed binding. The declared type matches the cast used for
   * that lookup.
   */
  public final LinearLayout animatedReactionModeView;

  /**
   * If the layout placed a view of another class under this ID, the cast in bind would throw
   * ClassCastException rather than the missing-view error, so the field type must change along
   * with the layout tag.
   */
  public final ZMCommonTextView btnTurnOnNotification;

  /**
   * ZMSettingsCategory is the type of four fields in all: this one and three panel fields below.
   * Changing the tag for any of these IDs means changing the field, the constructor parameter and
   * the cast in bind together.
   */
  public final ZMSettingsCategory categoryMeetingReminder;

  /**
   * Bound from the snake_case ID category_virtual_background rather than a camelCase one, so
   * search the layout for that form when tracing this view.
   */
  public final LinearLayout categoryVirtualBackground;

  /**
   * Like the other LinearLayout fields, this is only a container reference. The binding attaches
   * no listeners and sets no state on it.
   */
  public final LinearLayout chatSetting;

  /**
   * The chk fields, down to chkTurnOnVideoWithoutPreview, are all ZMCheckedTextView children. The
   * binding keeps no link between a chk field and an option field of similar name, so any pairing
   * is set up by the code that uses this class.
   */
  public final ZMCheckedTextView chkAlwaysShowCaptions;

  public final ZMCheckedTextView chkAnimatedReaction;

  public final ZMCheckedTextView chkAutoMuteMic;

  public final ZMCheckedTextView chkAutoStartMyNotes;

  public final ZMCheckedTextView chkDriveMode;

  public final ZMCheckedTextView chkEnableAskLeave;

  public final ZMCheckedTextView chkHDVideo;

  public final ZMCheckedTextView chkMeetingControl;

  public final ZMCheckedTextView chkMeetingReminderAutoCallMe;

  public final ZMCheckedTextView chkMirrorEffect;

  public final ZMCheckedTextView chkMuteAudioTone;

  public final ZMCheckedTextView chkNotOpenCamera;

  public final ZMCheckedTextView chkShowJoinLeaveTip;

  public final ZMCheckedTextView chkShowNoVideo;

  public final ZMCheckedTextView chkShowTimer;

  public final ZMCheckedTextView chkTurnOnAutoCopyMeetingLink;

  public final ZMCheckedTextView chkTurnOnVideoWithoutPreview;

  /**
   * The same view class is used for many fields in a row here. A mix-up between, for example,
   * driveModeView and optionDriveMode would still compile, so check the ID used in bind when
   * editing either.
   */
  public final LinearLayout driveModeView;

  public final LinearLayout groupTitleMeetingReminder;

  /**
   * These two fields are the only ImageView references. They are found and cast the same way as
   * the rest.
   */
  public final ImageView imgNotificationIdle;

  public final ImageView imgNotificationInstant;

  /**
   * Bound from the snake_case ID message_notification_settings. The similarly named
   * panelMessageNotificationSettings below is a separate view, typed ZMSettingsCategory.
   */
  public final LinearLayout messageNotificationSettings;

  /**
   * The option fields are all LinearLayout containers. Each one's name matches the ID used in
   * bind, for example R.id.optionAutoStartMyNotesMe for optionAutoStartMyNotesMe.
   */
  public final LinearLayout optionAdvance;

  public final LinearLayout optionAlwaysShowCaptions;

  public final LinearLayout optionAnimatedReaction;

  public final LinearLayout optionAutoConnectAudio;

  public final LinearLayout optionAutoMuteMic;

  public final LinearLayout optionAutoStartMyNotesMe;

  public final LinearLayout optionDriveMode;

  public final LinearLayout optionEnableAskLeaving;

  public final LinearLayout optionEnableMuteAudioTone;

  public final LinearLayout optionHDVideo;

  public final LinearLayout optionJoinRoomMethod;

  public final LinearLayout optionJoinRoomMethodTitle;

  public final LinearLayout optionMeetingControls;

  public final LinearLayout optionMeetingReminder;

  public final LinearLayout optionMeetingReminderAutoCallMe;

  public final LinearLayout optionMirrorEffect;

  public final LinearLayout optionNotOpenCamera;

  public final LinearLayout optionReactionSkinTone;

  public final LinearLayout optionShowJoinLeaveTip;

  public final LinearLayout optionShowNoVideo;

  public final LinearLayout optionShowTimer;

  public final LinearLayout optionTurnOnAutoCopyMeetingLink;

  public final LinearLayout optionTurnOnVideoWithoutPreview;

  public final LinearLayout optionVideoAspectRatio;

  public final LinearLayout optionVirtualBackgroundLifecycle;

  /**
   * This panel field is a LinearLayout, while panelMessageNotificationSettings,
   * panelNotificationWhen and panelTurnOnNotification are ZMSettingsCategory, so the panel prefix
   * does not fix the type.
   */
  public final LinearLayout panelEnableAskLeaving;

  public final ZMSettingsCategory panelMessageNotificationSettings;

  /**
   * panelNotificationIdle and panelNotificationInstant are both LinearLayout, and are looked up
   * next to each other in bind.
   */
  public final LinearLayout panelNotificationIdle;

  public final LinearLayout panelNotificationInstant;

  public final ZMSettingsCategory panelNotificationWhen;

  /**
   * The only ScrollView in the binding. It is found as a descendant of the root, not used as the
   * root, since the root must be a LinearLayout.
   */
  public final ScrollView panelOptions;

  public final ZMSettingsCategory panelTurnOnNotification;

  /**
   * The only ZMPrismDefaultTopBar reference. Like every other field it must exist under the root,
   * or bind fails.
   */
  public final ZMPrismDefaultTopBar topBar;

  /**
   * The txt fields are ZMCommonTextView children. bind checks fields in the same order they are
   * declared, so these are the last ones checked, and their absence is reported only after all
   * earlier IDs have been found.
   */
  public final ZMCommonTextView txtAutoConnectAudioSelection;

  public final ZMCommonTextView txtMeetingReminderSelection;

  public final ZMCommonTextView txtOptionJoinRoomMethod;

  public final ZMCommonTextView txtTurnOnNotification;

  public final ZMCommonTextView txtVideoAspectRatioSelection;

  public final ZMCommonTextView txtVirtualBackgroundLifecycleSelection;

  /**
   * Private, so bind is the only way to build an instance, which is what guarantees every field
   * was found. Parameters are positional and many share a type, so a reordering here must be
   * matched exactly in the call in bind, or views land in the wrong fields with no compile error.
   */
  private ZmSettingMeetingBinding(LinearLayout rootView,
      LinearLayout animatedReactionModeView,
      ZMCommonTextView btnTurnOnNotification,
      ZMSettingsCategory categoryMeetingReminder,
      LinearLayout categoryVirtualBackground, LinearLayout chatSetting,
      ZMCheckedTextView chkAlwaysShowCaptions,
      ZMCheckedTextView chkAnimatedReaction, ZMCheckedTextView chkAutoMuteMic,
      ZMCheckedTextView chkAutoStartMyNotes, ZMCheckedTextView chkDriveMode,
      ZMCheckedTextView chkEnableAskLeave, ZMCheckedTextView chkHDVideo,
      ZMCheckedTextView chkMeetingControl,
      ZMCheckedTextView chkMeetingReminderAutoCallMe,
      ZMCheckedTextView chkMirrorEffect, ZMCheckedTextView chkMuteAudioTone,
      ZMCheckedTextView chkNotOpenCamera, ZMCheckedTextView chkShowJoinLeaveTip,
      ZMCheckedTextView chkShowNoVideo, ZMCheckedTextView chkShowTimer,
      ZMCheckedTextView chkTurnOnAutoCopyMeetingLink,
      ZMCheckedTextView chkTurnOnVideoWithoutPreview, LinearLayout driveModeView,
      LinearLayout groupTitleMeetingReminder, ImageView imgNotificationIdle,
      ImageView imgNotificationInstant,
      LinearLayout messageNotificationSettings, LinearLayout optionAdvance,
      LinearLayout optionAlwaysShowCaptions, LinearLayout optionAnimatedReaction,
      LinearLayout optionAutoConnectAudio, LinearLayout optionAutoMuteMic,
      LinearLayout optionAutoStartMyNotesMe, LinearLayout optionDriveMode,
      LinearLayout optionEnableAskLeaving,
      LinearLayout optionEnableMuteAudioTone, LinearLayout optionHDVideo,
      LinearLayout optionJoinRoomMethod, LinearLayout optionJoinRoomMethodTitle,
      LinearLayout optionMeetingControls, LinearLayout optionMeetingReminder,
      LinearLayout optionMeetingReminderAutoCallMe,
      LinearLayout optionMirrorEffect, LinearLayout optionNotOpenCamera,
      LinearLayout optionReactionSkinTone, LinearLayout optionShowJoinLeaveTip,
      LinearLayout optionShowNoVideo, LinearLayout optionShowTimer,
      LinearLayout optionTurnOnAutoCopyMeetingLink,
      LinearLayout optionTurnOnVideoWithoutPreview,
      LinearLayout optionVideoAspectRatio,
      LinearLayout optionVirtualBackgroundLifecycle,
      LinearLayout panelEnableAskLeaving,
      ZMSettingsCategory panelMessageNotificationSettings,
      LinearLayout panelNotificationIdle, LinearLayout panelNotificationInstant,
      ZMSettingsCategory panelNotificationWhen, ScrollView panelOptions,
      ZMSettingsCategory panelTurnOnNotification, ZMPrismDefaultTopBar topBar,
      ZMCommonTextView txtAutoConnectAudioSelection,
      ZMCommonTextView txtMeetingReminderSelection,
      ZMCommonTextView txtOptionJoinRoomMethod,
      ZMCommonTextView txtTurnOnNotification,
      ZMCommonTextView txtVideoAspectRatioSelection,
      ZMCommonTextView txtVirtualBackgroundLifecycleSelection) {
    // These are plain assignments with no checks, because all validation happens in bind before
    // this constructor runs.
    this.rootView = rootView;
    this.animatedReactionModeView = animatedReactionModeView;
    this.btnTurnOnNotification = btnTurnOnNotification;
    this.categoryMeetingReminder = categoryMeetingReminder;
    this.categoryVirtualBackground = categoryVirtualBackground;
    this.chatSetting = chatSetting;
    this.chkAlwaysShowCaptions = chkAlwaysShowCaptions;
    this.chkAnimatedReaction = chkAnimatedReaction;
    this.chkAutoMuteMic = chkAutoMuteMic;
    this.chkAutoStartMyNotes = chkAutoStartMyNotes;
    this.chkDriveMode = chkDriveMode;
    this.chkEnableAskLeave = chkEnableAskLeave;
    this.chkHDVideo = chkHDVideo;
    this.chkMeetingControl = chkMeetingControl;
    this.chkMeetingReminderAutoCallMe = chkMeetingReminderAutoCallMe;
    this.chkMirrorEffect = chkMirrorEffect;
    this.chkMuteAudioTone = chkMuteAudioTone;
    this.chkNotOpenCamera = chkNotOpenCamera;
    this.chkShowJoinLeaveTip = chkShowJoinLeaveTip;
    this.chkShowNoVideo = chkShowNoVideo;
    this.chkShowTimer = chkShowTimer;
    this.chkTurnOnAutoCopyMeetingLink = chkTurnOnAutoCopyMeetingLink;
    this.chkTurnOnVideoWithoutPreview = chkTurnOnVideoWithoutPreview;
    this.driveModeView = driveModeView;
    this.groupTitleMeetingReminder = groupTitleMeetingReminder;
    this.imgNotificationIdle = imgNotificationIdle;
    this.imgNotificationInstant = imgNotificationInstant;
    this.messageNotificationSettings = messageNotificationSettings;
    this.optionAdvance = optionAdvance;
    this.optionAlwaysShowCaptions = optionAlwaysShowCaptions;
    this.optionAnimatedReaction = optionAnimatedReaction;
    this.optionAutoConnectAudio = optionAutoConnectAudio;
    this.optionAutoMuteMic = optionAutoMuteMic;
    this.optionAutoStartMyNotesMe = optionAutoStartMyNotesMe;
    this.optionDriveMode = optionDriveMode;
    this.optionEnableAskLeaving = optionEnableAskLeaving;
    this.optionEnableMuteAudioTone = optionEnableMuteAudioTone;
    this.optionHDVideo = optionHDVideo;
    this.optionJoinRoomMethod = optionJoinRoomMethod;
    this.optionJoinRoomMethodTitle = optionJoinRoomMethodTitle;
    this.optionMeetingControls = optionMeetingControls;
    this.optionMeetingReminder = optionMeetingReminder;
    this.optionMeetingReminderAutoCallMe = optionMeetingReminderAutoCallMe;
    this.optionMirrorEffect = optionMirrorEffect;
    this.optionNotOpenCamera = optionNotOpenCamera;
    this.optionReactionSkinTone = optionReactionSkinTone;
    this.optionShowJoinLeaveTip = optionShowJoinLeaveTip;
    this.optionShowNoVideo = optionShowNoVideo;
    this.optionShowTimer = optionShowTimer;
    this.optionTurnOnAutoCopyMeetingLink = optionTurnOnAutoCopyMeetingLink;
    this.optionTurnOnVideoWithoutPreview = optionTurnOnVideoWithoutPreview;
    this.optionVideoAspectRatio = optionVideoAspectRatio;
    this.optionVirtualBackgroundLifecycle = optionVirtualBackgroundLifecycle;
    this.panelEnableAskLeaving = panelEnableAskLeaving;
    this.panelMessageNotificationSettings = panelMessageNotificationSettings;
    this.panelNotificationIdle = panelNotificationIdle;
    this.panelNotificationInstant = panelNotificationInstant;
    this.panelNotificationWhen = panelNotificationWhen;
    this.panelOptions = panelOptions;
    this.panelTurnOnNotification = panelTurnOnNotification;
    this.topBar = topBar;
    this.txtAutoConnectAudioSelection = txtAutoConnectAudioSelection;
    this.txtMeetingReminderSelection = txtMeetingReminderSelection;
    this.txtOptionJoinRoomMethod = txtOptionJoinRoomMethod;
    this.txtTurnOnNotification = txtTurnOnNotification;
    this.txtVideoAspectRatioSelection = txtVideoAspectRatioSelection;
    // This is the last assignment. Each constructor parameter is stored exactly once, and no field
    // is derived from another.
    this.txtVirtualBackgroundLifecycleSelection = txtVirtualBackgroundLifecycleSelection;
  }

  /**
   * Returns the same object that was passed to bind as rootView, not the ScrollView or any child.
   * Adding it to a parent or window therefore shows the whole layout.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the root's own layout attributes, and the
   * returned view is not attached anywhere.
   */
  public static ZmSettingMeetingBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and false. The three-argument overload then never reaches
    // parent.addView, so the null parent is not dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because parent.addView is called on it
   * with no null check.
   */
  public static ZmSettingMeetingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot. With true, LayoutInflater.inflate returns the parent
    // instead of the inflated view, and bind needs the inflated LinearLayout as its root. A
    // non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.zm_setting_meeting, parent, false);
    if (attachToParent) {
      // Attaching after inflation lets the same root be both added to parent and passed to bind. A
      // freshly inflated view returned with attachToRoot false has no parent yet, so addView
      // accepts it.
      parent.addView(root);
    }
    // bind runs after the optional attach. If it throws, a root attached here stays in parent.
    return bind(root);
  }

  /**
   * rootView must contain every listed ID somewhere below it. A missing child throws
   * NullPointerException, and a child of another class throws ClassCastException at its own cast.
   * A root that is not a LinearLayout throws ClassCastException only once all children have been
   * found.
   */
  public static ZmSettingMeetingBinding bind(View rootView) {
    // Look up every required child; the first one missing ends the search with its ID.
    int id;
    // The labeled block lets any failed lookup skip the return with a single break. The code after
    // the block runs only on that path, and id then still holds the ID that was not found.
    missingId: {
      // Setting id before each lookup is what lets the error name the failing view. For example,
      // if chkDriveMode is absent, the sequence stops at R.id.chkDriveMode, and none of the later
      // IDs are checked.
      id = R.id.animatedReactionModeView;
      // ViewBindings.findChildViewById returns null when no view under rootView has the ID.
      // Casting null succeeds, so absence shows up only through the check below.
      LinearLayout animatedReactionModeView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      // The same three-step pattern repeats for every field: set id, find and cast, then break on
      // null. A new view added to the layout must follow it, or its reference can be null.
      if (animatedReactionModeView == null) {
        break missingId;
      }

      // A cast to ZMCommonTextView here throws ClassCastException, not the missing-view error, if
      // the layout places a different view class under this ID.
      id = R.id.btnTurnOnNotification;
      ZMCommonTextView btnTurnOnNotification = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOnNotification == null) {
        break missingId;
      }

      // Cast to ZMSettingsCategory. It must agree with the field type and with the constructor
      // parameter at the same position.
      id = R.id.categoryMeetingReminder;
      ZMSettingsCategory categoryMeetingReminder = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (categoryMeetingReminder == null) {
        break missingId;
      }

      // One of the two snake_case IDs. The local variable and the field use the camelCase form
      // categoryVirtualBackground.
      id = R.id.category_virtual_background;
      LinearLayout categoryVirtualBackground = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (categoryVirtualBackground == null) {
        break missingId;
      }

      // Lookups search the whole tree under rootView, so this view is found regardless of how
      // deeply the layout nests it.
      id = R.id.chatSetting;
      LinearLayout chatSetting = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatSetting == null) {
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

      id = R.id.chkHDVideo;
      ZMCheckedTextView chkHDVideo = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkHDVideo == null) {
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

      id = R.id.chkMirrorEffect;
      ZMCheckedTextView chkMirrorEffect = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkMirrorEffect == null) {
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

      id = R.id.driveModeView;
      LinearLayout driveModeView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (driveModeView == null) {
        break missingId;
      }

      id = R.id.groupTitleMeetingReminder;
      LinearLayout groupTitleMeetingReminder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupTitleMeetingReminder == null) {
        break missingId;
      }

      id = R.id.imgNotificationIdle;
      ImageView imgNotificationIdle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNotificationIdle == null) {
        break missingId;
      }

      id = R.id.imgNotificationInstant;
      ImageView imgNotificationInstant = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNotificationInstant == null) {
        break missingId;
      }

      // Here too the ID and the field name differ: message_notification_settings is stored in
      // messageNotificationSettings.
      id = R.id.message_notification_settings;
      LinearLayout messageNotificationSettings = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageNotificationSettings == null) {
        break missingId;
      }

      id = R.id.optionAdvance;
      LinearLayout optionAdvance = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionAdvance == null) {
        break missingId;
      }

      id = R.id.optionAlwaysShowCaptions;
      LinearLayout optionAlwaysShowCaptions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionAlwaysShowCaptions == null) {
        break missingId;
      }

      id = R.id.optionAnimatedReaction;
      LinearLayout optionAnimatedReaction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionAnimatedReaction == null) {
        break missingId;
      }

      id = R.id.optionAutoConnectAudio;
      LinearLayout optionAutoConnectAudio = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionAutoConnectAudio == null) {
        break missingId;
      }

      id = R.id.optionAutoMuteMic;
      LinearLayout optionAutoMuteMic = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionAutoMuteMic == null) {
        break missingId;
      }

      id = R.id.optionAutoStartMyNotesMe;
      LinearLayout optionAutoStartMyNotesMe = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionAutoStartMyNotesMe == null) {
        break missingId;
      }

      id = R.id.optionDriveMode;
      LinearLayout optionDriveMode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionDriveMode == null) {
        break missingId;
      }

      id = R.id.optionEnableAskLeaving;
      LinearLayout optionEnableAskLeaving = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionEnableAskLeaving == null) {
        break missingId;
      }

      id = R.id.optionEnableMuteAudioTone;
      LinearLayout optionEnableMuteAudioTone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionEnableMuteAudioTone == null) {
        break missingId;
      }

      id = R.id.optionHDVideo;
      LinearLayout optionHDVideo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionHDVideo == null) {
        break missingId;
      }

      id = R.id.optionJoinRoomMethod;
      LinearLayout optionJoinRoomMethod = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionJoinRoomMethod == null) {
        break missingId;
      }

      id = R.id.optionJoinRoomMethodTitle;
      LinearLayout optionJoinRoomMethodTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionJoinRoomMethodTitle == null) {
        break missingId;
      }

      id = R.id.optionMeetingControls;
      LinearLayout optionMeetingControls = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionMeetingControls == null) {
        break missingId;
      }

      id = R.id.optionMeetingReminder;
      LinearLayout optionMeetingReminder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionMeetingReminder == null) {
        break missingId;
      }

      id = R.id.optionMeetingReminderAutoCallMe;
      LinearLayout optionMeetingReminderAutoCallMe = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionMeetingReminderAutoCallMe == null) {
        break missingId;
      }

      id = R.id.optionMirrorEffect;
      LinearLayout optionMirrorEffect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionMirrorEffect == null) {
        break missingId;
      }

      id = R.id.optionNotOpenCamera;
      LinearLayout optionNotOpenCamera = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionNotOpenCamera == null) {
        break missingId;
      }

      id = R.id.optionReactionSkinTone;
      LinearLayout optionReactionSkinTone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionReactionSkinTone == null) {
        break missingId;
      }

      id = R.id.optionShowJoinLeaveTip;
      LinearLayout optionShowJoinLeaveTip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionShowJoinLeaveTip == null) {
        break missingId;
      }

      id = R.id.optionShowNoVideo;
      LinearLayout optionShowNoVideo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionShowNoVideo == null) {
        break missingId;
      }

      id = R.id.optionShowTimer;
      LinearLayout optionShowTimer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionShowTimer == null) {
        break missingId;
      }

      id = R.id.optionTurnOnAutoCopyMeetingLink;
      LinearLayout optionTurnOnAutoCopyMeetingLink = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionTurnOnAutoCopyMeetingLink == null) {
        break missingId;
      }

      id = R.id.optionTurnOnVideoWithoutPreview;
      LinearLayout optionTurnOnVideoWithoutPreview = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionTurnOnVideoWithoutPreview == null) {
        break missingId;
      }

      id = R.id.optionVideoAspectRatio;
      LinearLayout optionVideoAspectRatio = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionVideoAspectRatio == null) {
        break missingId;
      }

      id = R.id.optionVirtualBackgroundLifecycle;
      LinearLayout optionVirtualBackgroundLifecycle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionVirtualBackgroundLifecycle == null) {
        break missingId;
      }

      // panelEnableAskLeaving is cast to LinearLayout, unlike the ZMSettingsCategory panel lookups
      // that follow.
      id = R.id.panelEnableAskLeaving;
      LinearLayout panelEnableAskLeaving = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelEnableAskLeaving == null) {
        break missingId;
      }

      // The three-word panel name maps to a ZMSettingsCategory, distinct from the LinearLayout
      // bound from message_notification_settings earlier.
      id = R.id.panelMessageNotificationSettings;
      ZMSettingsCategory panelMessageNotificationSettings = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (panelMessageNotificationSettings == null) {
        break missingId;
      }

      id = R.id.panelNotificationIdle;
      LinearLayout panelNotificationIdle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelNotificationIdle == null) {
        break missingId;
      }

      id = R.id.panelNotificationInstant;
      LinearLayout panelNotificationInstant = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelNotificationInstant == null) {
        break missingId;
      }

      id = R.id.panelNotificationWhen;
      ZMSettingsCategory panelNotificationWhen = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (panelNotificationWhen == null) {
        break missingId;
      }

      // panelOptions is only looked up like any other child, not used as a search root. Every
      // lookup, before and after this one, still searches from rootView.
      id = R.id.panelOptions;
      ScrollView panelOptions = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.panelTurnOnNotification;
      ZMSettingsCategory panelTurnOnNotification = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (panelTurnOnNotification == null) {
        break missingId;
      }

      // A top bar missing from the layout fails here with the topBar resource name in the message.
      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtAutoConnectAudioSelection;
      ZMCommonTextView txtAutoConnectAudioSelection = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAutoConnectAudioSelection == null) {
        break missingId;
      }

      id = R.id.txtMeetingReminderSelection;
      ZMCommonTextView txtMeetingReminderSelection = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingReminderSelection == null) {
        break missingId;
      }

      id = R.id.txtOptionJoinRoomMethod;
      ZMCommonTextView txtOptionJoinRoomMethod = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOptionJoinRoomMethod == null) {
        break missingId;
      }

      id = R.id.txtTurnOnNotification;
      ZMCommonTextView txtTurnOnNotification = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTurnOnNotification == null) {
        break missingId;
      }

      id = R.id.txtVideoAspectRatioSelection;
      ZMCommonTextView txtVideoAspectRatioSelection = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVideoAspectRatioSelection == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all sixty-six IDs were found.
      id = R.id.txtVirtualBackgroundLifecycleSelection;
      ZMCommonTextView txtVirtualBackgroundLifecycleSelection = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVirtualBackgroundLifecycleSelection == null) {
        break missingId;
      }

      // The root is cast only here, after all child lookups. A root that is not a LinearLayout but
      // has every child therefore fails with ClassCastException, not the missing-view message. The
      // argument order must follow the constructor's parameter list.
      return new ZmSettingMeetingBinding((LinearLayout) rootView, animatedReactionModeView,
          btnTurnOnNotification, categoryMeetingReminder, categoryVirtualBackground, chatSetting,
          chkAlwaysShowCaptions, chkAnimatedReaction, chkAutoMuteMic, chkAutoStartMyNotes,
          chkDriveMode, chkEnableAskLeave, chkHDVideo, chkMeetingControl,
          chkMeetingReminderAutoCallMe, chkMirrorEffect, chkMuteAudioTone, chkNotOpenCamera,
          chkShowJoinLeaveTip, chkShowNoVideo, chkShowTimer, chkTurnOnAutoCopyMeetingLink,
          chkTurnOnVideoWithoutPreview, driveModeView, groupTitleMeetingReminder,
          imgNotificationIdle, imgNotificationInstant, messageNotificationSettings, optionAdvance,
          optionAlwaysShowCaptions, optionAnimatedReaction, optionAutoConnectAudio,
          optionAutoMuteMic, optionAutoStartMyNotesMe, optionDriveMode, optionEnableAskLeaving,
          optionEnableMuteAudioTone, optionHDVideo, optionJoinRoomMethod, optionJoinRoomMethodTitle,
          optionMeetingControls, optionMeetingReminder, optionMeetingReminderAutoCallMe,
          optionMirrorEffect, optionNotOpenCamera, optionReactionSkinTone, optionShowJoinLeaveTip,
          optionShowNoVideo, optionShowTimer, optionTurnOnAutoCopyMeetingLink,
          optionTurnOnVideoWithoutPreview, optionVideoAspectRatio, optionVirtualBackgroundLifecycle,
          panelEnableAskLeaving, panelMessageNotificationSettings, panelNotificationIdle,
          panelNotificationInstant, panelNotificationWhen, panelOptions, panelTurnOnNotification,
          topBar, txtAutoConnectAudioSelection, txtMeetingReminderSelection,
          txtOptionJoinRoomMethod, txtTurnOnNotification, txtVideoAspectRatioSelection,
          txtVirtualBackgroundLifecycleSelection);
    }
    // getResourceName turns the numeric ID into its full name, of the form package:id/entry. In
    // the chkDriveMode case traced above, the name ends in id/chkDriveMode.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the fixed prefix followed by that resource name, so a
    // caller that needs to catch this failure must catch NullPointerException, not a
    // layout-specific exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
