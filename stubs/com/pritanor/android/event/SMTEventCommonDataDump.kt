package com.pritanor.android.event

import android.content.Context
import android.net.Uri
import com.pritanor.android.Smartech
import com.pritanor.android.appinfo.SdkInfoProvider
import com.pritanor.android.preference.SMTPreferenceHelper
import java.lang.ref.WeakReference

/** Stand-in for the push SDK's common request data (absent from the tree): the query every SDK call carries. */
class SMTEventCommonDataDump(private val context: Context) {

    fun getURLParameters(): String {
        val info = SdkInfoProvider.getInstance(WeakReference(context))
        return Uri.Builder()
            .appendQueryParameter("appId", SMTPreferenceHelper.getAppPreferenceInstance(context, null).getString("app_id"))
            .appendQueryParameter("guid", Smartech.getInstance(WeakReference(context)).deviceUniqueId)
            .appendQueryParameter("osName", "android")
            .appendQueryParameter("appVersion", info.appInfo?.versionName.orEmpty())
            .appendQueryParameter("sdkVersion", info.appInfo?.sdkVersion.orEmpty())
            .build().encodedQuery.orEmpty()
    }
}
