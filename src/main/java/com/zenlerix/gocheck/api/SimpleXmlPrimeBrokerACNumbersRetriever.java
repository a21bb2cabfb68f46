package com.zenlerix.gocheck.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Retriever object to search and build GoCheck Prime Broker Ac Numbers objects
 * from the GoCheck REST Interface.
 * 
 */
public class SimpleXmlPrimeBrokerACNumbersRetriever extends SimpleXmlRetriever
        implements PrimeBrokerACNumbersRetriever {

    // URI to list, single retrieval.
    private static final String SEARCH_BY_ID_URI = "/xml/PrimeBrokerACNumbersQuery";
    /**
     * Same path as SEARCH_BY_ID_URI: without parameters it lists everything, and with
     * primeBrokerAccountId it filters.
     */
    private static final String LIST_URI = "/xml/PrimeBrokerACNumbersQuery";

    /**
     * Constructor for Prime Broker Ac numbers retriever
     * 
     * @param goCheckApiConfig
     */
    public SimpleXmlPrimeBrokerACNumbersRetriever(GoCheckApiConfig goCheckApiConfig) {
        super(goCheckApiConfig);
    }

    /*
     * (non-Javadoc)
     * @see com.zenlerix.gocheck.api.PrimeBrokerACNumbersRetriever#getPrimeBrokerACNumberList(int)
     */
    /**
     * Retrieve Prime Broker Ac Number using Prime Broker Ac ID
     * 
     * @param primeBrokerAccountId
     * @return List of PrimeBrokerACNumber objects
     * @throws GoCheckApiException
     */
    @Override
    public List getPrimeBrokerACNumberList(int primeBrokerAccountId)
            throws GoCheckApiException {
        List primeBrokerACNumberList = null;
        try {
            // The empty short name is ignored by the URL builder.
            String xml = retrievePrimeBrokerACNumberXml(primeBrokerAccountId,
                    "");
            primeBrokerACNumberList = PrimeBrokerACNumbersXmlQueryParser.retrievePrimeBrokerACNumberList(xml);
        } catch (Exception e) {
            throw new GoCheckApiException(e);
        }
        return primeBrokerACNumberList;
    }

    /**
     * Retrieve Prime Broker Ac XML using Prime Broker Ac ID
     * 
     * @param primeBrokerAccountId
     * @return PrimeBrokerACNumber XML document
     * @throws Exception
     */
    private String retrievePrimeBrokerACNumberXml(int primeBrokerAccountId,
            String shortName) throws Exception {
        // The query carries only primeBrokerAccountId; shortName is never used.
        String url = getGoCheckClientConfig().getUriPrefix() + SEARCH_BY_ID_URI + "?primeBrokerAccountId=" + primeBrokerAccountId;

        String content = getWebClient().retrieveURLContent(url);
        return content;
    }

    /**
     * Retrieve the list of all Prime Brokerage Accounts Numbers
     * 
     * @return List of PrimeBrokerACNumber objects
     * @throws GoCheckApiException
     */
    public List getPrimeBrokerACNumberList() throws GoCheckApiException {
        // Overwritten by the parser result; never returned when an exception occurs.
        List primeBrokerAcNumberList = new ArrayList();

        try {
            String xml = retrievePrimeBrokerACNumberListXml();
            primeBrokerAcNumberList = PrimeBrokerACNumbersXmlQueryParser.retrievePrimeBrokerACNumberList(xml);

        } catch (Exception e) {
            throw new GoCheckApiException(e);
        }

        return primeBrokerAcNumberList;
    }

    /**
     * Retrieve XML of all Prime Broker Ac Numbers
     * 
     * @return PrimeBrokerACNumber XML document
     * @throws Exception
     */
    private String retrievePrimeBrokerACNumberListXml() throws Exception {
        // No parameters, so every account number is requested.
        String url = getGoCheckClientConfig().getUriPrefix() + LIST_URI;

        String content = getWebClient().retrieveURLContent(url);

        return content;
    }

}
