/*
 * Gives typed access to the views of the zm_pmc_meeting_chat_unsupport_mata layout: avatar,
 * message panel, progress bar, meta-info view, two text views, vertical bar, header stub and star
 * icon. Unlike the other bindings, its only inflate adds the layout straight into a
 * caller-supplied parent and binds that parent, so rootView is the parent and is typed as a plain
 * View. bind can also run on any view whose descendants carry all nine ids. Fields are set once in
 * the private constructor.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.component.features.chat.UI.message.messagetitle.CommMsgMetaInfoView;
import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;

public final class ZmPmcMeetingChatUnsupportMataBinding implements ViewBinding {
    public final ZMPrismAvatarView avatarView;
    public final ConstraintLayout panelTextMessage;
    public final ProgressBar progressBar1;
    /**
     * Typed View rather than a layout class, because it is whatever parent was passed to inflate
     * or bind.
     */
    private final View rootView;
    public final CommMsgMetaInfoView subMsgMetaView;
    public final TextView unsupportMessageContent;
    public final TextView unsupportViewInTeamchat;
    public final View verticalBar;
    /**
     * Holds the stub as found at bind time. Once the stub is inflated it leaves the hierarchy, so
     * this field then points to a detached view.
     */
    public final ViewStub vsHeader;
    public final ImageView zmMmStarred;

    private ZmPmcMeetingChatUnsupportMataBinding(View rootView, ZMPrismAvatarView avatarView, ConstraintLayout panelTextMessage, ProgressBar progressBar1, CommMsgMetaInfoView subMsgMetaView, TextView unsupportMessageContent, TextView unsupportViewInTeamchat, View verticalBar, ViewStub vsHeader, ImageView zmMmStarred) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.panelTextMessage = panelTextMessage;
        this.progressBar1 = progressBar1;
        this.subMsgMetaView = subMsgMetaView;
        this.unsupportMessageContent = unsupportMessageContent;
        this.unsupportViewInTeamchat = unsupportViewInTeamchat;
        this.verticalBar = verticalBar;
        this.vsHeader = vsHeader;
        this.zmMmStarred = zmMmStarred;
    }

    /**
     * Checks the nine ids in declaration order and stops at the first miss. For example, if
     * avatarView, panel_textMessage, progressBar1 and subMsgMetaView exist but
     * unsupportMessageContent does not, id holds unsupportMessageContent when the exception is
     * built. No cast is applied to rootView, so any View type is accepted.
     */
    public static ZmPmcMeetingChatUnsupportMataBinding bind(View rootView) {
        int id = R.id.avatarView;
        ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
        if (avatarView != null) {
            id = R.id.panel_textMessage;
            ConstraintLayout panelTextMessage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelTextMessage != null) {
                id = R.id.progressBar1;
                ProgressBar progressBar1 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                if (progressBar1 != null) {
                    id = R.id.subMsgMetaView;
                    CommMsgMetaInfoView subMsgMetaView = (CommMsgMetaInfoView) ViewBindings.findChildViewById(rootView, id);
                    if (subMsgMetaView != null) {
                        id = R.id.unsupportMessageContent;
                        TextView unsupportMessageContent = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (unsupportMessageContent != null) {
                            id = R.id.unsupportViewInTeamchat;
                            TextView unsupportViewInTeamchat = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (unsupportViewInTeamchat != null) {
                                id = R.id.verticalBar;
                                View verticalBar = ViewBindings.findChildViewById(rootView, id);
                                if (verticalBar != null) {
                                    id = R.id.vsHeader;
                                    ViewStub vsHeader = (ViewStub) ViewBindings.findChildViewById(rootView, id);
                                    if (vsHeader != null) {
                                        id = R.id.zm_mm_starred;
                                        ImageView zmMmStarred = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (zmMmStarred != null) {
                                            return new ZmPmcMeetingChatUnsupportMataBinding(rootView, avatarView, panelTextMessage, progressBar1, subMsgMetaView, unsupportMessageContent, unsupportViewInTeamchat, verticalBar, vsHeader, zmMmStarred);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String id2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(id2));
    }

    /**
     * parent is checked first because the layout is inflated directly into it. inflate with a
     * non-null root attaches the new views, and bind then searches all of parent, so earlier
     * children of parent carrying the same ids could be matched instead.
     */
    public static ZmPmcMeetingChatUnsupportMataBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.zm_pmc_meeting_chat_unsupport_mata, parent);
        return bind(parent);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
