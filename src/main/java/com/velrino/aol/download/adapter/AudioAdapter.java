/*
 * Shows downloaded audio items in a RecyclerView and turns row taps and overflow-menu choices into
 * callbacks on the hosting fragment and its activity. onBindViewHolder fills each row from
 * eAudioList. The ViewHolder's listeners look the item up again by adapter position at click time,
 * check premium items against the stored plan flag, log analytics events and then start playback
 * through two listeners. The overflow menu offers share, which is passed straight on, and delete,
 * which first asks for confirmation in a dialog.
 */
package com.velrino.aol.download.adapter;

import android.content.Context;
import android.support.v4.media.MediaBrowserCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrino.aol.R;
import com.velrino.aol.audio_section.commonModel.MusicCurrentTypeProvider;
import com.velrino.aol.download.fragment.DownloadListenFragment;
import com.velrino.aol.roomdb.audio.EAudio;
import com.velrino.aol.utilities.AnalyticsEventsAol;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Utilites;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Adapter for the list of downloaded audio items.
 */

public class AudioAdapter extends RecyclerView.Adapter<AudioAdapter.ViewHolder> {

    /**
     * Backs the row count and every bind and click; rows map to entries by position.
     */
    private List<EAudio> eAudioList;
    /**
     * Holds the fragment's host activity, not the fragment itself; it is used for Glide, string
     * resources and dialogs.
     */
    private Context fragment;
    private AudioOnItemClick audioOnItemClick;
    private OnDownloadViewMenuClickListener onDownloadViewMenuClickListener;
    /**
     * Read at the same position as eAudioList when a row is tapped, so both lists need the same
     * items in the same order.
     */
    private List<MediaBrowserCompat.MediaItem> mediaItemList;
    private DownloadListenFragment.MediaFragmentListener mediaFragmentListener;

    private FirebaseAnalytics mFirebaseAnalytics;


    /**
     * The fragment must implement AudioOnItemClick and OnDownloadViewMenuClickListener, and its
     * activity must implement DownloadListenFragment.MediaFragmentListener, or the casts throw
     * ClassCastException. The fragment must also be attached, so that getActivity() returns its
     * activity.
     */
    public AudioAdapter(List<MediaBrowserCompat.MediaItem> mediaItemList, List<EAudio> audioList, Fragment fragment) {
       this.eAudioList = audioList;
        this.mediaItemList = mediaItemList;
        this.fragment = fragment.getActivity();
        audioOnItemClick = (AudioOnItemClick) fragment;
        onDownloadViewMenuClickListener = (OnDownloadViewMenuClickListener) fragment;
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(fragment.getActivity());
        mediaFragmentListener = (DownloadListenFragment.MediaFragmentListener) this.fragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself later.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.audio_multi_items_layout, parent, false);
        ButterKnife.bind(this, v);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        EAudio audioModel = eAudioList.get(position);

        // Glide shows the no_image drawable until the thumbnail has loaded.
        Glide.with(fragment).load(audioModel.audioThumnail).apply(new RequestOptions().placeholder(R.drawable.no_image))
                .into(holder.mIvtitle_pic);
        holder.mTvtitle.setText(audioModel.getAudioTitle());

        // The like count is turned into a String first, because TextView.setText(int) would treat
        // the number as a string resource id.
        holder.mTvlike.setText(String.valueOf(audioModel.getAudioLikeCounts()));

