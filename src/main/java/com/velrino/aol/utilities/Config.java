package com.velrino.aol.utilities;

/** Switches of the older version's network layer. */
public class Config {
    /** Whether each request and answer is logged whole (HttpLoggingInterceptor's BODY level). */
    public static final boolean IS_API_LOG_ENABLE = false;
}
