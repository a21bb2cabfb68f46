package com.zenlerix.gocheck.core;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * NAV Pricing for listed stocks class to keep in memory list of possible navPricingForListedStocks.
 */
public class NAVPricingForListedStocks {

    //NAV Pricing for listed stocks ID
    private int navPricingForListedStocksId = -1;

    //NAV Pricing for listed stocks Description
    private String navPricingForListedStocksDescription = null;

    /**
     * Ids are 10, 20 and 30; lookups and equality use only the id, so ids must stay unique.
     */
    public static final NAVPricingForListedStocks LAST_TRADED_PRICE_US_GAAP = new NAVPricingForListedStocks(10,"Last Traded Price (US GAAP)");
    public static final NAVPricingForListedStocks BID_ASK_PRICING = new NAVPricingForListedStocks(20,"Bid/Ask Pricing (IFRS)");
    public static final NAVPricingForListedStocks OTHER = new NAVPricingForListedStocks(30,"Other");


    /**
     * Constructor
     */
    private NAVPricingForListedStocks(int navPricingForListedStocksId, String navPricingForListedStocksDescription) {
        this.navPricingForListedStocksId = navPricingForListedStocksId;
        this.navPricingForListedStocksDescription = navPricingForListedStocksDescription;
    }

    //Gets the value of the navPricingForListedStocksDescription attribute.
    public String getNavPricingForListedStocksDescription() {
        return navPricingForListedStocksDescription;
    }

    //Gets the value of the navPricingForListedStocksId attribute.
    public int getNavPricingForListedStocksId() {
        return navPricingForListedStocksId;
    }

    /**
     * Gets the ArrayList of NAV Pricing For Listed Stocks.
     */
    public static ArrayList getList() {
        // A new list on every call keeps the constants' order the same and stops callers from
        // changing shared state.
        java.util.ArrayList navPricingForListedStocksList = new java.util.ArrayList();

        //Add all the NavPricingForListedStocks
        navPricingForListedStocksList.add(LAST_TRADED_PRICE_US_GAAP);
        navPricingForListedStocksList.add(BID_ASK_PRICING);
        navPricingForListedStocksList.add(OTHER);

        return navPricingForListedStocksList;
    }

    /**
     * Returns the NavPricingForListedStocks object, based on an id
     */
    public static NAVPricingForListedStocks createFromId(int navPricingForListedStocksId) {
        NAVPricingForListedStocks returnNAVPricingForListedStocks = null;
        Iterator navPricingForListedStocksIterator = getList().iterator();
        // The full list is always scanned; an id that is not listed, for example 40, gives null.
        while (navPricingForListedStocksIterator.hasNext()) {
            NAVPricingForListedStocks navPricingForListedStocks = (NAVPricingForListedStocks)navPricingForListedStocksIterator.next();
            if (navPricingForListedStocks.getNavPricingForListedStocksId() == navPricingForListedStocksId) {
                returnNAVPricingForListedStocks = navPricingForListedStocks;
            }
        }
        return returnNAVPricingForListedStocks;
    }

    /**
     *   Returns the NAVPricingForListedStocks object, based on a description
     */
    public static NAVPricingForListedStocks createFromDescription(String description) {
        NAVPricingForListedStocks result = null;
        boolean nAVPricingForListedStocksFound = false;
        // Loop through the list of NAVPricingForListedStocks to get the match
        for (Iterator nAVPricingForListedStocksIter = getList().iterator();
                  nAVPricingForListedStocksIter.hasNext() && !nAVPricingForListedStocksFound;
                  /* */) {
            NAVPricingForListedStocks navPricingForListedStocks = (NAVPricingForListedStocks) nAVPricingForListedStocksIter.next();
            // The argument is the receiver here, so a null description throws NullPointerException
            // instead of giving null, unlike NAVFrequency.
            if (description.equalsIgnoreCase(navPricingForListedStocks.getNavPricingForListedStocksDescription())) {
                result = navPricingForListedStocks;
                nAVPricingForListedStocksFound = true;
            }
        }
        return result;
    }

    /**
     * Equality depends on the id only, and hashCode is not overridden to match it.
     */
    public boolean equals (Object o) {
        if (this == o) return true;
        if (!(o instanceof NAVPricingForListedStocks)) return false;

        final NAVPricingForListedStocks that = (NAVPricingForListedStocks) o;

        if (navPricingForListedStocksId != that.navPricingForListedStocksId) return false;

        return true;
    }
}
