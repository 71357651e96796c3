// Stands in for the WMS socket client's connection settings (the client library is missing).
package pexconfig;

public final class ConnectionConfig {
    public final int bufferSize;
    public long flags;

    public ConnectionConfig(int bufferSize) {
        this.bufferSize = bufferSize;
    }
}
