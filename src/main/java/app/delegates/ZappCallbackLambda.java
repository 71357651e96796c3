/*
 * By kind, returns field e of the f2_2 target's c.a, or the result of
 * ChatSessionDelegate.createController, ProfileDelegate.createStatusProvider or
 * ZappCallBackUIImpl.createCallbackHandler applied to the target.
 */
package app.delegates;

import app.delegates.f2_2;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ChatSessionDelegate;
import us.zoom.proguard.ProfileDelegate;
import us.zoom.zapp.jni.common.ZappCallBackUIImpl;

public final class ZappCallbackLambda implements Function0 {
    public final int kind;
    public final Object target;

    public ZappCallbackLambda(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Any kind outside 0 to 2 falls through to the ZappCallBackUIImpl branch, so the target
        // must then have that type.
        switch (this.kind) {
            case 0:
                return ((f2_2) this.target).c.a.e;
            case 1:
                return ChatSessionDelegate.createController((ChatSessionDelegate) this.target);
            case 2:
                return ProfileDelegate.createStatusProvider((ProfileDelegate) this.target);
            default:
                return ZappCallBackUIImpl.createCallbackHandler((ZappCallBackUIImpl) this.target);
        }
    }
}
