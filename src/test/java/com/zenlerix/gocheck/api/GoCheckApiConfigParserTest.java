/*
 * Parses configuration XML through the base class's parseConfig, then checks the parsed fields and
 * which retriever each factory returns. A SimpleXML endpoint yields the SimpleXml retrievers. An
 * RMI endpoint or a null configuration yields null rather than an exception, and a non-numeric
 * port does not stop parsing.
 */
package com.zenlerix.gocheck.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GoCheckApiConfigParserTest {

    @Test
    public void parsedConfigurationChoosesTheSimpleXmlRetrievers() throws Exception {
        // This parse does not start the server, because it uses only the static parseConfig.
        GoCheckApiConfig config = GoCheckServerTestBase.parseConfig("<gocheck-api-configuration>\n"
                + "  <endpoint-type>SimpleXML</endpoint-type>\n  <server>127.0.0.1</server>\n"
                + "  <port>8080</port>\n  <username>ops</username>\n  <password>pw</password>\n"
                + "  <uri-prefix>/gocheck</uri-prefix>\n</gocheck-api-configuration>");

        assertEquals(EndpointType.SIMPLE_XML, config.getEndpointType());
        assertEquals("127.0.0.1", config.getServer());
        assertEquals(8080, config.getPort());
        assertEquals("ops", config.getUsername());
        assertEquals("pw", config.getPassword());
        assertEquals("/gocheck", config.getUriPrefix());
        // With SIMPLE_XML, each factory returns its concrete SimpleXml class.
        assertTrue(ClientRetrieverFactory.newInstance(config) instanceof SimpleXmlClientRetriever);
        assertTrue(FundProductRetrieverFactory.newInstance(config) instanceof SimpleXmlFundProductRetriever);
    }

    @Test
    public void otherEndpointTypesAndBadPortsGiveNoRetriever() throws Exception {
        GoCheckApiConfig config = GoCheckServerTestBase.parseConfig("<gocheck-api-configuration>"
                + "<endpoint-type>RMI</endpoint-type><port>none</port></gocheck-api-configuration>");

        assertEquals(EndpointType.RMI, config.getEndpointType());
        // The port text "none" is not a number. The test asks only that the port be zero or less,
        // leaving the exact value open.
        assertTrue(config.getPort() <= 0);
        assertNull(ClientRetrieverFactory.newInstance(config));
        assertNull(GroupRetrieverFactory.newInstance(config));
        // A null configuration gives null, not an exception.
        assertNull(ClientRetrieverFactory.newInstance(null));
    }
}
