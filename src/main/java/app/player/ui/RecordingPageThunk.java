/*
 * No-argument thunk that dispatches on kind: kind 0 invokes the wrapped Function0 and returns
 * Unit, and any other kind returns the result of the static E method on the target's page class.
 */
package app.player.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.zclips.ui.recording.ZClipsRecordingPage;

public final class RecordingPageThunk implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * target must be a Function0 for kind 0 and the page class otherwise, or the cast in invoke
     * throws ClassCastException.
     */
    public RecordingPageThunk(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                return ZClipsRecordingPage.E((ZClipsRecordingPage) this.target);
        }
    }
}
