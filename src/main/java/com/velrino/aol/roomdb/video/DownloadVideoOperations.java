/*
 * Keeps the local Room table of downloaded videos in step with the screens that use it. Each
 * public method builds a local AsyncTask that runs one VideoDownloadDAO call off the main thread.
 * In onPostExecute, on the main thread, it hands the result to a listener obtained by casting the
 * passed Activity or Fragment to one of the nested callback interfaces. The two save methods copy
 * fields from two different video detail models into the same VideoDownload row shape, so either
 * model feeds one table. Deletion removes the row first and the local file afterwards, then
 * notifies the listener.
 */
package com.velrino.aol.roomdb.video;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import androidx.fragment.app.Fragment;

import com.velrino.aol.AOLApplication;
import com.velrino.aol.dashboard.watch.model.videodetail.VideoDetail;
import com.velrino.aol.dashboard.watch.newConfig.model.video.VideoDetails2;
import com.velrino.aol.roomdb.db.DatabaseClient;
import com.velrino.aol.roomdb.ebook.book_download.EBook;
import com.velrino.aol.utilities.Tracer;

import java.io.File;
import java.util.List;

public class DownloadVideoOperations {
    private static final String TAG = DownloadVideoOperations.class.getSimpleName();
    private Context context;

    /**
     * Receives the full table contents from getVideosList; the list is null when the query threw.
     */
    public interface VideoDetailObject {
        void getVideolist(List<VideoDownload> videoDownloadList);
    }

