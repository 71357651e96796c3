/*
 * Process-wide mutable cache settings; the fields start as null and false until assigned.
 */
package app.storage;

import java.io.File;

public final class StorageConfig {

    public static File cacheDirectory;
    public static boolean cacheEnabled;
}
