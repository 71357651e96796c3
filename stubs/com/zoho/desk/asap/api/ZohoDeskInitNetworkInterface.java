package com.zoho.desk.asap.api;

import com.zoho.desk.asap.api.response.ASAPConfigurationOld;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Stand-in for the support-desk SDK's Retrofit interface of its init call (not in the tree): the
 * app's portal configuration (desk key = portal id, help-center id, locales), fetched once.
 */
public interface ZohoDeskInitNetworkInterface {
    @GET("syncNewASAPAddOn")
    Call<ASAPConfigurationOld> syncNewASAPAddOn(@Query("appId") String appId, @QueryMap Map<String, String> params,
                                                @Query("version") int version);
}
