/*
 * View callbacks driven by CoursePresenter, which calls onShowLoadingView from BaseView first and
 * later onCourseSuccess or onCourseFailure on the main thread.
 */
package com.velrino.aol.programmeCenter;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.view.BaseView;
import com.velrino.aol.programmeCenter.model.CourseModelResponse;

public interface CourseInterface extends BaseView {
    void onCourseSuccess(CourseModelResponse response);

    void onCourseFailure(ErrorResponse errorResponse);
}
