/*
 * Deletes the HIGHLIGHTS row whose ID was captured at construction. An ID with no matching row
 * deletes nothing and still returns Unit.
 */
package app.books.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HighlightDeleteAction implements Function1 {
  public final long id;

  public HighlightDeleteAction(long id) {
    this.id = id;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object connection) {
    try {
      androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) connection).prepare("DELETE FROM HIGHLIGHTS WHERE ID = ?");
      try {
        statement.bindLong(1, this.id);
        // One step executes the DELETE; it yields no rows to read.
        statement.step();
        return Unit.INSTANCE;
      } finally {
        statement.close();
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
