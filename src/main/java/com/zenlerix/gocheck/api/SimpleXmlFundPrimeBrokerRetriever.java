package com.zenlerix.gocheck.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Retriever object to search and build GoCheck Fund Prime Broker objects from
 * the GoCheck REST Interface.
 * 
 */
public class SimpleXmlFundPrimeBrokerRetriever extends SimpleXmlRetriever implements
        FundPrimeBrokerRetriever {

    /**
     * @param goCheckApiConfig
     */
    public SimpleXmlFundPrimeBrokerRetriever(
            GoCheckApiConfig goCheckApiConfig) {
        super(goCheckApiConfig);
    }

    /**
     * Only a full list is offered; there is no per-fund query here.
     */
    private static final String LIST_URI = "/xml/FundPrimeBrokersQuery";

    /**
     * Retrieve all Prime Brokers used by all Funds
     * 
     * @return List of PrimeBroker objects
     * @throws GoCheckApiException
     */
    @Override
    public List getFundPrimeBrokersList() throws GoCheckApiException {
        List fundPrimeBrokersList = new ArrayList();

        try {
            String xml = retrieveFundPrimeBrokerListXml();
            // Errors from fetching or parsing both surface as GoCheckApiException.
            fundPrimeBrokersList = FundPrimeBrokerXmlQueryParser.retrieveFundPrimeBrokerList(xml);
        } catch (Exception e) {
            throw new GoCheckApiException(e);
        }
        return fundPrimeBrokersList;
    }

    /**
     * Retrieve XML for all Prime Brokers used by Funds.
     * 
     * @return PrimeBroker XML string (retrieved from the GoCheck Rest server)
     * @throws Exception
     */
    private String retrieveFundPrimeBrokerListXml() throws Exception {
        // No parameters are added, so this always requests the whole set.
        String url = getGoCheckClientConfig().getUriPrefix() + LIST_URI;
        String content = getWebClient().retrieveURLContent(url);

        return content;
    }
}
