/*
 * Holds the title, text and link for a disclaimer or privacy notice, together with the flow it
 * applies to. isEmpty tells callers whether any text was supplied.
 */
package us.zoom.component.businessline.meeting.business.dialog.params

data class DisclaimerPrivacyParam(
    val language:String = "",
    val title: String = "",
    val description: String = "",
    val linkUrl: String = "",
    val linkText: String = "",
    val type: DisclaimerType = DisclaimerType.NONE
) {

    enum class DisclaimerType{
        NONE,
        TYPE_LOGIN,
        TYPE_START_OR_JOIN_MEETING,
        TYPE_START_RECORD,
        INTERNAL_MMR_MODE_GUEST_JOIN,
        MEETING_CONNECTOR_GUEST_JOIN,
    }

    /**
     * type is not checked, so a default-constructed instance is empty whatever its type.
     */
    val isEmpty: Boolean
        get() = isBlank(language) &&
                isBlank(title) &&
                isBlank(description) &&
                isBlank(linkUrl) &&
                isBlank(linkText)

    /**
     * Only a non-null empty string counts as blank; a string of spaces such as " " does not.
     */
    private fun isBlank(str: String?): Boolean = str != null && str.isEmpty()

    override fun toString(): String {
        return "DisclaimerPrivacyParam(type= '$type', language='$language', title='$title', " +
                "description='$description', linkUrl='$linkUrl', linkText='$linkText')"
    }

}
