/*
 * Minimal action interface with a single run method that takes no arguments and returns nothing.
 */
package integrity.ipc;

public interface Task2 {
     void run();
}
