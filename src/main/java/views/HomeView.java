/*
 * Declares the calls the home screen takes as its slider, popup, home menu, home4 layout and
 * permission checks load; each call carries what was loaded.
 */
package views;

import com.bratemex.aol.model.eventAllowed.EventAllowedResponse;
import com.bratemex.aol.model.eventMeeting.ContentItem;
import com.bratemex.aol.model.home.Home4Response;
import com.bratemex.aol.model.home_menu.HomeMenuResponse;
import com.bratemex.aol.model.ifallowed.IfAllowedResponse;

/**
 * The home screen as its ViewModel and loaders see it.
 */
public interface HomeView {
    void onSliderLoaded();

    void onIfAllowed(IfAllowedResponse response, int pos);

    void onPopupLoaded(String countryCode);

    void onHomeMenuLoaded(HomeMenuResponse response);

    /**
     * Errors from the different loads all arrive through this one call and are told apart by the
     * int type.
     */
    void onError(int type, String message);

    void onEventAllowed(EventAllowedResponse response, ContentItem item, String daysLeft);

    void onHome4Loaded(Home4Response response);
}
