/*
 * Holds the details shown for an audio or video call: caller name, conversation, location, profile
 * image, whether the call is direct, and the ringing timer settings. Equality compares all six
 * properties. The hash and the text form also cover a media id, a user email and a transfer flag,
 * which have fixed values here. The text form starts with a fixed class label.
 */
package app.av.metadata

class AvCallMetaData(
    val name: String,
    val conversationId: String?,
    val location: String,
    val profileImage: Any?,
    val isDirectCall: Boolean,
    val ringingTimerConfig: RingingTimerConfig
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvCallMetaData) return false
        return name == other.name && conversationId == other.conversationId && location == other.location &&
            profileImage == other.profileImage && isDirectCall == other.isDirectCall &&
            ringingTimerConfig == other.ringingTimerConfig
    }

    // Media id and user email always hash as null, the transfer flag as false
    override fun hashCode(): Int {
        // 961 is 31 × 31, so the null media id slot adds 0 between name and conversationId; for a
        // name hash h this equals (h × 31 + 0) × 31.
        var result = name.hashCode() * 961
        result = (result + (conversationId?.hashCode() ?: 0)) * 31
        result = (result + location.hashCode()) * 31
        // Multiplying by 961 again skips the null user email slot.
        result = (result + (profileImage?.hashCode() ?: 0)) * 961
        result = (result + isDirectCall.hashCode()) * 31
        // Boolean false hashes to the fixed JVM value 1237.
        result = (result + false.hashCode()) * 31
        // The ringing config hash is added last, without a multiplier.
        return ringingTimerConfig.hashCode() + result
    }

    override fun toString(): String =
        "ZSIQAVMetaData(name=$name, mediaId=null, conversationId=$conversationId, location=$location" +
            ", profileImage=$profileImage, userEmail=null, isDirectCall=$isDirectCall" +
            ", isTransferCall=false, ringingTimerConfig=$ringingTimerConfig)"
}
