/*
 * Contract for fetching prime broker account numbers, for one fund or with no fund filter.
 */
package com.zenlerix.gocheck.api;

import java.util.List;

public interface PrimeBrokerACNumbersRetriever 
{
	public List getPrimeBrokerACNumberList(int fundId) throws GoCheckApiException; 
	public List getPrimeBrokerACNumberList() throws GoCheckApiException; 
}
