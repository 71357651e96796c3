/*
 * Routes the result of a validation rules request to the owning task's validationCallback. Errors
 * go to onException, and a successful response is cast to ValidationRulesList and passed to
 * onValidationRulesDownloaded.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.ValidationRulesList;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class ValidationRulesListener extends ApiUtilHolder {

    public final ValidationRulesTask owner;

    public ValidationRulesListener(ValidationRulesTask o) {
        this.owner = o;
    }

    @Override
    public final void onError(ZDPortalException zdPortalException) {
        owner.validationCallback.onException(zdPortalException);
    }

    @Override
    public final void onSuccess(Object response) {

        ValidationRulesList validationRulesList = (ValidationRulesList) response;
        owner.validationCallback.onValidationRulesDownloaded(validationRulesList);
    }
}
