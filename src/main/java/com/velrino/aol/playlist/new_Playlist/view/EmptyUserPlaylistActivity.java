/*
 * Shows the screen for a user playlist that has no tracks. The toolbar title comes from the
 * "title" extra, and the search and notification icons are hidden. Tapping the toolbar reopens the
 * playlist list, and tapping the add-track text opens search. Both taps slide to the new screen
 * and finish this activity, so it does not stay on the back stack.
 */
package com.velrino.aol.playlist.new_Playlist.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrino.aol.R;
import com.velrino.aol.search.newSearch.view.SearchActivity;

public class EmptyUserPlaylistActivity extends AppCompatActivity {
    @BindView(R.id.iv_notification)
    ImageView mNotification;

    @BindView(R.id.iv_serach)
    ImageView mSearch;

    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.playlist_addTrack)
    TextView playlistAddTrack;

    private FrameLayout frameLayout;
    private String playlistName;
    private ImageView imageView;
    private TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty_user_playlist);
        // Binding must follow setContentView, because the annotated views are looked up in the
        // inflated layout; until then those fields are null.
        ButterKnife.bind(this);
        frameLayout=findViewById(R.id.container_frame);
        // The extras bundle is null when the starting intent carried none, and the toolbar then
        // keeps the layout's own title. If the bundle exists but has no "title" entry,
        // String.valueOf shows the text "null".
        Bundle intent = getIntent().getExtras();
        if (intent != null){
             playlistName = (String) intent.get("title");
            mToolbarTitle.setText(String.valueOf(playlistName));
        }
        mSearch.setVisibility(View.GONE);
        mNotification.setVisibility(View.GONE);
        imageView=findViewById(R.id.emptyImagePlaylist);
        textView=findViewById(R.id.emptyPlaylist_title);
    }
    @OnClick(R.id.toolbar)
    void back(){
        Intent intent = new Intent(this, PlaylistNewActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @OnClick(R.id.playlist_addTrack)
    void addTrack(){
        // The empty-state image, text, add-track label and toolbar are hidden before search starts
        // and this activity finishes.
        playlistAddTrack.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);
        mToolbar.setVisibility(View.GONE);
        Intent intent = new Intent(this, SearchActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }
}
