/*
 * Lists the signed-in user's playlists and lets the user create, rename, delete and share them.
 * onCreate sets up the toolbar and a vertical RecyclerView, then asks UserPlaylistPresenterNew for
 * the list. The presenter answers through the UserPlaylistView callbacks, which hide the loader
 * and rebuild the adapter. Create, edit and delete requests all go through the presenter, and each
 * create or delete success fetches the whole list again. Row actions arrive from
 * UserPlaylistAdapter and store the row's position and data in fields that the delete and edit
 * dialogs read afterwards.
 */
package com.velrino.aol.playlist.new_Playlist.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.dashboard.home.view.ui.activity.DashBoardActivity;
import com.velrino.aol.notification.view.NotificationActivity;
import com.velrino.aol.playlist.new_Playlist.adapter.UserPlaylistAdapter;
import com.velrino.aol.playlist.new_Playlist.interfaces.UserPlaylistView;
import com.velrino.aol.playlist.new_Playlist.model.createPlaylist.CreateUserPlaylistResponse;
import com.velrino.aol.playlist.new_Playlist.model.deletePlaylist.DeleteUserPlaylistResponse;
import com.velrino.aol.playlist.new_Playlist.model.getPlaylist.UserPlaylistData;
import com.velrino.aol.playlist.new_Playlist.model.getPlaylist.UserPlaylistPayloadNew;
import com.velrino.aol.playlist.new_Playlist.model.getPlaylist.UserPlaylistResponse;
import com.velrino.aol.playlist.new_Playlist.presenter.UserPlaylistPresenterNew;
import com.velrino.aol.search.newSearch.view.SearchActivity;
import com.velrino.aol.utilities.AnalyticsEventsAol;
import com.velrino.aol.utilities.CustomLoaderAnimation;
import com.velrino.aol.utilities.Utilites;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public class PlaylistNewActivity extends AppCompatActivity implements UserPlaylistView, UserPlaylistAdapter.OnClickListener {
    private static final String TAG = "PlaylistNewActivity";

    @BindView(R.id.playlist_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.no_my_playlist_illustration_layout)
    LinearLayout linearLayout;

    @BindView(R.id.playlist_fab_main)
    FloatingActionButton mButton;

    @BindView(R.id.iv_notification)
    ImageView mNotification;

    @BindView(R.id.iv_serach)
    ImageView mSearch;

    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Loader dialog, shown by onShowLoadingView and hidden by both list-fetch callbacks.
     */
    private CustomLoaderAnimation customLoaderAnimation;

    private List<UserPlaylistData> userPlaylistDataList;
    private UserPlaylistAdapter userPlaylistAdapter;
    private UserPlaylistPresenterNew userPlaylistPresenterNew;
    private FirebaseAnalytics mFirebaseAnalytics;

    private String title;
    /**
     * Passed as the parent when the dialog layouts are inflated with attachToRoot false, so the
     * inflated view is never added to it.
     */
    ViewGroup viewGroup;
    /**
     * Position and data of the row last tapped for edit or delete. The dialogs and
     * onDeletePlaylistSuccess read these after the tap, so a later tap overwrites them; the
     * position starts at 0.
     */
    private int PlaylistPostion = 0;
    private UserPlaylistData userPlaylistData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plalist_new);
        ButterKnife.bind(this);
        mToolbarTitle.setText(R.string.playlist);
        mSearch.setVisibility(View.VISIBLE);
        mNotification.setVisibility(View.VISIBLE);
        // The navigation icon opens the dashboard without finishing this activity.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callDashBoard();
            }
        });

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        mNotification.setOnClickListener(view -> goToNotifications());

        mSearch.setOnClickListener(view -> goToSearch());

        customLoaderAnimation = new CustomLoaderAnimation(this);

        // The presenter gets this activity both as its context and as its UserPlaylistView, so its
        // results come back to the callbacks below.
        userPlaylistPresenterNew = new UserPlaylistPresenterNew(this, this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // First fetch; the result arrives in onUserPlaylistSuccess(UserPlaylistResponse) or in
        // onUserPlaylistFailed.
        userPlaylistPresenterNew.getUserPlaylist();
    }

    @OnClick(R.id.playlist_fab_main)
    void OnclickFabButton() {
        showCustomDialog();
    }

    private void showCustomDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_add_item_playlist, viewGroup, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        Button buttomDone = view.findViewById(R.id.playlist_done_button);
        TextInputEditText textInputEditText = view.findViewById(R.id.input_about);
        AlertDialog dialog = builder.create();
        buttomDone.setOnClickListener(view1 -> {
            // The text is trimmed, so "  Focus  " is sent as "Focus".
            title = textInputEditText.getText().toString().trim();
            UserPlaylistPayloadNew userPlaylistPayloadNew = new UserPlaylistPayloadNew();

            userPlaylistPayloadNew.setTitle(title);

            userPlaylistPresenterNew.createUserPlaylist(userPlaylistPayloadNew);
            // The dialog closes as soon as the request reaches the presenter, without waiting for
            // a reply.
            dialog.cancel();
        });
        dialog.show();
    }

    @Override
    public void onUserPlaylistSuccess(UserPlaylistResponse response) {

        customLoaderAnimation.hideDialog();
        userPlaylistDataList = new ArrayList<>();

        // Every successful fetch builds a new adapter around the response's own data list and
        // replaces the previous adapter.
        userPlaylistDataList = response.getData();
        userPlaylistAdapter = new UserPlaylistAdapter(userPlaylistDataList, this);
        recyclerView.setAdapter(userPlaylistAdapter);

        // Logs an analytics event under the audio_action string with the label "CreatePlaylist" on
        // each successful fetch.
        AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics, getString(R.string.audio_action), "CreatePlaylist");

        userPlaylistAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUserPlaylistFailed(ErrorResponse errorResponse) {

        customLoaderAnimation.hideDialog();
        Utilites.showMessageInApp(this, errorResponse.getError());
        // A 401 status, or the error text "Token is invalid" in any letter case, logs the user out
        // after the message is shown.
        if (errorResponse.getStatusCode() == 401 || errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(this);
        }

    }

    /**
     * Reply to a create request: the whole list is fetched again rather than the new item being
     * inserted.
     */
    @Override
    public void onUserPlaylistSuccess(CreateUserPlaylistResponse createUserPlaylistResponse) {
        userPlaylistPresenterNew.getUserPlaylist();
    }

    @Override
    public void onDeletePlaylistSuccess(DeleteUserPlaylistResponse response) {

        // The row at the stored position leaves the adapter at once. The refetch that follows then
        // replaces the adapter with the server's list.
        userPlaylistAdapter.removeAt(PlaylistPostion);

        userPlaylistPresenterNew.getUserPlaylist();
    }

    @Override
    public void onShowLoadingView() {
        customLoaderAnimation.showDialog();
    }

    @Override
    public void OnShareClick(UserPlaylistData userPlaylistData, int position) {

        // Shares a fixed message and link through the system chooser; the tapped playlist and its
        // position are not used.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Hey! I am listening playlists on the Serene Path app.\n Get the app here");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey! I am listening playlists on the Serene Path app.\nGet the app here" + "\n\n" + "https://content.serenepath.example/apps");
        startActivity(Intent.createChooser(shareIntent, "Share to ..."));
    }

    @Override
    public void OnDeleteClick(UserPlaylistData userPlaylistData, int position) {

        PlaylistPostion = position;
        this.userPlaylistData = userPlaylistData;

        showDeleteCustomDialog();
    }

    @Override
    public void OnEditClick(UserPlaylistData userPlaylistData, int position) {

        PlaylistPostion = position;
        this.userPlaylistData = userPlaylistData;

        showCustomDialog1();
    }

    private void showDeleteCustomDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.delete_playlist_layout, viewGroup, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        TextView textView = view.findViewById(R.id.custom_dialog_Yes);
        TextView textViewTitle = view.findViewById(R.id.delete_playlist_txt_title);
        TextView noButton = view.findViewById(R.id.custom_dialog_No);
        TextView textViewMessage = view.findViewById(R.id.delete_playlist_custom_dialog_txt_message);
        AlertDialog dialog = builder.create();
        textViewTitle.setText("Delete playlist");
        // The message names the playlist stored by OnDeleteClick, so that method must run before
        // this dialog is built.
        textViewMessage.setText(("This playlist will be deleted forever. Are you sure you want to delete the " + userPlaylistData.getTitle() + " playlist?"));

        textView.setOnClickListener(view1 -> {
            // The id is sent as a string. The dialog closes without waiting, and a successful
            // reply lands in onDeletePlaylistSuccess.
            userPlaylistPresenterNew.deleteUserPlaylist(String.valueOf(userPlaylistData.getId()));
            dialog.dismiss();
        });

        noButton.setOnClickListener(view1 -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Reuses the create dialog layout for renaming. The default title view is hidden and the field
     * is prefilled with the stored playlist's title.
     */
    private void showCustomDialog1() {
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_add_item_playlist, viewGroup, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        Button buttomDone = view.findViewById(R.id.playlist_done_button);
        TextView default_title = view.findViewById(R.id.default_title);
        default_title.setVisibility(View.GONE);
        TextInputEditText textInputEditText = view.findViewById(R.id.input_about);
        textInputEditText.setText(userPlaylistData.getTitle());
        AlertDialog dialog = builder.create();
        buttomDone.setOnClickListener(view1 -> {
            title = textInputEditText.getText().toString().trim();

            UserPlaylistPayloadNew playlistPayload = new UserPlaylistPayloadNew();
            playlistPayload.setTitle(title);

            // The rename is sent with the stored playlist's id and the trimmed new title.
            userPlaylistPresenterNew.editUserPlaylist(playlistPayload, userPlaylistData.getId());
            dialog.cancel();
        });
        dialog.show();

    }

    /**
     * Opens the dashboard first, then lets the default back handling run, which finishes this
     * activity.
     */
    @Override
    public void onBackPressed() {
        callDashBoard();
        super.onBackPressed();
    }

    /**
     * Shared by the toolbar navigation and the back press. It starts DashBoardActivity with a
     * slide transition but does not finish this activity itself.
     */
    private void callDashBoard() {

        Intent intent = new Intent(this, DashBoardActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * The notification and search screens open on top of this one, which stays on the back stack.
     */
    private void goToNotifications() {

        Intent intent = new Intent(this, NotificationActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    private void goToSearch() {

        Intent intent = new Intent(this, SearchActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
