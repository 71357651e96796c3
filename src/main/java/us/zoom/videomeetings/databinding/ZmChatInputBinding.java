/*
 * Wraps the chat input layout so callers get typed references to its child views without repeated
 * lookups. Callers either inflate the layout through one of the two inflate methods, which both
 * end in bind, or call bind directly on a view that already holds that layout. bind resolves each
 * child by id in a fixed order and fails on the first one it cannot find. Otherwise it passes all
 * of them to the private constructor, which stores them in public final fields. The root layout is
 * exposed twice, through getRoot and through panelActions.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.belrozo.videobox.view.ZmChatInputDraggableView;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.uicommon.widget.ZmTrackConstraintLayout;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.fragment.textmenu.TextMenusGroupView;
import us.zoom.zmsg.view.SelectableImageButton;

/**
 * Instances are fixed holders: every field is final and set once by the constructor, so a binding
 * never reflects views added or replaced in the tree after bind ran.
 */
public final class ZmChatInputBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object here and in panelActions, so both refer to
   * the top of the inflated layout.
   */
  @NonNull
  private final ZmTrackConstraintLayout rootView;

  @NonNull
  public final FrameLayout appPanel;

  @NonNull
  public final ImageButton btnCancelSchedule;

  @NonNull
  public final ImageButton btnConvert;

  @NonNull
  public final ImageButton btnEditMsgCancel;

  @NonNull
  public final ImageButton btnEditMsgDone;

  @NonNull
  public final ImageButton btnEditSchedule;

  @NonNull
  public final SelectableImageButton btnEmoji;

  @NonNull
  public final Button btnHoldToTalk;

  @NonNull
  public final SelectableImageButton btnMoreOpts;

  @NonNull
  public final ZMPrismButton btnSend;

  @NonNull
  public final SelectableImageButton btnSetModeVoice;

  @NonNull
  public final ZmChatInputDraggableView chatInputDraggableView;

  @NonNull
  public final ConstraintLayout draggableRoot;

  @NonNull
  public final FrameLayout emojiPanel;

  @NonNull
  public final LinearLayout inputBox;

  @NonNull
  public final ZMPrismTextView messageLengthCounterTextView;

  @NonNull
  public final View moreOptionsDivederView;

  /**
   * Not looked up by id: it is the root view cast to this type, so it is the same object as
   * getRoot() returns.
   */
  @NonNull
  public final ZmTrackConstraintLayout panelActions;

  @NonNull
  public final LinearLayout panelActionsBottom;

  @NonNull
  public final ZMPrismConstraintLayout panelActionsContent;

  @NonNull
  public final LinearLayout panelActionsTop;

  @NonNull
  public final ConstraintLayout panelSend;

  @NonNull
  public final FrameLayout panelSendLeftButton;

  @NonNull
  public final LinearLayout panelSendText;

  @NonNull
  public final RecyclerView photoHorizontalRecycler;

  @NonNull
  public final LinearLayout previewContainer;

  @NonNull
  public final RecyclerView recyclerViewOpts;

  @NonNull
  public final RecyclerView smartReply;

  /**
   * Holds the stub itself rather than its content; a ViewStub removes itself from its parent when
   * inflated, so the inflated view has to be taken from what ViewStub.inflate returns, not from
   * this field. The same holds for the two stubs below.
   */
  @NonNull
  public final ViewStub subCommandEditText;

  @NonNull
  public final ViewStub subVoiceRecordView;

  @NonNull
  public final ViewStub subVoiceTalkView;

  @NonNull
  public final TextMenusGroupView textMenusGroupView;

  @NonNull
  public final View topPaddingView;

  @NonNull
  public final TextView txtCharatersLeft;

  @NonNull
  public final View upholderView;

  /**
   * With no parent, LayoutInflater ignores the root's layout attributes from XML, so a caller
   * adding the returned root to a container has to supply its layout params.
   */
  @NonNull
  public static ZmChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static ZmChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets LayoutInflater build the root's layout
    // params from parent, while the attach step stays separate below so the view added is exactly
    // the returned root.
    View root = inflater.inflate(R.layout.zm_chat_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose root is a ZmTrackConstraintLayout and whose subtree holds all the ids
   * below. Lookups run in field order and stop at the first null, so the exception names only the
   * earliest missing view even when several are absent. A child of an unexpected class fails its
   * cast with ClassCastException instead.
   */
  @NonNull
  public static ZmChatInputBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, reported below.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw below; a complete set
    // of lookups returns from inside it.
    missingId: {
      // id is reassigned before each lookup so that, on a break, it holds the id of the view just
      // found missing. For example, if appPanel and btnCancelSchedule resolve but btnConvert does
      // not, id equals R.id.btnConvert and no later lookups run.
      id = R.id.appPanel;
      // findChildViewById searches only below rootView, not rootView itself, and returns null
      // rather than throwing when nothing matches.
      FrameLayout appPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (appPanel == null) {
        break missingId;
      }

      id = R.id.btnCancelSchedule;
      ImageButton btnCancelSchedule = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSchedule == null) {
        break missingId;
      }

      id = R.id.btnConvert;
      ImageButton btnConvert = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConvert == null) {
        break missingId;
      }

      id = R.id.btnEditMsgCancel;
      ImageButton btnEditMsgCancel = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEditMsgCancel == null) {
        break missingId;
      }

      id = R.id.btnEditMsgDone;
      ImageButton btnEditMsgDone = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEditMsgDone == null) {
        break missingId;
      }

      id = R.id.btnEditSchedule;
      ImageButton btnEditSchedule = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEditSchedule == null) {
        break missingId;
      }

      id = R.id.btnEmoji;
      SelectableImageButton btnEmoji = (SelectableImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEmoji == null) {
        break missingId;
      }

      id = R.id.btnHoldToTalk;
      Button btnHoldToTalk = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnHoldToTalk == null) {
        break missingId;
      }

      id = R.id.btnMoreOpts;
      SelectableImageButton btnMoreOpts = (SelectableImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMoreOpts == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ZMPrismButton btnSend = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnSetModeVoice;
      SelectableImageButton btnSetModeVoice = (SelectableImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSetModeVoice == null) {
        break missingId;
      }

      id = R.id.chat_input_draggable_view;
      ZmChatInputDraggableView chatInputDraggableView = (ZmChatInputDraggableView) ViewBindings.findChildViewById(rootView, id);
      if (chatInputDraggableView == null) {
        break missingId;
      }

      id = R.id.draggable_root;
      ConstraintLayout draggableRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (draggableRoot == null) {
        break missingId;
      }

      id = R.id.emojiPanel;
      FrameLayout emojiPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (emojiPanel == null) {
        break missingId;
      }

      id = R.id.inputBox;
      LinearLayout inputBox = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputBox == null) {
        break missingId;
      }

      id = R.id.message_length_counter_text_view;
      ZMPrismTextView messageLengthCounterTextView = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageLengthCounterTextView == null) {
        break missingId;
      }

      id = R.id.moreOptionsDivederView;
      // Kept as a plain View with no cast, so any view class carrying this id is accepted;
      // topPaddingView and upholderView below work the same way.
      View moreOptionsDivederView = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsDivederView == null) {
        break missingId;
      }

      // Taken from rootView instead of a lookup, because findChildViewById does not match the root
      // itself. The cast throws ClassCastException if the root is another layout type, and it runs
      // before the remaining lookups.
      ZmTrackConstraintLayout panelActions = (ZmTrackConstraintLayout) rootView;

      id = R.id.panelActionsBottom;
      LinearLayout panelActionsBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelActionsBottom == null) {
        break missingId;
      }

      id = R.id.panelActionsContent;
      ZMPrismConstraintLayout panelActionsContent = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelActionsContent == null) {
        break missingId;
      }

      id = R.id.panelActionsTop;
      LinearLayout panelActionsTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelActionsTop == null) {
        break missingId;
      }

      id = R.id.panelSend;
      ConstraintLayout panelSend = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelSend == null) {
        break missingId;
      }

      id = R.id.panelSendLeftButton;
      FrameLayout panelSendLeftButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelSendLeftButton == null) {
        break missingId;
      }

      id = R.id.panelSendText;
      LinearLayout panelSendText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelSendText == null) {
        break missingId;
      }

      id = R.id.photoHorizontalRecycler;
      RecyclerView photoHorizontalRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (photoHorizontalRecycler == null) {
        break missingId;
      }

      id = R.id.preview_container;
      LinearLayout previewContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.recyclerViewOpts;
      RecyclerView recyclerViewOpts = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOpts == null) {
        break missingId;
      }

      id = R.id.smart_reply;
      RecyclerView smartReply = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (smartReply == null) {
        break missingId;
      }

      id = R.id.subCommandEditText;
      // Found only while the stub, or some other view with this id, is still in the tree, since
      // ViewStub removes itself from its parent once inflated.
      ViewStub subCommandEditText = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (subCommandEditText == null) {
        break missingId;
      }

      id = R.id.subVoiceRecordView;
      ViewStub subVoiceRecordView = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (subVoiceRecordView == null) {
        break missingId;
      }

      id = R.id.subVoiceTalkView;
      ViewStub subVoiceTalkView = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (subVoiceTalkView == null) {
        break missingId;
      }

      id = R.id.textMenusGroupView;
      TextMenusGroupView textMenusGroupView = (TextMenusGroupView) ViewBindings.findChildViewById(rootView, id);
      if (textMenusGroupView == null) {
        break missingId;
      }

      id = R.id.top_padding_view;
      View topPaddingView = ViewBindings.findChildViewById(rootView, id);
      if (topPaddingView == null) {
        break missingId;
      }

      id = R.id.txtCharatersLeft;
      TextView txtCharatersLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCharatersLeft == null) {
        break missingId;
      }

      id = R.id.upholder_view;
      View upholderView = ViewBindings.findChildViewById(rootView, id);
      if (upholderView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. Several neighbours
      // share a type (five ImageButtons, three SelectableImageButtons, three RecyclerViews, three
      // ViewStubs, five LinearLayouts), so a swap would still compile. rootView is cast again here
      // as the root, matching panelActions.
      return new ZmChatInputBinding((ZmTrackConstraintLayout) rootView, appPanel, btnCancelSchedule,
          btnConvert, btnEditMsgCancel, btnEditMsgDone, btnEditSchedule, btnEmoji, btnHoldToTalk,
          btnMoreOpts, btnSend, btnSetModeVoice, chatInputDraggableView, draggableRoot, emojiPanel,
          inputBox, messageLengthCounterTextView, moreOptionsDivederView, panelActions,
          panelActionsBottom, panelActionsContent, panelActionsTop, panelSend, panelSendLeftButton,
          panelSendText, photoHorizontalRecycler, previewContainer, recyclerViewOpts, smartReply,
          subCommandEditText, subVoiceRecordView, subVoiceTalkView, textMenusGroupView,
          topPaddingView, txtCharatersLeft, upholderView);
    }
    // getResourceName yields package:type/entry, so a missing emojiPanel gives a message ending in
    // :id/emojiPanel. If id is not a resource known to rootView's Resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this; it reaches the caller of bind or inflate, and no binding object
    // is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself does no checks and only stores references.
   */
  private ZmChatInputBinding(@NonNull ZmTrackConstraintLayout rootView, @NonNull FrameLayout appPanel,
      @NonNull ImageButton btnCancelSchedule, @NonNull ImageButton btnConvert,
      @NonNull ImageButton btnEditMsgCancel, @NonNull ImageButton btnEditMsgDone,
      @NonNull ImageButton btnEditSchedule, @NonNull SelectableImageButton btnEmoji,
      @NonNull Button btnHoldToTalk, @NonNull SelectableImageButton btnMoreOpts,
      @NonNull ZMPrismButton btnSend, @NonNull SelectableImageButton btnSetModeVoice,
      @NonNull ZmChatInputDraggableView chatInputDraggableView,
      @NonNull ConstraintLayout draggableRoot, @NonNull FrameLayout emojiPanel,
      @NonNull LinearLayout inputBox, @NonNull ZMPrismTextView messageLengthCounterTextView,
      @NonNull View moreOptionsDivederView, @NonNull ZmTrackConstraintLayout panelActions,
      @NonNull LinearLayout panelActionsBottom, @NonNull ZMPrismConstraintLayout panelActionsContent,
      @NonNull LinearLayout panelActionsTop, @NonNull ConstraintLayout panelSend,
      @NonNull FrameLayout panelSendLeftButton, @NonNull LinearLayout panelSendText,
      @NonNull RecyclerView photoHorizontalRecycler, @NonNull LinearLayout previewContainer,
      @NonNull RecyclerView recyclerViewOpts, @NonNull RecyclerView smartReply,
      @NonNull ViewStub subCommandEditText, @NonNull ViewStub subVoiceRecordView,
      @NonNull ViewStub subVoiceTalkView, @NonNull TextMenusGroupView textMenusGroupView,
      @NonNull View topPaddingView, @NonNull TextView txtCharatersLeft,
      @NonNull View upholderView) {
    this.rootView = rootView;
    this.appPanel = appPanel;
    this.btnCancelSchedule = btnCancelSchedule;
    this.btnConvert = btnConvert;
    this.btnEditMsgCancel = btnEditMsgCancel;
    this.btnEditMsgDone = btnEditMsgDone;
    this.btnEditSchedule = btnEditSchedule;
    this.btnEmoji = btnEmoji;
    this.btnHoldToTalk = btnHoldToTalk;
    this.btnMoreOpts = btnMoreOpts;
    this.btnSend = btnSend;
    this.btnSetModeVoice = btnSetModeVoice;
    this.chatInputDraggableView = chatInputDraggableView;
    this.draggableRoot = draggableRoot;
    this.emojiPanel = emojiPanel;
    this.inputBox = inputBox;
    this.messageLengthCounterTextView = messageLengthCounterTextView;
    this.moreOptionsDivederView = moreOptionsDivederView;
    this.panelActions = panelActions;
    this.panelActionsBottom = panelActionsBottom;
    this.panelActionsContent = panelActionsContent;
    this.panelActionsTop = panelActionsTop;
    this.panelSend = panelSend;
    this.panelSendLeftButton = panelSendLeftButton;
    this.panelSendText = panelSendText;
    this.photoHorizontalRecycler = photoHorizontalRecycler;
    this.previewContainer = previewContainer;
    this.recyclerViewOpts = recyclerViewOpts;
    this.smartReply = smartReply;
    this.subCommandEditText = subCommandEditText;
    this.subVoiceRecordView = subVoiceRecordView;
    this.subVoiceTalkView = subVoiceTalkView;
    this.textMenusGroupView = textMenusGroupView;
    this.topPaddingView = topPaddingView;
    this.txtCharatersLeft = txtCharatersLeft;
    this.upholderView = upholderView;
  }

  @Override
  @NonNull
  public ZmTrackConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to ZmTrackConstraintLayout, so callers can use the
    // layout's own methods without casting.
    return rootView;
  }
}
