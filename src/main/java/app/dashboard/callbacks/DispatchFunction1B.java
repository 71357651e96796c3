/*
 * Bundles five one-argument callbacks behind one Kotlin Function1, and the mode stored at
 * construction picks which one runs. Mode 0 copies a non-empty singer list from a response into
 * the main fragment's singerList. Modes 1 to 3 and the default cast the receiver to a type that
 * depends on the mode, pass it with the argument to static helpers of other classes, and return
 * whatever those helpers return.
 */
package app.dashboard.callbacks;

import androidx.compose.ui.platform.l4_2;

import com.bratemex.aol.model.singer_list.SingerListResponse;
import com.bratemex.aol.ui.dashboard.home.MainFragment;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import inline.ParseStateHolder;

import us.zoom.meeting.inperson.page.ZmPersonalMeetingPage;
import us.zoom.proguard.fp4;
import us.zoom.zimmsg.teamchat.more.MoreTabListViewModel;
import us.zoom.zimmsg.teamchat.more.MoreTabListViewModel$e$a;
import us.zoom.zphone.zpbx.ui.speeddial.PBXSpeedDialFragment;

public final class DispatchFunction1B implements Function1 {
    public final int mode;
    public final Object receiver;

    public DispatchFunction1B(Object obj, int i) {
        this.mode = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Collection collection;
        // Modes 0 to 3 have their own branches, and 4 or any other value falls through to the
        // default.
        switch (this.mode) {
            case 0: {
                MainFragment fragment = (MainFragment) this.receiver;
                SingerListResponse response = (SingerListResponse) obj;
                // Only the response is checked for null here. If getData() returns null or an
                // empty collection, singerList is also left alone, so an empty reply never wipes a
                // list that is already set.
                if (response != null) {
                    collection = response.getData();
                } else {
                    collection = null;
                }
                if (collection != null && !collection.isEmpty()) {
                    fragment.singerList = response.getData();
                }
                // Mode 0 always yields Unit, unlike the forwarding modes, which pass back the
                // helper's own result.
                return Unit.INSTANCE;
            }
            case 1:
                return ZmPersonalMeetingPage.v0((l4_2) this.receiver, (ParseStateHolder) obj);
            case 2:
                return fp4.k((fp4) this.receiver, (Long) obj);
            case 3:
                // The argument is a raw List, and its element type is not checked at this point.
                return MoreTabListViewModel$e$a.b((MoreTabListViewModel) this.receiver, (List) obj);
            default:
                return PBXSpeedDialFragment.Z((PBXSpeedDialFragment) this.receiver, (Pair) obj);
        }
    }
}