    /**
     * Maps a VideoDetail into a VideoDownload and inserts it on a background thread. The method
     * returns false straight away, before the insert has run, so the returned value does not tell
     * whether the row was saved; the outcome only appears in the debug log.
     */
    public boolean saveVideoData(VideoDetail videoDetail, final String downloadedFilePath) {
        class SaveTask extends AsyncTask<Void, Void, Boolean> {

            @Override
            protected Boolean doInBackground(Void... voids) {
                VideoDownload videoDownload = new VideoDownload();
                //saving video downloaded file path which is used during delete or when open player

                videoDownload.setVideoId(videoDetail.getAol_video_id());
                videoDownload.setVideoTitle(videoDetail.getAol_video_title());
                videoDownload.setAol_video_hls_link(videoDetail.getAol_video_hls_link());
                videoDownload.setVideoShortDescription(videoDetail.getAol_video_short_description());
                videoDownload.setLikeCount(videoDetail.getLikes_count());
                videoDownload.setViewCount(videoDetail.getViews_count());
                videoDownload.setDownload_link(videoDetail.getDownload_link());
                videoDownload.setVideoDownloadedFilePath(downloadedFilePath);
                videoDownload.setVideoThumbNail(videoDetail.getThumbnail_path());
                videoDownload.setVideoSubscriptionDetails(videoDetail.getAol_video_subscriptionDetails());

                //inserting object to local room database
                DatabaseClient.getInstance(AOLApplication.getsAppContext()).getAppDatabase().videoDownloadDAO()
                        .insertVideo(videoDownload);
                // Reaching this line means insertVideo returned; if it throws, the task ends
                // before onPostExecute, so the log line can only ever show true.
                return true;
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);
                Tracer.debug(TAG, "Download video status->" + aBoolean);
            }
        }
        new SaveTask().execute();
        return false;
    }

    /**
     * Same flow as saveVideoData for the VideoDetails2 model. The play URL goes to the HLS link
     * column, the image source to the thumbnail, and the access type to the subscription details.
     * The title fills both the title and the short description. This method also returns false
     * before the insert runs.
     */
    public boolean saveVideoData2(VideoDetails2 videoDetail, final String downloadedFilePath) {
        class SaveTask1 extends AsyncTask<Void, Void, Boolean> {

            @Override
            protected Boolean doInBackground(Void... voids) {
                VideoDownload videoDownload = new VideoDownload();
                //saving video downloaded file path which is used during delete or when open player

                videoDownload.setVideoId(videoDetail.getId());
                videoDownload.setVideoTitle(videoDetail.getTitle());
                videoDownload.setAol_video_hls_link(videoDetail.getPlayUrl());
                videoDownload.setVideoShortDescription(videoDetail.getTitle());
                videoDownload.setLikeCount(videoDetail.getLikesCount());
                videoDownload.setViewCount(videoDetail.getViewsCount());
                videoDownload.setDownload_link(videoDetail.getFileDownloadLink());
                videoDownload.setVideoDownloadedFilePath(downloadedFilePath);
                videoDownload.setVideoThumbNail(videoDetail.getImgSrc());
                videoDownload.setVideoSubscriptionDetails(videoDetail.getAccessType());

                //inserting object to local room database
                DatabaseClient.getInstance(AOLApplication.getsAppContext()).getAppDatabase().videoDownloadDAO()
                        .insertVideo(videoDownload);
                return true;
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);
                Tracer.debug(TAG, "Download video status->" + aBoolean);
            }
        }
        new SaveTask1().execute();
        return false;
    }

    public interface VideoDownloadedDetailObject {
        void getDownloadedVideolist(List<VideoDownload> videoDownloadList);
    }


    public interface VideoExist {
        void onVideoExist(boolean isExist);
    }

    /**
     * Looks up whether a row with videoId is stored and reports it later through the activity's
     * onVideoExist on the main thread. The activity must implement VideoExist, otherwise the cast
     * throws ClassCastException here before any task starts. The boolean returned by this method
     * is false in every case and carries no lookup result.
     */
    public boolean isVideoIdRecordsExist(final int videoId, Activity activity) {
        final VideoExist check = (VideoExist) activity;
        class IsVideoExist extends AsyncTask<Void, Void, Boolean> {
            boolean isExist = false;

            @Override
            protected Boolean doInBackground(Void... voids) {
                isExist = DatabaseClient.getInstance(AOLApplication.getsAppContext()).getAppDatabase()
                        .videoDownloadDAO()
                        .isVideoExist(videoId);
                return isExist;
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);
                check.onVideoExist(aBoolean);
            }
        }

        new IsVideoExist().execute();

        return false;
    }

    /**
     * Loads every stored download and passes the list to getVideolist. When activity is null the
     * fragment is the listener, and a fragment that does not implement the interface makes the
     * cast throw. When an activity is given, a failed cast is caught; the query still runs but no
     * listener is called back.
     */
    public void getVideosList(Fragment fragmentActivity, Activity activity) {
        VideoDetailObject videoDetailObject;
        if (activity == null) {
            videoDetailObject = ((VideoDetailObject) fragmentActivity);
        } else {
            try {
                videoDetailObject = ((VideoDetailObject) activity);
            } catch (Exception e) {
                e.printStackTrace();
                videoDetailObject = null;
            }

        }
        final VideoDetailObject finalVideoDetailObject = videoDetailObject;

        class GetVideoDetail extends AsyncTask<Void, Void, List<VideoDownload>> {
            List<VideoDownload> videoDetailObjectList;

            @Override
            protected List<VideoDownload> doInBackground(Void... voids) {
                // A failed query is logged and reported to the listener as a null list rather than
                // an empty one, so listeners must check for null.
                try {
                    videoDetailObjectList = DatabaseClient
                            .getInstance(AOLApplication.getsAppContext())
                            .getAppDatabase()
                            .videoDownloadDAO()
                            .loadAllVideos();
                } catch (Exception e) {
                    Tracer.debug(TAG, e.getMessage());
                    videoDetailObjectList = null;
                }
                return videoDetailObjectList;
            }

            @Override
            protected void onPostExecute(List<VideoDownload> videoDetaillist) {
                super.onPostExecute(videoDetaillist);
                if (finalVideoDetailObject != null) {
                    finalVideoDetailObject.getVideolist(videoDetaillist);
                }
            }
        }

        GetVideoDetail gt = new GetVideoDetail();
        gt.execute();
    }

    /**
     * Same load as getVideosList, for an activity implementing VideoDownloadedDetailObject. Here
     * the cast is not guarded and query exceptions are not caught, so either one propagates
     * instead of reaching the listener.
     */
    public void getVideosListDownloaded(Activity fragmentActivity) {
        final VideoDownloadedDetailObject videoDownloadedDetailObject;
        videoDownloadedDetailObject = ((VideoDownloadedDetailObject) fragmentActivity);

        class GetVideoDetail extends AsyncTask<Void, Void, List<VideoDownload>> {
            List<VideoDownload> videoDetailObjectList;

            @Override
            protected List<VideoDownload> doInBackground(Void... voids) {
                videoDetailObjectList = DatabaseClient
                        .getInstance(AOLApplication.getsAppContext())
                        .getAppDatabase()
                        .videoDownloadDAO()
                        .loadAllVideos();
                return videoDetailObjectList;
            }

            @Override
            protected void onPostExecute(List<VideoDownload> videoDetaillist) {
                super.onPostExecute(videoDetaillist);
                videoDownloadedDetailObject.getDownloadedVideolist(videoDetaillist);
            }
        }

        GetVideoDetail gt = new GetVideoDetail();
        gt.execute();
    }

    public interface DeleteVideo {
        void onDeleteVideo();
    }

    /**
     * Removes the table row for videoId on a background thread, then deletes the file at
     * downloadedFilePath on the main thread and calls the fragment's onDeleteVideo. Because the
     * row goes first, an exception in the row delete leaves the file in place and no callback
     * fires.
     */
    public void downloadVideoDelete(final int videoId, String downloadedFilePath, Fragment fragment) {
        Tracer.debug(TAG, "before delete file path->" + downloadedFilePath);
        final DeleteVideo voiceInterface = (DeleteVideo) fragment;
        final String filePath = downloadedFilePath;
        class DeleteDownloadVideoTask extends AsyncTask<Void, Void, Void> {

            EBook eBook;

            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient.getInstance(AOLApplication.getsAppContext()).getAppDatabase().videoDownloadDAO()
                        .deleteVideoObject(videoId);
                return null;
            }

            @Override
            protected void onPostExecute(Void videoDetaillist) {
                super.onPostExecute(videoDetaillist);
                try {
                    File fdelete = new File(filePath);
                    // File.delete returns false rather than throwing when the file is missing, so
                    // a path that was already removed still reaches the callback.
                    boolean isDelete = fdelete.delete();
                    Tracer.debug(TAG, "Delete file response->" + isDelete);
                    voiceInterface.onDeleteVideo();
                } catch (Exception e) {
                    // A null path makes new File throw NullPointerException; catching it still
                    // notifies the listener so the screen can update.
                    e.printStackTrace();
                    voiceInterface.onDeleteVideo();
                }
            }
        }
        DeleteDownloadVideoTask gt = new DeleteDownloadVideoTask();
        gt.execute();
    }


}
