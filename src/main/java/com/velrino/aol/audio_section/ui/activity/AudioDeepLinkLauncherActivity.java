/*
 * Opens an audio deep link and sends the user to the right screen. It first asks Firebase Dynamic
 * Links for a pending link. If none arrives, it reads the id and type query parameters from the
 * intent's own data URI. A playlist type asks AudioDetailsListPresenter for the playlist; its
 * success callback starts MusicPlayerActivity, and its failure callback either logs the user out
 * or closes the screen. Any other type records the id as a media category in the shared
 * MusicCurrentTypeProvider singleton, asks AudioMediaPresenter for the media and closes at once.
 */
package com.velrino.aol.audio_section.ui.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.audio_section.commonModel.MusicCurrentTypeProvider;
import com.velrino.aol.dashboard.listen.AudioMedia;
import com.velrino.aol.dashboard.listen.AudioMediaResponse;
import com.velrino.aol.dashboard.listen.audioDetailsList.AudioDetailsListPlaylist;
import com.velrino.aol.dashboard.listen.audioDetailsList.AudioDetailsListPresenter;
import com.velrino.aol.dashboard.listen.audioDetailsList.AudioDetailsListResponse;
import com.velrino.aol.dashboard.listen.audioDetailsList.AudioDetailsListView;
import com.velrino.aol.dashboard.listen.presenter.AudioMediaPresenter;
import com.velrino.aol.utilities.CustomLoaderAnimation;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.Utilites;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

public class AudioDeepLinkLauncherActivity extends AppCompatActivity implements AudioDetailsListView, AudioMedia {

