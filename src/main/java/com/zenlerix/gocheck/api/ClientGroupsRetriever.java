/*
 * Declares the group lookups a GoCheck API retriever provides: every group, or groups narrowed by
 * client id, group code or group category id. Each lookup returns a List and reports failure as
 * GoCheckApiException.
 */
package com.zenlerix.gocheck.api;

import java.util.List;

/**
 * ClientGroupsRetrieverFactory returns a SimpleXmlClientGroupsRetriever for SIMPLE_XML endpoints
 * and null for anything else.
 */
public interface ClientGroupsRetriever {
	
	/* 
	 * Returns a List of all groups in the GoCheck system 
	 * @return Arraylist of all groups
	 * @throws GoCheckApiException if exception occurs 
	 */
	List getClientGroupsList()  throws GoCheckApiException;
	
	/* 
	 * Returns a List of groups for a client for all group categories
	 * @param clientId from GoCheck
	 * @return Arraylist of groups for a client
	 * @throws GoCheckApiException if exception occurs 
	 */
	List getClientGroupsByClientIdList(int clientId)  throws GoCheckApiException;
	
	/* 
	 * Returns a List of groups for all clients for a particular 
	 * group category
	 * @param groupCode that is the arbitrary code that describes what the group is be used for
	 * @return Arraylist of groups for all clients
	 * @throws GoCheckApiException if exception occurs 
	 */
	List getClientGroupsByGroupCodeList(String groupCode)  throws GoCheckApiException;
	
	/* 
	 * Returns a List of all groups in the GoCheck system that fall under the 
	 * group category number
	 * @param groupCategoryId from system
	 * @return Arraylist of groups for a client
	 * @throws GoCheckApiException if exception occurs 
	 */
	List getClientGroupsByGroupCategoryList(int groupCategoryId)  throws GoCheckApiException;
	
	
	
}
