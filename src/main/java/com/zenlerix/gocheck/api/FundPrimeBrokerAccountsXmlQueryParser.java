/*
 * Parses a FundPrimeBrokerAccountsQuery XML response into a list of PrimeBrokerAccount objects and
 * reads the Success flag and Message from its Metadata block. Top-level events arrive here. At
 * each PrimeBrokerAccount start, the child FundPrimeBrokerAccountsXmlParser is delegated the
 * reader for that element's children and returns it here when the element closes. This class sets
 * the account id from the Id attribute and keeps the object. objState tracks whether the parse is
 * inside Metadata, and state limits text gathering to Success and Message. The static helpers
 * build a reader and parse, then return the list or its first entry, or throw GoCheckApiException
 * carrying the Metadata message.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.reference.PrimeBrokerAccount;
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
 * Class: FundPrimeBrokerAccountsXmlQueryParser
 * Extends: DefaultHandler
 * Implements: DelegateableParser
 *
 */
public class FundPrimeBrokerAccountsXmlQueryParser extends DefaultHandler implements DelegateableParser
{
  private boolean success = false;
  private String message = null;
  /**
   * STATE_DATA only while inside Success or Message under Metadata; characters ignores text in any
   * other state.
   */
  private int state = STATE_OTHER;
  /**
   * STATE_METADATA between the Metadata tags, STATE_PRIME_BROKER_ACCOUNT once an account opens at
   * top level, STATE_OTHER elsewhere.
   */
  private int objState = STATE_OTHER;
  private FundPrimeBrokerAccountsXmlParser fundPrimeBrokerAccountsXmlParser = null;
  private static final int STATE_OTHER = 0;
  private static final int STATE_METADATA = 1;
  private static final int STATE_DATA = 2;
  private static final int STATE_PRIME_BROKER_ACCOUNT = 3;

  /**
   * Replaced by delegate, so callers must hold the list that delegate returns.
   */
  protected List primeBrokeraccountList = null;
  protected DefaultHandler	parent = null;
  protected XMLReader xmlReader = null;
  protected StringBuffer textbuf = new StringBuffer();

  /**
   * Class Constructor
   *
   */
  public FundPrimeBrokerAccountsXmlQueryParser() {
    primeBrokeraccountList = new ArrayList();
  }

  /**
   * Class Constructor
   *
   */
  public FundPrimeBrokerAccountsXmlQueryParser(XMLReader xmlReader) {
    this();
    this.state = STATE_OTHER;
    this.objState = STATE_OTHER;
    this.xmlReader = xmlReader;
    // The child is given this as parent, so it hands the reader back after every
    // PrimeBrokerAccount element.
    fundPrimeBrokerAccountsXmlParser = new FundPrimeBrokerAccountsXmlParser(this, xmlReader);
  }

  /**
   * Class Constructor
   *
   */
  public FundPrimeBrokerAccountsXmlQueryParser(DefaultHandler parent, XMLReader xmlReader) {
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
      // Outside Metadata a Success or Message element is ignored, leaving success false and
      // message null.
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
    else if (localName.equals("PrimeBrokerAccount")) {
    	if (objState == STATE_OTHER) {
    		objState = STATE_PRIME_BROKER_ACCOUNT;
    		textbuf.setLength(0);
    	}
    	// The child becomes the content handler here, so the account's children are parsed by it;
    	// the object is listed before its fields are filled.
    	PrimeBrokerAccount result = (PrimeBrokerAccount) fundPrimeBrokerAccountsXmlParser.delegate();
        // The account id comes from this start tag's Id attribute, which the child never sees; -1
        // is passed as the default for a missing or unparsable value.
        result.setPrimeBrokerAccountId(ParamUtil.parseInteger(attributes.getValue("Id"), -1));
    	primeBrokeraccountList.add(result);    	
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
    else if (localName.equals("FundPrimeBrokerAccountsQuery")) {
    	objState = STATE_OTHER;
	    // Closing the query element returns the reader to an outer handler when one was supplied.
	    if (parent != null && xmlReader != null) {
	      xmlReader.setContentHandler(parent);
	    }
	    textbuf.setLength(0);
    }
    else if (localName.equals("Success")) {
      if (objState == STATE_METADATA) {
        // Only a value parsing to exactly 1 marks success: "1" gives true, while "0", "true" or
        // text that falls back to -1 leave it false.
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
    } else if (localName.equals ("PrimeBrokerAccount")) {
    	if (objState == STATE_PRIME_BROKER_ACCOUNT) {
    		objState = STATE_OTHER;
    	}
    } 
    // Every end tag clears state, so text after Success or Message closes is not buffered.
    state = STATE_OTHER;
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
    // Each call starts an empty list and takes over the reader, so the next parse fills the
    // returned list.
    this.primeBrokeraccountList = new ArrayList();
    xmlReader.setContentHandler(this);
    return primeBrokeraccountList;
  }

  /**
   * Convenience method to retrieve a list of PrimeBrokerAccounts from the given XML String
   *
   */
  public static List retrievePrimeBrokerAccountsList(String xml) throws Exception
  {
	Class clazz = Class.forName("org.apache.xerces.parsers.SAXParser");
	XMLReader reader = (XMLReader)clazz.newInstance();
    // Keep external entities and DTDs out of the parse
    reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
    reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    FundPrimeBrokerAccountsXmlQueryParser parser = new FundPrimeBrokerAccountsXmlQueryParser(reader);
    // delegate must run before parse so this parser is the content handler and the returned list
    // is the one filled.
    List list = (List)parser.delegate();
    reader.parse(new InputSource(new CharArrayReader(xml.toCharArray())));
    // When Success was not 1, the parsed accounts are discarded and the Metadata message, null if
    // absent, becomes the exception text.
    if(parser.isSuccess()) {
      return list;
    }
    else {
      throw new GoCheckApiException(parser.getMessage());
    }
  }
  
  /**
   * Convenience method to retrieve a PrimeBrokerAccount from the given XML String
   * Only returns the first account if more than 1 exists
   *
   */
  public static PrimeBrokerAccount retrieveFundPrimeBrokerAccountsList(String xml) throws Exception
  {
	  PrimeBrokerAccount result = null;
	// Failure responses throw from the list helper. An empty successful list gives null, and
	// otherwise the first account in document order is returned.
	List fundPrimeBrokerAccountsList = retrievePrimeBrokerAccountsList(xml);
	if (!fundPrimeBrokerAccountsList.isEmpty()) {
		result =  (PrimeBrokerAccount) fundPrimeBrokerAccountsList.iterator().next();
	}
    return result;
  }
}
