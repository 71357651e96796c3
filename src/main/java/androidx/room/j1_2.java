/*
 * Generic subtype of z_2 that adds no members; T is not used in its body.
 */
package androidx.room;

public interface j1_2<T> extends z_2 {
}
