/*
 * Callback contract the presenter drives: loading comes from BaseView, then at most one of success
 * or failure for each request.
 */
package com.velrino.aol.happiness_points.Currency.view;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.happiness_points.Currency.model.PurchaseCurrencyResponse;
import com.velrino.aol.network.view.BaseView;

public interface PurchaseCurrencyView extends BaseView {
    void onPurchaseCurrencySuccess(PurchaseCurrencyResponse purchaseCurrencyResponse);
    void onPurchaseCurrecyFailed(ErrorResponse errorResponse);
}
