package us.zoom.zphone.zpbx.ui.efax

import us.zoom.proguard.ChatAppInfo2
import us.zoom.videomeetings.R

/**
 * The fax screens' context menu row (in no file of this tree), written from its callers: a menu
 * item of the SDK's kind (its action and label) whose companion names the label of each fax action.
 */
open class ContextMenuItem(action: Int, label: String?) : ChatAppInfo2(action, label) {

    companion object {
        /** The cover logo screen's "upload a logo" row. */
        fun uploadLabel(): Int = R.string.zm_pbx_fax_cover_logo_upload

        /** The cover logo screen's "remove the logo" row. */
        fun removeLabel(): Int = R.string.zm_pbx_fax_cover_logo_remove

        /** The transmission report's "save the report" row. */
        fun saveReportLabelRes(): Int = R.string.zm_pbx_fax_transmission_report_save
    }
}
