package us.zoom.proguard

import android.content.Context
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.telephony.PhoneNumberUtils

/**
 * The phone's cellular mode contact lookup (not in this tree), written from its caller: the device contact that
 * the cellular companion writes ("Via Zoom") keeps one phone entry per relay number, labelled with the party it
 * reaches. The entries of contact [contactId] whose number is [number] come back as (number, label) pairs.
 */
object CellularModeContactHelper {
    @JvmStatic
    fun queryContactEntries(context: Context, contactId: Long, number: String): List<Pair<String, String>> {
        val entries = ArrayList<Pair<String, String>>()
        if (contactId <= 0) return entries
        try {
            context.contentResolver.query(
                Phone.CONTENT_URI, arrayOf(Phone.NUMBER, Phone.LABEL), "${Phone.CONTACT_ID} = ?",
                arrayOf(contactId.toString()), null
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    val entryNumber = cursor.getString(0) ?: continue
                    if (PhoneNumberUtils.compare(entryNumber, number)) entries.add(Pair(entryNumber, cursor.getString(1) ?: ""))
                }
            }
        } catch (e: SecurityException) {
            Logger4.w("CellularModeContactHelper", "no contacts permission")
        }
        return entries
    }
}
