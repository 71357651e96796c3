/*
 * Callback contract for the rules request: RulesPresenter reports either the parsed rules response
 * or an ErrorResponse, on the main thread.
 */
package com.velrino.aol.happiness_points.interfaces;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.happiness_points.model.RulesHPResponse;
import com.velrino.aol.network.view.BaseView;

public interface RulesCurrencyView extends BaseView {
    void onCurrencyRulesSuccess(RulesHPResponse rulesHPResponse);

    void onCurrencyRulesFailed(ErrorResponse errorResponse);
}
