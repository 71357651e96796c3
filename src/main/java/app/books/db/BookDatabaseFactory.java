/*
 * Acts as a two-argument function that switches on the kind fixed at construction: kind 0 builds a
 * BookDatabase.VersionMigration from two Integers, and any other kind forwards a Composer and an
 * Integer to j90.w.
 */
package app.books.db;

import com.bratemex.aol.ui.dashboard.epub.db.BookDatabase;

import compose.Composer;

import kotlin.jvm.functions.Function2;

import us.zoom.proguard.j90;

public final class BookDatabaseFactory implements Function2 {
    public final int kind;

    public BookDatabaseFactory(int type) {
        this.kind = type;
    }

    @Override
    public final Object invoke(Object param0, Object param1) {
        switch (this.kind) {
            case 0: {
                BookDatabase.Companion companion = BookDatabase.Companion;
                // Unboxing throws NullPointerException if either argument is null.
                return new BookDatabase.VersionMigration(((Integer) param0).intValue(), ((Integer) param1).intValue());
            }
            default:
                return j90.w((Composer) param0, (Integer) param1);
        }
    }
}
