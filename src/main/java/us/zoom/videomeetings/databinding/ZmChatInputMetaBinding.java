/*
 * Holds typed references to the views of the zm_chat_input_meta layout, so callers can reach the
 * chat input's buttons, panels, lists and view stubs without repeated id lookups. Instances come
 * only from bind or from the inflate overloads. bind checks every required child in a fixed order.
 * The inflate overloads inflate the layout and pass its root to bind. All references are fixed at
 * construction, and the class adds no behaviour of its own. A layout missing any listed id makes
 * bind throw, never return a partly filled binding.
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

import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

/**
 * Every public field is final and set once in the constructor, so a binding stays tied to one
 * inflated hierarchy. If that hierarchy is discarded or inflated again, a fresh binding must be
 * made through bind or inflate.
 */
public final class ZmChatInputMetaBinding implements ViewBinding {
    @NonNull
    public final FrameLayout appPanel;

    @NonNull
    public final ImageButton btnCancelSchedule;

    @NonNull
    public final ImageButton btnEditMsgCancel;

    @NonNull
    public final ImageButton btnEditMsgDone;

    @NonNull
    public final ImageButton btnEditSchedule;

    @NonNull
    public final ImageButton btnEmoji;

    @NonNull
    public final Button btnHoldToTalk;

    @NonNull
    public final ImageButton btnMoreOpts;

    @NonNull
    public final ImageButton btnSend;

    @NonNull
    public final ImageButton btnSetModeVoice;

    @NonNull
    public final ZmChatInputDraggableView chatInputDraggableView;

    @NonNull
    public final FrameLayout draggableComposeLayout;

    @NonNull
    public final ConstraintLayout draggableRoot;

    @NonNull
    public final FrameLayout emojiPanel;

    @NonNull
    public final LinearLayout inputBox;

    @NonNull
    public final ZMPrismTextView messageLengthCounterTextView;

    /**
     * Typed as a plain View, so bind does no cast and any widget carrying this id satisfies it;
     * the same holds for topPaddingView and upholderView.
     */
    @NonNull
    public final View moreOptionsDivederView;

    /**
     * Root of the bound hierarchy, exposed only through getRoot; it is the same object as
     * panelActions, because bind uses the root view for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up by id: bind assigns the root view itself here, so this field and getRoot
     * return one object.
     */
    @NonNull
    public final ConstraintLayout panelActions;

    @NonNull
    public final LinearLayout panelActionsBottom;

    @NonNull
    public final LinearLayout panelActionsTop;

    @NonNull
    public final ConstraintLayout panelSend;

    @NonNull
    public final FrameLayout panelSendLeftButton;

    @NonNull
    public final LinearLayout panelSendText;

    @NonNull
    public final LinearLayout previewContainer;

    @NonNull
    public final RecyclerView recyclerViewOpts;

    @NonNull
    public final RecyclerView smartReply;

    /**
     * The three ViewStub fields keep referencing the stubs. Once ViewStub.inflate runs, the stub
     * is removed from the hierarchy, and the inflated view must be taken from that call's return
     * value, not from these fields.
     */
    @NonNull
    public final ViewStub subCommandEditText;

    @NonNull
    public final ViewStub subVoiceRecordView;

    @NonNull
    public final ViewStub subVoiceTalkView;

    @NonNull
    public final TextView textMenusGroupView;

    @NonNull
    public final View topPaddingView;

    @NonNull
    public final TextView txtCharatersLeft;

    @NonNull
    public final View upholderView;

