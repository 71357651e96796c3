package com.zoho.livechat.android.provider;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Stand-in for the live-chat SDK's start-up provider (the SDK's core is not in this tree): the
 * manifest registers it, so it is created when the app starts and keeps the application for the
 * SDK's code. It serves no data.
 */
public class MobilistenInitProvider extends ContentProvider {

    /** The application, set when the provider is created. */
    public static Application application;

    @Override
    public boolean onCreate() {
        Context context = getContext();
        if (context != null) {
            application = (Application) context.getApplicationContext();
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The application, or null before the provider is created. */
        public static Application getApplication() {
            return application;
        }
    }
}
