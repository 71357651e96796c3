/*
 * A knowledge-base repository that adds only a public static instance slot to
 * DeskBaseAPIRepository and passes the Context to it.
 */
package com.zoho.desk.asap.api.repositorys;

import android.content.Context;

public final class KnowledgeBaseRepository extends DeskBaseAPIRepository {

    public static KnowledgeBaseRepository instance;

    public KnowledgeBaseRepository(Context context) {
        super(context);
    }
}
