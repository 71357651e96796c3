// Stands in for the WMS socket client's connection type (the client library is missing).
package pexconnection;

public final class ConnectionType {
    public final String name;

    public ConnectionType(String name) {
        this.name = name;
    }
}
