/*
 * Fetches client records from the remote service as XML and turns them into Client objects or
 * lists of clients. Each public method calls a private builder that joins the configured URI
 * prefix, a query path and at most two query parameters. The builder fetches the response body
 * through the web client inherited from SimpleXmlRetriever. The public method then hands that text
 * to ClientXmlQueryParser. Any failure in building, fetching or parsing reaches the caller as
 * GoCheckApiException, and the class keeps no mutable state of its own.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.core.Client;
import com.zenlerix.gocheck.core.ClientStatus;
import com.zenlerix.risk.web.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *	Enables XML data access to {@link com.zenlerix.gocheck.api.ClientRetriever} functions.
 *
 */
class SimpleXmlClientRetriever extends SimpleXmlRetriever implements ClientRetriever {

	/**
	 * Both the employee-id lookup and the username lookup use this path; only the parameter that
	 * follows it differs.
	 */
	private final static String SEARCH_BY_EMPLOYEE_ID_URI = "/xml/ClientsByEmployeeQuery";
	private final static String EMPLOYEE_ID_PARAM = "?employeeId=";
	private final static String USERNAME_PARAM = "?username=";
	
	private final static String LIST_FOR_GROUP_URI = "/xml/ClientsByGroupQuery";
	/**
	 * Both getClient overloads use this path: the numeric form sends ?clientId= and the String
	 * form sends ?shortName=.
	 */
	private final static String SEARCH_BY_ID_URI = "/xml/ClientQuery";
	private final static String LIST_URI = "/xml/ClientsQuery";
	
	/**
	 * Constants that start with "?" open the query string, so they must come right after a path;
	 * PARAM_GROUP_STATUS starts with "&" because it is always appended after GROUP_PARAM.
	 */
	private final static String PARAM_STATUS = "?status=";
	private final static String GROUP_PARAM = "?group=";
	private final static String PARAM_GROUP_STATUS = "&status=";
	
	private final static String CLIENT_SHORT_NAME_PARAM = "?shortName=";
	

	/**
	 * The config goes to SimpleXmlRetriever, which provides the getGoCheckClientConfig and
	 * getWebClient calls that every URL builder below relies on.
	 */
	public SimpleXmlClientRetriever(GoCheckApiConfig goCheckApiConfig) {
		super(goCheckApiConfig);
	}
	
	/* (non-Javadoc)
	 * @see com.zenlerix.gocheck.api.ClientRetriever#getClient(int)
	 */
	public Client getClient(int clientId) throws GoCheckApiException {
		Client client = null;
		try {
			String xml = retrieveClientXml(clientId);
			client = ClientXmlQueryParser.retrieveClient(xml);
		} catch (Exception e) {
			// Catching Exception wraps checked and unchecked failures alike, such as a fetch
			// error, a parse error or a NullPointerException from a null argument, so a value is
			// returned only when both fetch and parse succeed.
			throw new GoCheckApiException(e);
		}
		return client;
	}

	private String retrieveClientXml(int clientId) throws Exception {
		/* Assemble the URL            */
		StringBuilder url = new StringBuilder();
		url.append(getGoCheckClientConfig().getUriPrefix());
		url.append(SEARCH_BY_ID_URI);
		url.append("?clientId=");
		// The int is appended as decimal text, so clientId 42 gives the prefix followed by
		// "/xml/ClientQuery?clientId=42".
		url.append(clientId);
		
		/* Retrieve the client XML */
		String xml = getWebClient().retrieveURLContent(url.toString());
		return xml;
	}

	/* (non-Javadoc)
	 * @see com.zenlerix.gocheck.api.ClientRetriever#getClientList()
	 */
	public List getClientList() throws GoCheckApiException {
		List clientList = new ArrayList();
		
		try {
			String xml = retrieveClientListXml();
			// This has no status filter, unlike the overload below, but both read the response
			// with the same list parser.
			clientList = ClientXmlQueryParser.retrieveClientList(xml);
		} catch (Exception e) {
			throw new GoCheckApiException(e);
		}
		
		return clientList;
	}

	private String retrieveClientListXml() throws Exception {
		/* Assemble the URL            */
		StringBuilder url = new StringBuilder();
		url.append(getGoCheckClientConfig().getUriPrefix());
		url.append(LIST_URI);
				
		/* Retrieve the client XML */
		String xml = getWebClient().retrieveURLContent(url.toString());
		return xml;

	}

	/* (non-Javadoc)
	 * @see com.zenlerix.gocheck.api.ClientRetriever#getClientList(com.zenlerix.gocheck.core.ClientStatus)
	 */
	public List getClientList(ClientStatus clientStatus) throws GoCheckApiException {
		List clientList = new ArrayList();
		
		try {
			String xml = retrieveClientListXml(clientStatus);
			clientList = ClientXmlQueryParser.retrieveClientList(xml);
		} catch (Exception e) {
			throw new GoCheckApiException(e);
		}
		
		return clientList;
	}

	private String retrieveClientListXml(ClientStatus clientStatus) throws Exception {
		/* Assemble the URL */
		StringBuilder url = new StringBuilder();
		url.append(getGoCheckClientConfig().getUriPrefix());
		url.append(LIST_URI);
		url.append(PARAM_STATUS);
		// A null clientStatus throws a NullPointerException here, which
		// getClientList(ClientStatus) wraps in GoCheckApiException.
		url.append(StringUtil.encodeURL(clientStatus.getName()));
		
		/* Retrieve the client XML */
		String xml = getWebClient().retrieveURLContent(url.toString());
		return xml;
		
	}
	
