/*
 * Shows a call participant in a single avatar view, using the participant's name plus a local
 * image path when one can be resolved from the avatar URL. Both constructors inflate the layout
 * and look up the avatar view, and this must happen before showParticipant can bind anything.
 * showParticipant caches the name and URL, logs them, and binds the built configuration to the
 * avatar view.
 */
package com.belrozo.videobox.newcalling;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;


import com.belrozo.videobox.ptapp.PTAppProtos;

import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.StringUtils;
import us.zoom.uicommon.avatar.AvatarController;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zphone.server.CmmSIPCallManager;

public class ZmCallInJoinerAvatarView extends RelativeLayout {
    private static final String TAG = "ZmCallInJoinerAvatarView";

    private String avatarUrl;

    private ZMPrismAvatarView avatarView;

    private String joinerName;

    public ZmCallInJoinerAvatarView(Context context) {
        super(context);
        initView(context, (AttributeSet) null);
    }

    private void initView(Context context, AttributeSet attributeSet) {
        View.inflate(getContext(), R.layout.callin_joiner_avatar, this);
        this.avatarView = findViewById(R.id.imgJoinerAvatar);
    }

    public void showParticipant(PTAppProtos.callActionParticipant participant) {
        // If the inflated layout has no avatar view, nothing is bound and the cached name and URL
        // keep their earlier values.
        if (this.avatarView == null) {
            return;
        }
        AvatarController.Builder builder = new AvatarController.Builder(true);
        this.joinerName = participant.getName();
        long snsType = participant.getSnsType();
        this.avatarUrl = participant.getAvatarUrl();
        StringBuilder sb = new StringBuilder(",initJoinerAvatar avatarName==");
        // This builds the log line from the name, the label and the type number in that order. For
        // example, name A with type 2 yields ",initJoinerAvatar avatarName==A,snsType==2".
        NewCallStringUtils.appendAll(snsType, this.joinerName, ",snsType==", sb);
        sb.append(",avatarUrl==");
        sb.append(this.avatarUrl);
        Logger4.info(TAG, sb.toString());
        String name = this.joinerName;
        // The name fills both builder slots. An avatar path is added only below, so with an empty
        // URL, no messenger, or an empty resolved path the avatar shows the name alone.
        builder.setName(name, name);
        if (!StringUtils.isEmptyOrNull(this.avatarUrl)) {
            ZoomMessenger messenger = CmmSIPCallManager.getZoomMessenger();
            if (messenger != null) {
                String genConfParticipantAvatarPathByUrl = messenger.getGenConfParticipantAvatarPathByUrl(this.avatarUrl, snsType);
                if (!StringUtils.isEmptyOrNull(genConfParticipantAvatarPathByUrl)) {
                    Logger4.info(TAG, ",initJoinerAvatar path==" + genConfParticipantAvatarPathByUrl);
                    builder.setAvatarPath(genConfParticipantAvatarPathByUrl);
                }
            }
        }
        AvatarController.fromView(this.avatarView).bind(builder);
    }

    public ZmCallInJoinerAvatarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context, attributeSet);
    }
}
