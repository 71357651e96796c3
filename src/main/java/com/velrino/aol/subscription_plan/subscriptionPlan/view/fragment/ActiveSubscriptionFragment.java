/*
 * Shows the user's active subscription plans in a list and their pending currency amount in a text
 * view. onCreateView inflates the layout, binds tvCurrency, sets up the RecyclerView and creates
 * two presenters, then starts the active-plan and currency requests. Results come back through
 * this fragment's callbacks: a plan result builds a new adapter, and a currency result sets the
 * text. A 401 or "Token is invalid" failure on the plan request logs the user out. A successful
 * cancellation requests the active plans again so the list is rebuilt.
 */
package com.velrino.aol.subscription_plan.subscriptionPlan.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.happiness_points.interfaces.GetCurrencyView;
import com.velrino.aol.happiness_points.model.getCurrency.CurrencyResponse;
import com.velrino.aol.happiness_points.presenter.GetCurrencyPresenter;
import com.velrino.aol.subscription_plan.subscriptionPlan.adapter.SubscriptionActivePlansAdapter;
import com.velrino.aol.subscription_plan.subscriptionPlan.interfaces.SubscriptionActivePlansView;
import com.velrino.aol.subscription_plan.subscriptionPlan.model.plans_model.SubscriptionActivePlansList;
import com.velrino.aol.subscription_plan.subscriptionPlan.model.plans_model.SubscriptionActivePlansResponse;
import com.velrino.aol.subscription_plan.subscriptionPlan.paymentCancel.model.SubscriptionCancelResponse;
import com.velrino.aol.subscription_plan.subscriptionPlan.paymentCancel.view.SubscriptionCancelView;
import com.velrino.aol.subscription_plan.subscriptionPlan.presenter.SubscriptionActivePlanPresenter;
import com.velrino.aol.utilities.Utilites;

import java.util.ArrayList;
import java.util.List;

public class ActiveSubscriptionFragment extends Fragment implements SubscriptionActivePlansView, GetCurrencyView, SubscriptionCancelView {

    private static final String TAG = "ActiveSubscriptionFragm";
    private List<SubscriptionActivePlansList> list;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager mLayoutManagerForPlanList;
    private SubscriptionActivePlanPresenter activePlanPresenter;
    private SubscriptionActivePlansAdapter activePlansAdapter;
    /**
     * Assigned by ButterKnife.bind in onCreateView through the binding class; null before that
     * call.
     */
    @BindView(R.id.tv_currency)  TextView tvCurrency;
    private GetCurrencyPresenter currencyPresenter;
    public ActiveSubscriptionFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_active_subscription_plan, container, false);
        // Must run before any callback can reach onCurrencySuccess, since that callback writes to
        // tvCurrency.
        ButterKnife.bind(this,view);
        recyclerView=view.findViewById(R.id.rv_active_subs_plan);
        // The presenter keeps this fragment as its view and reports back through
        // onActivePlanSuccess or onActivePlanFailed.
        activePlanPresenter=new SubscriptionActivePlanPresenter(this);
        currencyPresenter = new GetCurrencyPresenter(getContext(),this);
        mLayoutManagerForPlanList = new LinearLayoutManager(getContext());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The requests start only after both presenters exist and the RecyclerView has its layout
        // manager, so the adapter set later in a callback can be laid out.
        activePlanPresenter.getActivePlan();
        currencyPresenter.getCurrencyData();
        return view;
    }

    @Override
    public void onShowLoadingView() {

    }

    /**
     * Each success builds a fresh adapter over the returned list, so a refetch after cancellation
     * redraws the whole list rather than updating rows.
     */
    @Override
    public void onActivePlanSuccess(SubscriptionActivePlansResponse activePlanResponse) {
        list = new ArrayList<>();

        list = activePlanResponse.getData();
        activePlansAdapter = new SubscriptionActivePlansAdapter(list,getContext());
        recyclerView.setAdapter(activePlansAdapter);
    }

    @Override
    public void onActivePlanFailed(ErrorResponse errorResponse) {
        // Status 401 alone is enough to log out, and the || short-circuit means the error text is
        // only read when the status is not 401; the text match ignores case, and any other failure
        // is ignored.
        if (errorResponse.getStatusCode() == 401
                || 	errorResponse.getError().equalsIgnoreCase("Token is invalid"))
        {
            Utilites.callLogoutFromApp(getActivity());

        }
    }

    @Override
    public void onCurrencySuccess(CurrencyResponse currencyResponse) {
        // Only the pending amount is shown; String.valueOf turns it into text, so a pending value
        // of 250 displays as "250".
        String pendingAmount = String.valueOf(currencyResponse.getData().getPending());
        tvCurrency.setText(pendingAmount);
    }

    @Override
    public void onCurrencyFailed(ErrorResponse errorMessage) {

    }

    @Override
    public void onPlanPaymentCancelOrderSuccess(SubscriptionCancelResponse response) {
        // Refetching goes back through onActivePlanSuccess, which replaces the adapter with the
        // updated plan list.
        activePlanPresenter.getActivePlan();

    }

    @Override
    public void onPlanPaymentCancelOrderFailure(ErrorResponse errorMessage) {

    }
}
