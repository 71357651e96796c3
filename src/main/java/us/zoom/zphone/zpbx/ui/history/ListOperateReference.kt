/*
 * Bound function reference that lets a fragment's handleListOperate be passed around as a
 * one-argument function. invoke casts the stored receiver to PhonePBXHistoryNewFragment, so the
 * receiver must be that fragment.
 */
package us.zoom.zphone.zpbx.ui.history

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ListOperateReference(
    receiver: Any
) : FunctionReferenceImpl(
    1,
    receiver,
    PhonePBXHistoryNewFragment::class.java,
    "handleListOperate",
    "handleListOperate(Lus/zoom/zphone/zpbx/ui/history/PBXCallLogListOperate;)V",
    0
), Function1<PBXCallLogListOperate, Unit> {
    override fun invoke(change: PBXCallLogListOperate) {
        (this.receiver as PhonePBXHistoryNewFragment).handleListOperate(change)
    }
}
