/*
 * Plain holder of one recall as public string fields, each null until assigned. Only six of the
 * fields have getters, so the others are read directly.
 */
package com.sysabex.Model;

/**
 * One recall of a vehicle, with the fields of the recall API's Recall element.
 */
public class VehicalModel {

    public String ModelYear;
    public String Make;
    public String Model;
    public String Manufacturer;
    public String NHTSACampaignNumber;
    public String NHTSAActionNumber;
    public String ReportReceivedDate;
    public String Component;
    public String Summary;
    public String Conequence;
    public String Remedy;
    public String Notes;

    public String getModelYear() {
        return ModelYear;
    }

    public String getMake() {
        return Make;
    }

    public String getModel() {
        return Model;
    }

    public String getReportReceivedDate() {
        return ReportReceivedDate;
    }

    public String getComponent() {
        return Component;
    }

    public String getSummary() {
        return Summary;
    }
}
