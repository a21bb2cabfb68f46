/*
 * Closed set of accounting standards for financial statements, each a fixed integer id and a
 * label, with lookups from an id or a label back to the shared constant. createFromId checks each
 * constant's id by hand, while createFromDescription scans getList(). A new standard must
 * therefore be added in both places to be found by both lookups.
 */
package com.zenlerix.gocheck.core;

import java.util.ArrayList;
import java.util.Iterator;

public class FinancialStatementsReporting
{

	private int financialStatementReportingId = -1;
	private String financialStatementReportingDescription = null;
	/**
	 * Ids step by 10. They are the values createFromId maps back to a constant, and the only field
	 * equals compares.
	 */
	public final static FinancialStatementsReporting US_GAAP = new FinancialStatementsReporting(10,"US GAAP");
	public final static FinancialStatementsReporting INTERNATIONAL_IFRS = new FinancialStatementsReporting(20,"International (IFRS)");
	public final static FinancialStatementsReporting CANADIAN = new FinancialStatementsReporting(30,"Canadian");
	public final static FinancialStatementsReporting OTHER = new FinancialStatementsReporting(40,"Other");
	
	private FinancialStatementsReporting(int financialStatementReportingId, String financialStatementReportingDescription)
	{
		this.financialStatementReportingId = financialStatementReportingId;
		this.financialStatementReportingDescription = financialStatementReportingDescription;
	}

    public String getFinancialStatementReportingDescription()
    {
      return financialStatementReportingDescription;
    }

    public int getFinancialStatementReportingId()
    {
      return financialStatementReportingId;
    }
	
	/**
	 * Builds a fresh list on each call in US GAAP, IFRS, Canadian, Other order, which is the order
	 * createFromDescription tries them.
	 */
	public static ArrayList getList() 
	{
          ArrayList financialStatementReportingList = new ArrayList();
          financialStatementReportingList.add(US_GAAP);
          financialStatementReportingList.add(INTERNATIONAL_IFRS);
          financialStatementReportingList.add(CANADIAN);
          financialStatementReportingList.add(OTHER);
          
          return financialStatementReportingList;
    }
	
	/**
	 * Tests each constant's id in turn. For example, 30 gives CANADIAN, and any id other than 10,
	 * 20, 30 or 40, such as 25, gives null.
	 */
	public static FinancialStatementsReporting createFromId(int financialStatementReportingId)
    {
		FinancialStatementsReporting returnFinancialStatementReporting = null;
		if (financialStatementReportingId == US_GAAP.getFinancialStatementReportingId()) 
		{
			returnFinancialStatementReporting = US_GAAP;
		} 
		else if (financialStatementReportingId == CANADIAN.getFinancialStatementReportingId())
		{
			returnFinancialStatementReporting = CANADIAN;
		}		
		else if (financialStatementReportingId == OTHER.getFinancialStatementReportingId())
		{
			returnFinancialStatementReporting = OTHER;
		}		
		else if (financialStatementReportingId == INTERNATIONAL_IFRS.getFinancialStatementReportingId()) 
		{
	    	returnFinancialStatementReporting = INTERNATIONAL_IFRS;
		} 	
		return returnFinancialStatementReporting;	    
    }

	/**
	 * Stops at the first match that ignores case, so "us gaap" gives US_GAAP, and an unknown label
	 * gives null. The description is the receiver of equalsIgnoreCase, so it must not be null.
	 */
	public static FinancialStatementsReporting createFromDescription(
			String description)
	{
		FinancialStatementsReporting result = null;
		boolean financialStatementsReportingFound = false;
		for (Iterator financialStatementsReportingIter = FinancialStatementsReporting.getList().iterator();
				financialStatementsReportingIter.hasNext() && !financialStatementsReportingFound;)
		{
			FinancialStatementsReporting financialStatementsReporting =
				(FinancialStatementsReporting)financialStatementsReportingIter.next();
			if (description.equalsIgnoreCase(financialStatementsReporting.getFinancialStatementReportingDescription()))
			{
				result = financialStatementsReporting;
				financialStatementsReportingFound = true;
			}
		}
		return result;
	}	
	
    /**
     * Two instances are equal when their ids match, whatever their descriptions.
     */
    public boolean equals(Object o) 
    {
        if (this == o) return true;
        if (!(o instanceof FinancialStatementsReporting)) return false;

        final FinancialStatementsReporting that = (FinancialStatementsReporting) o;

        if (financialStatementReportingId != that.financialStatementReportingId) return false;

        return true;
    }	
}
