/*
 * Implements CallOutApi by handing out a preview data source; every read of avPreviewDataSource
 * builds a fresh CallOutAvPreviewDataSource instead of reusing one.
 */
package com.belrozo.videobox.confapp.joinflow.callout

import us.zoom.proguard.AvPreviewDataSource
import us.zoom.proguard.CallOutApi
import us.zoom.proguard.CallOutAvPreviewDataSource
import us.zoom.proguard.ConfSdk

class ZmCallOutApiImplOld(private val sdk: ConfSdk) : CallOutApi {

    override val avPreviewDataSource: AvPreviewDataSource
        get() = CallOutAvPreviewDataSource()
}
