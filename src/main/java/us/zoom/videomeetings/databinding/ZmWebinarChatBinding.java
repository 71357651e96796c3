/*
 * Binds a chat screen layout to fifteen typed child views: a ConfChatListView, an EditText with
 * send and emoji ImageButtons, a ZmMeetChatEmojiPanelView, several LinearLayout and FrameLayout
 * containers, panelLegelNotice, a ViewStub and two text-bearing views. Inflation hands the new
 * view to bind, which resolves all fifteen in a fixed nested order. It constructs the binding only
 * when every one exists, and otherwise throws naming the first missing ID. Callers then work with
 * the views through public final fields and getRoot.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;


import com.belrozo.videobox.view.ConfChatListView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZmLegelNoticeQuestionPanel;
import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.emoji.ZmMeetChatEmojiPanelView;

/**
 * Holds fifteen child views plus the private root; every field is final and is set once by the
 * private constructor.
 */
public final class ZmWebinarChatBinding implements ViewBinding {
    public final ImageButton btnEmoji;
    public final ImageButton btnSend;
    public final LinearLayout chatBuddyPanel;
    public final ConfChatListView chatListView;
    public final EditText edtMessage;
    public final ZmMeetChatEmojiPanelView emojiPanel;
    public final LinearLayout inputBox;
    public final LinearLayout inputLayout;
    public final LinearLayout llDisabledAlert;
    public final ZmLegelNoticeQuestionPanel panelLegelNotice;
    private final LinearLayout rootView;
    public final FrameLayout tipLayerDummy;
    /**
     * Once the stub is inflated it removes itself from the hierarchy, so this field keeps pointing
     * at the detached stub rather than at the views it produced.
     */
    public final ViewStub tipsViewStub;
    public final FrameLayout titlePlaceHolder;
    /**
     * Typed as Button, so the view with ID txtCurrentItem must be a Button or its cast in bind
     * throws ClassCastException.
     */
    public final Button txtCurrentItem;
    public final ZMCommonTextView txtDisabledAlert;

    public static ZmWebinarChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attachment off lets the inflater build layout params for the root from
     * parent without adding it. The explicit addView then attaches it only on request, and throws
     * if parent is null.
     */
    public static ZmWebinarChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.zm_webinar_chat, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmWebinarChatBinding(LinearLayout rootView, ImageButton btnEmoji, ImageButton btnSend, LinearLayout chatBuddyPanel, ConfChatListView chatListView, EditText edtMessage, ZmMeetChatEmojiPanelView emojiPanel, LinearLayout inputBox, LinearLayout inputLayout, LinearLayout llDisabledAlert, ZmLegelNoticeQuestionPanel panelLegelNotice, FrameLayout tipLayerDummy, ViewStub tipsViewStub, FrameLayout titlePlaceHolder, Button txtCurrentItem, ZMCommonTextView txtDisabledAlert) {
        this.rootView = rootView;
        this.btnEmoji = btnEmoji;
        this.btnSend = btnSend;
        this.chatBuddyPanel = chatBuddyPanel;
        this.chatListView = chatListView;
        this.edtMessage = edtMessage;
        this.emojiPanel = emojiPanel;
        this.inputBox = inputBox;
        this.inputLayout = inputLayout;
        this.llDisabledAlert = llDisabledAlert;
        this.panelLegelNotice = panelLegelNotice;
        this.tipLayerDummy = tipLayerDummy;
        this.tipsViewStub = tipsViewStub;
        this.titlePlaceHolder = titlePlaceHolder;
        this.txtCurrentItem = txtCurrentItem;
        this.txtDisabledAlert = txtDisabledAlert;
    }

    /**
     * Lookups run in field order from btnEmoji to txtDisabledAlert, each nested inside the last,
     * and id is set before every lookup so the exception always names the first absent view. For
     * example, if the first eight views are found but llDisabledAlert is absent, id holds
     * R.id.llDisabledAlert, the remaining six lookups never run, and the message is the prefix
     * joined with that ID's resource name.
     */
    public static ZmWebinarChatBinding bind(View rootView) {
        int id = R.id.btnEmoji;
        ImageButton btnEmoji = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (btnEmoji != null) {
            id = R.id.btnSend;
            ImageButton btnSend = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSend != null) {
                id = R.id.chatBuddyPanel;
                LinearLayout chatBuddyPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (chatBuddyPanel != null) {
                    id = R.id.chatListView;
                    ConfChatListView chatListView = (ConfChatListView) ViewBindings.findChildViewById(rootView, id);
                    if (chatListView != null) {
                        id = R.id.edtMessage;
                        EditText edtMessage = (EditText) ViewBindings.findChildViewById(rootView, id);
                        if (edtMessage != null) {
                            id = R.id.emojiPanel;
                            // Each cast happens before its null check, so a view carrying the
                            // expected ID but of another class fails with ClassCastException
                            // instead of the NullPointerException below.
                            ZmMeetChatEmojiPanelView emojiPanel = (ZmMeetChatEmojiPanelView) ViewBindings.findChildViewById(rootView, id);
                            if (emojiPanel != null) {
                                id = R.id.inputBox;
                                LinearLayout inputBox = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (inputBox != null) {
                                    id = R.id.inputLayout;
                                    LinearLayout inputLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (inputLayout != null) {
                                        id = R.id.llDisabledAlert;
                                        LinearLayout llDisabledAlert = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (llDisabledAlert != null) {
                                            id = R.id.panelLegelNotice;
                                            ZmLegelNoticeQuestionPanel panelLegelNotice = (ZmLegelNoticeQuestionPanel) ViewBindings.findChildViewById(rootView, id);
                                            if (panelLegelNotice != null) {
                                                // The resource ID is tipLayer_dummy while the field
                                                // is tipLayerDummy; renaming the ID in the layout
                                                // must be matched here.
                                                id = R.id.tipLayer_dummy;
                                                FrameLayout tipLayerDummy = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (tipLayerDummy != null) {
                                                    id = R.id.tipsViewStub;
                                                    ViewStub tipsViewStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
                                                    if (tipsViewStub != null) {
                                                        id = R.id.titlePlaceHolder;
                                                        FrameLayout titlePlaceHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (titlePlaceHolder != null) {
                                                            id = R.id.txtCurrentItem;
                                                            Button txtCurrentItem = (Button) ViewBindings.findChildViewById(rootView, id);
                                                            if (txtCurrentItem != null) {
                                                                id = R.id.txtDisabledAlert;
                                                                ZMCommonTextView txtDisabledAlert = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (txtDisabledAlert != null) {
                                                                    // Built only after all fifteen lookups succeed; the
                                                                    // root cast runs last, so a root that is not a
                                                                    // LinearLayout throws ClassCastException only when
                                                                    // every child was found.
                                                                    return new ZmWebinarChatBinding((LinearLayout) rootView, btnEmoji, btnSend, chatBuddyPanel, chatListView, edtMessage, emojiPanel, inputBox, inputLayout, llDisabledAlert, panelLegelNotice, tipLayerDummy, tipsViewStub, titlePlaceHolder, txtCurrentItem, txtDisabledAlert);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup; getResourceName turns the numeric id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
