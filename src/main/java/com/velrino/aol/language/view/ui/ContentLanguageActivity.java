/*
 * Screen where the user picks content languages. onCreate binds the views, creates the presenter
 * and requests the language list. When the list arrives, an adapter is built over that same list
 * object. Taps flip the selected flag on the shared items, refusing to clear the last selected
 * one, and rebind only that row. Done sends the ids of the selected items. A successful update
 * leads to the profile screen or the app-usage screen, chosen by the "action_type" extra. Either
 * failure shows the message and logs out on a 401 or an invalid-token error.
 */
package com.velrino.aol.language.view.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.appusageIntention.view.AppUsageIntentionActivity;
import com.velrino.aol.language.adapter.SelectContentLangAdapter;
import com.velrino.aol.language.model.Language;
import com.velrino.aol.language.model.LanguageResponse;
import com.velrino.aol.language.model.UpdateLanguagePayload;
import com.velrino.aol.language.model.UpdateLanguageResponse;
import com.velrino.aol.language.presenter.LanguagePresenter;
import com.velrino.aol.language.view.LanguageView;
import com.velrino.aol.profile.view.activity.ProfileActivity2;
import com.velrino.aol.utilities.CustomLoaderAnimation;
import com.velrino.aol.utilities.RecyclerItemClickListener;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.Utilites;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

public class ContentLanguageActivity extends AppCompatActivity implements LanguageView
{
    @BindView(R.id.contentLangRecyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.content_language_activity_btn_done)
    Button mbutton;


    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;

    SelectContentLangAdapter multiSelectAdapter;

    /**
     * Null until the fetch succeeds; after that it is the same list object the adapter holds.
     */
    List<Language> languageList;

    boolean isMultiSelect = false;
    private LanguagePresenter languagePresenter;

    private final static String TAG = "ContentLanguageActivity";
    private CustomLoaderAnimation customLoaderAnimation;
    /**
     * Filled from the "action_type" extra and null when the extra is absent; every comparison
     * calls equalsIgnoreCase on the literal, so a null value simply fails to match.
     */
    private String intentFrom = "";
    private FirebaseAnalytics mFirebaseAnalytics;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_language);
        customLoaderAnimation = new CustomLoaderAnimation(this);
        // Binding must follow setContentView so the annotated views exist; the fields below are
        // null until this runs.
        ButterKnife.bind(this);
        intentFrom = getIntent().getStringExtra("action_type");
        languagePresenter = new LanguagePresenter(this, this);
        mToolbarTitle.setText(getString(R.string.text_content_language));
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The response arrives later on the main thread, so the list and adapter stay null until
        // onLanguageSuccess runs.
        languagePresenter.getAllLanguages();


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
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    @OnClick(R.id.content_language_activity_btn_done)
    void OnclickDone() {
        // If Done is tapped before the list has loaded, languageList is null; the
        // NullPointerException is caught and logged and no request is sent.
        try {
            JsonArray selected_array = new JsonArray();
            // For example, with A (id 1, selected), B (id 2) and C (id 3, selected), the array
            // becomes [1, 3].
            for (int i = 0; i < languageList.size(); i++) {
                if (languageList.get(i).isSelected()) {
                    selected_array.add(languageList.get(i).getAol_lang_id());

                }
            }
            UpdateLanguagePayload language = new UpdateLanguagePayload();
            language.setLanguages(selected_array);
            languagePresenter.updateLanguages(language);
        } catch (NullPointerException e) {
            Tracer.debug(TAG, e.getMessage());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        mFirebaseAnalytics.setCurrentScreen(this, TAG,TAG);
    }

    /**
     * Tapping an unselected item always selects it. Tapping a selected item clears it only if it
     * is not the last one: with two selected, the tapped one is cleared; with one, a message is
     * shown and it stays selected.
     */
    private void multi_select(int position) {
        if (languageList.get(position).isSelected()) {
            // the last selected language may not be deselected
            int selectedCount = 0;
            for (Language language : languageList) {
                if (language.isSelected()) {
                    selectedCount++;
                }
            }
            if (selectedCount == 1){
                Utilites.showMessageInApp(this ,"You need atleast 1 language");
            }
            else {
                languageList.get(position).setSelected(false);
            }
        } else {
            languageList.get(position).setSelected(true);
        }
        // The row is rebound even when nothing changed; binding only repeats the same look.
        refreshAdapter(position);

    }

    /**
     * The list is assigned back to the adapter, and notifyItemChanged rebinds just this one row
     * instead of the whole list.
     */
    private void refreshAdapter(int pos) {
        multiSelectAdapter.languageList = languageList;
        multiSelectAdapter.notifyItemChanged(pos);

    }

    @Override
    public void onLanguageSuccess(LanguageResponse responseHandler) {
        this.customLoaderAnimation.hideDialog();
        languageList = new ArrayList<Language>();
        // The ArrayList created on the line above is replaced at once by the response's list, and
        // that list is the one the adapter and the tap handler share.
        languageList =responseHandler.getData();
        for (int i = 0; i < languageList.size(); i++) {
            Log.d(TAG, "Languages " + languageList.get(i).getAol_lang_title());
        }

        // A new adapter is built on each successful fetch, so rows always reflect this latest
        // list.
        multiSelectAdapter = new SelectContentLangAdapter(languageList, this);
        recyclerView.setAdapter(multiSelectAdapter);

    }

    @Override
    public void onLanuageFailed(ErrorResponse errorMessage) {
        this.customLoaderAnimation.hideDialog();
        Utilites.showMessageInApp(this, errorMessage.getError());
         // Logout happens on either signal: a 401 status or the server's invalid-token text.
         if (errorMessage.getStatusCode() ==401 || errorMessage.getError().equalsIgnoreCase("Token is invalid"))
         {
           Utilites.callLogoutFromApp(this);
         }

    }

    @Override
    public void onUpdateLanguageSuccess(UpdateLanguageResponse responseHandler) {
        // The loader is hidden before navigating so its dialog does not outlive this screen.
        this.customLoaderAnimation.hideDialog();
        Utilites.showMessageInApp(this, responseHandler.getMessage());
        Intent intent ;

       try {


           // A null intentFrom takes the else branch.
           if ("SettingActivity".equalsIgnoreCase(intentFrom)) {
               intent = new Intent(this, ProfileActivity2.class);
           } else {
               intent = new Intent(this, AppUsageIntentionActivity.class);
               // Tells the next screen where it was opened from.
               intent.putExtra("action_type", "LoginAndSignupActivity");
           }
           startActivity(intent);
           overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
           // finish removes this screen from the back stack, so Back on the next screen does not
           // return here.
           finish();
       }catch (NullPointerException e)
       {
           Tracer.debug(TAG,e.getMessage());
       }



    }

    @Override
    public void onUpdateLanuageFailed(ErrorResponse errorMessage) {
        this.customLoaderAnimation.hideDialog();
        Utilites.showMessageInApp(this, errorMessage.getError());
        // Same logout rule as the fetch failure.
        if (errorMessage.getStatusCode() ==401 || errorMessage.getError().equalsIgnoreCase("Token is invalid"))
        {
            Utilites.callLogoutFromApp(this);
        }
    }

    @Override
    public void onShowLoadingView() {
        this.customLoaderAnimation.showDialog();
    }

    @Override
    public void onBackPressed() {
        if ("SettingActivity".equalsIgnoreCase(intentFrom)) {
            startActivity(new Intent(this, ProfileActivity2.class));
            // The slide animations run in the opposite direction to the forward navigation after
            // an update.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }
    }
}
