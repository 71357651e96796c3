/*
 * Lists the user's active subscriptions, each row showing the plan category title and an expiry
 * line. The expiry date is converted by Utilites.getPlanDateConverstion. The adapter also
 * implements SubscriptionCancelView, so the result of a cancellation request can be delivered to
 * it. On success it shows a non-cancelable confirmation dialog with one Okay button. On failure it
 * shows the error message in-app and logs it. Both callbacks rely on the context given to the
 * constructor being able to host a dialog.
 */
package com.velrino.aol.subscription_plan.subscriptionPlan.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.subscription_plan.subscriptionPlan.model.plans_model.SubscriptionActivePlansList;
import com.velrino.aol.subscription_plan.subscriptionPlan.paymentCancel.model.SubscriptionCancelResponse;
import com.velrino.aol.subscription_plan.subscriptionPlan.paymentCancel.view.SubscriptionCancelView;
import com.velrino.aol.utilities.Utilites;

import java.util.List;

public class SubscriptionActivePlansAdapter extends RecyclerView.Adapter<SubscriptionActivePlansAdapter.MyHolder> implements SubscriptionCancelView {
    private final String TAG = SubscriptionActivePlansAdapter.class.getSimpleName();
    private List<SubscriptionActivePlansList> activePlansLists;
    private Context mcontext;
    private PlanSelectListener planSelectListener;

    public SubscriptionActivePlansAdapter(List<SubscriptionActivePlansList> activePlansLists, Context context) {
        this.activePlansLists = activePlansLists;
        this.mcontext = context;
        try {
            // The context may also act as PlanSelectListener; a context that does not implement it
            // leaves the field null because the ClassCastException is caught.
            this.planSelectListener = (SubscriptionActivePlansAdapter.PlanSelectListener) context;
        } catch (ClassCastException e) {
            e.getMessage();
        } catch (NumberFormatException nfe) {
            nfe.getMessage();
        }
    }


    @NonNull
    @Override
    public SubscriptionActivePlansAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.subscription_active_plan_list_layout, viewGroup, false);
        SubscriptionActivePlansAdapter.MyHolder viewHolder = new SubscriptionActivePlansAdapter.MyHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SubscriptionActivePlansAdapter.MyHolder MyHolderview, int i) {
        MyHolderview.planTitle.setText(activePlansLists.get(i).getPlanCategoryTitle());
        String expiryDate = activePlansLists.get(i).getExpiryDate();
        String planId = String.valueOf(activePlansLists.get(i).getId());
        // The raw expiry string from the list item is converted by getPlanDateConverstion and
        // prefixed with "EXPIRY: " before display.
        MyHolderview.planExpiryDate.setText("EXPIRY: "+Utilites.getPlanDateConverstion(expiryDate));
    }

    @Override
    public int getItemCount() {
        return activePlansLists.size();
    }

    @Override
    public void onShowLoadingView() {

    }

    @Override
    public void onPlanPaymentCancelOrderSuccess(SubscriptionCancelResponse paymentCancelResponse) {
        Log.e("canceled order suucce", "completed");
        // Inflated with a null root and attachToRoot false because the AlertDialog attaches the
        // view itself through setView.
        View dialogView = LayoutInflater.from(mcontext).inflate(R.layout.plan_payment_dailog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(mcontext);
        builder.setView(dialogView);
        // With cancelable false, neither back press nor an outside touch closes the dialog, so the
        // Okay button is the only way to dismiss it.
        builder.setCancelable(false);
        TextView cancel_dialog_btn = (TextView) dialogView.findViewById(R.id.custom_dialog_cancel);
        TextView paynow_dialog_btn = (TextView) dialogView.findViewById(R.id.custom_dialog_paynow);
        // The layout's pay-now button is relabelled Okay and its cancel button hidden, leaving a
        // single acknowledge action.
        paynow_dialog_btn.setText("Okay");
        cancel_dialog_btn.setVisibility(View.GONE);
        TextView message_txt = (TextView) dialogView.findViewById(R.id.custom_dialog_txt_message);
        message_txt.setText("Your subscription is cancelled");
        // The dialog is created before the click listener is set, so the lambda can capture it and
        // dismiss it.
        AlertDialog dialog = builder.create();

        paynow_dialog_btn.setOnClickListener(view -> {
            dialog.dismiss();

        });

        dialog.show();

    }

    @Override
    public void onPlanPaymentCancelOrderFailure(ErrorResponse errorMessage) {
        // A null error response is ignored; otherwise the text from getError is both shown to the
        // user and logged.
        if (errorMessage!=null){
            Utilites.showMessageInApp(mcontext,errorMessage.getError());
            Log.e("this is error", errorMessage.getError());
        }
    }

    /**
     * Holds the row's title, expiry, cancel and inactive-info views, each looked up once from
     * subscription_active_plan_list_layout.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        private TextView planTitle, planExpiryDate, cancelPlan, inactivePlanInfo;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            planTitle = (TextView) itemView.findViewById(R.id.plan_category_title);
            planExpiryDate = (TextView) itemView.findViewById(R.id.plan_expiryDate);
            cancelPlan = (TextView) itemView.findViewById(R.id.plan_cancel);
            inactivePlanInfo = (TextView) itemView.findViewById(R.id.plan_inactive_info);

        }
    }

    /**
     * Callback contract the hosting context may implement, taking a numeric id and a name.
     */
    public interface PlanSelectListener {
        public void getSelectPlanListener(int id, String genreName);
    }
}
