/*
 * Keeps one static value, built once at class load around a new SpacerItemComposable.
 */
package app.category;

public final class ComposableHolder {
    public static final j2.f_2 content = new j2.f_2(1578616817, false, new SpacerItemComposable());
}
