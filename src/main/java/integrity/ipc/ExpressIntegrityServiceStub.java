/*
 * Abstract server base that ties the express service descriptor to BinderStub; subclasses supply
 * the service methods and their dispatch.
 */
package integrity.ipc;

public abstract class ExpressIntegrityServiceStub extends BinderStub implements ExpressIntegrityService {
    public static final int NONE = 0;

    protected ExpressIntegrityServiceStub() {
        super("com.google.android.play.core.integrity.protocol.IExpressIntegrityService");
    }
}
