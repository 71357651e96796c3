/*
 * Turns an incoming link into either a playlist or a single video, loads its details through one
 * of two presenters, and hands off to VideoPlayListActivity2 before closing itself. onCreate shows
 * a loader and asks Firebase Dynamic Links for link data from the launching intent; when there is
 * none, it reads the intent's own data URI instead. The "type" query parameter picks the path:
 * "playlist" in any case goes to PlaylistTracksPresenter, and anything else, including a missing
 * type, parses "id" as an integer for VideoMediaPresenter. The presenters report back through the
 * view callbacks below, where success writes the shared MusicCurrentTypeProvider state and starts
 * the player, and token or 401 errors log the user out.
 */
package com.velrino.aol.dashboard.watch.newConfig.view.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.audio_section.commonModel.MusicCurrentTypeProvider;
import com.velrino.aol.dashboard.listen.audioDetailsList.AudioDetailsListPlaylist;
import com.velrino.aol.dashboard.watch.newConfig.PlaylistTracksView;
import com.velrino.aol.dashboard.watch.newConfig.model.PlaylistTracksResponse;
import com.velrino.aol.dashboard.watch.newConfig.model.video.VideoDetails2;
import com.velrino.aol.dashboard.watch.newConfig.presenter.PlaylistTracksPresenter;
import com.velrino.aol.dashboard.watch.newConfig.video_media.VideoMediaView;
import com.velrino.aol.dashboard.watch.newConfig.video_media.models.VideoMediaResponse;
import com.velrino.aol.dashboard.watch.newConfig.video_media.presenter.VideoMediaPresenter;
import com.velrino.aol.utilities.CustomLoaderAnimation;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.Utilites;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

public class VideoDeepLinkLauncherActivity extends AppCompatActivity implements PlaylistTracksView, VideoMediaView {

