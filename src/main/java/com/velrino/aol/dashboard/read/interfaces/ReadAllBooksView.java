/*
 * Callback pair for a request listing all books, delivering either the SeeAllBookResponse or an
 * ErrorResponse.
 */
package com.velrino.aol.dashboard.read.interfaces;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.dashboard.read.model.seeAllBook.SeeAllBookResponse;
import com.velrino.aol.network.view.BaseView;

public interface ReadAllBooksView extends BaseView {
    void onBooksSuccess(SeeAllBookResponse searchBookResponse);
    void onBooksFailed(ErrorResponse errorResponse);
}
