/*
 * Implements CallInApi by handing out a preview data source; every read of avPreviewDataSource
 * constructs a new CallInAvPreviewDataSource, nothing cached.
 */
package com.belrozo.videobox.confapp.joinflow.callIn

import us.zoom.proguard.AvPreviewDataSource
import us.zoom.proguard.CallInApi
import us.zoom.proguard.CallInAvPreviewDataSource
import us.zoom.proguard.ConfSdk

class ZmCallInApiImplOld(private val sdk: ConfSdk) : CallInApi {

    override val avPreviewDataSource: AvPreviewDataSource
        get() = CallInAvPreviewDataSource()
}
