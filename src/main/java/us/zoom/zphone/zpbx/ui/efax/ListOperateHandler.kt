/*
 * Bound reference to PBXFaxHistoryFragment.handleListOperate, usable wherever a function from
 * PBXFaxListOperate to Unit is expected; each invoke calls straight through on the stored
 * fragment.
 */
package us.zoom.zphone.zpbx.ui.efax

import kotlin.jvm.internal.FunctionReferenceImpl

class ListOperateHandler(
    private val fragment: PBXFaxHistoryFragment
) : FunctionReferenceImpl(1, fragment, PBXFaxHistoryFragment::class.java, "handleListOperate", "handleListOperate(Lus/zoom/zphone/zpbx/ui/efax/PBXFaxListOperate;)V", 0), Function1<PBXFaxListOperate, Unit> {
    override fun invoke(p1: PBXFaxListOperate) {
        fragment.handleListOperate(p1)
    }
}
