/*
 * Declares the client lookups a GoCheck API retriever provides. These are one Client by internal
 * id or by client code, and Lists of clients, either all of them or filtered by ClientStatus, by
 * group code plus status, or by a String employee key. Failures such as an unknown id or code
 * surface as GoCheckApiException.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.core.Client;
import com.zenlerix.gocheck.core.ClientStatus;

import java.util.List;

/**
 * Interface used to retrieve Client info from the GoCheck API.
 * Customized implementations of this interface will be activated through the {@link ClientRetrieverFactory}. 
 * 
 *
 */
public interface ClientRetriever {
	
	/**
	 * Returns a particular Client object based on GoCheck's internal client ID
	 * 
	 * @param clientId	GoCheck's internal client ID
	 * @return	a Client object
	 * @throws GoCheckApiException if the clientId does not exist in the GoCheck system 
	 */
	Client getClient(int clientId) throws GoCheckApiException;
	
	/**
	 * Returns a particular Client object based on client code
	 * 
	 * @param clientCode	
	 * @return	a Client object
	 * @throws GoCheckApiException if the client code does not exist in the GoCheck system 
	 */
	Client getClient(String clientCode) throws GoCheckApiException;
	
	/**
	 * Returns a List of all clients in GoCheck through their client IDs
	 * 
	 * @return	List of client IDs
	 * @throws GoCheckApiException if any general exception occurs
	 */
	List getClientList() throws GoCheckApiException;

	/**
	 * Returns a List of Client IDs for clients were current status matches the given ClientStatus
	 * 
	 * @param clientStatus	 
	 * @return	List of client IDs which have the given status
	 * @throws GoCheckApiException if any general exception occurs
	 */
	List getClientList(ClientStatus clientStatus) throws GoCheckApiException;
	
	/**
	 * Returns a List of all clients in GoCheck that are associated with a particular groupCode 
	 * 
	 * @return	List of client IDs
	 * @throws GoCheckApiException if any general exception occurs
	 */
	List getClientsListForGroup(String groupCode, ClientStatus clientStatus) throws GoCheckApiException;

	/**
	 * Takes a String key and returns a List; its contents depend on the implementation that
	 * ClientRetrieverFactory supplies.
	 */
	List getClientsByEmployeeUserNameList(String username) throws GoCheckApiException;
	
	/**
	 * The employee id is passed as a String, unlike the int client ids taken by getClient.
	 */
	List getClientsByEmployeeIdList(String empId) throws GoCheckApiException;
	
}
