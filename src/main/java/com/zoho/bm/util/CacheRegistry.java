/*
 * Holds one process-wide raw HashMap, unsynchronized, that any code can read and change.
 */
package com.zoho.bm.util;

import java.util.HashMap;

public abstract class CacheRegistry {
    public static final HashMap cache = new HashMap();
}
