package us.zoom.hybrid.safeweb.data;

/**
 * Stand-in for the safe web view's JS request (not in this tree): a call a page makes through the
 * JS bridge, handed to a hybrid page's logic to intercept: its message, the call's JSON body.
 */
public class ZmJsRequest {
   private final String message;

   public ZmJsRequest(String message) {
      this.message = message;
   }

   public String getMessage() {
      return message;
   }
}
