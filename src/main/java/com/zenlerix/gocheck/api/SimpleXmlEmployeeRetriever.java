package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.employees.Employee;
import com.zenlerix.risk.web.util.StringUtil;
import com.zenlerix.training.core.EmployeeStatus;

import java.util.ArrayList;
import java.util.List;

/**
 *	Enables XML data access to {@link com.zenlerix.gocheck.api.EmployeeRetriever} functions.
 *
 */
class SimpleXmlEmployeeRetriever extends SimpleXmlRetriever implements EmployeeRetriever {
	private final static String SEARCH_BY_ID_URI = "/xml/EmployeeQuery";
	/**
	 * Same path as SEARCH_BY_ID_URI; the two lookups differ only in the parameter name.
	 */
	private final static String SEARCH_BY_USERNAME_URI = "/xml/EmployeeQuery";
	private final static String LIST_FOR_GROUP_URI = "/xml/EmployeesByGroupQuery";
	private final static String LIST_URI = "/xml/EmployeesQuery";
	/**
	 * Serves both the client id and the client short name searches, told apart by the parameter.
	 */
	private final static String LIST_FOR_EMPLOYEES_BY_CLIENT_URL ="/xml/EmployeesByClientQuery";
	
	private final static String CLIENT_ID_PARAM = "?clientId=";
	private final static String SHORTNAME_PARAM= "?shortName=";
	private final static String EMPLOYEE_ID_PARAM = "?employeeId=";
	private final static String USERNAME_PARAM = "?username=";
	private final static String GROUP_PARAM = "?group=";
	private final static String STATUS_PARAM = "?status=";

	public SimpleXmlEmployeeRetriever(GoCheckApiConfig goCheckApiConfig) {
		super(goCheckApiConfig);
	}
	
	/* (non-Javadoc)
	 * @see com.zenlerix.gocheck.api.EmployeeRetriever#getEmployeeById(java.lang.String)
	 */
	public Employee getEmployeeById(String employeeId) throws GoCheckApiException {
		Employee employee = null;
		try {
			String xml = retrieveEmployeeXmlByEmployeeId(employeeId);
			
			//Parse the results from the XML retrieved
			employee = EmployeeXmlQueryParser.retrieveEmployee(xml);
		} catch (Exception e) {
			throw new GoCheckApiException(e);
		}
		return employee;
	}

	private String retrieveEmployeeXmlByEmployeeId(String employeeId) throws Exception {
		/* Assembling the URL to retrieve the employee XML      */
		StringBuilder url = new StringBuilder();
		url.append(getGoCheckClientConfig().getUriPrefix());
		url.append(SEARCH_BY_ID_URI);
		url.append(EMPLOYEE_ID_PARAM);
		// The employee id is not encoded, so it must already be URL safe.
		url.append(employeeId);
		
		// Retrieve the employee XML
		String xml = getWebClient().retrieveURLContent(url.toString());
		return xml;
	}
	
	/* (non-Javadoc)
	 * @see com.zenlerix.gocheck.api.EmployeeRetriever#getEmployeeByUsername(java.lang.String)
	 */
	public Employee getEmployeeByUsername(String username) throws GoCheckApiException {
		Employee employee = null;
		try {
			// This overload always asks for active employees only; use the two-argument form for
			// another status or for none.
			String xml = retrieveEmployeeXmlByUsername(username, EmployeeStatus.ACTIVE);
			
			//Parse the results from the XML retrieved
			employee = EmployeeXmlQueryParser.retrieveEmployee(xml);
		} catch (Exception e) {
			throw new GoCheckApiException(e);
		}
		return employee;
	}
	
	/**
	 * A null status leaves out the status parameter, so the server applies whatever default it
	 * has.
	 */
	public Employee getEmployeeByUsername(String username, EmployeeStatus employeeStatus) throws GoCheckApiException {
		Employee employee = null;
		try {
			String xml = retrieveEmployeeXmlByUsername(username, employeeStatus);
			
			//Parse the results from the XML retrieved
			employee = EmployeeXmlQueryParser.retrieveEmployee(xml);
		} catch (Exception e) {
			throw new GoCheckApiException(e);
		}
		
		return employee;
	}
	
	private String retrieveEmployeeXmlByUsername(String username, EmployeeStatus employeeStatus) throws Exception {
		
		/* Assembling the URL to retrieve the employee XML     */
		StringBuilder url = new StringBuilder();
		url.append(getGoCheckClientConfig().getUriPrefix());
		url.append(SEARCH_BY_USERNAME_URI);
		url.append(USERNAME_PARAM);
		url.append(StringUtil.encodeURL(username));
		
		if (employeeStatus != null) {
			// Uses "&" because the username parameter has already opened the query string.
			url.append("&status=");
			url.append(StringUtil.encodeURL(employeeStatus.getName()));
		}
		
		// Retrieve the employee XML
		String xml = getWebClient().retrieveURLContent(url.toString());
		return xml;
	}
	
	/* (non-Javadoc)
	 * @see com.zenlerix.gocheck.api.EmployeeRetriever#getEmployeeListForGroup(java.lang.String)
	 */
	public List getEmployeeListForGroup(String group) throws GoCheckApiException {
		List employeeList = new ArrayList();
		try {
			String xml = retrieveEmployeeSetForGroup(group);
			//Parse the results from the XML retrieved
			employeeList = EmployeeXmlQueryParser.retrieveEmployeeList(xml);
		} catch (Exception e) {
			throw new GoCheckApiException(e);
		}
		return employeeList;
	}

