/*
 * Searches channel videos. A query submitted in the SearchView, or the top speech-recognition
 * result, goes to YoutubeSearchVideosPresenter together with the channel id held in
 * YoutubeActivity.channel. Replies come back through the YoutubeSearchView callbacks, which switch
 * between the progress bar, the RecyclerView list and the msg/msg2 texts. Each successful
 * non-empty search clears and refills SearchVideosAdapter. onCreate has to run before any
 * callback, because it creates the presenter, the adapter and the view references those callbacks
 * use.
 */
package com.velrino.aol.freeVideos.searchVideos.views;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.NetworkConnectionStatus.DisplaySnackBarInterface;
import com.velrino.aol.NetworkConnectionStatus.InsertSnackBarLayoutPresenter;
import com.velrino.aol.R;
import com.velrino.aol.freeVideos.searchVideos.YoutubeSearchView;
import com.velrino.aol.freeVideos.searchVideos.adapters.SearchVideosAdapter;
import com.velrino.aol.freeVideos.searchVideos.models.SearchedItems;
import com.velrino.aol.freeVideos.searchVideos.models.YoutubeSearchResponse;
import com.velrino.aol.freeVideos.searchVideos.presenter.YoutubeSearchVideosPresenter;
import com.velrino.aol.freeVideos.view.YoutubeActivity;
import com.velrino.aol.utilities.Utilites;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchVideosActivity extends AppCompatActivity implements YoutubeSearchView, DisplaySnackBarInterface {

    SearchVideosAdapter adapter;
    RecyclerView recyclerView;
    List<SearchedItems> list;
    YoutubeSearchVideosPresenter presenter;
    @BindView(R.id.iv_notification)
    ImageView mNotification;
    @BindView(R.id.iv_serach)
    ImageView mSearch;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.msg2)
    TextView msg2;
    private SearchView searchView;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_videos);
        recyclerView = findViewById(R.id.searchVidsList);
        list = new ArrayList<>();

        // Butterknife fills the @BindView fields from the layout inflated above, so this must come
        // after setContentView and before those fields are used on the following lines.
        ButterKnife.bind(this);
        mToolbar = findViewById(R.id.toolbar);
        searchView = findViewById(R.id.et_search);
        progressBar = findViewById(R.id.progressBar);
        // Nothing is loading yet, and the toolbar's notification and search icons are hidden on
        // this screen.
        progressBar.setVisibility(View.GONE);
        mNotification.setVisibility(View.GONE);
        mSearch.setVisibility(View.GONE);
        mToolbarTitle.setText("Search Videos");
        adapter = new SearchVideosAdapter(list, this);
        mToolbar.setNavigationOnClickListener(view -> finish());
        presenter = new YoutubeSearchVideosPresenter(this, this);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false keeps SearchView's default submit handling. The channel is
                // whatever the static YoutubeActivity.channel holds at the moment of submit.
                presenter.getYoutubeVideos(query, YoutubeActivity.channel);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onGetSuccess(YoutubeSearchResponse response) {
        progressBar.setVisibility(View.GONE);
        // An empty item list shows "No results found" with the list hidden, and earlier results
        // stay in the adapter. Otherwise the adapter is cleared first, so new results replace
        // earlier ones instead of being appended.
        if (response.getItems().size() == 0) {
            msg.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            msg.setText("No results found");
            msg2.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        } else {
            adapter.clear();
            msg.setVisibility(View.GONE);
            msg2.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter.addAll(response.getItems());
            adapter.notifyDataSetChanged();
        }
        // Runs on both branches, so the keyboard closes once any result is shown.
        Utilites.hideKeyboard(this);
    }

    /**
     * The ErrorResponse is not read: every failure hides the list and shows the same subscribe
     * prompt. Tapping msg2 opens the channel URL with an ACTION_VIEW intent, which goes to
     * whichever app resolves that URL.
     */
    @Override
    public void onFailure(ErrorResponse errorResponse) {
        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        msg.setVisibility(View.VISIBLE);
        msg2.setVisibility(View.VISIBLE);
        msg2.setClickable(true);
        msg.setText("For more content, tap below & subscribe to ");
        msg2.setText("Example Teacher's YouTube channel: " + "Example Teacher");
        msg2.setOnClickListener(view -> {
            String url = "https://www.youtube.com/examplechannel";
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        });
    }

    /**
     * Called when a request begins. onGetSuccess and onFailure both hide the spinner again.
     */
    @Override
    public void onShowLoadingView() {
        recyclerView.setVisibility(View.GONE);
        msg.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }


    @Override
    public void displaySnackBar(boolean noInternetConnection) {
        // The connection snackbar is inserted into the view with id youtube_search_activity, which
        // must exist in this screen's layout.
        new InsertSnackBarLayoutPresenter().insertLayout(R.id.youtube_search_activity, this, noInternetConnection);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void getVoiceInput(View view) {
        // Asks for free-form recognition in the device's default locale. The resolveActivity check
        // avoids the ActivityNotFoundException that startActivityForResult would throw when no
        // recognizer is installed. Request code 10 is the value onActivityResult checks for.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        if (intent.resolveActivity(getPackageManager()) != null)
            startActivityForResult(intent, 10);
        else
            Utilites.showMessageInApp(this, "Your Device Don't Support Speech Input");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 10 with RESULT_OK and non-null data is handled, so a cancelled recognition
        // leaves the screen unchanged.
        if (requestCode == 10 && resultCode == RESULT_OK && null != data) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Recognizer results are ordered best first, so index 0 is used. With submit false,
            // setQuery only fills the box and does not fire onQueryTextSubmit, so the presenter is
            // called directly on the next line; passing true as well would search twice.
            searchView.setQuery(result.get(0), false);
            presenter.getYoutubeVideos(result.get(0), YoutubeActivity.channel);
        }
    }
}
