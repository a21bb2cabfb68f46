package com.zenlerix.gocheck.api;

import com.zenlerix.risk.web.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Retrieves client group lists over the simple XML endpoint. All four queries use the same URI and
 * differ only in the query parameter.
 */
public class SimpleXmlClientGroupsRetriever
    extends SimpleXmlRetriever
    implements ClientGroupsRetriever
{
    /** URI of the client groups query */
    private static final String SEARCH_BY_ID_URI = "/xml/ClientGroupsQuery";

    public SimpleXmlClientGroupsRetriever(GoCheckApiConfig goCheckApiConfig)
    {
        super(goCheckApiConfig);
    }

    public List getClientGroupsByClientIdList(int clientId)
        throws GoCheckApiException
    {
        List clientGroupList = null;

        try
        {
            // The filter argument is ignored when the URL is built, so passing "" has no effect on
            // the request.
            String xml = retrieveClientGroupXml(clientId, "");
            clientGroupList = ClientGroupsXmlQueryParser.retrieveClientGroupsList(xml);
        }
        catch(Exception e)
        {
            // Failures in the fetch or the parse all come back as GoCheckApiException.
            throw(new GoCheckApiException(e));
        }

        return(clientGroupList);
    }


    /**
     * Returns the client groups xml for the given client id, retrieved from
     * GoCheck using GoCheckApiConfig settings. The filter is not used.
     *
     * @return xml content of the client groups query
     * @throws Exception if the content could not be retrieved
     */
    private String retrieveClientGroupXml(int clientId, String filter)
        throws Exception
    {
        String url = getGoCheckClientConfig().getUriPrefix() + SEARCH_BY_ID_URI
                     + "?clientId=" + clientId;

        String content = getWebClient().retrieveURLContent(url);

        return (content);
    }

    public List getClientGroupsByGroupCodeList(String groupCode)
        throws GoCheckApiException
    {
        List clientGroupList = null;

        try
        {
            String xml = retrieveClientGroupXml(groupCode);
            clientGroupList = ClientGroupsXmlQueryParser.retrieveClientGroupsList(xml);
        }
        catch(Exception e)
        {
            throw(new GoCheckApiException(e));
        }

        return(clientGroupList);
    }

    private String retrieveClientGroupXml(String groupCode)
        throws Exception
    {
        // A null group code is not encoded, and string concatenation turns it into the literal
        // text "null" in the query string.
        String url = getGoCheckClientConfig().getUriPrefix() + SEARCH_BY_ID_URI
                     + "?groupCode=" + (groupCode != null ? StringUtil.encodeURL(groupCode) : groupCode);

        String content = getWebClient().retrieveURLContent(url);

        return (content);
    }

    public List getClientGroupsByGroupCategoryList(int groupCategoryId)
        throws GoCheckApiException
    {
        List clientGroupList = null;

        try
        {
            String xml = retrieveClientGroupXml(groupCategoryId);
            clientGroupList = ClientGroupsXmlQueryParser.retrieveClientGroupsList(xml);
        }
        catch(Exception e)
        {
            throw(new GoCheckApiException(e));
        }

        return(clientGroupList);
    }

    private String retrieveClientGroupXml(int groupCategoryId)
        throws Exception
    {
        // The category id goes in unencoded. For example, 3 gives
        // "...ClientGroupsQuery?groupCategoryId=3".
        String url = getGoCheckClientConfig().getUriPrefix() + SEARCH_BY_ID_URI
                     + "?groupCategoryId=" + groupCategoryId;

        String content = getWebClient().retrieveURLContent(url);

        return (content);
    }

    public List getClientGroupsList()
        throws GoCheckApiException
    {
        List clientGroupList = new ArrayList();

        try
        {
            String xml = retrieveClientGroupListXml();

            clientGroupList = ClientGroupsXmlQueryParser.retrieveClientGroupsList(xml);
        }
        catch(Exception e)
        {
            throw(new GoCheckApiException(e));
        }

        return(clientGroupList);
    }

    /**
     * Returns the xml of all client groups, retrieved from GoCheck at
     * <code>SEARCH_BY_ID_URI</code> using GoCheckApiConfig settings
     *
     * @return xml content of the client groups query
     * @throws Exception if the content could not be retrieved
     */
    private String retrieveClientGroupListXml()
        throws Exception
    {

        // With no parameter, the same query URI returns every client group.
        String url = getGoCheckClientConfig().getUriPrefix() + SEARCH_BY_ID_URI;

        String content = getWebClient().retrieveURLContent(url);

        return (content);
    }

}
