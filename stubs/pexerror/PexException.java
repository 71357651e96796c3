// Stands in for the WMS socket client's error (the client library is missing).
package pexerror;

public class PexException extends Exception {
    public final String pexMessage;

    public PexException(String pexMessage) {
        super(pexMessage);
        this.pexMessage = pexMessage;
    }
}
