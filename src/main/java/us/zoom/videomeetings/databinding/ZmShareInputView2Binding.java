/*
 * Wraps one inflated share-input layout and exposes its child views as typed final fields, so
 * callers reach them without repeated id lookups. A binding is made in one of two ways. The
 * inflate overloads inflate the layout and pass the root to bind, or a caller hands bind a root
 * that is already inflated. bind resolves each child by id, casts it to its expected class and
 * passes all of them to the private constructor. Either every field is filled or no binding is
 * created at all, because an absent id ends bind with a NullPointerException that names the id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.avatar.group.ZMPrismAvatarRowView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.prismswitch.ZMPrismSwitch;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMCommandEditText;

public final class ZmShareInputView2Binding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the very view given to bind, cast to
   * ZMPrismLinearLayout only after every child lookup has succeeded.
   */
  private final ZMPrismLinearLayout rootView;

  /**
   * Every public field below is assigned once, from a non-null lookup result in bind, so none is
   * null on a constructed binding.
   */
  public final ZMPrismTextView zmAlertTextview;

  public final ZMPrismAvatarRowView zmAvatarGroupSimple;

  public final ZMPrismButton zmBtnChevronToggle;

  public final ImageButton zmBtnEmoji;

  public final ZMPrismButton zmBtnForwardInfoMore;

  public final ImageButton zmBtnForwardInfoTip;

  public final ZMPrismButton zmBtnShare;

  public final ZMPrismButton zmBtnShareAndCreate;

  public final ZMPrismButton zmBtnSingleMore;

  public final FrameLayout zmEmojiPanel;

  public final ZMPrismLinearLayout zmExpandableContent;

  public final ImageButton zmForwardAlertClose;

  public final ZMPrismLinearLayout zmForwardAlertLinear;

  public final ZMPrismLinearLayout zmForwardInfoCard;

  public final ZMPrismLinearLayout zmForwardInfoDetails;

  public final ZMPrismTextView zmForwardInfoSummary;

  public final ZMPrismSwitch zmForwardInfoToggle;

  public final ZMPrismTextView zmForwardInfoToggleLabel;

  public final ZMPrismLinearLayout zmHeaderContainer;

  /**
   * Declared as a plain View, and bind applies no cast to it, so a view of any class carrying this
   * id is accepted.
   */
  public final View zmHeaderSpacer;

  public final ZMPrismTextView zmMessageBubblePrimary;

  public final RecyclerView zmMultiSelectionRecycler;

  public final ZMPrismLinearLayout zmNoteEditLayout;

  public final IMCommandEditText zmNoteEditView;

  public final ZMPrismLinearLayout zmPanelNoteView;

  public final ZMPrismTextView zmPreviewMessageMore;

  public final ZMPrismTextView zmPreviewSenderName;

  public final ZMPrismTextView zmSendToText;

  public final ZMPrismLinearLayout zmSharePreviewPanel;

  public final ZMPrismTextView zmSimplePreviewText;

  public final ZMPrismAvatarView zmSingleAvatar;

  public final ZMPrismTextView zmSingleName;

  public final ZMPrismLinearLayout zmSingleSelectionContainer;

  /**
   * Only bind calls this constructor. Many parameters share a type, for example the
   * ZMPrismTextView ones, so swapping two arguments in the call would still compile but wire the
   * wrong views to the fields.
   */
  private ZmShareInputView2Binding(ZMPrismLinearLayout rootView,
      ZMPrismTextView zmAlertTextview, ZMPrismAvatarRowView zmAvatarGroupSimple,
      ZMPrismButton zmBtnChevronToggle, ImageButton zmBtnEmoji,
      ZMPrismButton zmBtnForwardInfoMore, ImageButton zmBtnForwardInfoTip,
      ZMPrismButton zmBtnShare, ZMPrismButton zmBtnShareAndCreate,
      ZMPrismButton zmBtnSingleMore, FrameLayout zmEmojiPanel,
      ZMPrismLinearLayout zmExpandableContent, ImageButton zmForwardAlertClose,
      ZMPrismLinearLayout zmForwardAlertLinear,
      ZMPrismLinearLayout zmForwardInfoCard,
      ZMPrismLinearLayout zmForwardInfoDetails,
      ZMPrismTextView zmForwardInfoSummary, ZMPrismSwitch zmForwardInfoToggle,
      ZMPrismTextView zmForwardInfoToggleLabel,
      ZMPrismLinearLayout zmHeaderContainer, View zmHeaderSpacer,
      ZMPrismTextView zmMessageBubblePrimary,
      RecyclerView zmMultiSelectionRecycler,
      ZMPrismLinearLayout zmNoteEditLayout, IMCommandEditText zmNoteEditView,
      ZMPrismLinearLayout zmPanelNoteView, ZMPrismTextView zmPreviewMessageMore,
      ZMPrismTextView zmPreviewSenderName, ZMPrismTextView zmSendToText,
      ZMPrismLinearLayout zmSharePreviewPanel,
      ZMPrismTextView zmSimplePreviewText, ZMPrismAvatarView zmSingleAvatar,
      ZMPrismTextView zmSingleName,
      ZMPrismLinearLayout zmSingleSelectionContainer) {
    this.rootView = rootView;
    this.zmAlertTextview = zmAlertTextview;
    this.zmAvatarGroupSimple = zmAvatarGroupSimple;
    this.zmBtnChevronToggle = zmBtnChevronToggle;
    this.zmBtnEmoji = zmBtnEmoji;
    this.zmBtnForwardInfoMore = zmBtnForwardInfoMore;
    this.zmBtnForwardInfoTip = zmBtnForwardInfoTip;
    this.zmBtnShare = zmBtnShare;
    this.zmBtnShareAndCreate = zmBtnShareAndCreate;
    this.zmBtnSingleMore = zmBtnSingleMore;
    this.zmEmojiPanel = zmEmojiPanel;
    this.zmExpandableContent = zmExpandableContent;
    this.zmForwardAlertClose = zmForwardAlertClose;
    this.zmForwardAlertLinear = zmForwardAlertLinear;
    this.zmForwardInfoCard = zmForwardInfoCard;
    this.zmForwardInfoDetails = zmForwardInfoDetails;
    this.zmForwardInfoSummary = zmForwardInfoSummary;
    this.zmForwardInfoToggle = zmForwardInfoToggle;
    this.zmForwardInfoToggleLabel = zmForwardInfoToggleLabel;
    this.zmHeaderContainer = zmHeaderContainer;
    this.zmHeaderSpacer = zmHeaderSpacer;
    this.zmMessageBubblePrimary = zmMessageBubblePrimary;
    this.zmMultiSelectionRecycler = zmMultiSelectionRecycler;
    this.zmNoteEditLayout = zmNoteEditLayout;
    this.zmNoteEditView = zmNoteEditView;
    this.zmPanelNoteView = zmPanelNoteView;
    this.zmPreviewMessageMore = zmPreviewMessageMore;
    this.zmPreviewSenderName = zmPreviewSenderName;
    this.zmSendToText = zmSendToText;
    this.zmSharePreviewPanel = zmSharePreviewPanel;
    this.zmSimplePreviewText = zmSimplePreviewText;
    this.zmSingleAvatar = zmSingleAvatar;
    this.zmSingleName = zmSingleName;
    this.zmSingleSelectionContainer = zmSingleSelectionContainer;
  }

  @Override
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's own layout_ attributes are not
   * resolved against any container until a caller adds it somewhere.
   */
  public static ZmShareInputView2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, the addView call below needs
   * a real parent.
   */
  public static ZmShareInputView2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attaching, LayoutInflater returns the parent
    // rather than the new view, so attaching here would hand bind the wrong root; the parent is
    // passed only to supply layout params.
    View root = inflater.inflate(R.layout.zm_share_input_view2, parent, false);
    if (attachToParent) {
      // Attaching by hand appends the root as the parent's last child, and it keeps root pointing
      // at the inflated layout itself.
      parent.addView(root);
    }
    // The lookups search only the root's own subtree, so attaching first does not change which
    // views are found.
    return bind(root);
  }

  /**
   * The root must be a ZMPrismLinearLayout and must contain 33 child ids.
   * ViewBindings.findChildViewById searches the root's descendants and yields null when an id is
   * absent. A found view whose class does not match its cast throws ClassCastException instead of
   * the missing-id error.
   */
  public static ZmShareInputView2Binding bind(View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each failed check breaks out of this labeled block, which skips the return and lands on the
    // throw below, with id still holding the last id tried. For example, if zm_btn_emoji is
    // absent, the first three lookups succeed, id becomes R.id.zm_btn_emoji, and that name goes
    // into the message.
    missingId: {
      id = R.id.zm_alert_textview;
      ZMPrismTextView zmAlertTextview = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (zmAlertTextview == null) {
        break missingId;
      }

      id = R.id.zm_avatar_group_simple;
      ZMPrismAvatarRowView zmAvatarGroupSimple = (ZMPrismAvatarRowView) ViewBindings.findChildViewById(rootView, id);
      if (zmAvatarGroupSimple == null) {
        break missingId;
      }

      id = R.id.zm_btn_chevron_toggle;
      ZMPrismButton zmBtnChevronToggle = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (zmBtnChevronToggle == null) {
        break missingId;
      }

      id = R.id.zm_btn_emoji;
      ImageButton zmBtnEmoji = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (zmBtnEmoji == null) {
        break missingId;
      }

      id = R.id.zm_btn_forward_info_more;
      ZMPrismButton zmBtnForwardInfoMore = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (zmBtnForwardInfoMore == null) {
        break missingId;
      }

      id = R.id.zm_btn_forward_info_tip;
      ImageButton zmBtnForwardInfoTip = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (zmBtnForwardInfoTip == null) {
        break missingId;
      }

      id = R.id.zm_btn_share;
      ZMPrismButton zmBtnShare = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (zmBtnShare == null) {
        break missingId;
      }

      id = R.id.zm_btn_share_and_create;
      ZMPrismButton zmBtnShareAndCreate = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (zmBtnShareAndCreate == null) {
        break missingId;
      }

      id = R.id.zm_btn_single_more;
      ZMPrismButton zmBtnSingleMore = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (zmBtnSingleMore == null) {
        break missingId;
      }

      id = R.id.zm_emoji_panel;
      FrameLayout zmEmojiPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (zmEmojiPanel == null) {
        break missingId;
      }

      id = R.id.zm_expandable_content;
      ZMPrismLinearLayout zmExpandableContent = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zmExpandableContent == null) {
        break missingId;
      }

      id = R.id.zm_forward_alert_close;
      ImageButton zmForwardAlertClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (zmForwardAlertClose == null) {
        break missingId;
      }

      id = R.id.zm_forward_alert_linear;
      ZMPrismLinearLayout zmForwardAlertLinear = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zmForwardAlertLinear == null) {
        break missingId;
      }

      id = R.id.zm_forward_info_card;
      ZMPrismLinearLayout zmForwardInfoCard = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zmForwardInfoCard == null) {
        break missingId;
      }

      id = R.id.zm_forward_info_details;
      ZMPrismLinearLayout zmForwardInfoDetails = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zmForwardInfoDetails == null) {
        break missingId;
      }

      id = R.id.zm_forward_info_summary;
      ZMPrismTextView zmForwardInfoSummary = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (zmForwardInfoSummary == null) {
        break missingId;
      }

      id = R.id.zm_forward_info_toggle;
      ZMPrismSwitch zmForwardInfoToggle = (ZMPrismSwitch) ViewBindings.findChildViewById(rootView, id);
      if (zmForwardInfoToggle == null) {
        break missingId;
      }

      id = R.id.zm_forward_info_toggle_label;
      ZMPrismTextView zmForwardInfoToggleLabel = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (zmForwardInfoToggleLabel == null) {
        break missingId;
      }

      id = R.id.zm_header_container;
      ZMPrismLinearLayout zmHeaderContainer = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zmHeaderContainer == null) {
        break missingId;
      }

      id = R.id.zm_header_spacer;
      // The only lookup without a cast, matching the View type of its field.
      View zmHeaderSpacer = ViewBindings.findChildViewById(rootView, id);
      if (zmHeaderSpacer == null) {
        break missingId;
      }

      id = R.id.zm_message_bubble_primary;
      ZMPrismTextView zmMessageBubblePrimary = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (zmMessageBubblePrimary == null) {
        break missingId;
      }

      id = R.id.zm_multi_selection_recycler;
      RecyclerView zmMultiSelectionRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (zmMultiSelectionRecycler == null) {
        break missingId;
      }

      id = R.id.zm_note_edit_layout;
      ZMPrismLinearLayout zmNoteEditLayout = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zmNoteEditLayout == null) {
        break missingId;
      }

      id = R.id.zm_note_edit_view;
      IMCommandEditText zmNoteEditView = (IMCommandEditText) ViewBindings.findChildViewById(rootView, id);
      if (zmNoteEditView == null) {
        break missingId;
      }

      id = R.id.zm_panel_note_view;
      ZMPrismLinearLayout zmPanelNoteView = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zmPanelNoteView == null) {
        break missingId;
      }

      id = R.id.zm_preview_message_more;
      ZMPrismTextView zmPreviewMessageMore = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (zmPreviewMessageMore == null) {
        break missingId;
      }

      id = R.id.zm_preview_sender_name;
      ZMPrismTextView zmPreviewSenderName = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (zmPreviewSenderName == null) {
        break missingId;
      }

      id = R.id.zm_send_to_text;
      ZMPrismTextView zmSendToText = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (zmSendToText == null) {
        break missingId;
      }

      id = R.id.zm_share_preview_panel;
      ZMPrismLinearLayout zmSharePreviewPanel = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zmSharePreviewPanel == null) {
        break missingId;
      }

      id = R.id.zm_simple_preview_text;
      ZMPrismTextView zmSimplePreviewText = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (zmSimplePreviewText == null) {
        break missingId;
      }

      id = R.id.zm_single_avatar;
      ZMPrismAvatarView zmSingleAvatar = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (zmSingleAvatar == null) {
        break missingId;
      }

      id = R.id.zm_single_name;
      ZMPrismTextView zmSingleName = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (zmSingleName == null) {
        break missingId;
      }

      id = R.id.zm_single_selection_container;
      ZMPrismLinearLayout zmSingleSelectionContainer = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zmSingleSelectionContainer == null) {
        break missingId;
      }

      // The root is cast here, after all lookups. A root of the wrong class that is also missing a
      // child therefore reports the missing id, not a ClassCastException.
      return new ZmShareInputView2Binding((ZMPrismLinearLayout) rootView, zmAlertTextview,
          zmAvatarGroupSimple, zmBtnChevronToggle, zmBtnEmoji, zmBtnForwardInfoMore,
          zmBtnForwardInfoTip, zmBtnShare, zmBtnShareAndCreate, zmBtnSingleMore, zmEmojiPanel,
          zmExpandableContent, zmForwardAlertClose, zmForwardAlertLinear, zmForwardInfoCard,
          zmForwardInfoDetails, zmForwardInfoSummary, zmForwardInfoToggle, zmForwardInfoToggleLabel,
          zmHeaderContainer, zmHeaderSpacer, zmMessageBubblePrimary, zmMultiSelectionRecycler,
          zmNoteEditLayout, zmNoteEditView, zmPanelNoteView, zmPreviewMessageMore,
          zmPreviewSenderName, zmSendToText, zmSharePreviewPanel, zmSimplePreviewText,
          zmSingleAvatar, zmSingleName, zmSingleSelectionContainer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message names the absent view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
