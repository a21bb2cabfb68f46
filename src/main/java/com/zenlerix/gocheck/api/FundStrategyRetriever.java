/*
 * Supplies the fund strategy list, failing with GoCheckApiException.
 */
package com.zenlerix.gocheck.api;

import java.util.List;

public interface FundStrategyRetriever 
{
	public List getFundStrategyList() throws GoCheckApiException;
}
