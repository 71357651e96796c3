/*
 * Callback contract for the webcast presenter: the parsed response on success, or an ErrorResponse
 * on failure.
 */
package com.velrino.aol.webcast.view;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.view.BaseView;
import com.velrino.aol.webcast.model.WebcastResponse;

public interface WebcastView extends BaseView {
    void onWebcastSuccess(WebcastResponse webcastResponse);
    void onWebcastFailed(ErrorResponse errorResponse);
}
