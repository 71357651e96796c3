package com.google.android.exoplayer2.ext.cronet;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import org.chromium.net.CronetEngine;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for ExoPlayer's Cronet data source (the extension is not served by the registry here):
 * its factory hands on to ExoPlayer's default HTTP data source.
 */
public final class CronetDataSource {
    private CronetDataSource() {
    }

    public static final class Factory implements HttpDataSource.Factory {
        private final DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory();

        public Factory(CronetEngine engine, Executor executor) {
        }

        @Override
        public HttpDataSource createDataSource() {
            return httpFactory.createDataSource();
        }

        @Override
        public Factory setDefaultRequestProperties(Map<String, String> defaultRequestProperties) {
            httpFactory.setDefaultRequestProperties(defaultRequestProperties);
            return this;
        }
    }
}
