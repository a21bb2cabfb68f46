/*
 * Declares lookups of prime broker accounts, either all of them or those of one fund id. Both
 * return an empty list rather than null when nothing matches, and both may throw
 * GoCheckApiException.
 */
package com.zenlerix.gocheck.api;

import java.util.List;

public interface FundPrimeBrokerAccountsRetriever {

	/**
	 * Get a list of all the existing fund prime broker accounts.
	 * 
	 * @return A {@link List} of {@link PrimeBrokerAccount}s, or an empty {@link List} if none found. 
	 * @throws GoCheckApiException 
	 */
	public List getPrimeBrokerAccountList() throws GoCheckApiException;		
	
	/**
	 * Get a list of the existing prime broker accounts for the given fund id.
	 * 
	 * @return A {@link List} of {@link PrimeBrokerAccount}s, or an empty {@link List} if none found. 
	 * @throws GoCheckApiException 
	 */
	public List getPrimeBrokerAccountList(int fundId) throws GoCheckApiException;		
}
