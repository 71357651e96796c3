package us.zoom.proguard

import android.os.Bundle
import com.zoom.aanrtms.data.AanBottomSheetEnums

/**
 * Stand-in for the AAN info/details sheet's argument of kind (not in this tree): the kind of a sheet's model is
 * written into the fragment's arguments and read back from them.
 */
object LogMessageFormatter {
    private const val KEY = "info-detail-type"

    @JvmStatic
    fun writeType(args: Bundle, model: CatCntnActionHandler?) {
        val type = when (model) {
            is CatCntnActionHandler.Info -> AanBottomSheetEnums.INFO
            is CatCntnActionHandler.Detail -> AanBottomSheetEnums.DETAIL
            null -> return
        }
        args.putString(KEY, type.name)
    }

    @JvmStatic
    fun readType(args: Bundle): AanBottomSheetEnums? =
        args.getString(KEY)?.let { name -> AanBottomSheetEnums.entries.firstOrNull { it.name == name } }
}
