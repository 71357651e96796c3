/*
 * Supplies the home screen's cards and handles their taps. initialize reports success at once, and
 * getZPlatformListData passes HomeWidgetRepository and the callbacks to ZohoDeskAPIImpl's config
 * sync through AsapSyncCallback. onListLoaded turns a null or empty list into the no-data state
 * and otherwise keeps it as the current list; onListLoadFailed passes the error on. A ticket card
 * reads "#number subject" and opens the ticket's detail. Module cards get their title from one id
 * table and their screen from another. Only the KB, community, tickets and submit-ticket cards
 * also set the selected module; liveChat, gc, answerBot and zbm show a title but ignore taps.
 */
package com.zoho.desk.asap.databinders;

import android.content.Context;
import android.os.Bundle;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.util.ZohoDeskAPIImpl;
import com.zoho.desk.asap.asap_tickets.entities.TicketEntity;
import com.zoho.desk.asap.common.R;
import com.zoho.desk.asap.common.databinders.ZDPortalListBinder;
import com.zoho.desk.asap.common.utils.ZDPCommonConstants;
import com.zoho.desk.asap.repositorys.HomeWidgetRepository;
import com.zoho.desk.asap.repositorys.AsapSyncCallback;
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData;
import com.zoho.desk.platform.binder.core.data.ZPlatformNavigationData;
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData;
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData;
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnListUIHandler;
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler;
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the portal home's binder (missing from the tree; the data bridge loads it for
 * ASAPHomeWithHeaderScreen): the home's cards come from HomeWidgetRepository after its sync
 * (AsapSyncCallback), the widgets the portal lists or else the module cards the host's configuration
 * enables, followed by the user's latest tickets. A module card opens its module, a ticket card the ticket.
 */
public class ASAPHomeWithHeaderBinder extends ZDPortalListBinder {

    public ASAPHomeWithHeaderBinder(Context context) {
        super(context);
    }

    @Override
    public void initialize(Bundle arguments, Function0<Unit> onSuccess, Function1<? super ZPUIStateType, Unit> onFail,
                           ZPlatformOnListUIHandler listUIHandler, ZPlatformOnNavigationHandler navigationHandler) {
        super.initialize(arguments, onSuccess, onFail, listUIHandler, navigationHandler);
        onSuccess.invoke();
    }

    /**
     * The cards: the portal's configuration is synced, the home's widget list (the first time) and
     * the user's tickets are fetched, then the repository builds the cards.
     */
    @Override
    public void getZPlatformListData(Function1<? super ArrayList<ZPlatformContentPatternData>, Unit> onListSuccess,
                                     Function1<? super ZPUIStateType, Unit> onFail, String search, boolean isLoadMore) {
        HomeWidgetRepository repository = HomeWidgetRepository.Companion.getInstance(getContext());
        HomeHeaderListAction action = new HomeHeaderListAction(this, onListSuccess, onFail);
        ZohoDeskAPIImpl.getInstance(getContext())
                .checkAndSyncASAPConfig(new AsapSyncCallback(repository, action, new HomeHeaderErrorHandler(this, onFail)));
    }

    /** The cards loaded: shown, or the empty state where there are none. */
    public static Object onListLoaded(ASAPHomeWithHeaderBinder binder, Function1 callback, Function1 onFail,
                                      ArrayList list, Boolean fromCache) {
        if (list == null || list.isEmpty()) {
            onFail.invoke(ZPUIStateType.noData);
        } else {
            binder.setCurrentListData(list);
            callback.invoke(list);
        }
        return Unit.INSTANCE;
    }

    public static Object onListLoadFailed(ASAPHomeWithHeaderBinder binder, Function1 onFail, ZDPortalException exception) {
        binder.checkDataAndInvokeOnFail(onFail, exception);
        return Unit.INSTANCE;
    }

    @Override
    public ArrayList<ZPlatformViewData> bindListItem(ZPlatformContentPatternData data, ArrayList<ZPlatformViewData> items) {
        String title = null;
        if (data.getData() instanceof TicketEntity) {
            TicketEntity ticket = (TicketEntity) data.getData();
            title = "#" + ticket.getTicketNumber() + " " + ticket.getSubject();
        } else {
            int label = labelOf(data.getUniqueId());
            if (label != 0) {
                title = getContext().getString(label);
            }
        }
        for (ZPlatformViewData item : items) {
            if ("zptitle".equals(item.getKey()) && title != null) {
                item.setData(title, item.isHide(), item.getTextMovementMethod());
            }
        }
        return items;
    }

    private static int labelOf(String card) {
        switch (card) {
            case "Solutions": return R.string.DeskPortal_Dashboard_helpcenter_title;
            case "Community": return R.string.DeskPortal_Dashboard_community_title;
            case "submitTicket": return R.string.DeskPortal_Dashboard_addticket_title;
            case "addTopic": return R.string.DeskPortal_Community_addTopic_title;
            case "liveChat": return R.string.DeskPortal_Dashboard_livechat_title;
            case "gc": return R.string.DeskPortal_Dashboard_chatbot_title;
            case "answerBot": return R.string.DeskPortal_Dashboard_answerbot_title;
            case "zbm": return R.string.DeskPortal_Dashboard_bm_title;
            case "tickets": return R.string.DeskPortal_Dashboard_myticket_title;
            default: return 0;
        }
    }

    /** A card tapped: its module opens, as the side menu opens it, or the ticket. */
    @Override
    public void doPerform(String actionKey, ZPlatformPatternData data) {
        super.doPerform(actionKey, data);
        if (data == null || getNavHandler() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        String screen = null;
        String module = null;
        Object card = data instanceof ZPlatformContentPatternData ? ((ZPlatformContentPatternData) data).getData() : null;
        if (card instanceof TicketEntity) {
            screen = "ticketDetailScreen";
            bundle.putString("ticketId", ((TicketEntity) card).getId());
            bundle.putString("ticketNumber", ((TicketEntity) card).getTicketNumber());
        } else {
            switch (String.valueOf(data.getUniqueId())) {
                case "Solutions": screen = "kbCategoryListScreen"; module = ZDPCommonConstants.KB_ID; break;
                case "Community": screen = "communityCategoryListParentScreen"; module = ZDPCommonConstants.COMMUNITY_ID; break;
                case "tickets": screen = "ticketDashboardScreen"; module = ZDPCommonConstants.TICKETS_ID; break;
                case "submitTicket": screen = "ticketDepartmentScreen"; module = ZDPCommonConstants.SUBMIT_TICKET_ID; break;
                case "addTopic": screen = "communityTopicEditorScreen"; break;
                default: return;
            }
        }
        if (module != null) {
            getZdpCommonUtil().setCurrentSelectedModule(module);
            bundle.putString("currentModuleId", module);
        }
        getNavHandler().startNavigation(ZPlatformNavigationData.Companion.invoke().add()
                .setNavigationKey(screen).passData(bundle).build());
    }
}
