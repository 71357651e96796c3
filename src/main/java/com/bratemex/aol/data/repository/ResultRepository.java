/*
 * Returns the Result held in the app's master data, read through AppUtils.getMasterData either
 * from the given Context or from the application instance that AppClass.Companion supplies.
 */
package com.bratemex.aol.data.repository;

import android.content.Context;

import com.bratemex.aol.base.AppClass;
import com.bratemex.aol.model.master.Result;
import com.bratemex.aol.utils.AppUtils;

public final class ResultRepository {
    public static Result fetchResult(AppClass.Companion companion) {
        // Only checks that companion is not null, throwing NullPointerException if it is; the
        // lookup itself uses the shared instance.
        companion.getClass();
        return AppUtils.getMasterData(AppClass.Companion.getInstance()).getResult();
    }

    /** The same result, for callers that pass the application or its context. */
    public static Result fetchResult(Context context) {
        return AppUtils.getMasterData(context).getResult();
    }

    public static Result getMasterResult(AppClass.Companion companion) {
        return fetchResult(companion);
    }

}
