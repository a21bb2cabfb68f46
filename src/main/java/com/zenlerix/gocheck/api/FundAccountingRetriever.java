package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.core.FundAccounting;

import java.util.List;

/**
 * Provides access to a FundAccountingRetriever implementation in a given environment.
 * 
 * @see SimpleXmlFundAccountingRetriever
 */
public interface FundAccountingRetriever
{
    
    /**
     * Returns a <code>FundAccounting</code> object given the specified fund id.
     * 
     * @param fundId the fund id for which to get its applied fund accountings.
     * @return a fund accounting object for the specified fund id.
     */
    public FundAccounting getFundAccounting(int fundId) throws GoCheckApiException;
    
    /**
     * Returns a <code>FundAccounting</code> object given the specified GoCheck fund key.
     * 
     * @param gocheckFundKey the fund key for which to get its applied fund accounting.
     * @return a fund accounting object for the specified key.
     */
    public FundAccounting getFundAccounting(String gocheckFundKey) throws GoCheckApiException;
    
    /**
     * Returns a <code>List</code> of <code>FundAccounting</code> objects
     * 
     * @return a list of <code>FundAccounting</code> objects
     */
    public List getFundAccountingList() throws GoCheckApiException;
}
