// Stands in for the support-desk SDK's static helpers that R8 merged into this class (not
// identified): userAgent() is the user agent that the chat clients' header interceptor sends, here the
// platform's own ("http.agent"); registerBotHooks(context, botId, transferred), which the chat kit runs before it
// shows a bot, registers the bot's hooks: the portal links (AsapHookImpl, SalesIQ on once an agent
// took the chat over) and the signed-in user's token (TokenRequestHook); b(), run first by each
// show, changes nothing here (its effect is not known from its callers).
package androidx.datastore.preferences.protobuf;

import android.content.Context;

import com.zoho.desk.asap.chatkit.util.AsapHookImpl;
import com.zoho.desk.asap.chatkit.util.TokenRequestHook;
import com.zoho.gc.gc_base.ZConfigUtil;

public class o_2 {
    public static String userAgent() {
        return String.valueOf(System.getProperty("http.agent"));
    }

    public static void b() {
    }

    public static void registerBotHooks(Context context, String botId, boolean transferred) {
        ZConfigUtil.INSTANCE.setASAPHook(botId, new AsapHookImpl(transferred));
        ZConfigUtil.INSTANCE.setTokenHook(botId, new TokenRequestHook(context));
    }
}
