/*
 * Callback contract for the currency request: GetCurrencyPresenter reports either the parsed
 * response or an ErrorResponse, on the main thread.
 */
package com.velrino.aol.happiness_points.interfaces;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.happiness_points.model.getCurrency.CurrencyResponse;
import com.velrino.aol.network.view.BaseView;

public interface GetCurrencyView extends BaseView {
    void onCurrencySuccess(CurrencyResponse currencyResponse);

    void onCurrencyFailed(ErrorResponse errorResponse);
}
