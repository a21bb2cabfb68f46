package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.core.ClientContact;
import com.zenlerix.risk.web.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * SimpleXmlClientContactRetriever retrieves ClientContacts from GoCheck using GoCheckApiConfig
 * settings.
 *
 */
class SimpleXmlClientContactRetriever
    extends SimpleXmlClientRetriever
    implements ClientContactRetriever
{
    /** URI to access Single Client Contact */
    private static final String SEARCH_BY_ID_URI = "/xml/ClientContactQuery";

    /** URI to access Multiple Client Contacts */
    private static final String LIST_URI = "/xml/ClientContactsQuery";

    /** parameters */
    private static final String CLIENT_CONTACT_ID_PARAM = "?clientContactId=";
    /**
     * Both parameter constants begin with '?', so the list URL never carries a client contact id
     * together with a client id.
     */
    private static final String CLIENT_ID_PARAM = "?clientId=";
    /**
     * This begins with '&', so it only works after CLIENT_ID_PARAM, as in the two-argument list
     * query.
     */
    private static final String CONTACT_CATAGORY_PARAM = "&contactCatagory=";

    public SimpleXmlClientContactRetriever(GoCheckApiConfig goCheckApiConfig)
    {
        super(goCheckApiConfig);
    }

    public ClientContact getClientContact(int clientContactId)
        throws GoCheckApiException
    {
        ClientContact clientContact = null;

        try
        {
            String xml = retrieveClientContactXml(clientContactId);

            // A successful query with no contacts returns null, not an exception.
            clientContact = ClientContactXmlQueryParser.retrieveClientContact(xml);
        }
        catch(Exception e)
        {
            // Any checked or runtime exception from the fetch or the parse is wrapped, so callers
            // only have to handle GoCheckApiException.
            throw(new GoCheckApiException(e));
        }

        return(clientContact);
    }

    private String retrieveClientContactXml(int clientContactId)
        throws Exception
    {
        // Numeric ids need no encoding. For example, id 42 gives prefix +
        // "/xml/ClientContactQuery?clientContactId=42".
        String url = getGoCheckClientConfig().getUriPrefix() + SEARCH_BY_ID_URI
                     + CLIENT_CONTACT_ID_PARAM + clientContactId;

        String content = getWebClient().retrieveURLContent(url);

        return (content);
    }

    /**
     * Returns a list of ClientContacts specified using GoCheckApiConfig settings
     *
     * @return list of ClientContact objects
     * @throws GoCheckApiException if there was an error accessing GoCheck, parsing the xml, expecting inappropriate data, etc.
     */
    public List getClientContactList()
        throws GoCheckApiException
    {
        // This empty list is always replaced on success or discarded when an exception is thrown,
        // so it is never returned.
        List clientContactList = new ArrayList();

        try
        {
            String xml = retrieveClientContactListXml();

            clientContactList = ClientContactXmlQueryParser.retrieveClientContactList(xml);
        }
        catch(Exception e)
        {
            throw(new GoCheckApiException(e));
        }

        return(clientContactList);
    }

    private String retrieveClientContactListXml()
        throws Exception
    {
        String url = getGoCheckClientConfig().getUriPrefix() + LIST_URI;

        String content = getWebClient().retrieveURLContent(url);

        return (content);
    }

    /**
     * Returns a list of ClientContact objects corresponding to the given clientId specified using
     * GoCheckApiConfig settings
     *
     * @param clientId id of the associated client
     * @return list of ClientContact objects associated with the provided client id
     * @throws GoCheckApiException if there was an error accessing GoCheck, parsing the xml, expecting inappropriate data, etc.
     */
    public List getClientContactList(int clientId)
        throws GoCheckApiException
    {
        List clientContactList = new ArrayList();

        try
        {
            String xml = retrieveClientContactListXml(clientId);

            clientContactList = ClientContactXmlQueryParser.retrieveClientContactList(xml);
        }
        catch(Exception e)
        {
            throw(new GoCheckApiException(e));
        }

        return(clientContactList);
    }

    private String retrieveClientContactListXml(int clientId)
        throws Exception
    {
        String url = getGoCheckClientConfig().getUriPrefix() + LIST_URI + CLIENT_ID_PARAM + clientId;

        String content = getWebClient().retrieveURLContent(url);

        return (content);
    }

    /**
     * Returns a list of ClientContact objects corresponding to the given clientId and contactCatagory specified using
     * GoCheckApiConfig settings
     *
     * @param clientId the client id of the desired client
     * @param contactCatagory the category of contact to search for
     * @return list of client contact objects matching the provided client
     *         id which match the provided contact category
     * @throws GoCheckApiException if there was an error accessing GoCheck, parsing the xml, expecting inappropriate data, etc.
     */
    public List getClientContactList(int clientId, String contactCatagory)
        throws GoCheckApiException
    {
        List clientContactList = new ArrayList();

        try
        {
            String xml = retrieveClientContactListXml(clientId, contactCatagory);

            clientContactList = ClientContactXmlQueryParser.retrieveClientContactList(xml);
        }
        catch(Exception e)
        {
            throw(new GoCheckApiException(e));
        }

        return(clientContactList);
    }

    private String retrieveClientContactListXml(int clientId, String contactCatagory)
        throws Exception
    {
        // The category is URL-encoded because it is free text. For example, client 7 with "Ops"
        // gives "...ClientContactsQuery?clientId=7&contactCatagory=Ops".
        String url = getGoCheckClientConfig().getUriPrefix() + LIST_URI + CLIENT_ID_PARAM + clientId
                     + CONTACT_CATAGORY_PARAM + StringUtil.encodeURL(contactCatagory);

        String content = getWebClient().retrieveURLContent(url);

        return (content);
    }
}
