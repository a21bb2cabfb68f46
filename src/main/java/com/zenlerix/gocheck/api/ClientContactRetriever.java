package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.core.ClientContact;

import java.util.List;

/**
 * Interface used to retrieve ClientContact info from the GoCheck API.
 * Customized implementations of this interface will be activated through the {@link ClientContactRetrieverFactory}. 
 * 
 *
 */
public interface ClientContactRetriever {

	/**
	 * Returns a particular ClientContact object based on GoCheck's internal ClientContact ID
	 * 
	 * @param clientContactId	GoCheck's internal ClientContact ID
	 * @return	a ClientContact object
	 * @throws GoCheckApiException if the clientContactId does not exist in the GoCheck system 
	 */
	ClientContact getClientContact(int clientContactId) throws GoCheckApiException;

	/**
	 * Returns a List of all ClientContacts in GoCheck through their ClientContact IDs
	 * 
	 * @return	List of ClientContact IDs
	 * @throws GoCheckApiException if any general exception occurs
	 */
	List getClientContactList() throws GoCheckApiException;

	/**
	 * Returns a List of ClientContact IDs associated with a particular ClientID ID
	 * 
	 * @param clientId	GoCheck's internal Client ID
	 * @return	List of ClientContact IDs which are associated with this clientId
	 * @throws GoCheckApiException if the clientId does not exist in the GoCheck system
	 */
	List getClientContactList(int clientId) throws GoCheckApiException;
	
	/**
	 * Returns all ClientContact IDs associated with a particular ClientContact from a particular GroupCategory
	 * 
	 * @param clientId	GoCheck's internal Client ID
	 * @param groupCode	The GroupCategory Code that you want to find ClientContacts for.
	 * @return	List of ClientContact IDs which are associated with this clientId
	 * @throws GoCheckApiException if the client code or group code do not exist in the GoCheck system 
	 */
	List getClientContactList(int clientId, String groupCode) throws GoCheckApiException;	
}
