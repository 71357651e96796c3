/*
 * Shows a list of media-browser items as rows with title, thumbnail, like count, description and a
 * playback indicator, and acts as the callback view for the playlist, add-song, delete-song,
 * is-like and media-like presenters. A row tap goes to the hosting context's
 * MediaFragmentListener. The more-option popup leads to addSong, which opens a bottom sheet of the
 * user's playlists. A like runs as a chain: setLikePosition picks the row, isLikeMediaId asks the
 * server, then either allReadyLiked or likeMedia and onMediaLikeSuccess update that same row.
 * SharedPrefsHelper carries the track title and chosen playlist id between addSong, its bottom
 * sheet and onAddSongSuccess.
 */
package com.velrino.aol.audio_section.ui.adapter.audioAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.audio_section.AudioUtilities.MediaIDHelper;
import com.velrino.aol.audio_section.commonModel.MusicCurrentTypeProvider;
import com.velrino.aol.audio_section.ui.activity.FullScreenPlayerActivity;
import com.velrino.aol.audio_section.ui.adapter.playlistAdapter.SelectTitleBottomAdapter;
import com.velrino.aol.audio_section.ui.fragment.MediaBrowserFragment;
import com.velrino.aol.audio_section.viewLikesHelper.MediaActionHelper;
import com.velrino.aol.dashboard.read.isLike.interfaces.IsLikeView;
import com.velrino.aol.dashboard.read.isLike.interfaces.MediaLikeView;
import com.velrino.aol.dashboard.read.isLike.mediaLike.model.MediaLikePayload;
import com.velrino.aol.dashboard.read.isLike.mediaLike.model.MediaLikeResponse;
import com.velrino.aol.dashboard.read.isLike.mediaLike.presenter.MediaLikePresenter;
import com.velrino.aol.dashboard.read.isLike.model.IsLikeResponse;
import com.velrino.aol.dashboard.read.isLike.presenter.IsLikePresenter;
import com.velrino.aol.playlist.new_Playlist.interfaces.AddSongView;
import com.velrino.aol.playlist.new_Playlist.interfaces.DeleteSongView;
import com.velrino.aol.playlist.new_Playlist.interfaces.UserPlaylistView;
import com.velrino.aol.playlist.new_Playlist.model.addSong.AddMediaResponse;
import com.velrino.aol.playlist.new_Playlist.model.addSong.AddSongPayload;
import com.velrino.aol.playlist.new_Playlist.model.createPlaylist.CreateUserPlaylistResponse;
import com.velrino.aol.playlist.new_Playlist.model.deletePlaylist.DeleteUserPlaylistResponse;
import com.velrino.aol.playlist.new_Playlist.model.deleteSong.DeleteSongResponse;
import com.velrino.aol.playlist.new_Playlist.model.getPlaylist.UserPlaylistData;
import com.velrino.aol.playlist.new_Playlist.model.getPlaylist.UserPlaylistPayloadNew;
import com.velrino.aol.playlist.new_Playlist.model.getPlaylist.UserPlaylistResponse;
import com.velrino.aol.playlist.new_Playlist.presenter.AddSongPlaylistPresenter;
import com.velrino.aol.playlist.new_Playlist.presenter.DeleteSongPlaylistPresenter;
import com.velrino.aol.playlist.new_Playlist.presenter.UserPlaylistPresenterNew;
import com.velrino.aol.roomdb.audio.DownloadAudioOperation;
import com.velrino.aol.utilities.AnalyticsEventsAol;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Utilites;
import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;

/**
 * Every row is a ChantViewHolder, whatever the type argument. The implemented presenter views
 * deliver asynchronous results back into this adapter, which then updates the list or the open
 * dialogs.
 */
public class BaseAudioAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements DownloadAudioOperation.AudioExist,UserPlaylistView, AddSongView, DeleteSongView, IsLikeView, MediaLikeView {

