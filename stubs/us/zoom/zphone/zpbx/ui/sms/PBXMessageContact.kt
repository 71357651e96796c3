package us.zoom.zphone.zpbx.ui.sms

import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zphone.ZMPhoneSearchHelper

/**
 * Stand-in for the phone module's SMS contact (not in this tree): one member of a message group, as the group
 * directory lists it, and its contact record where the address book holds one. Written from its callers: only the
 * members they use.
 */
class PBXMessageContact(
    var jid: String? = null,
    var screenName: String? = null,
    var sortKey: String? = null,
) {
    /** The member's contact record, looked up by jid; none where the address book has none. */
    var item: ZmBuddyMetaInfo? = null

    companion object {
        /** The member the engine listed. */
        @JvmStatic
        fun fromProto(proto: PhoneProtos.PBXMessageContact): PBXMessageContact =
            PBXMessageContact(proto.jid, proto.screenName).apply {
                item = ZMPhoneSearchHelper.getInstance().getBuddyByJid(proto.jid)
            }
    }
}
