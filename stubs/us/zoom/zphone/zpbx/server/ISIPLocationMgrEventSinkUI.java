package us.zoom.zphone.zpbx.server;

import com.belrozo.videobox.ptapp.PhoneProtos;

import us.zoom.proguard.IListener2;
import us.zoom.zphone.server.ISIPBaseListenerUI;

/**
 * Stand-in for the phone engine's emergency location sink (the native engine is not rebuilt here): holds the
 * listeners that the emergency address screens register; with no engine there is no native sink to make, so it
 * never becomes initialized and no result arrives. Java, so the screens' nullable parameter forms override it.
 */
public class ISIPLocationMgrEventSinkUI extends ISIPBaseListenerUI {

    /** The location manager's results, one callback per name a screen overrides; each ignored unless overridden. */
    public interface Listener extends IListener2 {
        default void OnResultForCountries(PhoneProtos.CmmSIPCountryListProto countryList, int result) { }
        default void OnResultForCreateLocation(int createResult, int suggestionType,
                PhoneProtos.CmmSIPAddressDetailProto suggestionAddr, int result) { }
        default void onResultForStates(PhoneProtos.CmmSIPStateListProto getStatesResp, int errorCode) { }
        default void onResultForCities(PhoneProtos.CmmSIPCityListProto cityListProto, int errorCode) { }
    }

    /** The empty listener, so a screen overrides only the results it handles. */
    public static class SimpleListener implements Listener {
    }

    private static final ISIPLocationMgrEventSinkUI instance = new ISIPLocationMgrEventSinkUI();

    private ISIPLocationMgrEventSinkUI() {
    }

    public static ISIPLocationMgrEventSinkUI getInstance() {
        return instance;
    }

    @Override
    public long nativeInit() {
        return 0L;
    }

    @Override
    public void nativeUninit() {
        setMNativeHandler(0L);
    }
}
