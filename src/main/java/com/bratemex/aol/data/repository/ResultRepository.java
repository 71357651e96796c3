package com.bratemex.aol.data.repository;

import com.bratemex.aol.base.AppClass;
import com.bratemex.aol.model.master.Result;
import com.bratemex.aol.utils.AppUtils;

public final class ResultRepository {
    public static Result fetchResult(AppClass.Companion companion) {
        // Dereferencing companion makes a null argument throw NullPointerException here; its value
        // is otherwise unused.
        companion.getClass();
        return AppUtils.getMasterData(AppClass.Companion.getInstance()).getResult();
    }

}
