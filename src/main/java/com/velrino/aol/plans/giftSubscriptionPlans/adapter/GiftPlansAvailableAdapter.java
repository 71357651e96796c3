/*
 * Binds a list of subscription plan categories to RecyclerView rows. Each row shows a title and
 * description over a randomly coloured rectangle, and tapping its select view opens
 * GiftSubscriptionPlanDetailsActivity for that category. The list and Context come in through the
 * constructor and are held by reference, so getItemCount and onBindViewHolder read whatever the
 * caller's list holds at that moment. onCreateViewHolder inflates the category row layout,
 * MyHolder looks up its views once, and onBindViewHolder fills them for each position.
 */
package com.velrino.aol.plans.giftSubscriptionPlans.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.R;
import com.velrino.aol.plans.giftSubscriptionPlans.view.activity.GiftSubscriptionPlanDetailsActivity;
import com.velrino.aol.subscription_plan.subscriptionPlan.model.plans_model.SubscriptionPlanList;

import java.util.List;
import java.util.Random;

public class GiftPlansAvailableAdapter extends RecyclerView.Adapter<GiftPlansAvailableAdapter.MyHolder> {

    private final String TAG = GiftPlansAvailableAdapter.class.getSimpleName();
    private List<SubscriptionPlanList> plansList;
    private Context mcontext;
    /**
     * Set only when the Context passed in implements PlanSelectListener; otherwise it stays null.
     */
    private GiftPlansAvailableAdapter.PlanSelectListener planSelectListener;

    public GiftPlansAvailableAdapter(List<SubscriptionPlanList> article, Context context) {

        this.plansList = article;
        this.mcontext = context;
        try {
            // A Context that does not implement the interface throws ClassCastException here,
            // which is caught, so construction still succeeds and planSelectListener remains null.
            planSelectListener = (GiftPlansAvailableAdapter.PlanSelectListener) context;
        } catch (final ClassCastException e) {
            e.getMessage();
        } catch (final NumberFormatException e) {
            e.getMessage();
        }

    }

    @Override
    public GiftPlansAvailableAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the row itself, while passing
        // the parent lets the row's layout parameters resolve against it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.plan_category_list_layout, parent, false);

        return new GiftPlansAvailableAdapter.MyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final GiftPlansAvailableAdapter.MyHolder holder, final int position) {

        holder.planTitle.setText(plansList.get(position).getTitle());
        holder.planDes.setText(plansList.get(position).getDescription());

        Random mRandom = new Random();

        Integer start = 0;
        Integer end = 255;

        // end - start + 1 is 256, so nextInt returns 0 to 255, and adding start (0) keeps that
        // range, the full span Color.rgb accepts; a new colour is drawn on every bind, so a row
        // scrolled away and back gets a different colour.
        int r = mRandom.nextInt(end - start + 1) + start;
        int g = mRandom.nextInt(end - start + 1) + start;
        int b = mRandom.nextInt(end - start + 1) + start;

        //for shape drawable
        GradientDrawable viewshape = new GradientDrawable();
        viewshape.setShape(GradientDrawable.RECTANGLE);
        viewshape.setColor(Color.rgb(r, g, b));

        //setting the drawable as the background of the plan view.
        holder.view.setBackground(viewshape);

        // The id is turned into a String before the lambda captures it, so the details screen must
        // read the "id" extra as a String, not as a number.
        String idPlanCategory = String.valueOf(plansList.get(position).getId());
        holder.planSelect.setOnClickListener(v -> {
            Intent intent = new Intent(mcontext, GiftSubscriptionPlanDetailsActivity.class);
            intent.putExtra("id", idPlanCategory);
            mcontext.startActivity(intent);
        });

    }


    @Override
    public int getItemCount() {
        return plansList.size();
    }


    public interface PlanSelectListener {
        void getSelectPlanListener(int itemPosition, String id);
    }


    public class MyHolder extends RecyclerView.ViewHolder {
        private TextView planTitle, planDes;
        private View view;
        private TextView planSelect;

        /**
         * Views are looked up once for each inflated row and reused by every later bind of this
         * holder.
         */
        public MyHolder(View itemView) {
            super(itemView);
            //view initialisation
            planTitle = (TextView) itemView.findViewById(R.id.plan_title);
            planDes = (TextView) itemView.findViewById(R.id.plan_description);
            view = (View) itemView.findViewById(R.id.plan_view);
            planSelect = (TextView) itemView.findViewById(R.id.plan_select);
        }
    }
}