    public static int userPlaylistId;
    private static final String TAG = BaseAudioAdapter.class.getSimpleName();
    /**
     * Singleton that stores the like flag and like count for each media item; bindData and
     * onMoreClick read from it, and onMediaLikeSuccess writes to it.
     */
    protected MediaActionHelper mediaActionHelper;
    /**
     * Cast to Activity in bindData and in the share methods, so it must be an Activity context.
     */
    protected Context mContext;
    protected List<MediaBrowserCompat.MediaItem> list;
    protected MediaBrowserFragment.MediaFragmentListener mMediaFragmentListener;
    protected LayoutInflater layoutInflater;
    private PopupMenu popup;
    String shortL = null;
    /**
     * Static, so all adapter instances share them, and they keep the colors resolved from the
     * first context that initialised them.
     */
    protected static ColorStateList sColorStateNotPlaying;
    protected static ColorStateList sColorStatePlaying;
    /**
     * Maps a media ID to its latest server like count, as text; filled only in onMediaLikeSuccess.
     */
    public HashMap<String, String> updatedMap;
    private UserPlaylistPresenterNew userPlaylistPresenter;
    private AddSongPlaylistPresenter audioPlaylistPresenter;
    private DeleteSongPlaylistPresenter deleteSongPlaylistPresenter;
    private IsLikePresenter isLikePresenter;
    private MediaLikePresenter mediaLikePresenter;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Maps a numeric audio_id to true once the item is known to be liked, whether it was liked
     * just now or earlier; entries are never set back to false here.
     */
    public HashMap<Integer, Boolean> likedMap;

    private List<UserPlaylistData> modelList;
    /**
     * Holds the list inside the bottom sheet opened by addSong; onUserPlaylistSuccess fills it, so
     * a playlist fetch must follow an addSong call.
     */
    private RecyclerView recyclerView;
    private TextView mCreatePlaylist;
    private SelectTitleBottomAdapter selectTitleBottomAdapter;
    private ViewGroup viewGroup;
    private String title;
    private Button mPlaylistbutton;
    /**
     * Row index that the like callbacks and onDeleteSongSuccess act on; callers must set it with
     * setLikePosition before starting those requests.
     */
    private int likePosition;

    /**
     * The context must implement MediaFragmentListener, or the cast throws ClassCastException. The
     * list is kept by reference, so clear() and removals change the caller's list too.
     */
    public BaseAudioAdapter(List<MediaBrowserCompat.MediaItem> list, Context context) {
        this.list = list;
        mediaActionHelper = MediaActionHelper.getInstance();
        this.mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
        mMediaFragmentListener = (MediaBrowserFragment.MediaFragmentListener) context;
        updatedMap = new HashMap<String, String>();
        userPlaylistPresenter = new UserPlaylistPresenterNew(context, this);
        audioPlaylistPresenter = new AddSongPlaylistPresenter(context, this);
        deleteSongPlaylistPresenter = new DeleteSongPlaylistPresenter(context, this);
        isLikePresenter = new IsLikePresenter(this,context);
        mediaLikePresenter = new MediaLikePresenter(this,context);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        likedMap = new HashMap<>();
    }

    /**
     * Empties the shared list in place rather than swapping it for a new one.
     */
    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    public List<MediaBrowserCompat.MediaItem> getList() {
        return list;
    }

