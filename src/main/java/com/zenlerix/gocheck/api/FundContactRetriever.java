package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.core.FundContact;

import java.util.List;

/**
 * Provides access to a FundContactRetriever implementation in a given environment.
 * 
 * @see SimpleXmlFundContactRetriever
 */
public interface FundContactRetriever
{
    /**
     * Returns the contact linking the given fund and client contact ids.
     */
    public FundContact getFundContact(int fundId, int clientContactId) throws GoCheckApiException;
    
    public List getFundContactList() throws GoCheckApiException;
    
    public List getFundContactList(int fundId) throws GoCheckApiException;
    
    /**
     * Returns the contacts for a fund, filtered by action.
     */
    public List getFundContactList(int fundId, String action) throws GoCheckApiException;
}
