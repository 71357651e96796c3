/*
 * Forwards Play services task failures to ResultHandler.handleError and offers a static
 * extractData helper, whose result is the data of the given ZPlatformContentPatternData whatever
 * the other arguments are.
 */
package com.pritanor.android.callbacks

import com.google.android.gms.tasks.OnFailureListener
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import java.util.ArrayList

class FailureLogger : OnFailureListener {

    companion object {
        @JvmStatic
        fun extractData(
            jsonObject: ZPlatformContentPatternData,
            keyName: String?,
            imageUrls: ArrayList<*>,
            defaultName: String?
        ): Any? {
            val picture = jsonObject.data
            return picture
        }
    }

    override fun onFailure(exception: Exception) {
        ResultHandler.handleError(exception)
    }
}
