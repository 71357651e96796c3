package us.zoom.proguard

/**
 * The phone share pickers' contact kinds (not in this tree; written from the recipient picker's view model): the
 * messenger's buddy types each kind of share may list, and the recipient type a contact of each contact type is
 * shared as. The tree's contact records carry contact type 0 (a contact of the account) and its pickers list buddy
 * type 0 (as the chat-mail picker does), shared as recipient type 0 (`ShareRecipient`'s default); a summary shared
 * to an e-mail address is recipient type 4, which the picker sets itself.
 */
object ShareRecipientTypes {
    @JvmStatic
    fun callBuddyTypes(): List<Int> = listOf(0)

    @JvmStatic
    fun summaryBuddyTypes(): List<Int> = listOf(0)

    @JvmStatic
    fun defaultBuddyTypes(): List<Int> = listOf(0)

    @JvmStatic
    fun contactTypeMap(): Map<Int, Int> = mapOf(0 to 0)
}
