package com.zoho.accounts.externalportal.prefutil;

import android.content.Context;

/** Stand-in for the portal sign-in client's missing settings base: the context and settings file its store uses. */
public abstract class PrefHelper {
    protected Context context;
    protected String fileName;
}
