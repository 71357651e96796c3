// Stands in for the WMS socket client's credentials (the client library is missing).
package pexauth;

public final class ConnectionCredentials {
    public final String userId;
    public final String token;

    public ConnectionCredentials(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }
}
