package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.core.Fund;
import com.zenlerix.gocheck.core.FundStatus;

import java.util.List;

/**
 * Looks up Fund instances by status, client, id or short name.
 */
public interface FundRetriever 
{
    /**
     * Retrieve the list of all <code>Fund</code> instances.
     * 
     * @return A <code>List</code> of Fund instances.
     * @throws GoCheckApiException
     */
	public List getFundList() throws GoCheckApiException;

    /**
     * Retrieve the list of <code>Fund</code> instances based on their <code>FundStatus</code>.
     * 
     * @param status The FundStatus used to filter the Funds.
     * @return A <code>List</code> of Fund instances with the specified FundStatus.
     * @throws GoCheckApiException
     */
	public List getFundList(FundStatus status) throws GoCheckApiException;

    /**
     * Retrieve the list of <code>Fund</code> instances for a specific <code>Client</code> instance.
     * 
     * @param clientId The ID for the Client whose Funds will be retrieved.
     * @return A <code>List</code> of Fund instances for the specified Client.
     * @throws GoCheckApiException
     */
	public List getFundListForClient(int clientId) throws GoCheckApiException;
	
    /**
     * Retrieve a Fund based on its ID.
     * 
     * @param fundId The fund ID.
     * @return The Fund instance corresponding to the specified fund ID, or <code>null</code> if 
     *          no Fund corresponds to that ID.
     * @throws GoCheckApiException
     */
	public Fund getFund(int fundId) throws GoCheckApiException;

    /**
     * Retrieve a Fund based on its short name.
     * 
     * @param fundName The fund short (internal) name.
     * @return The Fund instance corresponding to the specified fund short (internal) name, or <code>null</code> if 
     *          no Fund corresponds to that name.
     * @throws GoCheckApiException
     */
	public Fund getFund(String fundName) throws GoCheckApiException;
}
