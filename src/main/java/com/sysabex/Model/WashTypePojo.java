/*
 * Holds one wash or repair type as plain strings: id, title, parts list, minimum and maximum
 * values for type, parts and labor, and a repair reason and recommendation. Nothing is parsed or
 * validated, so callers must convert the min and max strings before doing any arithmetic. Every
 * field is public, so its value can change without going through the setters.
 */
package com.sysabex.Model;

public class WashTypePojo {

    /**
     * id and title identify and label the type.
     */
    public String id;
    public String title;

    /**
     * Ranges are stored as separate Min and Max strings per category, and no ordering between them
     * is enforced.
     */
    public String PartsList;
    public String TypeMin;
    public String TypeMax;
    public String PartsMin;
    public String PartsMax;
    public String LaborMin;
    public String LaborMax;

    /**
     * Free text describing why a repair is needed and what is advised.
     */
    public String RepairReason;
    public String RepairRecommendation;


    /**
     * Capitalised field names are kept as they are; the setters assign them directly without a
     * this prefix.
     */
    public String getLaborMax() {
        return LaborMax;
    }

    public void setLaborMax(String laborMax) {
        LaborMax = laborMax;
    }
    public String getLaborMin() {
        return LaborMin;
    }

    public void setLaborMin(String laborMin) {
        LaborMin = laborMin;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPartsList() {
        return PartsList;
    }

    public void setPartsList(String partsList) {
        PartsList = partsList;
    }

    public String getTypeMin() {
        return TypeMin;
    }

    public void setTypeMin(String typeMin) {
        TypeMin = typeMin;
    }

    public String getTypeMax() {
        return TypeMax;
    }

    public void setTypeMax(String typeMax) {
        TypeMax = typeMax;
    }

    public String getPartsMin() {
        return PartsMin;
    }

    public void setPartsMin(String partsMin) {
        PartsMin = partsMin;
    }

    public String getPartsMax() {
        return PartsMax;
    }

    public void setPartsMax(String partsMax) {
        PartsMax = partsMax;
    }

    public void setRepairReason(String repairReason) {
        this.RepairReason = repairReason;
    }

    public String getRepairReason() {
        return RepairReason;
    }

    public void setRepairRecommendation(String repairRecommendation) {
        RepairRecommendation = repairRecommendation;
    }
    public String getRepairRecommendation() {
        return RepairRecommendation;
    }
}
