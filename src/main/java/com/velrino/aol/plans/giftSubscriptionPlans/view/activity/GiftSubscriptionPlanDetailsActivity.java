/*
 * Shows the details of one subscription plan in a list and reports the detected country in a
 * dialog. onCreate binds the toolbar, reads the plan id from the launching intent, prepares the
 * recycler view, and asks a presenter for the plan details. When the success callback arrives, it
 * shows a dialog with the country name in title case and attaches an adapter built from the
 * returned list and the country name. Loading and failure callbacks take no action, so the list
 * stays empty if the request fails.
 */
package com.velrino.aol.plans.giftSubscriptionPlans.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.plans.giftSubscriptionPlans.adapter.GiftPlansDetailsAdapter;
import com.velrino.aol.subscription_plan.subscriptionPlan.interfaces.SubscriptionPlanDetailsView;
import com.velrino.aol.subscription_plan.subscriptionPlan.model.plans_model.SubscriptionPlanDetailsDataList;
import com.velrino.aol.subscription_plan.subscriptionPlan.model.plans_model.SubscriptionPlanDetailsResponse;
import com.velrino.aol.subscription_plan.subscriptionPlan.presenter.SubscriptionPlanDetailsPresenter;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GiftSubscriptionPlanDetailsActivity extends AppCompatActivity implements SubscriptionPlanDetailsView {
    private static final String TAG = GiftSubscriptionPlanDetailsActivity.class.getSimpleName();
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_notification)
    ImageView mNotification;
    @BindView(R.id.iv_serach)
    ImageView mSearch;
    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;
    /**
     * Looked up by hand, not through ButterKnife, and used again in the success callback.
     */
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_plan_details);
        ButterKnife.bind(this);
        mToolbarTitle.setText("Plan Details");
        mSearch.setVisibility(View.GONE);
        mNotification.setVisibility(View.GONE);
        mToolbar.setNavigationOnClickListener(view -> { onBackPressed(); });
        // The plan id comes from the "id" extra; getStringExtra yields null when the extra is
        // missing, and that value goes to the presenter unchanged.
        String planId = getIntent().getStringExtra("id");
        recyclerView = findViewById(R.id.rv_subs_plan_details);
        SubscriptionPlanDetailsPresenter presenter = new SubscriptionPlanDetailsPresenter(this);
        // Fixed size tells the recycler view that item changes will not alter its own dimensions,
        // so it can skip some layout passes.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The request starts only after the layout manager is set; the adapter is attached later,
        // in onActivePlanSuccess.
        presenter.getPlandetails(planId);
    }

    @Override
    public void onShowLoadingView() {

    }

    @Override
    public void onActivePlanSuccess(SubscriptionPlanDetailsResponse subscriptionPlanDetailsResponse) {
        // getData() and its country name are used without null checks, so the response must carry
        // both for this callback to complete.
        String capsCountryName = capitalize(subscriptionPlanDetailsResponse.getData().getCountryName());
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setCancelable(true);
        alert.setTitle("Country - " + capsCountryName);
        alert.setMessage("Your country has been detected as " + capsCountryName + ". Press OK to see the subscription plans.");
        // OK only dismisses the dialog; the list is attached below whether or not the user presses
        // it.
        alert.setPositiveButton("OK", (dialogInterface, i) -> { dialogInterface.dismiss(); });
        AlertDialog alertDialog = alert.create();
        alertDialog.show();
        // AlertDialog creates its buttons only when the dialog is shown, which is why the color is
        // set after show().
        Button nbutton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        nbutton.setTextColor(ContextCompat.getColor(this,R.color.black));
        List<SubscriptionPlanDetailsDataList> subscriptionPlanDetailsDataList =
                subscriptionPlanDetailsResponse.getData().getList();
        // The adapter receives the raw country name from the response, not the title-cased copy
        // used in the dialog.
        GiftPlansDetailsAdapter recyclerViewAdapter = new GiftPlansDetailsAdapter(subscriptionPlanDetailsDataList,
                subscriptionPlanDetailsResponse.getData().getCountryName(), this);
        recyclerView.setAdapter(recyclerViewAdapter);
    }

    /**
     * Puts each run of ASCII letters into title case and leaves every other character unchanged;
     * for example, "SOUTH africa" matches "SOUTH" and "africa" and becomes "South Africa", while
     * "" returns "".
     */
    private String capitalize(String str)
    {
        StringBuffer s = new StringBuffer();
        // Because of CASE_INSENSITIVE, the [a-z] classes also match uppercase letters, so group 1
        // is a word's first letter and group 2 is the rest of the run.
        Matcher m = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(str);
        while (m.find()){
            m.appendReplacement(s, m.group(1).toUpperCase() + m.group(2).toLowerCase());
        }
        // appendTail copies the text after the last match, such as trailing digits or punctuation,
        // into the result.
        return m.appendTail(s).toString();
    }


    @Override
    public void onActivePlanFailed(ErrorResponse errorResponse) {

    }
}
