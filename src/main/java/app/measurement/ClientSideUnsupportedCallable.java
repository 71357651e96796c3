/*
 * Callable that never yields a value: call() runs the engine's initialization and state checks,
 * then throws IllegalStateException, so any use of it on the client side fails at once.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class ClientSideUnsupportedCallable implements Callable {
    public final ServiceHandler owner;

    public ClientSideUnsupportedCallable(ServiceHandler owner, CallRequest request, String value) {
        this.owner = owner;
    }

    @Override
    public final Object call() throws Exception {
        MeasurementEngine engine = this.owner.engine;
        engine.verifyInitialized();
        EngineComponent component = engine.component;
        MeasurementEngine.requireInitialized(component);
        component.checkState();
        // Reached only when the checks above return normally.
        throw new IllegalStateException("Unexpected call on client side");
    }
}
