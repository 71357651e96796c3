/*
 * Subscribes to one media id of the host's MediaBrowserCompat and shows its children in a list,
 * with an error view when the list is empty or the subscription fails. The host supplies the
 * browser through MediaFragmentListener. onStart calls onConnected when the browser is already
 * connected, and onStop unsubscribes, so a subscription lasts from start to stop. The media id
 * comes from the arguments written by setMediaId, or else from the browser root. When the current
 * category is a user playlist, the list uses a drag adapter with an ItemTouchHelper, and this
 * fragment starts drags for it through StartDragListener.
 */
package com.velrino.aol.audio_section.ui.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.R;
import com.velrino.aol.audio_section.commonModel.MusicCurrentTypeProvider;
import com.velrino.aol.audio_section.dragDrop.AlbumAdapterDrag;
import com.velrino.aol.audio_section.dragDrop.ItemMoveCallback;
import com.velrino.aol.audio_section.dragDrop.StartDragListener;
import com.velrino.aol.audio_section.model.MusicType;
import com.velrino.aol.audio_section.ui.adapter.albumAdapter.AlbumAdapter;
import com.velrino.aol.audio_section.ui.interfaces.MediaBrowserProvider;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the children of one media id of the host's media browser. A user's own playlist is
 * listed with drag handles (its new order is read by getAudioOrder); a row that carries an
 * external link shows the chat button, which opens that link.
 */
public class MediaBrowserFragment extends Fragment implements StartDragListener {
    private static final String TAG = MediaBrowserFragment.class.getSimpleName();
    /**
     * Argument key shared by setMediaId and getMediaId.
     */
    private static final String ARG_MEDIA_ID = "media_id";

    /** The chat button of the fragment shown last; the album rows show or hide it. */
    private static View btnChatRj;

    /**
     * The id currently subscribed to. onConnected sets it and onStop uses it to unsubscribe; while
     * it is null, onStop skips unsubscribing.
     */
    private String mMediaId;
    private RecyclerView recyclerView;
    private View errorMessage;
    private ItemTouchHelper touchHelper;
    /**
     * Set only when a user playlist is loaded, and null until then.
     */
    private AlbumAdapterDrag dragAdapter;
    private MediaFragmentListener mMediaFragmentListener;

    private final MediaBrowserCompat.SubscriptionCallback mSubscriptionCallback = new MediaBrowserCompat.SubscriptionCallback() {
        @Override
        public void onChildrenLoaded(@NonNull String parentId, @NonNull List<MediaBrowserCompat.MediaItem> children) {
            // An empty child list shows the error view, and any non-empty result hides it again.
            errorMessage.setVisibility(children.isEmpty() ? View.VISIBLE : View.GONE);
            // The previous touch helper is detached before the new adapter is chosen, so it
            // doesn't keep dragging rows of the new list.
            if (touchHelper != null) {
                touchHelper.attachToRecyclerView(null);
            }
            // The category is read from the shared MusicCurrentTypeProvider, not from the media
            // id, so it has to be set before the children arrive.
            if (MusicType.USER_PLAYLIST.equals(MusicCurrentTypeProvider.getInstance().getCategoryType())) {
                dragAdapter = new AlbumAdapterDrag(children, getActivity(), MediaBrowserFragment.this);
                touchHelper = new ItemTouchHelper(new ItemMoveCallback(dragAdapter));
                touchHelper.attachToRecyclerView(recyclerView);
                recyclerView.setAdapter(dragAdapter);
            } else {
                recyclerView.setAdapter(new AlbumAdapter(children, getActivity()));
            }
        }

        @Override
        public void onError(@NonNull String id) {
            Tracer.warning(TAG, "browse fragment subscription onError, id=" + id);
            // The list keeps whatever adapter it had, and only the error view is shown.
            errorMessage.setVisibility(View.VISIBLE);
        }
    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement MediaFragmentListener, or this cast throws
        // ClassCastException on attach.
        mMediaFragmentListener = (MediaFragmentListener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_media_browser, container, false);
        errorMessage = view.findViewById(R.id.error_message);
        // Each new view replaces the static button, so the static setters act on the button of the
        // fragment whose view was created last.
        btnChatRj = view.findViewById(R.id.btn_chat_rj);
        btnChatRj.setOnClickListener(v -> {
            // The link is read from preferences at tap time, so it is whichever value was last
            // saved under "externalLink".
            String link = SharedPrefsHelper.getInstance().get("externalLink");
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        });
        recyclerView = view.findViewById(R.id.list_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        MediaBrowserCompat mediaBrowser = mMediaFragmentListener.getMediaBrowser();
        // While the browser is not yet connected, nothing subscribes here, and the call has to
        // come from the host's connection callback.
        if (mediaBrowser != null && mediaBrowser.isConnected()) {
            onConnected();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        MediaBrowserCompat mediaBrowser = mMediaFragmentListener.getMediaBrowser();
        // Unsubscribing is skipped when the browser is disconnected or onConnected never set a
        // media id.
        if (mediaBrowser != null && mediaBrowser.isConnected() && mMediaId != null) {
            mediaBrowser.unsubscribe(mMediaId);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that onConnected returns early once the fragment is detached.
        mMediaFragmentListener = null;
    }

    /** Called when the host's media browser is connected, or on start when it already is. */
    public void onConnected() {
        if (isDetached() || mMediaFragmentListener == null) {
            return;
        }
        MediaBrowserCompat mediaBrowser = mMediaFragmentListener.getMediaBrowser();
        // Read again on every connection, so a setMediaId made after the first subscription takes
        // effect on the next start.
        mMediaId = getMediaId();
        if (mMediaId == null) {
            mMediaId = mediaBrowser.getRoot();
        }
        // onConnected can run on every start: drop the earlier subscription first.
        mediaBrowser.unsubscribe(mMediaId);
        mediaBrowser.subscribe(mMediaId, mSubscriptionCallback);
    }

    public String getMediaId() {
        Bundle args = getArguments();
        return args == null ? null : args.getString(ARG_MEDIA_ID);
    }

    /**
     * Replaces any existing arguments with a one-entry bundle.
     */
    public void setMediaId(String mediaId) {
        Bundle args = new Bundle(1);
        args.putString(ARG_MEDIA_ID, mediaId);
        setArguments(args);
    }

    /** The user's playlist order after dragging: audio id to its position; empty for other lists. */
    public Map<String, Integer> getAudioOrder() {
        // Returns a new empty map while no user playlist has been loaded.
        return dragAdapter == null ? new HashMap<>() : dragAdapter.getAudioOrder();
    }

    @Override
    public void requestDrag(RecyclerView.ViewHolder viewHolder) {
        // touchHelper is created together with dragAdapter, and drags are requested from that
        // adapter.
        touchHelper.startDrag(viewHolder);
    }

    public static void setVisibleBtnChatRj() {
        if (btnChatRj != null) {
            btnChatRj.setVisibility(View.VISIBLE);
        }
    }

    public static void setBtnChatRj() {
        if (btnChatRj != null) {
            btnChatRj.setVisibility(View.GONE);
        }
    }

    /** Implemented by the screens that host this fragment. */
    public interface MediaFragmentListener extends MediaBrowserProvider {
        void onMediaItemSelected(MediaBrowserCompat.MediaItem item);

        void setToolbarTitle(CharSequence title);
    }
}
