/*
 * Reads a fund query XML reply with SAX, collecting one Fund per Fund element into a list and
 * keeping the Success flag and Message text found inside Metadata. Two fields steer it: objState
 * tracks whether parsing is inside Metadata or a Fund, and state says whether characters go into
 * textbuf. For each Fund start, the nested FundXmlParser's delegate() supplies the Fund object and
 * takes over the reader. retrieveFundList builds a Xerces reader and calls delegate() before parse
 * so the list exists, then returns that list once parsing ends, or throws GoCheckApiException
 * with the Message when Success is not 1.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.core.Fund;
import com.zenlerix.gocheck.core.FundXmlParser;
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

class FundXmlQueryParser extends DefaultHandler implements DelegateableParser{

	private boolean success = false;
	private String message = null;
	
	/**
	 * Set to STATE_DATA when Success or Message starts inside Metadata; only an end tag outside
	 * the named branches of endElement sets it back to STATE_OTHER.
	 */
	private int state = STATE_OTHER;
	/**
	 * STATE_METADATA between the Metadata tags, and STATE_FUND from a Fund start seen while
	 * nothing else is open until that Fund ends.
	 */
	private int objState = STATE_OTHER;

	private FundXmlParser fundParser = null;
	
	private static final int STATE_OTHER = 0;
	private static final int STATE_METADATA = 1;
	private static final int STATE_DATA = 2;
	private static final int STATE_FUND = 3;
	
	/**
	 * Filled in document order and replaced by a fresh list on every delegate() call, so callers
	 * must keep the list that delegate() returns.
	 */
	protected List fundList = null;
	
	/**
	 * Handler given back the reader when FundQuery ends; null when used standalone, as in
	 * retrieveFundList.
	 */
	protected DefaultHandler parent = null;
	protected XMLReader xmlReader = null;
	protected StringBuffer textbuf = new StringBuffer();
	
	public FundXmlQueryParser() {
		fundList = new ArrayList();
	}

	public FundXmlQueryParser(XMLReader xmlReader) {
		this();
		this.state = STATE_OTHER;
		this.objState = STATE_OTHER;
		this.xmlReader = xmlReader;
		// The nested fund parser shares this reader and is given this handler, so only the
		// reader-taking constructors set it up.
		fundParser = new FundXmlParser(this, xmlReader);
	}
	
	public FundXmlQueryParser(DefaultHandler parent, XMLReader xmlReader) {
		this(xmlReader);
		this.parent = parent;
	}	
	
	/**
	 * SAX may split one text node over several calls, so text is appended rather than assigned;
	 * text outside Success or Message values is dropped.
	 */
	public void characters(char[] ch, int start, int length) throws SAXException {
		if (state == STATE_DATA) {
			textbuf.append(ch, start, length);
		}
	}
	
	public void endDocument() throws SAXException {
		textbuf = null;
	}
	
	public void startElement(
		String namespaceURI,
		String localName,
		String qName,
		Attributes attributes)
		throws SAXException {		
		
		if (localName.equals("Metadata")) {
			objState = STATE_METADATA;
		} else if (localName.equals("Success")) {
			if (objState == STATE_METADATA) {
				state = STATE_DATA;
				textbuf.setLength(0);
			}
		}	else if (localName.equals("Message")) {
			if (objState == STATE_METADATA) {
				state = STATE_DATA;
				textbuf.setLength(0);
			}
		} else if (localName.equals("Fund")) {
			if(objState == STATE_OTHER) {
				objState = STATE_FUND;
				textbuf.setLength(0);
			}
			// delegate() hands the reader to the fund parser, so the Fund's child elements are
			// read there; the Id attribute is parsed here with -1 passed as the fallback.
			Fund result = (Fund) fundParser.delegate();
			result.setFundId(ParamUtil.parseInteger(attributes.getValue("Id"), -1));
			fundList.add(result);
		}
	}
	
	public void endElement(
		String sNamespaceURI,
		String localName,
		String qName)
		throws SAXException {
			
		if (localName.equals("Metadata")) {
			objState = STATE_OTHER;
		} else if (localName.equals("FundQuery")) {
			objState = STATE_OTHER;
			// Returning the reader to the parent lets an enclosing parser handle the elements
			// after FundQuery.
			if (parent != null && xmlReader != null) {
				xmlReader.setContentHandler(parent);
			}
			textbuf.setLength(0);
		} else if (localName.equals("Success")) {
			if (objState == STATE_METADATA) {
				// Only text that parses to 1 sets success, e.g. "1" gives true while "0" or "true"
				// leave it false; nothing resets it afterwards.
				int iSuccess = ParamUtil.parseInteger(textbuf.toString(),-1);
				if(iSuccess == 1) this.success = true;
			}
		}	else if (localName.equals("Message")) {
			if (objState == STATE_METADATA) {
				message = textbuf.toString();
			}
		} else if (localName.equals("Fund")) {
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
	 * Must run before parsing starts: it resets the list and makes this handler receive the
	 * reader's events.
	 */
	public Object delegate() {
		fundList = new ArrayList();
		xmlReader.setContentHandler(this);
		return fundList;
	}	
	
	public static List retrieveFundList(String xml) throws Exception {
    // The Xerces SAX parser is loaded by name at run time, so Class.forName throws if that class
    // is not on the classpath.
    Class clazz = Class.forName( "org.apache.xerces.parsers.SAXParser" );
    XMLReader reader = (XMLReader) clazz.newInstance();
    // do not resolve external entities or DTDs referenced by the document
    reader.setFeature( "http://xml.org/sax/features/external-general-entities", false );
    reader.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
    reader.setFeature( "http://apache.org/xml/features/nonvalidating/load-external-dtd", false );
    FundXmlQueryParser parser = new FundXmlQueryParser( reader );
    List fundList = (List) parser.delegate();    
    // Parsing is synchronous, so once parse returns, the list from delegate() holds every fund.
    reader.parse( new InputSource( new CharArrayReader( xml.toCharArray() ) ) );								
		if (!parser.isSuccess()) throw new GoCheckApiException(parser.getMessage());
		return fundList;
	}

	/**
	 * Returns the first fund in document order, or null when the XML holds no Fund element.
	 */
	public static Fund retrieveFund(String xml) throws Exception {
		Fund result = null;
		List fundList = retrieveFundList(xml);
		if (!fundList.isEmpty()) {
			result = (Fund) fundList.iterator().next();
		}
		return result;
	}
}
