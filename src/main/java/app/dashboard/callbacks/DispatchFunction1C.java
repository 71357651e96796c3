/*
 * Dispatches one-argument callbacks by mode. Mode 0 keeps a non-empty singer list from a response
 * as the main fragment's otherSingerList. Modes 1, 2 and the default pass the receiver and the
 * argument to static helpers. In mode 1 the receiver must be a stack-trace array, so its type is
 * fixed by whoever builds the instance with that mode.
 */
package app.dashboard.callbacks;

import com.bratemex.aol.model.singer_list.SingerListResponse;
import com.bratemex.aol.ui.dashboard.home.MainFragment;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.bq7;
import us.zoom.proguard.c0_2;
import us.zoom.proguard.fp4;
import us.zoom.zphone.zpbx.ui.speeddial.PBXSpeedDialFragment;

public final class DispatchFunction1C implements Function1 {
    public final int mode;
    public final Object receiver;

    public DispatchFunction1C(Object obj, int i) {
        this.mode = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Collection collection;
        switch (this.mode) {
            case 0: {
                MainFragment fragment = (MainFragment) this.receiver;
                SingerListResponse response = (SingerListResponse) obj;
                if (response != null) {
                    collection = response.getData();
                } else {
                    collection = null;
                }
                // A null response, or data that is null or empty, skips the write, so
                // otherSingerList keeps its earlier value.
                if (collection != null && !collection.isEmpty()) {
                    fragment.otherSingerList = response.getData();
                }
                return Unit.INSTANCE;
            }
            case 1:
                // The argument must be a non-null Integer, because a null would throw when it is
                // unboxed.
                return bq7.b((StackTraceElement[]) this.receiver, ((Integer) obj).intValue());
            case 2:
                return fp4.l((fp4) this.receiver, (c0_2) obj);
            default:
                return PBXSpeedDialFragment.W((PBXSpeedDialFragment) this.receiver, (Boolean) obj);
        }
    }
}
