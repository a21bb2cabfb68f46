/*
 * Fixed set of four accounting methodology values, each a shared constant with an id and a display
 * label, plus lookups that map a stored id or a label back to one of those constants. Both lookups
 * scan a fresh list from getList, so the constants and that list must be kept in step. Equality
 * compares the id alone.
 */
package com.zenlerix.gocheck.core;

import java.util.ArrayList;
import java.util.Iterator;

public class AccountingMethodology {
	private int accountingMethodologyId = -1;
	private String accountingMethodologyDescription = null;	

	public static final AccountingMethodology NA = new AccountingMethodology(2, "N/A");
	public static final AccountingMethodology SERIES = new AccountingMethodology(10, "Series");
	public static final AccountingMethodology EQUALIZATION = new AccountingMethodology(20, "Equalization");
	public static final AccountingMethodology PARTNERSHIP = new AccountingMethodology(30, "Partnership");
	
	/**
	 * Private, so the four constants are the only instances, and the lookups hand back those same
	 * objects rather than building new ones.
	 */
	private AccountingMethodology (int accountingMethodologyId, String accountingMethodologyDescription) {
		this.accountingMethodologyId = accountingMethodologyId;
		this.accountingMethodologyDescription = accountingMethodologyDescription;
	}
	
	public String getAccountingMethodologyDescription() {
		return accountingMethodologyDescription;
	}
	
	public int getAccountingMethodologyId() {
		return accountingMethodologyId;
	}
	
	/**
	 * Builds a new list on each call, in the order N/A, Series, Equalization, Partnership, so a
	 * caller may change it without touching the constants.
	 */
	public static ArrayList getList() {
	   ArrayList<AccountingMethodology> accountingMethodologyList = new ArrayList<AccountingMethodology>();
	   accountingMethodologyList.add(NA);
	   accountingMethodologyList.add(SERIES);
	   accountingMethodologyList.add(EQUALIZATION);
	   accountingMethodologyList.add(PARTNERSHIP);
	   return accountingMethodologyList;
	}
    
	/**
	 * Returns null for an unknown id; for example, 20 gives EQUALIZATION and 5 gives null. The
	 * scan always runs to the end, so if two constants shared an id the later one would win.
	 */
	public static AccountingMethodology createFromId (int accountingMethodologyId) {
		AccountingMethodology returnAccountingMethodology = null;
		Iterator accountingMethodologyIterator = getList().iterator();
		while (accountingMethodologyIterator.hasNext()) {
			AccountingMethodology accountingMethodology = (AccountingMethodology) accountingMethodologyIterator.next();
			if (accountingMethodology.getAccountingMethodologyId() == accountingMethodologyId) {
				returnAccountingMethodology = accountingMethodology;
			}
		}
	  	return returnAccountingMethodology;
	}
	
    /**
     * Matches the label ignoring case, so "series" gives SERIES, and stops at the first hit. A
     * null or unknown label gives null, because equalsIgnoreCase is false for null.
     */
    public static AccountingMethodology createFromDescription (String description) {
        AccountingMethodology result = null;

        boolean accountingMethodologyFound = false;
        Iterator accountingMethodologyIter = getList().iterator();
        while (accountingMethodologyIter.hasNext() && !accountingMethodologyFound) {
            AccountingMethodology accountingMethodology = (AccountingMethodology) accountingMethodologyIter.next();
            if (accountingMethodology.getAccountingMethodologyDescription().equalsIgnoreCase(description)) {
                result = accountingMethodology;
                accountingMethodologyFound = true;
            }
        }

        return result;
    }

	@Override
	public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof AccountingMethodology))
            return false;

        final AccountingMethodology that = (AccountingMethodology) o;

        if (accountingMethodologyId != that.accountingMethodologyId)
            return false;

        return true;		
	}
	
}
