package com.zenlerix.gocheck.api;

import java.util.List;

/**
 * Provides access to a FundCounterpartyRetriever implementation in a given environment.
 * 
 * @see SimpleXmlFundCounterpartyRetriever
 */
public interface FundCounterpartyRetriever
{

    /**
     * Returns the counterparties of the given fund.
     */
    public List getFundCounterPartyListByFund(int fundId) throws GoCheckApiException;
    
}
