/*
 * Fixed set of three drop-down choices, Yes, No and N/A, each pairing an integer id with display
 * text, with lookups from a stored id or a typed description back to the shared constant.
 * getList() builds the option list that both lookups scan, so a new constant must be added there
 * to be found.
 */
package com.zenlerix.gocheck.core;

import java.util.ArrayList;
import java.util.Iterator;

public class DropDownFrequency {

    private int frequencyId = -1;
    private String frequencyDescription = null;
    /**
     * Ids 2, 1 and 0 are what createFromId matches and equals compares; the descriptions are what
     * createFromDescription matches.
     */
    public final static DropDownFrequency NA = new DropDownFrequency(2, "N/A");
    public final static DropDownFrequency YES = new DropDownFrequency(1, "Yes");
    public final static DropDownFrequency NO = new DropDownFrequency(0, "No");

    private DropDownFrequency(int frequencyId, String frequencyDescription) {

        this.frequencyId = frequencyId;
        this.frequencyDescription = frequencyDescription;
    }

    public String getFrequencyDescription() {
        return frequencyDescription;
    }

    public int getFrequencyId() {
        return frequencyId;
    }

    /**
     * Builds a new list on each call in NA, YES, NO order, so a caller may change it without
     * affecting the constants.
     */
    public static ArrayList getList() {
        ArrayList dropDownFrequencyList = new ArrayList();
        dropDownFrequencyList.add(NA);
        dropDownFrequencyList.add(YES);
        dropDownFrequencyList.add(NO);
        return dropDownFrequencyList;
    }

    /**
     * Scans every entry without stopping early. The ids are distinct, so at most one entry
     * matches. An unknown id such as 5 gives null.
     */
    public static DropDownFrequency createFromId(int frequencyId) {
        DropDownFrequency result = null;

        for (Iterator dropDownFrequencyIterator = DropDownFrequency.getList().iterator();
             dropDownFrequencyIterator.hasNext();) {

            DropDownFrequency nFrequency = (DropDownFrequency) dropDownFrequencyIterator.next();
            if (nFrequency.getFrequencyId() == frequencyId) {
                result = nFrequency;
            }
        }
        return result;
    }

    /**
     * The match ignores case, so "yes" and "YES" both give YES. A null or unknown description
     * gives null, because equalsIgnoreCase(null) is false.
     */
    public static DropDownFrequency createFromDescription(String description)
    {
        DropDownFrequency result = null;
        boolean dropDownFound = false;
        for (Iterator dropDownFrIterator = DropDownFrequency.getList().iterator(); 
        	dropDownFrIterator.hasNext() && !dropDownFound;){
        
        	DropDownFrequency dropDownFrequency = (DropDownFrequency)dropDownFrIterator.next();
            if (dropDownFrequency.getFrequencyDescription().equalsIgnoreCase(description)) {
            	result = dropDownFrequency;
            	dropDownFound = true;
            	}
        	
        }
        return result;
    }

    /**
     * Equality rests on the id alone; descriptions are not compared.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DropDownFrequency)) return false;

        final DropDownFrequency that = (DropDownFrequency) o;

        if (frequencyId != that.frequencyId) return false;

        return true;
    }

}
