package us.zoom.proguard

import android.os.Bundle
import com.zoom.aanrtms.data.AanRtmsDialogsTypeEnums

/**
 * Stand-in for the AAN notice sheet's argument of kind (not in this tree): the kind of a notice is written into
 * the fragment's arguments and read back from them.
 */
object AanDialogArgs {
    private const val KEY = "notice-dialog-type"

    @JvmStatic
    fun put(args: Bundle, item: DataItemAdapter) {
        val type = when (item) {
            is DataItemAdapter.SendRequest -> AanRtmsDialogsTypeEnums.NOTICE_SEND_REQUEST
            is DataItemAdapter.ReceiveResp -> AanRtmsDialogsTypeEnums.NOTICE_RECEIVE_RESP
        }
        args.putString(KEY, type.name)
    }

    @JvmStatic
    fun dialogType(args: Bundle): AanRtmsDialogsTypeEnums? =
        args.getString(KEY)?.let { name -> AanRtmsDialogsTypeEnums.entries.firstOrNull { it.name == name } }
}
