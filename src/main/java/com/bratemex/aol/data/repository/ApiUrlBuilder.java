package com.bratemex.aol.data.repository;

import android.net.Uri;

import com.bratemex.aol.extra.ApiPathKeys;

public final class ApiUrlBuilder {

    // Appends the key's path segment followed by the two given segments.
    public static void appendPaths(ApiPathKeys base, Uri.Builder builder, String a, String b) {
        // The order sets the URL path: the key's path first, then a, then b. appendPath encodes
        // each segment.
        builder.appendPath(base.getPath());
        builder.appendPath(a);
        builder.appendPath(b);
    }
}
