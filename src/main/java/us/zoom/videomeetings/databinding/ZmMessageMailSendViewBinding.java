/*
 * Binds the sent mail-message layout's children to typed fields. The only inflate method inflates
 * the layout into a required parent and binds that parent, so getRoot returns the parent itself.
 * bind checks each required child in a fixed order, builds a nested binding for the footer panel,
 * and throws naming the first missing id. Unlike the received variant, it needs no barrier or
 * header stub.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;
import us.zoom.zmsg.view.mm.message.messageHeader.CommMsgMetaInfoView;

public final class ZmMessageMailSendViewBinding implements ViewBinding {
    public final ZMPrismAvatarView avatarView;
    /**
     * A nested binding built by bind from the view under the extInfoPanel id.
     */
    public final AreaMessageViewFooterExtInfoBinding extInfoPanel;
    public final ImageView imgStatus;
    public final LinearLayout panelMailView;
    public final LinearLayout panelMessageBody;
    public final ProgressBar progressBar1;
    /**
     * A plain View because bind stores the root it is given without a cast, such as the parent
     * passed to inflate.
     */
    private final View rootView;
    public final CommMsgMetaInfoView subMsgMetaView;
    public final CommonEmojiTextView subtxtMessage;
    public final TextView txtMessageEditTime;
    public final ImageView zmMmStarred;

    @Override
    public View getRoot() {
        return this.rootView;
    }

    private ZmMessageMailSendViewBinding(View rootView, ZMPrismAvatarView avatarView, AreaMessageViewFooterExtInfoBinding extInfoPanel, ImageView imgStatus, LinearLayout panelMailView, LinearLayout panelMessageBody, ProgressBar progressBar1, CommMsgMetaInfoView subMsgMetaView, CommonEmojiTextView subtxtMessage, TextView txtMessageEditTime, ImageView zmMmStarred) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.extInfoPanel = extInfoPanel;
        this.imgStatus = imgStatus;
        this.panelMailView = panelMailView;
        this.panelMessageBody = panelMessageBody;
        this.progressBar1 = progressBar1;
        this.subMsgMetaView = subMsgMetaView;
        this.subtxtMessage = subtxtMessage;
        this.txtMessageEditTime = txtMessageEditTime;
        this.zmMmStarred = zmMmStarred;
    }

    /**
     * Each lookup's id is stored first, so when a null check fails id already names the missing
     * view. A missing subtxtMessage, for example, leaves id as R.id.subtxtMessage in the message.
     * avatarView is looked up first with nothing stored, so the else branch supplies its id.
     */
    public static ZmMessageMailSendViewBinding bind(View rootView) {
        int id;
        ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, R.id.avatarView);
        if (avatarView != null) {
            id = R.id.extInfoPanel;
            View extInfoPanel = ViewBindings.findChildViewById(rootView, R.id.extInfoPanel);
            if (extInfoPanel != null) {
                // Built before the later lookups, so it is created even if one of them then fails.
                AreaMessageViewFooterExtInfoBinding extInfoPanel2 = AreaMessageViewFooterExtInfoBinding.bind(extInfoPanel);
                id = R.id.imgStatus;
                ImageView imgStatus = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgStatus);
                if (imgStatus != null) {
                    id = R.id.panelMailView;
                    LinearLayout panelMailView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.panelMailView);
                    if (panelMailView != null) {
                        id = R.id.panelMessageBody;
                        LinearLayout panelMessageBody = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.panelMessageBody);
                        if (panelMessageBody != null) {
                            id = R.id.progressBar1;
                            ProgressBar progressBar1 = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar1);
                            if (progressBar1 != null) {
                                id = R.id.subMsgMetaView;
                                CommMsgMetaInfoView subMsgMetaView = (CommMsgMetaInfoView) ViewBindings.findChildViewById(rootView, R.id.subMsgMetaView);
                                if (subMsgMetaView != null) {
                                    id = R.id.subtxtMessage;
                                    CommonEmojiTextView subtxtMessage = (CommonEmojiTextView) ViewBindings.findChildViewById(rootView, R.id.subtxtMessage);
                                    if (subtxtMessage != null) {
                                        id = R.id.txtMessage_edit_time;
                                        TextView txtMessageEditTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtMessage_edit_time);
                                        if (txtMessageEditTime != null) {
                                            id = R.id.zm_mm_starred;
                                            ImageView zmMmStarred = (ImageView) ViewBindings.findChildViewById(rootView, R.id.zm_mm_starred);
                                            if (zmMmStarred != null) {
                                                // rootView is passed uncast, so the root can be any
                                                // View type.
                                                return new ZmMessageMailSendViewBinding(rootView, avatarView, extInfoPanel2, imgStatus, panelMailView, panelMessageBody, progressBar1, subMsgMetaView, subtxtMessage, txtMessageEditTime, zmMmStarred);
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
            // Only reached when avatarView is missing; every later lookup has already stored its
            // id.
            id = R.id.avatarView;
        }
        // All failed lookups fall through here; getResourceName supplies the id's full resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * A null root throws NullPointerException with the message parent before any inflation.
     */
    public static ZmMessageMailSendViewBinding inflate(LayoutInflater inflater, ViewGroup root) {
        if (root != null) {
            // This overload attaches the inflated views to root when root is non-null, so bind,
            // given root, finds the new children beneath it.
            inflater.inflate(R.layout.zm_message_mail_send_view, root);
            // The returned binding's root is the parent itself.
            return bind(root);
        }
        throw new NullPointerException("parent");
    }
}
