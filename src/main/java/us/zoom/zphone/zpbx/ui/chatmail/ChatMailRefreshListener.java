/*
 * Forwards a swipe refresh to the chat mail list view's retry handler, or maps a double through
 * the target's transform and bounds the result by the target's min and max.
 */
package us.zoom.zphone.zpbx.ui.chatmail;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.ranges.RangesKt;

import v2.DoubleFunction;

// Serves either as the list's refresh listener or as a clamped double function, depending on the target.
public final class ChatMailRefreshListener implements SwipeRefreshLayout.OnRefreshListener, DoubleFunction {
    public final Object target;

    public ChatMailRefreshListener(Object obj) {
        this.target = obj;
    }

    @Override
    public void onRefresh() {
        PhonePBXChatMailListView.onRetryRequested((PhonePBXChatMailListView) this.target);
    }

    @Override
    public double apply(double d) {
        v2.UpdateMessageStatusUseCase updateMessageStatusUseCase = (v2.UpdateMessageStatusUseCase) this.target;
        // coerceIn clamps the transformed value: 1.5 with min 0 and max 1 returns 1.0. It throws
        // IllegalArgumentException if min exceeds max.
        return RangesKt.coerceIn(updateMessageStatusUseCase.transform.apply(d), updateMessageStatusUseCase.min, updateMessageStatusUseCase.max);
    }
}
