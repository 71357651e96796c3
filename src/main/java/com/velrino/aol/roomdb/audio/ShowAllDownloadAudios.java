/*
 * Loads every saved EAudio row on a background thread and posts the resulting list to the default
 * EventBus on the main thread, where subscribers for that event type receive it.
 */
package com.velrino.aol.roomdb.audio;

import android.os.AsyncTask;

import androidx.fragment.app.Fragment;

import com.velrino.aol.AOLApplication;
import com.velrino.aol.roomdb.db.DatabaseClient;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShowAllDownloadAudios extends AsyncTask<String, String, List<EAudio>> {

    private List<EAudio> eAudioList;
    private Fragment context;

    public ShowAllDownloadAudios(Fragment fragment) {
        this.context = fragment;
    }

    @Override
    protected List<EAudio> doInBackground(String... strings) {

        eAudioList = DatabaseClient.getInstance(AOLApplication.getsAppContext()).getAppDatabase().eAudioDAO().getAudioList();

        return eAudioList;
    }

    @Override
    protected void onPostExecute(List<EAudio> eAudioList1) {
        super.onPostExecute(eAudioList1);
        // Posted as a plain List, so subscribers are matched by the List type rather than by a
        // dedicated event class.
        EventBus.getDefault().post(eAudioList1);
    }
}
