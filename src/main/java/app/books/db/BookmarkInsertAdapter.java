/*
 * Binds a Bookmark's ten fields into Room's INSERT for the BOOKMARKS table. Positions 1 to 10
 * match the column list in createQuery, so both must change together.
 */
package app.books.db;

import com.bratemex.aol.ui.dashboard.epub.domain.model.Bookmark;

public final class BookmarkInsertAdapter extends androidx.room.EntityInsertAdapter<Bookmark> {
  public BookmarkInsertAdapter() {
  }

  @Override // androidx.room.EntityInsertAdapter
  public final void bind(final androidx.sqlite.SQLiteStatement statement, final Bookmark entity) {
    if (entity.id == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, entity.id.longValue());
    }
    if (entity.creationDate == null) {
      statement.bindNull(2);
    } else {
      statement.bindLong(2, entity.creationDate.longValue());
    }
    // bookId and resourceIndex are bound without a null check, so these two columns are never
    // written as NULL by this adapter.
    statement.bindLong(3, entity.bookId);
    if (entity.publicationId == null) {
      statement.bindNull(4);
    } else {
      statement.bindText(4, entity.publicationId);
    }
    statement.bindLong(5, entity.resourceIndex);
    if (entity.resourceHref == null) {
      statement.bindNull(6);
    } else {
      statement.bindText(6, entity.resourceHref);
    }
    if (entity.resourceType == null) {
      statement.bindNull(7);
    } else {
      statement.bindText(7, entity.resourceType);
    }
    if (entity.resourceTitle == null) {
      statement.bindNull(8);
    } else {
      statement.bindText(8, entity.resourceTitle);
    }
    if (entity.location == null) {
      statement.bindNull(9);
    } else {
      statement.bindText(9, entity.location);
    }
    if (entity.locatorText == null) {
      statement.bindNull(10);
    } else {
      statement.bindText(10, entity.locatorText);
    }
  }

  @Override // androidx.room.EntityInsertAdapter
  public final String createQuery() {
    // OR IGNORE: a row that conflicts on a unique or primary key is skipped silently and the
    // stored bookmark stays unchanged, unlike the replace used for books and catalogs.
    return "INSERT OR IGNORE INTO `BOOKMARKS` (`ID`,`CREATION_DATE`,`BOOK_ID`,`PUBLICATION_ID`,`RESOURCE_INDEX`,`RESOURCE_HREF`,`RESOURCE_TYPE`,`RESOURCE_TITLE`,`LOCATION`,`LOCATOR_TEXT`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }
}
