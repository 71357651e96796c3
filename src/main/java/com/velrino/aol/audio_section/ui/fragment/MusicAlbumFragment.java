/*
 * Shows the albums of the current category once the host's media browser connects. onConnected
 * sets the toolbar title from the "language" argument, loads the albums on a background thread and
 * then sets the adapter on the UI thread. A tapped album is written into the shared
 * MusicCurrentTypeProvider as type ALBUM with its id, and the music player opens with the album
 * title as its "language" extra.
 */
package com.velrino.aol.audio_section.ui.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.R;
import com.velrino.aol.audio_section.commonModel.MusicCurrentTypeProvider;
import com.velrino.aol.audio_section.model.MusicType;
import com.velrino.aol.audio_section.model.albumModel.AlbumDetails;
import com.velrino.aol.audio_section.model.albumModel.AlbumListDataProvider;
import com.velrino.aol.audio_section.ui.activity.MusicPlayerActivity;
import com.velrino.aol.audio_section.ui.adapter.albumAdapter.BaseAudioAlbumAdapter;
import com.velrino.aol.audio_section.ui.interfaces.MediaBrowserProvider;
import com.velrino.aol.utilities.Tracer;

import java.util.List;

/**
 * Lists the albums of the current category (MusicCurrentTypeProvider's category id); a tap opens
 * the album in the music player.
 */
public class MusicAlbumFragment extends Fragment implements BaseAudioAlbumAdapter.AlbumClickListener {
    private static final String TAG = MusicAlbumFragment.class.getSimpleName();
    private static final String ARG_MEDIA_ID = "media_id";

    private RecyclerView recyclerView;
    private MediaFragmentListener mMediaFragmentListener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must implement this fragment's MediaFragmentListener, or this cast throws
        // ClassCastException.
        mMediaFragmentListener = (MediaFragmentListener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_media_browser, container, false);
        recyclerView = view.findViewById(R.id.list_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mMediaFragmentListener = null;
    }

    /** Called when the host's media browser is connected: loads the category's albums. */
    public void onConnected() {
        // Stops calls that arrive before attach or after detach, since both the title and the
        // adapter need the activity.
        if (isDetached() || getActivity() == null) {
            return;
        }
        if (getArguments() != null) {
            // The toolbar title is the "language" argument, and it is null when that key is
            // absent.
            mMediaFragmentListener.setToolbarTitle(getArguments().getString("language"));
        }
        // getCategoryList runs on a new thread so that the UI thread is not held while it works.
        new Thread(() -> {
            try {
                List<AlbumDetails> albums = new AlbumListDataProvider().getCategoryList();
                // The activity is read again after loading, because the fragment may have been
                // detached in the meantime; in that case the result is dropped.
                Activity activity = getActivity();
                if (activity != null) {
                    // Views may only be changed on the UI thread, so the adapter is set through
                    // runOnUiThread.
                    activity.runOnUiThread(() -> recyclerView.setAdapter(new BaseAudioAlbumAdapter(albums, activity, this)));
                }
            } catch (Exception e) {
                // A failure is only logged, and the list keeps its previous state.
                Tracer.warning(TAG, "albums not loaded " + e);
            }
        }).start();
    }

    public String getMediaId() {
        Bundle args = getArguments();
        return args == null ? null : args.getString(ARG_MEDIA_ID);
    }

    @Override
    public void onAlbumDetailsClick(AlbumDetails albumDetails) {
        // Type and id are shared state rather than intent extras, so they must be set before the
        // player starts.
        MusicCurrentTypeProvider.getInstance().setCategoryType(MusicType.ALBUM);
        MusicCurrentTypeProvider.getInstance().setCategoryId(albumDetails.getId());
        startActivity(new Intent(getActivity(), MusicPlayerActivity.class).putExtra("language", albumDetails.getTitle()));
    }

    /** Implemented by the screens that host this fragment. */
    public interface MediaFragmentListener extends MediaBrowserProvider {
        void onMediaItemSelected(MediaBrowserCompat.MediaItem item);

        void setToolbarTitle(CharSequence title);
    }
}
