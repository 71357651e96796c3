/*
 * Provider that returns the same object, given to its constructor and possibly null, on every get.
 */
package integrity.ipc;

public final class InstanceFactory implements Factory  {

    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }

    @Override
    public final Object get() {
        return instance;
    }
}
