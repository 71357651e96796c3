/*
 * Callbacks the book details presenter delivers on the main thread: success with the parsed
 * response, or failure with a server or fallback error.
 */
package com.velrino.aol.dashboard.read.bookDetails.views;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.dashboard.read.bookDetails.model.BookDetailsResponse;
import com.velrino.aol.network.view.BaseView;

public interface BookDetailsView extends BaseView {
    void onBookDetailsSuccess(BookDetailsResponse bookDetailsResponse);
    void onBookDetailsFailed(ErrorResponse loginErrorResponse);

}
