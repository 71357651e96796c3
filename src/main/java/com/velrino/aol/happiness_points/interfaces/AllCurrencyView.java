/*
 * Callback contract for the all-currency request: AllCurrencyPresenter reports either the parsed
 * response or an ErrorResponse, on the main thread.
 */
package com.velrino.aol.happiness_points.interfaces;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.happiness_points.model.allCurrency.AllCurrencyResponse;
import com.velrino.aol.network.view.BaseView;

public interface AllCurrencyView extends BaseView {
    void onAllCurrencySuccess(AllCurrencyResponse allCurrencyResponse);

    void onAllCurrencyFailed(ErrorResponse errorResponse);
}
