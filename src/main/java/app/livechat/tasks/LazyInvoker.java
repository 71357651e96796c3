/*
 * Function0 that routes invoke to one of five static calls by type, casting the stored target to
 * the class each call needs. Types 0 to 3 call LiveChatUtil.c, ZmCreateBOPage.L,
 * ZmPreMeetingPage.g0 and wl3.H. Any other value resolves a CoroutineScope target's coroutine
 * context through CoroutineContexts.resolve.
 */
package app.livechat.tasks;

import com.belrozo.videobox.ptapp.PTAppProtos;
import com.zoho.livechat.android.utils.LiveChatUtil;

import app.runtime.CoroutineContexts;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.page.ZmCreateBOPage;
import us.zoom.premeeting.page.ZmPreMeetingPage;
import us.zoom.proguard.wl3;

public class LazyInvoker implements Function0 {

    public final int type;
    public final Object target;

    public LazyInvoker(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public Object invoke() {
        // A target that does not match the class its type expects fails with ClassCastException
        // when invoked, not when constructed.
        switch (this.type) {
            case 0:
                return LiveChatUtil.c((Function0) this.target);
            case 1:
                return ZmCreateBOPage.L((ZmCreateBOPage) this.target);
            case 2:
                return ZmPreMeetingPage.g0((ZmPreMeetingPage) this.target);
            case 3:
                return wl3.H((PTAppProtos.GoogCalendarEvent) this.target);
            default:
                return CoroutineContexts.resolve(((CoroutineScope) this.target).getCoroutineContext());
        }
    }
}
