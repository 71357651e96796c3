/*
 * Runs one no-argument action chosen by kind. Kind 0 resumes playback on the shared player held by
 * PlayerManager. Kinds 1 to 5 and any other kind return the result of a static helper.
 */
package app.player;

import com.google.android.exoplayer2.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.proguard.c13;
import us.zoom.proguard.oa0;
import us.zoom.proguard.w48;
import us.zoom.zphone.zpbx.server.IPBXMessageSnapshotServiceListenerUI;
import us.zoom.zphone.zpsi.server.avaya.IAvayaModuleListenerUI;

// Function0 whose behavior is selected by kind
public final class ActionDispatcher implements Function0 {
    public final int kind;

    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return us.zoom.zphone.zpbx.translation.a_2.j();
            }
            case 5: {
                return IPBXMessageSnapshotServiceListenerUI.a();
            }
            case 4: {
                return IAvayaModuleListenerUI.a();
            }
            case 3: {
                return w48.c();
            }
            case 2: {
                return oa0.v();
            }
            case 1: {
                return c13.m();
            }
            // Case 0 falls out of the switch to the playback code below.
            case 0: 
        }
        // With no player this does nothing, and Unit is returned either way.
        // setPlayWhenReady(true) starts playback once the player is ready, or continues it if it
        // already is.
        Player player = PlayerManager.player;
        if (player == null) return Unit.INSTANCE;
        player.setPlayWhenReady(true);
        return Unit.INSTANCE;
    }
}
