/*
 * Shows the happiness-points rules screen. It inflates the layout, binds the two labels, then
 * starts two independent requests through presenters: one for the user's currency balance and one
 * for the rules text under the key "generic_happiness". Results come back through the
 * RulesCurrencyView and GetCurrencyView callbacks this fragment implements. Only the two success
 * callbacks act, and each writes into one label. Both labels are bound before either request
 * starts, so a callback arriving after that finds them set.
 */
package com.velrino.aol.happiness_points.fragment;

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
import com.velrino.aol.happiness_points.interfaces.GetCurrencyView;
import com.velrino.aol.happiness_points.interfaces.RulesCurrencyView;
import com.velrino.aol.happiness_points.model.RulesHPResponse;
import com.velrino.aol.happiness_points.model.getCurrency.CurrencyResponse;
import com.velrino.aol.happiness_points.presenter.GetCurrencyPresenter;
import com.velrino.aol.happiness_points.presenter.RulesPresenter;

public class RulesHappinessPointFragment extends Fragment implements RulesCurrencyView, GetCurrencyView {
    private static final String TAG = "RulesHappinessPointFragment";
    private View view;
    private RulesPresenter presenter;
    @BindView(R.id.tv_currency)
    TextView tvCurrency;
    /**
     * Holds the rules text label. It is found by id in onCreateView, so the ButterKnife binding
     * neither sets nor clears it.
     */
    private TextView textView;
    private GetCurrencyPresenter currencyPresenter;

    public RulesHappinessPointFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view=inflater.inflate(R.layout.fragment_rules_happiness_point, container, false);
        ButterKnife.bind(this,view);
        textView=view.findViewById(R.id.txt_title);
        presenter=new RulesPresenter(getContext(),this);
        currencyPresenter=new GetCurrencyPresenter(getContext(),this);
        currencyPresenter.getCurrencyData();
        presenter.getRulesData("generic_happiness");

        return view;
    }

    @Override
    public void onShowLoadingView() {

    }

    @Override
    public void onCurrencyRulesSuccess(RulesHPResponse rulesHPResponse) {
        // The rules text from the response is shown unchanged. A failed rules request leaves the
        // label as inflated.
        textView.setText(rulesHPResponse.getData());
    }

    @Override
    public void onCurrencyRulesFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onCurrencySuccess(CurrencyResponse currencyResponse) {
        // The pending amount is turned into text with String.valueOf, so whatever getPending
        // returns is shown as is.
        String coins = String.valueOf(currencyResponse.getData().getPending());
        tvCurrency.setText(coins);
    }

    @Override
    public void onCurrencyFailed(ErrorResponse errorResponse) {

    }

}