    private static final String TAG = "VideoDeepLinkLauncherActivity";
    private PlaylistTracksPresenter presenter;
    private VideoMediaPresenter videoMediaPresenter;
    /**
     * Query values from whichever link was found; each is null when its parameter is absent from
     * the URI.
     */
    private String requestPlayIdDefault;
    private String requestTypeDefault;
    private CustomLoaderAnimation loader;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_deep_link_launcher);

        // Both presenters exist before fetchDeepLink runs, so either branch can use its presenter
        // as soon as the link resolves.
        presenter = new PlaylistTracksPresenter(this, this);
        videoMediaPresenter = new VideoMediaPresenter(this, this);

        loader = new CustomLoaderAnimation(VideoDeepLinkLauncherActivity.this);
        loader.showDialog();
        fetchDeepLink();
    }

    private void fetchDeepLink() {
        // Listeners are registered with this activity, so the Tasks API scopes them to its
        // lifecycle rather than keeping them for the whole app.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        Uri deepLink = null;
                        // pendingDynamicLinkData is null when the intent carries no dynamic link,
                        // which leaves deepLink null and sends control to the data-URI fallback.
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();
                        }

                        if (deepLink != null) {
                            requestPlayIdDefault = deepLink.getQueryParameter("id");
                            requestTypeDefault = deepLink.getQueryParameter("type");

                            // Use the deep link
                            if ("playlist".equalsIgnoreCase(requestTypeDefault)) {
                                presenter.getVideosPlayList(requestPlayIdDefault);
                            } else {
                                try {
                                    // A missing or non-numeric id, such as "abc", makes
                                    // Integer.valueOf throw NumberFormatException, so the screen
                                    // closes without making a request; "17" becomes 17.
                                    videoMediaPresenter.getVideoMedia(Integer.valueOf(requestPlayIdDefault));
                                } catch (NumberFormatException ex) {
                                    finish();
                                }
                            }
                        } else {
                            // Fall back to the data URI of the launching intent
                            Tracer.debug(TAG, "getDynamicLink: no link found, checking deep link data");
                            // This is the URI of a plain link that opened the activity directly,
                            // and it is read with the same "id" and "type" rules as the dynamic
                            // link.
                            Uri data = getIntent().getData();
                            if (data != null) {
                                requestPlayIdDefault = data.getQueryParameter("id");
                                requestTypeDefault = data.getQueryParameter("type");

                                // Use the deep link
                                if ("playlist".equalsIgnoreCase(requestTypeDefault)) {
                                    presenter.getVideosPlayList(requestPlayIdDefault);
                                } else {
                                    try {
                                        // parseInt has the same failure rule as above: a null or
                                        // non-numeric id finishes the activity.
                                        videoMediaPresenter.getVideoMedia(Integer.parseInt(requestPlayIdDefault));
                                    } catch (NumberFormatException ex) {
                                        finish();
                                    }
                                }
                            } else {
                                // With neither link present, no request is made, so none of the
                                // presenter callbacks below will run.
                                Tracer.debug(TAG, "getDynamicLink: no deep link found either");
                            }
                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // A failure to read the dynamic link closes the screen straight away
                        // without trying the intent's data URI.
                        Tracer.debug(TAG, "getDynamicLink:onFailure");
                        finish();
                    }
                });
    }

    @Override
    public void onShowLoadingView() {

    }

    @Override
    public void onGetTracksSuccess(PlaylistTracksResponse data) {
        // Playlist fields are copied into extras; the id is converted to a string, while likes and
        // views are passed exactly as their getters return them.
        AudioDetailsListPlaylist dataObj = data.getData().getPlaylist();

        Intent intent = new Intent(this, VideoPlayListActivity2.class);
        intent.putExtra("request_play_video_id", String.valueOf(dataObj.getId()));
        intent.putExtra("video_thumbnail", dataObj.getImgSrc());
        intent.putExtra("video_title", dataObj.getTitle());
        intent.putExtra("video_likes", dataObj.getLikesCount());
        intent.putExtra("video_views", dataObj.getViewsCount());
        // The shared singleton is updated before startActivity, with the index type fixed to
        // "playlist"; finish() then removes this launcher from the back stack.
        MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(dataObj.getId()));
        MusicCurrentTypeProvider.getInstance().setIndexType("playlist");
        startActivity(intent);
        finish();
    }

    @Override
    public void onGetTracksFailed(ErrorResponse error_response) {
        // A 401 status or either of the two token messages logs the user out; any other failure
        // closes this screen.
        if (error_response.getStatusCode() == 401) {
            Utilites.callLogoutFromApp(VideoDeepLinkLauncherActivity.this);
        } else if (error_response.getError().equalsIgnoreCase("Token is invalid") || error_response.getError().equalsIgnoreCase("Authorization Token not found")) {
            Utilites.callLogoutFromApp(VideoDeepLinkLauncherActivity.this);
        } else {
            finish();
        }
    }

    @Override
    public void onGetMediaTrackSuccess(VideoMediaResponse data) {
        // Unlike the playlist path, likes and views are converted with String.valueOf, and the
        // index type is taken from the video itself.
        VideoDetails2 videoDetails = data.getData().getDetails();

        Intent intent = new Intent(this, VideoPlayListActivity2.class);
        intent.putExtra("request_play_video_id", String.valueOf(videoDetails.getId()));
        intent.putExtra("video_thumbnail", videoDetails.getImgSrc());
        intent.putExtra("video_title", videoDetails.getTitle());
        intent.putExtra("video_likes", String.valueOf(videoDetails.getLikesCount()));
        intent.putExtra("video_views", String.valueOf(videoDetails.getViewsCount()));
        MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(videoDetails.getId()));
        MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(videoDetails.getIndexType()));
        startActivity(intent);
        finish();
    }

    @Override
    public void onGetMediaTrackFailed(ErrorResponse error_response) {
        // Same rules as onGetTracksFailed: a 401 status or either token message logs out, and any
        // other error finishes the screen.
        if (error_response.getStatusCode() == 401) {
            Utilites.callLogoutFromApp(VideoDeepLinkLauncherActivity.this);
        } else if (error_response.getError().equalsIgnoreCase("Token is invalid") || error_response.getError().equalsIgnoreCase("Authorization Token not found")) {
            Utilites.callLogoutFromApp(VideoDeepLinkLauncherActivity.this);
        } else {
            finish();
        }
    }

    @Override
    public void onGetMediaTrackInPlaylistFailed(ErrorResponse error_response) {
        // Only the 401 status and the two token messages are handled here; any other error leaves
        // the activity open.
        if (error_response.getStatusCode() == 401) {
            Utilites.callLogoutFromApp(VideoDeepLinkLauncherActivity.this);
        } else if (error_response.getError().equalsIgnoreCase("Token is invalid") || error_response.getError().equalsIgnoreCase("Authorization Token not found")) {
            Utilites.callLogoutFromApp(VideoDeepLinkLauncherActivity.this);
        }
    }

    @Override
    public void onGetMediaTrackInPlaylistSuccess(VideoMediaResponse data) {

    }

}
