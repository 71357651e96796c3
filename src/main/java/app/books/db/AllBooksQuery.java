/*
 * With variant 0 and a database handle, reads every books row into a list of Book objects, newest
 * first. Any other variant skips the database and passes the argument to a static helper instead.
 * Column positions are looked up by name once per call before stepping, and the statement is
 * closed in finally whether mapping succeeds or throws.
 */
package app.books.db;

import com.bratemex.aol.ui.dashboard.epub.domain.model.Book;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.h86;
import us.zoom.zclips.ui.widgets.ZClipsRecordingElementUIKt;

public final class AllBooksQuery implements Function1 {
  /**
   * Fixed at construction; 0 selects the books query, and every other value takes the default
   * branch.
   */
  public final int variant;

  public AllBooksQuery(int i) {
    this.variant = i;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    // Catches every Throwable, checked or not, and rethrows that same object, so callers see the
    // original exception type without a wrapper.
    try {
      Integer isCheckValue;
      Integer userId;
      switch (this.variant) {
        case 0:
          // SQLite column names are case-insensitive, so creation_date matches the CREATION_DATE
          // column read below; desc puts the largest creation date first.
          sqldriver.SqlStatement statement = ((sqldriver.SqlDatabase) obj).prepare("SELECT * FROM books ORDER BY creation_date desc");
          try {
            // Indices come from column names rather than SELECT * order, so the mapping still
            // lines up if the table's columns are ordered differently.
            int idIndex = sqlutil.CursorUtil2.getColumnIndex(statement, "id");
            int bookIdIndex = sqlutil.CursorUtil2.getColumnIndex(statement, "bookId");
            int creationDateIndex = sqlutil.CursorUtil2.getColumnIndex(statement, "CREATION_DATE");
            int hrefIndex = sqlutil.CursorUtil2.getColumnIndex(statement, "href");
            int titleIndex = sqlutil.CursorUtil2.getColumnIndex(statement, "title");
            int authorIndex = sqlutil.CursorUtil2.getColumnIndex(statement, "author");
            int identifierIndex = sqlutil.CursorUtil2.getColumnIndex(statement, "identifier");
            int progressionIndex = sqlutil.CursorUtil2.getColumnIndex(statement, "progression");
            int typeIndex = sqlutil.CursorUtil2.getColumnIndex(statement, "type");
            int isCheckIndex = sqlutil.CursorUtil2.getColumnIndex(statement, "isCheck");
            int userIdIndex = sqlutil.CursorUtil2.getColumnIndex(statement, "userId");
            int imageUrlIndex = sqlutil.CursorUtil2.getColumnIndex(statement, "image_url");
            ArrayList arrayList = new ArrayList();
            // Each step advances one row, and the loop ends when step returns false, so an empty
            // table gives an empty list, never null.
            while (statement.step()) {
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
              // Stored as an integer: 0 becomes false, any nonzero value becomes true, and NULL
              // stays null.
              Boolean isCheck = isCheckValue == null ? null : Boolean.valueOf(isCheckValue.intValue() != 0);
              if (statement.isNull(userIdIndex)) {
                userId = null;
              } else {
                userId = Integer.valueOf((int) statement.getLong(userIdIndex));
              }
              arrayList.add(new Book(id, bookId, creationDate, href, title, author, identifier, progression, type, isCheck, userId, statement.isNull(imageUrlIndex) ? null : statement.getText(imageUrlIndex)));
            }
            return arrayList;
          } finally {
            // Runs on success and on failure, so the statement is released even when a row fails
            // to map.
            statement.close();
          }
        default:
          // Reached for any variant other than 0; the argument must then be an h86, or the cast
          // throws a ClassCastException that is rethrown unchanged.
          return ZClipsRecordingElementUIKt.s2((h86) obj);
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable propagates unwrapped; the
    // RuntimeException return type only lets callers write throw sneakyThrow(...), and nothing is
    // ever returned.
    throw (T) thrown;
  }
}
