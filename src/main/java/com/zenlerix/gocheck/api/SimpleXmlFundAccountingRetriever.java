package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.core.FundAccounting;
import com.zenlerix.risk.web.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *	Enables XML data access to {@link com.zenlerix.gocheck.api.FundAccountingRetriever} functions.
 *
 */
class SimpleXmlFundAccountingRetriever extends SimpleXmlRetriever implements FundAccountingRetriever {

	/**
	 * Both single lookups, by id and by name, share this path and differ only in the parameter.
	 */
	private final static String SEARCH_BY_ID_URI = "/xml/FundAccountingQuery";
	private final static String LIST_URI = "/xml/FundAccountingsQuery";

	private final static String FUND_ID_PARAM = "?fundId=";
	private final static String FUND_NAME_PARAM = "?fundName=";
	
	public SimpleXmlFundAccountingRetriever(GoCheckApiConfig goCheckApiConfig) {
		super(goCheckApiConfig);
	}

	/* (non-Javadoc)
	 * @see com.zenlerix.gocheck.api.FundAccountingRetriever#getFundAccounting(int)
	 */
	public FundAccounting getFundAccounting(int fundId) throws GoCheckApiException {
		// Null only if the parser returns null; any failure is wrapped in GoCheckApiException.
		FundAccounting fundAccounting = null;
		try {
			String xml = retrieveFundAccountingXml(fundId);
			//Parse the results from the XML retrieved
			fundAccounting = FundAccountingXmlQueryParser.retrieveFundAccounting(xml);
		} catch (Exception e) {
			throw new GoCheckApiException(e);
		}
		
		return fundAccounting;
	}

	private String retrieveFundAccountingXml(int fundId) throws Exception {
		/* Assembling the URL to retrieve the fundAccounting XML */
		StringBuilder url = new StringBuilder();
		url.append(getGoCheckClientConfig().getUriPrefix());
		url.append(SEARCH_BY_ID_URI);
		url.append(FUND_ID_PARAM);
		// For example, fund 7 gives "<prefix>/xml/FundAccountingQuery?fundId=7".
		url.append(fundId);
		
		/* Retrieve the fundAccounting XML */
		String xml = getWebClient().retrieveURLContent(url.toString());
		return xml;
	}
	
	/* (non-Javadoc)
	 * @see com.zenlerix.gocheck.api.FundAccountingRetriever#getFundAccounting(java.lang.String)
	 */
	public FundAccounting getFundAccounting(String fundShortName) throws GoCheckApiException {
		FundAccounting fundAccounting = null;
		try {
			String xml = retrieveFundAccountingXml(fundShortName);
			//Parse the results from the XML retrieved
			fundAccounting = FundAccountingXmlQueryParser.retrieveFundAccounting(xml);
		} catch (Exception e) {
			throw new GoCheckApiException(e);
		}
		
		return fundAccounting;
	}

	private String retrieveFundAccountingXml(String fundShortName) throws Exception {
		/* Assembling the URL to retrieve the fundAccounting XML */
		StringBuilder url = new StringBuilder();
		url.append(getGoCheckClientConfig().getUriPrefix());
		url.append(SEARCH_BY_ID_URI);
		url.append(FUND_NAME_PARAM);
		url.append(StringUtil.encodeURL(fundShortName));

		/* Retrieve the fundAccounting XML*/
		String xml = getWebClient().retrieveURLContent(url.toString());
		return xml;
	}

	/* (non-Javadoc)
	 * @see com.zenlerix.gocheck.api.FundAccountingRetriever#getFundAccountingList()
	 */
	public List getFundAccountingList() throws GoCheckApiException {
		// The empty list is never returned: the parser result replaces it, or the catch throws.
		List fundAccountingList = new ArrayList();
		
		try {
			String xml = retrieveFundAccountingListXml();
			//Parse the results from the XML retrieved
			fundAccountingList = FundAccountingXmlQueryParser.retrieveFundAccountingList(xml);
		} catch (Exception e) {
			throw new GoCheckApiException(e);
		}
		
		return fundAccountingList;
	}

	private String retrieveFundAccountingListXml() throws Exception {
		/* Assembling the URL to retrieve the fund accounting XML */
		StringBuilder url = new StringBuilder();
		url.append(getGoCheckClientConfig().getUriPrefix());
		url.append(LIST_URI);
			
		/* Retrieve the fundAccounting XML */
		String xml = getWebClient().retrieveURLContent(url.toString());
		return xml;
	}

}
