package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.core.Fund;
import com.zenlerix.gocheck.core.FundStatus;
import com.zenlerix.risk.web.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Retriever object to search and build GoCheck Fund objects from the GoCheck
 * REST Interface.
 * 
 */
class SimpleXmlFundRetriever extends SimpleXmlRetriever implements
        FundRetriever {

    /**
     * One path serves lookup by both fundId and shortName.
     */
    private static final String SEARCH_BY_ID_URI = "/xml/FundQuery"; // URI to simple retrieve Fun by its internal ID.
    private static final String LIST_URI = "/xml/FundsQuery"; // URI to list all Funds.
    /**
     * Same path as LIST_URI; the client filter comes only from the clientId parameter.
     */
    private static final String LIST_FOR_CLIENT_URI = "/xml/FundsQuery"; // URI to list all Funds for specific Client.
    /**
     * Every parameter constant starts with "?", so two of them cannot be combined in one URL.
     */
    private static final String FUND_ID_PARAM = "?fundId="; // Parameter name to retrieve Fund by its unique ID
    private static final String FUND_SHORT_NAME_PARAM = "?shortName="; // Parameter name to retrieve Fund by its short name
    private static final String CLIENT_ID_PARAM = "?clientId="; // Parameter name to retrieve Funds for a particular client.
    private static final String STATUS_PARAM = "?status="; // Parameter name to retrieve Funds for a particular status.

    /**
     * @param goCheckApiConfig
     */
    public SimpleXmlFundRetriever(GoCheckApiConfig goCheckApiConfig) {
        super(goCheckApiConfig);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.zenlerix.gocheck.api.FundRetriever#getFund(int)
     */
    /**
     * Retrieve Fund by Unique ID
     * 
     * @param fundId
     * @return Fund object
     */
    @Override
    public Fund getFund(int fundId) throws GoCheckApiException {
        Fund fund = null;

        try {
            String xml = retrieveFundXml(fundId);

            // The parser's result is returned as is, null included.
            fund = FundXmlQueryParser.retrieveFund(xml);
        } catch (Exception e) {
            throw new GoCheckApiException(e);
        }

        return fund;

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.zenlerix.gocheck.api.FundRetriever#getFund(java.lang.String)
     */

    /**
     * Retrieve Fund by short name
     * 
     * @param shortName
     * @return Fund object
     */
    @Override
    public Fund getFund(String shortName) throws GoCheckApiException {
        Fund fund = null;

        try {
            String xml = retrieveFundXml(shortName);

            fund = FundXmlQueryParser.retrieveFund(xml);
        } catch (Exception e) {
            throw new GoCheckApiException(e);
        }

        return fund;

    }

    /**
     * Retrieve XML for Fund by ID.
     * 
     * @return Fund XML string (retrieved from the GoCheck Rest server)
     */
    private String retrieveFundXml(int fundId) throws Exception {

        // For fundId 7 the URL is prefix + "/xml/FundQuery?fundId=7".
        String url = getGoCheckClientConfig().getUriPrefix() + SEARCH_BY_ID_URI + FUND_ID_PARAM + fundId;

        String content = getWebClient().retrieveURLContent(url);

        return content;
    }

    /**
     * Retrieve XML for Fund by Short Name.
     * 
     * @return Fund XML string (retrieved from the GoCheck Rest server)
     */
    private String retrieveFundXml(String shortName) throws Exception {

        // A null shortName turns into the literal text "null" in the URL; a non-null one is
        // URL-encoded.
        String url = getGoCheckClientConfig().getUriPrefix() + SEARCH_BY_ID_URI + FUND_SHORT_NAME_PARAM
                + (shortName == null ? null : StringUtil.encodeURL(shortName));

        String content = getWebClient().retrieveURLContent(url);

        return content;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.zenlerix.gocheck.api.FundRetriever#getFundList()
     */

    /**
     * Retrieve all Fund objects
     * 
     * @return List of Fund objects
     * @throws GoCheckApiException
     */
    @Override
    public List getFundList() throws GoCheckApiException {
        // Only a default; it is overwritten by the parser result or abandoned on exception.
        List fundList = new ArrayList();
        try {
            String xml = retrieveFundListXml();

            fundList = FundXmlQueryParser.retrieveFundList(xml);
        } catch (Exception e) {
            throw new GoCheckApiException(e);
        }

        return fundList;
    }

    /**
     * Retrieve raw XML list of all the Funds.
     * 
     * @return Fund XML string (retrieved from the GoCheck Rest server)
     */
    private String retrieveFundListXml() throws Exception {

        String url = getGoCheckClientConfig().getUriPrefix() + LIST_URI;

        String content = getWebClient().retrieveURLContent(url);

        return content;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.zenlerix.gocheck.api.FundRetriever#getFundList(com.zenlerix.gocheck.core.FundStatus)
     */

    /**
     * Retrieve Funds with given status constant.
     * 
     * @param fundStatus
     *            is a FundStatus constant
     * @return List of Fund objects
     * @throws GoCheckApiException
     */
    @Override
    public List getFundList(FundStatus fundStatus) throws GoCheckApiException {
        List fundList = new ArrayList();
        try {
            String xml = retrieveFundListXml(fundStatus);
            fundList = FundXmlQueryParser.retrieveFundList(xml);
        } catch (Exception e) {
            throw new GoCheckApiException(e);
        }

        return fundList;
    }

    /**
     * Retrieve raw XML list of Funds for given status.
     * 
     * @return Fund XML string (retrieved from the GoCheck Rest server)
     */
    private String retrieveFundListXml(FundStatus fundStatus) throws Exception {
        // fundStatus must not be null: getName() is called without a check, and the resulting
        // exception is wrapped by the caller into GoCheckApiException.
        String url = getGoCheckClientConfig().getUriPrefix() + LIST_URI + STATUS_PARAM  + StringUtil.encodeURL(fundStatus.getName());

        String content = getWebClient().retrieveURLContent(url);

        return content;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.zenlerix.gocheck.api.FundRetriever#getFundListForClient(int)
     */

    /**
     * Retrieve all Funds belonging to a client
     * 
     * @param clientId
     *            is the unique Client ID
     * @return List of Fund objects
     * @throws GoCheckApiException
     */
    @Override
    public List getFundListForClient(int clientId) throws GoCheckApiException {
        List fundList = new ArrayList();
        try {
            String xml = retrieveFundListForClientXml(clientId);

            fundList = FundXmlQueryParser.retrieveFundList(xml);
        } catch (Exception e) {
            throw new GoCheckApiException(e);
        }

        return fundList;
    }

    /**
     * Retrieve XML for all Funds belonging to a client.
     * 
     * @return Fund XML string (retrieved from the GoCheck Rest server)
     */
    private String retrieveFundListForClientXml(int clientId)
            throws Exception {

        // For clientId 5 the URL is prefix + "/xml/FundsQuery?clientId=5".
        String url = getGoCheckClientConfig().getUriPrefix() + LIST_FOR_CLIENT_URI
                + CLIENT_ID_PARAM + clientId;

        String content = getWebClient().retrieveURLContent(url);

        return content;
    }

}
