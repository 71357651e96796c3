/*
 * Shows the FAQ screen. onCreate binds the toolbar and list views, hides the search and
 * notification icons, sets up a vertical list, and asks FaqPresenter to load the FAQs. The
 * presenter calls back into onShowLoadingView, onFaqSuccess or onFaqFailed, which show or hide the
 * loader and then fill the list through a new FaqAdapter or show the error text. Going back opens
 * a screen chosen by the action_type extra and then finishes this one.
 */
package com.velrino.aol.settings.faq.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.NetworkConnectionStatus.BaseActivity;
import com.velrino.aol.NetworkConnectionStatus.DisplaySnackBarInterface;
import com.velrino.aol.NetworkConnectionStatus.InsertSnackBarLayoutPresenter;
import com.velrino.aol.R;
import com.velrino.aol.authenticaton.login2.aol_login_signup.activity.LoginAndSignupActivity;
import com.velrino.aol.settings.NeedHelpActivity;
import com.velrino.aol.settings.faq.adapter.FaqAdapter;
import com.velrino.aol.settings.faq.model.FaqPayload;
import com.velrino.aol.settings.faq.model.FaqResponce;
import com.velrino.aol.settings.faq.presenter.FaqPresenter;
import com.velrino.aol.utilities.CustomLoaderAnimation;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.Utilites;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public class FaqActivity extends BaseActivity implements FaqView, DisplaySnackBarInterface {
    private static final String TAG = "FaqActivity";
    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_notification)
    ImageView mNotification;
    @BindView(R.id.iv_serach)
    ImageView mSearch;
    @BindView(R.id.activity_faq_recyclerview)
    RecyclerView mfaqrecyclerView;
    private FaqAdapter mAdapter;
    private FaqPresenter faqPresenter;
    private CustomLoaderAnimation customLoaderAnimation;
    private FirebaseAnalytics mFirebaseAnalytics;
    private List<FaqPayload> faqPayloadList;

    /**
     * onCreate replaces this with the action_type extra, which is null when the intent has no such
     * extra.
     */
    private String intentFrom = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        ButterKnife.bind(this);
        mToolbarTitle.setText(getString(R.string.text_faqs));
        mSearch.setVisibility(View.GONE);
        mNotification.setVisibility(View.GONE);

        // The toolbar's navigation button takes the same path as the back button.
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());

        // The loader must exist before the presenter call, since getFaqQuesAns calls
        // onShowLoadingView straight away.
        customLoaderAnimation = new CustomLoaderAnimation(this);

        faqPresenter = new FaqPresenter(this, this);
        RecyclerView.LayoutManager mLayoutManager_product = new LinearLayoutManager(getApplicationContext());
        mfaqrecyclerView.setLayoutManager(mLayoutManager_product);
        mfaqrecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Results are posted to the main thread, so they arrive after onCreate has returned.
        faqPresenter.getFaqQuesAns();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        intentFrom = getIntent().getStringExtra("action_type");

    }

    @Override
    public void onFaqSuccess(FaqResponce faqResponce) {
        customLoaderAnimation.hideDialog();
        faqPayloadList = new ArrayList<>();
        faqPayloadList = faqResponce.getData();
        // A new adapter is made for each response and holds the response's own list.
        mAdapter = new FaqAdapter(faqPayloadList, this);
        mfaqrecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFaqFailed(ErrorResponse errorMessage) {
        customLoaderAnimation.hideDialog();
        // Shows either the server's error text or the generic message from the presenter.
        Utilites.showMessageInApp(this, errorMessage.getError());
    }


    @Override
    public void onShowLoadingView() {
        customLoaderAnimation.showDialog();
    }

    @Override
    public void onBackPressed() {
        callSettIng();
        // super still runs after callSettIng has started the next screen and called finish.
        super.onBackPressed();
    }

    /**
     * Opens NeedHelpActivity when action_type was "SettingActivity" in any letter case, or
     * LoginAndSignupActivity otherwise, with a slide transition, then finishes. With no extra,
     * intentFrom is null and equalsIgnoreCase throws. The catch only logs it, so no screen is
     * opened and back proceeds normally.
     */
    private void callSettIng() {
        try {
            Intent intent = this.intentFrom.equalsIgnoreCase("SettingActivity") ? new Intent(this, NeedHelpActivity.class) : new Intent(this, LoginAndSignupActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left,
                    R.anim.slide_out_right);
            finish();
        } catch (NullPointerException e) {
            Tracer.debug("TAG", e.getMessage());
        }
    }

    @Override
    public void displaySnackBar(boolean isShow) {
        new InsertSnackBarLayoutPresenter().insertLayout(R.id.faq_layout, this, isShow);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen to Firebase Analytics each time it comes to the front.
        // mFirebaseAnalytics is set in onCreate, which runs before onResume.
        mFirebaseAnalytics.setCurrentScreen(this, TAG, TAG);
    }

}
