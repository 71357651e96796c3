/*
 * Wraps one of two deferred updates as a Function1, chosen by the kind the caller supplies. With
 * kind 0, the String payload goes to Indicate_FileStatusUpdated on a MessengerUIObserver. With any
 * other kind, the JSONObject payload is parsed by NavigationMapper.parseSubNavigationItem and
 * stored with setItemAt at index value on a NavigationItemActions. Both paths return Unit.
 */
package us.zoom.component.sdk.messagesdk.sink.message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import us.zoom.proguard.MessengerUIObserver;
import us.zoom.proguard.NavigationMapper;
import us.zoom.unite.navigation.NavigationItemActions;

public final class MessengerFileStatusNavigationInvoker implements Function1 {
    public final int value;
    public final int kind;
    public final Object payload;

    /**
     * The constructor does not check kind against payload. For example, kind 0 with a JSONObject
     * payload fails with ClassCastException only when invoke runs.
     */
    public MessengerFileStatusNavigationInvoker(int value, int kind, Object payload) {
        this.kind = kind;
        this.value = value;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String text = (String) this.payload;
                ((MessengerUIObserver) obj).Indicate_FileStatusUpdated(this.value, text);
                return Unit.INSTANCE;
            default:
                JSONObject json = (JSONObject) this.payload;
                ((NavigationItemActions) obj).setItemAt(this.value, NavigationMapper.parseSubNavigationItem(json));
                return Unit.INSTANCE;
        }
    }
}
