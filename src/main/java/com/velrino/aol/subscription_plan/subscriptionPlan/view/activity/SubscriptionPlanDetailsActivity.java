/*
 * Shows subscription plan details for an id passed in the launching intent. onCreate binds the
 * toolbar views, hides the search and notification icons, sets up a vertical list and asks a
 * presenter to fetch the details for that id. The presenter reports back through the
 * SubscriptionPlanDetailsView callbacks. On success, a dialog shows the detected country in title
 * case and the returned plan list goes to an adapter; on failure, the error text is shown inside
 * the app.
 */
package com.velrino.aol.subscription_plan.subscriptionPlan.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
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
import com.velrino.aol.subscription_plan.subscriptionPlan.adapter.PlansDetailsAdapter;
import com.velrino.aol.subscription_plan.subscriptionPlan.interfaces.SubscriptionPlanDetailsView;
import com.velrino.aol.subscription_plan.subscriptionPlan.model.plans_model.SubscriptionPlanDetailsDataList;
import com.velrino.aol.subscription_plan.subscriptionPlan.model.plans_model.SubscriptionPlanDetailsResponse;
import com.velrino.aol.subscription_plan.subscriptionPlan.presenter.SubscriptionPlanDetailsPresenter;
import com.velrino.aol.utilities.Utilites;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SubscriptionPlanDetailsActivity extends AppCompatActivity implements SubscriptionPlanDetailsView {
    private static final String TAG = SubscriptionPlanDetailsActivity.class.getSimpleName();

    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;
    @BindView(R.id.iv_notification)
    ImageView mNotification;
    @BindView(R.id.iv_serach)
    ImageView mSearch;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    private RecyclerView recyclerView;
    /**
     * Replaced by the list from each successful response; nothing else in the activity reads it.
     */
    private List<SubscriptionPlanDetailsDataList> list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_plan_details);
        // Must come after setContentView, because the @BindView fields are resolved from the
        // inflated layout and the toolbar calls below use them.
        ButterKnife.bind(this);
        mToolbarTitle.setText(R.string.plan_details);
        mSearch.setVisibility(View.GONE);
        mNotification.setVisibility(View.GONE);
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());

        Intent intent = getIntent();
        // Null when the launcher did not put the extra; the value is forwarded to the presenter as
        // it is.
        String id = intent.getStringExtra("id");
        recyclerView = findViewById(R.id.rv_subs_plan_details);
        // Held only in this local variable; the activity is passed in as the view that receives
        // the result callbacks.
        SubscriptionPlanDetailsPresenter presenter = new SubscriptionPlanDetailsPresenter(this);

        // Fixed size lets the list skip measuring itself again when the adapter's contents change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        presenter.getPlandetails(id);
    }

    @Override
    public void onShowLoadingView() {
    }

    @Override
    public void onActivePlanSuccess(SubscriptionPlanDetailsResponse planDetailsResponse) {
        // For example, a country name of "united STATES" is shown as "United States" in both the
        // title and the message.
        String cap = capitalize(planDetailsResponse.getData().getCountryName());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("Country - " +cap);
        builder.setMessage("Your country has been detected as "+ cap +"." +" Press OK to see the subscription plans.");
        builder.setPositiveButton("OK",
                (dialog, which) -> dialog.dismiss());
        AlertDialog alert = builder.create();
        alert.show();

        // getButton returns the button only once the dialog is shown, which is why the colour is
        // set after show().
        Button btnAccept = alert.getButton(AlertDialog.BUTTON_POSITIVE);
        btnAccept.setTextColor(ContextCompat.getColor(this, R.color.black));

        list = new ArrayList<>();
        list = planDetailsResponse.getData().getList();

        // The adapter gets the raw country name from the response, not the capitalised form used
        // in the dialog.
        PlansDetailsAdapter adapter = new PlansDetailsAdapter(list,planDetailsResponse.getData().getCountryName(),this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivePlanFailed(ErrorResponse failedErrorResponse) {
        Utilites.showMessageInApp(this, failedErrorResponse.getError());
    }

    /**
     * Title-cases each run of ASCII letters: the first letter becomes upper case and the rest
     * lower case, while spaces, digits and punctuation between matches are copied unchanged. For
     * example, "new-zealand" matches "new" and "zealand" and becomes "New-Zealand". Letters
     * outside ASCII are not matched and stay as they are, and a null input throws from matcher().
     */
    private String capitalize(String capString){
        StringBuffer capBuffer = new StringBuffer();
        Matcher capMatcher = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(capString);
        while (capMatcher.find())
        {
            capMatcher.appendReplacement(capBuffer, capMatcher.group(1).toUpperCase() + capMatcher.group(2).toLowerCase());
        }

        // appendTail copies whatever follows the last match, such as trailing punctuation, so no
        // characters are lost.
        return capMatcher.appendTail(capBuffer).toString();
    }
}
