/*
 * Each call wraps the owner's libraryInfo in a new zzt, reading the field at call time rather than
 * at construction.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzt;

import java.util.concurrent.Callable;

public final class LibraryInfoCallable implements Callable {
    public final BundleHelper owner;

    public LibraryInfoCallable(BundleHelper owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        return new zzt(this.owner.libraryInfo);
    }
}
