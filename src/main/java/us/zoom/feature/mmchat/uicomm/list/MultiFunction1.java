/*
 * Function1 whose invoke behavior depends on kind, with three stored objects whose meaning also
 * depends on it. Kind 0 passes the stored list, menu item and dismiss listener, together with the
 * PrismMenu argument, to CommListFragment.configureMenuList. Any other kind adds the pointer-event
 * argument to the stored tracker and reads a packed velocity, limited on both axes. It then resets
 * the tracker and, when the node has an event channel, offers a GestureEvent.End carrying that
 * velocity.
 */
package us.zoom.feature.mmchat.uicomm.list;

import android.widget.PopupWindow;

import androidx.compose.ui.input.pointer.b0_2;
import androidx.compose.ui.input.pointer.j0_2;
import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

import arrays.ArrayUtils;

import channel.EventChannel;

import geometry.FloatPairs;
import geometry.PackedVector;

import gesture.GestureEvent;
import gesture.GestureNode;
import gesture.GestureVelocity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.PrismMenu;

import velocitytracking.VelocityHelper;

public final class MultiFunction1 implements Function1 {
    public final int kind;
    public final Object second;
    public final Object third;
    public final Object first;

    /**
     * Arguments arrive in the order first, second, third, kind, which differs from the order of
     * the field declarations.
     */
    public MultiFunction1(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                PrismMenu.Item item = (PrismMenu.Item) this.second;
                return CommListFragment.configureMenuList((List) this.first, item, (PopupWindow.OnDismissListener) this.third, (PrismMenu) arg);
            default:
                androidx.compose.ui.input.pointer.util.a_2 tracker = (androidx.compose.ui.input.pointer.util.a_2) this.first;
                j0_2 scope = (j0_2) this.second;
                GestureNode node = (GestureNode) this.third;
                VelocityHelper.addPointerEvent(tracker, (b0_2) arg, 0L);
                float maxVelocity = scope.getViewConfiguration().h();
                // The same limit is used for both axes, packed as a pair.
                long limit = FloatPairs.pack(maxVelocity, maxVelocity);
                // Taken before the reset below, so the reset affects only later events.
                long velocity = tracker.b(limit);
                // reset the tracker of both axes
                VelocityTracker1D xTracker = tracker.a;
                ArrayUtils.fill(xTracker.d, null);
                xTracker.e = 0;
                VelocityTracker1D yTracker = tracker.b;
                ArrayUtils.fill(yTracker.d, null);
                yTracker.e = 0;
                tracker.c = 0L;
                EventChannel eventChannel = node.eventChannel;
                if (eventChannel != null) {
                    GestureVelocity.Companion companion = GestureVelocity.Companion;
                    // A NaN component becomes zero; for example, a velocity of (NaN, 120) is sent
                    // as (0, 120).
                    float x = PackedVector.getX(velocity);
                    if (Float.isNaN(x)) {
                        x = 0.0f;
                    }
                    float y = PackedVector.getY(velocity);
                    if (Float.isNaN(y)) {
                        y = 0.0f;
                    }
                    GestureEvent.End event = new GestureEvent.End(FloatPairs.pack(x, y));
                    // Without a channel the velocity is dropped, but the tracker has already been
                    // reset.
                    eventChannel.offer(event);
                }
                return Unit.INSTANCE;
        }
    }
}
