package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.core.CRMEmployee;

import java.util.ArrayList;
import java.util.List;

/**
 * Retriever object to search and build GoCheck Relationship Manager objects from
 * the GoCheck REST Interface.
 * 
 */
public class SimpleXmlRMEmployeeRetriever extends SimpleXmlRetriever implements
        RMEmployeeRetriever {

    // URI to list, single retrieval.
    private static final String SEARCH_BY_ID_URI = "/xml/RMEmployeeQuery";
    /**
     * The list path is used only without parameters; the per-client list uses SEARCH_BY_ID_URI.
     */
    private static final String LIST_URI = "/xml/RMEmployeesQuery";
    private static final String CLIENT_ID_PARAM = "?clientId="; // Parameter name to retrieve RMEmployees of a particular client.

    /**
     * @param goCheckApiConfig
     */
    public SimpleXmlRMEmployeeRetriever(GoCheckApiConfig goCheckApiConfig) {
        super(goCheckApiConfig);
    }

 
    //(non-Javadoc)
    //@see com.zenlerix.gocheck.api.RMEmployeeRetriever#getRMEmployee(int, java.lang.String)
    /**
	 * Retrieve RMEmployees using Client ID and Employee ID
	 * 
	 * @param clientId
	 * @param employeeId
	 * @return CRMEmployee object
	 */
    @Override
    public CRMEmployee getRMEmployee(int clientId , String employeeId) throws GoCheckApiException {
    	CRMEmployee crmEmployee = null;

        try {
            String xml = retrieveRMEmployeeXml(clientId, employeeId);

            // The query lists the client's relationship managers; the one asked for is picked by
            // its employee id.
            for (Object rmEmployee : RMEmployeeXmlQueryParser.retrieveRMEmployeeList(xml))
                if (crmEmployee == null && employeeId.equals(((CRMEmployee) rmEmployee).getEmployeeId()))
                    crmEmployee = (CRMEmployee) rmEmployee;
        } catch (Exception e) {
            throw new GoCheckApiException(e);
        }

        return crmEmployee;

    }

    /**
     * Retrieve RMEmployee XML using Client ID; the Employee ID is not used in
     * the query.
     * 
     * @return CRMEmployee XML string
     */

    private String retrieveRMEmployeeXml(int clientId, String employeeID) throws Exception {

        // Only clientId filters the request; for clientId 12 the URL is prefix +
        // "/xml/RMEmployeeQuery?clientId=12".
        String url = getGoCheckClientConfig().getUriPrefix() + SEARCH_BY_ID_URI + CLIENT_ID_PARAM + clientId;

        String content = getWebClient().retrieveURLContent(url);

        return content;
    }

 // (non-Javadoc)
    // @see com.zenlerix.gocheck.api.RMEmployeeRetriever#getRMEmployeeList()
    /**
     * Returns a List of all Relationship Manager objects
     * 
     * @return List of CRMEmployee objects
     * @throws GoCheckApiException
     */
    @Override
	public List getRMEmployeeList() throws GoCheckApiException {
        List rmEmployeeList = new ArrayList();

        try {
            String xml = retrieveRMEmployeeListXml();

            rmEmployeeList = RMEmployeeXmlQueryParser.retrieveRMEmployeeList(xml);
        } catch (Exception e) {
            throw new GoCheckApiException(e);
        }

        return rmEmployeeList;
    }
    
    
    /**
     * Returns every relationship manager for one client, parsed as a list from the same URL the
     * single lookup uses.
     */
    public List getRMEmployeeList(int clientId) throws GoCheckApiException {
        List rmEmployeeList = new ArrayList();

        try {
            String xml = retrieveRMEmployeeListXml(clientId);

            rmEmployeeList = RMEmployeeXmlQueryParser.retrieveRMEmployeeList(xml);
        } catch (Exception e) {
            throw new GoCheckApiException(e);
        }

        return rmEmployeeList;
    }

    /**
     * Retrieve the raw XML list of all the Relationship Managers.
     * 
     * @return CRMEmployee XML string (retrieved from the GoCheck REST server).
     */
    private String retrieveRMEmployeeListXml() throws Exception {

        String url = getGoCheckClientConfig().getUriPrefix() + LIST_URI;
        String content = getWebClient().retrieveURLContent(url);
        
        return content;
    }
    
    private String retrieveRMEmployeeListXml(int clientId) throws Exception {
    	    	
    	// Builds the same URL as retrieveRMEmployeeXml, but the response is parsed as a list.
    	String url = getGoCheckClientConfig().getUriPrefix() + SEARCH_BY_ID_URI + CLIENT_ID_PARAM + clientId;

        String content = getWebClient().retrieveURLContent(url);

        return content;
    	
    }

}
