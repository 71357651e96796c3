package disposables;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import sy.b_2;
import sy.c_2;

import yy.j_2;

/**
 * Holds resources until disposed. After that, adding one disposes it at once and removing always
 * returns false.
 */
public final class DisposableList implements b_2, c_2 {
    public volatile boolean disposed;
    public LinkedList<b_2> resources;

    @Override // sy.c_2
    public boolean b(b_2 disposable) {
        // The volatile read skips the lock once disposed. The check repeats under the lock because
        // dispose may have run in between.
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    LinkedList<b_2> linkedList = this.resources;
                    if (linkedList == null) {
                        linkedList = new LinkedList<>();
                        this.resources = linkedList;
                    }
                    linkedList.add(disposable);
                    return true;
                }
            }
        }
        disposable.dispose();
        return false;
    }

    // Removes the resource and disposes it if it was held.
    @Override // sy.c_2
    public boolean a(b_2 disposable) {
        if (c(disposable)) {
            ((j_2) disposable).dispose();
            return true;
        }
        return false;
    }

    // Removes the resource without disposing it.
    @Override // sy.c_2
    public boolean c(b_2 disposable) {
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (!this.disposed) {
                LinkedList<b_2> linkedList = this.resources;
                if (linkedList != null && linkedList.remove(disposable)) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override // sy.b_2
    public boolean d() {
        return this.disposed;
    }

    @Override // sy.b_2
    public void dispose() {
        ArrayList errors;
        if (this.disposed) {
            return;
        }
        List<b_2> list;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            // Flag and list change together under the lock, so each held resource is disposed once
            // by this container. The loop then runs outside the lock.
            this.disposed = true;
            list = this.resources;
            errors = null;
            this.resources = null;
        }
        // One failing resource does not stop the rest. A single error is rethrown via bz.c_2.b,
        // and several are passed together to ty.a_2, which is thrown.
        if (list != null) {
            for (b_2 resource : list) {
                try {
                    resource.dispose();
                } catch (Throwable th) {
                    ty.b_2.a(th);
                    if (errors == null) {
                        errors = new ArrayList();
                    }
                    errors.add(th);
                }
            }
            if (errors != null) {
                if (errors.size() == 1) {
                    throw bz.c_2.b((Throwable) errors.get(0));
                }
                throw new ty.a_2(errors);
            }
        }
    }
}
