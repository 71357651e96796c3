// Stands in for the support-desk SDK's static helpers that R8 merged into this class (not
// identified): d() is the user agent that the chat clients' header interceptor sends, here the
// platform's own ("http.agent").
package androidx.datastore.preferences.protobuf;

public class o_2 {
    public static String d() {
        return String.valueOf(System.getProperty("http.agent"));
    }
}
