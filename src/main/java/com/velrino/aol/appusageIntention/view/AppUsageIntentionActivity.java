/*
 * Screen where the user picks one or more intents from a server list, may type an extra one, and
 * saves the choice. onCreate binds the views, requests the list through AppIntentPresenter and
 * adds a touch listener that toggles a row's selected flag in intentLists. The Done button
 * collects the ids of the selected rows into a JsonArray payload and sends it. On success the
 * screen opens the profile, dashboard or free trial screen, depending on where it was opened from
 * and whether a plan is active. A token failure on either call logs the user out.
 */
package com.velrino.aol.appusageIntention.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.appusageIntention.AppIntentView;
import com.velrino.aol.appusageIntention.adapter.SelectUsageIntentionAdapter;
import com.velrino.aol.appusageIntention.model.IntentResponse;
import com.velrino.aol.appusageIntention.model.IntentResponseBody;
import com.velrino.aol.appusageIntention.model.payload.IntentUsagePayload;
import com.velrino.aol.appusageIntention.model.payload.IntentUsagePayloadResponse;
import com.velrino.aol.appusageIntention.presenter.AppIntentPresenter;
import com.velrino.aol.dashboard.home.view.ui.activity.DashBoardActivity;
import com.velrino.aol.profile.view.activity.ProfileActivity2;
import com.velrino.aol.utilities.CustomLoaderAnimation;
import com.velrino.aol.utilities.RecyclerItemClickListener;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.Utilites;
import com.velrino.aol.welcome_module.FreeTrailActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

public class AppUsageIntentionActivity extends AppCompatActivity implements AppIntentView {

    private static final String TAG = AppUsageIntentionActivity.class.getSimpleName();

    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;

    @BindView(R.id.app_usage_intention_Recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.app_usage_intention_activity_btn_done)
    Button mDonebutton;

    @BindView(R.id.app_usage_intention_other)
    EditText etOtherIntent;
    AppIntentPresenter presenter;
    CustomLoaderAnimation customLoaderAnimation;
    private SelectUsageIntentionAdapter adapter;
    /**
     * Shared with the adapter: selection flags are toggled here and read there when rows rebind.
     * The list starts empty and is replaced when the server list loads.
     */
    private List<IntentResponseBody> intentLists = new ArrayList<>();
    private boolean isMultiSelect = false;
    /**
     * Value of the action_type extra. "SettingActivity" sends the user back to the profile screen
     * after saving and on Back.
     */
    private String intentFrom;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_usage_intention);
        ButterKnife.bind(this);

        mToolbarTitle.setText(R.string.app_usage_intention);
        presenter = new AppIntentPresenter(this, this);
        customLoaderAnimation = new CustomLoaderAnimation(this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // This is null when the extra is absent. The success handler compares against the constant
        // first, so a null value routes by plan status.
        intentFrom = getIntent().getStringExtra("action_type");

        // Shows the loader and starts the request. Rows appear only once onGetAppIntentsSuccess
        // sets the adapter.
        presenter.getIntents();

        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, mRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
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

    /**
     * Toggles the tapped row but will not clear the last selected one. Example: with rows 0 and 3
     * selected, tapping 3 counts 2 and deselects it. Tapping 0 next counts 1, so it only shows a
     * message.
     */
    private void multi_select(int position) {
        if (intentLists.get(position).isSelected()) {

            int selectedCount = 0;
            for (IntentResponseBody item : intentLists) {
                if (item.isSelected()) {
                    selectedCount++;
                }
            }
            if (selectedCount == 1) {
                Utilites.showMessageInApp(AppUsageIntentionActivity.this, "You need select atleast 1 intent");
            } else {
                intentLists.get(position).setSelected(false);
            }
        } else {
            intentLists.get(position).setSelected(true);
        }
        // Redraws only the tapped row, since it is the only one whose flag can change.
        refreshAdapter(position);
    }

    private void refreshAdapter(int position) {
        adapter.lists = intentLists;
        adapter.notifyItemChanged(position);
    }

    @OnClick(R.id.app_usage_intention_activity_btn_done)
    void done() {
        String content = etOtherIntent.getText().toString();

        try {
            JsonArray array = new JsonArray();
            // Only selected rows are added, each id as an Integer. For example, selected rows with
            // ids 2 and 5 give [2,5].
            for (int i = 0; i < intentLists.size(); i++) {
                if (intentLists.get(i).isSelected()) {
                    array.add(Integer.valueOf(intentLists.get(i).getmId()));
                }
            }
            IntentUsagePayload payload = new IntentUsagePayload();
            payload.setIntents(array);
            // The typed text is sent as entered, even if the field is left blank.
            payload.setOtherInterest(content);
            presenter.updateIntent(payload);

        } catch (NullPointerException e) {
            Tracer.debug(TAG, e.getMessage());
        }

    }

    @Override
    public void onGetAppIntentsSuccess(IntentResponse response) {
        customLoaderAnimation.hideDialog();
        // Replaces the list, so the initial selection flags come from the server response.
        intentLists = response.getDataList();
        adapter = new SelectUsageIntentionAdapter(intentLists, this);
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    public void onGetAppIntentsFailed(ErrorResponse errorResponse) {
        customLoaderAnimation.hideDialog();
        // A 401 status, or the token message matched ignoring case, logs the user out. Any other
        // load failure only hides the loader.
        if (errorResponse.getStatusCode() == 401 || errorResponse.getError().equalsIgnoreCase("Token is invalid"))
            Utilites.callLogoutFromApp(this);
    }


    @Override
    public void onUpdateIntentsSuccess(IntentUsagePayloadResponse response) {
        customLoaderAnimation.hideDialog();
        // Defaults to false when no plan flag is stored, which sends the user to the free trial
        // screen.
        boolean is_active = SharedPrefsHelper.getInstance().get("is_plan_active", false);

        try {
            Intent intent;
            if ("SettingActivity".equalsIgnoreCase(intentFrom)) {
                intent = new Intent(AppUsageIntentionActivity.this, ProfileActivity2.class);
            } else {
                if (is_active) {
                    intent = new Intent(AppUsageIntentionActivity.this, DashBoardActivity.class);

                } else {
                    intent = new Intent(AppUsageIntentionActivity.this, FreeTrailActivity.class);

                }
            }

            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            // Finishing removes this screen, so Back from the next screen does not return here.
            finish();
        } catch (NullPointerException e) {
            Tracer.debug(TAG, e.getMessage());
        }

    }

    @Override
    public void onUpdateIntentsFailed(ErrorResponse errorResponse) {
        customLoaderAnimation.hideDialog();
        // Unlike load failures, a save failure always shows the server message before the logout
        // check.
        Utilites.showMessageInApp(this, errorResponse.getError());
        if (errorResponse.getStatusCode() == 401 || errorResponse.getError().equalsIgnoreCase("Token is invalid"))
            Utilites.callLogoutFromApp(this);
    }


    @Override
    public void onShowLoadingView() {
        customLoaderAnimation.showDialog();
    }

    @Override
    public void onBackPressed(){
        try{
            // Back leaves only when the screen was opened from settings. Otherwise the press is
            // ignored and the screen stays open. That includes a null intentFrom, whose exception
            // the empty catch swallows.
            if(intentFrom.equalsIgnoreCase("SettingActivity")) {
                startActivity(new Intent(AppUsageIntentionActivity.this, ProfileActivity2.class));
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                finish();
            }
        } catch (Exception ex){

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen to analytics under its class name each time it comes to the front.
        mFirebaseAnalytics.setCurrentScreen(this, TAG, TAG);
    }

}
