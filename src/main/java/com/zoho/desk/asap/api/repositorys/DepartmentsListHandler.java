/*
 * Passes the outcome of a DepartmentsRequest's call to its departmentsCallback. Errors are
 * forwarded unchanged, and success delivers the response as a DepartmentsList.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.DepartmentsList;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class DepartmentsListHandler extends ApiUtilHolder {

    public final DepartmentsRequest request;

    public DepartmentsListHandler(DepartmentsRequest request) {
        this.request = request;
    }

    @Override
    public final void onError(ZDPortalException e) {
        request.departmentsCallback.onException(e);
    }

    @Override
    public final void onSuccess(Object responseObj) {
        // Any other response type throws a ClassCastException here, and onDepartmentsDownloaded is
        // not called.
        request.departmentsCallback.onDepartmentsDownloaded((DepartmentsList) responseObj);
    }
}