    /**
     * Swaps the reference, so later clear or remove calls act on the new list.
     */
    public void refreshList(List<MediaBrowserCompat.MediaItem> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Resolves the not-playing icon color and white for the playing state; getDrawableByState
     * tints the indicator with the playing list.
     */
    protected static void initializeColorStateLists(Context ctx) {
        sColorStateNotPlaying = ColorStateList.valueOf(ctx.getResources().getColor(R.color.media_item_icon_not_playing));
        sColorStatePlaying = ColorStateList.valueOf(ctx.getResources().getColor(R.color.colorWhite));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves all rows, so viewType is ignored.
        return new ChantViewHolder(layoutInflater.inflate(R.layout.audio_multi_items_layout_full_screen, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        // Done lazily because the color lists are static and may not exist yet for the first bind.
        if (sColorStateNotPlaying == null || sColorStatePlaying == null) {
            initializeColorStateLists(mContext);
        }
        ((ChantViewHolder) holder).bindData(list.get(position));

    }

    /**
     * Hook for subclasses, empty here. It gets (0, audioId) when the item was already liked, and
     * (newCount, audioId) after a successful like.
     */
    protected void updateUi(int count, int audioId){

    }

    @Override
    public void onUserPlaylistSuccess(UserPlaylistResponse userPlaylistResponse) {
        // Each response replaces the playlist data and builds a new SelectTitleBottomAdapter for
        // the bottom sheet's RecyclerView.
        modelList = userPlaylistResponse.getData();
        selectTitleBottomAdapter = new SelectTitleBottomAdapter(modelList, mContext);
        recyclerView.setAdapter(selectTitleBottomAdapter);
        selectTitleBottomAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUserPlaylistSuccess(CreateUserPlaylistResponse createUserPlaylistResponse) {
        // After a playlist is created, the list is fetched again so the new playlist shows in the
        // open sheet.
        userPlaylistPresenter.getUserPlaylist();
    }

    @Override
    public void onUserPlaylistFailed(ErrorResponse error) {
        // Only the duplicate-name message, matched case-insensitively, is shown to the user. Every
        // failure still refetches the list so the sheet stays in step with the server.
        if (error.getError().equalsIgnoreCase("Playlist name already exists !!")) {
            Utilites.showMessageInApp(mContext, "Playlist name already exists !!");
        }
        userPlaylistPresenter.getUserPlaylist();
    }

    @Override
    public void onShowLoadingView() {

    }

    /**
     * Picks the liked or not-liked menu from MediaActionHelper's flag for the row. Of all the
     * items, only the add-to-playlist item is handled here.
     */
    protected void onMoreClick(int position, View view, MediaBrowserCompat.MediaItem mediaId) {
        popup = new PopupMenu(view.getContext(), view);
        boolean isAudioLike = mediaActionHelper.isLike(list.get(position));

        popup.inflate(isAudioLike ? R.menu.audio_liked_share_menu : R.menu.audio_like_share_menu);
        popup.setGravity(Gravity.RIGHT);

        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.ic_add_black_dim:
                    addSong(position);
                    break;

            }
            // Reports the click as not consumed for every item, including the handled one.
            return false;
        });

        // Forces the popup menu to show its item icons
        try {
            // Reaches PopupMenu's private mPopup field by reflection; if the field is missing or
            // of another type, the exception is swallowed and the menu shows without icons.
            Field field = popup.getClass().getDeclaredField("mPopup");
            field.setAccessible(true);
            MenuPopupHelper menuPopupHelper = (MenuPopupHelper) field.get(popup);
            menuPopupHelper.setForceShowIcon(true);
        } catch (Exception e) {
        }
        popup.show();
    }

    @Override
    public void onAddSongSuccess(AddMediaResponse addMediaResponse) {
        // Runs after the server has added the track. It shows a confirmation dialog whose OK
        // button opens the full-screen player and then closes the dialog.
        View view = LayoutInflater.from(mContext).inflate(R.layout.custom_dialog, null, false);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setView(view);

        // The callback carries no row position, so the title comes from the "audioTitle"
        // preference that addSong saved.
        String title = (String) SharedPrefsHelper.getInstance().get("audioTitle");
        TextView customDialogMessage = view.findViewById(R.id.custom_dialog_txt_message);
        TextView customDialogBtnOk = view.findViewById(R.id.custom_dialog_btn_ok);
        customDialogMessage.setText("You have successfully added the '" + title + " ' track to the playlist.");

        AlertDialog alertDialog1 = alertDialog.create();

        customDialogBtnOk.setOnClickListener(view1 -> {

            Intent intent = new Intent(mContext, FullScreenPlayerActivity.class);
            mContext.startActivity(intent);
            alertDialog1.dismiss();
        });
        alertDialog1.show();

    }

    @Override
    public void onAddSongFailed(ErrorResponse error) {
        // Shows the server's error text unchanged.
        Utilites.showMessageInApp(mContext, error.getError());
    }

    @Override
    public void onIsLikeSuccess(IsLikeResponse isLikeResponse) {

        // Reads the row at likePosition, so setLikePosition must have been called before
        // isLikeMediaId.
        Log.e("this is already liked",  list.get(likePosition).getDescription().getExtras().toString());
        // If the server says the item is already liked, the row is only marked locally. Otherwise
        // a like request is sent, and its result arrives in onMediaLikeSuccess.
        if (isLikeResponse.getData().isLike())
        {
            allReadyLiked();
            Toast.makeText(mContext, "Already liked", Toast.LENGTH_LONG).show();
        }
        else
        {


            // audio_id is stored as a string extra. A missing extra becomes the text "null"
            // through String.valueOf, and parseInt then throws NumberFormatException.
            int audioId = Integer.parseInt(String.valueOf(list.get(likePosition).getDescription().getExtras().getString("audio_id")));
            likeMedia(audioId);

        }

    }

    @Override
    public void onIsLikeFailed(ErrorResponse error) {

    }

    /**
     * Starts the like chain by checking server-side like state for a "media" item; the answer
     * arrives in onIsLikeSuccess or onIsLikeFailed.
     */
    public void isLikeMediaId(int audioId){
        String type = "media";
        isLikePresenter.getIsLike(audioId,type);

    }
    /**
     * Marks the likePosition row as liked without changing its count; updateUi gets a count of 0
     * in this case.
     */
    public void allReadyLiked()
    {
        int audioId = Integer.parseInt(String.valueOf(list.get(likePosition).getDescription().getExtras().getString("audio_id")));
        likedMap.put(audioId,true);
        notifyItemChanged(likePosition);
        updateUi(0,audioId);

    }
    /**
     * Must be called before isLikeMediaId and before a delete confirmed in showDeleteTrackDialog,
     * because their callbacks use this index and not their own.
     */
    public void setLikePosition(int position)
    {
        likePosition = position;
    }
    /**
     * Always sends like=true; this adapter has no unlike path.
     */
    public void likeMedia(int mediaId){

        MediaLikePayload mediaLikePayload = new MediaLikePayload();
        mediaLikePayload.setLike(true);
        mediaLikePayload.setMediaId(mediaId);
        mediaLikePresenter.getMediaLike(mediaLikePayload);
    }



    @Override
    public void onMediaLikeSuccess(MediaLikeResponse mediaLikeResponse) {
        // The server's count replaces the local one. For example, a response count of 12 sets
        // MediaActionHelper's count to 12, puts "12" in updatedMap under the media ID, and passes
        // 12 to updateUi.
        int likeCount = mediaLikeResponse.getData().getLikesCount();
        mediaActionHelper.setLikeCount(list.get(likePosition),likeCount);
        mediaActionHelper.setLike(list.get(likePosition));
        updatedMap.put(list.get(likePosition).getMediaId(), String.valueOf(likeCount));
        int audioId = Integer.parseInt(String.valueOf(list.get(likePosition).getDescription().getExtras().getString("audio_id")));
        likedMap.put(audioId, true);
        // Only the two-argument onBindViewHolder is overridden, so the payload is ignored and the
        // row rebinds fully from MediaActionHelper.
        notifyItemChanged(likePosition, list);
        updateUi(likeCount,audioId);
        String like = mContext.getString(R.string.add_to_favorites);
        // Logs an add-to-favorites analytics event with the item's media ID and title once the
        // like is stored.
        AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics,like,list.get(likePosition).getMediaId(),list.get(likePosition).getDescription().getTitle().toString(), "Audio","media");
    }

