/*
 * Handles a downloaded department list by keeping the department whose id matches the stored
 * department id, or all of them when no id is stored (null or empty). It then hands their names to
 * the SalesIQ chat. Download errors are ignored.
 */
package com.zoho.bm.chat.database

import android.content.Context
import android.text.TextUtils
import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.Department
import com.zoho.desk.asap.api.response.DepartmentsList
import com.zoho.desk.asap.api.util.ZohoDeskPrefUtil
import com.zoho.salesiqembed.ZohoSalesIQ

internal class DepartmentSelectionCallback(private val context: Context) :
    ZDPortalCallback.DepartmensCallback {
    override fun onDepartmentsDownloaded(response: DepartmentsList) {
        val deskUtil: ZohoDeskPrefUtil = ZohoDeskPrefUtil.getInstance(context)
        val departments = response.data
        val allowedDeptIds = ArrayList<Department>()
        val deptNameList = ArrayList<String?>()
        if (!TextUtils.isEmpty(deskUtil.getDepartmentId())) {
            for (dept in departments) {
                // Ids are compared as strings, and only the first match is kept. If none matches,
                // the list stays empty.
                if (deskUtil.getDepartmentId() == dept.id.toString()) {
                    allowedDeptIds.add(dept)
                    break
                }
            }
        } else {
            allowedDeptIds.addAll(departments)
        }
        for (dep in allowedDeptIds) {
            deptNameList.add(dep.name)
        }
        // Exactly one name goes to setDepartment. Any other count, including zero, goes to
        // setDepartments; for example, no stored id with three departments passes all three names.
        if (deptNameList.size == 1) ZohoSalesIQ.Chat.setDepartment(deptNameList[0]) else ZohoSalesIQ.Chat.setDepartments(
            deptNameList
        )
    }

    override fun onException(exception: ZDPortalException) {}
}
