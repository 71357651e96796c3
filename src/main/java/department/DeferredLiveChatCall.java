/*
 * Function0 that holds off one of three static calls, chosen by type, and returns that call's
 * result when invoked. target is cast to the argument type of the chosen call, so it must match: a
 * Context for 0, a ConfAppProtos.DisclaimerPrivacy for 1, and a qb5.b_2 for any other value.
 */
package department;

import android.content.Context;

import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.personalmeeting.listener.ZmPersonalMeetingUIListener;
import com.zoho.livechat.android.ZohoLiveChat;

import kotlin.jvm.functions.Function0;

import us.zoom.component.businessline.meeting.feature.share.outer.helper.ShareOutJobHelper;
import us.zoom.proguard.qb5;

public final class DeferredLiveChatCall implements Function0 {
    @Override
    public final Object invoke() {
        return switch (type) {
            case 0 -> ZohoLiveChat.e((Context) target);
            case 1 -> ZmPersonalMeetingUIListener.d((ConfAppProtos.DisclaimerPrivacy) target);
            default -> ShareOutJobHelper.i((qb5.b_2) target);
        };
    }

    public final int type;
    public final Object target;

    public DeferredLiveChatCall(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
