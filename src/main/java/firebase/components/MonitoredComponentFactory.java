package firebase.components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.tracing.ComponentMonitor;

/**
 * Hands its name and component, with the requesting container, to ComponentMonitor.a on each
 * create.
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
    return ComponentMonitor.a(name, component, container);
  }
}
