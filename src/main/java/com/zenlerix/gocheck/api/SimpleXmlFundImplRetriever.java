package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.core.FundImplementation;
import com.zenlerix.risk.web.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Each public method fetches XML over the web client and hands it to a parser; any failure from
 * either step is rethrown wrapped in GoCheckApiException, so callers see one checked exception
 * type.
 */
public class SimpleXmlFundImplRetriever extends SimpleXmlRetriever implements
        FundImplRetriever {

    /**
     * @param goCheckApiConfig
     */
    public SimpleXmlFundImplRetriever(GoCheckApiConfig goCheckApiConfig) {
        super(goCheckApiConfig);
    }

    /**
     * This path serves both the ID lookup and the short-name lookup; only the query parameter
     * differs.
     */
    private static final String SEARCH_BY_ID_URI = "/xml/FundImplQuery"; // URI to simple retrieve Fun Impl by its internal ID.
    private static final String LIST_URI = "/xml/FundsImplQuery"; // URI to list all Fund Impl.
    /**
     * Each parameter constant carries its own leading "?", so it must be the first and only
     * parameter appended to a path.
     */
    private static final String FUND_ID_PARAM = "?fundId="; // Parameter name to retrieve Fund Impl by its unique ID
    private static final String FUND_SHORT_NAME_PARAM = "?shortName="; // Parameter name to retrieve by Fund Impl short name

     // (non-Javadoc)
     // @see com.zenlerix.gocheck.api.FundImplRetriever#getFundImpl(int)
    /**
	 * Retrieve Fund Implementation by Unique ID
	 * 
	 * @param fundId
	 * @return FundImplementation object
	 */
    @Override
    public FundImplementation getFundImpl(int fundId) throws GoCheckApiException {
        FundImplementation fundImplementation = null;

        try {
            String xml = retrieveFundImplXml(fundId);

            // Whatever the parser returns, including null, is passed through unchanged.
            fundImplementation = FundImplXmlQueryParser.retrieveFund(xml);
        } catch (Exception e) {
            throw new GoCheckApiException(e);
        }

        return fundImplementation;

    }

     // (non-Javadoc)
     // @see com.zenlerix.gocheck.api.FundImplRetriever#getFundImpl(java.lang.String)
    /**
     * Retrieve Fund Implementation by short name
     * 
     * @param shortName
     * @return FundImplementation object
     */
    @Override
    public FundImplementation getFundImpl(String shortName) throws GoCheckApiException {
        FundImplementation fundImplementation = null;

        try {
            String xml = retrieveFundImplXml(shortName);

            fundImplementation = FundImplXmlQueryParser.retrieveFund(xml);
        } catch (Exception e) {
            throw new GoCheckApiException(e);
        }

        return fundImplementation;

    }

    /**
     * Retrieve XML for Fund Implementation by ID.
     * 
     * @return Fund Implementation XML string (retrieved from the GoCheck REST server).
     */
    private String retrieveFundImplXml(int fundId) throws Exception {

        // The int is appended as plain digits, so no URL encoding is needed; fundId 42 gives
        // prefix + "/xml/FundImplQuery?fundId=42".
        String url = getGoCheckClientConfig().getUriPrefix() + SEARCH_BY_ID_URI + FUND_ID_PARAM + fundId;

        String content = getWebClient().retrieveURLContent(url);

        return content;
    }

    /**
     * Retrieve XML for Fund Implementation by Short Name.
     * 
     * @return Fund Implementation XML string (retrieved from the GoCheck REST server).
     */
    private String retrieveFundImplXml(String shortName) throws Exception {

        // A null short name is concatenated as the literal text "null" rather than being encoded;
        // any other value is URL-encoded so spaces and '&' cannot split the query.
        String url = getGoCheckClientConfig().getUriPrefix() + SEARCH_BY_ID_URI + FUND_SHORT_NAME_PARAM
                + (shortName == null ? null : StringUtil.encodeURL(shortName));

        String content = getWebClient().retrieveURLContent(url);

        return content;
    }

     // (non-Javadoc)
     // @see com.zenlerix.gocheck.api.FundImplRetriever#getFundImplList()
    /**
     * Retrieve all implemented Funds - List of FundImplementation objects.
     * 
     * @return List of FundImplementation objects.
     * @throws GoCheckApiException
     *             if a problem occurs when construction the fund objects.
     */
    @Override
    public List getFundImplList() throws GoCheckApiException {
        // This empty list is only a starting value; it is replaced by the parser result or
        // discarded when the exception is thrown.
        List fundImplList = new ArrayList();
        try {
            String xml = retrieveFundImplListXml();

            fundImplList = FundImplXmlQueryParser.retrieveFundImplList(xml);
        } catch (Exception e) {
            throw new GoCheckApiException(e);
        }

        return fundImplList;
    }

    /**
     * Retrieve raw XML list of all the Fund Impl.
     * 
     * @return XML string (retrieved from the GoCheck REST server).
     */
    private String retrieveFundImplListXml() throws Exception {

        String url = getGoCheckClientConfig().getUriPrefix() + LIST_URI;

        String content = getWebClient().retrieveURLContent(url);

        return content;
    }

}
