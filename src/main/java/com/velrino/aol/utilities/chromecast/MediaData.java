/*
 * Collects a cast stream's address, stream and content types, metadata type, title, subtitle and
 * image addresses through the nested Builder, and turns them into a Cast MediaInfo when
 * createMediaInfo is called. The Builder writes straight into one MediaData, and build returns
 * that same object, so setters called after build still change it. createMediaInfo reads neither
 * autoPlay nor position.
 */
package com.velrino.aol.utilities.chromecast;

import android.net.Uri;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.List;

/** What Casty plays on a cast device: the stream, its type and the metadata that the device shows. */
public class MediaData {
    private final String url;
    /**
     * Buffered stream and movie metadata unless the Builder sets others.
     */
    private int streamType = MediaInfo.STREAM_TYPE_BUFFERED;
    private String contentType;
    private int mediaType = MediaMetadata.MEDIA_TYPE_MOVIE;
    private String title;
    private String subtitle;
    private final List<String> photoUrls = new ArrayList<>();
    boolean autoPlay = true;
    long position;

    private MediaData(String url) {
        this.url = url;
    }

    /**
     * Title and subtitle keys are added only when set; each photo address becomes one WebImage, in
     * the order added.
     */
    MediaInfo createMediaInfo() {
        MediaMetadata metadata = new MediaMetadata(mediaType);
        if (title != null) metadata.putString(MediaMetadata.KEY_TITLE, title);
        if (subtitle != null) metadata.putString(MediaMetadata.KEY_SUBTITLE, subtitle);
        for (String photoUrl : photoUrls) {
            metadata.addImage(new WebImage(Uri.parse(photoUrl)));
        }
        return new MediaInfo.Builder(url)
                .setStreamType(streamType)
                .setContentType(contentType)
                .setMetadata(metadata)
                .build();
    }

    public static class Builder {
        private final MediaData data;

        public Builder(String url) {
            data = new MediaData(url);
        }

        public Builder setStreamType(int streamType) {
            data.streamType = streamType;
            return this;
        }

        public Builder setContentType(String contentType) {
            data.contentType = contentType;
            return this;
        }

        public Builder setMediaType(int mediaType) {
            data.mediaType = mediaType;
            return this;
        }

        public Builder setTitle(String title) {
            data.title = title;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            data.subtitle = subtitle;
            return this;
        }

        public Builder addPhotoUrl(String photoUrl) {
            data.photoUrls.add(photoUrl);
            return this;
        }

        /**
         * Each call returns the same instance, not a copy.
         */
        public MediaData build() {
            return data;
        }
    }
}
