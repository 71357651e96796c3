package us.zoom.hybrid.safeweb.data;

/**
 * Stand-in for the safe web view's JS request (not in this tree): a call a page makes through the
 * JS bridge, handed to a hybrid page's logic to intercept: its message, the call's JSON body, and,
 * where the bridge gives them, the id of the web view it came from and that page's URL.
 */
public class ZmJsRequest {
   private final String message;
   private final String webviewId;
   private final String curUrl;

   public ZmJsRequest(String message) {
      this(null, null, message);
   }

   public ZmJsRequest(String webviewId, String curUrl, String message) {
      this.webviewId = webviewId;
      this.curUrl = curUrl;
      this.message = message;
   }

   public String getMessage() {
      return message;
   }

   public String getWebviewId() {
      return webviewId;
   }

   public String getCurUrl() {
      return curUrl;
   }
}
