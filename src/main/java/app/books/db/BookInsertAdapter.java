/*
 * Gives Room the INSERT statement for Book and binds one Book's fields into it. Positions 1 to 12
 * in bind follow the column order in createQuery, so adding or reordering a column means changing
 * both together.
 */
package app.books.db;

import com.bratemex.aol.ui.dashboard.epub.domain.model.Book;

public final class BookInsertAdapter extends androidx.room.EntityInsertAdapter<Book> {
  public BookInsertAdapter() {
  }

  @Override // androidx.room.EntityInsertAdapter
  public final void bind(final androidx.sqlite.SQLiteStatement statement, final Book entity) {
    // Each nullable field binds SQL NULL when absent rather than a default value.
    if (entity.id == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, entity.id.longValue());
    }
    if (entity.bookId == null) {
      statement.bindNull(2);
    } else {
      statement.bindLong(2, entity.bookId.longValue());
    }
    if (entity.creationDate == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, entity.creationDate.longValue());
    }
    if (entity.href == null) {
      statement.bindNull(4);
    } else {
      statement.bindText(4, entity.href);
    }
    if (entity.title == null) {
      statement.bindNull(5);
    } else {
      statement.bindText(5, entity.title);
    }
    if (entity.author == null) {
      statement.bindNull(6);
    } else {
      statement.bindText(6, entity.author);
    }
    if (entity.identifier == null) {
      statement.bindNull(7);
    } else {
      statement.bindText(7, entity.identifier);
    }
    if (entity.progression == null) {
      statement.bindNull(8);
    } else {
      statement.bindText(8, entity.progression);
    }
    if (entity.type == null) {
      statement.bindNull(9);
    } else {
      statement.bindText(9, entity.type);
    }
    // Booleans are stored as integers: true becomes 1, false becomes 0, and null becomes NULL. The
    // read side turns any nonzero value back into true.
    Integer isCheckValue = entity.isCheck == null ? null : entity.isCheck ? 1 : 0;
    if (isCheckValue == null) {
      statement.bindNull(10);
    } else {
      statement.bindLong(10, isCheckValue.intValue());
    }
    if (entity.userId == null) {
      statement.bindNull(11);
    } else {
      statement.bindLong(11, entity.userId.intValue());
    }
    if (entity.imageUrl == null) {
      statement.bindNull(12);
    } else {
      statement.bindText(12, entity.imageUrl);
    }
  }

  @Override // androidx.room.EntityInsertAdapter
  public final String createQuery() {
    // OR REPLACE: a row that clashes on a unique or primary key is deleted and the new row is
    // written in its place, so saving an existing id overwrites it.
    return "INSERT OR REPLACE INTO `books` (`id`,`bookId`,`CREATION_DATE`,`href`,`title`,`author`,`identifier`,`progression`,`type`,`isCheck`,`userId`,`image_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }
}
