/*
 * Lists the available subscription plan categories and also loads the user's active plans.
 * onCreateView sets up the RecyclerView and starts both requests through their presenters, which
 * report back through this fragment's callbacks. A category result builds a PlansAvailableAdapter
 * with this fragment as its selection listener, while an active-plan result is only stored in
 * activePlans. A 401 or "Token is invalid" failure on the category request logs the user out. A
 * failed active-plan request leaves activePlans unchanged, so it stays null if it was never
 * loaded.
 */
package com.velrino.aol.subscription_plan.subscriptionPlan.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.subscription_plan.subscriptionPlan.adapter.PlansAvailableAdapter;
import com.velrino.aol.subscription_plan.subscriptionPlan.interfaces.SubscriptionActivePlansView;
import com.velrino.aol.subscription_plan.subscriptionPlan.interfaces.SubscriptionPlanCategoryView;
import com.velrino.aol.subscription_plan.subscriptionPlan.model.plans_model.SubscriptionActivePlansList;
import com.velrino.aol.subscription_plan.subscriptionPlan.model.plans_model.SubscriptionActivePlansResponse;
import com.velrino.aol.subscription_plan.subscriptionPlan.model.plans_model.SubscriptionPlanList;
import com.velrino.aol.subscription_plan.subscriptionPlan.model.plans_model.SubscriptionPlansCategoryResponse;
import com.velrino.aol.subscription_plan.subscriptionPlan.presenter.SubscriptionActivePlanPresenter;
import com.velrino.aol.subscription_plan.subscriptionPlan.presenter.SubscriptionPlanCategoryPresenter;
import com.velrino.aol.utilities.Utilites;

import java.util.ArrayList;
import java.util.List;

public class PlansAvailableFragment extends Fragment implements SubscriptionPlanCategoryView, PlansAvailableAdapter.PlanSelectListener, SubscriptionActivePlansView {

    private RecyclerView recyclerView;
    /**
     * Null until onActivePlanSuccess runs; nothing here orders it against the category callback,
     * so code that reads it must handle null.
     */
    private List<SubscriptionActivePlansList> activePlans;
    private RecyclerView.LayoutManager mLayoutManagerForPlanList;
    private SubscriptionPlanCategoryPresenter planCategoryPresenter;
    private List<SubscriptionPlanList> list;
    private PlansAvailableAdapter availableAdapter;
    private SubscriptionActivePlanPresenter activePlanPresenter;

    public PlansAvailableFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_plans_available, container, false);
        recyclerView=view.findViewById(R.id.rv_plan_available);
        planCategoryPresenter = new SubscriptionPlanCategoryPresenter(this);
        activePlanPresenter=new SubscriptionActivePlanPresenter(this);
        mLayoutManagerForPlanList = new LinearLayoutManager(getContext());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Both requests are started from the same call with no ordering between them, so either
        // callback may arrive first.
        planCategoryPresenter.getPlanData();
        activePlanPresenter.getActivePlan();
        return view;
    }

    @Override
    public void onShowLoadingView() {

    }

    /**
     * Each success replaces the adapter, passing this fragment so that row selections reach
     * getSelectPlanListener.
     */
    @Override
    public void onPlanCategorySuccess(SubscriptionPlansCategoryResponse subscriptionPlansCategoryResponse) {
        list = new ArrayList<>();

        list = subscriptionPlansCategoryResponse.getData();
        availableAdapter = new PlansAvailableAdapter(list,getContext(),this);
        recyclerView.setAdapter(availableAdapter);
    }

    @Override
    public void onPlanCategoryFailed(ErrorResponse errorResponse) {
        // Same logout rule as the active-plan screen: status 401, or error text equal to "Token is
        // invalid" in any letter case; other failures are ignored.
        if (errorResponse.getStatusCode() == 401
                || 	errorResponse.getError().equalsIgnoreCase("Token is invalid"))
        {
            Utilites.callLogoutFromApp(getActivity());

        }
    }

    /**
     * Receives selections from the adapter, which was given this fragment as its listener;
     * position and type arrive as the adapter supplies them.
     */
    @Override
    public void getSelectPlanListener(int postion,String type) {

    }

    /**
     * Walks activePlans only when it is loaded, non-empty, and type is not "Happiness Points"
     * (case ignored). freeBoolean turns false at the first plan whose category title is not "Free
     * Plan"; for titles ["Free Plan", "Gold"] it becomes false at i = 1. The method returns true
     * whatever the loop finds.
     */
    public boolean checkActiveAndReview(String type)
    {
        if (activePlans != null) {
            // When activePlans is non-empty, type must not be null here, since equalsIgnoreCase is
            // called on it.
            if (activePlans.size() > 0 && !type.equalsIgnoreCase("Happiness Points"))
            {
                boolean freeBoolean = true;
                for (int i = 0; i < activePlans.size(); i++) {

                    String planType = activePlans.get(i).getPlanCategoryTitle();
                    // Every active plan must have a non-null category title, because
                    // equalsIgnoreCase is called on it.
                    if (!planType.equalsIgnoreCase("Free Plan") && freeBoolean) {
                        freeBoolean = false;
                    }
                }
            }
        }
        return true;
    }
    @Override
    public void onActivePlanSuccess(SubscriptionActivePlansResponse activePlanResponse) {
       // Stores the returned list as is; no adapter is built from it, and it is only read by
       // checkActiveAndReview.
       activePlans= activePlanResponse.getData();
    }

    @Override
    public void onActivePlanFailed(ErrorResponse errorResponse) {

    }
}
