/*
 * Marker subtype of Provider2 with no methods of its own; InstanceFactory implements it.
 */
package integrity.ipc;

public interface Factory  extends Provider2{
}
