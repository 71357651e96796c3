/*
 * Shows the rewards rules screen. When the view is created it starts two requests: one for the
 * user's currency and one for the rules text under the key "generic_rewards". Each presenter
 * reports back through the view interface this fragment implements. A rules success puts the
 * response data into the title text, and a currency success puts the pending amount into
 * tvCurrency. Failures and the loading callback leave the screen unchanged.
 */
package com.velrino.aol.activityRewards.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.activityRewards.interfaces.GetRewardsView;
import com.velrino.aol.activityRewards.presenter.GetRewardsPresenter;
import com.velrino.aol.happiness_points.interfaces.RulesCurrencyView;
import com.velrino.aol.happiness_points.model.RulesHPResponse;
import com.velrino.aol.happiness_points.model.getCurrency.CurrencyResponse;
import com.velrino.aol.happiness_points.presenter.RulesPresenter;

public class RulesRewardsFragment extends Fragment  implements RulesCurrencyView, GetRewardsView {
    private static final String TAG = RulesRewardsFragment.class.getSimpleName();
    private View view;
    private TextView textView;
    private RulesPresenter presenter;
    @BindView(R.id.tv_currency)
    TextView tvCurrency;
    private GetRewardsPresenter currencyPresenter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_rules_rewards, container, false);
        // Binding has to happen before the presenters start, because the currency callback writes
        // to tvCurrency and only this bind assigns that field.
        ButterKnife.bind(this, view);
        // The title view is looked up by hand rather than bound, so it is available once inflation
        // is done.
        textView = view.findViewById(R.id.txt_title);
        presenter = new RulesPresenter(getContext(), this);
        currencyPresenter = new GetRewardsPresenter(getContext(), this);
        currencyPresenter.getCurrencyData();
        // Both requests are started before the view is returned, so either callback may arrive in
        // any order after creation.
        presenter.getRulesData("generic_rewards");
        return view;
    }




    @Override
    public void onCurrencyRulesSuccess(RulesHPResponse rulesHPResponse) {
        textView.setText(rulesHPResponse.getData());
    }

    @Override
    public void onCurrencyRulesFailed(ErrorResponse errorResponse) {

    }



    @Override
    public void onShowLoadingView() {

    }

    @Override
    public void onRewardsSuccess(CurrencyResponse currencyResponse) {
        // The pending figure is what gets shown; String.valueOf turns it into text for setText.
        String totalUserCurrency = String.valueOf(currencyResponse.getData().getPending());
        tvCurrency.setText(totalUserCurrency);
    }

    @Override
    public void onRewardsFailed(ErrorResponse errorResponse) {

    }
}
