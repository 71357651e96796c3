/*
 * Room data access for the local department table. departmentsSync clears the table and inserts
 * the given list inside one transaction, so the delete and the insert commit together.
 */
package com.zoho.desk.asap.asap_tickets.localdata

import androidx.annotation.Keep
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.zoho.desk.asap.asap_tickets.entities.DepartmentEntity

@Dao
@Keep
internal abstract class DepartmentDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertDepartments(departmentsList: MutableList<DepartmentEntity>)
        
    @Transaction
    open fun departmentsSync(departments: MutableList<DepartmentEntity>) {
        // Deleting first drops departments that are missing from the new list. REPLACE on its own
        // would only overwrite rows with matching ids.
        deleteDepartments()
        insertDepartments(departments)
    }

    @Query("DELETE FROM department")
    abstract fun deleteDepartments()

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM department WHERE id =:deptId")
    abstract fun getDeptNameInCustPortal(deptId: String?): DepartmentEntity?
    
}
