/*
 * Callback contract for the purchased-currency request: MyCurrencyPresenter reports either the
 * parsed response or an ErrorResponse, on the main thread.
 */
package com.velrino.aol.happiness_points.interfaces;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.happiness_points.model.purchasedCurrency.MyCurrencyResponse;
import com.velrino.aol.network.view.BaseView;

public interface MyCurrencyView extends BaseView {
    void onPurchasedCurrencySuccess(MyCurrencyResponse myCurrencyResponse);

    void onPurchasedCurrencyFailed(ErrorResponse errorResponse);
}
