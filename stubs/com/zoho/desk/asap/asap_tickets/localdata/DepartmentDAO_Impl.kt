/*
 * Departments are kept as JSON keyed by id, so inserting a department whose id is already stored
 * replaces that row.
 */
package com.zoho.desk.asap.asap_tickets.localdata

import android.content.ContentValues
import androidx.sqlite.db.SimpleSQLiteQuery
import com.zoho.desk.asap.asap_tickets.entities.DepartmentEntity

/** `DepartmentDAO`'s implementation on the department table (see `DeskTicketsDatabase_Impl`). */
internal class DepartmentDAO_Impl(private val db: DeskTicketsDatabase_Impl) : DepartmentDAO() {
    override fun insertDepartments(departmentsList: MutableList<DepartmentEntity>) = db.runInTransaction {
        departmentsList.forEach {
            db.insert("department", ContentValues().apply {
                put("id", it.id)
                put("json", db.gson.toJson(it))
            })
        }
    }

    override fun departmentsSync(departments: MutableList<DepartmentEntity>) = db.runInTransaction { super.departmentsSync(departments) }

    override fun deleteDepartments() {
        db.delete("department", null)
    }

    override fun getDeptNameInCustPortal(deptId: String?): DepartmentEntity? =
        db.rows(SimpleSQLiteQuery("SELECT * FROM department WHERE id = ?", arrayOf(deptId)), DepartmentEntity::class.java).firstOrNull()
}
