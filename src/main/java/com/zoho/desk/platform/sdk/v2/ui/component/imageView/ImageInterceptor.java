/*
 * OkHttp interceptor that hands each request chain to ZPlatformGlideModule.interceptChain, returns
 * its Response and lets any IOException propagate.
 */
package com.zoho.desk.platform.sdk.v2.ui.component.imageView;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class ImageInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        return ZPlatformGlideModule.interceptChain(chain);
    }
}
