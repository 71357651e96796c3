/*
 * Wraps a Firebase component so that its instance is built by the component's own factory, between
 * a push and a pop of a trace section labelled with the name given here.
 */
package firebase.components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.tracing.FirebaseTrace;

/**
 * Creates through the component's own factory, inside a trace section named after the component.
 */
public final class MonitoredComponentFactory implements ComponentFactory {
  public final String name;
  public final Component component;

  public MonitoredComponentFactory(String name, Component component) {
    this.name = name;
    this.component = component;
  }

  @Override
  public final Object create(ComponentContainer container) {
    FirebaseTrace.pushTrace(name);
    try {
      return component.getFactory().create(container);
    } finally {
      // Runs even when the factory throws, so every push is matched by a pop.
      FirebaseTrace.popTrace();
    }
  }
}
