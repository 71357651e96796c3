/*
 * Adapts a one-argument callback into one of three actions, chosen by the integer fixed at
 * construction. The target and the argument are untyped, and each branch casts them to the types
 * it needs. If switchingId does not match the objects passed in, the call fails with a
 * ClassCastException. Branch 0 adds an ASAPContact to a ChipListBinder and redraws its chip row;
 * the other branches hand off to static helpers.
 */
package com.zoho.desk.asap.asap_tickets.databinders

import com.zoho.desk.asap.api.response.ASAPContact
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants
import us.zoom.proguard.jf3
import us.zoom.proguard.t22
import us.zoom.zmsg.view.mm.MMCommentsFragment
import us.zoom.zphone.zpbx.ui.livetranscript.PBXLiveTranscriptActivity
import us.zoom.zphone.zpbx.ui.livetranscript.PBXLiveTranscriptFragment

/**
 * Callback that dispatches to one of several actions selected by [switchingId].
 */
class ContactCallbackSwitch(
    private val target: Any,
    private val switchingId: Int
) : Function1<Any?, Any> {
    override fun invoke(p0: Any?): Any {
        when (switchingId) {
            0 -> {
                // This bare cast smart-casts target to ChipListBinder for the lines below it.
                target as ChipListBinder
                target.addContact(ZPlatformContentPatternData(
                    (p0 as ASAPContact).id,
                    p0))
                target.chipData?.let { chipData->
                    target.uiHandler?.updateSegmentItemUI(ZPlatformUIProtoConstants.ZPSegmentType.listItem, chipData)
                }
                return Unit
            }
            1 -> {
                return MMCommentsFragment.i0(target as MMCommentsFragment, p0 as jf3)
            }
            else -> {
                // Any switchingId other than 0 or 1, negatives included, lands here.
                return PBXLiveTranscriptActivity.b0(target as PBXLiveTranscriptFragment, p0 as t22)
            }
        }
    }
}
