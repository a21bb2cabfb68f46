/*
 * Fetches the counterparties of one fund as XML from the remote service and parses them into a
 * list. The private builder makes the URL and fetches the body, and the public method parses it
 * and wraps any failure in GoCheckApiException.
 */
package com.zenlerix.gocheck.api;

import java.util.ArrayList;
import java.util.List;

/**
 *	Enables XML data access to {@link com.zenlerix.gocheck.api.FundCounterpartyRetriever} functions.
 *
 */
public class SimpleXmlFundCounterpartyRetriever extends SimpleXmlRetriever implements FundCounterpartyRetriever {

	private final static String SEARCH_BY_ID_URI ="/xml/FundCounterpartyQuery";
	
	public SimpleXmlFundCounterpartyRetriever(GoCheckApiConfig goCheckApiConfig) {
		super(goCheckApiConfig);
	}

	public List getFundCounterPartyListByFund(int fundId) throws GoCheckApiException {
		List fundCounterpartyList = new ArrayList();
		try {
			String xml = retrieveFundCounterpartyXml(fundId);
			//Parse the results from the XML retrieved
			fundCounterpartyList = FundCounterpartyXmlQueryParser.retrieveFundCounterpartyList(xml);
		} catch (Exception e) {
			throw new GoCheckApiException(e);
		}
		
		return fundCounterpartyList;
	}

	private String retrieveFundCounterpartyXml(int fundId) throws Exception {
		/* Assemble the URL */
		StringBuilder url = new StringBuilder();
		url.append(getGoCheckClientConfig().getUriPrefix());
		url.append(SEARCH_BY_ID_URI);
		// The int fund id is appended as decimal text, so fundId 7 gives the prefix +
		// "/xml/FundCounterpartyQuery?fundId=7".
		url.append("?fundId=");
		url.append(fundId);

		/* Retrieve the FundCounterparty XML*/
		String xml = getWebClient().retrieveURLContent(url.toString());
		return xml;
	}
	
}
