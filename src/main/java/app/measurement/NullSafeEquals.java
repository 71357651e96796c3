/*
 * Equality test that tolerates null: (null, null) is true, (null, "x") is false, and otherwise
 * obj1.equals(obj2) decides.
 */
package app.measurement;

public final class NullSafeEquals {
    public static boolean equalsNullSafe(Object obj1, Object obj2) {
        if (obj1 != obj2) {
            if (obj1 == null || !obj1.equals(obj2)) {
                return false;
            }
        }
        return true;
    }
}
