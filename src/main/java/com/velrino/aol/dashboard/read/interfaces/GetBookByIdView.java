/*
 * Callbacks a screen implements to receive one book's details, plus a second success and failure
 * pair for loading more books, each failure carrying a parsed ErrorResponse.
 */
package com.velrino.aol.dashboard.read.interfaces;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.dashboard.read.model.GetBookDetailsByIdResponse;
import com.velrino.aol.dashboard.read.model.MultiLanguageReadModel;
import com.velrino.aol.network.view.BaseView;

public interface GetBookByIdView extends BaseView {
    void onSuccessGetBook(GetBookDetailsByIdResponse getBookDetailsByIdResponse);
    void onFailureGetBook(ErrorResponse errorResponse);
    void onMoreBooksSuccess(MultiLanguageReadModel multiLanguageReadModel);
    void onMoreBooksFailed(ErrorResponse errorResponse);

}
