/*
 * Reads and writes boolean and string entries in the private SharedPreferences file
 * "iamclilib.properties", whose name and context the constructor stores in fields inherited from
 * PrefHelper. Each accessor reopens the preferences through that context, and each write uses
 * commit, so the value is written synchronously before the method returns. migrateLegacyData moves
 * the unscoped "com.zoho.accounts.data" entry to a key suffixed with the SDK's portal id.
 */
package com.zoho.accounts.externalportal.prefutil;

import android.content.Context;
import android.content.SharedPreferences;

import com.zoho.accounts.externalportal.IAMClientSDK;

public class NewSharedPref extends PrefHelper {
    public NewSharedPref(Context context) {
        this.context = context;
        fileName = "iamclilib.properties";
    }

    /**
     * Returns false when the migration_3_4 flag has never been written.
     */
    public final Boolean isMigration34Done() {
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return preferences.getBoolean("migration_3_4", false);
    }

    /**
     * A missing key reads as false, so an absent entry and a stored false look the same to
     * callers.
     */
    public final Boolean getPrefBoolean(String key) {
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return (preferences.getBoolean(key, false));
    }

    /**
     * Returns null for a missing key; getStoredString below does exactly the same read.
     */
    public final String getPrefString(String key) {
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return (preferences.getString(key, null));
    }

    public final String getStoredString(String key) {
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return (preferences.getString(key, null));
    }

    /**
     * Moves the value only when legacy data exists and the portal id is non-null and non-empty;
     * otherwise the old key stays as it is. With portal id p1, for example, the value is copied to
     * "com.zoho.accounts.data.p1".
     */
    public final void migrateLegacyData() {
        String data = getPrefString("com.zoho.accounts.data");
        Context mContext = context;
        if(data != null){
            IAMClientSDK iamClientSDK = IAMClientSDK.getInstance(mContext);
            if (iamClientSDK.getPortalId() != null && !iamClientSDK.getPortalId().isEmpty()) {
                setPrefString("com.zoho.accounts.data." + iamClientSDK.getPortalId(), getPrefString("com.zoho.accounts.data"));
                // The legacy key is removed only after the scoped copy has been committed, so the
                // value is never absent from both keys.
                SharedPreferences preferences = mContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
                preferences.edit().remove("com.zoho.accounts.data").commit();
            }
        }
    }

    /**
     * The String argument is used as the preference key and the Boolean argument as the stored
     * value.
     */
    public final void setPrefBoolean(Boolean key, String value) {
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        preferences.edit().putBoolean(value, key).commit();
    }

    public final void setPrefString(String key, String value) {
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        preferences.edit().putString(key, value).commit();
    }
}
