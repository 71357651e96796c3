/*
 * Hosts a four-tab search screen and broadcasts the query to its tab fragments over EventBus. Each
 * text change is stored in the static searchkey and posted as a SearchHandlingModel, with empty
 * text sent as "clearData"; selecting a tab reposts the current key the same way. Fragments also
 * read searchkey directly when they build their views. Voice input fills the search box, which
 * runs the same text-change path, and leaving the screen clears searchkey and finishes the
 * activity.
 */
package com.velrino.aol.search.newSearch.view;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.velrino.aol.NetworkConnectionStatus.BaseActivity;
import com.velrino.aol.NetworkConnectionStatus.DisplaySnackBarInterface;
import com.velrino.aol.NetworkConnectionStatus.InsertSnackBarLayoutPresenter;
import com.velrino.aol.R;
import com.velrino.aol.dashboard.home.view.ui.activity.DashBoardActivity;
import com.velrino.aol.search.newSearch.SearchLangView;
import com.velrino.aol.search.newSearch.adapter.SearchModuleAdapter;
import com.velrino.aol.search.newSearch.model.SearchHandlingModel;
import com.velrino.aol.utilities.AnalyticsEventsAol;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.Utilites;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class SearchActivity extends BaseActivity implements DisplaySnackBarInterface, SearchLangView {

    private static final String TAG = "SearchActivity";
    private Toolbar mToolbar;
    private LinearLayoutManager mLinearLayoutManager;
    private TextView mToolbarTitle;
    private ImageView mSearch;
    private ImageView mNotifation, mVoiceSearch;
    private SearchView searchView;

    /**
     * Tag sent with analytics on text changes; starts as "All" and tab selection overwrites it
     * with "all", "listen", "watch" or "read".
     */
    private String currentTab = "All";
    /**
     * Static so fragments can read the latest query without a reference to this activity; it is
     * null until the first text change and outlives the activity until callDashBoard sets it to
     * empty.
     */
    public static String searchkey;

    private TabLayout mTablayout;
    private ViewPager mSearchViewPager;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_tab_related);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        loadUI();

    }

    private void loadUI() {
        mToolbarTitle = findViewById(R.id.tv_toolbartitle);
        mNotifation = findViewById(R.id.iv_notification);
        mSearch = findViewById(R.id.iv_serach);
        mVoiceSearch = findViewById(R.id.search_voice_btn);
        mTablayout = findViewById(R.id.search_tablayout);
        mSearchViewPager = findViewById(R.id.viewpager_search);
        mSearchViewPager.getOffscreenPageLimit();
        setupViewPager(mSearchViewPager);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        searchView = (SearchView) findViewById(R.id.et_search);
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setNavigationOnClickListener((v) -> {
            callDashBoard();
        });
        mToolbarTitle.setText(getString(R.string.text_search));
        mSearch.setVisibility(View.VISIBLE);
        mSearch.setImageResource(R.drawable.ic_filter_list);
        mNotifation.setVisibility(View.GONE);


        // Opens on the tab index left in DashBoardActivity's static tabPosition; the adapter is
        // already set, so the index can apply, and onBackPressed resets it to 0.
        mSearchViewPager.setCurrentItem(DashBoardActivity.tabPosition);
        mTablayout.setupWithViewPager(mSearchViewPager);
        // The filter icon opens SearchSelectMuliLangActivity on top of this screen.
        mSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SearchActivity.this, SearchSelectMuliLangActivity.class);
                startActivity(intent);
            }
        });




        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String searchKey) {
                // Returning false leaves submit to the widget's default handling; results are
                // already driven by each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Runs on every keystroke, so each character posts an event and each registered
                // subscriber, such as the audio fragment, sends a new request.
                searchkey = s;
                Tracer.debug(TAG, "Here search val->" + searchkey);
                SearchHandlingModel searchHandlingModel = new SearchHandlingModel();
                // An empty query tells the fragments to clear their results
                if (searchkey.isEmpty()) {
                    searchHandlingModel.setSearchVal("clearData");
                    EventBus.getDefault().post(searchHandlingModel);
                } else {
                    searchHandlingModel.setSearchVal(searchkey);
                    // Analytics is logged only for non-empty text, tagged with currentTab.
                    AnalyticsEventsAol.addFireBaseAnalyticsMediaEventsSearch(mFirebaseAnalytics, getString(R.string.search_event), searchkey, currentTab);
                    EventBus.getDefault().post(searchHandlingModel);
                }
                return false;
            }
        });

        // Fires only when the selection changes, and posts to every registered subscriber, not
        // just the fragment of the chosen tab; reselecting the same tab does nothing.
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                SearchHandlingModel searchHandlingModel = null;
                // Positions 0 to 3 follow the order pages are added in setupViewPager; any other
                // position posts nothing.
                switch (tab.getPosition()) {
                    case 0:
                        searchHandlingModel = new SearchHandlingModel();
                        // A null or empty key becomes "clearData" so fragments clear rather than
                        // search blank text; the analytics call below still gets the raw key,
                        // which may be null.
                        searchHandlingModel.setSearchVal(searchkey == null || searchkey.isEmpty() ? "clearData" : searchkey);
                        currentTab = "all";
                        AnalyticsEventsAol.addFireBaseAnalyticsMediaEventsSearch(mFirebaseAnalytics, getString(R.string.search_event), searchkey, "all");
                        EventBus.getDefault().post(searchHandlingModel);

                        break;
                    case 1:
                        searchHandlingModel = new SearchHandlingModel();
                        searchHandlingModel.setSearchVal(searchkey == null || searchkey.isEmpty() ? "clearData" : searchkey);
                        currentTab = "listen";
                        AnalyticsEventsAol.addFireBaseAnalyticsMediaEventsSearch(mFirebaseAnalytics, getString(R.string.search_event), searchkey, "listen");
                        EventBus.getDefault().post(searchHandlingModel);
                        break;

                    case 2:
                        searchHandlingModel = new SearchHandlingModel();
                        searchHandlingModel.setSearchVal(searchkey == null || searchkey.isEmpty() ? "clearData" : searchkey);
                        currentTab = "watch";
                        AnalyticsEventsAol.addFireBaseAnalyticsMediaEventsSearch(mFirebaseAnalytics, getString(R.string.search_event), searchkey, "watch");
                        EventBus.getDefault().post(searchHandlingModel);
                        break;

                    case 3:
                        searchHandlingModel = new SearchHandlingModel();
                        searchHandlingModel.setSearchVal(searchkey == null || searchkey.isEmpty() ? "clearData" : searchkey);
                        currentTab = "read";
                        AnalyticsEventsAol.addFireBaseAnalyticsMediaEventsSearch(mFirebaseAnalytics, getString(R.string.search_event), searchkey, "read");
                        EventBus.getDefault().post(searchHandlingModel);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    /**
     * Page order here fixes the tab positions handled in onTabSelected: 0 all, 1 audio, 2 watch, 3
     * read.
     */
    private void setupViewPager(ViewPager viewPager) {
        SearchModuleAdapter adapter = new SearchModuleAdapter(getSupportFragmentManager());
        adapter.addFrag(new SearchFragment(), getString(R.string.text_all));
        adapter.addFrag(new SearchAudioFragment(), getString(R.string.text_audio_search));
        adapter.addFrag(new SearchVideoFragment(), getString(R.string.text_watch_search));
        adapter.addFrag(new SearchBookFragment(), getString(R.string.text_read_search));
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        callDashBoard();
        DashBoardActivity.tabPosition = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        mFirebaseAnalytics.setCurrentScreen(this, TAG, TAG);
    }


    /**
     * Shared exit for the toolbar arrow and back: hides the keyboard, clears the static query so
     * fragments created later start with no search, and finishes with a slide-from-left
     * transition.
     */
    private void callDashBoard() {
        Utilites.hideKeyboard(this);
        searchkey = "";
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    public void displaySnackBar(boolean showSnackBar) {

        // Delegates the connectivity snackbar to InsertSnackBarLayoutPresenter, anchored on the
        // search_activity layout id.
        new InsertSnackBarLayoutPresenter().insertLayout(R.id.search_activity, this, showSnackBar);
    }

    @Override
    public void onSearchLangSuccess() {

    }

    @Override
    public void onSearchLangFailed() {

    }

    @Override
    public void onShowLoadingView() {

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    public void getVoiceInput(View view) {

        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());

        // resolveActivity returns null when no installed app handles speech recognition, so the
        // message is shown instead of an ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) != null) {
            // Request code 10 is the one onActivityResult matches.
            startActivityForResult(intent, 10);
        } else {
            AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics, getString(R.string.search_event), "Your Device Don't Support Speech Input");
            Utilites.showMessageInApp(SearchActivity.this, "Your Device Don't Support Speech Input");
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 10:
                // Cancelled recognition or missing data leaves the query untouched.
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

                    if (result != null && !result.isEmpty()) {
                        // Takes the first, top-ranked match; submit is false, but setQuery still
                        // fires onQueryTextChange, which stores and posts the text.
                        searchView.setQuery(result.get(0), false);
                    }

                }
                break;
        }
    }
}
