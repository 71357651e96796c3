/*
 * Binds a list of subscription plan categories into RecyclerView rows, each showing the category's
 * title and description over a randomly coloured rectangle. Tapping a row's select view asks the
 * owning PlansAvailableFragment, through checkActiveAndReview with the category title, whether the
 * user may continue. If it may, SubscriptionPlanDetailsActivity opens with the plan id as the
 * string extra "id". If not, an in-app message explains that an active subscription blocks another
 * purchase. The list is kept by reference, so its contents at bind time decide what each row
 * shows.
 */
package com.velrino.aol.subscription_plan.subscriptionPlan.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.R;
import com.velrino.aol.subscription_plan.subscriptionPlan.model.plans_model.SubscriptionPlanList;
import com.velrino.aol.subscription_plan.subscriptionPlan.view.activity.SubscriptionPlanDetailsActivity;
import com.velrino.aol.subscription_plan.subscriptionPlan.view.fragment.PlansAvailableFragment;
import com.velrino.aol.utilities.Utilites;

import java.util.List;
import java.util.Random;

public class PlansAvailableAdapter extends RecyclerView.Adapter<PlansAvailableAdapter.MyHolder> {
    private final String TAG = PlansAvailableAdapter.class.getSimpleName();
    private List<SubscriptionPlanList> plansList;
    private Context mcontext;
    private PlanSelectListener planSelectListener;
    private int selectedPosition = 0;
    private PlansAvailableFragment fragment;

    public PlansAvailableAdapter(List<SubscriptionPlanList> plansList, Context context, PlansAvailableFragment fragment) {
        this.plansList = plansList;
        this.fragment = fragment;
        this.mcontext = context;
        // The context doubles as the optional PlanSelectListener; when it does not implement the
        // interface the ClassCastException is caught and the field stays null, so construction
        // never fails on the cast.
        try {
            this.planSelectListener = (PlansAvailableAdapter.PlanSelectListener) context;
        } catch (ClassCastException e) {
            e.getMessage();
        } catch (NumberFormatException nfe) {
            nfe.getMessage();
        }
    }

    @NonNull
    @Override
    public PlansAvailableAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.plan_category_list_layout, viewGroup, false);
        PlansAvailableAdapter.MyHolder viewHolder = new PlansAvailableAdapter.MyHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PlansAvailableAdapter.MyHolder MyHolderview, int i) {
        // Every read uses adapter position i, which RecyclerView keeps within 0 to getItemCount()
        // - 1.
        MyHolderview.planTitle.setText(plansList.get(i).getTitle());
        MyHolderview.planDes.setText(plansList.get(i).getDescription());
        Random rand = new Random();
        // nextInt(256) yields 0 to 255 inclusive, the full range Color.rgb accepts per channel; a
        // new colour is drawn on every bind, so a row scrolled back into view usually gets a
        // different colour.
        int r = 0 + rand.nextInt((255 - 0) + 1);
        int g = 0 + rand.nextInt((255 - 0) + 1);
        int b = 0 + rand.nextInt((255 - 0) + 1);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(Color.rgb(r, g, b));
        MyHolderview.view.setBackground(drawable);
        // Id and title are captured into locals so the click handler, which may run much later,
        // uses this row's values.
        String planId = String.valueOf(plansList.get(i).getId());
        String categoryTitle = plansList.get(i).getTitle();

        MyHolderview.planSelect.setOnClickListener(view -> {
            // True from checkActiveAndReview is what allows navigation to the details screen;
            // false shows the message below instead.
            if (fragment.checkActiveAndReview(categoryTitle)) {
                Intent intent = new Intent(mcontext, SubscriptionPlanDetailsActivity.class);
                // The id travels as a String, not a number, so the receiving screen must read key
                // "id" as a String.
                intent.putExtra("id", planId);
                mcontext.startActivity(intent);
            } else {
                Utilites.showMessageInApp(mcontext, "You already have an active subscription, you can't buy more subscription/package");
            }

        });
    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size; edits to the list only appear after one of
        // the adapter's notify calls.
        return plansList.size();
    }

    /**
     * Looks up the row's views once when the holder is created, so each bind only sets text,
     * background and listener.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        private TextView planTitle, planDes, planSelect;
        private View view;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            planTitle = (TextView) itemView.findViewById(R.id.plan_title);
            planDes = (TextView) itemView.findViewById(R.id.plan_description);
            view = itemView.findViewById(R.id.plan_view);
            planSelect = itemView.findViewById(R.id.plan_select);

        }
    }

    /**
     * Callback contract the hosting context may implement, taking a numeric id and a name.
     */
    public interface PlanSelectListener {
        public void getSelectPlanListener(int id, String genreName);
    }
}
