package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.core.CRMEmployee;

import java.util.List;

/**
 * RMEmployeeRetriever retrieves CRMEmployees from GoCheck using GoCheckApiConfig
 * settings.
 *
 */
public interface RMEmployeeRetriever
{
    /**
     * Returns the RMEmployee corresponding to the given Client & EmployeeId specified using
     * GoCheckApiConfig settings
     *
     * @param clientId
     * @param employeeId
     * @return
     * @throws GoCheckApiException
     */
    public CRMEmployee getRMEmployee(int clientId, String employeeId)
            throws GoCheckApiException;

    /**
     * Returns a list of RMEmployees specified using GoCheckApiConfig settings
     *
     * @return
     * @throws GoCheckApiException
     */
    public List getRMEmployeeList()
            throws GoCheckApiException;

    /**
     * Returns a list of RMEmployees corresponding to the given clientId specified using
     * GoCheckApiConfig settings
     *
     * @param clientId
     * @return
     * @throws GoCheckApiException
     */
    public List getRMEmployeeList(int clientId)
            throws GoCheckApiException;

}
