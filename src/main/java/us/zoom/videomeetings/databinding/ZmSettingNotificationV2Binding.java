/*
 * Connects the view tree of the zm_setting_notification_v2 layout to typed fields, so callers
 * reach each view through a field instead of repeated id lookups. The two inflate methods build
 * the tree from that layout and hand its root to bind, and bind can also be called directly on a
 * tree that already exists. bind looks up each of the 73 child ids under the root in a fixed order
 * and either passes all of them to the private constructor or throws on the first one it cannot
 * find. A finished binding holds only final references to those views and keeps no other state.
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
import android.widget.TextView;


import com.belrozo.videobox.view.RoundedPrismLinearLayout;

import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.videomeetings.R;

/**
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * the full lookup there and none of its 73 view fields is null. A caller that keeps a binding also
 * keeps the whole view tree reachable through these fields.
 */
public final class ZmSettingNotificationV2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to LinearLayout when the binding was built.
   */
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor and points at a view found under the
   * root by bind. The fields follow this one tree only: inflating the layout again creates new
   * views, and those need a new binding.
   */
  public final TextView btnTurnOnNotification;

  /**
   * Six check views carry the chk prefix and one more is panelSchedulerCheckView; all seven share
   * the type ZMCheckedTextView, so code that walks every check view must include that last field
   * as well.
   */
  public final ZMCheckedTextView chkAlertSound;

  public final ZMCheckedTextView chkAlertVibrate;

  public final ZMCheckedTextView chkDisableInMeeting;

  public final ZMCheckedTextView chkHideIncomingCallInMeeting;

  public final ZMCheckedTextView chkOthers;

  public final ZMCheckedTextView chkPromotions;

  public final LinearLayout docsSettingsLayout;

  public final ImageView imgAllDocs;

  public final ImageView imgAllMsg;

  public final ImageView imgDocsNotificationNo;

  public final ZMPrismImageView imgMeetingUpdateNotificationArrow;

  public final ImageView imgNotificationIdle;

  public final ImageView imgNotificationInstant;

  public final ImageView imgNotificationNo;

  public final ImageView imgNotificationPrivate;

  public final LinearLayout informationalLayout;

  public final LinearLayout meetingSettingsLayout;

  public final RoundedPrismLinearLayout newMessageNotificationSettings;

  public final ZMPrismLinearLayout optionAlertSound;

  public final ZMPrismLinearLayout optionAlertVibrate;

  public final ZMPrismLinearLayout optionHideIncomingCallInMeeting;

  /**
   * Typed as a constraint layout, unlike the neighbouring option rows. Changing the element class
   * in the layout means changing this field type, the constructor parameter and the cast in bind
   * together.
   */
  public final ZMPrismConstraintLayout optionMeetingUpdateNotifications;

  /**
   * Declared as a plain LinearLayout while the other option rows use ZMPrismLinearLayout, so
   * callers reach only LinearLayout methods through this field.
   */
  public final LinearLayout optionOthers;

  public final ZMPrismLinearLayout optionPromotions;

  public final ZMPrismLinearLayout optionRingtone;

  public final ZMPrismLinearLayout optionUpcomingMeetingReminder;

  public final LinearLayout panelAlertOptions;

  /**
   * Five panel-prefixed constraint layouts (AllDocs, AllMsg, NoDocs, NoMsg, PrivateMsg) each come
   * with a Title and a SubTitle TextView field. bind finds those texts by id under the root, not
   * under their panel, so the fields prove nothing about which panel a text sits in.
   */
  public final ZMPrismConstraintLayout panelAllDocs;

  public final TextView panelAllDocsSubTitle;

  public final TextView panelAllDocsTitle;

  public final ZMPrismConstraintLayout panelAllMsg;

  public final TextView panelAllMsgSubTitle;

  public final TextView panelAllMsgTitle;

  public final ZMPrismLinearLayout panelCalls;

  public final LinearLayout panelDisableInMeeting;

  public final ZMPrismLinearLayout panelExceptionGroups;

  public final ZMPrismConstraintLayout panelNoDocs;

  public final TextView panelNoDocsSubTitle;

  public final TextView panelNoDocsTitle;

  public final ZMPrismConstraintLayout panelNoMsg;

  public final TextView panelNoMsgSubTitle;

  public final TextView panelNoMsgTitle;

  public final ZMPrismLinearLayout panelNotificationContacts;

  public final LinearLayout panelNotificationForLayout;

  public final ZMPrismLinearLayout panelNotificationIdle;

  public final ZMPrismLinearLayout panelNotificationInstant;

  public final ZMPrismLinearLayout panelNotificationKeywords;

  public final LinearLayout panelNotificationOtherSettingsLayout;

  public final RoundedPrismLinearLayout panelNotificationTroubleshooting;

  public final LinearLayout panelNotificationWhen;

  /**
   * The only ScrollView bound here. Views nested inside it are still bound directly as fields of
   * their own, because bind searches the whole tree below the root.
   */
  public final ScrollView panelOptions;

  public final ZMPrismConstraintLayout panelPrivateMsg;

  public final TextView panelPrivateMsgSubTitle;

  public final TextView panelPrivateMsgTitle;

  public final ZMPrismLinearLayout panelScheduler;

  public final ZMCheckedTextView panelSchedulerCheckView;

  public final LinearLayout panelTurnOnNotification;

  public final LinearLayout schedulerParent;

  public final LinearLayout settingsParentLayout;

  public final ZMPrismDefaultTopBar topBar;

  public final ZMPrismTextView txtCalls;

  public final ZMPrismTextView txtDocsNotification;

  public final TextView txtGroupNumber;

  public final ZMDynTextSizeTextView txtHideIncomingCallInMeeting;

  public final ZMPrismTextView txtMeetingReminderSelection;

  public final ZMPrismTextView txtMeetingUpdateNotificationDesc;

  public final ZMPrismTextView txtMeetingUpdateNotificationLabel;

  public final ZMPrismTextView txtMeetingUpdateNotificationSelection;

  public final TextView txtNotificationContacts;

  public final ZMPrismTextView txtNotificationFor;

  public final TextView txtNotificationKeywords;

  public final RoundedPrismLinearLayout viewBlurSnapshot;

  /**
   * Takes every view by position, in the same order as the fields. Many neighbouring parameters
   * share a type (TextView, LinearLayout, ZMPrismLinearLayout), so an argument shifted by one
   * place at the call in bind still compiles and quietly binds a field to the wrong view. Adding a
   * view takes five matching edits: a field, a parameter here, an assignment below, a lookup block
   * in bind and an argument at the call.
   */
  private ZmSettingNotificationV2Binding(LinearLayout rootView,
      TextView btnTurnOnNotification, ZMCheckedTextView chkAlertSound,
      ZMCheckedTextView chkAlertVibrate, ZMCheckedTextView chkDisableInMeeting,
      ZMCheckedTextView chkHideIncomingCallInMeeting,
      ZMCheckedTextView chkOthers, ZMCheckedTextView chkPromotions,
      LinearLayout docsSettingsLayout, ImageView imgAllDocs,
      ImageView imgAllMsg, ImageView imgDocsNotificationNo,
      ZMPrismImageView imgMeetingUpdateNotificationArrow,
      ImageView imgNotificationIdle, ImageView imgNotificationInstant,
      ImageView imgNotificationNo, ImageView imgNotificationPrivate,
      LinearLayout informationalLayout, LinearLayout meetingSettingsLayout,
      RoundedPrismLinearLayout newMessageNotificationSettings,
      ZMPrismLinearLayout optionAlertSound, ZMPrismLinearLayout optionAlertVibrate,
      ZMPrismLinearLayout optionHideIncomingCallInMeeting,
      ZMPrismConstraintLayout optionMeetingUpdateNotifications,
      LinearLayout optionOthers, ZMPrismLinearLayout optionPromotions,
      ZMPrismLinearLayout optionRingtone,
      ZMPrismLinearLayout optionUpcomingMeetingReminder,
      LinearLayout panelAlertOptions, ZMPrismConstraintLayout panelAllDocs,
      TextView panelAllDocsSubTitle, TextView panelAllDocsTitle,
      ZMPrismConstraintLayout panelAllMsg, TextView panelAllMsgSubTitle,
      TextView panelAllMsgTitle, ZMPrismLinearLayout panelCalls,
      LinearLayout panelDisableInMeeting, ZMPrismLinearLayout panelExceptionGroups,
      ZMPrismConstraintLayout panelNoDocs, TextView panelNoDocsSubTitle,
      TextView panelNoDocsTitle, ZMPrismConstraintLayout panelNoMsg,
      TextView panelNoMsgSubTitle, TextView panelNoMsgTitle,
      ZMPrismLinearLayout panelNotificationContacts,
      LinearLayout panelNotificationForLayout,
      ZMPrismLinearLayout panelNotificationIdle,
      ZMPrismLinearLayout panelNotificationInstant,
      ZMPrismLinearLayout panelNotificationKeywords,
      LinearLayout panelNotificationOtherSettingsLayout,
      RoundedPrismLinearLayout panelNotificationTroubleshooting,
      LinearLayout panelNotificationWhen, ScrollView panelOptions,
      ZMPrismConstraintLayout panelPrivateMsg, TextView panelPrivateMsgSubTitle,
      TextView panelPrivateMsgTitle, ZMPrismLinearLayout panelScheduler,
      ZMCheckedTextView panelSchedulerCheckView,
      LinearLayout panelTurnOnNotification, LinearLayout schedulerParent,
      LinearLayout settingsParentLayout, ZMPrismDefaultTopBar topBar,
      ZMPrismTextView txtCalls, ZMPrismTextView txtDocsNotification,
      TextView txtGroupNumber, ZMDynTextSizeTextView txtHideIncomingCallInMeeting,
      ZMPrismTextView txtMeetingReminderSelection,
      ZMPrismTextView txtMeetingUpdateNotificationDesc,
      ZMPrismTextView txtMeetingUpdateNotificationLabel,
      ZMPrismTextView txtMeetingUpdateNotificationSelection,
      TextView txtNotificationContacts, ZMPrismTextView txtNotificationFor,
      TextView txtNotificationKeywords,
      RoundedPrismLinearLayout viewBlurSnapshot) {
    // Stores references only. No view is checked or changed here, because bind has already stopped
    // on any null result before calling this constructor.
    this.rootView = rootView;
    this.btnTurnOnNotification = btnTurnOnNotification;
    this.chkAlertSound = chkAlertSound;
    this.chkAlertVibrate = chkAlertVibrate;
    this.chkDisableInMeeting = chkDisableInMeeting;
    this.chkHideIncomingCallInMeeting = chkHideIncomingCallInMeeting;
    this.chkOthers = chkOthers;
    this.chkPromotions = chkPromotions;
    this.docsSettingsLayout = docsSettingsLayout;
    this.imgAllDocs = imgAllDocs;
    this.imgAllMsg = imgAllMsg;
    this.imgDocsNotificationNo = imgDocsNotificationNo;
    this.imgMeetingUpdateNotificationArrow = imgMeetingUpdateNotificationArrow;
    this.imgNotificationIdle = imgNotificationIdle;
    this.imgNotificationInstant = imgNotificationInstant;
    this.imgNotificationNo = imgNotificationNo;
    this.imgNotificationPrivate = imgNotificationPrivate;
    this.informationalLayout = informationalLayout;
    this.meetingSettingsLayout = meetingSettingsLayout;
    this.newMessageNotificationSettings = newMessageNotificationSettings;
    this.optionAlertSound = optionAlertSound;
    this.optionAlertVibrate = optionAlertVibrate;
    this.optionHideIncomingCallInMeeting = optionHideIncomingCallInMeeting;
    this.optionMeetingUpdateNotifications = optionMeetingUpdateNotifications;
    this.optionOthers = optionOthers;
    this.optionPromotions = optionPromotions;
    this.optionRingtone = optionRingtone;
    this.optionUpcomingMeetingReminder = optionUpcomingMeetingReminder;
    this.panelAlertOptions = panelAlertOptions;
    this.panelAllDocs = panelAllDocs;
    this.panelAllDocsSubTitle = panelAllDocsSubTitle;
    this.panelAllDocsTitle = panelAllDocsTitle;
    this.panelAllMsg = panelAllMsg;
    this.panelAllMsgSubTitle = panelAllMsgSubTitle;
    this.panelAllMsgTitle = panelAllMsgTitle;
    this.panelCalls = panelCalls;
    this.panelDisableInMeeting = panelDisableInMeeting;
    this.panelExceptionGroups = panelExceptionGroups;
    this.panelNoDocs = panelNoDocs;
    this.panelNoDocsSubTitle = panelNoDocsSubTitle;
    this.panelNoDocsTitle = panelNoDocsTitle;
    this.panelNoMsg = panelNoMsg;
    this.panelNoMsgSubTitle = panelNoMsgSubTitle;
    this.panelNoMsgTitle = panelNoMsgTitle;
    this.panelNotificationContacts = panelNotificationContacts;
    this.panelNotificationForLayout = panelNotificationForLayout;
    this.panelNotificationIdle = panelNotificationIdle;
    this.panelNotificationInstant = panelNotificationInstant;
    this.panelNotificationKeywords = panelNotificationKeywords;
    this.panelNotificationOtherSettingsLayout = panelNotificationOtherSettingsLayout;
    this.panelNotificationTroubleshooting = panelNotificationTroubleshooting;
    this.panelNotificationWhen = panelNotificationWhen;
    this.panelOptions = panelOptions;
    this.panelPrivateMsg = panelPrivateMsg;
    this.panelPrivateMsgSubTitle = panelPrivateMsgSubTitle;
    this.panelPrivateMsgTitle = panelPrivateMsgTitle;
    this.panelScheduler = panelScheduler;
    this.panelSchedulerCheckView = panelSchedulerCheckView;
    this.panelTurnOnNotification = panelTurnOnNotification;
    this.schedulerParent = schedulerParent;
    this.settingsParentLayout = settingsParentLayout;
    this.topBar = topBar;
    this.txtCalls = txtCalls;
    this.txtDocsNotification = txtDocsNotification;
    this.txtGroupNumber = txtGroupNumber;
    this.txtHideIncomingCallInMeeting = txtHideIncomingCallInMeeting;
    this.txtMeetingReminderSelection = txtMeetingReminderSelection;
    this.txtMeetingUpdateNotificationDesc = txtMeetingUpdateNotificationDesc;
    this.txtMeetingUpdateNotificationLabel = txtMeetingUpdateNotificationLabel;
    this.txtMeetingUpdateNotificationSelection = txtMeetingUpdateNotificationSelection;
    this.txtNotificationContacts = txtNotificationContacts;
    this.txtNotificationFor = txtNotificationFor;
    this.txtNotificationKeywords = txtNotificationKeywords;
    this.viewBlurSnapshot = viewBlurSnapshot;
  }

  /**
   * Implements ViewBinding.getRoot with a covariant LinearLayout return type, so callers get the
   * root without a cast; this is the view a host should display.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent the inflater ignores the root's
   * layout_ attributes from the layout file, so the caller must add the returned root to a
   * container or window and give it layout parameters there.
   */
  public static ZmSettingNotificationV2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmSettingNotificationV2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. A non-null parent
    // still supplies the layout parameters for the root. Attaching is done separately below so
    // that the inflater returns the inflated root itself, because when the inflater attaches it
    // returns the parent instead.
    View root = inflater.inflate(R.layout.zm_setting_notification_v2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException before bind runs. When it is false, parent may be null and
    // serves only as the source of layout parameters.
    if (attachToParent) {
      // addView without explicit parameters keeps the layout parameters that the inflater set from
      // parent above, so the root is sized by its own layout_ attributes.
      parent.addView(root);
    }
    // bind runs after the attach, yet it searches only below root, so attaching does not change
    // which views it finds. If bind throws at this point, root has already been added to parent
    // and stays there.
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout that contains every view below with the declared type.
   * A null from findChildViewById for any id throws NullPointerException. A view of another type throws
   * ClassCastException at its cast instead, which the missing-id message does not cover.
   */
  public static ZmSettingNotificationV2Binding bind(View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // The labeled block gives every failed lookup the same exit: each break jumps past the block
    // to the throw, and the success path returns from inside the block, so it never reaches the
    // throw. Java keeps label names apart from variable names, which is why the String below can
    // reuse the name missingId.
    missingId: {
      // id must be set before each lookup, because once control leaves the block it is the only
      // record of which view failed.
      id = R.id.btnTurnOnNotification;
      // The cast is applied before the null test. Casting null succeeds in Java, so a missing view
      // reaches the null check below and does not fail at the cast.
      TextView btnTurnOnNotification = (TextView) ViewBindings.findChildViewById(rootView, id);
      // Each later block repeats this pattern, and the order of the blocks decides which id is
      // reported when several views are missing. For example, with both chkOthers and topBar
      // absent the message names chkOthers, because its block runs first.
      if (btnTurnOnNotification == null) {
        break missingId;
      }

      id = R.id.chkAlertSound;
      ZMCheckedTextView chkAlertSound = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkAlertSound == null) {
        break missingId;
      }

      id = R.id.chkAlertVibrate;
      ZMCheckedTextView chkAlertVibrate = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkAlertVibrate == null) {
        break missingId;
      }

      id = R.id.chkDisableInMeeting;
      ZMCheckedTextView chkDisableInMeeting = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkDisableInMeeting == null) {
        break missingId;
      }

      id = R.id.chkHideIncomingCallInMeeting;
      ZMCheckedTextView chkHideIncomingCallInMeeting = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkHideIncomingCallInMeeting == null) {
        break missingId;
      }

      id = R.id.chkOthers;
      ZMCheckedTextView chkOthers = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkOthers == null) {
        break missingId;
      }

      id = R.id.chkPromotions;
      ZMCheckedTextView chkPromotions = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkPromotions == null) {
        break missingId;
      }

      id = R.id.docsSettingsLayout;
      LinearLayout docsSettingsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (docsSettingsLayout == null) {
        break missingId;
      }

      id = R.id.imgAllDocs;
      ImageView imgAllDocs = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAllDocs == null) {
        break missingId;
      }

      id = R.id.imgAllMsg;
      ImageView imgAllMsg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAllMsg == null) {
        break missingId;
      }

      id = R.id.imgDocsNotificationNo;
      ImageView imgDocsNotificationNo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDocsNotificationNo == null) {
        break missingId;
      }

      // This id uses underscores while its field uses camel case. Several ids further down do the
      // same (new_message_notification_settings, scheduler_parent, view_blurSnapshot and others),
      // so search the layout for the id as written in each lookup, not for the field name.
      id = R.id.img_meeting_update_notification_arrow;
      ZMPrismImageView imgMeetingUpdateNotificationArrow = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMeetingUpdateNotificationArrow == null) {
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

      id = R.id.imgNotificationNo;
      ImageView imgNotificationNo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNotificationNo == null) {
        break missingId;
      }

      id = R.id.imgNotificationPrivate;
      ImageView imgNotificationPrivate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNotificationPrivate == null) {
        break missingId;
      }

      id = R.id.informationalLayout;
      LinearLayout informationalLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (informationalLayout == null) {
        break missingId;
      }

      id = R.id.meetingSettingsLayout;
      LinearLayout meetingSettingsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (meetingSettingsLayout == null) {
        break missingId;
      }

      id = R.id.new_message_notification_settings;
      RoundedPrismLinearLayout newMessageNotificationSettings = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (newMessageNotificationSettings == null) {
        break missingId;
      }

      id = R.id.optionAlertSound;
      ZMPrismLinearLayout optionAlertSound = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionAlertSound == null) {
        break missingId;
      }

      id = R.id.optionAlertVibrate;
      ZMPrismLinearLayout optionAlertVibrate = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionAlertVibrate == null) {
        break missingId;
      }

      id = R.id.optionHideIncomingCallInMeeting;
      ZMPrismLinearLayout optionHideIncomingCallInMeeting = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionHideIncomingCallInMeeting == null) {
        break missingId;
      }

      id = R.id.option_meeting_update_notifications;
      ZMPrismConstraintLayout optionMeetingUpdateNotifications = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionMeetingUpdateNotifications == null) {
        break missingId;
      }

      id = R.id.optionOthers;
      LinearLayout optionOthers = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionOthers == null) {
        break missingId;
      }

      id = R.id.optionPromotions;
      ZMPrismLinearLayout optionPromotions = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionPromotions == null) {
        break missingId;
      }

      id = R.id.optionRingtone;
      ZMPrismLinearLayout optionRingtone = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionRingtone == null) {
        break missingId;
      }

      id = R.id.option_upcoming_meeting_reminder;
      ZMPrismLinearLayout optionUpcomingMeetingReminder = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionUpcomingMeetingReminder == null) {
        break missingId;
      }

      id = R.id.panelAlertOptions;
      LinearLayout panelAlertOptions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelAlertOptions == null) {
        break missingId;
      }

      id = R.id.panelAllDocs;
      ZMPrismConstraintLayout panelAllDocs = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelAllDocs == null) {
        break missingId;
      }

      id = R.id.panelAllDocsSubTitle;
      TextView panelAllDocsSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelAllDocsSubTitle == null) {
        break missingId;
      }

      id = R.id.panelAllDocsTitle;
      TextView panelAllDocsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelAllDocsTitle == null) {
        break missingId;
      }

      id = R.id.panelAllMsg;
      ZMPrismConstraintLayout panelAllMsg = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelAllMsg == null) {
        break missingId;
      }

      id = R.id.panelAllMsgSubTitle;
      TextView panelAllMsgSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelAllMsgSubTitle == null) {
        break missingId;
      }

      id = R.id.panelAllMsgTitle;
      TextView panelAllMsgTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelAllMsgTitle == null) {
        break missingId;
      }

      id = R.id.panelCalls;
      ZMPrismLinearLayout panelCalls = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelCalls == null) {
        break missingId;
      }

      id = R.id.panelDisableInMeeting;
      LinearLayout panelDisableInMeeting = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelDisableInMeeting == null) {
        break missingId;
      }

      id = R.id.panelExceptionGroups;
      ZMPrismLinearLayout panelExceptionGroups = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelExceptionGroups == null) {
        break missingId;
      }

      id = R.id.panelNoDocs;
      ZMPrismConstraintLayout panelNoDocs = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelNoDocs == null) {
        break missingId;
      }

      id = R.id.panelNoDocsSubTitle;
      TextView panelNoDocsSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelNoDocsSubTitle == null) {
        break missingId;
      }

      id = R.id.panelNoDocsTitle;
      TextView panelNoDocsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelNoDocsTitle == null) {
        break missingId;
      }

      id = R.id.panelNoMsg;
      ZMPrismConstraintLayout panelNoMsg = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelNoMsg == null) {
        break missingId;
      }

      id = R.id.panelNoMsgSubTitle;
      TextView panelNoMsgSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelNoMsgSubTitle == null) {
        break missingId;
      }

      id = R.id.panelNoMsgTitle;
      TextView panelNoMsgTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelNoMsgTitle == null) {
        break missingId;
      }

      id = R.id.panelNotificationContacts;
      ZMPrismLinearLayout panelNotificationContacts = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelNotificationContacts == null) {
        break missingId;
      }

      id = R.id.panelNotificationForLayout;
      LinearLayout panelNotificationForLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelNotificationForLayout == null) {
        break missingId;
      }

      id = R.id.panelNotificationIdle;
      ZMPrismLinearLayout panelNotificationIdle = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelNotificationIdle == null) {
        break missingId;
      }

      id = R.id.panelNotificationInstant;
      ZMPrismLinearLayout panelNotificationInstant = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelNotificationInstant == null) {
        break missingId;
      }

      id = R.id.panelNotificationKeywords;
      ZMPrismLinearLayout panelNotificationKeywords = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelNotificationKeywords == null) {
        break missingId;
      }

      id = R.id.panelNotificationOtherSettingsLayout;
      LinearLayout panelNotificationOtherSettingsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelNotificationOtherSettingsLayout == null) {
        break missingId;
      }

      id = R.id.panelNotificationTroubleshooting;
      RoundedPrismLinearLayout panelNotificationTroubleshooting = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelNotificationTroubleshooting == null) {
        break missingId;
      }

      id = R.id.panelNotificationWhen;
      LinearLayout panelNotificationWhen = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelNotificationWhen == null) {
        break missingId;
      }

      id = R.id.panelOptions;
      // Found by id anywhere below the root, the same as every other lookup. Views that sit inside
      // this scroll view are bound directly, not reached through it.
      ScrollView panelOptions = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.panelPrivateMsg;
      ZMPrismConstraintLayout panelPrivateMsg = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelPrivateMsg == null) {
        break missingId;
      }

      id = R.id.panelPrivateMsgSubTitle;
      TextView panelPrivateMsgSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelPrivateMsgSubTitle == null) {
        break missingId;
      }

      id = R.id.panelPrivateMsgTitle;
      TextView panelPrivateMsgTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelPrivateMsgTitle == null) {
        break missingId;
      }

      id = R.id.panelScheduler;
      ZMPrismLinearLayout panelScheduler = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelScheduler == null) {
        break missingId;
      }

      id = R.id.panelSchedulerCheckView;
      ZMCheckedTextView panelSchedulerCheckView = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (panelSchedulerCheckView == null) {
        break missingId;
      }

      id = R.id.panelTurnOnNotification;
      LinearLayout panelTurnOnNotification = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTurnOnNotification == null) {
        break missingId;
      }

      id = R.id.scheduler_parent;
      LinearLayout schedulerParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (schedulerParent == null) {
        break missingId;
      }

      id = R.id.settingsParentLayout;
      LinearLayout settingsParentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsParentLayout == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtCalls;
      ZMPrismTextView txtCalls = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCalls == null) {
        break missingId;
      }

      id = R.id.txtDocsNotification;
      ZMPrismTextView txtDocsNotification = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDocsNotification == null) {
        break missingId;
      }

      id = R.id.txtGroupNumber;
      TextView txtGroupNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGroupNumber == null) {
        break missingId;
      }

      id = R.id.txtHideIncomingCallInMeeting;
      ZMDynTextSizeTextView txtHideIncomingCallInMeeting = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHideIncomingCallInMeeting == null) {
        break missingId;
      }

      id = R.id.txt_meeting_reminder_selection;
      ZMPrismTextView txtMeetingReminderSelection = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingReminderSelection == null) {
        break missingId;
      }

      id = R.id.txt_meeting_update_notification_desc;
      ZMPrismTextView txtMeetingUpdateNotificationDesc = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingUpdateNotificationDesc == null) {
        break missingId;
      }

      id = R.id.txt_meeting_update_notification_label;
      ZMPrismTextView txtMeetingUpdateNotificationLabel = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingUpdateNotificationLabel == null) {
        break missingId;
      }

      id = R.id.txt_meeting_update_notification_selection;
      ZMPrismTextView txtMeetingUpdateNotificationSelection = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingUpdateNotificationSelection == null) {
        break missingId;
      }

      id = R.id.txtNotificationContacts;
      TextView txtNotificationContacts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationContacts == null) {
        break missingId;
      }

      id = R.id.txtNotificationFor;
      ZMPrismTextView txtNotificationFor = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationFor == null) {
        break missingId;
      }

      id = R.id.txtNotificationKeywords;
      TextView txtNotificationKeywords = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationKeywords == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all 73 views were found and none was null.
      id = R.id.view_blurSnapshot;
      RoundedPrismLinearLayout viewBlurSnapshot = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewBlurSnapshot == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup. A root of the wrong type is therefore
      // reported only when all children were found; with a child missing, the missing-id exception
      // is thrown first. The arguments follow the constructor's parameter order exactly, and that
      // order follows the field order.
      return new ZmSettingNotificationV2Binding((LinearLayout) rootView, btnTurnOnNotification,
          chkAlertSound, chkAlertVibrate, chkDisableInMeeting, chkHideIncomingCallInMeeting,
          chkOthers, chkPromotions, docsSettingsLayout, imgAllDocs, imgAllMsg, imgDocsNotificationNo,
          imgMeetingUpdateNotificationArrow, imgNotificationIdle, imgNotificationInstant,
          imgNotificationNo, imgNotificationPrivate, informationalLayout, meetingSettingsLayout,
          newMessageNotificationSettings, optionAlertSound, optionAlertVibrate,
          optionHideIncomingCallInMeeting, optionMeetingUpdateNotifications, optionOthers,
          optionPromotions, optionRingtone, optionUpcomingMeetingReminder, panelAlertOptions,
          panelAllDocs, panelAllDocsSubTitle, panelAllDocsTitle, panelAllMsg, panelAllMsgSubTitle,
          panelAllMsgTitle, panelCalls, panelDisableInMeeting, panelExceptionGroups, panelNoDocs,
          panelNoDocsSubTitle, panelNoDocsTitle, panelNoMsg, panelNoMsgSubTitle, panelNoMsgTitle,
          panelNotificationContacts, panelNotificationForLayout, panelNotificationIdle,
          panelNotificationInstant, panelNotificationKeywords, panelNotificationOtherSettingsLayout,
          panelNotificationTroubleshooting, panelNotificationWhen, panelOptions, panelPrivateMsg,
          panelPrivateMsgSubTitle, panelPrivateMsgTitle, panelScheduler, panelSchedulerCheckView,
          panelTurnOnNotification, schedulerParent, settingsParentLayout, topBar, txtCalls,
          txtDocsNotification, txtGroupNumber, txtHideIncomingCallInMeeting,
          txtMeetingReminderSelection, txtMeetingUpdateNotificationDesc,
          txtMeetingUpdateNotificationLabel, txtMeetingUpdateNotificationSelection,
          txtNotificationContacts, txtNotificationFor, txtNotificationKeywords, viewBlurSnapshot);
    }
    // Reached only through a break, with id holding the lookup that returned null. getResourceName
    // turns the number into a name of the form package:type/entry, for example package:id/topBar
    // when the topBar lookup failed. It throws Resources.NotFoundException if the id has no
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a plain NullPointerException, not a type of its own, so callers that
    // want to handle it must catch NullPointerException. For example, a missing chkOthers gives
    // the message Missing required view with ID: package:id/chkOthers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