	/* (non-Javadoc)
	 * @see com.zenlerix.gocheck.api.ClientRetriever#getClientsByEmployeeIdList(java.lang.String)
	 */
	public List getClientsByEmployeeIdList(String employeeId) throws GoCheckApiException {
		List clientList = new ArrayList();
		
		try {
			String xml = retrieveClientXmlEmployeeId(employeeId);
			
			//Parse the results from the XML retrieved
			clientList = ClientXmlQueryParser.retrieveClientList(xml);
		} catch (Exception e) {
			throw new GoCheckApiException(e);
		}
		
		return clientList;
	}

	private String retrieveClientXmlEmployeeId(String employeeId) throws Exception {
		/* Assemble the URL */
		StringBuilder url = new StringBuilder();
		url.append(getGoCheckClientConfig().getUriPrefix());
		url.append(SEARCH_BY_EMPLOYEE_ID_URI);
		url.append(EMPLOYEE_ID_PARAM);
		url.append(employeeId);
		
		/* Retrieve client XML */
		String xml = getWebClient().retrieveURLContent(url.toString());
		return xml;
	}
	
	/* (non-Javadoc)
	 * @see com.zenlerix.gocheck.api.ClientRetriever#getClientsByEmployeeUserNameList(java.lang.String)
	 */
	public List getClientsByEmployeeUserNameList(String username) throws GoCheckApiException {
		List clientList = new ArrayList();
		
		try {
			String xml = retrieveClientXmlEmployeeUsername(username);
			
			//Parse the results from the XML retrieved
			clientList = ClientXmlQueryParser.retrieveClientList(xml);
		} catch (Exception e) {
			throw new GoCheckApiException(e);
		}
		
		return clientList;
	}
	
	private String retrieveClientXmlEmployeeUsername(String username) throws Exception {
		/* Assemble the URL */
		StringBuilder url = new StringBuilder();
		url.append(getGoCheckClientConfig().getUriPrefix());
		url.append(SEARCH_BY_EMPLOYEE_ID_URI);
		url.append(USERNAME_PARAM);
		// This uses the same path as the employee-id query, but the key is ?username= and the
		// value goes through StringUtil.encodeURL.
		url.append(StringUtil.encodeURL(username));
		
		/* Retrieve client XML */
		String xml = getWebClient().retrieveURLContent(url.toString());
		return xml;
	}

	/* (non-Javadoc)
	 * @see com.zenlerix.gocheck.api.ClientRetriever#getClientsListForGroup(java.lang.String, com.zenlerix.gocheck.core.ClientStatus)
	 */
	public List getClientsListForGroup(String group, ClientStatus clientStatus) throws GoCheckApiException {
		List clientsList = new ArrayList();
		
		try {
			String xml = retrieveClientsSetForGroup(group, clientStatus);
			clientsList = ClientXmlQueryParser.retrieveClientList(xml);
		} catch (Exception e) {
			throw new GoCheckApiException(e);
		}
		
		return clientsList;
	}

	private String retrieveClientsSetForGroup(String group, ClientStatus clientStatus) throws Exception {
		/* Assemble the URL */
		StringBuilder url = new StringBuilder();
		url.append(getGoCheckClientConfig().getUriPrefix());
		url.append(LIST_FOR_GROUP_URI);
		url.append(GROUP_PARAM);
		url.append(StringUtil.encodeURL(group));
		url.append(PARAM_GROUP_STATUS);
		// For group g and status s the URL is the prefix + "/xml/ClientsByGroupQuery?group=" +
		// encoded g + "&status=" + encoded status name; a null status fails on getName and is
		// wrapped by the caller.
		url.append(StringUtil.encodeURL(clientStatus.getName()));
		
	     // Retrieve the clients XML
		String xml = getWebClient().retrieveURLContent(url.toString());
		return xml;
	}
	
	/* (non-Javadoc)
	 * @see com.zenlerix.gocheck.api.ClientRetriever#getClient(java.lang.String)
	 */
	public Client getClient(String shortName) throws GoCheckApiException {
		Client client = null;
		try {
			String xml = retrieveClientShortNameXml(shortName);
			
			//Parse the results from the XML retrieved
			client = ClientXmlQueryParser.retrieveClient(xml);
		} catch (Exception e) {
			throw new GoCheckApiException(e);
		}
		
		return client;
	}

	private String retrieveClientShortNameXml(String shortName) throws Exception {
		/* Assembling the URL to retrieve the client XML     */
		StringBuilder url = new StringBuilder();
		url.append(getGoCheckClientConfig().getUriPrefix());
		url.append(SEARCH_BY_ID_URI);
		url.append(CLIENT_SHORT_NAME_PARAM);
		// The short name is encoded before it is appended and is sent to the same path as the
		// numeric-id lookup.
		url.append(StringUtil.encodeURL(shortName));
		
		/* retrieve the client XML */
		String xml = getWebClient().retrieveURLContent(url.toString());
		return xml;
	}

}
