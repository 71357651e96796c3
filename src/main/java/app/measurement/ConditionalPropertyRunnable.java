/*
 * Runnable that applies one user attribute to the engine, choosing between clearing and setting it
 * from the attribute's current value and passing the conditional property along in both cases.
 */
package app.measurement;

public final class ConditionalPropertyRunnable implements Runnable {
    public final ServiceHandler owner;
    public final UserAttribute task;
    public final ConditionalUserProperty property;

    public ConditionalPropertyRunnable(ServiceHandler owner, UserAttribute task, ConditionalUserProperty property) {
        this.owner = owner;
        this.task = task;
        this.property = property;
    }

    @Override
    public final void run() {
        MeasurementEngine engine = this.owner.engine;
        engine.verifyInitialized();
        Object value = this.task.value();
        ConditionalUserProperty conditionalUserProperty = this.property;
        // value() is read once; a null value clears the attribute by its name, and any other value
        // sets the whole attribute.
        if (value == null) {
            engine.clearUserProperty(this.task.name, conditionalUserProperty);
        } else {
            engine.setUserProperty(this.task, conditionalUserProperty);
        }
    }
}
