/*
 * Holds typed references to the views of the zm_chat_settings layout so callers can reach them
 * without doing their own lookups. inflate builds the view tree from R.layout.zm_chat_settings,
 * optionally adds it to a parent, and hands the root to bind. bind then looks up each required
 * child id in a fixed order. Only when every id is found does it call the private constructor,
 * which stores each reference in a final field. A binding therefore never exists with a null
 * field, getRoot returns the very view that was passed to bind, and a missing id stops binding
 * with a NullPointerException naming that id.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.uicommon.widget.view.ZMSettingsLayout;
import us.zoom.videomeetings.R;

/**
 * Implements ViewBinding, whose getRoot contract is met by the rootView field. Instances cannot
 * change after construction, because every field is final and no method reassigns one. Instances
 * come only from inflate or bind, since the constructor is private.
 */
public final class ZmChatSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. getRoot returns it as a LinearLayout, a narrower
   * type than the interface declares, which Java permits because return types are covariant.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field here is final and set once by the constructor from the child view whose id
   * matches it in bind. Code holding a binding can read these fields directly without null checks,
   * because bind refuses to build a binding when any lookup comes back empty.
   */
  @NonNull
  public final TextView alertOptionTitle;

  /**
   * Held as a TextView, so only TextView members are available through this field. A TextView
   * subclass placed in the layout under this id would still bind, but reaching its own methods
   * needs a further cast.
   */
  @NonNull
  public final TextView btnTurnOnNotification;

  /**
   * Typed as ZMCheckedTextView, so bind casts the found view to that class. A view with the right
   * id but an unrelated class fails at that cast with ClassCastException rather than with the
   * missing-id error.
   */
  @NonNull
  public final ZMCheckedTextView chkAlertSound;

  @NonNull
  public final ZMCheckedTextView chkAlertVibrate;

  @NonNull
  public final ZMCheckedTextView chkCallAlertSound;

  @NonNull
  public final ZMCheckedTextView chkCallAlertVibrate;

  @NonNull
  public final ZMCheckedTextView chkCmcUnreadCount;

  @NonNull
  public final ZMCheckedTextView chkDisableInMeeting;

  @NonNull
  public final ZMCheckedTextView chkDropMode;

  @NonNull
  public final ZMCheckedTextView chkNotification4Follow;

  @NonNull
  public final ZMCheckedTextView chkReadReceipt;

  @NonNull
  public final ZMCheckedTextView chkShowLinkPreviewDetail;

  @NonNull
  public final ZMCheckedTextView chkShowMessagePreviewDetail;

  @NonNull
  public final ZMCheckedTextView chkTabToRecord;

  @NonNull
  public final ZMCheckedTextView chkUnreadAtTop;

  @NonNull
  public final ZMCheckedTextView chkUnreadCount;

  @NonNull
  public final TextView descReadReceipt;

  /**
   * ImageView fields are found and stored like the rest. The binding sets no image on them, so any
   * drawable comes from the layout or from code that uses the binding.
   */
  @NonNull
  public final ImageView imgAllMsg;

  @NonNull
  public final ImageView imgNotificationIdle;

  @NonNull
  public final ImageView imgNotificationInstant;

  @NonNull
  public final ImageView imgNotificationNo;

  @NonNull
  public final ImageView imgNotificationPrivate;

  @NonNull
  public final ImageView imgStartEnd;

  @NonNull
  public final ImageView imgStartFirst;

  /**
   * Bound from R.id.message_notification_settings. Most fields here share their exact spelling
   * with their id, but this field name is the camel-case form of a snake-case id, so search for
   * the snake-case id when matching it to the layout.
   */
  @NonNull
  public final LinearLayout messageNotificationSettings;

  @NonNull
  public final TextView messageTranslationTitle;

  /**
   * bind looks up each option layout and its similarly named chk view separately, each starting
   * from the root. Neither reference depends on the other, and the binding records no nesting
   * between them.
   */
  @NonNull
  public final LinearLayout optionAlertSound;

  @NonNull
  public final LinearLayout optionAlertVibrate;

  @NonNull
  public final LinearLayout optionCallAlertSound;

  @NonNull
  public final LinearLayout optionCallAlertVibrate;

  @NonNull
  public final LinearLayout optionReadReceipt;

  @NonNull
  public final LinearLayout optionShowLinkPreviewDetail;

  @NonNull
  public final LinearLayout optionShowMessagePreviewDetail;

  /**
   * ZMSettingsCategory fields are located by id exactly like plain views. Nothing in this class
   * reads or changes their state; it only keeps the references.
   */
  @NonNull
  public final ZMSettingsCategory panelAlertOptions;

  /**
   * Each ConstraintLayout panel and the title and subtitle TextViews sharing its prefix are bound
   * independently. The binding keeps no link between a panel and those text views, so each is
   * reached only through its own field.
   */
  @NonNull
  public final ConstraintLayout panelAllMsg;

  @NonNull
  public final TextView panelAllMsgSubTitle;

  @NonNull
  public final TextView panelAllMsgTitle;

  @NonNull
  public final LinearLayout panelCmcUnread;

  @NonNull
  public final LinearLayout panelDisableInMeeting;

  @NonNull
  public final LinearLayout panelDropMode;

  @NonNull
  public final LinearLayout panelExceptionGroups;

  @NonNull
  public final ZMSettingsCategory panelMessageNotificationSettings;

  @NonNull
  public final ConstraintLayout panelNoMsg;

  @NonNull
  public final TextView panelNoMsgSubTitle;

  @NonNull
  public final TextView panelNoMsgTitle;

  @NonNull
  public final LinearLayout panelNotification4Follow;

  @NonNull
  public final LinearLayout panelNotificationContacts;

  @NonNull
  public final ZMSettingsCategory panelNotificationFor;

  @NonNull
  public final LinearLayout panelNotificationIdle;

  @NonNull
  public final LinearLayout panelNotificationInstant;

  @NonNull
  public final LinearLayout panelNotificationKeywords;

  @NonNull
  public final ZMSettingsCategory panelNotificationOtherSettings;

  @NonNull
  public final ZMSettingsCategory panelNotificationWhen;

  /**
   * Held as a ScrollView, so callers can use its scroll methods through this field. It is a
   * different object from rootView, because the root must be a LinearLayout for bind's final cast
   * to succeed and a ScrollView is not one.
   */
  @NonNull
  public final ScrollView panelOptions;

  @NonNull
  public final ConstraintLayout panelPrivateMsg;

  @NonNull
  public final TextView panelPrivateMsgSubTitle;

  @NonNull
  public final TextView panelPrivateMsgTitle;

  @NonNull
  public final ZMSettingsCategory panelReadReceipt;

  @NonNull
  public final LinearLayout panelStartEnd;

  @NonNull
  public final LinearLayout panelStartFirst;

  @NonNull
  public final ConstraintLayout panelTapToRecord;

  @NonNull
  public final ConstraintLayout panelTargetLanguage;

  @NonNull
  public final ZMSettingsCategory panelTranslationMessageSettings;

  @NonNull
  public final ZMSettingsCategory panelTurnOnNotification;

  @NonNull
  public final LinearLayout panelUnread;

  @NonNull
  public final LinearLayout panelUnreadAtTop;

  @NonNull
  public final ZMSettingsCategory panelUnreadHint;

  @NonNull
  public final ZMSettingsCategory panelViewUnreadMsg;

  /**
   * readReceiptSetting and translationSettingsLayout share the ZMSettingsLayout type, so only the
   * id decides which view lands in which field.
   */
  @NonNull
  public final ZMSettingsLayout readReceiptSetting;

  @NonNull
  public final TextView textTabToRecordTitle;

  /**
   * The only field of type ZMPrismDefaultTopBar. Like every other field it must be present in the
   * layout, or bind throws before any binding is made.
   */
  @NonNull
  public final ZMPrismDefaultTopBar topBar;

  @NonNull
  public final ZMSettingsLayout translationSettingsLayout;

  @NonNull
  public final TextView txtDropMode;

  @NonNull
  public final TextView txtGroupNumber;

  @NonNull
  public final TextView txtNoteBubble;

  @NonNull
  public final TextView txtNotificationContacts;

  @NonNull
  public final TextView txtNotificationFor;

  @NonNull
  public final TextView txtNotificationKeywords;

  @NonNull
  public final TextView txtNotificationWhen;

  @NonNull
  public final TextView txtSelectedTargetLanguage;

  @NonNull
  public final TextView txtTargetLanguageSubTitle;

  @NonNull
  public final TextView txtTargetLanguageTitle;

  @NonNull
  public final TextView txtTurnOnNotification;

  @NonNull
  public final TextView txtUnreadHintDes;

  @NonNull
  public final TextView txtViewUnreadMsg;

  @NonNull
  public final TextView unreadCmcLabel;

  @NonNull
  public final TextView unreadLabel;

  private ZmChatSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertOptionTitle, @NonNull TextView btnTurnOnNotification,
      @NonNull ZMCheckedTextView chkAlertSound, @NonNull ZMCheckedTextView chkAlertVibrate,
      @NonNull ZMCheckedTextView chkCallAlertSound, @NonNull ZMCheckedTextView chkCallAlertVibrate,
      @NonNull ZMCheckedTextView chkCmcUnreadCount, @NonNull ZMCheckedTextView chkDisableInMeeting,
      @NonNull ZMCheckedTextView chkDropMode, @NonNull ZMCheckedTextView chkNotification4Follow,
      @NonNull ZMCheckedTextView chkReadReceipt, @NonNull ZMCheckedTextView chkShowLinkPreviewDetail,
      @NonNull ZMCheckedTextView chkShowMessagePreviewDetail, @NonNull ZMCheckedTextView chkTabToRecord,
      @NonNull ZMCheckedTextView chkUnreadAtTop, @NonNull ZMCheckedTextView chkUnreadCount,
      @NonNull TextView descReadReceipt, @NonNull ImageView imgAllMsg,
      @NonNull ImageView imgNotificationIdle, @NonNull ImageView imgNotificationInstant,
      @NonNull ImageView imgNotificationNo, @NonNull ImageView imgNotificationPrivate,
      @NonNull ImageView imgStartEnd, @NonNull ImageView imgStartFirst,
      @NonNull LinearLayout messageNotificationSettings, @NonNull TextView messageTranslationTitle,
      @NonNull LinearLayout optionAlertSound, @NonNull LinearLayout optionAlertVibrate,
      @NonNull LinearLayout optionCallAlertSound, @NonNull LinearLayout optionCallAlertVibrate,
      @NonNull LinearLayout optionReadReceipt, @NonNull LinearLayout optionShowLinkPreviewDetail,
      @NonNull LinearLayout optionShowMessagePreviewDetail,
      @NonNull ZMSettingsCategory panelAlertOptions, @NonNull ConstraintLayout panelAllMsg,
      @NonNull TextView panelAllMsgSubTitle, @NonNull TextView panelAllMsgTitle,
      @NonNull LinearLayout panelCmcUnread, @NonNull LinearLayout panelDisableInMeeting,
      @NonNull LinearLayout panelDropMode, @NonNull LinearLayout panelExceptionGroups,
      @NonNull ZMSettingsCategory panelMessageNotificationSettings,
      @NonNull ConstraintLayout panelNoMsg, @NonNull TextView panelNoMsgSubTitle,
      @NonNull TextView panelNoMsgTitle, @NonNull LinearLayout panelNotification4Follow,
      @NonNull LinearLayout panelNotificationContacts, @NonNull ZMSettingsCategory panelNotificationFor,
      @NonNull LinearLayout panelNotificationIdle, @NonNull LinearLayout panelNotificationInstant,
      @NonNull LinearLayout panelNotificationKeywords,
      @NonNull ZMSettingsCategory panelNotificationOtherSettings,
      @NonNull ZMSettingsCategory panelNotificationWhen, @NonNull ScrollView panelOptions,
      @NonNull ConstraintLayout panelPrivateMsg, @NonNull TextView panelPrivateMsgSubTitle,
      @NonNull TextView panelPrivateMsgTitle, @NonNull ZMSettingsCategory panelReadReceipt,
      @NonNull LinearLayout panelStartEnd, @NonNull LinearLayout panelStartFirst,
      @NonNull ConstraintLayout panelTapToRecord, @NonNull ConstraintLayout panelTargetLanguage,
      @NonNull ZMSettingsCategory panelTranslationMessageSettings,
      @NonNull ZMSettingsCategory panelTurnOnNotification, @NonNull LinearLayout panelUnread,
      @NonNull LinearLayout panelUnreadAtTop, @NonNull ZMSettingsCategory panelUnreadHint,
      @NonNull ZMSettingsCategory panelViewUnreadMsg, @NonNull ZMSettingsLayout readReceiptSetting,
      @NonNull TextView textTabToRecordTitle, @NonNull ZMPrismDefaultTopBar topBar,
      @NonNull ZMSettingsLayout translationSettingsLayout, @NonNull TextView txtDropMode,
      @NonNull TextView txtGroupNumber, @NonNull TextView txtNoteBubble,
      @NonNull TextView txtNotificationContacts, @NonNull TextView txtNotificationFor,
      @NonNull TextView txtNotificationKeywords, @NonNull TextView txtNotificationWhen,
      @NonNull TextView txtSelectedTargetLanguage, @NonNull TextView txtTargetLanguageSubTitle,
      @NonNull TextView txtTargetLanguageTitle, @NonNull TextView txtTurnOnNotification,
      @NonNull TextView txtUnreadHintDes, @NonNull TextView txtViewUnreadMsg,
      @NonNull TextView unreadCmcLabel, @NonNull TextView unreadLabel) {
    // Each argument is assigned to the field of the same name with no copying or validation. The
    // binding shares these view objects with the live view tree, so changes made through a field
    // show up on screen.
    this.rootView = rootView;
    this.alertOptionTitle = alertOptionTitle;
    this.btnTurnOnNotification = btnTurnOnNotification;
    this.chkAlertSound = chkAlertSound;
    this.chkAlertVibrate = chkAlertVibrate;
    this.chkCallAlertSound = chkCallAlertSound;
    this.chkCallAlertVibrate = chkCallAlertVibrate;
    this.chkCmcUnreadCount = chkCmcUnreadCount;
    this.chkDisableInMeeting = chkDisableInMeeting;
    this.chkDropMode = chkDropMode;
    this.chkNotification4Follow = chkNotification4Follow;
    this.chkReadReceipt = chkReadReceipt;
    this.chkShowLinkPreviewDetail = chkShowLinkPreviewDetail;
    this.chkShowMessagePreviewDetail = chkShowMessagePreviewDetail;
    this.chkTabToRecord = chkTabToRecord;
    this.chkUnreadAtTop = chkUnreadAtTop;
    this.chkUnreadCount = chkUnreadCount;
    this.descReadReceipt = descReadReceipt;
    this.imgAllMsg = imgAllMsg;
    this.imgNotificationIdle = imgNotificationIdle;
    this.imgNotificationInstant = imgNotificationInstant;
    this.imgNotificationNo = imgNotificationNo;
    this.imgNotificationPrivate = imgNotificationPrivate;
    this.imgStartEnd = imgStartEnd;
    this.imgStartFirst = imgStartFirst;
    this.messageNotificationSettings = messageNotificationSettings;
    this.messageTranslationTitle = messageTranslationTitle;
    this.optionAlertSound = optionAlertSound;
    this.optionAlertVibrate = optionAlertVibrate;
    this.optionCallAlertSound = optionCallAlertSound;
    this.optionCallAlertVibrate = optionCallAlertVibrate;
    this.optionReadReceipt = optionReadReceipt;
    this.optionShowLinkPreviewDetail = optionShowLinkPreviewDetail;
    this.optionShowMessagePreviewDetail = optionShowMessagePreviewDetail;
    this.panelAlertOptions = panelAlertOptions;
    this.panelAllMsg = panelAllMsg;
    this.panelAllMsgSubTitle = panelAllMsgSubTitle;
    this.panelAllMsgTitle = panelAllMsgTitle;
    this.panelCmcUnread = panelCmcUnread;
    this.panelDisableInMeeting = panelDisableInMeeting;
    this.panelDropMode = panelDropMode;
    this.panelExceptionGroups = panelExceptionGroups;
    this.panelMessageNotificationSettings = panelMessageNotificationSettings;
    this.panelNoMsg = panelNoMsg;
    this.panelNoMsgSubTitle = panelNoMsgSubTitle;
    this.panelNoMsgTitle = panelNoMsgTitle;
    this.panelNotification4Follow = panelNotification4Follow;
    this.panelNotificationContacts = panelNotificationContacts;
    this.panelNotificationFor = panelNotificationFor;
    this.panelNotificationIdle = panelNotificationIdle;
    this.panelNotificationInstant = panelNotificationInstant;
    this.panelNotificationKeywords = panelNotificationKeywords;
    this.panelNotificationOtherSettings = panelNotificationOtherSettings;
    this.panelNotificationWhen = panelNotificationWhen;
    this.panelOptions = panelOptions;
    this.panelPrivateMsg = panelPrivateMsg;
    this.panelPrivateMsgSubTitle = panelPrivateMsgSubTitle;
    this.panelPrivateMsgTitle = panelPrivateMsgTitle;
    this.panelReadReceipt = panelReadReceipt;
    this.panelStartEnd = panelStartEnd;
    this.panelStartFirst = panelStartFirst;
    this.panelTapToRecord = panelTapToRecord;
    this.panelTargetLanguage = panelTargetLanguage;
    this.panelTranslationMessageSettings = panelTranslationMessageSettings;
    this.panelTurnOnNotification = panelTurnOnNotification;
    this.panelUnread = panelUnread;
    this.panelUnreadAtTop = panelUnreadAtTop;
    this.panelUnreadHint = panelUnreadHint;
    this.panelViewUnreadMsg = panelViewUnreadMsg;
    this.readReceiptSetting = readReceiptSetting;
    this.textTabToRecordTitle = textTabToRecordTitle;
    this.topBar = topBar;
    this.translationSettingsLayout = translationSettingsLayout;
    this.txtDropMode = txtDropMode;
    this.txtGroupNumber = txtGroupNumber;
    this.txtNoteBubble = txtNoteBubble;
    this.txtNotificationContacts = txtNotificationContacts;
    this.txtNotificationFor = txtNotificationFor;
    this.txtNotificationKeywords = txtNotificationKeywords;
    this.txtNotificationWhen = txtNotificationWhen;
    this.txtSelectedTargetLanguage = txtSelectedTargetLanguage;
    this.txtTargetLanguageSubTitle = txtTargetLanguageSubTitle;
    this.txtTargetLanguageTitle = txtTargetLanguageTitle;
    this.txtTurnOnNotification = txtTurnOnNotification;
    this.txtUnreadHintDes = txtUnreadHintDes;
    this.txtViewUnreadMsg = txtViewUnreadMsg;
    this.unreadCmcLabel = unreadCmcLabel;
    this.unreadLabel = unreadLabel;
  }

  /**
   * Returns the stored root without doing any lookup, so repeated calls give the same object for
   * the life of the binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The new tree is therefore attached
   * nowhere and gets no layout parameters from a parent, and the caller must add getRoot to a
   * container for it to appear.
   */
  @NonNull
  public static ZmChatSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. Whether or not the result is attached, the returned
   * binding's root is the layout's own root view, never the parent.
   */
  @NonNull
  public static ZmChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attaching. LayoutInflater.inflate returns
    // the parent instead of the inflated view when it attaches itself, and bind needs the layout's
    // own root. The parent is still passed so that the root receives layout parameters suited to
    // that parent.
    View root = inflater.inflate(R.layout.zm_chat_settings, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true the parent must be
    // non-null, or addView is called on null and throws NullPointerException after the tree has
    // already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws, the root is already in the parent's child
    // list.
    return bind(root);
  }

  /**
   * Accepts any view but expects the root of zm_chat_settings. Each required id must be found
   * under it, and the root must be a LinearLayout for the final cast. Each call builds a new
   * binding with no caching, so binding the same view twice yields two bindings that share the
   * same view objects.
   */
  @NonNull
  public static ZmChatSettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, which the code after the block turns into a resource name for the error
    // message.
    int id;
    // Labeled block used as a forward jump. Each failed lookup breaks out to the throw below, and
    // the only normal exit is the return at its end, so code after the block runs only on failure.
    missingId: {
      // Each step sets id before its lookup, so after a break the value is the id just searched
      // for. Assigning it after the lookup instead would make the error report the previous,
      // successfully found id.
      id = R.id.alertOptionTitle;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none has this id. The cast then narrows the result to the field's type and throws
      // ClassCastException if the matched view has an unrelated class.
      TextView alertOptionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      // A null result ends binding at once and later ids are never looked up, so only the first
      // missing view in this sequence is reported. For example, if both chkDropMode and topBar
      // were absent, the message would name chkDropMode, because its lookup comes earlier.
      if (alertOptionTitle == null) {
        break missingId;
      }

      id = R.id.btnTurnOnNotification;
      TextView btnTurnOnNotification = (TextView) ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.chkCallAlertSound;
      ZMCheckedTextView chkCallAlertSound = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkCallAlertSound == null) {
        break missingId;
      }

      id = R.id.chkCallAlertVibrate;
      ZMCheckedTextView chkCallAlertVibrate = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkCallAlertVibrate == null) {
        break missingId;
      }

      id = R.id.chkCmcUnreadCount;
      ZMCheckedTextView chkCmcUnreadCount = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkCmcUnreadCount == null) {
        break missingId;
      }

      id = R.id.chkDisableInMeeting;
      ZMCheckedTextView chkDisableInMeeting = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkDisableInMeeting == null) {
        break missingId;
      }

      id = R.id.chkDropMode;
      ZMCheckedTextView chkDropMode = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkDropMode == null) {
        break missingId;
      }

      id = R.id.chkNotification4Follow;
      ZMCheckedTextView chkNotification4Follow = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkNotification4Follow == null) {
        break missingId;
      }

      id = R.id.chkReadReceipt;
      ZMCheckedTextView chkReadReceipt = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkReadReceipt == null) {
        break missingId;
      }

      id = R.id.chkShowLinkPreviewDetail;
      ZMCheckedTextView chkShowLinkPreviewDetail = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkShowLinkPreviewDetail == null) {
        break missingId;
      }

      id = R.id.chkShowMessagePreviewDetail;
      ZMCheckedTextView chkShowMessagePreviewDetail = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkShowMessagePreviewDetail == null) {
        break missingId;
      }

      id = R.id.chkTabToRecord;
      ZMCheckedTextView chkTabToRecord = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkTabToRecord == null) {
        break missingId;
      }

      id = R.id.chkUnreadAtTop;
      ZMCheckedTextView chkUnreadAtTop = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkUnreadAtTop == null) {
        break missingId;
      }

      id = R.id.chkUnreadCount;
      ZMCheckedTextView chkUnreadCount = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkUnreadCount == null) {
        break missingId;
      }

      id = R.id.descReadReceipt;
      TextView descReadReceipt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descReadReceipt == null) {
        break missingId;
      }

      id = R.id.imgAllMsg;
      ImageView imgAllMsg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAllMsg == null) {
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

      id = R.id.imgStartEnd;
      ImageView imgStartEnd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgStartEnd == null) {
        break missingId;
      }

      id = R.id.imgStartFirst;
      ImageView imgStartFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgStartFirst == null) {
        break missingId;
      }

      // Looks up the snake-case id message_notification_settings but stores the result under the
      // camel-case local messageNotificationSettings. The id constant, not the variable name, has
      // to match the layout.
      id = R.id.message_notification_settings;
      LinearLayout messageNotificationSettings = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageNotificationSettings == null) {
        break missingId;
      }

      id = R.id.messageTranslationTitle;
      TextView messageTranslationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTranslationTitle == null) {
        break missingId;
      }

      id = R.id.optionAlertSound;
      LinearLayout optionAlertSound = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionAlertSound == null) {
        break missingId;
      }

      id = R.id.optionAlertVibrate;
      LinearLayout optionAlertVibrate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionAlertVibrate == null) {
        break missingId;
      }

      id = R.id.optionCallAlertSound;
      LinearLayout optionCallAlertSound = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionCallAlertSound == null) {
        break missingId;
      }

      id = R.id.optionCallAlertVibrate;
      LinearLayout optionCallAlertVibrate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionCallAlertVibrate == null) {
        break missingId;
      }

      id = R.id.optionReadReceipt;
      LinearLayout optionReadReceipt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionReadReceipt == null) {
        break missingId;
      }

      id = R.id.optionShowLinkPreviewDetail;
      LinearLayout optionShowLinkPreviewDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionShowLinkPreviewDetail == null) {
        break missingId;
      }

      id = R.id.optionShowMessagePreviewDetail;
      LinearLayout optionShowMessagePreviewDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionShowMessagePreviewDetail == null) {
        break missingId;
      }

      // Every lookup starts again from rootView rather than from a panel found earlier. A view can
      // therefore move to another container in the layout without breaking binding, as long as it
      // stays under the root and keeps its id and class.
      id = R.id.panelAlertOptions;
      ZMSettingsCategory panelAlertOptions = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (panelAlertOptions == null) {
        break missingId;
      }

      id = R.id.panelAllMsg;
      ConstraintLayout panelAllMsg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.panelCmcUnread;
      LinearLayout panelCmcUnread = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelCmcUnread == null) {
        break missingId;
      }

      id = R.id.panelDisableInMeeting;
      LinearLayout panelDisableInMeeting = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelDisableInMeeting == null) {
        break missingId;
      }

      id = R.id.panelDropMode;
      LinearLayout panelDropMode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelDropMode == null) {
        break missingId;
      }

      id = R.id.panelExceptionGroups;
      LinearLayout panelExceptionGroups = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelExceptionGroups == null) {
        break missingId;
      }

      id = R.id.panelMessageNotificationSettings;
      ZMSettingsCategory panelMessageNotificationSettings = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (panelMessageNotificationSettings == null) {
        break missingId;
      }

      id = R.id.panelNoMsg;
      ConstraintLayout panelNoMsg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.panelNotification4Follow;
      LinearLayout panelNotification4Follow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelNotification4Follow == null) {
        break missingId;
      }

      id = R.id.panelNotificationContacts;
      LinearLayout panelNotificationContacts = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelNotificationContacts == null) {
        break missingId;
      }

      id = R.id.panelNotificationFor;
      ZMSettingsCategory panelNotificationFor = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (panelNotificationFor == null) {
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

      id = R.id.panelNotificationKeywords;
      LinearLayout panelNotificationKeywords = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelNotificationKeywords == null) {
        break missingId;
      }

      id = R.id.panelNotificationOtherSettings;
      ZMSettingsCategory panelNotificationOtherSettings = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (panelNotificationOtherSettings == null) {
        break missingId;
      }

      id = R.id.panelNotificationWhen;
      ZMSettingsCategory panelNotificationWhen = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (panelNotificationWhen == null) {
        break missingId;
      }

      id = R.id.panelOptions;
      ScrollView panelOptions = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.panelPrivateMsg;
      ConstraintLayout panelPrivateMsg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.panelReadReceipt;
      ZMSettingsCategory panelReadReceipt = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (panelReadReceipt == null) {
        break missingId;
      }

      id = R.id.panelStartEnd;
      LinearLayout panelStartEnd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelStartEnd == null) {
        break missingId;
      }

      id = R.id.panelStartFirst;
      LinearLayout panelStartFirst = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelStartFirst == null) {
        break missingId;
      }

      id = R.id.panelTapToRecord;
      ConstraintLayout panelTapToRecord = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTapToRecord == null) {
        break missingId;
      }

      id = R.id.panelTargetLanguage;
      ConstraintLayout panelTargetLanguage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTargetLanguage == null) {
        break missingId;
      }

      id = R.id.panelTranslationMessageSettings;
      ZMSettingsCategory panelTranslationMessageSettings = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (panelTranslationMessageSettings == null) {
        break missingId;
      }

      id = R.id.panelTurnOnNotification;
      ZMSettingsCategory panelTurnOnNotification = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (panelTurnOnNotification == null) {
        break missingId;
      }

      id = R.id.panelUnread;
      LinearLayout panelUnread = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelUnread == null) {
        break missingId;
      }

      id = R.id.panelUnreadAtTop;
      LinearLayout panelUnreadAtTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelUnreadAtTop == null) {
        break missingId;
      }

      id = R.id.panelUnreadHint;
      ZMSettingsCategory panelUnreadHint = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (panelUnreadHint == null) {
        break missingId;
      }

      id = R.id.panelViewUnreadMsg;
      ZMSettingsCategory panelViewUnreadMsg = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (panelViewUnreadMsg == null) {
        break missingId;
      }

      // Cast to ZMSettingsLayout, a type shared with translationSettingsLayout. If the two ids
      // were swapped in the layout, both casts would still succeed and the fields would simply
      // hold each other's views.
      id = R.id.readReceiptSetting;
      ZMSettingsLayout readReceiptSetting = (ZMSettingsLayout) ViewBindings.findChildViewById(rootView, id);
      if (readReceiptSetting == null) {
        break missingId;
      }

      id = R.id.textTabToRecordTitle;
      TextView textTabToRecordTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTabToRecordTitle == null) {
        break missingId;
      }

      // The top bar is required like every other view. A layout variant without R.id.topBar cannot
      // be bound with this class and fails here with the missing-id exception.
      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.translationSettingsLayout;
      ZMSettingsLayout translationSettingsLayout = (ZMSettingsLayout) ViewBindings.findChildViewById(rootView, id);
      if (translationSettingsLayout == null) {
        break missingId;
      }

      id = R.id.txtDropMode;
      TextView txtDropMode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDropMode == null) {
        break missingId;
      }

      id = R.id.txtGroupNumber;
      TextView txtGroupNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGroupNumber == null) {
        break missingId;
      }

      id = R.id.txtNoteBubble;
      TextView txtNoteBubble = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoteBubble == null) {
        break missingId;
      }

      id = R.id.txtNotificationContacts;
      TextView txtNotificationContacts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationContacts == null) {
        break missingId;
      }

      id = R.id.txtNotificationFor;
      TextView txtNotificationFor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationFor == null) {
        break missingId;
      }

      id = R.id.txtNotificationKeywords;
      TextView txtNotificationKeywords = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationKeywords == null) {
        break missingId;
      }

      id = R.id.txtNotificationWhen;
      TextView txtNotificationWhen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationWhen == null) {
        break missingId;
      }

      id = R.id.txtSelectedTargetLanguage;
      TextView txtSelectedTargetLanguage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedTargetLanguage == null) {
        break missingId;
      }

      id = R.id.txtTargetLanguageSubTitle;
      TextView txtTargetLanguageSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTargetLanguageSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTargetLanguageTitle;
      TextView txtTargetLanguageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTargetLanguageTitle == null) {
        break missingId;
      }

      id = R.id.txtTurnOnNotification;
      TextView txtTurnOnNotification = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTurnOnNotification == null) {
        break missingId;
      }

      id = R.id.txtUnreadHintDes;
      TextView txtUnreadHintDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUnreadHintDes == null) {
        break missingId;
      }

      id = R.id.txtViewUnreadMsg;
      TextView txtViewUnreadMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtViewUnreadMsg == null) {
        break missingId;
      }

      id = R.id.unreadCmcLabel;
      TextView unreadCmcLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unreadCmcLabel == null) {
        break missingId;
      }

      // The last required lookup. Passing it means every earlier check passed as well, so the
      // return below is reached with every local non-null.
      id = R.id.unreadLabel;
      TextView unreadLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unreadLabel == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup has succeeded. A root of another
      // type with every id present therefore still fails, with ClassCastException instead of the
      // missing-id error. The arguments follow the constructor's parameter order exactly.
      return new ZmChatSettingsBinding((LinearLayout) rootView, alertOptionTitle,
          btnTurnOnNotification, chkAlertSound, chkAlertVibrate, chkCallAlertSound,
          chkCallAlertVibrate, chkCmcUnreadCount, chkDisableInMeeting, chkDropMode,
          chkNotification4Follow, chkReadReceipt, chkShowLinkPreviewDetail,
          chkShowMessagePreviewDetail, chkTabToRecord, chkUnreadAtTop, chkUnreadCount,
          descReadReceipt, imgAllMsg, imgNotificationIdle, imgNotificationInstant,
          imgNotificationNo, imgNotificationPrivate, imgStartEnd, imgStartFirst,
          messageNotificationSettings, messageTranslationTitle, optionAlertSound,
          optionAlertVibrate, optionCallAlertSound, optionCallAlertVibrate, optionReadReceipt,
          optionShowLinkPreviewDetail, optionShowMessagePreviewDetail, panelAlertOptions,
          panelAllMsg, panelAllMsgSubTitle, panelAllMsgTitle, panelCmcUnread, panelDisableInMeeting,
          panelDropMode, panelExceptionGroups, panelMessageNotificationSettings, panelNoMsg,
          panelNoMsgSubTitle, panelNoMsgTitle, panelNotification4Follow, panelNotificationContacts,
          panelNotificationFor, panelNotificationIdle, panelNotificationInstant,
          panelNotificationKeywords, panelNotificationOtherSettings, panelNotificationWhen,
          panelOptions, panelPrivateMsg, panelPrivateMsgSubTitle, panelPrivateMsgTitle,
          panelReadReceipt, panelStartEnd, panelStartFirst, panelTapToRecord, panelTargetLanguage,
          panelTranslationMessageSettings, panelTurnOnNotification, panelUnread, panelUnreadAtTop,
          panelUnreadHint, panelViewUnreadMsg, readReceiptSetting, textTabToRecordTitle, topBar,
          translationSettingsLayout, txtDropMode, txtGroupNumber, txtNoteBubble,
          txtNotificationContacts, txtNotificationFor, txtNotificationKeywords, txtNotificationWhen,
          txtSelectedTargetLanguage, txtTargetLanguageSubTitle, txtTargetLanguageTitle,
          txtTurnOnNotification, txtUnreadHintDes, txtViewUnreadMsg, unreadCmcLabel, unreadLabel);
    }
    // Reached only through a break out of the labeled block. getResourceName turns the numeric id
    // into its full package:type/entry name, so the message ends with id/ and the entry, for
    // example id/topBar when the top bar lookup failed. For message_notification_settings it shows
    // that snake-case name rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so bind never returns null. Callers going through either
    // inflate overload get the same exception, after inflation and any attaching have already
    // happened.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
