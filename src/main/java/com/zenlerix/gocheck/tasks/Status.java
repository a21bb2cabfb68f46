package com.zenlerix.gocheck.tasks;

import java.util.ArrayList;

/**
 * Simple class to represent a TaskRunStatus for runtime purposes
 * Can also perform mapping with valid database statuses
 */
public class Status {
    
    //
    // Attributes
    //    
    private int value = -1;
    private String description = null;
    private String colour = null;
            
    //          
    // Constants
    //  
    public static final Status UNKNOWN = new Status(-1, "Unknown", "CCCCCC");
    /**
     * Values 0 to 3 are stored in the database. UNKNOWN (-1) has no database meaning.
     */
    public static final Status COMPLETED = new Status(0, "Completed", "FFFFFF");    
    public static final Status OK = new Status(1, "OK", "CCFFCC");
    public static final Status WARNING = new Status(2, "Warning", "FFEE99");
    public static final Status CRITICAL = new Status(3, "Critical", "FFCCCC");
    
    /**
     * Bounds cover COMPLETED to CRITICAL and exclude UNKNOWN.
     */
    public static final Status MAX_STATUS = CRITICAL;
    public static final Status MIN_STATUS = COMPLETED;
    
    
    
    /**
     * Constructs a status with the given value, description and colour
     */
    private Status(int iValue, String sDescription, String sColour) {
        this.value = iValue;        
        this.description = sDescription;
        this.colour = sColour;
    }
        
    /**
     * @return the status value as it will appear in the database
     */
    public int getValue() {
        return this.value;
    }
    
    /**
     * @return the status type as it will appear in the application
     */
    public String getDescription() {
        return this.description;
    }
    
    /**
     * @return colour value that corresponds to the status
     */
    public String getColour() {
        return this.colour;        
    }    
    
    /**
     * Returns the list of available statuses
     */
    public static ArrayList getList() {

        // UNKNOWN is left out, so only statuses that can be chosen or stored are listed.
        ArrayList list = new ArrayList();
        list.add(COMPLETED);
        list.add(OK);
        list.add(WARNING);
        list.add(CRITICAL);
        return list;
        
    }
    
    
    
    
    /**
     * Returns the Status object based on the given value
     */
    public static Status createFromValue(int iValue) { 
        
        // Any value outside 0 to 3 maps to UNKNOWN, never null.
        Status status = null;
        
        if (iValue == 0) status = COMPLETED;
        else if (iValue == 1) status = OK;
        else if (iValue == 2) status = WARNING;
        else if (iValue == 3) status = CRITICAL;
        else status = UNKNOWN;
        
        return status;
        
    }    
    
    /**
     * Equality is by value alone, so description and colour do not affect it.
     */
    public boolean equals(Object object) {
        if (object instanceof Status) {
            Status status = (Status) object;
            return status.getValue() == this.value;
        }
        else {
            return false;
        }
    }
    
    /**
     * @return the hash code
     * @see #equals
     */
    public int hashCode() {
        // Matches equals, which compares value only. Example: WARNING hashes to 2.
        return value;
    }
}
