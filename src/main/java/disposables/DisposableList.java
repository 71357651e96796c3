/*
 * Keeps a changing group of RxJava Disposables that can all be disposed at once. add, delete and
 * remove share a lazily created LinkedList guarded by synchronized(this). A volatile disposed flag
 * is checked before the lock and again inside it, so calls made after disposal skip locking. Once
 * dispose runs, the group is final: the list is detached, later adds dispose their argument at
 * once, and removals report false.
 */
package disposables;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

public final class DisposableList implements Disposable, DisposableContainer {
    /**
     * Set only inside the lock in dispose, and never cleared afterwards.
     */
    public volatile boolean disposed;
    /**
     * Null until the first successful add and again after dispose, so every reader checks for
     * null.
     */
    public LinkedList<Disposable> resources;

    @Override
    public boolean add(Disposable disposable) {
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    LinkedList<Disposable> linkedList = this.resources;
                    if (linkedList == null) {
                        linkedList = new LinkedList<>();
                        this.resources = linkedList;
                    }
                    linkedList.add(disposable);
                    return true;
                }
            }
        }
        // Reached only when the group is already disposed, so the caller's resource is not leaked:
        // it is disposed here, and false tells the caller it was not kept.
        disposable.dispose();
        return false;
    }

    // Removes the resource and disposes it if it was held.
    @Override
    public boolean remove(Disposable disposable) {
        if (delete(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    // Removes the resource without disposing it.
    @Override
    public boolean delete(Disposable disposable) {
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (!this.disposed) {
                LinkedList<Disposable> linkedList = this.resources;
                // LinkedList.remove drops only the first equal entry, so a resource added twice
                // needs two deletes.
                if (linkedList != null && linkedList.remove(disposable)) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public void dispose() {
        ArrayList errors;
        if (this.disposed) {
            return;
        }
        List<Disposable> list;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            list = this.resources;
            errors = null;
            // Detaching the list under the lock and disposing outside it means the resources'
            // dispose calls run without holding this monitor.
            this.resources = null;
        }
        // One failing resource does not stop the rest. A single error is rethrown via ExceptionHelper.wrapOrThrow,
        // and several are passed together in a CompositeException, which is thrown.
        if (list != null) {
            for (Disposable resource : list) {
                try {
                    resource.dispose();
                } catch (Throwable th) {
                    // Fatal throwables such as VirtualMachineError are rethrown at once, skipping
                    // the remaining resources.
                    Exceptions.throwIfFatal(th);
                    if (errors == null) {
                        errors = new ArrayList();
                    }
                    errors.add(th);
                }
            }
            if (errors != null) {
                if (errors.size() == 1) {
                    throw ExceptionHelper.wrapOrThrow((Throwable) errors.get(0));
                }
                throw new CompositeException(errors);
            }
        }
    }
}
