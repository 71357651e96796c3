/*
 * Reads every stored e-book on a background thread and broadcasts the resulting list on the
 * default EventBus.
 */
package com.velrino.aol.roomdb.ebook.book_download;

import android.os.AsyncTask;

import androidx.fragment.app.Fragment;

import com.velrino.aol.AOLApplication;
import com.velrino.aol.roomdb.db.DatabaseClient;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShowAllDownloadBooks extends AsyncTask<String, String, List<EBook>> {
    private Fragment context;
    private List<EBook> eBookList;
    public ShowAllDownloadBooks(Fragment context) {
        this.context = context;
    }

    @Override
    protected List<EBook> doInBackground(String... strings) {

        eBookList = DatabaseClient
                .getInstance(AOLApplication.getsAppContext())
                .getAppDatabase()
                .eBookDAO()
                .getBookList();

        return eBookList;
    }


    @Override
    protected void onPostExecute(List<EBook> eBookList) {
        super.onPostExecute(eBookList);
        EventBus.getDefault().post(eBookList);
    }


}
