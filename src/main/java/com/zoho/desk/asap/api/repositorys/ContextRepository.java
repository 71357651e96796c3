/*
 * Thin DeskBaseAPIRepository that only forwards its Context; the static instance field is never
 * assigned in this class.
 */
package com.zoho.desk.asap.api.repositorys;

import android.content.Context;

public final class ContextRepository extends DeskBaseAPIRepository {
    public static ContextRepository instance;

    public ContextRepository(Context context) {
        super(context);
    }
}
