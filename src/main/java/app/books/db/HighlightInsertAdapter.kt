/*
 * Turns a Highlight into one row of the highlights table for Room's insert path: createQuery gives
 * the SQL, and bind fills its twelve placeholders from the entity's fields in the listed column
 * order. EpubDaoImpl keeps one instance and calls insert on it from saveHighlight.
 */
package app.books.db

import androidx.room.EntityInsertAdapter
import com.bratemex.aol.ui.dashboard.epub.domain.model.Highlight
import androidx.sqlite.SQLiteStatement

class HighlightInsertAdapter : EntityInsertAdapter<Highlight>() {
    /**
     * nullif(?, 0) turns an id of 0 into NULL, so a new highlight is inserted without an explicit
     * ID; a nonzero id is written as given, and on a key conflict INSERT OR REPLACE replaces the
     * old row.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `highlights` (`ID`,`CREATION_DATE`,`BOOK_ID`,`STYLE`,`TINT`,`HREF`,`TYPE`,`TITLE`,`TOTAL_PROGRESSION`,`LOCATIONS`,`TEXT`,`ANNOTATION`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: Highlight) {
        statement.bindLong(1, entity.id)
        val _tmpCreationDate = entity.creationDate
        if (_tmpCreationDate == null) {
            statement.bindNull(2)
        } else {
            statement.bindLong(2, _tmpCreationDate)
        }
        statement.bindLong(3, entity.bookId)
        // toDbValue is the same conversion HighlightStyleUpdate uses, so STYLE has one form
        // whether a highlight is saved or restyled.
        val _tmpStyle = entity.style.toDbValue()
        when (_tmpStyle) {
            null -> statement.bindNull(4)
            else -> statement.bindText(4, _tmpStyle)
        }
        statement.bindLong(5, entity.tint.toLong())
        val _tmpHref = entity.href
        when (_tmpHref) {
            null -> statement.bindNull(6)
            else -> statement.bindText(6, _tmpHref)
        }
        val _tmpType = entity.type
        when (_tmpType) {
            null -> statement.bindNull(7)
            else -> statement.bindText(7, _tmpType)
        }
        val _tmpTitle = entity.title
        when (_tmpTitle) {
            null -> statement.bindNull(8)
            else -> statement.bindText(8, _tmpTitle)
        }
        statement.bindDouble(9, entity.totalProgression)
        val _tmpLocations = entity.locations
        // Locations and text are stored as the string form of toJSON(). getHighlight parses that text
        // back with JSONObject.
        val _tmp = _tmpLocations.toJSON().toString()
        statement.bindText(10, _tmp)
        val _tmpText_ = entity.text
        val _tmp_ = _tmpText_.toJSON().toString()
        statement.bindText(11, _tmp_)
        val _tmpAnnotation = entity.annotation
        when (_tmpAnnotation) {
            null -> statement.bindNull(12)
            else -> statement.bindText(12, _tmpAnnotation)
        }
    }
}
