/*
 * Parses a FundCounterpartyQuery XML response into a list of FundCounterparty objects and reads
 * the Success flag and Message from its Metadata block. Top-level events come here. At each
 * FundCounterparty start it calls the child parser's delegate, which takes over the reader for
 * that element's children and, having this as parent, returns it when the element closes. This
 * class only sets FundId and stores the object. objState tracks whether the parse is inside
 * Metadata, and state limits text collection to Success and Message. retrieveFundCounterpartyList
 * wires a reader, the parser and the input together, and throws when Success was not 1.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.core.FundCounterparty;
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
 * Class: FundCounterpartyXmlQueryParser
 * Extends: DefaultHandler
 * Implements: DelegateableParser
 *
 */
public class FundCounterpartyXmlQueryParser extends DefaultHandler implements DelegateableParser
{
  private boolean success = false;
  private String message = null;
  /**
   * STATE_DATA while inside Success or Message under Metadata, STATE_OTHER otherwise; characters
   * buffers text only in STATE_DATA.
   */
  private int state = STATE_OTHER;
  /**
   * STATE_METADATA between the Metadata tags, STATE_FUND_COUNTERPARTY once a FundCounterparty has
   * opened at top level, STATE_OTHER elsewhere.
   */
  private int objState = STATE_OTHER;
  private FundCounterpartyXmlParser fundCounterpartyParser = null;
  private static final int STATE_OTHER = 0;
  private static final int STATE_METADATA = 1;
  private static final int STATE_DATA = 2;
  private static final int STATE_FUND_COUNTERPARTY = 3;

  /**
   * delegate replaces this list, so callers must keep the list that delegate returns rather than
   * one obtained earlier.
   */
  protected List fundCounterpartyList = null;
  protected DefaultHandler	parent = null;
  protected XMLReader xmlReader = null;
  protected StringBuffer textbuf = new StringBuffer();

  /**
   * Class Constructor
   *
   */
  public FundCounterpartyXmlQueryParser() {
    fundCounterpartyList = new ArrayList();
  }

  /**
   * Class Constructor
   *
   */
  public FundCounterpartyXmlQueryParser(XMLReader xmlReader) {
    this();
    this.state = STATE_OTHER;
    this.objState = STATE_OTHER;
    this.xmlReader = xmlReader;
    // The child receives this as its parent, so after each FundCounterparty closes it hands the
    // reader back here.
    fundCounterpartyParser = new FundCounterpartyXmlParser(this, xmlReader);
  }

  /**
   * Class Constructor
   *
   */
  public FundCounterpartyXmlQueryParser(DefaultHandler parent, XMLReader xmlReader) {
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
      // A Success or Message element outside Metadata is ignored, so success stays false and
      // message stays null.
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
    else if (localName.equals("FundCounterparty")) {
    	if (objState == STATE_OTHER) {
    		objState = STATE_FUND_COUNTERPARTY;
    		textbuf.setLength(0);
    	}
    	// The start event of FundCounterparty itself is delivered here, so the child parser sees
    	// only the element's children and its end tag; the object goes into the list before its
    	// fields are filled.
    	FundCounterparty result = (FundCounterparty)fundCounterpartyParser.delegate();
        // FundId comes from this start tag's attribute, which the child parser never sees.
        result.setFundId(ParamUtil.parseInteger(attributes.getValue("FundId")));
        fundCounterpartyList.add(result);    	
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
    else if (localName.equals("FundCounterpartyQuery")) {
    	// Closing the query element hands the reader back to an outer handler when one was given.
    	objState = STATE_OTHER;
	    if (parent != null && xmlReader != null) {
	      xmlReader.setContentHandler(parent);
	    }
	    textbuf.setLength(0);
    }
    else if (localName.equals("Success")) {
      if (objState == STATE_METADATA) {
        // The text must parse to exactly 1: "<Success>1</Success>" sets success, while "0", "true"
        // or text that falls back to the passed default of -1 leave it false.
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
    } else if (localName.equals ("FundCounterparty") && objState == STATE_FUND_COUNTERPARTY) {
    	objState = STATE_OTHER;
    }  	
    // Every end tag resets state, so text after a Success or Message element closes is not
    // buffered.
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
    // Each delegate call starts an empty list, and that list is the one the FundCounterparty
    // branch fills.
    fundCounterpartyList = new ArrayList();
    xmlReader.setContentHandler(this);
    return fundCounterpartyList;
  }

  /**
   * Convenience method to retrieve a list of FundCounterparty from the given XML String
   *
   */
  public static List retrieveFundCounterpartyList(String xml) throws Exception
  {
	Class clazz = Class.forName("org.apache.xerces.parsers.SAXParser");
	XMLReader reader = (XMLReader)clazz.newInstance();
    // Keep external entities and DTDs out of the parse
    reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
    reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    FundCounterpartyXmlQueryParser parser = new FundCounterpartyXmlQueryParser(reader);
    // delegate must run before parse, so this parser is the content handler and the returned list
    // is the one that gets filled.
    List list = (List)parser.delegate();
    reader.parse(new InputSource(new CharArrayReader(xml.toCharArray())));
    // On failure the parsed list is dropped, and the Metadata message becomes the exception text;
    // it is null if no Message element was seen.
    if(parser.isSuccess()) {
      return list;
    }
    else {
      throw new GoCheckApiException(parser.getMessage());
    }
  }
}
