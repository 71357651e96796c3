package com.zoho.desk.asap.api.util;

/**
 * Stand-in for the support-desk SDK's failure callback of its service-name fetch (not in the tree).
 */
public interface FetchFailureCallback {
    void onFailure();

    void onFetchFailed();

    void onFetchSuccess(String serviceName);
}
