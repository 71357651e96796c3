package com.zoho.desk.asap.entities;

/**
 * Stand-in for the home screen's widget row (missing from the tree): one row of the home database's
 * `ASAPWidgets` table, as its insert adapter binds it and its query reads it back.
 */
public class ZDPWidgetEntity {
    private int rowId;
    private String widgetId;
    private String type;
    private Boolean showName;
    private String content;
    private String name;
    private Integer order;

    public int getRowId() {
        return rowId;
    }

    public void setRowId(int rowId) {
        this.rowId = rowId;
    }

    public String getWidgetId() {
        return widgetId;
    }

    public void setWidgetId(String widgetId) {
        this.widgetId = widgetId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Boolean getShowName() {
        return showName;
    }

    public void setShowName(Boolean showName) {
        this.showName = showName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }
}
