/*
 * Saves and reads back the last open page of an e-book, running each database call in an AsyncTask
 * so that it happens off the main thread. Saving looks for a stored row and then updates it or
 * inserts a new one. Reading hands back the stored page, or 1 when none is found, through the
 * CurrentPageOpenData callback on the main thread. The two read methods differ only in taking an
 * Activity or a Fragment, and that object must implement the callback. The database is always
 * reached through the application context, not the context passed to the constructor.
 */
package com.velrino.aol.roomdb.ebook.open_reecnt_page;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import androidx.fragment.app.Fragment;

import com.velrino.aol.AOLApplication;
import com.velrino.aol.roomdb.db.DatabaseClient;
import com.velrino.aol.utilities.Tracer;

public class PageOpenOperation {
    private static final String TAG = "PageOpenOperation";
    private Context context;
    public PageOpenOperation(Context context) {
        this.context = context;
    }


    /*
    This saveCurrentBookPage method is used for save current page of book -- save means insert and update
     */
    public void saveCurrentBookPage(final int bookId, final int currentPageNo){
        class SaveCurrentpage extends AsyncTask<Void, Void, Long> {

            @Override
            protected Long doInBackground(Void... voids) {
                // Stays 0 on the update path, so the logged status is 0 after an update and the
                // row id after an insert.
                long ids= 0;
                EBookRecentPageOpen eBookRecentPageOpen = new EBookRecentPageOpen();
                eBookRecentPageOpen.setBookId(bookId);
                eBookRecentPageOpen.setRecentOpenPageNumber(currentPageNo);

                // Page 1 or lower inserts a row, and any later page updates it. A page above 1 is
                // inserted when no row for bookId exists yet.
                if (currentPageNo > 1 && DatabaseClient.getInstance(AOLApplication.getsAppContext()).getAppDatabase()
                        .eBookRecentPageOpenDAO().getRecentPageOpen(bookId) != null) {
                    // Rewrites the page of every row stored for bookId; for example, saving page
                    // 12 over a stored page 5 leaves 12.
                    DatabaseClient.getInstance(AOLApplication.getsAppContext()).getAppDatabase()
                            .eBookRecentPageOpenDAO().updateCurrentPage(bookId, currentPageNo);
                }else {
                    // Reached for page 1 or below, or when no row exists yet. The entity's id is
                    // never set here, so it keeps its default value.
                    ids=DatabaseClient.getInstance(AOLApplication.getsAppContext()).getAppDatabase()
                            .eBookRecentPageOpenDAO().insertBookCurrentPageNo(eBookRecentPageOpen);
                }
                return ids;
            }

            @Override
            protected void onPostExecute(Long ids) {
                super.onPostExecute(ids);
                // Runs on the main thread once doInBackground has returned; this log line is the
                // only sign of completion.
                Tracer.debug(TAG,"Curennt page Saved Status->"+ids);
            }
        }

        SaveCurrentpage saveCurrentpage = new SaveCurrentpage();
        // execute() returns before the save runs, and the caller gets no result back.
        saveCurrentpage.execute();

    }

    /*
     * getCurrent Book Page No method is used to return current page no to the calling activity.
     * */

    public void getCurrentBookPageNo(final int bookId, Activity activity){

        // The cast runs on the caller's thread before the task starts, so an Activity that does
        // not implement CurrentPageOpenData throws ClassCastException here.
        final CurrentPageOpenData currentPageOpenData = (CurrentPageOpenData) activity;
        class CurrentPageOpen extends AsyncTask<Void, Void, Integer> {
            @Override
            protected Integer doInBackground(Void... voids) {

                Integer pageNumber = DatabaseClient.getInstance(AOLApplication.getsAppContext()).getAppDatabase()
                        .eBookRecentPageOpenDAO().getRecentPageOpen(bookId);

                return pageNumber;
            }

            @Override
            protected void onPostExecute(Integer pageNumber) {
                super.onPostExecute(pageNumber);
                Tracer.debug(TAG,"Book Current page Number->"+pageNumber);
                // A missing row or a NULL page falls back to page 1, so the callback always
                // receives a number.
                if (pageNumber == null) {
                    pageNumber = 1;
                }
                // Delivered on the main thread, after the background query has finished.
                currentPageOpenData.getRecentPageOpen(pageNumber);
            }
        }
        CurrentPageOpen recentPageOpen = new CurrentPageOpen();
        recentPageOpen.execute();
    }

    /*
     *
     * getCurrentBookPageNoFrmDownLoad  method is used to get current page no from database
     * and return to the calling fragment
     * */

    public void getCurrentBookPageNoFrmDownLoad(final int bookId, Fragment activity){
        // Same precondition as the Activity version: the Fragment must implement
        // CurrentPageOpenData or this cast throws.
        final CurrentPageOpenData currentPageOpenData = (CurrentPageOpenData) activity;
        class CurrentPageOpenFragment extends AsyncTask<Void, Void, Integer> {
            @Override
            protected Integer doInBackground(Void... voids) {

                Integer pageNumber = DatabaseClient.getInstance(AOLApplication.getsAppContext()).getAppDatabase()
                        .eBookRecentPageOpenDAO().getRecentPageOpen(bookId);

                return pageNumber;
            }

            @Override
            protected void onPostExecute(Integer pageNumber) {
                super.onPostExecute(pageNumber);
                Tracer.debug(TAG,"Book Current page Number->"+pageNumber);
                // Same fallback as the Activity version: no stored page becomes page 1.
                if (pageNumber == null) {
                    pageNumber = 1;
                }
                currentPageOpenData.getRecentPageOpen(pageNumber);
            }
        }
        CurrentPageOpenFragment recentPageOpen = new CurrentPageOpenFragment();
        recentPageOpen.execute();
    }


    /*
    This is the interface used to return the current page number as integer
     */
    public interface CurrentPageOpenData{
        /**
         * Called once for each read, with the stored page or 1.
         */
        void getRecentPageOpen(int recentPageOpenNo);
    }
}
