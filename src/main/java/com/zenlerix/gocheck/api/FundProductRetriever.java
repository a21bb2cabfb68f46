/*
 * Supplies the fund product list, failing with GoCheckApiException.
 */
package com.zenlerix.gocheck.api;

import java.util.List;

public interface FundProductRetriever 
{
	public List getFundProductsList() throws GoCheckApiException;
}
