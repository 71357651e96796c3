/*
 * Sets TINT and STYLE of the highlight whose ID matches, as the write action updateHighlightStyle
 * hands to performSuspending; an ID with no row changes nothing.
 */
package app.books.db

import com.bratemex.aol.ui.dashboard.epub.domain.model.Highlight
import androidx.sqlite.SQLiteConnection

class HighlightStyleUpdate(
    dao: EpubDaoImpl,
    val tint: Int,
    val style: Highlight.Style,
    val highlightId: Long
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(_connection: SQLiteConnection) {
        val _stmt = _connection.prepare("UPDATE HIGHLIGHTS SET TINT = ?, STYLE = ? WHERE ID = ?")
        try {
            var _argIndex = 1
            _stmt.bindLong(_argIndex, tint.toLong())
            _argIndex = 2
            // A null result stores NULL in STYLE, as HighlightInsertAdapter does.
            val _tmp = style.toDbValue()
            if (_tmp == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, _tmp)
            }
            _argIndex = 3
            _stmt.bindLong(_argIndex, highlightId)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }
}