    @Override
    public void onMediaLikeFailed(ErrorResponse error) {

    }

    /**
     * Removes the row at likePosition, not a row carried in the response, so likePosition must
     * point at the deleted track. The later notifyItemChanged refreshes the row that moved into
     * that slot.
     */
    public void onDeleteSongSuccess(DeleteSongResponse deleteSongResponse) {
        deletePlaylistSong(likePosition);
        notifyItemChanged(likePosition);

    }

    public void onDeleteSongFailed(ErrorResponse error) {

    }

    @Override
    public void onDeletePlaylistSuccess(DeleteUserPlaylistResponse deleteUserPlaylistResponse) {

    }

    /**
     * Row holder; its listeners read the outer adapter's list and listener.
     */
    public class ChantViewHolder extends RecyclerView.ViewHolder {

        private TextView mTitleView;
        private ImageView mImageView;
        private ImageView ivAnimate;
        /**
         * STATE_PLAYABLE is 1, the same value as PlaybackStateCompat.STATE_STOPPED, so
         * getDrawableByState returns null for it and a playable row that is not current hides the
         * indicator.
         */
        public static final int STATE_INVALID = -1;
        public static final int STATE_PLAYABLE = 1;
        private TextView mtvCount;
        private TextView mDescription;
        private ImageView mMoreoption;
        private ImageView iv_favorite;

