/*
 * Callbacks driven by the gift Paytm presenter: success receives the parsed payment response, and
 * failure receives an ErrorResponse. The loading hook comes from BaseView.
 */
package com.velrino.aol.plans.giftSubscriptionPlans.paytm.view;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.view.BaseView;
import com.velrino.aol.plans.giftSubscriptionPlans.paytm.model.GiftPaytmPaymentResponse;

public interface GiftPaytmPaymentView extends BaseView {

    void onPaytmPaymentSuccess(GiftPaytmPaymentResponse loginResponse);

    void onPaytmPaymentFailure(ErrorResponse errorResponce);
}
