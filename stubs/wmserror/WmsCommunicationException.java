// Stands in for the WMS socket client's communication error (the client library is missing).
package wmserror;

public class WmsCommunicationException extends Exception {
    public WmsCommunicationException(String message) {
        super(message);
    }
}
