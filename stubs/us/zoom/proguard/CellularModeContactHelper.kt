package us.zoom.proguard

import android.content.ContentProviderOperation
import android.content.ContentValues
import android.content.Context
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.telephony.PhoneNumberUtils

/**
 * The phone's cellular mode contact lookup (not in this tree), written from its caller: the device contact that
 * the cellular companion writes (`PbxCellularCompanionMgr.VIA_ZOOM_LABEL`) keeps one phone entry per relay number, labelled with the party it
 * reaches. The entries of contact [contactId] whose number is [number] come back as (number, label) pairs. The
 * companion (PbxCellularCompanionMgr, which names it PbxContactHelper) finds, makes and fills that contact: one
 * number per label, custom phone types, in the system's contacts provider.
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


    /** The id of the contact shown under [name], or null where there is none. */
    @JvmStatic
    fun findContactIdByName(context: Context, name: String): Long? =
        context.contentResolver.query(ContactsContract.Contacts.CONTENT_URI, arrayOf(ContactsContract.Contacts._ID),
            "${ContactsContract.Contacts.DISPLAY_NAME} = ?", arrayOf(name), null)?.use { if (it.moveToFirst()) it.getLong(0) else null }

    /** Whether the contact [contactId] is there and shown under [name]. */
    @JvmStatic
    fun isContactExist(context: Context, contactId: Long, name: String): Boolean =
        context.contentResolver.query(ContactsContract.Contacts.CONTENT_URI, arrayOf(ContactsContract.Contacts._ID),
            "${ContactsContract.Contacts._ID} = ? AND ${ContactsContract.Contacts.DISPLAY_NAME} = ?",
            arrayOf(contactId.toString(), name), null)?.use { it.moveToFirst() } ?: false

    /** A new contact named [name] with one number per label (label, number); its contact id, or null where none was made. */
    @JvmStatic
    fun createContact(context: Context, name: String, labels: List<Pair<String, String>>): Long? {
        val ops = arrayListOf(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
            .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
            .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null).build(),
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE)
                .withValue(StructuredName.DISPLAY_NAME, name).build())
        labels.forEach { (label, number) ->
            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE)
                .withValue(Phone.TYPE, Phone.TYPE_CUSTOM).withValue(Phone.LABEL, label)
                .withValue(Phone.NUMBER, number).build())
        }
        val rawUri = context.contentResolver.applyBatch(ContactsContract.AUTHORITY, ops).firstOrNull()?.uri ?: return null
        return context.contentResolver.query(rawUri, arrayOf(ContactsContract.RawContacts.CONTACT_ID), null, null, null)
            ?.use { if (it.moveToFirst()) it.getLong(0) else null }
    }

    /** Whether the contact holds [number] under [label]. */
    @JvmStatic
    fun hasLabel(context: Context, contactId: Long, label: String, number: String): Boolean =
        context.contentResolver.query(ContactsContract.Data.CONTENT_URI, arrayOf(ContactsContract.Data._ID),
            "${ContactsContract.Data.CONTACT_ID} = ? AND ${ContactsContract.Data.MIMETYPE} = ? AND ${Phone.LABEL} = ? AND ${Phone.NUMBER} = ?",
            arrayOf(contactId.toString(), Phone.CONTENT_ITEM_TYPE, label, number), null)?.use { it.moveToFirst() } ?: false

    /** The contact's entries of [number] replaced by the given labels. */
    @JvmStatic
    fun updateLabelsForNumber(context: Context, contactId: Long, number: String, labels: List<Pair<String, String>>) {
        context.contentResolver.delete(ContactsContract.Data.CONTENT_URI,
            "${ContactsContract.Data.CONTACT_ID} = ? AND ${ContactsContract.Data.MIMETYPE} = ? AND ${Phone.NUMBER} = ?",
            arrayOf(contactId.toString(), Phone.CONTENT_ITEM_TYPE, number))
        addLabels(context, contactId, labels)
    }

    /** The given labels (label, number) added to the contact's first raw contact. */
    @JvmStatic
    fun addLabels(context: Context, contactId: Long, labels: List<Pair<String, String>>) {
        val rawId = context.contentResolver.query(ContactsContract.RawContacts.CONTENT_URI, arrayOf(ContactsContract.RawContacts._ID),
            "${ContactsContract.RawContacts.CONTACT_ID} = ?", arrayOf(contactId.toString()), null)
            ?.use { if (it.moveToFirst()) it.getLong(0) else null } ?: return
        labels.forEach { (label, number) ->
            context.contentResolver.insert(ContactsContract.Data.CONTENT_URI, ContentValues().apply {
                put(ContactsContract.Data.RAW_CONTACT_ID, rawId)
                put(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE)
                put(Phone.TYPE, Phone.TYPE_CUSTOM)
                put(Phone.LABEL, label)
                put(Phone.NUMBER, number)
            })
        }
    }
}
