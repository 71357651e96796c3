/*
 * Supplies an object on demand; DoubleCheck and InstanceFactory implement it.
 */
package integrity.ipc;

public interface Provider2 {

     Object get();
}
