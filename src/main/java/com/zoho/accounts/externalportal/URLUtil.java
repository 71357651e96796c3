/*
 * Builds the accounts URLs that the tasks call; each begins with the SDK instance's accountsUrl
 * followed by /accounts/op/<portalId>/oauth/v2/. buildAuthUrl assembles the fixed sign-in query
 * parameters and lets the caller's map add to them or replace them. It then appends the whole set
 * through appendParams, where each value is encoded as a query parameter.
 */
package com.zoho.accounts.externalportal;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;

class URLUtil {

    public static Uri appendParams(Uri url, HashMap<String,String> params)
    {
        Uri.Builder builder = url.buildUpon();
        // HashMap iteration order sets the order of parameters in the URL, so that order is not
        // fixed.
        for(String key: params.keySet())
        {
            // Entries with a null key or value are skipped rather than added as empty parameters.
            if(key != null && params.get(key) != null) {
                builder.appendQueryParameter(key, params.get(key)) ;
            }
        }
        return builder.build();
    }

    public static String buildTokenUrl(Context context, String portalId)
    {
        IAMClientSDK iamInstance = IAMClientSDK.getInstance(context);
        return iamInstance.accountsUrl+"/accounts/op/"+portalId+"/oauth/v2/token";
    }

    public static String buildAuthUrl(Context context, String state, HashMap<String,String> params,String portalId)
    {
        // getInstance is called before the static sInstance is read on the following lines.
        IAMClientSDK.getInstance(context);
        HashMap<String,String> authParams = new HashMap<>();
        authParams.put("scope", IAMClientSDK.sInstance.defaultScopes);
        authParams.put("client_id", IAMClientSDK.getClientId());
        authParams.put("redirect_uri", IAMClientSDK.getInstance(context).redirectUrl);
        authParams.put("response_type", "code");
        authParams.put("state", state);
        authParams.put("access_type", "offline");
        authParams.put("newmobilepage", "true");
        authParams.put("forcelogout", "true");
        // The value is encoded here and again by appendQueryParameter, so a space becomes + and
        // then %2B.
        authParams.put("servicename", Util.urlEncode(IAMClientSDK.sInstance.scopes));
        // params must be non-null; its entries replace defaults with the same key, so passing
        // scope overrides defaultScopes.
        if(!params.isEmpty())
        {
            authParams.putAll(params);
        }
        String accountsUrl = IAMClientSDK.getInstance(context).accountsUrl+"/accounts/op/" + portalId +"/oauth/v2/mobile/auth?";
        Uri uri = Uri.parse(accountsUrl);

        return URLUtil.appendParams(uri, authParams).toString();
    }
}
