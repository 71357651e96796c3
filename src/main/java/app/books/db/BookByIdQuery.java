/*
 * Loads the books row whose id matches the value captured at construction and maps it to a Book,
 * or returns null when no row matches. The id is bound before column indices are resolved and
 * before stepping, only the first row is read, and the statement is closed in finally on every
 * path.
 */
package app.books.db;

import com.bratemex.aol.ui.dashboard.epub.domain.model.Book;

import kotlin.jvm.functions.Function1;

public final class BookByIdQuery implements Function1 {
  public final long id;

  public BookByIdQuery(long id) {
    this.id = id;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object connection) {
    try {
      Integer isCheckValue;
      Integer userId;
      androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) connection).prepare("SELECT * FROM books WHERE id = ?");
      try {
        // Parameter positions are 1-based, so 1 binds the only ? in the WHERE clause.
        statement.bindLong(1, this.id);
        int idIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "id");
        int bookIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "bookId");
        int creationDateIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "CREATION_DATE");
        int hrefIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "href");
        int titleIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "title");
        int authorIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "author");
        int identifierIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "identifier");
        int progressionIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "progression");
        int typeIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "type");
        int isCheckIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "isCheck");
        int userIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "userId");
        int imageUrlIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "image_url");
        // Stays null unless step finds a row, and that null is how a missing id reaches the
        // caller.
        Book book = null;
        // An if, not a while: any further rows with the same id are never read.
        if (statement.step()) {
          Long id = statement.isNull(idIndex) ? null : Long.valueOf(statement.getLong(idIndex));
          Long bookId = statement.isNull(bookIdIndex) ? null : Long.valueOf(statement.getLong(bookIdIndex));
          Long creationDate = statement.isNull(creationDateIndex) ? null : Long.valueOf(statement.getLong(creationDateIndex));
          String href = statement.isNull(hrefIndex) ? null : statement.getText(hrefIndex);
          String title = statement.isNull(titleIndex) ? null : statement.getText(titleIndex);
          String author = statement.isNull(authorIndex) ? null : statement.getText(authorIndex);
          String identifier = statement.isNull(identifierIndex) ? null : statement.getText(identifierIndex);
          String progression = statement.isNull(progressionIndex) ? null : statement.getText(progressionIndex);
          String type = statement.isNull(typeIndex) ? null : statement.getText(typeIndex);
          if (statement.isNull(isCheckIndex)) {
            isCheckValue = null;
          } else {
            isCheckValue = Integer.valueOf((int) statement.getLong(isCheckIndex));
          }
          // 0 becomes false, any nonzero value becomes true, and NULL stays null.
          Boolean isCheck = isCheckValue == null ? null : Boolean.valueOf(isCheckValue.intValue() != 0);
          if (statement.isNull(userIdIndex)) {
            userId = null;
          } else {
            userId = Integer.valueOf((int) statement.getLong(userIdIndex));
          }
          book = new Book(id, bookId, creationDate, href, title, author, identifier, progression, type, isCheck, userId, statement.isNull(imageUrlIndex) ? null : statement.getText(imageUrlIndex));
        }
        return book;
      } finally {
        statement.close();
      }
    } catch (Throwable throwable) {
      // Rethrows the caught object as is, including unchecked exceptions and errors.
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The erased unchecked cast lets the original throwable escape unchanged; the method never
    // completes normally.
    throw (T) thrown;
  }
}
