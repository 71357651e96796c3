/*
 * Callbacks through which RedeemCodePresenter reports a redeemed code or an error, added to
 * BaseView's loading hook.
 */
package com.velrino.aol.subscription_plan.redeemingCode.view;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.view.BaseView;
import com.velrino.aol.subscription_plan.redeemingCode.model.RedeemCodeResponse;

public interface RedeemCodeView extends BaseView {

    void onRedeemCodeSuccess(RedeemCodeResponse redeemCodeResponse);

    void onRedeemCodeFailed(ErrorResponse errorResponse);
}
