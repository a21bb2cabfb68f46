/*
 * Defines a fixed set of employee statuses, each pairing a display name with an SQL condition on
 * columns of an employee row aliased e, for drill-down filtering. Callers get instances through
 * the constants, getList or createFromName, then use getSQL's fragment as a boolean condition
 * inside a larger query. The fragments call the database functions getDate and dateadd, so they
 * only run on a database that provides them.
 */
package com.zenlerix.training.core;

import java.util.ArrayList;

/**
 * Simple class to represent a EmployeeStatus for drill down purposes
 */
public class EmployeeStatus {
    
    //
    // Attributes
    //    
    private String name = null;
    private String sql = null;
    
    //       
    // Constants
    //
    public static final EmployeeStatus NEW = new EmployeeStatus("New", " (e.StartDate is null or e.StartDate > getDate()) and (e.DummyEmployee = 0 or e.DummyEmployee is null) ");
    /**
     * A null start date fails the comparison, so such rows are never active. A finish date less
     * than a day in the past still passes: finishing at noon yesterday, checked at 11am today,
     * counts as active.
     */
    public static final EmployeeStatus ACTIVE = new EmployeeStatus("Active", " (e.StartDate < getDate()) and (e.FinishDate is null or e.FinishDate > dateadd(dy,-1,getDate())) and (e.DummyEmployee = 0 or e.DummyEmployee is null) ");
    public static final EmployeeStatus NEW_OR_ACTIVE = new EmployeeStatus("New or Active", " (e.FinishDate is null or e.FinishDate > dateadd(dy,-1,getDate())) and (e.DummyEmployee = 0 or e.DummyEmployee is null) ");
    /**
     * A null finish date fails this comparison, so only rows with a finish date more than a day in
     * the past are departed.
     */
    public static final EmployeeStatus DEPARTED = new EmployeeStatus("Departed", " (e.FinishDate < dateadd(dy,-1,getDate())) and (e.DummyEmployee = 0 or e.DummyEmployee is null) ");
    /**
     * Only the value 1 marks a dummy, while the real-employee conditions treat both 0 and null as
     * not dummy.
     */
    public static final EmployeeStatus DUMMY = new EmployeeStatus("Dummy", " (e.DummyEmployee = 1) "); 
    public static final EmployeeStatus REAL = new EmployeeStatus("Real", " (e.DummyEmployee = 0 or e.DummyEmployee is null) ");
    public static final EmployeeStatus NEW_OR_ACTIVE_OR_DUMMY = new EmployeeStatus("New, Active or Dummy", " ((e.FinishDate is null or e.FinishDate > dateadd(dy,-1,getDate())) and (e.DummyEmployee = 0 or e.DummyEmployee is null) or e.DummyEmployee = 1) ");
    public static final EmployeeStatus ACTIVE_OR_DUMMY = new EmployeeStatus("Active or Dummy", " (((e.StartDate < getDate()) and (e.FinishDate is null or e.FinishDate > dateadd(dy,-1,getDate()))) or e.DummyEmployee = 1) ");
        
    /**
     * Constructs a status with the given name and SQL condition
     */
    private EmployeeStatus(String sName, String sSql) {
        this.name = sName;                
        this.sql = sSql;
    }
        
    
    /**
     * @return the status type as it will appear in the application
     */
    public String getName() {
        return this.name;
    }
    
    
    /**
     * The fragment carries a leading and trailing space, so it can be concatenated between other
     * SQL tokens without adding spacing.
     */
    public String getSQL() {
        return this.sql;
    }
    
    
    /**
     * Returns the list of available statuses
     */
    public static ArrayList getList() {

        // The list holds six statuses and leaves out the two combined "or Dummy" constants.
        ArrayList list = new ArrayList();
        list.add(EmployeeStatus.NEW);
        list.add(EmployeeStatus.ACTIVE);
        list.add(EmployeeStatus.NEW_OR_ACTIVE);
        list.add(EmployeeStatus.DEPARTED);
        list.add(EmployeeStatus.DUMMY);
        list.add(EmployeeStatus.REAL);        
        return list;
        
    }
    
    
    
    
    /**
     * Returns the Status object based on the given name
     */
    public static EmployeeStatus createFromName(String sName) { 
        
        // A null name or any unmatched name leaves this null. Matching is exact and case sensitive
        // on the display names.
        EmployeeStatus status = null;
        
        if (sName != null) {
            if (sName.equals("New")) status = NEW;
            else if (sName.equals("Active")) status = ACTIVE;
            else if (sName.equals("New or Active")) status = NEW_OR_ACTIVE;
            else if (sName.equals("Departed")) status = DEPARTED;
            else if (sName.equals("Dummy")) status = DUMMY;
            else if (sName.equals("Real")) status = REAL;
            else if (sName.equals("New, Active or Dummy")) status = NEW_OR_ACTIVE_OR_DUMMY;
        }
        
        return status;
        
    }    
    
    
    public boolean equals(Object object) {
        if (object instanceof EmployeeStatus) {
            EmployeeStatus status = (EmployeeStatus) object;
            // Two statuses are equal when their names match.
            return status == null ? false : status.getName().equals(this.name);
        }
        else {
            return false;
        }
    }
}
