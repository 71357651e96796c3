/*
 * With variant 0 and a database handle, writes the captured user id into the userId column of
 * books. Any other variant passes the captured object and the argument to a static call instead.
 * The statement is closed in finally, and every throwable is rethrown unchanged.
 */
package app.books.db;

import kotlin.jvm.functions.Function1;

import us.zoom.zimmsg.teamchat.drafts.IMDraftsSubDraftFragment;
import us.zoom.zimmsg.teamchat.drafts.viewmodel.IMDraftsViewModel;

public final class UserIdUpdateAction implements Function1 {
  public final int variant;

  public final Object captured;

  public UserIdUpdateAction(Object obj, int i) {
    this.variant = i;
    this.captured = obj;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    try {
      switch (this.variant) {
        case 0:
          Integer num = (Integer) this.captured;
          // With no WHERE clause, every row in books gets the same userId, and a null captured
          // value sets it to NULL on every row.
          sqldriver.SqlStatement statement = ((sqldriver.SqlDatabase) obj).prepare("UPDATE books SET userId = ?");
          try {
            if (num == null) {
              statement.bindNull(1);
            } else {
              statement.bindLong(1, num.intValue());
            }
            statement.step();
            // Returns null, not Unit, after the single step runs the update.
            return null;
          } finally {
            statement.close();
          }
        default:
          return IMDraftsSubDraftFragment.n0((IMDraftsSubDraftFragment) this.captured, (IMDraftsViewModel.DraftsErrorType) obj);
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
