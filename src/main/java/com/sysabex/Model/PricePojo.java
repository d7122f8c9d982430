/*
 * Holds one price page as six display strings, set by the constructor and read through getters.
 * WashBreakDownActivity fills it with dollar texts and serializes it with Gson for PriceFragment.
 * Gson writes these public fields under their names, so renaming one changes the JSON key.
 */
package com.sysabex.Model;

/**
 * One page of PriceFragment: a repair's price range with its labor and parts averages, as text.
 */
public class PricePojo {

    public String title;
    public String minPrice;
    public String maxPrice;
    /**
     * Already formatted text, such as "$176". Nothing is computed here.
     */
    public String avgPrice;
    public String laborAvg;
    public String partsAvg;

    public PricePojo(String title, String minPrice, String maxPrice, String avgPrice,
                     String laborAvg, String partsAvg) {
        this.title = title;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.avgPrice = avgPrice;
        this.laborAvg = laborAvg;
        this.partsAvg = partsAvg;
    }

    public String getTitle() {
        return title;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public String getAvgPrice() {
        return avgPrice;
    }

    public String getLaborAvg() {
        return laborAvg;
    }

    public String getPartsAvg() {
        return partsAvg;
    }
}
