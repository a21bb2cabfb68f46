package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.core.FundContact;
import com.zenlerix.risk.web.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *	Enables XML data access to {@link com.zenlerix.gocheck.api.FundContactRetriever} functions.
 *
 */
class SimpleXmlFundContactRetriever extends SimpleXmlRetriever implements FundContactRetriever {

	private final static String SEARCH_BY_ID_URI = "/xml/FundContactQuery";
	private final static String LIST_URI = "/xml/FundContactsQuery";

	private final static String FUND_ID_PARAM = "?fundId=";
	/**
	 * Begins with "&" because it always follows FUND_ID_PARAM.
	 */
	private final static String CLIENT_CONTACT_ID_PARAM = "&clientContactId=";
	/**
	 * Always follows FUND_ID_PARAM; the spelling must match what the server expects, so keep it as
	 * is.
	 */
	private final static String CONTACT_CATAGORY_PARAM = "&contactCatagory=";
	
	public SimpleXmlFundContactRetriever(GoCheckApiConfig goCheckApiConfig) {
		super(goCheckApiConfig);
	}

	/* (non-Javadoc)
	 * @see com.zenlerix.gocheck.api.FundContactRetriever#getFundContact(int, int)
	 */
	public FundContact getFundContact(int fundId, int clientContactId) throws GoCheckApiException {
		FundContact fundContact = null;
		try {
			String xml = retrieveFundContactXml(fundId, clientContactId);
			//Parse the results from the XML retrieved
			fundContact = FundContactXmlQueryParser.retrieveFundContact(xml);
		} catch (Exception e) {
			throw new GoCheckApiException(e);
		}
		
		return fundContact;
	}

	private String retrieveFundContactXml(int fundId, int clientContactId) throws Exception {
		/* Assembling the URL to retrieve the fundContact XML */
		StringBuilder url = new StringBuilder();
		url.append(getGoCheckClientConfig().getUriPrefix());
		url.append(SEARCH_BY_ID_URI);
		url.append(FUND_ID_PARAM);
		url.append(fundId);
		url.append(CLIENT_CONTACT_ID_PARAM);
		// For example, fund 3 and contact 9 give "?fundId=3&clientContactId=9".
		url.append(clientContactId);
		
		/* Retrieve the fundContact XML */
		String xml = getWebClient().retrieveURLContent(url.toString());
		return xml;
			}

	/* (non-Javadoc)
	 * @see com.zenlerix.gocheck.api.FundContactRetriever#getFundContactList()
	 */
	public List getFundContactList() throws GoCheckApiException {
		List fundContactList = new ArrayList();
		try {
			String xml = retrieveFundContactListXml();
			//Parse the results from the XML retrieved
			fundContactList = FundContactXmlQueryParser.retrieveFundContactList(xml);
		} catch (Exception e) {
			throw new GoCheckApiException(e);
		}
		
		return fundContactList;
	}

	private String retrieveFundContactListXml() throws Exception {
		/* Assembling the URL to retrieve the fundContact XML */
		StringBuilder url = new StringBuilder();
		url.append(getGoCheckClientConfig().getUriPrefix());
		url.append(LIST_URI);
	
		/* Retrieve the fundContact XML */
		String xml = getWebClient().retrieveURLContent(url.toString());
		return xml;
}

	/* (non-Javadoc)
	 * @see com.zenlerix.gocheck.api.FundContactRetriever#getFundContactList(int)
	 */
	public List getFundContactList(int fundId) throws GoCheckApiException {
		List fundContactList = new ArrayList();
		try {
			String xml = retrieveFundContactListXml(fundId);
			//Parse the results from the XML retrieved
			fundContactList = FundContactXmlQueryParser.retrieveFundContactList(xml);
		} catch (Exception e) {
			throw new GoCheckApiException(e);
		}
		
		return fundContactList;
	}

	private String retrieveFundContactListXml(int fundId) throws Exception {
		/* Assembling the URL to retrieve the fundContact XML */
		StringBuilder url = new StringBuilder();
		url.append(getGoCheckClientConfig().getUriPrefix());
		url.append(LIST_URI);
		// The same path serves all three list forms; only the extra parameters narrow the result.
		url.append(FUND_ID_PARAM);
		url.append(fundId);
			
		/* Retrieve the fundContact XML */
		String xml = getWebClient().retrieveURLContent(url.toString());
		return xml;
	}

	/* (non-Javadoc)
	 * @see com.zenlerix.gocheck.api.FundContactRetriever#getFundContactList(int, java.lang.String)
	 */
	public List getFundContactList(int fundId, String contactCatagory) throws GoCheckApiException {
		List fundContactList = new ArrayList();
		try {
			String xml = retrieveFundContactListXml(fundId, contactCatagory);
			//Parse the results from the XML retrieved
			fundContactList = FundContactXmlQueryParser.retrieveFundContactList(xml);
		} catch (Exception e) {
			throw new GoCheckApiException(e);
		}
		
		return fundContactList;
	}

	private String retrieveFundContactListXml(int fundId, String contactCatagory) throws Exception {
		/* Assembling the URL to retrieve the fundContact XML */
		StringBuilder url = new StringBuilder();
		url.append(getGoCheckClientConfig().getUriPrefix());
		url.append(LIST_URI);
		url.append(FUND_ID_PARAM);
		url.append(fundId);
		url.append(CONTACT_CATAGORY_PARAM);
		// The category is encoded because it is free text; a null category fails here and becomes
		// a GoCheckApiException.
		url.append(StringUtil.encodeURL(contactCatagory));
				
		/* Retrieve the fundContact XML */
		String xml = getWebClient().retrieveURLContent(url.toString());
		return xml;
	}

}
