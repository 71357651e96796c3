/*
 * Defers one of two calls until a connection is passed to invoke, keeping two objects whose types
 * depend on kind. Kind 0 treats them as a DownloadedVideosDao_Impl and a DownloadedVideo and
 * returns the result of DownloadedVideosDao_Impl.handleDownloadedVideo; any other kind treats them
 * as a k0_2 and a TopicEntity.
 */
package com.bratemex.aol.data.local.roomdb.daos;

import androidx.sqlite.SQLiteConnection;

import com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo;
import com.zoho.desk.asap.asap_community.entities.TopicEntity;
import com.zoho.desk.asap.asap_community.localdata.k0_2;

import kotlin.jvm.functions.Function1;

public final class DispatchEntityFunction implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchEntityFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                DownloadedVideosDao_Impl downloadedVideosDao_Impl = (DownloadedVideosDao_Impl) first;
                DownloadedVideo downloadedVideo = (DownloadedVideo) second;
                return DownloadedVideosDao_Impl.handleDownloadedVideo(downloadedVideosDao_Impl, downloadedVideo, (SQLiteConnection) obj);
            default:
                SQLiteConnection sqlDatabase = (SQLiteConnection) obj;
                k0_2 dao = (k0_2) first;
                TopicEntity topicEntity = (TopicEntity) second;
                // This branch always returns null, whatever dao.c.handle does with the connection
                // and the topic.
                dao.c.handle(sqlDatabase, topicEntity);
                return null;
        }
    }
}