        public ChantViewHolder(View view) {
            super(view);

            mImageView = (ImageView) view.findViewById(R.id.audio_multi_items_thumb);
            ivAnimate = (ImageView) view.findViewById(R.id.ivAnimate);
            mTitleView = (TextView) view.findViewById(R.id.audio_multi_items_title);
            mtvCount = (TextView) view.findViewById(R.id.audio_multi_items_count);
            mMoreoption = (ImageView) view.findViewById(R.id.audio_multi_items_moreoption);
            mDescription = (TextView) view.findViewById(R.id.audio_multi_items_description);
            iv_favorite = view.findViewById(R.id.iv_favorite);

            // The category is read once, when the holder is created. Downloads hide the
            // more-option; program material also hides the count and favorite icon.
            String categoryType = MusicCurrentTypeProvider.getInstance().getCategoryType();

            if ("download".equals(categoryType)) {
                mMoreoption.setVisibility(View.GONE);
            } else if ("program_material".equals(categoryType)) {
                mMoreoption.setVisibility(View.GONE);
                mtvCount.setVisibility(View.GONE);
                iv_favorite.setVisibility(View.GONE);

            }


            // getAdapterPosition() is -1 while the row is being removed or laid out, so a click at
            // that moment is ignored.
            mMoreoption.setOnClickListener(v -> {
                int pos = getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) onMoreClick(pos, view, list.get(pos));
            });
            // Passes the tapped item to the host. Its position is read at click time, so a row
            // that has moved still selects the right item.
            view.setOnClickListener(v -> {
                try {
                    mMediaFragmentListener.onMediaItemSelected(list.get(getAdapterPosition()));
                } catch (ArrayIndexOutOfBoundsException ex) {
                    ex.printStackTrace();
                }

            });
        }

