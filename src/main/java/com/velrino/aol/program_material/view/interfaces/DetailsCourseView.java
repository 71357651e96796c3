/*
 * Callback contract for a course-details load: the view receives either an ErrorResponse on
 * failure or a CourseDetailsResponse on success, along with the members it inherits from BaseView.
 */
package com.velrino.aol.program_material.view.interfaces;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.view.BaseView;
import com.velrino.aol.program_material.model.CourseDetailsResponse;

public interface DetailsCourseView extends BaseView {
    void onDetailsCourseFailed(ErrorResponse errorResponse);

    void onDetailsCourseSuccess(CourseDetailsResponse courseDetailsResponse);

}
