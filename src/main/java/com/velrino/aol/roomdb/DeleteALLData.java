/*
 * Deletes every downloaded audio, video and ebook file and empties their tables, along with ebook
 * bookmark and recent-page data. The work runs in an AsyncTask, so downloadWholeDataDeleted
 * returns before anything is deleted. Each kind follows the same order: read its rows, delete the
 * file at each stored path, then clear the table.
 */
package com.velrino.aol.roomdb;

import android.os.AsyncTask;

import com.velrino.aol.AOLApplication;
import com.velrino.aol.roomdb.audio.EAudio;
import com.velrino.aol.roomdb.db.DatabaseClient;
import com.velrino.aol.roomdb.ebook.book_download.EBook;
import com.velrino.aol.roomdb.video.VideoDownload;
import com.velrino.aol.utilities.Tracer;

import java.io.File;
import java.util.List;

public class DeleteALLData {
    private static final String TAG = DeleteALLData.class.getName();

    public static void downloadWholeDataDeleted() {
        class DeleteAllDataTask extends AsyncTask<Void, Void, Void> {

            EBook eBook;


            @Override
            protected Void doInBackground(Void... voids) {

                // Rows are read before the table is cleared because the file paths come only from
                // them.
                List<EAudio> eAudios = DatabaseClient.getInstance(AOLApplication.getsAppContext()).getAppDatabase().eAudioDAO().getAudioList();
                for (int i = 0; i < eAudios.size(); i++) {
                    // File.delete returns false when the file is absent or cannot be removed; the
                    // result is only logged, and the rows are cleared either way.
                    boolean b = new File(eAudios.get(i).getAudioDownloadedFile()).delete();
                    Tracer.debug(TAG, "Delete audio files response->" + b);
                }


                DatabaseClient.getInstance(AOLApplication.getsAppContext()).getAppDatabase().eAudioDAO().deleteAudioFiles();


                List<VideoDownload> videoDownloads = DatabaseClient.getInstance(AOLApplication.getsAppContext()).getAppDatabase().videoDownloadDAO().loadAllVideos();
                for (int i = 0; i < videoDownloads.size(); i++) {
                    boolean v = new File(videoDownloads.get(i).getVideoDownloadedFilePath()).delete();
                    Tracer.debug(TAG, "Delete video file response->" + v);
                }

                DatabaseClient.getInstance(AOLApplication.getsAppContext()).getAppDatabase().videoDownloadDAO().deleteVideoFiles();


                List<EBook> eBooks = DatabaseClient.getInstance(AOLApplication.getsAppContext()).getAppDatabase().eBookDAO().getBookList();
                for (int i = 0; i < eBooks.size(); i++) {
                    boolean b = new File(eBooks.get(i).getBookDownloadedFile()).delete();
                    Tracer.debug(TAG, "Delete books file response->" + b);
                }

                DatabaseClient.getInstance(AOLApplication.getsAppContext()).getAppDatabase().eBookDAO().deleteEbookFiles();
                // Ebook bookmark and recent-page data are cleared last, with no files of their own
                // to remove here.
                DatabaseClient.getInstance(AOLApplication.getsAppContext()).getAppDatabase().eBookmarkDAO().deleteEBookMarkData();
                DatabaseClient.getInstance(AOLApplication.getsAppContext()).getAppDatabase().eBookRecentPageOpenDAO().deleteEBookRecentPageOpenData();


                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }

        // A new task is created on each call because an AsyncTask instance can be executed only
        // once.
        DeleteAllDataTask dt = new DeleteAllDataTask();
        dt.execute();
    }


}
