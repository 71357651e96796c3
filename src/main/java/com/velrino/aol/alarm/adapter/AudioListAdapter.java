/*
 * Lists audio tracks with a thumbnail, title and description, and lets the user pick one as the
 * alarm or reminder sound. Tapping a row highlights it, reports the title to the hosting activity
 * through OnAudioThumbClick, saves the title and file path in preferences and Utilites, and plays
 * a preview. The preview MediaPlayer is static, so all instances of this adapter share one player.
 * Each tap releases the previous player before creating the next. Row 0 plays the bundled raw
 * audio, while other rows play their downloaded file.
 */
package com.velrino.aol.alarm.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.AOLApplication;
import com.velrino.aol.R;
import com.velrino.aol.roomdb.audio.EAudio;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.Utilites;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;
import java.util.List;

public class AudioListAdapter extends RecyclerView.Adapter<AudioListAdapter.ViewHolder> {
    private List<EAudio> eAudioList;
    private OnAudioThumbClick onAudioThumbClick;
    /**
     * Shared across adapter instances and reachable from other classes; null until the first tap.
     */
    public static MediaPlayer player;
    /**
     * Set true by any tap and not reset anywhere in this class.
     */
    public static boolean TRACK_SELECTED = false;
    private static final String TAG = "AudioListAdapter";
    private AudioManager mAudioManager;

    private Context activity;

    public AudioListAdapter(List<EAudio> eAudioList, Activity activity) {
        this.eAudioList = eAudioList;
        this.activity = activity;
        // The activity must implement OnAudioThumbClick, or this cast throws ClassCastException.
        this.onAudioThumbClick = (OnAudioThumbClick) activity;
        setHasStableIds(true);
    }

    @Override
    public AudioListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.audio_multi_items_layout_alarm, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * NO_POSITION means no row is highlighted before the first tap.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    @Override
    public void onBindViewHolder(AudioListAdapter.ViewHolder holder, int position) {

        EAudio currentAudio = eAudioList.get(position);

        holder.txttitle.setText(currentAudio.getAudioTitle());
        holder.txtAuthor.setText(currentAudio.getAudioDescription());

        Glide.with(activity).load(currentAudio.audioThumnail)
                .apply(new RequestOptions().placeholder(R.drawable.default_alarm_song))
                .into(holder.title_pic);
        // All rows are repainted when the selection changes, because the tap handler calls
        // notifyDataSetChanged.
        if (selectedPosition == position)
            holder.itemView.setBackgroundColor(Color.parseColor("#feebc4"));
        else
            holder.itemView.setBackgroundColor(Color.parseColor("#fafafa"));

        holder.layout.setOnClickListener(view -> {
            mAudioManager = (AudioManager) AOLApplication.getsAppContext().getSystemService(Context.AUDIO_SERVICE);
            // Focus is requested for music playback, but the result is only logged, and playback
            // below starts either way.
            int requestAnswer = mAudioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

            if (requestAnswer == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                Tracer.debug(TAG, "here answer->" + requestAnswer);

            }
            // The position captured at bind time becomes the selection, and notifyDataSetChanged
            // moves the highlight to it.
            selectedPosition = position;
            notifyDataSetChanged();
            String path = eAudioList.get(position).audioDownloadedFile;
            onAudioThumbClick.getTitle(currentAudio.audioTitle);
            Utilites.TRACK_TITLE = currentAudio.audioTitle;
            Utilites.TRACK_URL = currentAudio.audioDownloadedFile;

            SharedPrefsHelper.getInstance().save("alarm_title", currentAudio.audioTitle);
            SharedPrefsHelper.getInstance().save("reminder_title", currentAudio.audioTitle);
            TRACK_SELECTED = true;
            SharedPrefsHelper.getInstance().save("reminder_path", path);
            // Index 0 plays the bundled R.raw.audio clip, although its entry's file path is still
            // saved above.
            if (selectedPosition == 0) {
                // Both branches end alike: any earlier player is released and a new one starts, so
                // two previews never overlap.
                if (player!=null && player.isPlaying()) {
                    player.stop();
                    player.reset();
                    player.release();
                    player=null;
                    player=MediaPlayer.create(activity,R.raw.audio);
                    player.start();
                }
                else {
                    if (player!=null) player.release();
                    player=MediaPlayer.create(activity,R.raw.audio);
                    player.start();
                }
            }
            else {
                if (player!=null && player.isPlaying()) {
                    player.stop();
                    player.reset();
                    player.release();
                    player=null;
                    try {
                        player=new MediaPlayer();
                        // prepare loads the file synchronously before start; an IOException is
                        // printed and no preview plays.
                        player.setDataSource(path);
                        player.prepare();
                        player.start();
                    }catch (IOException e){
                        e.printStackTrace();
                    }
                } else {
                    if (player!=null) player.release();
                    try{
                        player=new MediaPlayer();
                        player.setDataSource(path);
                        player.prepare();
                        player.start();
                    }catch (IOException e){
                        e.printStackTrace();
                    }
                }
                notifyDataSetChanged();
            }
            Utilites.TRACK_TITLE = currentAudio.audioTitle;
            Utilites.TRACK_URL = currentAudio.audioDownloadedFile;
            Utilites.showMessageInApp(activity,"Selected track "+currentAudio.audioTitle);

              });
    }

    @Override
    public int getItemCount() {
        return eAudioList.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the stable id, so ids follow positions if the list order
        // changes.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView never reuses one position's holder
        // for another.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView title_pic;
        private TextView txttitle;
        private TextView txtAuthor;
        private ConstraintLayout layout;

        public ViewHolder(View itemView) {
            super(itemView);
            title_pic = itemView.findViewById(R.id.audio_multi_items_thumb);
            txttitle = itemView.findViewById(R.id.audio_multi_items_title);
            txtAuthor = itemView.findViewById(R.id.audio_multi_items_description);
            layout = itemView.findViewById(R.id.audio_highlight);

        }

    }
    /**
     * Implemented by the hosting activity; getTitle receives the tapped track's title.
     */
    public interface OnAudioThumbClick {
        void onAudioClick(EAudio eAudio, int position);
        void getTitle(String titleTrack);
    }
}
