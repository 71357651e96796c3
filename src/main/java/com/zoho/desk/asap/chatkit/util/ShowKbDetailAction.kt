/*
 * Default ShowKbDetail action: opens the article for the permalink through the portal API's KB
 * details screen.
 */
package com.zoho.desk.asap.chatkit.util

import android.app.Activity

import com.zoho.desk.asap.api.util.ZohoDeskAPIImpl

class ShowKbDetailAction : ShowKbDetail {
    override fun invoke(activity: Activity, permaLink: String) {
        ZohoDeskAPIImpl.getInstance().showKbDetails(activity, permaLink)
    }
}
