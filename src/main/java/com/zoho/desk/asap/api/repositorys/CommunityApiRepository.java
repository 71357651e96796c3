package com.zoho.desk.asap.api.repositorys;

import android.content.Context;

/**
 * Community repository whose constructor only hands the context to DeskBaseAPIRepository; nothing
 * in this class assigns the static instance field.
 */
public final class CommunityApiRepository extends DeskBaseAPIRepository {

    public static CommunityApiRepository instance;

    public CommunityApiRepository(Context context) {
        super(context);
    }

}