	private String retrieveEmployeeSetForGroup(String group) throws Exception {
		/* Assembling the URL to retrieve the employee XML */
		
		StringBuilder url = new StringBuilder();
		url.append(getGoCheckClientConfig().getUriPrefix());
		url.append(LIST_FOR_GROUP_URI);
		url.append(GROUP_PARAM);
		url.append(StringUtil.encodeURL(group));
		
		// Retrieve the employees XML
		String xml = getWebClient().retrieveURLContent(url.toString());
		return xml;
	}
	
	/* (non-Javadoc)
	 * @see com.zenlerix.gocheck.api.EmployeeRetriever#getEmployeeList()
	 */
	public List getEmployeeList() throws GoCheckApiException {
		List employeeList = new ArrayList();
		try {
			String xml = retrieveEmployeeListXml();
			
			//Parse the results from the XML retrieved
			employeeList = EmployeeXmlQueryParser.retrieveEmployeeList(xml);
		} catch (Exception e) {
			throw new GoCheckApiException(e);
		}
		return employeeList;
	}

	private String retrieveEmployeeListXml() throws Exception {
		/* Assembling the URL to retrieve the employee XML */
		StringBuilder url = new StringBuilder();
		url.append(getGoCheckClientConfig().getUriPrefix());
		url.append(LIST_URI);
		
		/* Retrieve the employee XML*/
		String xml = getWebClient().retrieveURLContent(url.toString());
		return xml;
	}

	/* (non-Javadoc)
	 * @see com.zenlerix.gocheck.api.EmployeeRetriever#getEmployeeList(com.zenlerix.training.core.EmployeeStatus)
	 */
	public List getEmployeeList(EmployeeStatus employeeStatus) throws GoCheckApiException {
		List employeeList = new ArrayList();
		try {
			String xml = retrieveEmployeeListXml(employeeStatus);
			
			//Parse the results from the XML retrieved
			employeeList = EmployeeXmlQueryParser.retrieveEmployeeList(xml);
		} catch (Exception e) {
			throw new GoCheckApiException(e);
		}
		return employeeList;
	}

	private String retrieveEmployeeListXml(EmployeeStatus employeeStatus) throws Exception {
		/* Assembling the URL to retrieve the employee XML */
		
		StringBuilder url = new StringBuilder();
		url.append(getGoCheckClientConfig().getUriPrefix());
		url.append(LIST_URI);
		url.append(STATUS_PARAM);
		// Unlike the username lookup, a null status here throws and is rethrown as a
		// GoCheckApiException.
		url.append(StringUtil.encodeURL(employeeStatus.getName()));
		
		// Retrieve the employee XML
		String xml = getWebClient().retrieveURLContent(url.toString());
		return xml;
	}

	/* (non-Javadoc)
	 * @see com.zenlerix.gocheck.api.EmployeeRetriever#getEmployeesByClientIdList(int)
	 */
	public List getEmployeesByClientIdList(int clientId) throws GoCheckApiException {
		List employeeList = new ArrayList();
		
		try {
			String xml = retrieveEmployeeXmlClientId(clientId);
			
			//Parse the results from the XML retrieved
			employeeList = EmployeeXmlQueryParser.retrieveEmployeeList(xml);
		} catch (Exception e) {
			throw new GoCheckApiException(e);
		}
		
		return employeeList;
	}

	private String retrieveEmployeeXmlClientId(int clientId) throws Exception {
		/* Assembling the URL to retrieve the employee XML */
		StringBuilder url = new StringBuilder();
		url.append(getGoCheckClientConfig().getUriPrefix());
		url.append(LIST_FOR_EMPLOYEES_BY_CLIENT_URL);
		url.append(CLIENT_ID_PARAM);
		url.append(clientId);
		
		// Retrieve the employees XML    
		String xml = getWebClient().retrieveURLContent(url.toString());
		return xml;
	}
	/* (non-Javadoc)
	 * @see com.zenlerix.gocheck.api.EmployeeRetriever#getEmployeesByClientShortNameList(java.lang.String)
	 */
	public List getEmployeesByClientShortNameList(String shortname) throws GoCheckApiException {
		List employeeList = new ArrayList();
		
		try {
			String xml = retrieveEmployeeXmlClientShortName(shortname);
			//Parse the results from the XML retrieved
			employeeList = EmployeeXmlQueryParser.retrieveEmployeeList(xml);
		} catch (Exception e) {
			throw new GoCheckApiException(e);
		}
		
		return employeeList;
	}

	/**
	 * The client short name is sent as shortName.
	 */
	private String retrieveEmployeeXmlClientShortName(String shortName) throws Exception {
		/* Assembling the URL to retrieve the employee XML */
		StringBuilder url = new StringBuilder();
		url.append(getGoCheckClientConfig().getUriPrefix());
		url.append(LIST_FOR_EMPLOYEES_BY_CLIENT_URL);
		url.append(SHORTNAME_PARAM);
		url.append(StringUtil.encodeURL(shortName));
		
		// Retrieve the employees XML    
		String xml = getWebClient().retrieveURLContent(url.toString());
		return xml;
	}
	
}
