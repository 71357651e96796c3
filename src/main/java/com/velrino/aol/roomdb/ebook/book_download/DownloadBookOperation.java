/*
 * Runs the downloaded-book database work off the main thread. Each method wraps one Room call in a
 * local AsyncTask. Instance methods cast the stored Context to one of the nested callback
 * interfaces and deliver the result to it from onPostExecute on the main thread. The boolean
 * methods return false at once. Deletion and font-size reads report through EventBus instead.
 * Tasks started with execute() share AsyncTask's serial executor, so work queued here runs one
 * task at a time in call order.
 */
package com.velrino.aol.roomdb.ebook.book_download;

import android.content.Context;
import android.os.AsyncTask;

import com.velrino.aol.AOLApplication;
import com.velrino.aol.dashboard.read.bookDetails.model.BookDetailsDataDetails;
import com.velrino.aol.dashboard.read.model.ReadModel;
import com.velrino.aol.roomdb.db.DatabaseClient;
import com.velrino.aol.utilities.Tracer;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class DownloadBookOperation {

    /**
     * Only used for the callback casts; the database itself is reached through the application
     * context, so this Context must implement whichever interface a method casts it to.
     */
    private Context context;
    private static final String TAG = DownloadBookOperation.class.getSimpleName();


    public DownloadBookOperation (Context context){
        this.context = context;
    }

    /**
     * Copies the list-item fields and the local file path into a new EBook on a background thread,
     * then calls BookSaved.onBookSavedInDB on the main thread.
     */
    public boolean saveBookData(final ReadModel readModelDetailObject, String downloadFilePath){

        // The cast runs on the calling thread before the task starts, so a Context that does not
        // implement BookSaved fails here with ClassCastException.
        final BookSaved bookSaved = (BookSaved)context;

        // Builds the book record only; it is not written to the database here
        class SaveTask extends AsyncTask<Void, Void, Boolean> {
            @Override
            protected Boolean doInBackground(Void... voids) {

                EBook eBook = new EBook();
                eBook.setBookId(readModelDetailObject.getAol_books_id());
                eBook.setBookTitle(readModelDetailObject.getAol_books_title());
                eBook.setBookAuthor(readModelDetailObject.getAol_books_author());
                eBook.setBookPublisher(readModelDetailObject.getAol_books_publisher());
                eBook.setBookFront(readModelDetailObject.getThumbnail_Path_Front());
                eBook.setBookLikeCounts(readModelDetailObject.getLikes_count());
                eBook.setBookViewCounts(readModelDetailObject.getViews_count());
                eBook.setBookType(readModelDetailObject.getAol_books_subscriptionDetails());
                eBook.setBookShortDescription(readModelDetailObject.getAol_books_short_description());
                eBook.setBookDescription(readModelDetailObject.getAol_books_description());
                eBook.setBookDownloadedFile(downloadFilePath);
                eBook.setBookThumb(readModelDetailObject.getAol_books_epub());
                eBook.setLanguagesCode(readModelDetailObject.getLanguages());
                eBook.setLanguageName(readModelDetailObject.getLanguage());
                eBook.setLike(readModelDetailObject.isLike());
                // No path returns false, so the callback always receives true.
                return true;
            }

            @Override
            protected void onPostExecute(Boolean pBookSaved) {
                super.onPostExecute(pBookSaved);
                bookSaved.onBookSavedInDB(pBookSaved);

            }
        }

        SaveTask st = new SaveTask();
        st.execute();

        // Returned before the task has run; callers must wait for onBookSavedInDB rather than read
        // this value.
        return false;
    }

    /**
     * Same flow as saveBookData, but it maps a detail-screen object and inserts the EBook through
     * insertEBookDownload before reporting.
     */
    public boolean saveBookData2(final BookDetailsDataDetails readModelDetailObject, String downloadFilePath){

        final BookSaved bookSaved = (BookSaved)context;

        class SaveTask extends AsyncTask<Void, Void, Boolean> {
            @Override
            protected Boolean doInBackground(Void... voids) {

                EBook eBook = new EBook();
                eBook.setBookId(readModelDetailObject.getId());
                eBook.setBookTitle(readModelDetailObject.getTitle());
                // Only the first author is kept. A missing or empty authors list leaves the
                // author unset.
                if (readModelDetailObject.getAuthors() != null && !readModelDetailObject.getAuthors().isEmpty()) {
                    eBook.setBookAuthor(readModelDetailObject.getAuthors().get(0).getName());
                }
                eBook.setBookPublisher(readModelDetailObject.getShortDescription());
                eBook.setBookFront(readModelDetailObject.getImgSrc());
                eBook.setBookLikeCounts(readModelDetailObject.getLikesCount());
                eBook.setBookViewCounts(readModelDetailObject.getViewsCount());
                eBook.setBookType(readModelDetailObject.getAccessType());
                eBook.setBookShortDescription(readModelDetailObject.getShortDescription());
                eBook.setBookDescription(readModelDetailObject.getDescription());
                eBook.setBookDownloadedFile(downloadFilePath);
                eBook.setBookThumb(readModelDetailObject.getImgSrc());
                eBook.setLanguageName(readModelDetailObject.getLanguage());
                eBook.setLike(readModelDetailObject.getData().isLike());
                 // The new EBook has a null id, so Room generates one. The REPLACE strategy only
                 // acts on a primary-key clash, and EBook declares no other unique key. Saving the
                 // same bookId twice therefore leaves two rows.
                 DatabaseClient.getInstance(AOLApplication.getsAppContext()).getAppDatabase().eBookDAO().insertEBookDownload(eBook);
                return true;
            }

            @Override
            protected void onPostExecute(Boolean pBookSaved) {
                super.onPostExecute(pBookSaved);
                bookSaved.onBookSavedInDB(pBookSaved);

            }
        }

        SaveTask st = new SaveTask();
        st.execute();

        return false;
    }


    /**
     * Asks the DAO whether an eBook row has this bookId and delivers the answer to
     * BookExist.onBokExist on the main thread; the return value says nothing about the book.
     */
    public boolean isRecordsExist(int pBookId){

        final BookExist bookExist = (BookExist)context;
        final int bookId = pBookId;
        class IsBookExist extends AsyncTask<Void, Void, Boolean> {

            /**
             * onPostExecute reads its own parameter, which shadows this field and holds the same
             * value.
             */
            boolean isExist = false;

            @Override
            protected Boolean doInBackground(Void... voids) {

                isExist =  DatabaseClient.getInstance(AOLApplication.getsAppContext()).getAppDatabase()
                        .eBookDAO()
                        .isBookExist(bookId);
                return isExist;
            }

            @Override
            protected void onPostExecute(Boolean isExist) {
                super.onPostExecute(isExist);
                bookExist.onBokExist(isExist);

            }
        }

        IsBookExist bookList = new IsBookExist();
        bookList.execute();
        return false;

    }

    /**
     * Loads the first eBook row with this bookId and passes it to BookDetailObject.getBookInfot on
     * the main thread; Room returns null when no row matches, so the callback must accept null.
     */
    public void getBookDetail(int pBookId){

        final BookDetailObject bookDetailObject = (BookDetailObject) context;
        final int bookId = pBookId;

        class GetBookDetail extends AsyncTask<Void, Void, EBook> {
            EBook eBook;
            @Override
            protected EBook doInBackground(Void... voids) {

                eBook = DatabaseClient.getInstance(AOLApplication.getsAppContext()).getAppDatabase()
                        .eBookDAO()
                        .getBookDetail(bookId);
                return eBook;
            }

            @Override
            protected void onPostExecute(EBook eBook) {
                super.onPostExecute(eBook);
                bookDetailObject.getBookInfot(eBook);

            }
        }

        GetBookDetail getBookDetail = new GetBookDetail();
        getBookDetail.execute();

    }

    /**
     * Removes a book in order: its eBook row and recent-page records on a background thread, then
     * the file on the main thread, then an event on EventBus.
     */
    public void downloadBookDelete (final int bookId, String downloaded_path_book  ){
         final String filePath = downloaded_path_book;
        Tracer.debug(TAG, "before delete file path->" + filePath);
        class DeleteEBookTask extends AsyncTask<Void, Void, Void> {
            EBook eBook;
            @Override
            protected Void doInBackground(Void... voids) {

                DatabaseClient.getInstance(AOLApplication.getsAppContext()).getAppDatabase()
                        .eBookDAO()
                        .deleteEBook(bookId);

               // Recent-page records are deleted even when no eBook row existed; data_status is
               // only logged.
               int data_status =  DatabaseClient.getInstance(AOLApplication.getsAppContext()).getAppDatabase()
                        .eBookRecentPageOpenDAO()
                       .deleteBookOpenPagesRecord(bookId);

                Tracer.debug(TAG,"get recent page open delete data status>"+data_status);
                return null;
            }
            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                // Runs only after both deletes finish; new File throws NullPointerException for a
                // null path.
                File downloaded_path = new File(filePath);

                // File.delete returns false instead of throwing when the file is missing or cannot
                // be removed, and the event below is posted either way.
                boolean filedelete_status = downloaded_path.delete();
                Tracer.debug(TAG,"Delete file response->"+filedelete_status);

                DeleteBookModel model = new DeleteBookModel();
                // Subscribers learn only that a delete finished, not which book, because the
                // model's field is left unset.
                EventBus.getDefault().post(model);

            }
        }
        DeleteEBookTask deleteEBookTask = new DeleteEBookTask();
        deleteEBookTask.execute();

    }

    /**
     * Writes fontsize to every eBook row with this bookId; if the book has no row, the update
     * touches nothing and raises no error. It is static, so it needs no Context.
     */
    public static void UpdateBookFontSizeEachTime(final int bookId, final int fontsize){

        Tracer.debug(TAG,"Book Fotsize before insert->"+fontsize);
        class UpdateBookFont extends AsyncTask<Void, Void, Void> {
            EBook eBook;
            @Override
            protected Void doInBackground(Void... voids) {

                DatabaseClient.getInstance(AOLApplication.getsAppContext()).getAppDatabase()
                        .eBookDAO()
                        .updateBookFontSize(bookId,fontsize);

                return null;
            }
            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                Tracer.debug(TAG,"Update book font size done.");

            }
        }
        UpdateBookFont updateBookFont = new UpdateBookFont();
        updateBookFont.execute();

    }

    /**
     * Reads the stored font size for bookId and posts it in a ModelGetFontSize event from the main
     * thread. A book saved through this class keeps the field's starting 0 until
     * UpdateBookFontSizeEachTime writes a value.
     */
    public static void getBookFontSize(final int bookId){

        class BookFontSize extends AsyncTask<Void, Void, Integer> {


            @Override
            protected Integer doInBackground(Void... voids) {

                int fontSize = DatabaseClient.getInstance(AOLApplication.getsAppContext()).getAppDatabase()
                        .eBookDAO()
                        .getLastTimeFontSizeUseBookWise(bookId);

                return fontSize;
            }
            @Override
            protected void onPostExecute(Integer aVoid) {
                super.onPostExecute(aVoid);

                ModelGetFontSize fontSize = new ModelGetFontSize();
                fontSize.setFontSize(aVoid);
                EventBus.getDefault().post(fontSize);

            }
        }
        BookFontSize bookFontSize = new BookFontSize();
        bookFontSize.execute();


    }

    /**
     * Implemented by the constructor's Context when either save method is used; from this class
     * isSaved is always true.
     */
    public interface BookSaved {
        void onBookSavedInDB(boolean isSaved);
    }

    /**
     * Implemented by the constructor's Context when isRecordsExist is used.
     */
    public interface BookExist {
        void onBokExist(boolean isExist);
    }


    /**
     * Implemented by the constructor's Context when getBookDetail is used; eBook may be null.
     */
    public interface BookDetailObject {
        void getBookInfot(EBook eBook);
    }
}
