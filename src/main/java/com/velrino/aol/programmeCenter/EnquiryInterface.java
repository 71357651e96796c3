/*
 * View callbacks for EnquiryPresenter: success receives the server's reply parsed as an
 * EnquiryPayload, and failure receives an ErrorResponse.
 */
package com.velrino.aol.programmeCenter;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.view.BaseView;
import com.velrino.aol.programmeCenter.model.EnquiryPayload;

public interface EnquiryInterface extends BaseView {
    void onEnquirySuccess(EnquiryPayload response);
    void onEnquiryFailure(ErrorResponse errorResponse);

}