        void bindData(MediaBrowserCompat.MediaItem item) {
            MediaDescriptionCompat description = item.getDescription();
            mTitleView.setText(description.getTitle());

            // The count comes from MediaActionHelper, not from the extras, so a like stored by
            // onMediaLikeSuccess shows on rebind.
            int count = MediaActionHelper.getInstance().getLikeCount(item);
            // Assumes the description has an extras Bundle; the playlist-entry id read below is
            // not used in this method.
            String description_str = description.getExtras().getString("description");
            String user_playlist_id = description.getExtras().getString("user_playlist_id");
            Glide.with(mImageView)
                    .load(description.getIconUri().toString())
                    .into(mImageView);
            mtvCount.setText(String.valueOf(count));
            mDescription.setText(description_str);

            // Works out play state from the media controller attached to the Activity.
            int itemState = getMediaItemState((Activity) mContext, item);
            Integer state = -1;
            // The tag caches the state last drawn, so the drawable is only replaced on a change.
            // Example: playing (3) to paused (2) gives tag 3 != 2, so the pause icon is set and
            // the tag becomes 2; a rebind while still paused leaves the view alone and does not
            // restart an animation.
            state = (Integer) ivAnimate.getTag(R.id.ivAnimate);

            if (state == null || state != itemState) {
                Drawable drawable = getDrawableByState(mContext, itemState);
                if (drawable != null) {
                    ivAnimate.setImageDrawable(drawable);
                    ivAnimate.setVisibility(View.VISIBLE);
                } else {
                    ivAnimate.setVisibility(View.GONE);
                }
                ivAnimate.setTag(R.id.ivAnimate, itemState);
            }
        }

    }

    /**
     * Non-playable items give STATE_NONE (0) and playable items give STATE_PLAYABLE (1). Only the
     * item MediaIDHelper reports as current takes its state from the controller.
     */
    public static int getMediaItemState(Activity context, MediaBrowserCompat.MediaItem mediaItem) {
        int state = PlaybackStateCompat.STATE_NONE;

        if (mediaItem.isPlayable()) {
            state = BaseAudioAdapter.ChantViewHolder.STATE_PLAYABLE;

            if (MediaIDHelper.isMediaItemPlaying(context, mediaItem)) {
                // update the icon based on the state (playing, paused, ...)
                state = getStateFromController(context);
            }
        }
        return state;
    }

    /**
     * Maps a state to the indicator icon: an animated, tinted equalizer for playing, a static
     * tinted frame for paused, and null for anything else, which makes bindData hide the view.
     */
    public static Drawable getDrawableByState(Context context, int state) {

        if (sColorStateNotPlaying == null || sColorStatePlaying == null) {
            initializeColorStateLists(context);
        }

        switch (state) {
            case PlaybackStateCompat.STATE_PLAYING:
                // Cast to AnimationDrawable, so that resource must be an animation-list; it is
                // started here because a fresh drawable does not run on its own.
                AnimationDrawable animation = (AnimationDrawable) ContextCompat.getDrawable(context, R.drawable.ic_equalizer_white_36dp);
                DrawableCompat.setTintList(animation, sColorStatePlaying);
                animation.start();
                return animation;

            case PlaybackStateCompat.STATE_PAUSED:
                Drawable pause = ContextCompat.getDrawable(context, R.drawable.equalizer_1);
                DrawableCompat.setTintList(pause, sColorStatePlaying);
                return pause;

            default:
                return null;
        }
    }
    /**
     * Reduces controller state to three values. A missing state or an error gives STATE_NONE,
     * playing stays playing, and every other state, including buffering or stopped, counts as
     * paused.
     */
    public static int getStateFromController(Activity context) {
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(context);
        PlaybackStateCompat pbState = mediaController.getPlaybackState();
        if (pbState == null || pbState.getState() == PlaybackStateCompat.STATE_ERROR) {
            return PlaybackStateCompat.STATE_NONE;
        } else if (pbState.getState() == PlaybackStateCompat.STATE_PLAYING) {
            return PlaybackStateCompat.STATE_PLAYING;
        } else {
            return PlaybackStateCompat.STATE_PAUSED;
        }
    }

    /**
     * Logs a share analytics event, builds a dynamic link for the audio_id with type "media", and
     * hands thumbnail, title and link to Utilites.shareShortLink.
     */
    public void shareSong(int position) {
        String thumb_url = String.valueOf(list.get(position).getDescription().getIconUri());
        String song_name = String.valueOf(list.get(position).getDescription().getTitle());
        String audio_id = String.valueOf(list.get(position).getDescription().getExtras().getString("audio_id"));
        String share = mContext.getString(R.string.share_new);
        AnalyticsEventsAol.addFireBaseAnalyticsMediaEventsShare(mFirebaseAnalytics, share,audio_id,"Audio");

        String type = "media";
        String link = buildDynamicLink(audio_id, song_name, type);

        Log.d(TAG, "Link is: " + link);
        Utilites.shareShortLink(thumb_url, song_name, link, (Activity) mContext);


    }

    /**
     * Shares without building a dynamic link; it passes type "Audio" to Utilites.ShareDetails
     * instead.
     */
    public void shareUserSong(int position) {
        String thumb_url = String.valueOf(list.get(position).getDescription().getIconUri());
        String song_name = String.valueOf(list.get(position).getDescription().getTitle());
        String audio_id = String.valueOf(list.get(position).getDescription().getExtras().getString("audio_id"));
        String share = mContext.getString(R.string.share_new);
        AnalyticsEventsAol.addFireBaseAnalyticsMediaEventsShare(mFirebaseAnalytics, share, audio_id,"Audio");
        String type = "Audio";

        Utilites.ShareDetails(thumb_url, song_name, type, (Activity) mContext);


    }

    /**
     * Resets the chosen playlist id to "0" so a choice from an earlier sheet is not reused. It
     * then opens the bottom sheet, stores its views for the playlist callbacks, starts the async
     * playlist fetch and saves the title for onAddSongSuccess.
     */
    public void addSong(int position) {
        SharedPrefsHelper.getInstance().save("userPlaylistId", "0");
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(mContext);
        final View modalBottomSheetView = layoutInflater.inflate(R.layout.bottomsheet_layout_add_playlist, null);
        recyclerView = (RecyclerView) modalBottomSheetView.findViewById(R.id.bottom_recyclerView);
        mPlaylistbutton = (Button) modalBottomSheetView.findViewById(R.id.playlist_btn_done);
        mCreatePlaylist = (TextView) modalBottomSheetView.findViewById(R.id.bottomSheet_createPlaylist);

        mBottomSheetDialog.setContentView(modalBottomSheetView);
        mBottomSheetDialog.show();

        LinearLayoutManager layoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        userPlaylistPresenter.getUserPlaylist();

        String title = String.valueOf(list.get(position).getDescription().getTitle());
        SharedPrefsHelper.getInstance().save("audioTitle", title);

        mPlaylistbutton.setOnClickListener(v -> {
            AddSongPayload addSongPayload = new AddSongPayload();
            // The parse round trip turns the id into plain integer text, for example "042" becomes
            // "42"; it throws if audio_id is missing or not numeric.
            addSongPayload.setMediaId(String.valueOf(Integer.parseInt(list.get(position).getDescription().getExtras().getString("audio_id"))));
            // Reads the playlist id at click time; it stays "0" unless something saved another
            // value after the reset above.
            addSongPayload.setUserPlaylistCategoryId((String) SharedPrefsHelper.getInstance().get("userPlaylistId"));
            audioPlaylistPresenter.addSongUserPlaylist(addSongPayload);
            // The sheet closes at once; the result arrives later in onAddSongSuccess or
            // onAddSongFailed.
            mBottomSheetDialog.dismiss();
        });

        mCreatePlaylist.setOnClickListener(v -> {
            showCustomDialog();

        });
    }

    /**
     * Asks for a new playlist name and sends it trimmed, so a name of spaces goes out as empty
     * text. Success and failure both refetch the playlists into the open sheet.
     */
    private void showCustomDialog() {

        View view = LayoutInflater.from(mContext).inflate(R.layout.dailog_create_add_to_playlist, viewGroup, false);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setView(view);
        Button done_bt = (Button) view.findViewById(R.id.playlist_done_button);
        TextInputEditText reason = (TextInputEditText) view.findViewById(R.id.input_about);

        final AlertDialog alertDialog1 = alertDialog.create();

        done_bt.setOnClickListener(view1 -> {
            title = reason.getText().toString().trim();
            UserPlaylistPayloadNew userPlaylistPayload = new UserPlaylistPayloadNew();
            userPlaylistPayload.setTitle(title);
            userPlaylistPresenter.createUserPlaylist(userPlaylistPayload);
            alertDialog1.cancel();
        });
        alertDialog1.show();
    }

    /**
     * Removing shifts every later row up one; the range change rebinds them so their positions
     * stay correct for click handling.
     */
    public void removeAt(int position) {
        list.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, list.size());
    }

    /**
     * Does the same as removeAt and then also refreshes the whole list.
     */
    public void deletePlaylistSong(int position) {
        list.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, list.size());
        notifyDataSetChanged();
    }

    /**
     * Asks for confirmation before removing a track. Yes sends the playlist id from the
     * "user_playlist_id" preference and the row's own user_playlist_id extra; the removal is
     * applied in onDeleteSongSuccess at likePosition.
     */
    public void showDeleteTrackDialog(int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.delete_playlist_layout, viewGroup, false);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setView(view);
        String title = String.valueOf(list.get(position).getDescription().getTitle());
        TextView custom_dialog_Yes = (TextView) view.findViewById(R.id.custom_dialog_Yes);
        TextView custom_dialog_No = (TextView) view.findViewById(R.id.custom_dialog_No);
        TextView delete_playlist_custom_dialog_txt_message = (TextView) view.findViewById(R.id.delete_playlist_custom_dialog_txt_message);
        TextView delete_playlist_txt_title = view.findViewById(R.id.delete_playlist_txt_title);
        delete_playlist_txt_title.setText("REMOVE TRACK");
        final AlertDialog alertDialog1 = alertDialog.create();
        String message = "Are you sure you want to remove the ‘ " + title + " ’ track from this playlist?";
        delete_playlist_custom_dialog_txt_message.setText(message);

        custom_dialog_Yes.setOnClickListener(view1 -> {
            String user_playlistId = (String) SharedPrefsHelper.getInstance().get("user_playlist_id");
            String songId = list.get(position).getDescription().getExtras().getString("user_playlist_id");
            deleteSongPlaylistPresenter.deleteSongUserPlaylist(user_playlistId,String.valueOf(songId));
            alertDialog1.dismiss();
        });
        custom_dialog_No.setOnClickListener(view1 -> {
            alertDialog1.dismiss();
        });

        alertDialog1.show();
    }

    /**
     * Builds a long dynamic link locally, with no network call. Only the title is URI-encoded; id
     * and type go into the query as given, and the same title fills the social preview text.
     */
    private String buildDynamicLink(String id, String title, String type) {
        return FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setDomainUriPrefix("https://share.example")
                .setLink(Uri.parse("https://app.example/audio?id=" + id + "&&title=" + Uri.encode(title) + "&&type=" + type))
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("com.example.app").build())
                .setSocialMetaTagParameters(
                        new DynamicLink.SocialMetaTagParameters.Builder()
                                .setTitle("Share this App")
                                .setDescription("Hey! I am listening " + title + " on the Sample Media app.")
                                .build())
                .setGoogleAnalyticsParameters(
                        new DynamicLink.GoogleAnalyticsParameters.Builder()
                                .setSource("AndroidApp")
                                .build())
                .buildDynamicLink()
                .getUri()
                .toString();
    }

    /**
     * Download-existence callback; nothing in this adapter depends on the answer.
     */
    @Override
    public void onAudioExist(boolean isAudioAlreadyDownload) {

    }
}
