/*
 * Runs each Room call on the EAudio table off the main thread with a local AsyncTask, then hands
 * the outcome back on the main thread. Results reach callers through the three listener interfaces
 * declared here, which the calling fragment or activity implements, rather than through return
 * values, so the boolean returns carry no query result. Each method builds and starts its own
 * task, so calls are independent and their callbacks may arrive in any order. The database comes
 * from DatabaseClient with the application context.
 */
package com.velrino.aol.roomdb.audio;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import androidx.fragment.app.Fragment;

import com.velrino.aol.AOLApplication;
import com.velrino.aol.audio_section.ui.fragment.FullScreenPlayerFragment;
import com.velrino.aol.roomdb.db.DatabaseClient;
import com.velrino.aol.roomdb.ebook.book_download.EBook;
import com.velrino.aol.utilities.Tracer;

import java.io.File;
import java.util.List;

public class DownloadAudioOperation {

    private static final String TAG = DownloadAudioOperation.class.getSimpleName();
    private Context context;

    public DownloadAudioOperation() {
    }

    /**
     * Receives the full list of saved audio rows; the list is null if the query threw.
     */
    public interface AudioDetailList{
        void getAudioInfo(List<EAudio> eAudio);
    }
    public interface AudioExist{
        void onAudioExist(boolean isExist);
    }
    /**
     * Reports only whether the file on disk was deleted; the outcome of the row delete is not
     * passed on.
     */
    public interface AudioDeleted{
        void onAudioDeleteFromDBandMemory(boolean isDeleted);
    }




    /**
     * Queues the row insert on a background thread and returns false at once, before the insert
     * has run; the outcome is only logged, and onPostExecute logs true whenever the insert
     * returned normally.
     */
    public boolean saveAudioData(EAudio eAudio) {
        class SaveTask extends AsyncTask<Void, Void, Boolean> {
            @Override
            protected Boolean doInBackground(Void... voids) {
                // insert file
                DatabaseClient.getInstance(AOLApplication.getsAppContext()).getAppDatabase()
                        .eAudioDAO()
                        .insertEAudioDownload(eAudio);

                return true;
            }



            @Override
            protected void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);
                Tracer.debug(TAG,"Save Audio file response-> " + aBoolean);
            }
        }

        SaveTask st = new SaveTask();
        st.execute();
        return false;
    }


    /**
     * Returns false at once. The real answer arrives later on the main thread through the
     * listener's onAudioExist, so callers must wait for that callback.
     */
    public boolean isRecordsExist(int audioId, final AudioExist activity) {
        final AudioExist audioExist = activity;
        class IsAudioExist extends AsyncTask<Void, Void, Boolean> {
            boolean isExist=false;
            @Override
            protected Boolean doInBackground(Void... voids) {
                // Stored in the field and returned; the DAO answers false when no row has this
                // audio_id.
                return isExist=DatabaseClient.getInstance(AOLApplication.getsAppContext()).getAppDatabase().eAudioDAO().isAudioExist(audioId);
            }

            @Override
            protected void onPostExecute(Boolean isExist) {
                super.onPostExecute(isExist);
                // Runs on the main thread, so the listener may touch views.
                audioExist.onAudioExist(isExist);
            }
        }

        IsAudioExist iae=new IsAudioExist();
        iae.execute();
        return false;
    }

    /**
     * Picks the listener: with activity null the fragment is cast directly, so a fragment not
     * implementing AudioDetailList throws ClassCastException here; otherwise a failed activity
     * cast is caught and only printed, leaving the listener null when the task finishes.
     */
    public void getAudioDetail(Fragment fragment,Activity activity) {
        AudioDetailList audioDetailList=null;
        if (activity==null){
            audioDetailList=(AudioDetailList) fragment;
        }else {
            try {
                audioDetailList = (AudioDetailList) activity;
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        final AudioDetailList finalAudioDetailList = audioDetailList;
        class GetAudioDetail extends AsyncTask<Void, Void, List<EAudio>> {
            List<EAudio> eAudio;

            @Override
            protected List<EAudio> doInBackground(Void... voids) {
                // A query failure is logged and eAudio stays null, so the listener receives null
                // instead of an empty list.
                try {
                    eAudio = DatabaseClient.getInstance(AOLApplication.getsAppContext()).getAppDatabase()
                            .eAudioDAO()
                            .getAudioList();
                }catch (Exception e){
                    Tracer.debug(TAG,e.getMessage());
                }
                return eAudio;
            }



            @Override
            protected void onPostExecute(List<EAudio> eAudio) {
                super.onPostExecute(eAudio);
                finalAudioDetailList.getAudioInfo(eAudio);
            }
        }

        GetAudioDetail gad=new GetAudioDetail();
        gad.execute();
    }

    /**
     * The fragment is cast before any work starts, so a fragment not implementing AudioDeleted
     * fails here with ClassCastException and nothing is deleted.
     */
    public void downloadAudioDelete(final int audioId,final String filePath,Fragment fragment) {
        Tracer.debug(TAG,"before delete file path->"+filePath);
        final AudioDeleted audioDeleted = (AudioDeleted) fragment;

        class DeleteAudioTask extends AsyncTask<Void, Void, Void> {
            EBook eBook;

            @Override
            protected Void doInBackground(Void... voids) {
                // delete record
                DatabaseClient.getInstance(AOLApplication.getsAppContext()).getAppDatabase()
                        .eAudioDAO()
                        .deleteAudioFile(audioId);

                return null;
            }



            /**
             * The file is removed only after the row delete has finished, on the main thread;
             * File.delete returns false when the path does not exist or cannot be removed, and
             * that value alone goes to the listener.
             */
            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                //remove from storage
                File file= new File(filePath);
                boolean isDeleted=file.delete();
                Tracer.debug(TAG,"Delete file response->"+isDeleted);
                audioDeleted.onAudioDeleteFromDBandMemory(isDeleted);
            }
        }

        DeleteAudioTask dat=new DeleteAudioTask();
        dat.execute();
    }


}
