package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import ba.a_2;
import ba.b_2;

import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;
import us.zoom.zmsg.view.mm.message.messageHeader.CommMsgMetaInfoView;

/**
 * Binding for R.layout.zm_message_mail_receive_view. The root is kept as a plain View because it
 * is whatever parent the caller passed in.
 */
public final class ZmMessageMailReceiveViewBinding implements a_2 {
    public final ZMPrismAvatarView avatarView;
    public final Barrier barrierBottom;
    public final AreaMessageViewFooterExtInfoBinding extInfoPanel;
    public final ImageView imgStatus;
    public final LinearLayout panelMailView;
    public final LinearLayout panelMessageBody;
    public final ProgressBar progressBar1;
    private final View rootView;
    public final CommMsgMetaInfoView subMsgMetaView;
    public final CommonEmojiTextView subtxtMessage;
    public final TextView txtMessageEditTime;
    public final ViewStub vsHeader;
    public final ImageView zmMmStarred;

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * All views are non-null here. bind only calls this after every lookup has passed.
     */
    private ZmMessageMailReceiveViewBinding(View rootView, ZMPrismAvatarView avatarView, Barrier barrierBottom, AreaMessageViewFooterExtInfoBinding extInfoPanel, ImageView imgStatus, LinearLayout panelMailView, LinearLayout panelMessageBody, ProgressBar progressBar1, CommMsgMetaInfoView subMsgMetaView, CommonEmojiTextView subtxtMessage, TextView txtMessageEditTime, ViewStub vsHeader, ImageView zmMmStarred) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.barrierBottom = barrierBottom;
        this.extInfoPanel = extInfoPanel;
        this.imgStatus = imgStatus;
        this.panelMailView = panelMailView;
        this.panelMessageBody = panelMessageBody;
        this.progressBar1 = progressBar1;
        this.subMsgMetaView = subMsgMetaView;
        this.subtxtMessage = subtxtMessage;
        this.txtMessageEditTime = txtMessageEditTime;
        this.vsHeader = vsHeader;
        this.zmMmStarred = zmMmStarred;
    }

    /**
     * The root is never cast, so any view can be the root as long as it holds every required id.
     * Views are checked in order and id tracks the one checked last, so the exception names the
     * first missing view.
     */
    public static ZmMessageMailReceiveViewBinding bind(View rootView) {
        int id;
        // This is checked before id is first assigned, so the else branch sets id to avatarView.
        ZMPrismAvatarView avatarView = (ZMPrismAvatarView) b_2.a(R.id.avatarView, rootView);
        if (avatarView != null) {
            id = R.id.barrierBottom;
            Barrier barrierBottom = (Barrier) b_2.a(R.id.barrierBottom, rootView);
            if (barrierBottom != null) {
                id = R.id.extInfoPanel;
                View extInfoPanel = b_2.a(R.id.extInfoPanel, rootView);
                if (extInfoPanel != null) {
                    // The nested binding is built before the later checks, so a problem inside
                    // extInfoPanel throws from that bind first.
                    AreaMessageViewFooterExtInfoBinding extInfoPanel2 = AreaMessageViewFooterExtInfoBinding.bind(extInfoPanel);
                    id = R.id.imgStatus;
                    ImageView imgStatus = (ImageView) b_2.a(R.id.imgStatus, rootView);
                    if (imgStatus != null) {
                        id = R.id.panelMailView;
                        LinearLayout panelMailView = (LinearLayout) b_2.a(R.id.panelMailView, rootView);
                        if (panelMailView != null) {
                            id = R.id.panelMessageBody;
                            LinearLayout panelMessageBody = (LinearLayout) b_2.a(R.id.panelMessageBody, rootView);
                            if (panelMessageBody != null) {
                                id = R.id.progressBar1;
                                ProgressBar progressBar1 = (ProgressBar) b_2.a(R.id.progressBar1, rootView);
                                if (progressBar1 != null) {
                                    id = R.id.subMsgMetaView;
                                    CommMsgMetaInfoView subMsgMetaView = (CommMsgMetaInfoView) b_2.a(R.id.subMsgMetaView, rootView);
                                    if (subMsgMetaView != null) {
                                        id = R.id.subtxtMessage;
                                        CommonEmojiTextView subtxtMessage = (CommonEmojiTextView) b_2.a(R.id.subtxtMessage, rootView);
                                        if (subtxtMessage != null) {
                                            id = R.id.txtMessage_edit_time;
                                            TextView txtMessageEditTime = (TextView) b_2.a(R.id.txtMessage_edit_time, rootView);
                                            if (txtMessageEditTime != null) {
                                                id = R.id.vsHeader;
                                                ViewStub vsHeader = (ViewStub) b_2.a(R.id.vsHeader, rootView);
                                                if (vsHeader != null) {
                                                    id = R.id.zm_mm_starred;
                                                    ImageView zmMmStarred = (ImageView) b_2.a(R.id.zm_mm_starred, rootView);
                                                    if (zmMmStarred != null) {
                                                        return new ZmMessageMailReceiveViewBinding(rootView, avatarView, barrierBottom, extInfoPanel2, imgStatus, panelMailView, panelMessageBody, progressBar1, subMsgMetaView, subtxtMessage, txtMessageEditTime, vsHeader, zmMmStarred);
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
        } else {
            id = R.id.avatarView;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * There is no overload without a parent, because this layout is always inflated straight into
     * root. A null root throws before anything is inflated. bind then runs on root itself, so
     * getRoot() returns the caller's parent rather than a newly inflated view.
     */
    public static ZmMessageMailReceiveViewBinding inflate(LayoutInflater inflater, ViewGroup root) {
        if (root != null) {
            inflater.inflate(R.layout.zm_message_mail_receive_view, root);
            return bind(root);
        }
        throw new NullPointerException("parent");
    }
}
