/*
 * Implements a no-argument function whose body is chosen by the integer p, fixed at construction
 * and applied to the single captured object B. Each of p = 0 to 3 picks its own body, and any
 * other value falls through to the last one. B must have the type that body casts it to, or invoke
 * throws ClassCastException.
 */
package androidx.room;

import kotlin.jvm.functions.Function0;

import us.zoom.component.businessline.meeting.feature.share.pressentmode.usecase.PresentModeInfoUseCase;
import us.zoom.prism.pagecontrol.ZMPrismPageControlView;
import us.zoom.proguard.u33;
import us.zoom.zimmsg.teamchat.IMTeamChatFragment;

/* Shared lambda holder; p selects which body runs. */
public final class e1_2 implements Function0 {
    public final int p;
    public final Object B;

    public e1_2(Object obj, int i) {
        this.p = i;
        this.B = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.p;
        Object obj = this.B;
        // The nested checks test 0, 1, 2 and 3 in turn; for example, p = 7 fails all four and
        // reaches the IMTeamChatFragment call.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return IMTeamChatFragment.O8((IMTeamChatFragment) obj);
                    }
                    return u33.e((u33) obj);
                }
                return ZMPrismPageControlView.d((ZMPrismPageControlView) obj);
            }
            return PresentModeInfoUseCase.d((PresentModeInfoUseCase) obj);
        }
        // The string returned by b() is compiled through field a, and the compiled result is
        // returned.
        f1_2 statementHolder = (f1_2) obj;
        String sql = statementHolder.b();
        return statementHolder.a.compileStatement(sql);
    }
}
