/*
 * Wraps composable content calls in one Kotlin Function2 that takes a Composer and an integer, and
 * the mode picks the target. Mode 0 redraws the notification fragment's Content, passing the
 * stored changed flags with bit 1 set through ChangedFlags.update. The other modes hand the
 * receiver, the stored flags, the composer and the integer to static helpers.
 */
package lambdas.pair;

import compose.ChangedFlags;
import compose.Composer;

import com.bratemex.aol.ui.dashboard.profile.notification.NotificationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import us.zoom.meeting.inperson.page.ZmPersonalMeetingPage;
import us.zoom.proguard.bs7;

public final class DispatchFunction2 implements Function2 {
    public final int mode;
    public final Object receiver;
    public final int changed;

    /**
     * The argument order differs from the field order: the first int is the changed flags and the
     * second is the mode.
     */
    public DispatchFunction2(int i, int i2, Object obj) {
        this.mode = i2;
        this.receiver = obj;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                NotificationFragment fragment = (NotificationFragment) this.receiver;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                fragment.Content(composer, ChangedFlags.update(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ZmPersonalMeetingPage page = (ZmPersonalMeetingPage) this.receiver;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return ZmPersonalMeetingPage.G(page, this.changed, composer, intValue);
            }
            default: {
                bs7 bs = (bs7) this.receiver;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return bs7.z(bs, this.changed, composer, intValue);
            }
        }
    }
}