    /**
     * Private, so instances come only from bind, which has already proven each argument non-null;
     * the constructor only copies references and does no checking of its own.
     */
    private ZmChatInputMetaBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout appPanel,
            @NonNull ImageButton btnCancelSchedule, @NonNull ImageButton btnEditMsgCancel,
            @NonNull ImageButton btnEditMsgDone, @NonNull ImageButton btnEditSchedule,
            @NonNull ImageButton btnEmoji, @NonNull Button btnHoldToTalk, @NonNull ImageButton btnMoreOpts,
            @NonNull ImageButton btnSend, @NonNull ImageButton btnSetModeVoice,
            @NonNull ZmChatInputDraggableView chatInputDraggableView,
            @NonNull FrameLayout draggableComposeLayout, @NonNull ConstraintLayout draggableRoot,
            @NonNull FrameLayout emojiPanel, @NonNull LinearLayout inputBox,
            @NonNull ZMPrismTextView messageLengthCounterTextView, @NonNull View moreOptionsDivederView,
            @NonNull ConstraintLayout panelActions, @NonNull LinearLayout panelActionsBottom,
            @NonNull LinearLayout panelActionsTop, @NonNull ConstraintLayout panelSend,
            @NonNull FrameLayout panelSendLeftButton, @NonNull LinearLayout panelSendText,
            @NonNull LinearLayout previewContainer, @NonNull RecyclerView recyclerViewOpts,
            @NonNull RecyclerView smartReply, @NonNull ViewStub subCommandEditText,
            @NonNull ViewStub subVoiceRecordView, @NonNull ViewStub subVoiceTalkView,
            @NonNull TextView textMenusGroupView, @NonNull View topPaddingView,
            @NonNull TextView txtCharatersLeft, @NonNull View upholderView) {
        this.rootView = rootView;
        this.appPanel = appPanel;
        this.btnCancelSchedule = btnCancelSchedule;
        this.btnEditMsgCancel = btnEditMsgCancel;
        this.btnEditMsgDone = btnEditMsgDone;
        this.btnEditSchedule = btnEditSchedule;
        this.btnEmoji = btnEmoji;
        this.btnHoldToTalk = btnHoldToTalk;
        this.btnMoreOpts = btnMoreOpts;
        this.btnSend = btnSend;
        this.btnSetModeVoice = btnSetModeVoice;
        this.chatInputDraggableView = chatInputDraggableView;
        this.draggableComposeLayout = draggableComposeLayout;
        this.draggableRoot = draggableRoot;
        this.emojiPanel = emojiPanel;
        this.inputBox = inputBox;
        this.messageLengthCounterTextView = messageLengthCounterTextView;
        this.moreOptionsDivederView = moreOptionsDivederView;
        this.panelActions = panelActions;
        this.panelActionsBottom = panelActionsBottom;
        this.panelActionsTop = panelActionsTop;
        this.panelSend = panelSend;
        this.panelSendLeftButton = panelSendLeftButton;
        this.panelSendText = panelSendText;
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

    /**
     * Resolves each required child of rootView by id in field order, stops at the first one
     * absent, and otherwise builds the binding. rootView must be a ConstraintLayout, or the casts
     * for panelActions and the root fail with ClassCastException. A child whose id is found but
     * whose class differs from the field type fails the same way, not with the missing-view
     * exception.
     */
    @NonNull
    public static ZmChatInputMetaBinding bind(@NonNull View rootView) {
        // Holds the id currently being resolved; it is declared outside the block so the throw
        // after it can name whichever lookup failed.
        int id;
        // Each failed lookup breaks out of this labelled block to the throw below, and only a run
        // in which every lookup succeeds reaches the return inside it. For example, if btnEmoji is
        // absent, the first five lookups succeed, id is left at R.id.btnEmoji, and the exception
        // names that resource.
        missingId: {
            id = R.id.appPanel;
            // ViewBindings.findChildViewById searches beneath rootView and returns null when
            // nothing carries the id; the cast is checked only at runtime.
            FrameLayout appPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (appPanel == null) {
                break missingId;
            }

            id = R.id.btnCancelSchedule;
            ImageButton btnCancelSchedule = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnCancelSchedule == null) {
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
            ImageButton btnEmoji = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnEmoji == null) {
                break missingId;
            }

            id = R.id.btnHoldToTalk;
            Button btnHoldToTalk = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnHoldToTalk == null) {
                break missingId;
            }

            id = R.id.btnMoreOpts;
            ImageButton btnMoreOpts = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnMoreOpts == null) {
                break missingId;
            }

            id = R.id.btnSend;
            ImageButton btnSend = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.btnSetModeVoice;
            ImageButton btnSetModeVoice = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSetModeVoice == null) {
                break missingId;
            }

            // Ids in this layout mix camelCase and snake_case names while field names are
            // camelCase, so the R.id name, not the field name, is what appears in a missing-view
            // message.
            id = R.id.chat_input_draggable_view;
            ZmChatInputDraggableView chatInputDraggableView = (ZmChatInputDraggableView) ViewBindings.findChildViewById(rootView, id);
            if (chatInputDraggableView == null) {
                break missingId;
            }

            id = R.id.draggable_compose_layout;
            FrameLayout draggableComposeLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (draggableComposeLayout == null) {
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
            View moreOptionsDivederView = ViewBindings.findChildViewById(rootView, id);
            if (moreOptionsDivederView == null) {
                break missingId;
            }

            // No lookup here: the root view itself serves as panelActions, so this entry can never
            // send control to the throw, and the cast fails only if the root is not a
            // ConstraintLayout.
            ConstraintLayout panelActions = (ConstraintLayout) rootView;

            id = R.id.panelActionsBottom;
            LinearLayout panelActionsBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelActionsBottom == null) {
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
            TextView textMenusGroupView = (TextView) ViewBindings.findChildViewById(rootView, id);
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

            // Reached only once every lookup has succeeded; the root is cast again for the
            // rootView field, which is the same object already passed as panelActions.
            return new ZmChatInputMetaBinding((ConstraintLayout) rootView, appPanel, btnCancelSchedule,
                    btnEditMsgCancel, btnEditMsgDone, btnEditSchedule, btnEmoji, btnHoldToTalk,
                    btnMoreOpts, btnSend, btnSetModeVoice, chatInputDraggableView, draggableComposeLayout, draggableRoot,
                    emojiPanel, inputBox, messageLengthCounterTextView, moreOptionsDivederView, panelActions, panelActionsBottom, panelActionsTop, panelSend,
                    panelSendLeftButton, panelSendText, previewContainer, recyclerViewOpts, smartReply, subCommandEditText, subVoiceRecordView, subVoiceTalkView, textMenusGroupView, topPaddingView,
                    txtCharatersLeft, upholderView);
        }
        // The message is built from getResourceName of the last id tried, so it names the first
        // required view, in lookup order, that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container and is
     * attached nowhere; placing it in a hierarchy is left to the caller.
     */
    @NonNull
    public static ZmChatInputMetaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * When attachToRoot is true, root must be non-null, because the view is added with
     * root.addView. When it is false, root only supplies layout parameters and may be null.
     */
    @NonNull
    public static ZmChatInputMetaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating with attachToRoot false makes LayoutInflater return the layout's own root
        // rather than the parent, which is what bind needs; attaching is done separately below.
        View view = inflater.inflate(R.layout.zm_chat_input_meta, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        // A required child missing from the inflated layout makes bind throw here, possibly after
        // the view has already been added to root.
        return bind(view);
    }

    /**
     * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers need no
     * cast.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
