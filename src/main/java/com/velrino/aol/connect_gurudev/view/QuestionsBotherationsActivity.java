/*
 * An activity where the user chooses between sharing feedback and conveying a botheration, enters
 * a name and a message, and sends them. Tapping an item in the two-row choice list stores that
 * item's code in mCode through OnItemClick. The send button validates the trimmed inputs and
 * passes a QuestionandBotheration to QuestionPresenter. The presenter callbacks hide the loader
 * and show a message, then either go to the dashboard on success or log out on an authorization
 * error. ButterKnife.bind must run in onCreate before any annotated view field is used.
 */
package com.velrino.aol.connect_gurudev.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.NetworkConnectionStatus.DisplaySnackBarInterface;
import com.velrino.aol.NetworkConnectionStatus.InsertSnackBarLayoutPresenter;
import com.velrino.aol.R;
import com.velrino.aol.authenticaton.getUserdetails.presenter.UserDetailsPresenter;
import com.velrino.aol.connect_gurudev.QuestionInterface;
import com.velrino.aol.connect_gurudev.QuestionsBotherationsAdapter;
import com.velrino.aol.connect_gurudev.model.LangModel;
import com.velrino.aol.connect_gurudev.model.QuestionandBotheration;
import com.velrino.aol.connect_gurudev.model.QuestionandBotherationResponse;
import com.velrino.aol.connect_gurudev.presenter.QuestionPresenter;
import com.velrino.aol.dashboard.home.view.ui.activity.DashBoardActivity;
import com.velrino.aol.utilities.CustomLoaderAnimation;
import com.velrino.aol.utilities.Utilites;
import com.velrino.aol.utilities.Validator;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public class QuestionsBotherationsActivity extends AppCompatActivity implements QuestionInterface, QuestionsBotherationsAdapter.OnItemClickListener, DisplaySnackBarInterface {

    /**
     * Passed as both the screen name and the screen class in the Firebase call in onResume.
     */
    private static final String TAG = "QuestionsBotherationsActivity";
    @BindView(R.id.iv_notification)
    ImageView mNotification;
    @BindView(R.id.iv_serach)
    ImageView mSearch;
    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Holds the two choices in display order: index 0 has code "Q" and index 1 has code "B". It is
     * assigned in addLang and handed to the adapter.
     */
    private List<LangModel> list;
    @BindView(R.id.activity_question_botheration_Recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.questionactivity_sendbtn)
    MaterialButton materialButton;
    /**
     * Stays null until the user taps a choice, and OnClickDone refuses to send while it is null.
     */
    private String mCode;
    @BindView(R.id.questionactivityinput_full_name)
    TextInputEditText mEtFullName;
    @BindView(R.id.questionactivityinput_your_questions)
    TextInputEditText mEtQuestion;

    @BindView(R.id.questionactivityinput_layout_full_name)
    TextInputLayout mTlFullName;
    @BindView(R.id.questionactivityinput_layout_your_questions)
    TextInputLayout mTlQuestions;
    /**
     * Trimmed copies of the two inputs, refreshed on each press of send.
     */
    private String mFullName, mQuestionBotheration;
    private QuestionPresenter questionPresenter;
    private UserDetailsPresenter userDetailsPresenter;
    private CustomLoaderAnimation customLoaderAnimation;

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions_botherations);
        // Fills the annotated view fields from the layout set just above; every line below that
        // touches mToolbar, mSearch or similar depends on it.
        ButterKnife.bind(this);
        customLoaderAnimation = new CustomLoaderAnimation(this);
        // The activity is passed as both constructor arguments; it implements QuestionInterface,
        // whose callbacks below handle the results.
        questionPresenter = new QuestionPresenter(this,this);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back navigation from the toolbar arrow goes through onBackPressed, so it also
                // opens the dashboard.
                onBackPressed();
            }
        });
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mToolbarTitle.setText(getString(R.string.text_feedback));
        mSearch.setVisibility(View.GONE);
        mNotification.setVisibility(View.GONE);

        recyclerView = findViewById(R.id.activity_question_botheration_Recyclerview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        // Must run before the adapter is built, because it is what assigns list; without it the
        // adapter would receive null.
        addLang();

        QuestionsBotherationsAdapter adapter = new QuestionsBotherationsAdapter(list, this);
        recyclerView.setAdapter(adapter);
    }


    /**
     * Builds a new list on each call, pairing each displayed string with a one-letter code that
     * OnClickDone later maps to a request type.
     */
    private void addLang() {

        /* Add Language(Value) and getLangCode(Key)*/
        list = new ArrayList<>();


        LangModel langModel = new LangModel();
        langModel.setLang(getString(R.string.text_wish_to_share_feedback));
        langModel.setLangCode("Q");
        list.add(langModel);

        langModel = new LangModel();
        langModel.setLang(getString(R.string.text_wish_convey_the_botheration));
        langModel.setLangCode("B");
        list.add(langModel);


    }

    @OnClick(R.id.questionactivity_sendbtn)
    void OnClickDone() {

        // The choice is checked before the text fields, so an unselected option stops sending even
        // when both fields are filled.
        if (mCode == null) {
            Utilites.showMessageInApp(this, "Please select at least one option.");

            return;
        }

        // Leading and trailing spaces are removed before validation and before the text goes into
        // the request.
        mFullName = mEtFullName.getText().toString().trim();
        mQuestionBotheration = mEtQuestion.getText().toString().trim();

        boolean isvalid = ValidateData(mFullName, mQuestionBotheration);
        QuestionandBotheration questionandBotheration = new QuestionandBotheration();
        questionandBotheration.setTitle(mFullName);
        questionandBotheration.setBody(mQuestionBotheration);

        // On invalid input nothing is sent and the activity stays as it is.
        if (isvalid) {
            // "Q" sends type "feedback" through AskQuestion; any other code, here only "B", sends
            // type "botheration" through AskBotheration.
            if (mCode.contentEquals("Q")) {
                questionandBotheration.setType("feedback");
                questionPresenter.AskQuestion(questionandBotheration);
            } else {
                questionandBotheration.setType("botheration");
                questionPresenter.AskBotheration(questionandBotheration);

            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFirebaseAnalytics.setCurrentScreen(this, TAG, TAG);
    }

    /**
     * The name is checked first, and the message is only checked if the name passes. For example,
     * with an empty name and an empty message, it returns false after validateName and
     * validateMessage never runs.
     */
    private boolean ValidateData(String fullname, String questions) {
        if (!Validator.validateName(fullname, mTlFullName, this))
            return false;
        return Validator.validateMessage(questions, mTlQuestions, this);
    }
    @Override
    public void onAskQuestionSuccess(QuestionandBotherationResponse questionandBotherationResponse) {
        customLoaderAnimation.hideDialog();
        Utilites.showMessageInApp(this,questionandBotherationResponse.getMessage());
        callDashboard();

    }

    @Override
    public void onAskQuestionFailure(ErrorResponse errorResponse) {
        customLoaderAnimation.hideDialog();
        // A 401 status, or an error text equal to "Token is invalid" ignoring case, logs the user
        // out. The error message is shown after the logout call either way.
        if (errorResponse.getStatusCode() == 401||errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(this);

        }
        Utilites.showMessageInApp(this, errorResponse.getError());
    }

    @Override
    public void onAskBotherationSuccess(QuestionandBotherationResponse questionandBotherationResponse) {
        customLoaderAnimation.hideDialog();
        Utilites.showMessageInApp(this,questionandBotherationResponse.getMessage());
        callDashboard();

    }

    @Override
    public void onAskBotherationFailure(ErrorResponse errorResponse) {
        customLoaderAnimation.hideDialog();
        // In the botheration path the message is shown before the logout check, the reverse of the
        // order in onAskQuestionFailure.
        Utilites.showMessageInApp(this, errorResponse.getError());
        if (errorResponse.getStatusCode() == 401||errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(this);

        }
    }

    @Override
    public void onShowLoadingView() {
        // The loader shown here is hidden by each of the four success and failure callbacks.
        customLoaderAnimation.showDialog();
    }

    @Override
    public void OnItemClick(int position, LangModel lang) {
        // The position is ignored; only the tapped item's code is kept, and a later tap overwrites
        // an earlier one.
        mCode = lang.getLangCode();
    }

    @Override
    public void onBackPressed() {
        // callDashboard starts the dashboard and finishes this activity before the default back
        // handling runs.
        callDashboard();
        super.onBackPressed();
    }

    @Override
    public void displaySnackBar(boolean isDisplay) {
        // Creates a new presenter on each call and asks it to show or hide the network snack bar
        // inside question_botheration_layout, according to isDisplay.
        InsertSnackBarLayoutPresenter insertSnackBarLayoutPresenter = new InsertSnackBarLayoutPresenter();
        insertSnackBarLayoutPresenter.insertLayout(R.id.question_botheration_layout, this, isDisplay);
    }
    private void callDashboard(){
        startActivity(new Intent(this, DashBoardActivity.class));
        // The slide-in and slide-out pair applies to the transition started just above.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }
}
