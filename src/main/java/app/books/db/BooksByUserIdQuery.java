/*
 * With variant 0 and a database handle, lists the books rows for the captured user id, newest
 * first, mapped to Book objects. Any other variant passes the captured object and a Boolean
 * argument to a static call instead. The captured value must suit the variant: an Integer,
 * possibly null, for 0, and a fragment object otherwise. The query branch binds, resolves columns
 * by name, steps to the end and closes the statement in finally.
 */
package app.books.db;

import com.bratemex.aol.ui.dashboard.epub.domain.model.Book;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import us.zoom.zimmsg.teamchat.drafts.IMDraftsSubScheduleFragment;

public final class BooksByUserIdQuery implements Function1 {
  /**
   * Fixed at construction; 0 selects the query branch.
   */
  public final int variant;

  /**
   * Left untyped so one class can hold either the user id or the other branch's target; each
   * branch casts it to the type it needs.
   */
  public final Object captured;

  public BooksByUserIdQuery(Object obj, int i) {
    this.variant = i;
    this.captured = obj;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    try {
      Integer isCheckValue;
      Integer userId;
      switch (this.variant) {
        case 0:
          Integer num = (Integer) this.captured;
          sqldriver.SqlStatement statement = ((sqldriver.SqlDatabase) obj).prepare("SELECT * FROM books WHERE userId = ? ORDER BY creation_date DESC");
          try {
            // A null id binds NULL, and because userId = NULL is never true in SQL, the query then
            // returns an empty list, not rows without a user.
            if (num == null) {
              statement.bindNull(1);
            } else {
              statement.bindLong(1, num.intValue());
            }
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
            // Visits every matching row; no matches gives an empty list.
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
              // 0 becomes false, any nonzero value becomes true, and NULL stays null.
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
            statement.close();
          }
        default:
          // Both the captured value and the argument are cast here, so a mismatched pairing throws
          // a ClassCastException that is rethrown unchanged.
          return IMDraftsSubScheduleFragment.Z((IMDraftsSubScheduleFragment) this.captured, (Boolean) obj);
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The erased unchecked cast lets the original throwable escape unwrapped; nothing is ever
    // returned.
    throw (T) thrown;
  }
}
