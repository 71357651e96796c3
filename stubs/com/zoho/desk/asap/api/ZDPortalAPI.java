package com.zoho.desk.asap.api;

import com.zoho.desk.asap.api.repositorys.DeskBaseAPIRepository;
import com.zoho.desk.asap.api.repositorys.ProductsRequest;
import com.zoho.desk.asap.api.repositorys.SearchProductsTask;
import com.zoho.desk.asap.api.repositorys.TicketRepository;
import com.zoho.desk.asap.api.util.ZohoDeskAPIImpl;

import java.util.HashMap;

/**
 * Stand-in for the support-desk SDK's public portal API (not in the tree): the portal-wide calls
 * (departments, ticket layouts, accounts, home widgets) go through the SDK's base repository,
 * which holds them. params are extra query parameters of the call; null means none.
 */
public final class ZDPortalAPI {
    private ZDPortalAPI() {
    }

    private static DeskBaseAPIRepository repository() {
        return ZohoDeskAPIImpl.getInstance().baseAPIRepository;
    }

    private static HashMap<String, String> map(HashMap<String, String> params) {
        return params == null ? new HashMap<>() : params;
    }

    public static void getDepartments(ZDPortalCallback.DepartmensCallback callback, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().getDepartments(callback, map(params));
        }
    }

    public static void getLayouts(ZDPortalCallback.LayoutsCallback callback, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().getLayouts(callback, map(params));
        }
    }

    public static void getAccounts(ZDPortalCallback.AccountsCallback callback, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().getAccounts(callback, map(params));
        }
    }

    public static void getWidgetsList(ZDPortalCallback.WidgetsListCallback callback, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().getWidgetsList(callback, map(params));
        }
    }

    public static void getProductsList(ZDPortalCallback.ProductsCallback callback, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            TicketRepository tickets = ZohoDeskAPIImpl.getInstance().ticketsAPIRepository;
            tickets.sendAuthenticatedAPI(new ProductsRequest(tickets, map(params), callback, callback));
        }
    }

    public static void searchProducts(ZDPortalCallback.ProductsCallback callback, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            TicketRepository tickets = ZohoDeskAPIImpl.getInstance().ticketsAPIRepository;
            tickets.sendAuthenticatedAPI(new SearchProductsTask(tickets, new HashMap<String, Object>(map(params)), callback, callback));
        }
    }
}
