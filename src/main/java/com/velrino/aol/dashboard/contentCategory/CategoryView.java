/*
 * Receives the outcome of a content-category request, either the parsed category response or an
 * error, on top of the base view callbacks.
 */
package com.velrino.aol.dashboard.contentCategory;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.dashboard.contentCategory.model.ContentCategoryResponse;
import com.velrino.aol.network.view.BaseView;

public interface CategoryView extends BaseView
{
     void onCategorySuccess(ContentCategoryResponse contentCategoryResponse);
     void onCategoryFailed(ErrorResponse errorResponse);

}
