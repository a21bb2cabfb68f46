/*
 * Fetches department data from the remote service as XML, either a single department by code or
 * the full set. Each public method builds a URL from the configured prefix and a query path,
 * fetches the body through the inherited web client and parses it with DepartmentXmlQueryParser.
 * Any failure reaches the caller wrapped in GoCheckApiException.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.risk.web.util.StringUtil;
import com.zenlerix.training.reference.Department;

import java.util.ArrayList;
import java.util.List;

/**
 *	Enables XML data access to {@link com.zenlerix.gocheck.api.DepartmentRetriever} functions.
 *
 */
class SimpleXmlDepartmentRetriever extends SimpleXmlRetriever implements DepartmentRetriever {
	private final static String SEARCH_BY_CODE_URI = "/xml/DepartmentQuery";
	private final static String SET_URI = "/xml/DepartmentsQuery";

	/**
	 * This opens the query string with "?", so it must follow SEARCH_BY_CODE_URI directly.
	 */
	private final static String DEPARTMENT_CODE_PARAM = "?department=";
	
	public SimpleXmlDepartmentRetriever(GoCheckApiConfig goCheckApiConfig) {
		super(goCheckApiConfig);
	}
	
	/* (non-Javadoc)
	 * @see com.zenlerix.gocheck.api.DepartmentRetriever#getDepartment(java.lang.String)
	 */
	public Department getDepartment(String departmentCode) throws GoCheckApiException {
		Department department = null;
		try {
			String xml = retrieveDepartmentXml(departmentCode);
			department = DepartmentXmlQueryParser.retrieveDepartment(xml);
		} catch (Exception e) {
			// Any exception from the fetch or the parser is wrapped, so a Department is returned
			// only when both steps succeed.
			throw new GoCheckApiException(e);
		}
		
		return department;
	}

	private String retrieveDepartmentXml(String departmentCode) throws Exception {
		/* Assemble the URL            */
		StringBuilder url = new StringBuilder();
		url.append(getGoCheckClientConfig().getUriPrefix());
		url.append(SEARCH_BY_CODE_URI);
		url.append(DEPARTMENT_CODE_PARAM);
		// The code is passed through StringUtil.encodeURL, so a code "X1" gives the prefix +
		// "/xml/DepartmentQuery?department=" + the encoded "X1".
		url.append(StringUtil.encodeURL(departmentCode));
		
		/* Retrieve XML*/
		String xml = getWebClient().retrieveURLContent(url.toString());
		return xml;
	}
	
	/* (non-Javadoc)
	 * @see com.zenlerix.gocheck.api.DepartmentRetriever#getDepartmentList()
	 */
	public List getDepartmentList() throws GoCheckApiException {
		List departmentList = new ArrayList();
		
		try {
			String xml = retrieveDepartmentSetXml();
			
			//Parse the results from the XML retrieved
			departmentList = DepartmentXmlQueryParser.retrieveDepartmentList(xml);
		} catch (Exception e) {
			throw new GoCheckApiException(e);
		}

		return departmentList;
	}

	private String retrieveDepartmentSetXml() throws Exception {
		// Assemble the URL        
		StringBuilder url = new StringBuilder();
		url.append(getGoCheckClientConfig().getUriPrefix());
		// The full set takes no parameters; the URL is just the prefix plus the path.
		url.append(SET_URI);
		
		/* Retrieve XML*/
		String xml = getWebClient().retrieveURLContent(url.toString());
		return xml;
	}
	
}
