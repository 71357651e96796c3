/*
 * Callbacks through which the subcategory screen receives either a loaded SubCategoryResponse or
 * an ErrorResponse, on top of the shared BaseView callbacks such as the loading view.
 */
package com.velrino.aol.dashboard.contentSubcategory;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.dashboard.contentSubcategory.model.SubCategoryResponse;
import com.velrino.aol.network.view.BaseView;

public interface SubCategoryView extends BaseView {


    public void onSubCategorySuccess(SubCategoryResponse subCategoryResponse);

    public void onSubCategoryFailed(ErrorResponse errorResponse);

}
