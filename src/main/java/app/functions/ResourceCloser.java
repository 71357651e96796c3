/*
 * A one-method contract; what close releases is left to each implementation.
 */
package app.functions;

public interface ResourceCloser {
    void close();
}