        holder.mTvdescription.setText(audioModel.audioDescription);

    }

    @Override
    public int getItemCount() {
        return eAudioList.size();
    }

    /**
     * This is an inner, non-static class, so its listeners can reach the adapter's lists,
     * listeners and analytics instance.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.audio_multi_items_title)
        TextView mTvtitle;

        @BindView(R.id.audio_multi_items_description)
        TextView mTvdescription;

        @BindView(R.id.audio_multi_items_count)
        TextView mTvlike;


        @BindView(R.id.audio_multi_items_thumb)
        ImageView mIvtitle_pic;

        @BindView(R.id.audio_multi_items_moreoption)
        ImageView mIvmore;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            mIvtitle_pic = itemView.findViewById(R.id.audio_multi_items_thumb);
            mTvtitle = itemView.findViewById(R.id.audio_multi_items_title);
            mTvdescription = itemView.findViewById(R.id.audio_multi_items_description);
            mTvlike = itemView.findViewById(R.id.audio_multi_items_count);
            mIvmore = itemView.findViewById(R.id.audio_multi_items_moreoption);

            // The tapped item is read at getAdapterPosition() when the tap happens, not at the
            // position bound earlier, so the listener follows later changes to the list.
            itemView.setOnClickListener(v -> {
                Utilites.avoidDoubleClicks(itemView);
                boolean isPlanActive = (Boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
                // This runs on every tap before the premium check, so the value is saved even when
                // the premium dialog appears instead of playback.
                SharedPrefsHelper.getInstance().save("AudioType", "audio_type");

                // Without an active plan, an item whose type is "premium" in any letter case, for
                // example "Premium", only opens the premium dialog. Any other type plays the same
                // way as it does with a plan.
                if (!isPlanActive) {
                    if (eAudioList.get(getAdapterPosition()).getAudioType().equalsIgnoreCase("premium")) {
                        Utilites.showPremiumDailog(fragment, "AudioScreen");
                    } else {
                        String id = String.valueOf(eAudioList.get(getAdapterPosition()).getAudioId());
                        String title = eAudioList.get(getAdapterPosition()).getAudioTitle();
                        String type = eAudioList.get(getAdapterPosition()).getAudioType();
                        // Logs a selected-content event tagged "playlist" and a
                        // downloaded-item-viewed event tagged "Audio", each with the item id,
                        // before playback starts.
                        AnalyticsEventsAol.addFireBaseAnalyticsMediaEventToSubmitId(mFirebaseAnalytics, fragment.getString(R.string.selected_content), id, "playlist");
                        AnalyticsEventsAol.addFireBaseAnalyticsDownloadedItemView(mFirebaseAnalytics, fragment.getString(R.string.downloaded_item_viewed), id, title, "Audio", type);

                        // onObjectClick receives the EAudio record and onMediaItemSelected the
                        // MediaItem at the same position. The current category type is then set to
                        // "download".
                        audioOnItemClick.onObjectClick(eAudioList.get(getAdapterPosition()));
                        mediaFragmentListener.onMediaItemSelected(mediaItemList.get(getAdapterPosition()));
                        MusicCurrentTypeProvider.getInstance().setCategoryType("download");
                    }

                } else {
                    String id = String.valueOf(eAudioList.get(getAdapterPosition()).getAudioId());
                    String title = eAudioList.get(getAdapterPosition()).getAudioTitle();
                    String type = eAudioList.get(getAdapterPosition()).getAudioType();
                    AnalyticsEventsAol.addFireBaseAnalyticsMediaEventToSubmitId(mFirebaseAnalytics, fragment.getString(R.string.selected_content), id, "playlist");
                    AnalyticsEventsAol.addFireBaseAnalyticsDownloadedItemView(mFirebaseAnalytics, fragment.getString(R.string.downloaded_item_viewed), id, title, "Audio", type);


                    audioOnItemClick.onObjectClick(eAudioList.get(getAdapterPosition()));
                    mediaFragmentListener.onMediaItemSelected(mediaItemList.get(getAdapterPosition()));
                    MusicCurrentTypeProvider.getInstance().setCategoryType("download");
                }
            });

            // Each tap on the more icon builds a new popup anchored to that icon.
            mIvmore.setOnClickListener(view -> {

                PopupMenu popupMenu = new PopupMenu(view.getContext(), mIvmore);
                popupMenu.inflate(R.menu.download_audio_menu);
                popupMenu.setGravity(Gravity.RIGHT);
                popupMenu.setOnMenuItemClickListener(item -> {
                    switch (item.getItemId()) {
                        case R.id.delete_book:
                            // Ask for confirmation before deleting the item.
                            showDeleteCustomDialog();
                            break;
                        case R.id.share_book:
                            onDownloadViewMenuClickListener.OnShareClick(eAudioList.get(getAdapterPosition()), getAdapterPosition());
                            break;

                    }
                    // Returning false reports the click to PopupMenu as unhandled; the chosen
                    // action has already run in the switch.
                    return false;
                });

                // Force the popup menu to show its icons.
                try {
                    // Reads PopupMenu's private mPopup field by reflection to call
                    // setForceShowIcon(true). If the field is absent or not accessible, the
                    // exception is ignored and the menu opens without icons.
                    Field mFieldPopup = popupMenu.getClass().getDeclaredField("mPopup");
                    mFieldPopup.setAccessible(true);
                    MenuPopupHelper mPopup = (MenuPopupHelper) mFieldPopup.get(popupMenu);
                    mPopup.setForceShowIcon(true);
                } catch (Exception e) {
                }
                popupMenu.show();

            });

        }

        /**
         * Builds a confirmation dialog from delete_playlist_layout and names the row by the title
         * currently shown in mTvtitle.
         */
        private void showDeleteCustomDialog() {
            View customlayout = LayoutInflater.from(fragment).inflate(R.layout.delete_playlist_layout, null, false);
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment);
            builder.setView(customlayout);
            TextView yes = customlayout.findViewById(R.id.custom_dialog_Yes);
            TextView no = customlayout.findViewById(R.id.custom_dialog_No);
            TextView txt = customlayout.findViewById(R.id.delete_playlist_custom_dialog_txt_message);

            final AlertDialog mDailog = builder.create();
            txt.setText("Are you sure you want to remove the " + " \"" + mTvtitle.getText().toString() + "\"" + " from the downloads?");
            yes.setOnClickListener(v -> {
                // The item is looked up when Yes is tapped, and OnDeleteClick receives its id and
                // downloaded file path. The adapter itself neither removes nor refreshes the row
                // here.
                EAudio audioModel = eAudioList.get(getAdapterPosition());
                onDownloadViewMenuClickListener.OnDeleteClick(audioModel.getAudioId(), audioModel.audioDownloadedFile);
                mDailog.dismiss();
            });

            no.setOnClickListener(v -> mDailog.dismiss());
            mDailog.show();

        }
    }

    public interface AudioOnItemClick {
        void onObjectClick(EAudio eAudioModel);
    }

    /**
     * Implemented by the host fragment; it receives the delete and share requests from the
     * overflow menu.
     */
    public interface OnDownloadViewMenuClickListener {
        void OnDeleteClick(int audioId, String audioFilePath);

        void OnShareClick(EAudio eAudioModel, int position);
    }

}
