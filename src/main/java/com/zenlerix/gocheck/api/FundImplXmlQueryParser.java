/*
 * Parses a FundImplQuery XML response into a list of FundImplementation objects and reads the
 * Success flag and Message from its Metadata block. Top-level events arrive here. At each Fund
 * start, delegate is called on a FundImplXmlParser built with this as its parent, which takes over
 * the reader for the fund's contents. This class sets the fund id from the Id attribute and stores
 * the object. The static helpers build a Xerces reader, run the parse and return the list or its
 * first entry, or throw GoCheckApiException with the Message when Success is not 1.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.core.FundImplXmlParser;
import com.zenlerix.gocheck.core.FundImplementation;
import com.zenlerix.risk.web.util.DelegateableParser;
import com.zenlerix.risk.web.util.ParamUtil;

import java.io.CharArrayReader;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Class: FundImplXmlQueryParser
 * Extends: DefaultHandler
 * Implements: DelegateableParser
 *
 */
 class FundImplXmlQueryParser extends DefaultHandler implements DelegateableParser
{
  private boolean success = false;
  private String message = null;
  /**
   * STATE_DATA while inside Success or Message under Metadata; characters buffers text only in
   * that state.
   */
  private int state = STATE_OTHER;
  /**
   * STATE_METADATA between the Metadata tags, STATE_FUND once a Fund has opened at top level,
   * STATE_OTHER elsewhere.
   */
  private int objState = STATE_OTHER;
  private FundImplXmlParser fundImplXmlParser = null;
  private static final int STATE_OTHER = 0;
  private static final int STATE_METADATA = 1;
  private static final int STATE_DATA = 2;
  private static final int STATE_FUND = 3;

  /**
   * delegate replaces this list, so only the list returned by delegate is the one that gets
   * filled.
   */
  protected List fundImplList = null;
  protected DefaultHandler	parent = null;
  protected XMLReader xmlReader = null;
  protected StringBuffer textbuf = new StringBuffer();

  /**
   * Class Constructor
   *
   */
  public FundImplXmlQueryParser() {
    fundImplList = new ArrayList();
  }

  /**
   * Class Constructor
   *
   */
  public FundImplXmlQueryParser(XMLReader xmlReader) {
    this();
    this.state = STATE_OTHER;
    this.objState = STATE_OTHER;
    this.xmlReader = xmlReader;
    // Passing this as parent lets the fund parser hand the reader back when it is done.
    fundImplXmlParser = new FundImplXmlParser(this, xmlReader);
  }

  /**
   * Class Constructor
   *
   */
  public FundImplXmlQueryParser(DefaultHandler parent, XMLReader xmlReader) {
    this(xmlReader);
    this.parent = parent;
  }

  /**
   * Receive notification of character data.
   *
   */
  public void characters(char[] ch, int start, int length) throws SAXException {
    if (state == STATE_DATA) {
      textbuf.append(ch, start, length);
    }
  }

  /**
   * Receive notification of the end of a document.
   *
   */
  public void endDocument() throws SAXException {
    textbuf = null;
  }


  /**
   * Receive notification of the start of an element.
   *
   */
  public void startElement(String namespaceURI, String localName, String qName, Attributes attributes)
    throws SAXException
  {
    if (localName.equals("Metadata")) {
      objState = STATE_METADATA;
    }
    else if (localName.equals("Success")) {
      // Success and Message are only collected inside Metadata; elsewhere they leave success false
      // and message null.
      if (objState == STATE_METADATA) {
        state = STATE_DATA;
        textbuf.setLength(0);
      }
    }
    else if (localName.equals("Message")) {
      if (objState == STATE_METADATA) {
        state = STATE_DATA;
        textbuf.setLength(0);
      }
    }
    else if (localName.equals("Fund")) {
    	if (objState == STATE_OTHER) {
    		objState = STATE_FUND;
    		textbuf.setLength(0);
    	}
    	// The child parser becomes the content handler here, and the object is stored before its
    	// fields are filled.
    	FundImplementation result = (FundImplementation)fundImplXmlParser.delegate();
        // -1 is passed as the default for a missing or unparsable Id attribute; this start tag's
        // attributes are only reachable here.
        result.setFundId(ParamUtil.parseInteger(attributes.getValue("Id"), -1));
        fundImplList.add(result);    	
    }
  }

  /**
   * Receive notification of the end of an element.
   *
   */
  public void endElement(String sNamespaceURI, String localName, String qName) throws SAXException
  {
    if (localName.equals("Metadata")) {
      objState = STATE_OTHER;
    }
    else if (localName.equals("FundImplQuery")) {
    	objState = STATE_OTHER;
	    // Closing the query element returns control to an outer handler when one was supplied.
	    if (parent != null && xmlReader != null) {
	      xmlReader.setContentHandler(parent);
	    }
	    textbuf.setLength(0);
    }
    else if (localName.equals("Success")) {
      if (objState == STATE_METADATA) {
        // The text must parse to exactly 1, so "1" sets success while "0", "yes" or text that
        // falls back to the default -1 leave it false.
        int iSuccess = ParamUtil.parseInteger(textbuf.toString(), -1);
        if (iSuccess == 1) {
          success = true;
        }
      }
    }
    else if (localName.equals("Message")) {
      if (objState == STATE_METADATA) {
        message = textbuf.toString();
      }
    } else if (localName.equals ("Fund")) {
    	if (objState == STATE_FUND) {
    		objState = STATE_OTHER;
    	}
    } else {
      state = STATE_OTHER;
    }
  }

  public boolean isSuccess() {
    return success;
  }

  public String getMessage() {
    return message;
  }

  /**
   * Delegate to this parser
   *
   */
  public Object delegate() {
    // Each call starts a fresh list and makes this the handler, so a parse that follows fills the
    // returned list.
    fundImplList = new ArrayList();
    xmlReader.setContentHandler(this);
    return fundImplList;
  }

  /**
   * Convenience method to retrieve a list of FundImplementation from the given XML String
   *
   */
  public static List retrieveFundImplList(String xml) throws Exception
  {
	Class clazz = Class.forName("org.apache.xerces.parsers.SAXParser");
	XMLReader reader = (XMLReader)clazz.newInstance();
    // Keep external entities and DTDs out of the parse
    reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
    reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    FundImplXmlQueryParser parser = new FundImplXmlQueryParser(reader);
    // delegate must run before parse so this parser receives the events and the returned list is
    // the one filled.
    List fundImplList = (List)parser.delegate();
    reader.parse(new InputSource(new CharArrayReader(xml.toCharArray())));
    if (!parser.isSuccess()) throw new GoCheckApiException(parser.getMessage());
    return fundImplList;
  }

  /**
   * Convenience method to retrieve a FundImplementation from the given XML String
   * Only returns the first Fund if more than 1 exists
   *
   */
  public static FundImplementation retrieveFund(String xml) throws Exception
  {
	FundImplementation result = null;
	List fundImplList = retrieveFundImplList(xml);
	// An empty list gives null. With several funds only the first in document order is returned,
	// since funds are added to the ArrayList as their start tags arrive.
	if (!fundImplList.isEmpty()) {
		result = (FundImplementation) fundImplList.iterator().next();
	}
    return result;
  }
}
