/*
 * Holds one CallConfig in a public, mutable static field that any code can read or replace, with
 * no synchronization.
 */
package app.calls;

import config.CallConfig;

public final class ConfigHolder {
    public static CallConfig instance;


}
