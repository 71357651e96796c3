/*
 * The base repository for the portal SDK's network calls. The constructor builds an OkHttp client
 * with ClientInterceptor and a Retrofit interface rooted at the resolved domain plus portal/api/.
 * It stores that interface in a static field that request tasks read directly. Each public call
 * wraps its callback in a PortalApiTask and hands it to one of three send paths. sendAPI first
 * obtains the desk key: either cached, fetched through a Retrofit Call, or an error.
 * dispatchWithAuth then either runs the task directly or passes it on through AuthTokenCallback
 * once startOAuthToken is started.
 */
package com.zoho.desk.asap.api.repositorys;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zoho.desk.asap.api.ClientInterceptor;
import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.ZohoDeskInitNetworkInterface;
import com.zoho.desk.asap.api.ZohoDeskNetworkInterface;
import com.zoho.desk.asap.api.ZohoDeskPortalSDK;
import com.zoho.desk.asap.api.ZohoNetworkProvider;
import com.zoho.desk.asap.api.util.APIProviderUtil;
import com.zoho.desk.asap.api.util.FetchFailureCallback;
import com.zoho.desk.asap.api.util.ZohoDeskAPIImpl;
import com.zoho.desk.asap.api.util.ZohoDeskPrefUtil;
import com.zoho.desk.asap.api.util.ZohoDeskUtil;

