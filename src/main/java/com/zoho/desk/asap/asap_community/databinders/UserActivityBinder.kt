/*
 * Binds a details screen by extending ZDPortalDetailsBinder. It overrides only the header-data
 * method, which receives a success and a failure callback, and takes all other behaviour from the
 * base binder.
 */
package com.zoho.desk.asap.asap_community.databinders

import android.content.Context
import com.zoho.desk.asap.common.databinders.ZDPortalDetailsBinder
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType

class UserActivityBinder(context: Context) : ZDPortalDetailsBinder(context) {

    override fun getZPlatformHeaderData(
        onHeaderSuccess: (ZPlatformContentPatternData) -> Unit,
        onFail: (ZPUIStateType) -> Unit
    ) {
        TODO("Not yet implemented")
    }
}
