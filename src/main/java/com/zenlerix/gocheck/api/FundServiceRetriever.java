/*
 * Retrieves fund service lists, either all of them or filtered by client id, fund id or both,
 * failing with GoCheckApiException.
 */
package com.zenlerix.gocheck.api;

import java.util.List;

public interface FundServiceRetriever 
{
	public List getFundServicesList() throws GoCheckApiException;
	public List getFundServicesByClientList(int clientId) throws GoCheckApiException;
	public List getFundServicesByFundList(int fundId) throws GoCheckApiException;
	public List getFundServicesList(int clientId, int fundId) throws GoCheckApiException;
}
