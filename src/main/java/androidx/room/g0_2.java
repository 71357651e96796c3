/*
 * Implements a one-argument function that pairs the captured object B with the call argument,
 * choosing one of six calls by p. Cases 0 to 4 match p exactly, and every other value goes to the
 * default, negative ones included. B and the argument are both cast to the types the chosen call
 * expects, so a mismatch throws ClassCastException only when invoke runs.
 */
package androidx.room;

import androidx.fragment.app.Fragment;

import com.bratemex.aol.data.local.roomdb.daos.DownloadedVideosDao_Impl;

import kotlin.jvm.functions.Function1;

import us.zoom.android.navigation.ZmNavigationParentFragment;
import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmMeetingUISink;
import us.zoom.proguard.ui2;
import us.zoom.proguard.vo2;
import us.zoom.proguard.xu6;
import us.zoom.proguard.xv2;
import us.zoom.zapp.ZmPTZappServiceImpl;

/* Shared lambda holder; p selects which body runs with the captured B and the argument. */
public final class g0_2 implements Function1 {
    public final int p;
    public final Object B;

    public g0_2(Object obj, int i) {
        this.p = i;
        this.B = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.p) {
            case 0:
                // B is the database, and the argument is passed on unchanged with a cast.
                return RoomDatabase.c((RoomDatabase) this.B, (d_2) obj);
            case 1:
                return DownloadedVideosDao_Impl.executeQuery((String) this.B, (s9.b_2) obj);
            case 2:
                return ZmNavigationParentFragment.U0((ZmNavigationParentFragment) this.B, (Fragment) obj);
            case 3:
                return xu6.c((us.zoom.proguard.x0_2) this.B, (r3.j0_2) obj);
            case 4:
                return ZmPTZappServiceImpl.a((xv2) this.B, (String) obj);
            // Reached for p = 5 and for any value outside 0 to 4; for example, p = -1 or p = 9
            // both land here.
            default:
                return ZmMeetingUISink.i1((ui2) this.B, (vo2) obj);
        }
    }
}
