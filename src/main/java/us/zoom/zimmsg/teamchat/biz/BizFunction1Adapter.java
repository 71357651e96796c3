/*
 * One-argument callback with two captured objects, chosen by kind: 0 passes a Unit, a fragment and
 * a note to BizStatusNote.forwardOpenCustomStatus. Any other value takes a packed drag delta and
 * emits it to a DragEventSink, with the copy mask set by the drag's orientation.
 */
package us.zoom.zimmsg.teamchat.biz;

import androidx.compose.foundation.gestures.Orientation;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import geometry.PackedVectors;

import gesture.DragEventSink;
import gesture.JsonHolder;
import gesture.ReinitiateContinuation;

public final class BizFunction1Adapter implements Function1 {
    public final Object target;
    public final Object extra;
    public final int kind;

    public BizFunction1Adapter(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object it) {
        switch (kind) {
            case 0:
                return BizStatusNote.forwardOpenCustomStatus((Fragment) target, (BizStatusNote) extra, (Unit) it);
            default:
                {
                    // This branch needs target to be a DragEventSink and extra to be a
                    // ReinitiateContinuation. Otherwise the casts throw ClassCastException.
                    DragEventSink sink = (DragEventSink) target;
                    ReinitiateContinuation state = (ReinitiateContinuation) extra;
                    // The whole delta arrives packed into one long field and is passed on still
                    // packed.
                    long delta = ((JsonHolder.PackedValue) it).packed;
                    // The copy mask depends on the drag orientation.
                    sink.emit(1, state.orientation == Orientation.Horizontal ? PackedVectors.copy(delta, 0.0F, 1) : PackedVectors.copy(delta, 0.0F, 2));
                    // Returns Unit whatever emit does, so callers get no drag result.
                    return Unit.INSTANCE;
                }
        }
    }
}
