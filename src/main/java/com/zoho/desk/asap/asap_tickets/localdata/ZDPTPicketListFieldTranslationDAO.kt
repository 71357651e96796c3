/*
 * Room lookups for picklist value translations, stored per field apiName, value code and
 * department. Inserts replace rows that clash on the table's conflict keys. Reads fetch either one
 * translation or every translation for a field in a department.
 */
package com.zoho.desk.asap.asap_tickets.localdata

import androidx.annotation.Keep
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zoho.desk.asap.asap_tickets.entities.TicketFieldTranslation2

@Dao
@Keep
internal abstract class ZDPTPicketListFieldTranslationDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertFieldTranslation(fieldsList: MutableList<TicketFieldTranslation2>)

    /**
     * Matches all three columns and yields null when no row fits. The list query below binds its
     * code parameter to the departmentId column, so the department is what goes into that
     * argument.
     */
    @Query("Select * from TICKET_PICKLIST_TICKET_TRANSLATIONS where apiName = :apiName and code = :code and departmentId = :departmentId")
    abstract fun getTicketFieldTranslationValue(
        apiName: String?, code: String?, departmentId: String?
    ): TicketFieldTranslation2?

    @Query("Select * from TICKET_PICKLIST_TICKET_TRANSLATIONS where apiName = :apiName and departmentId = :code")
    abstract fun getTicketFieldTranslationValues(
        apiName: String?, code: String?
    ): MutableList<TicketFieldTranslation2>
}
