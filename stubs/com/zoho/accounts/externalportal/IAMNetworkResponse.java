package com.zoho.accounts.externalportal;

import org.json.JSONObject;

/**
 * Stand-in for the portal sign-in client's missing reply of a form post (NetworkingUtil.postForm):
 * whether it parsed, its JSON and its status.
 */
public class IAMNetworkResponse {
    public boolean success;
    public JSONObject data;
    public IAMErrorCodes status;
}
