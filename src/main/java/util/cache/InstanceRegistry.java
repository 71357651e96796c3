/*
 * Exposes one static, raw HashMap that is shared across the whole process.
 */
package util.cache;

import java.util.HashMap;

public final class InstanceRegistry {
  public static final HashMap instances = new HashMap();
}
