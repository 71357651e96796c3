/*
 * Abstract server base that registers the integrity service descriptor with BinderStub; subclasses
 * implement the service calls.
 */
package integrity.ipc;

public abstract class IntegrityServiceStub extends BinderStub implements IntegrityService {
    public static final int NONE = 0;

    protected IntegrityServiceStub() {
        super("com.google.android.play.core.integrity.protocol.IIntegrityService");
    }
}
