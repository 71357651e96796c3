/*
 * Shows downloaded videos as rows with a thumbnail, title, description and like count, and passes
 * user actions back to the fragment that built it. The fragment is cast to both listener
 * interfaces, so it must implement them. Tapping the thumbnail either plays the item or opens the
 * premium dialog, depending on the plan and the item's subscription type. The overflow menu offers
 * share and delete. Delete is refused for the item whose id matches
 * DownloadWatchFragment.downloadingVideoId, and otherwise asks for confirmation before notifying
 * the fragment.
 */
package com.velrino.aol.download.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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

import com.velrino.aol.R;
import com.velrino.aol.download.fragment.DownloadWatchFragment;
import com.velrino.aol.roomdb.video.VideoDownload;
import com.velrino.aol.utilities.AnalyticsEventsAol;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Utilites;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.reflect.Field;
import java.util.List;

public class WatchAdapter extends RecyclerView.Adapter<WatchAdapter.ViewHolder>{
    private static final String TAG ="WatchAdapter";
    /**
     * Taken from the fragment's getActivity() in the constructor, so the fragment must be attached
     * when the adapter is built. Glide, string lookups and dialogs all use this context.
     */
    private Context activity;
    private List<VideoDownload> videoDetailObjectList;


    private OnVideoThumbNailClick onVideoThumbNailClick;
    private OnDownloadViewMenuClickListener onDownloadViewMenuClickListener;
    private FirebaseAnalytics mFirebaseAnalytics;
    public WatchAdapter(List<VideoDownload> videoDetailObjectList, Fragment activity) {
        this.videoDetailObjectList = videoDetailObjectList;
        this.activity = activity.getActivity();
        // Both casts throw ClassCastException if the fragment does not implement the interface.
        this.onVideoThumbNailClick=(OnVideoThumbNailClick) activity;
        this.onDownloadViewMenuClickListener=(OnDownloadViewMenuClickListener)activity;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity.getActivity());
        // Stable ids come from each video's id (see getItemId), so an item keeps its id when an
        // earlier item is removed.
        setHasStableIds(true);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is ignored, so every view type inflates this same row layout.
        View view = inflater.inflate(R.layout.video_multi_items_downloadlayout, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VideoDownload videoDetail = videoDetailObjectList.get(position);
        holder.txttitle.setText(videoDetail.getVideoTitle());
        holder.txtAuthor.setText(videoDetail.getVideoShortDescription());
        holder.txtlike.setText(String.valueOf(videoDetail.likeCount));
        // INVISIBLE, not GONE, so the hidden currency view still takes up its space in the row.
        holder.currency.setVisibility(View.INVISIBLE);
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.video);
        // The placeholder drawable is shown until the thumbnail loads, and stays if the load
        // fails.
        Glide.with(activity).load(videoDetail.videoThumbNail).apply(requestOptions).into(holder.title_pic);


    }


    @Override
    public int getItemCount() {
        return videoDetailObjectList.size();
    }



    @Override
    public long getItemId(int position) {
        // Narrows nothing: videoId becomes the long id, so two rows with the same videoId get the
        // same stable id.
        return videoDetailObjectList.get(position).videoId;
    }


    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for a row at the same
        // position.
        return position;
    }



    public interface OnVideoThumbNailClick
    {
        void onVideoClick(VideoDownload videoDetail, int itemPos);
    }
    public interface OnDownloadViewMenuClickListener {
        /**
         * itemPosition is the holder's adapter position at the moment the share item is chosen.
         */
        void OnShareClick(VideoDownload videoDetail, int itemPosition);
         /**
          * Receives the id and downloaded file path once the user has confirmed the delete dialog.
          */
         void OnDeleteClick(int vidioId, String vidioDownloadedFilePath);

    }


    /**
     * Inner class so that click handlers can read the adapter's list, listeners and context.
     * getAdapterPosition() is read when a click happens, so it reflects where the row is at that
     * time.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView title_pic,imgMore;
        TextView txttitle, txtAuthor, txtlike, currency;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title_pic = itemView.findViewById(R.id.video_multi_item_thumb);
            txttitle = itemView.findViewById(R.id.video_multi_item_title);
            txtAuthor = itemView.findViewById(R.id.video_multi_item_description);
            txtlike = itemView.findViewById(R.id.video_multi_item_count);
            imgMore=itemView.findViewById(R.id.video_multi_item_moreoption);
            currency=itemView.findViewById(R.id.video_multi_item_currencyPoint);
            title_pic.setOnClickListener((View v) ->
            {
                    // Playback is allowed when the "is_plan_active" preference is true or the item
                    // is not "premium" (case-insensitive). The unboxing cast requires that
                    // preference to hold a Boolean. Example: plan inactive and subscription
                    // "Premium" falls through to the premium dialog.
                    if ((Boolean) SharedPrefsHelper.getInstance().get("is_plan_active") || !videoDetailObjectList.get(getAdapterPosition()).getVideoSubscriptionDetails().equalsIgnoreCase("premium")) {
                        String VideoId=String.valueOf(videoDetailObjectList.get(getAdapterPosition()).getVideoId());
                        String VideoTitle=videoDetailObjectList.get(getAdapterPosition()).getVideoTitle();
                        String SubscriptionType=videoDetailObjectList.get(getAdapterPosition()).getVideoSubscriptionDetails();
                        // The three analytics events are sent before the callback, so they are
                        // logged even if playback later fails.
                        AnalyticsEventsAol.addFireBaseAnalyticsMediaEventToSubmitId(mFirebaseAnalytics, activity.getString(R.string.selected_content), VideoId, "playlist");
                        AnalyticsEventsAol.addFireBaseAnalyticsDownloadedItemView(mFirebaseAnalytics, activity.getString(R.string.downloaded_item_viewed), VideoId, VideoTitle,"Video",SubscriptionType);
                        AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents( mFirebaseAnalytics, activity.getString(R.string.view_content), VideoId, VideoTitle,"Video",SubscriptionType);

                        onVideoThumbNailClick.onVideoClick(videoDetailObjectList.get(getAdapterPosition()),getAdapterPosition());
                    } else {



                        Utilites.showPremiumDailog(activity, "VideoScreen");
                    }

            });
            imgMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PopupMenu popup = new PopupMenu(v.getContext(), imgMore);
                    popup.inflate(R.menu.download_video_menu);
                    popup.setGravity(Gravity.RIGHT);
                    // The item is captured when the menu opens. Share and the download check use
                    // it, while the confirm dialog looks the item up again.
                    VideoDownload videoDetail = videoDetailObjectList.get(getAdapterPosition());
                    popup.setOnMenuItemClickListener(
                            item -> {
                                switch (item.getItemId()) {
                                    case R.id.share_video_download:
                                        onDownloadViewMenuClickListener.OnShareClick(videoDetail,getAdapterPosition());

                                        break;
                                    case R.id.delete_video_download:
                                        // parseInt requires downloadingVideoId to hold a numeric
                                        // string. When it equals this row's id, deletion is
                                        // refused with a message.
                                        if(videoDetail.videoId==Integer.parseInt(DownloadWatchFragment.downloadingVideoId)){
                                            Utilites.showMessageInApp(activity,"File is downloading you cannot delete it.");
                                        }else {
                                            showDeleteCustomDialog();
                                        }
                                        break;
                                }
                                // Returning false tells PopupMenu the click was not consumed.
                                return false;
                            });
                    // Force the popup to show the menu icons
                    try {
                        // Reads PopupMenu's private field mPopup through reflection. If the field
                        // is missing or of another type, the exception is swallowed and the menu
                        // shows without icons.
                        Field mFieldPopup=popup.getClass().getDeclaredField("mPopup");
                        mFieldPopup.setAccessible(true);
                        MenuPopupHelper mPopup = (MenuPopupHelper) mFieldPopup.get(popup);
                        mPopup.setForceShowIcon(true);
                    } catch (Exception ignored) {
                    }
                    popup.show();
                }
            });
        }




        /**
         * Inflated with a null parent because a dialog view has no parent yet. That is why the
         * lint warning is suppressed.
         */
        private void showDeleteCustomDialog() {
            LayoutInflater factory = LayoutInflater.from(activity);
            @SuppressLint("InflateParams") final View viewDialog = factory.inflate(R.layout.delete_playlist_layout, null, false);
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
            alertDialogBuilder.setView(viewDialog);
            TextView Yes = viewDialog.findViewById(R.id.custom_dialog_Yes);
            TextView No = viewDialog.findViewById(R.id.custom_dialog_No);
            final TextView message = viewDialog.findViewById(R.id.delete_playlist_custom_dialog_txt_message);
            //create alert dialog
            final AlertDialog alertDialog = alertDialogBuilder.create();
            // The title comes from this holder's title view, so it matches what the row displays
            // when the dialog opens.
            message.setText("Are you sure you want to delete the  \"" + txttitle.getText().toString() + " \" from the downloads?");

            //Yes Btn process
            Yes.setOnClickListener((v) -> {
                // Looked up again at confirm time by the current adapter position, so the row's id
                // and file path are passed even if rows moved while the dialog was open.
                VideoDownload videoDetail = videoDetailObjectList.get(getAdapterPosition());
                onDownloadViewMenuClickListener.OnDeleteClick(videoDetail.videoId,videoDetail.getVideoDownloadedFilePath());
                    alertDialog.dismiss();

            });
            // Cancel only closes the dialog, and nothing is sent to the listener.
            No.setOnClickListener((v) -> alertDialog.dismiss());
            alertDialog.show();
        }
    }
}
