/*
 * Static entry points for contact operations. Each method first calls ZohoDeskAPIImpl.checkInit.
 * When that returns false, nothing is sent and the callback is never invoked. Otherwise the method
 * takes the shared contacts repository, wraps its arguments in a request task and submits it
 * through sendAuthenticatedAPI. That is the repository's signed-in path rather than its plain or
 * guest path. The same callback object goes into the task twice: once for the base task and once
 * as the request's own result callback.
 */
package com.zoho.desk.asap.api;

import com.google.gson.JsonObject;
import com.zoho.desk.asap.api.repositorys.ASAPContactsSearchRequest;
import com.zoho.desk.asap.api.repositorys.ContactByEmailTask;
import com.zoho.desk.asap.api.repositorys.ContactsByIdsTask;
import com.zoho.desk.asap.api.repositorys.ContextRepository;
import com.zoho.desk.asap.api.repositorys.CreateContactRequest;
import com.zoho.desk.asap.api.util.APIProviderUtil;
import com.zoho.desk.asap.api.util.ZohoDeskAPIImpl;

import java.util.HashMap;

public class ZDPortalContactsAPI {
    public static void createContact(ZDPortalCallback.ASAPContactCallback callback, HashMap<String, Object> params, HashMap<String, String> headers) {
        if (ZohoDeskAPIImpl.checkInit()) {
            ContextRepository contactsAPIRepository = ZohoDeskAPIImpl.getInstance().contactsAPIRepository;
            // The params map becomes the JSON request body, while headers is handed to the task
            // separately.
            JsonObject body = APIProviderUtil.convertToJson(params);
            contactsAPIRepository.sendAuthenticatedAPI(
                    new CreateContactRequest(contactsAPIRepository, headers, callback, body, callback)
            );
        }
    }

    /**
     * The email is passed to the task as its own argument, next to the headers map.
     */
    public static void getContactByEmail(ZDPortalCallback.ASAPContactCallback callback, String email, HashMap<String, String> headers) {
        if (ZohoDeskAPIImpl.checkInit()) {
            ContextRepository contactsAPIRepository = ZohoDeskAPIImpl.getInstance().contactsAPIRepository;
            contactsAPIRepository.sendAuthenticatedAPI(
                    new ContactByEmailTask(
                            contactsAPIRepository, headers, callback, email, callback
                    )
            );
        }
    }

    /**
     * No identifier argument is taken, so the task receives only the repository, headers and
     * callback.
     */
    public static void getContactsByIds(ZDPortalCallback.ASAPContactsCallback callback, HashMap<String, String> headers) {
        if (ZohoDeskAPIImpl.checkInit()) {
            ContextRepository contactsAPIRepository = ZohoDeskAPIImpl.getInstance().contactsAPIRepository;
            contactsAPIRepository.sendAuthenticatedAPI(
                    new ContactsByIdsTask(
                            contactsAPIRepository, headers, callback, callback
                    )
            );
        }
    }

    /**
     * This search takes no query argument; the task is built from headers and the callback alone.
     */
    public static void searchByAccount(ZDPortalCallback.ASAPContactsCallback callback, HashMap<String, String> headers) {
        if (ZohoDeskAPIImpl.checkInit()) {
            ContextRepository contactsAPIRepository = ZohoDeskAPIImpl.getInstance().contactsAPIRepository;
            contactsAPIRepository.sendAuthenticatedAPI(
                    new ASAPContactsSearchRequest(contactsAPIRepository, headers, callback, callback)
            );
        }
    }
}