    private static final String TAG = AudioDeepLinkLauncherActivity.class.getSimpleName();
    /**
     * Playlist-detail presenter; it receives this activity for both constructor arguments and
     * reports back through the AudioDetailsListView callbacks below.
     */
    private AudioDetailsListPresenter presenter;
    private CustomLoaderAnimation loader;
    /**
     * Raw id query parameter of the last link read; it may be null or non-numeric, which the parse
     * calls below handle.
     */
    private String requestPlayIdDefault;
    /**
     * Raw type query parameter; only "playlist", in any case, selects the playlist path, and
     * anything else, null included, selects the media path.
     */
    private String requestTypeDefault;
    /**
     * Single-media presenter; its result callback onAudioMediaSuccess is empty because the media
     * path closes the screen right after asking.
     */
    private AudioMediaPresenter audioMediaPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_deep_link_launcher);
        presenter = new AudioDetailsListPresenter(this, this);
        audioMediaPresenter = new AudioMediaPresenter(this, this);
        loader = new CustomLoaderAnimation(this);
        // Resolution runs asynchronously; nothing is routed until one of the listeners below
        // fires.
        fetchDeepLink();
    }

    /**
     * The Firebase dynamic link is tried first; if it yields no link, the intent's own data URI is
     * used. A failure closes the activity.
     */
    private void fetchDeepLink() {
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // Get deep link from result (may be null if no link is found)

                        Uri deepLink = null;
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();
                        }

                        if (deepLink != null) {
                            requestPlayIdDefault = deepLink.getQueryParameter("id");
                            requestTypeDefault = deepLink.getQueryParameter("type");

                            if ("playlist".equalsIgnoreCase(requestTypeDefault)) {
                                String isPodcast = deepLink.getQueryParameter("is_podcast");
                                boolean podcast = false;
                                // Only a missing parameter or the exact lowercase string "false"
                                // means not a podcast; "False" or "no" both set podcast to true.
                                if (isPodcast != null && !isPodcast.equals("false"))
                                    podcast = true;

                                Log.d(TAG, "is podcast: " + isPodcast);

                                // The id must be a decimal integer; a missing or non-numeric value
                                // makes parseInt throw NumberFormatException and closes the screen.
                                try {
                                    presenter.getAudioMedia(Integer.parseInt(requestPlayIdDefault), podcast);
                                } catch (NumberFormatException ex) {
                                    finish();
                                }

                                // Runs whether or not the request above was made, since finish
                                // only schedules the close and this callback carries on.
                                String indexType = "playlist";
                                if (podcast) {
                                    indexType = "podcast";
                                }

                                // The value "podcast" or "playlist" goes into the
                                // MusicCurrentTypeProvider singleton, so it stays after this
                                // activity closes.
                                MusicCurrentTypeProvider.getInstance().setIndexType(indexType);

                            } else {
                                // Media path: the id is stored as given, unparsed, so a null or
                                // non-numeric id is still written to the provider before the parse
                                // below fails.
                                MusicCurrentTypeProvider.getInstance().setCategoryId(requestPlayIdDefault);
                                MusicCurrentTypeProvider.getInstance().setCategoryType("meditate");
                                MusicCurrentTypeProvider.getInstance().setIndexType("media");
                                try {
                                    audioMediaPresenter.getAudioMedia(Integer.parseInt(requestPlayIdDefault));
                                } catch (NumberFormatException ex) {
                                    Tracer.debug(TAG, "getDynamicLink: id is not a number");
                                }
                                // Closes right after issuing the request, even when parsing
                                // failed; no result is awaited here.
                                finish();
                            }
                        } else {
                            // Fallback for plain app links, where Firebase returned no pending
                            // link data.
                            Tracer.debug(TAG, "getDynamicLink: no link found, checking deep link data");
                            Uri intentUri = getIntent().getData();
                            if (intentUri != null) {
                                requestPlayIdDefault = intentUri.getQueryParameter("id");
                                requestTypeDefault = intentUri.getQueryParameter("type");
                                // Same routing rules as the dynamic-link branch above.
                                if ("playlist".equalsIgnoreCase(requestTypeDefault)) {
                                    String isPodcast = intentUri.getQueryParameter("is_podcast");

                                    Log.d(TAG, "is podcast: " + isPodcast);
                                    boolean podcast = false;
                                    if (isPodcast != null && !isPodcast.equals("false"))
                                        podcast = true;

                                    try {
                                        presenter.getAudioMedia(Integer.parseInt(requestPlayIdDefault), podcast);
                                    } catch (NumberFormatException ex) {
                                        finish();
                                    }
                                } else {
                                    MusicCurrentTypeProvider.getInstance().setCategoryId(requestPlayIdDefault);
                                    MusicCurrentTypeProvider.getInstance().setCategoryType("meditate");
                                    MusicCurrentTypeProvider.getInstance().setIndexType("media");
                                    try {
                                        audioMediaPresenter.getAudioMedia(Integer.parseInt(requestPlayIdDefault));
                                    } catch (NumberFormatException ex) {
                                        Tracer.debug(TAG, "getDynamicLink: id is not a number");
                                    }
                                    finish();
                                }

                                Tracer.debug(TAG, intentUri.toString());

                            } else {
                                // Neither source held a link, so no presenter is called.
                                Tracer.debug(TAG, "getDynamicLink: no deep link found either");
                            }

                        }

                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // A failed lookup closes the screen without trying the intent's data URI.
                        Tracer.debug(TAG, "getDynamicLink:onFailure");
                        finish();
                    }
                });
    }

    /**
     * Loading callback from the view interfaces; shows the loader dialog created in onCreate.
     */
    @Override
    public void onShowLoadingView() {
        loader.showDialog();
    }

    /**
     * Playlist loaded: opens MusicPlayerActivity with the playlist title as the "language" extra.
     * It also records the playlist in the provider as a "meditate" category, both as its numeric
     * server id and as the string form of the same id.
     */
    @Override
    public void onAudioDeatilsListSuccess(AudioDetailsListResponse audioDetailsListResponse) {
        AudioDetailsListPlaylist audioCategoryDetails = audioDetailsListResponse.getData().getPlaylist();

        Intent intent = new Intent(this, MusicPlayerActivity.class);
        intent.putExtra("language", audioCategoryDetails.getTitle());
        MusicCurrentTypeProvider.getInstance().setCategoryType("meditate");
        MusicCurrentTypeProvider.getInstance().setCatServerId(audioCategoryDetails.getId());
        MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(audioCategoryDetails.getId()));
        ActivityOptions options = ActivityOptions.makeCustomAnimation(this, R.anim.slide_in_right, R.anim.slide_out_left);
        startActivity(intent, options.toBundle());
        // Removing the launcher means Back from the player does not return here.
        finish();
    }

    /**
     * When the status is not 401, getError must be non-null, because equalsIgnoreCase is called on
     * it; a 401 short-circuits before getError is read.
     */
    @Override
    public void onAudioDeatilsListFailed(ErrorResponse errorResponse) {
        // A 401 status, or either of these two messages compared case-insensitively, logs the user
        // out. Other failures close the screen.
        if (errorResponse.getStatusCode() == 401 ||
                errorResponse.getError().equalsIgnoreCase("Token is invalid") ||
                errorResponse.getError().equalsIgnoreCase("Authorization Token not found")) {
            Utilites.callLogoutFromApp(this);
        } else {
            finish();
        }
    }

    /**
     * Empty: the media path never waits for this result, because it has already called finish.
     */
    @Override
    public void onAudioMediaSuccess(AudioMediaResponse audioMediaResponse) {

    }

}
