/*
 * Starts the stub GoCheckServer once per test class and builds configurations that point at it.
 * startServer binds port 0, so the system picks a free port, and configXml reads that port back
 * from the running server. config() therefore works only between startServer and stopServer. Every
 * configuration goes through parseConfig, which drives GoCheckApiConfigParser with a Xerces SAX
 * reader, the same path a configuration file takes.
 */
package com.zenlerix.gocheck.api;

import com.sun.net.httpserver.HttpServer;

import java.io.StringReader;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

import stubs.GoCheckServer;

/**
 * Starts the GoCheck server stand-in on a free port of 127.0.0.1 with the answers in
 * src/test/resources/gocheck-server, and gives a configuration that points at it.
 */
public abstract class GoCheckServerTestBase {
    protected static final String USERNAME = "gocheck";
    protected static final String PASSWORD = "secret";

    /**
     * The server is static, so all tests of one class share the same instance.
     */
    protected static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port, read later through server.getAddress().
        server = GoCheckServer.start(0, Paths.get("src/test/resources/gocheck-server"), USERNAME, PASSWORD);
    }

    @AfterClass
    public static void stopServer() {
        // stop(0) closes at once, with no wait for open exchanges.
        server.stop(0);
    }

    /** A SimpleXML configuration for the stand-in, read by GoCheckApiConfigParser. */
    protected static GoCheckApiConfig config() throws Exception {
        return config(PASSWORD);
    }

    /**
     * Taking the password as an argument lets a test build a configuration with some other
     * password.
     */
    protected static GoCheckApiConfig config(String password) throws Exception {
        return parseConfig(configXml(password));
    }

    protected static String configXml(String password) {
        return "<gocheck-api-configuration><endpoint-type>SimpleXML</endpoint-type>"
                + "<server>127.0.0.1</server><port>" + server.getAddress().getPort() + "</port>"
                + "<username>" + USERNAME + "</username><password>" + password + "</password>"
                + "<uri-prefix>/gocheck</uri-prefix></gocheck-api-configuration>";
    }

    /** One field of each record of a list, in the list's order. */
    @SuppressWarnings("unchecked")
    protected static <T> List<Object> map(List list, Function<T, Object> field) {
        // The cast is unchecked. A record of another type fails with ClassCastException only when
        // the field function runs on it.
        return ((List<T>) list).stream().map(field).collect(Collectors.toList());
    }

    protected static GoCheckApiConfig parseConfig(String xml) throws Exception {
        // Xerces is loaded by class name, so it must be on the test classpath or this throws
        // ClassNotFoundException.
        XMLReader reader = (XMLReader) Class.forName("org.apache.xerces.parsers.SAXParser").newInstance();
        GoCheckApiConfigParser parser = new GoCheckApiConfigParser(reader);
        // The parser must be set as the reader's content handler before parse, or it receives no
        // events and its configuration stays unfilled.
        reader.setContentHandler(parser);
        reader.parse(new InputSource(new StringReader(xml)));
        // The configuration is read only after parse returns, once every element has been seen.
        return parser.getGoCheckClientConfig();
    }
}
