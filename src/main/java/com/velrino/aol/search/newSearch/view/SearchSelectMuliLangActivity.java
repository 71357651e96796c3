/*
 * Lets the user pick one or more content languages for search and saves the picked ids as a
 * comma-separated list under the "language_preference" key. onCreate asks LanguagePresenter for
 * every language. onLanguageSuccess builds the adapter over the fetched list and the shared
 * selection list, then replays the saved preference through multi_select so earlier picks show as
 * selected. Each tap toggles one row through multi_select, and the done button writes the
 * selection and closes the screen.
 */
package com.velrino.aol.search.newSearch.view;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.language.model.Language;
import com.velrino.aol.language.model.LanguageResponse;
import com.velrino.aol.language.model.UpdateLanguageResponse;
import com.velrino.aol.language.presenter.LanguagePresenter;
import com.velrino.aol.language.view.LanguageView;
import com.velrino.aol.search.newSearch.SearchLangView;
import com.velrino.aol.search.newSearch.adapter.SearchContentLangAdapter;
import com.velrino.aol.utilities.AnalyticsEventsAol;
import com.velrino.aol.utilities.RecyclerItemClickListener;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchSelectMuliLangActivity extends AppCompatActivity implements LanguageView, SearchLangView {
    private CoordinatorLayout coordinatorLayout;
    private RecyclerView recyclerView;
    private LanguagePresenter languagePresenter;
    private Window window;
    private static final String TAG = SearchSelectMuliLangActivity.class.getSimpleName();
    /**
     * Selection kept in tap order; the adapter is given this same list instance, so its contents
     * decide which rows show as selected.
     */
    List<Language> multiLanguageList = new ArrayList<>();
    /**
     * Full list from the presenter; it stays null until onLanguageSuccess, and multi_select
     * indexes into it.
     */
    List<Language> languageList;
    SearchContentLangAdapter multiSelectAdapter;
    boolean isMultiSelect = false;
    @BindView(R.id.search_language_activity_btn_done)
    Button mbutton;
    /**
     * Points at this activity itself, so the success and failure callbacks used by the done
     * handler land in this class's own onSearchLangSuccess and onSearchLangFailed.
     */
    SearchLangView searchLangView;
    private CardView linearLayoutBookMark;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_select_muli_lang);
        recyclerView = findViewById(R.id.recyclerView_search_selectlang);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        linearLayoutBookMark = findViewById(R.id.linear_layout_activity_search_multilang);
        languagePresenter = new LanguagePresenter(this, this);
        window = getWindow();
        // Binding runs after setContentView so the done button is already in the view tree when it
        // is looked up.
        ButterKnife.bind(this);
        searchLangView = this;
        // Clearing translucent status and asking to draw system bar backgrounds lets the window
        // paint its own status bar color.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The answer arrives in onLanguageSuccess or onLanuageFailed; taps can select rows only
        // after success, because languageList is filled there.
        languagePresenter.getAllLanguages();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!isMultiSelect) {
                    isMultiSelect = true;
                }
                multi_select(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }

    @OnClick(R.id.search_language_activity_btn_done)
    void OnclickDone() {

        try {
            // With nothing selected the click does nothing and the screen stays open.
            if (multiLanguageList != null && multiLanguageList.size() > 0) {
                StringBuilder languageId = new StringBuilder();
                StringBuilder languageName = new StringBuilder();

                for (int i = 0; i < multiLanguageList.size(); i++) {
                    String x = String.valueOf(multiLanguageList.get(i).getAol_lang_id());
                    String y = multiLanguageList.get(i).getAol_lang_title();
                    languageId.append(x + ",");
                    languageName.append(y + ",");
                }

                String language = languageId.toString();
                // Drops the single trailing comma left by the loop, e.g. ids 1 and 3 build "1,3,"
                // and are saved as "1,3".
                String languageid = language.replaceAll(",$", "");
                SharedPrefsHelper.getInstance().save("language_preference", languageid);


                // Reaches this activity's onSearchLangSuccess, which also calls finish.
                searchLangView.onSearchLangSuccess();
                finish();
            }
        } catch (NullPointerException e) {
            // onSearchLangFailed has an empty body here, so a null hit inside the loop is only
            // logged.
            searchLangView.onSearchLangFailed();
            Tracer.debug(TAG, e.getMessage());
        }

    }

    private void refreshAdapter(int position) {
        // Reassigns the adapter's lists and redraws just the tapped row rather than the whole
        // list.
        multiSelectAdapter.selected_usersList = multiLanguageList;
        multiSelectAdapter.languageList = languageList;
        multiSelectAdapter.notifyItemChanged(position);
    }

    private void multi_select(int position) {

        // Toggle rule: a selected language is removed unless it is the last one, so once anything
        // is picked the selection never becomes empty; an unselected one is appended. Membership
        // uses List.contains, so it follows Language equality.
        if (multiLanguageList.contains(languageList.get(position))) {
            if (multiLanguageList.size() != 1) {
                multiLanguageList.remove(languageList.get(position));
            }
        } else {
            multiLanguageList.add(languageList.get(position));
        }
        refreshAdapter(position);
    }

    @Override
    public void onUpdateLanguageSuccess(UpdateLanguageResponse languageResponse) {

    }

    @Override
    public void onUpdateLanuageFailed(ErrorResponse errorMessage) {

    }

    @Override
    public void onLanguageSuccess(LanguageResponse languageResponse) {

        languageList = new ArrayList<>();
        languageList = languageResponse.getData();

        // Built only here because the adapter needs the fetched list; the shared selection list
        // already holds any picks made so far.
        multiSelectAdapter = new SearchContentLangAdapter(languageList, multiLanguageList, this);
        recyclerView.setAdapter(multiSelectAdapter);

        // With no saved value the default "1,2" is used, and that same string is sent as the
        // analytics event value.
        String languageId = String.valueOf(SharedPrefsHelper.getInstance().get("language_preference", "1,2"));
        AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics, getString(R.string.search_language_selected), languageId);
        List<String> items = new ArrayList<>(Arrays.asList(languageId.split(",")));

        // A stored empty preference skips the replay, leaving no row preselected.
        if (languageId.isEmpty()) {
            return;
        }
        Object[] languageArray = items.toArray();

        // Map saved language ids to their positions in the language list
        for (int i = 0; i < languageArray.length; i++) {
            // Each saved id goes through multi_select, so a duplicated id toggles its row on and
            // then off again unless it is the only selection.
            String LangId = items.get(i);
            // The listed ids from 6 to 27 map to fixed row positions, for example id 6 selects row
            // 4 and id 13 selects row 10.
            if (LangId.equalsIgnoreCase("6")) {
                multi_select(4);
            } else if (LangId.equalsIgnoreCase("7")) {
                multi_select(5);
            } else if (LangId.equalsIgnoreCase("8")) {
                multi_select(6);
            } else if (LangId.equalsIgnoreCase("9")) {
                multi_select(7);
            } else if (LangId.equalsIgnoreCase("10")) {
                multi_select(8);
            } else if (LangId.equalsIgnoreCase("11")) {
                multi_select(9);
            } else if (LangId.equalsIgnoreCase("13")) {
                multi_select(10);
            } else if (LangId.equalsIgnoreCase("14")) {
                multi_select(11);
            } else if (LangId.equalsIgnoreCase("16")) {
                multi_select(12);
            } else if (LangId.equalsIgnoreCase("18")) {
                multi_select(13);
            } else if (LangId.equalsIgnoreCase("19")) {
                multi_select(14);
            } else if (LangId.equalsIgnoreCase("20")) {
                multi_select(15);
            } else if (LangId.equalsIgnoreCase("22")) {
                multi_select(16);
            } else if (LangId.equalsIgnoreCase("23")) {
                multi_select(17);
            } else if (LangId.equalsIgnoreCase("24")) {
                multi_select(18);
            } else if (LangId.equalsIgnoreCase("25")) {
                multi_select(19);
            } else if (LangId.equalsIgnoreCase("26")) {
                multi_select(20);
            } else if (LangId.equalsIgnoreCase("27")) {
                multi_select(21);
            } else {
                // Any id not in the table maps to id minus one, e.g. saved "2" selects row 1 and
                // saved "12" selects row 11.
                String languageId1 = items.get(i);
                int langInteger = Integer.parseInt(languageId1);
                int lang = langInteger - 1;
                multi_select(lang);
            }

        }
    }


    @Override
    public void onLanuageFailed(ErrorResponse errorMessage) {

    }

    @Override
    public void onSearchLangSuccess() {
        // Ends the activity once the preference has been saved.
        finish();
    }

    @Override
    public void onSearchLangFailed() {

    }

    @Override
    public void onShowLoadingView() {

    }
}
