/*
 * Declares one call that returns every fund prime broker as a list, empty rather than null when
 * none exist.
 */
package com.zenlerix.gocheck.api;

import java.util.List;

public interface FundPrimeBrokerRetriever {
	
	
	/**
	 * Get a list of all the existing fund prime brokers.
	 * 
	 * @return A {@link List} of fund prime brokers, or an empty {@link List} if no fund prime brokers found. 
	 * @throws GoCheckApiException 
	 */
	public List getFundPrimeBrokersList() throws GoCheckApiException;
}
