/*
 * Lists audio tracks to choose an alarm sound from. onCreate hides the toolbar's notification and
 * search icons, sets up a vertical RecyclerView and asks DownloadAudioOperation for track details,
 * with this activity as the AudioDetailList listener. getAudioInfo puts a built-in default entry
 * at the top of the list it receives and attaches an AudioListAdapter. Leaving through the toolbar
 * or the back key stops any preview playing on the adapter's shared static player.
 */
package com.velrino.aol.alarm.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrino.aol.R;
import com.velrino.aol.alarm.adapter.AudioListAdapter;
import com.velrino.aol.roomdb.audio.DownloadAudioOperation;
import com.velrino.aol.roomdb.audio.EAudio;

import java.util.List;

public class AlarmAudioListActivity extends AppCompatActivity
        implements AudioListAdapter.OnAudioThumbClick, DownloadAudioOperation.AudioDetailList {

    private final static String TAG = AlarmAudioListActivity.class.getSimpleName();
    private RecyclerView recyclerView;
    private AudioListAdapter adapter;
    @BindView(R.id.iv_notification)
    ImageView mNotification;
    @BindView(R.id.iv_serach)
    ImageView mSearch;
    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private DownloadAudioOperation operation;
    private boolean click;
    private ConstraintLayout layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_audio_list);
        // Must run after setContentView so the @BindView fields are found in the inflated layout;
        // they are used right below.
        ButterKnife.bind(this);

        mNotification.setVisibility(View.GONE);
        layout = findViewById(R.id.audio_highlight);
        mSearch.setVisibility(View.GONE);
        mToolbarTitle.setText("Select Downloaded Tracks");
        recyclerView = findViewById(R.id.Rv_audiolist);
        recyclerView.setLayoutManager(new LinearLayoutManager(AlarmAudioListActivity.this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);

        operation = new DownloadAudioOperation();
        // The list gets its adapter only in getAudioInfo; until that callback runs the
        // RecyclerView has none.
        operation.getAudioDetail(null, this);


        getIntent().getStringExtra("alarm");

        // Without a player the default back handling runs; with one, playback is stopped instead.
        // finish then closes the activity in both cases.
        mToolbar.setNavigationOnClickListener(view -> {
            if (AudioListAdapter.player == null) {
                super.onBackPressed();
            } else {
                AudioListAdapter.player.stop();
            }
            finish();

        });

    }

    @Override
    public void onAudioClick(EAudio eAudio, int pos) {


    }

    @Override
    public void getTitle(String title) {

    }

    @Override
    public void getAudioInfo(List<EAudio> eAudio) {
        // The default entry is inserted at index 0, so the received list must be mutable. Its
        // thumbnail field holds a drawable resource id as text, not a file path.
        EAudio audio = new EAudio();
        audio.audioTitle = "Shiv Om (Default)";
        audio.audioDownloadedFile = "Default Audio Track Url";
        audio.audioThumnail = String.valueOf(R.drawable.default_alarm_song);
        audio.audioDescription = "Shiv Om (Default)";
        eAudio.add(0, audio);
        adapter = new AudioListAdapter(eAudio, this);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onBackPressed() {

        if (AudioListAdapter.player == null) {
            super.onBackPressed();
        } else {
            // A preview still playing on the adapter's static player is stopped before the back
            // handling below.
            AudioListAdapter.player.stop();
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


}
