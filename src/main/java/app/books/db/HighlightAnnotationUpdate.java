/*
 * Writes a new annotation onto one highlight, chosen by id, when invoked with an SQLiteConnection,
 * and returns Unit. SQLite table names are case-insensitive, so HIGHLIGHTS here is the highlights
 * table; an id that matches no row updates nothing.
 */
package app.books.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class HighlightAnnotationUpdate implements Function1 {
    public final String annotation;
    public final long id;

    public HighlightAnnotationUpdate(String annotation, long id) {
        this.annotation = annotation;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection sqlDatabase = (SQLiteConnection) obj;
        SQLiteStatement prepare = sqlDatabase.prepare("UPDATE HIGHLIGHTS SET ANNOTATION = ? WHERE ID = ?");
        try {
            prepare.bindText(1, this.annotation);
            prepare.bindLong(2, this.id);
            prepare.step();
            return Unit.INSTANCE;
        } finally {
            prepare.close();
        }
    }
}