import java.io.File;
import java.util.HashMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DeskBaseAPIRepository {

    /**
     * This field is static and reassigned by every constructor call, so the most recently built
     * repository decides the base URL that all tasks use.
     */
    protected static ZohoDeskNetworkInterface networkInterface;
    public final Context context;
    /**
     * Filled lazily by getInstance on its first call; later calls ignore their context argument.
     */
    public static DeskBaseAPIRepository mInstance;
    public final ZohoDeskPrefUtil prefUtil;

    public DeskBaseAPIRepository(Context context) {
        this.context = context;
        prefUtil = ZohoDeskPrefUtil.getInstance(context);
        OkHttpClient.Builder clientBuilder = ZohoNetworkProvider.getClientBuilder();
        clientBuilder.addInterceptor(new ClientInterceptor(context));
        OkHttpClient client = new OkHttpClient(clientBuilder);
        // The base URL comes from getDomainFromResponse(context), not from the getDomain() used by
        // getASAPConfigData.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ZohoDeskAPIImpl.getDomainFromResponse(context) + "portal/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        networkInterface = retrofit.create(ZohoDeskNetworkInterface.class);
    }

    /**
     * Departments, help-centre preferences, layouts and global search use the plain path. With
     * nobody signed in, the task still runs with no error and no token.
     */
    public void getDepartments(ZDPortalCallback.DepartmensCallback callback, HashMap<String, String> headers) {
        sendAPI(new DepartmentsRequest(this, headers, callback, callback));
    }

    public void getAccounts(ZDPortalCallback.AccountsCallback callback, HashMap<String, String> headers) {
        sendAuthenticatedAPI(new AccountsTask(this, headers, callback, callback));
    }

    public void getHCPref(ZDPortalCallback.HCPrefCallback callback, HashMap<String, String> headers) {
        sendAPI(new HCPrefTask(this, headers, callback, callback));
    }

    public void getLayouts(ZDPortalCallback.LayoutsCallback callback, HashMap<String, String> headers) {
        sendAPI(new LayoutsTask(this, headers, callback, callback));
    }

    /**
     * Profile, installation id, profile update and push registration use the authenticated path.
     * With neither a preference sign-in nor an IAM login, the task runs carrying a 403 error.
     */
    public void getProfileDetails(ZDPortalCallback.UserDetailsCallback callback) {
        sendAuthenticatedAPI(new ProfileDetailsTask(this, callback, callback));
    }

    public void getProfileInfo(ZDPortalCallback.SetUserCallback callback) {
        sendAuthenticatedAPI(new ProfileInfoTask(this, callback, callback));
    }

    public void getInsId(ZDPortalCallback.InstallationIdCallback callback) {
        sendAuthenticatedAPI(new InstallationIdRequest(this, callback, callback));
    }

    public void updateProfileDetails(ZDPortalCallback.UserDetailsCallback callback, HashMap<String, String> params) {
        sendAuthenticatedAPI(new ProfileUpdateRequest(this, callback, params, callback));
    }

    /**
     * A guest call. The desk key is still needed, but the sign-in check and OAuth token are
     * skipped.
     */
    public void getWidgetsList(ZDPortalCallback.WidgetsListCallback callback, HashMap<String, String> headers) {
        sendGuestAPI(new WidgetsListRequest(this, headers, callback, callback));
    }

    public void globalSearch(ZDPortalCallback.GlobalSearchCallback callback, HashMap<String, String> headers) {
        sendAPI(new GlobalSearchRequest(this, headers, callback, callback));
    }

    public void registerForPush(ZDPortalCallback.PushRegisterCallback callback, boolean register, HashMap<String, String> params) {
        sendAuthenticatedAPI(new PushRegisterRequest(this, params, callback, register, callback));
    }

    /**
     * Not synchronized; the context from the first call is the one kept.
     */
    public static DeskBaseAPIRepository getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DeskBaseAPIRepository(context);
        }
        return mInstance;
    }

    public void sendAuthenticatedAPI(PortalApiTask portalApiTask) {
        sendAPI(portalApiTask, true, false);
    }

    public void sendGuestAPI(PortalApiTask portalApiTask) {
        sendAPI(portalApiTask, false, true);
    }

    public void sendAPI(PortalApiTask portalApiTask) {
        sendAPI(portalApiTask, false, false);
    }

    /**
     * serviceProvided makes a signed-out call fail with 403 instead of running anonymously, and
     * guestAPI skips the sign-in check altogether. Example: sendAuthenticatedAPI passes true and
     * false. With a cached key and no user, dispatchWithAuth sets ZDPortalException(403) and runs
     * the task.
     */
    public void sendAPI(PortalApiTask portalApiTask, boolean serviceProvided, boolean guestAPI) {
        // getASAPConfigData returns one of three kinds of object, and each branch handles one. A
        // String is the desk key and is dispatched at once. A Call is enqueued with
        // DeskKeyLoadTask, which is handed the task and both flags. A ZDPortalException is
        // attached to the task.
        Object object = getASAPConfigData();
        if (object instanceof String) {
            dispatchWithAuth(portalApiTask, (String) object, serviceProvided, guestAPI);
        } else if (object instanceof Call) {
            ((Call) object).enqueue(new DeskKeyLoadTask(this, context, portalApiTask, serviceProvided, guestAPI));
        } else if (object instanceof ZDPortalException) {
            // The task runs with error already set, so its run skips the network request, as
            // AddTopicRequest.run shows.
            portalApiTask.error = ((ZDPortalException) object);
            portalApiTask.run();
        }
    }

    /**
     * portalId is stored on the task on every path before the task runs or waits for a token.
     */
    public final void dispatchWithAuth(PortalApiTask apiTask, String portalId, boolean serviceProvided, boolean guestAPI) {
        if (!guestAPI) {
            apiTask.portalId = portalId;
            // A user counts as signed in if either the stored preference or the IAM login state
            // says so.
            if (!prefUtil.isUserSignedIn() && !ZohoDeskAPIImpl.getInstance(context).isIAMLoggedIn()) {
                // Without serviceProvided, the signed-out task still runs, with no error and no
                // token.
                if (serviceProvided) {
                    apiTask.error = new ZDPortalException(403, "Un Authenticated");
                }
                apiTask.run();
                return;
            }
            // Control passes to AuthTokenCallback, which holds the task, the flag and the portal
            // id; this method returns without running the task itself.
            AuthTokenCallback callback = new AuthTokenCallback(apiTask, serviceProvided, portalId);
            ZohoDeskAPIImpl.getInstance(context).startOAuthToken(callback);

        } else {
            apiTask.portalId = portalId;
            apiTask.run();
        }
    }

    /**
     * Merges params into headers in place and returns that same headers map. Null or empty params
     * leave it unchanged, and on a duplicate key the value from params wins.
     */
    public HashMap<String, Object> checkAndAddParams(HashMap<String, Object> headers, HashMap<String, ?> params) {
        if (params != null && !params.isEmpty()) {
            headers.putAll(params);
        }
        return headers;
    }

    /**
     * Round-trips the map through a JSON string so Gson yields a JsonObject. For example, a map
     * holding limit mapped to 10 becomes an object with a numeric limit member.
     */
    public JsonObject mapToJson(HashMap<String, ?> params) {
        Gson gson = new Gson();
        String val = gson.toJson(params);
        return gson.fromJson(val, JsonObject.class);
    }

    /**
     * Credentials are saved first so that getASAPConfigData reads the new orgId and appId. The
     * config Call is only enqueued, with NoOpRepository as its callback, when the init fetch is
     * not done and no desk key is cached. A cached key returns a String and being offline returns
     * an exception, and in those cases nothing is sent.
     */
    public void checkAndInit(long orgId, String appId) {
        prefUtil.checkAndSaveAppCredentials(orgId, appId);
        boolean isInitDone = prefUtil.isInitFetchDone();
        if (!isInitDone) {
            Object object = getASAPConfigData();
            if (object instanceof Call) {
                ((Call) object).enqueue(new NoOpRepository(context));
            }
        }
    }

    /**
     * Builds its own client without ClientInterceptor, on getDomain(). This happens before the
     * cached-key check, so the interface is created on every call.
     */
    public Object getASAPConfigData() {

        OkHttpClient.Builder clientBuilder = ZohoNetworkProvider.getClientBuilder();
        OkHttpClient client = new OkHttpClient(clientBuilder);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ZohoDeskAPIImpl.getDomain() + "portal/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        ZohoDeskInitNetworkInterface zohoDeskInitNetworkInterface = retrofit.create(ZohoDeskInitNetworkInterface.class);
        // A non-empty stored desk key short-circuits the fetch; in that case the caller receives a
        // String.
        if (!TextUtils.isEmpty(prefUtil.getDeskKey())) {
            return prefUtil.getDeskKey();
        }
        String appId = prefUtil.getAppId();
        long orgId = prefUtil.getOrgId();
        HashMap<String, String> params = new HashMap<>();
        // orgId is sent as a decimal string, so 12345 becomes "12345".
        params.put("orgId", orgId + "");
        params.put("ostype", "android");
        params.put("bundleName", context.getPackageName());
        if (ZohoDeskUtil.isConnectedToNetwork(context)) {
            // The Call is returned without being started; the caller enqueues it with its own
            // callback.
            return zohoDeskInitNetworkInterface.syncNewASAPAddOn(appId, params, 11);
        } else {
            ZohoDeskPortalSDK.Logger.checkAndLogMessage("No Network connection");
            // The exception is returned, not thrown, so sendAPI can attach it to the task.
            return new ZDPortalException(101, "No Network connection");
        }
    }

    /**
     * This only reports the problem and does not stop the caller. A null or missing file triggers
     * onException with code 105, and the caller must still avoid going on with that file.
     */
    public void checkFileExistanceAndThrowError(ZDPortalCallback.UploadAttachmentCallback callback, File file) {
        if (!(file != null && file.exists())) {
            callback.onException(new ZDPortalException(105, "File doesn't exist"));
        }
    }

    /**
     * HttpUrl.get throws on a malformed url, and the catch then casts repositoryMarker to
     * FetchFailureCallback. The marker passed in must therefore implement that interface, or the
     * cast itself throws.
     */
    public void fetchIamServiceName(String url, RepositoryMarker repositoryMarker) {
        try {
            OkHttpClient client = new OkHttpClient();
            HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
            // Appends the "config/constant.json" path to the given address
            builder.addPathSegment("config");
            builder.addPathSegment("constant.json");
            HttpUrl httpUrl = builder.build();

            Request.Builder newReq = new Request.Builder();
            newReq.url(httpUrl);
            APIProviderUtil.getHeaderParams(newReq);
            Request request = newReq.build();
            // The response is handled asynchronously by ServiceNameCallback. Failures after
            // enqueue do not reach the catch below.
            client.newCall(request).enqueue(new ServiceNameCallback(repositoryMarker));
        } catch (Exception e) {
            ((FetchFailureCallback) repositoryMarker).onFailure();
        }
    }
}
