/*
 * Turns a departments download into stored DepartmentEntity rows. The list is narrowed to the
 * preferred department when one is set, converted through Gson, synced to the department table,
 * appended to the repository's in-memory list and handed to onSuccess. A failed download reports
 * the exception and then clears the department table.
 */
package com.zoho.desk.asap.asap_tickets.repositorys

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.Department
import com.zoho.desk.asap.api.response.DepartmentsList
import com.zoho.desk.asap.asap_tickets.entities.DepartmentEntity

internal class DepartmentsDownloadHandler(
    private val repository: TicketsRepository,
    private val onSuccess: (ArrayList<DepartmentEntity>) -> Unit,
    private val onFailure : (ZDPortalException?) -> Unit
) : ZDPortalCallback.DepartmensCallback {
    override fun onDepartmentsDownloaded(response: DepartmentsList) {
        val departmentList: ArrayList<Department> = arrayListOf()
        val list = response.data
        with (repository){
            // TextUtils.isEmpty is true for null, so a missing prefUtil or departmentId keeps
            // every department. With departmentId "5" and ids 3 and 5, only id 5 is kept; with no
            // match, an empty list is synced and passed on.
            if(!TextUtils.isEmpty(prefUtil?.departmentId)){
                val cachedDepartment = list.firstOrNull { it.id.toString() == prefUtil?.departmentId }
                if(cachedDepartment != null){
                    departmentList.add(cachedDepartment)
                }
            }else {
                departmentList.addAll(list)
            }
            // The Gson round trip builds the stored departments from the filtered list.
            val json = gson.toJson(departmentList)
            val departments = gson.fromJson<ArrayList<DepartmentEntity>>(
                json,
                object : TypeToken<ArrayList<DepartmentEntity>>() {}.type
            )
            database.departmentDao().departmentsSync(departments)
            // This appends rather than replaces, so entries already held in repository.departments
            // stay.
            this.departments.addAll(departments)
            onSuccess(departments)
        }

    }

    override fun onException(exception: ZDPortalException) {
        onFailure(exception)
        repository.database.departmentDao().deleteDepartments()
    }

}
