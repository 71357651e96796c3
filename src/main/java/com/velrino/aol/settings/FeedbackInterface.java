package com.velrino.aol.settings;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.view.BaseView;
import com.velrino.aol.settings.model.FeedbackResponse;

/** What the feedback presenter tells its screen: loading, then the server's answer or its error. */
public interface FeedbackInterface extends BaseView {
    void OnFeedbackSuccess(FeedbackResponse response);

    void OnFeedbackFailure(ErrorResponse errorResponse);
}
