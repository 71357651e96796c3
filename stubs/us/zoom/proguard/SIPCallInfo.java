package us.zoom.proguard;

/** Stand-in for the phone's outgoing call request (not in this tree): the number to call. */
public class SIPCallInfo {
    private String destinationNumber;

    public String getDestinationNumber() {
        return destinationNumber;
    }

    public void setDestinationNumber(String destinationNumber) {
        this.destinationNumber = destinationNumber;
    }
}
