package com.zenlerix.gocheck.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Retriever object to search and build GoCheck Fund Prime Broker Ac objects
 * from the GoCheck REST Interface.
 * 
 */
public class SimpleXmlFundPrimeBrokerAccountsRetriever extends SimpleXmlRetriever
        implements FundPrimeBrokerAccountsRetriever {

    /**
     * @param goCheckApiConfig
     */
    public SimpleXmlFundPrimeBrokerAccountsRetriever(
            GoCheckApiConfig goCheckApiConfig) {
        super(goCheckApiConfig);
    }

    /**
     * Both constants name the same path: the list call sends it without parameters and the
     * per-fund call adds ?fundId=.
     */
    private static final String SEARCH_BY_ID_URI = "/xml/FundPrimeBrokerAccountsQuery";
    private static final String LIST_URI = "/xml/FundPrimeBrokerAccountsQuery";

    /**
     * Retrieve Prime Broker Account list for a Fund using the Fund ID
     * 
     * @param fundId
     * @return List of FundPrimeBrokerAccounts objects
     */
    @Override
    public List getPrimeBrokerAccountList(int fundId) throws GoCheckApiException {
        List fundPrimeBrokerAccountList = null;

        try {
            // The empty short name is never read by the XML builder.
            String xml = retrieveFundPrimeBrokerAccountXml(fundId, "");

            fundPrimeBrokerAccountList = FundPrimeBrokerAccountsXmlQueryParser.retrievePrimeBrokerAccountsList(xml);
        } catch (Exception e) {
            throw new GoCheckApiException(e);
        }

        return fundPrimeBrokerAccountList;
    }

    /**
     * Retrieve XML for Prime Broker Account by Fund ID; the short name is not
     * used in the query.
     * 
     * @return FundPrimeBrokerAccounts XML string (retrieved from the GoCheck
     *         Rest server)
     */
    private String retrieveFundPrimeBrokerAccountXml(int fundId, String shortName) throws Exception {

        // The query carries only fundId; the shortName argument does not affect the URL.
        String url = getGoCheckClientConfig().getUriPrefix() + SEARCH_BY_ID_URI + "?fundId=" + fundId;

        String content = getWebClient().retrieveURLContent(url);

        return content;
    }

    /**
     * Retrieve the list of all Prime Brokerage Accounts
     * 
     * @return List of FundPrimeBrokerAccount objects
     * @throws GoCheckApiException
     */
    public List getPrimeBrokerAccountList() throws GoCheckApiException {
        // Replaced by the parser result on success, so an empty result depends on the parser, not
        // on this initial value.
        List primeBrokerAccountsList = new ArrayList();

        try {
            String xml = retrieveFundPrimeBrokerAccountsListXml();
            primeBrokerAccountsList = FundPrimeBrokerAccountsXmlQueryParser.retrievePrimeBrokerAccountsList(xml);

        } catch (Exception e) {
            throw new GoCheckApiException(e);
        }

        return primeBrokerAccountsList;
    }

    /**
     * Retrieve XML for all Prime Broker Account of all Funds.
     * 
     * @return FundPrimeBrokerAccounts XML string (retrieved from the GoCheck
     *         Rest server)
     * @throws Exception
     */
    private String retrieveFundPrimeBrokerAccountsListXml() throws Exception {
        String url = getGoCheckClientConfig().getUriPrefix() + LIST_URI;

        String content = getWebClient().retrieveURLContent(url);

        return content;
    }

}
