package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.employees.Employee;
import com.zenlerix.training.core.EmployeeStatus;

import java.util.List;

/**
 * Provides access to an EmployeeRetriever implementation in a given environment.
 * 
 * @see SimpleXmlEmployeeRetriever
 */
public interface EmployeeRetriever
{
    
    /**
     * Returns the employees for the given client id.
     */
    public List getEmployeesByClientIdList(int clientId) throws GoCheckApiException;
    
    /**
     * Returns the employees for the given client short name.
     */
    public List getEmployeesByClientShortNameList(String shortName) throws GoCheckApiException;
    
    /**
     * Returns an <code>Employee</code> given the specified employee id
     * 
     * @param id the id for the employee that should be returned
     * @return <code>Employee</code> requested if exists, null otherwise
     */
    public Employee getEmployeeById(String id) throws GoCheckApiException;

    /**
     * Returns an <code>Employee</code> given the specified username
     *
     * @param username the username for the employee that should be returned
     * @return <code>Employee</code> requested if exists, null otherwise
     */
    public Employee getEmployeeByUsername(String username) throws GoCheckApiException;

    /**
     * Returns an <code>Employee</code> given the specified username
     *
     * @param username the username for the employee that should be returned
     * @param status the desired status for the employee that should be returned
     * @return <code>Employee</code> requested if exists, null otherwise
     */
    public Employee getEmployeeByUsername(String username, EmployeeStatus status) throws GoCheckApiException;

    /**
     * Returns a <code>List</code> of <code>Employee</code> objects
     * 
     * @return a list of <code>Employee</code> objects
     */
    public List getEmployeeList() throws GoCheckApiException;
    
    /**
     * Returns a <code>List</code> of <code>Employee</code> objects filtered by their status
     * 
     * @return a list of <code>Employee</code> objects
     */
    public List getEmployeeList(EmployeeStatus status) throws GoCheckApiException;
    
    /**
     * Returns a <code>List</code> of <code>Employee</code> objects filtered by group name
     *
     * @return a list of <code>Employee</code> objects
     */
    public List getEmployeeListForGroup(String groupName) throws GoCheckApiException;

}
