package us.zoom.proguard

import android.net.Uri

/** Stand-in for the meeting SDK's clinical-notes helper (not in this tree): the error page's code, and whether a clinical note runs. */
object ClinicalNoteHelper {
    /** The error code the clinical-notes error page's address carries ("errorCode"), 0 when it carries none. */
    @JvmStatic
    fun parseErrorCode(url: String): Int = Uri.parse(url).getQueryParameter("errorCode")?.toIntOrNull() ?: 0

    @JvmStatic
    fun isMeetingActive(): Boolean = ClinicalNotesStatus.isRunning()
}
