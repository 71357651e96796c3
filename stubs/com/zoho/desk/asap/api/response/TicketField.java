package com.zoho.desk.asap.api.response;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON: one field of the ticket form.
 */
public class TicketField {
    private String id;
    private String apiName;
    private String displayLabel;
    private String type;
    private boolean isMandatory;
    private String toolTip;
    private String toolTipType;
    private boolean isPHI;

    public String getId() {
        return id;
    }

    public String getApiName() {
        return apiName;
    }

    public String getDisplayLabel() {
        return displayLabel;
    }

    public void setDisplayLabel(String displayLabel) {
        this.displayLabel = displayLabel;
    }

    public String getType() {
        return type;
    }

    public boolean isMandatory() {
        return isMandatory;
    }

    public String getToolTip() {
        return toolTip;
    }

    public void setToolTip(String toolTip) {
        this.toolTip = toolTip;
    }

    public String getToolTipType() {
        return toolTipType;
    }

    public void setToolTipType(String toolTipType) {
        this.toolTipType = toolTipType;
    }

    public boolean isPHI() {
        return isPHI;
    }
}
