/*
 * Holds one pairing of a fund id with a strategy, along with descriptive fund and client fields
 * and methods to describe, validate, serialise and order it. String setters trim their input.
 * getBaseObjectDescription builds multi-line text, checkValidity collects error messages, and
 * toXml writes a single element carrying only the fund id and strategy. For equals, hashCode and
 * compareTo, identity is the pair of fund id and strategy.
 */
package com.zenlerix.gocheck.core;

import com.zenlerix.risk.web.util.StringUtil;

import java.util.ArrayList;

public class FundStrategy
	implements Comparable
{

	// methods - accessors / modifiers

	public int getFundId() { return this.fundId; }
	public String getStrategy() { return this.strategy; }
	public String getFundShortName() { return this.fundShortName; }
	public int getClientId() { return this.clientId; }
	public String getClientShortName() { return this.clientShortName; }
	public String getStrategyDescription() { return this.strategyDescription; }

	public void setFundId(int iFundId) { this.fundId = iFundId; }
	/**
	 * String setters trim surrounding whitespace and pass null through unchanged, so a strategy of
	 * "  " is stored as the empty string, which checkValidity rejects.
	 */
	public void setStrategy(String sStrategy) { if (sStrategy != null) sStrategy = sStrategy.trim(); this.strategy = sStrategy; }
	public void setFundShortName(String sFundShortName) { if (sFundShortName != null) sFundShortName = sFundShortName.trim(); this.fundShortName = sFundShortName; }
	public void setClientId(int iClientId) { this.clientId = iClientId; }
	public void setClientShortName(String sClientShortName) { if (sClientShortName != null) sClientShortName = sClientShortName.trim(); this.clientShortName = sClientShortName; }
	public void setStrategyDescription(String sStrategyDescription) { if (sStrategyDescription != null) sStrategyDescription = sStrategyDescription.trim(); this.strategyDescription = sStrategyDescription; }

	// methods - public


	public String getObjectDescription(int iRowsDeleted)
	{
		return this.getBaseObjectDescription(iRowsDeleted);
	}

	public String getObjectDescription()
	{
		return this.getBaseObjectDescription(-1);
	}

	/**
	 * The value -1 means there is no deletion count: the "Number Of Rows Deleted" line is added
	 * only for other values, which is why the no-argument overload passes -1. Null fields print as
	 * the text null.
	 */
	public String getBaseObjectDescription(int iRowsDeleted)
	{
		String fullDescription = "";

		fullDescription += "Fund Id - " + this.fundId + "\n";
		fullDescription += "Fund Short Name - " + this.fundShortName + "\n";
		fullDescription += "Client Id - " + this.clientId + "\n";
		fullDescription += "Client Short Name - " + this.clientShortName + "\n" + "\n";

		fullDescription += "Strategy - " + this.strategy + "\n";
		fullDescription += "Strategy Description - " + this.strategyDescription + "\n";

		if ( iRowsDeleted != -1 ) fullDescription += "Number Of Rows Deleted - " + iRowsDeleted + "\n";

		return fullDescription;
	}


	public ArrayList checkValidity()
	{
		// Returns an empty list when valid. Because -1 is the default fundId, an unset id fails,
		// and so does a null or empty strategy.
		ArrayList errorMessages = new ArrayList();

		if ( this.getFundId() == -1 ) errorMessages.add("FundId must be supplied");
		if ( this.getStrategy() == null || this.getStrategy().equals("") ) errorMessages.add("Strategy must be supplied");

		return errorMessages;
	}

	public String toXml()
	{
		String returnXML = "";

		returnXML = "<fund-strategy";
		returnXML += " fund-id=\"" + this.getFundId() + "\"";
		// When StringUtil reports the strategy as empty the attribute is written as "", otherwise
		// its value goes through StringUtil.encodeXMLAttribute.
		returnXML += " strategy=\"" + (StringUtil.isNotEmpty(this.getStrategy()) ? StringUtil.encodeXMLAttribute(this.getStrategy()) : "") + "\"";
		returnXML += " />";

		return returnXML;
	}

	public boolean equals(Object obj)
	{
		boolean result = false;

		FundStrategy fundStrategy = (FundStrategy) obj;

		if ( this.getFundId() == fundStrategy.getFundId() && this.getStrategy().equals(fundStrategy.getStrategy()) )
			result = true;

		return result;
	}

	public int hashCode()
	{
		int hash = 7 * this.getFundId();
		hash += 29 * this.getStrategy().hashCode();

		return hash;
	}
	
	public int compareTo(Object obj)
	{
		FundStrategy fundStrategy = (FundStrategy) obj;

		// Orders by fundId first and falls back to strategy text only on a tie; for example, ids 3
		// and 5 give -2, so 3 sorts first. On a tie where this strategy is null, the result stays
		// 0.
		int result = this.getFundId() - fundStrategy.getFundId();
		
		if ( result == 0 )
		{
			if ( this.getStrategy() != null )
				result = this.getStrategy().compareTo(fundStrategy.getStrategy());
		}

		return result;
	}
	
	public String toString()
	{
		return "[" + this.getFundId() + "]" + " [" + this.getStrategy() + "]"; 
	}


	// data - protected

	protected int fundId = -1;
	protected String strategy = null;
	protected String fundShortName = null;
	protected int clientId = -1;
	protected String clientShortName = null;
	protected String strategyDescription = null;

}
