/*
 * Builds a GoCheckApiConfig from a gocheck-api-configuration XML block with SAX. Each known child
 * element clears textbuf when it starts, and its end copies the buffered text into the matching
 * config field. endpoint-type goes through EndpointType.createFromName and port through
 * ParamUtil.parseInteger. delegate() creates the config and takes over the reader, and the end of
 * the root element hands the reader back to the parent handler, so a larger parser can embed this
 * one.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.risk.web.util.DelegateableParser;
import com.zenlerix.risk.web.util.ParamUtil;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class GoCheckApiConfigParser extends DefaultHandler implements DelegateableParser {
  protected GoCheckApiConfig goCheckApiConfig = null;
  protected DefaultHandler parent = null;

  protected XMLReader xmlReader = null;
  /**
   * Collects all character data, including whitespace between elements; a value is read cleanly
   * only because its start tag cleared the buffer.
   */
  protected StringBuffer textbuf = new StringBuffer();

  public GoCheckApiConfigParser(XMLReader xmlReader) {
    this.xmlReader = xmlReader;
  }

  public GoCheckApiConfigParser(DefaultHandler parent, XMLReader xmlReader) {
    this(xmlReader);
    this.parent = parent;
  }

  public void endDocument() throws SAXException {
  }

  /**
   * Text is always buffered, even outside known elements; the clear on each known start keeps
   * values apart.
   */
  public void characters(char[] ch, int start, int length) throws SAXException {
    textbuf.append(ch, start, length);
  }

  public void startElement(String namespaceURI, String localName, String qName, Attributes attributes)
                                                 throws SAXException         {
    if (localName.equals("gocheck-api-configuration")) {
      // A root start tag seen by this handler replaces the current config object, and
      // getGoCheckClientConfig then returns the new one.
      goCheckApiConfig = new GoCheckApiConfig();
    } else if (localName.equals("endpoint-type")) {
    	textbuf.setLength(0);
    } else if (localName.equals("username")) {
      textbuf.setLength(0);
    } else if (localName.equals("password")) {
      textbuf.setLength(0);
    } else if (localName.equals("port")) {
      textbuf.setLength(0);
    } else if (localName.equals("server")) {
      textbuf.setLength(0);
    } else if (localName.equals("uri-prefix")) {
      textbuf.setLength(0);
    }
  }

  public void endElement(String sNamespaceURI, String localName, String qName) throws SAXException {
    if (localName.equals("gocheck-api-configuration")) {
      // Without a parent the reader stays on this handler after the block ends.
      if (parent != null && xmlReader != null) {
        xmlReader.setContentHandler(parent);
      }
    } else if (localName.equals("endpoint-type")) {
    // The endpoint-type text is mapped by name to an EndpointType, which GroupRetrieverFactory
    // compares with SIMPLE_XML.
    goCheckApiConfig.setEndpointType(EndpointType.createFromName(textbuf.toString()));
    } else if (localName.equals("username")) {
      goCheckApiConfig.setUsername(textbuf.toString());
    } else if (localName.equals("password")) {
      goCheckApiConfig.setPassword(textbuf.toString());
    } else if (localName.equals("port")) {
      // The port text is turned into an integer, e.g. "8080" gives 8080.
      goCheckApiConfig.setPort(ParamUtil.parseInteger(textbuf.toString()));
    } else if (localName.equals("server")) {
      goCheckApiConfig.setServer(textbuf.toString());
    } else if (localName.equals("uri-prefix")) {
      goCheckApiConfig.setUriPrefix(textbuf.toString());
    }
  }

  /**
   * Call when the reader reaches this block: a fresh config is returned and filled by the events
   * that follow.
   */
  public Object delegate() {
    goCheckApiConfig = new GoCheckApiConfig();
    xmlReader.setContentHandler(this);
    return goCheckApiConfig;
  }

  public GoCheckApiConfig getGoCheckClientConfig() {
    return goCheckApiConfig;
  }
}
