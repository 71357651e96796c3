/*
 * Runs e-book bookmark saves, lookups and deletes on AsyncTask background threads and hands the
 * outcome back on the main thread in onPostExecute. Each public method defines a local task class,
 * creates one instance and executes it once. The task reaches the bookmark DAO through the
 * DatabaseClient singleton, built from the application context. Results go out in one of three
 * ways: an EventBus post (existence flag or bookmark list), a callback on the passed Activity
 * through BookMarkList or DeleteBookMarkPage, or only a debug log line.
 */
package com.velrino.aol.roomdb.ebook.bookmark;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.velrino.aol.AOLApplication;
import com.velrino.aol.epub.model.BookMarkModel;
import com.velrino.aol.roomdb.db.DatabaseClient;
import com.velrino.aol.roomdb.ebook.model.ModelIfBookmarkExist;
import com.velrino.aol.utilities.Tracer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BookMarkOperation {
    private Context context;
    private static final String TAG = "BookMarkOperation";

    public BookMarkOperation(Context context){
        this.context=context;
    }

    /**
     * Copies book id, chapter name and page number into a new EBookmark and inserts it off the
     * main thread. The DAO insert uses REPLACE, so a row that clashes on a unique key overwrites
     * the stored one instead of failing.
     */
    public void saveBookMark(BookMarkModel bookMarkModel){
        class SaveBookmarkTask extends AsyncTask<Void,Void,Boolean> {
            @Override
            protected Boolean doInBackground(Void... voids) {
                EBookmark bookmark = new EBookmark();
                bookmark.setBookId(bookMarkModel.getBookId());
                bookmark.setChapterName(bookMarkModel.getChapterName());
                bookmark.setPageNumber(bookMarkModel.getPageNumber());
                DatabaseClient.getInstance(AOLApplication.getsAppContext()).getAppDatabase().eBookmarkDAO().insertBookmark(bookmark);
                // True is returned unconditionally, so the logged status never reports a failed
                // insert.
                return true;
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);
                Tracer.debug(TAG,"Bookmark Save Status->"+aBoolean);
            }
        }
        new SaveBookmarkTask().execute();
    }

    /**
     * Looks a bookmark up by page number alone; the book is not part of the query. The caller gets
     * nothing back directly and must be an EventBus subscriber for ModelIfBookmarkExist to see the
     * answer.
     */
    public void isBookMarkExist(int pageNumber){
        class IsBookExist extends AsyncTask<Void,Void,Boolean>{
            @Override
            protected Boolean doInBackground(Void... voids) {
                return DatabaseClient.getInstance(AOLApplication.getsAppContext()).getAppDatabase().eBookmarkDAO().isBookMarkExist(pageNumber);
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);
                // The flag is wrapped in a dedicated model so subscribers can tell this event
                // apart from other Boolean results.
                ModelIfBookmarkExist modelIfBookmarkExist=new ModelIfBookmarkExist();
                modelIfBookmarkExist.setExist(aBoolean);
                EventBus.getDefault().post(modelIfBookmarkExist);
            }
        }
        new IsBookExist().execute();
    }

    /**
     * Loads every bookmark of one book and posts the list itself to the default EventBus, so
     * subscribers match on the list's runtime type rather than on a wrapper model.
     */
    public void getBookMarkListExist(int bookId){
        class BookMarCheck extends AsyncTask<Void,Void,List<EBookmark>>{
            @Override
            protected List<EBookmark> doInBackground(Void... voids) {
                return  DatabaseClient.getInstance(AOLApplication.getsAppContext()).getAppDatabase().eBookmarkDAO().getBookMarkList(bookId);
            }

            @Override
            protected void onPostExecute(List<EBookmark> eBookmarks) {
                super.onPostExecute(eBookmarks);
                EventBus.getDefault().post(eBookmarks);
            }
        }
        new BookMarCheck().execute();
    }

    /**
     * The Activity is cast to BookMarkList; if it does not implement it, the exception is logged
     * and the query still runs, but no callback is made. bookId is parsed with Integer.parseInt
     * inside the task, so a non-numeric id such as "12a" throws on the background thread.
     */
    public void getBookMarkList(String bookId,Activity activity){
        BookMarkList bookMarkList=null;
        try{
            bookMarkList= (BookMarkList) activity;
        }catch (ClassCastException exception){
            Tracer.debug(TAG,exception.getMessage());
        }
        // A final copy is needed because the local task class can only capture effectively final
        // variables, and bookMarkList is assigned twice.
        final BookMarkList finalBookMarkList = bookMarkList;
        class BookMarList extends AsyncTask<Void,Void,List<EBookmark>>{
            @Override
            protected List<EBookmark> doInBackground(Void... voids) {
                return  DatabaseClient.getInstance(AOLApplication.getsAppContext()).getAppDatabase().eBookmarkDAO().getBookMarkList(Integer.parseInt(bookId));
            }

            @Override
            protected void onPostExecute(List<EBookmark> eBookmarks) {
                super.onPostExecute(eBookmarks);
                Tracer.debug(TAG,String.valueOf(eBookmarks.size()));
                if (finalBookMarkList != null) {
                    finalBookMarkList.onBookMarkData(eBookmarks);
                }
            }
        }
        new BookMarList().execute();
    }
    /**
     * Deletes the bookmark matching both book id and page. Unlike getBookMarkList, the cast here
     * is unguarded, so an Activity without DeleteBookMarkPage throws ClassCastException on the
     * calling thread before any task starts.
     */
    public void deleteBookmark(int bookId,int bookMarkPage,Activity activity){
        DeleteBookMarkPage deleteBookMark = (DeleteBookMarkPage) activity;
        class BookMarList extends AsyncTask<Void,Void,Integer>{
            @Override
            protected Integer doInBackground(Void... voids) {
                return DatabaseClient.getInstance(AOLApplication.getsAppContext()).getAppDatabase().eBookmarkDAO().deleteBookmark(bookId,bookMarkPage);
            }

            @Override
            protected void onPostExecute(Integer integer) {
                super.onPostExecute(integer);
                Tracer.debug(TAG,"BookMark Delete response->"+integer);
                // Receives the deleted row count: 1 for one matching bookmark, 0 when none
                // matched.
                deleteBookMark.onBookmarkDeletePage(integer);
            }
        }
        new BookMarList().execute();
    }
    /**
     * Static, so it can be called without an instance; removes all bookmarks of one book. It gives
     * no callback, only a log line, and a non-numeric bookId fails in Integer.parseInt.
     */
    public static void deleteBookmarkBookWise(String bookId){

        class BookMarListBook extends AsyncTask<Void,Void,Void>{
            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient.getInstance(AOLApplication.getsAppContext()).getAppDatabase().eBookmarkDAO().deleteEBookMarkDataBookWise(Integer.parseInt(bookId));
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                Tracer.debug(TAG,"Book bookmark delete done");
            }
        }
        new BookMarListBook().execute();

    }

    /**
     * Implemented by the Activity passed to getBookMarkList; onBookMarkData is called on the main
     * thread with the book's bookmarks.
     */
    public interface BookMarkList{
        void onBookMarkData(List<EBookmark> eBookmarkList);
    }

    /**
     * status is the number of rows the delete removed.
     */
    public interface DeleteBookMarkPage{
        void onBookmarkDeletePage(int status);
    }
}
