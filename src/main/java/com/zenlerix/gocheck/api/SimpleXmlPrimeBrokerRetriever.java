package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.reference.PrimeBroker;
import com.zenlerix.risk.web.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Retriever object to search and build GoCheck Prime Broker objects from the
 * GoCheck REST Interface.
 * 
 */
class SimpleXmlPrimeBrokerRetriever extends SimpleXmlRetriever implements
        PrimeBrokerRetriever {
    // URI to list, single retrieval.
    private static final String SEARCH_BY_ID_URI = "/xml/PrimeBrokerQuery";
    /**
     * Single lookups and lists use different paths.
     */
    private static final String LIST_URI = "/xml/PrimeBrokersQuery";

    /**
     * @param goCheckApiConfig
     */
    public SimpleXmlPrimeBrokerRetriever(GoCheckApiConfig goCheckApiConfig) {
        super(goCheckApiConfig);
    }

    /*
     * (non-Javadoc)
     * @see com.zenlerix.gocheck.api.PrimeBrokerRetriever#getPrimeBroker(java.lang.String)
     */
    /**
     * Retrieve PrimeBroker object using its Prime Broker Code
     * 
     * @param code
     * @return PrimeBroker object
     */
    @Override
    public PrimeBroker getPrimeBroker(String code) throws GoCheckApiException {
        PrimeBroker primeBroker = null;

        try {
            String xml = retrievePrimeBrokerXml(code);

            // Any parser result, including null, is returned unchanged.
            primeBroker = PrimeBrokerXmlQueryParser.retrievePrimeBroker(xml);
        } catch (Exception e) {
            throw new GoCheckApiException(e);
        }

        return primeBroker;

    }

    /**
     * Retrieve PrimeBroker XML using Prime Broker code
     * 
     * @param code
     * @return PrimeBroker XML string
     * @throws Exception
     */
    private String retrievePrimeBrokerXml(String code) throws Exception {
        // A null code becomes the literal text "null" in the URL; any other code is URL-encoded.
        String url = getGoCheckClientConfig().getUriPrefix() + SEARCH_BY_ID_URI + "?code="
                + (code == null ? null : StringUtil.encodeURL(code));

        String content = getWebClient().retrieveURLContent(url);

        return content;
    }

    /*
     * (non-Javadoc)
     * @see com.zenlerix.gocheck.api.PrimeBrokerRetriever#getPrimeBrokerList()
     */
    /**
     * Returns a List of all Prime Broker objects.
     * 
     * @return List of PrimeBroker objects
     * @throws GoCheckApiException
     */
    @Override
    public List getPrimeBrokerList() throws GoCheckApiException {
        // Replaced by the parser result.
        List primeBrokerList = new ArrayList();

        try {
            String xml = retrievePrimeBrokerListXml();

            primeBrokerList = PrimeBrokerXmlQueryParser.retrievePrimeBrokerList(xml);
        } catch (Exception e) {
            throw new GoCheckApiException(e);
        }

        return primeBrokerList;
    }

    /**
     * Retrieve the raw XML list of all the Prime Brokers.
     * 
     * @return XML string (retrieved from the GoCheck REST server).
     */
    private String retrievePrimeBrokerListXml() throws Exception {

        // No query string; this always requests the full list.
        String url = getGoCheckClientConfig().getUriPrefix() + LIST_URI;
        String content = getWebClient().retrieveURLContent(url);

        return content;
    }

}
