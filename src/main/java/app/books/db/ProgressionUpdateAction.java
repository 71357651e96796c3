/*
 * Sets the progression text of the books row with the captured id and leaves other rows and
 * columns untouched. An id with no match updates nothing and still returns Unit.
 */
package app.books.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressionUpdateAction implements Function1 {
  public final long id;

  public final String progression;

  /**
   * The constructor takes progression first and id second; this is the reverse of the bind order
   * below.
   */
  public ProgressionUpdateAction(String progression, long id) {
    this.progression = progression;
    this.id = id;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object connection) {
    try {
      androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) connection).prepare("UPDATE books SET progression = ? WHERE id= ?");
      try {
        // Positions follow the order of ? in the SQL: 1 is the new progression and 2 is the row
        // id.
        statement.bindText(1, this.progression);
        statement.bindLong(2, this.id);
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
