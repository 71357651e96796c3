package app.chat.extensions

import java.text.DateFormat
import java.text.Normalizer
import java.util.Date

/*
 * Stand-in for the live-chat SDK's text extensions (the SDK's core is not in this tree): a message's
 * time as the device's short date and time, a name in one Unicode form, and a text's tracking key.
 */

fun Long.formatDateTime(): String = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(this))

fun String.normalized(): String = Normalizer.normalize(this, Normalizer.Form.NFC)

/** The key under which a shown text is tracked: its words in lower case, joined by underscores. */
fun String.toTrackId(): String = trim().lowercase().replace(Regex("\\W+"), "_")
