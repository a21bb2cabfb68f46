/*
 * Declares lookups of fund implementations: the full list, or a single fund by numeric id or by
 * short name. All three may throw GoCheckApiException. The list form returns an empty list rather
 * than null, and the single lookups return null when nothing matches.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.core.FundImplementation;

import java.util.List;

public interface FundImplRetriever {	
	
	/**
	 * Get a list of all the existing funds.
	 * 
	 * @return A {@link List} of {@link FundImplementation}s, or an empty {@link List} if no funds found. 
	 * @throws GoCheckApiException 
	 */
	public List getFundImplList() throws GoCheckApiException;		

	/**
	 * Get the fund with the given fund id.
	 * 
	 * @return A {@link FundImplementation} if found, otherwise null.
	 * @throws GoCheckApiException 
	 */
	public FundImplementation getFundImpl(int fundId) throws GoCheckApiException;	

	/**
	 * Get the fund with the given fund name.
	 * 
	 * @return A {@link FundImplementation} if found, otherwise null.
	 * @throws GoCheckApiException 
	 */
	public FundImplementation getFundImpl(String fundShortName) throws GoCheckApiException;	
}
