/*
 * Holds a fixed set of six NAV frequencies as constants, each pairing a numeric id with a display
 * description. The private constructor keeps the set closed, getList builds a new list of all six,
 * and the two lookups scan that list by id or by case-insensitive description.
 */
package com.zenlerix.gocheck.core;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * NAV Frequency class to keep in memory list of possible NAVFrequency.
 */
public class NAVFrequency {

    //NAV Frequency ID
    private int frequencyId = -1;

    //NAV Frequency Description
    private String frequencyDescription = null;

    /**
     * Ids run from 10 to 60 in steps of 10; lookups and equals depend on them being distinct.
     */
    public static final NAVFrequency MONTH_END = new NAVFrequency(10,"Month End");
    public static final NAVFrequency WEEKLY = new NAVFrequency(20,"Weekly");
    public static final NAVFrequency DAILY = new NAVFrequency(30,"Daily");
    public static final NAVFrequency MONTH_END_AND_WEEKLY = new NAVFrequency(40,"Month End and Weekly");
    public static final NAVFrequency QUARTERLY = new NAVFrequency(50,"Quarterly");
    public static final NAVFrequency MID_MONTH_MONTH_END = new NAVFrequency(60,"Mid Month and Month End");


    /**
     * Constructor
     */
    private NAVFrequency(int frequencyId, String frequencyDescription) {
        this.frequencyId = frequencyId;
        this.frequencyDescription = frequencyDescription;
    }

    //Gets the value of the frequencyDescription attribute.
    public String getFrequencyDescription() {
        return frequencyDescription;
    }

    //Gets the value of the frequencyId attribute.
    public int getFrequencyId() {
        return frequencyId;
    }

    /**
     * Gets the ArrayList of NAV Frequencies.
     */
    public static ArrayList getList() {
        // A fresh list is built on each call, so a caller changing it does not affect other
        // callers or the lookups.
        java.util.ArrayList navFrequencyList = new java.util.ArrayList();

        //Add all the NAV Frequency
        navFrequencyList.add(DAILY);
        navFrequencyList.add(MONTH_END);
        navFrequencyList.add(MONTH_END_AND_WEEKLY);
        navFrequencyList.add(WEEKLY);
        navFrequencyList.add(QUARTERLY);
        navFrequencyList.add(MID_MONTH_MONTH_END);

        return navFrequencyList;
    }
    
    /**
     * Returns the NavFrequency object, based on an id
     */
    public static NAVFrequency createFromId(int frequencyId) {
        // Returns null when no id matches; for example createFromId(20) gives WEEKLY and
        // createFromId(35) gives null.
        NAVFrequency navFrequency = null;      
        Iterator navFrequencyIterator = getList().iterator();
        while (navFrequencyIterator.hasNext()) {
            NAVFrequency nFrequency = (NAVFrequency)navFrequencyIterator.next();
            if (nFrequency.getFrequencyId() == frequencyId) {
                navFrequency = nFrequency;
            }                       
        }
        return navFrequency;
    }
    
    public static NAVFrequency createFromDescription(String description){
        NAVFrequency result = null;
        boolean navFound = false;
        for (Iterator navFrIterator = getList().iterator();
                  navFrIterator.hasNext() && !navFound;
                  /* */) {
            NAVFrequency navFrequency = (NAVFrequency) navFrIterator.next();
            // The comparison ignores case, so "month end" finds MONTH_END; a null description
            // matches nothing and yields null.
            if (navFrequency.getFrequencyDescription().equalsIgnoreCase(description)) {
                result = navFrequency;
                navFound = true;
            }
        }
        return result;
     }

    /**
     * Equality depends only on the id; the description is ignored.
     */
    public boolean equals (Object o) {
        if (this == o) return true;
        if (!(o instanceof NAVFrequency)) return false;

        final NAVFrequency that = (NAVFrequency) o;

        if (frequencyId != that.frequencyId) return false;

        return true;
    }
}
