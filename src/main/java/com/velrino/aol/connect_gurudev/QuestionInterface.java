/*
 * A screen implements these callbacks to get the result of asking a question or a botheration.
 * Both kinds of success share QuestionandBotherationResponse, and both kinds of failure deliver an
 * ErrorResponse.
 */
package com.velrino.aol.connect_gurudev;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.connect_gurudev.model.QuestionandBotherationResponse;
import com.velrino.aol.network.view.BaseView;

public interface QuestionInterface extends BaseView {
    void onAskQuestionSuccess(QuestionandBotherationResponse questionandBotherationResponse);

    void onAskQuestionFailure(ErrorResponse errorResponse);


    void onAskBotherationSuccess(QuestionandBotherationResponse questionandBotherationResponse);

    void onAskBotherationFailure(ErrorResponse errorResponse);
}
