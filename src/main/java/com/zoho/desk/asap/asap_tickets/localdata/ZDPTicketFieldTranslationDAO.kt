/*
 * Room access for ticket field translations, keyed by field apiName and value code. Lists are
 * written with REPLACE so that re-downloaded rows overwrite stored ones, and a single translation
 * is read back by both keys.
 */
package com.zoho.desk.asap.asap_tickets.localdata

import androidx.annotation.Keep
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zoho.desk.asap.asap_tickets.entities.TicketFieldTranslation

@Dao
@Keep
internal abstract class ZDPTicketFieldTranslationDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertFieldTranslation(fieldsList: MutableList<TicketFieldTranslation>)

    /**
     * Returns null when no row matches both keys.
     */
    @Query("Select * from TICKET_FIELD_TRANSLATIONS where apiName = :apiName and code = :code")
    abstract fun getTicketFieldTranslationValue(
        apiName: String?, code: String?
    ): TicketFieldTranslation?
}
