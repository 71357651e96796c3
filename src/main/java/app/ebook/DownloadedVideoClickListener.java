/*
 * Handles clicks on a downloaded-video row by dispatching on the clicked view's id. Card,
 * subscribe and renew clicks send the owning adapter's list, this video and an action string to
 * the selection listener's onItemAction. A delete-item click flips the video's check flag, reports
 * it as selected or deselected, then refreshes the adapter. The downloads list and each video's
 * check flag are state shared with the adapter.
 */
package app.ebook;

import android.view.View;

import app.databinding.BaseDownloadItemBinding;
import callbacks.DownloadItemCallback;
import app.launcher.BindingAdapter;

import com.bratemex.aol.R;
import com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo;

import java.util.ArrayList;
import java.util.Iterator;

public final class DownloadedVideoClickListener extends BindingAdapter.BindingClickHandler<BaseDownloadItemBinding, DownloadedVideo> {

    public final DownloadedVideo video;
    public final DownloadAdapter owner;

    public DownloadedVideoClickListener(DownloadedVideo downloadedVideo, DownloadAdapter downloadAdapter) {
        super(downloadedVideo);
        this.video = downloadedVideo;
        this.owner = downloadAdapter;
    }

    @Override // app.launcher.BindingAdapter.BindingClickHandler
    public void onClick(View v) {
        DownloadAdapter downloadAdapter = this.owner;
        ArrayList<DownloadedVideo> arrayList = downloadAdapter.getDownloads();
        DownloadItemCallback downloadItemCallback = downloadAdapter.getSelectionListener();
        // A null view gives a null id, which matches no branch below, so the click does nothing.
        Integer viewId = v != null ? Integer.valueOf(v.getId()) : null;
        DownloadedVideo downloadedVideo = this.video;
        int cardLayout = R.id.cardLayout;
        if (viewId != null && viewId.intValue() == cardLayout) {
            downloadItemCallback.onItemAction(arrayList, downloadedVideo, "play");
            return;
        }
        int deleteItem = R.id.deleteItem;
        // Any id other than deleteItem ends here: subscribe and renew each send their action
        // string, and any other id returns with no callback.
        if (viewId == null || viewId.intValue() != deleteItem) {
            int subscribe = R.id.subscribe;
            if (viewId != null && viewId.intValue() == subscribe) {
                downloadItemCallback.onItemAction(arrayList, downloadedVideo, "subscribe");
                return;
            }
            int renew = R.id.renew;
            if (viewId != null && viewId.intValue() == renew) {
                downloadItemCallback.onItemAction(arrayList, downloadedVideo, "renew");
                return;
            }
            return;
        }
        // The flag is flipped before it is read below. A video that was unchecked therefore
        // reports onSelectionChanged, and one that was checked reports onDeselected.
        downloadedVideo.setCheck(!downloadedVideo.isCheck());
        if (arrayList != null && !arrayList.isEmpty()) {
            Iterator<DownloadedVideo> iterator = arrayList.iterator();
            while (iterator.hasNext() && iterator.next().isCheck()) {
            }
        }
        if (downloadedVideo.isCheck()) {
            // The first argument is the adapter's total item count, not the number of checked
            // videos.
            downloadItemCallback.onSelectionChanged(downloadAdapter.getItemCount(), downloadedVideo.is_group(), downloadedVideo.getContentId());
        } else {
            downloadItemCallback.onDeselected(downloadedVideo.getContentId());
        }
        // Redraws every row so the flipped check flag shows.
        downloadAdapter.notifyDataSetChanged();
    }
}
