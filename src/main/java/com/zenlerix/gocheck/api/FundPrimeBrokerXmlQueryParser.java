/*
 * Turns an XML query response into a list of FundPrimeBroker objects with a SAX handler, and reads
 * the response's Metadata status. The static retrieve method creates a Xerces reader and calls
 * delegate, which installs this handler and hands back the list it will fill. It then parses the
 * string and returns that list, or throws GoCheckApiException carrying the response message.
 * During the parse, objState records the enclosing block, state decides whether text is buffered,
 * and textbuf collects the Success and Message text. A parent handler, if one is given, gets the
 * reader back at the closing FundPrimeBrokerQuery tag.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.reference.FundPrimeBroker;
import com.zenlerix.risk.web.util.DelegateableParser;
import com.zenlerix.risk.web.util.ListUtil;
import com.zenlerix.risk.web.util.ParamUtil;

import java.io.CharArrayReader;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class FundPrimeBrokerXmlQueryParser 
	extends DefaultHandler 
	implements DelegateableParser
{
    /**
     * Starts false and is set only by a Metadata Success value of 1; nothing sets it back to
     * false.
     */
    private boolean success;    
    private String message;
    /**
     * state is STATE_DATA while text should be buffered and STATE_OTHER otherwise; objState is
     * STATE_METADATA, STATE_FUND_PRIMEBROKER or STATE_OTHER depending on the enclosing element.
     */
    private int state, objState;

    private static final int STATE_OTHER = 0;
    private static final int STATE_METADATA = 1;
    private static final int STATE_DATA = 2;

    private static final int STATE_FUND_PRIMEBROKER = 3;
    
    /**
     * The same list object is returned to the caller of delegate, which replaces it; startElement
     * appends to it in document order.
     */
    protected List fundPrimeBrokerList;
    protected DefaultHandler parent;
    protected XMLReader xmlReader;
    protected StringBuffer textbuf = new StringBuffer();

    public FundPrimeBrokerXmlQueryParser()
    {
    	this.fundPrimeBrokerList = new ArrayList();
    }
    
    /**
     * Both states start at STATE_OTHER, so text is ignored until a Success or Message element
     * opens inside Metadata.
     */
    public FundPrimeBrokerXmlQueryParser(XMLReader xmlReader ) {
        this();
        this.state = STATE_OTHER;
        this.objState = STATE_OTHER;
        this.xmlReader = xmlReader;
    }

    /**
     * After this handler sees the closing FundPrimeBrokerQuery tag, parent receives the reader's
     * events again, so this parser can handle one section nested in a larger document.
     */
    public FundPrimeBrokerXmlQueryParser(DefaultHandler parent, XMLReader xmlReader) {
        this(xmlReader);
        this.parent = parent;
    }

    /**
     * SAX may split one text node over several calls, so the pieces are appended; capture happens
     * only while state is STATE_DATA.
     */
    public void characters( char[] ch, int start, int length ) throws SAXException {
        if( state == STATE_DATA )
            textbuf.append( ch, start, length );
    }

    /**
     * Drops the text buffer once the document ends; the list, success and message stay readable.
     */
    public void endDocument() throws SAXException {
        textbuf = null;
    }

    public void startElement(String namespaceURI, String localName, String qName, Attributes attributes) throws SAXException {
        // Metadata opens the status block; Success and Message clear the buffer and switch text
        // capture on only inside that block.
        if( localName.equals("Metadata") ) {
            objState = STATE_METADATA;
        } else if( localName.equals("Success") ) {
            if(objState == STATE_METADATA) {
                state = STATE_DATA;
                textbuf.setLength(0);
            }
        } else if( localName.equals("Message") ) {
            if(objState == STATE_METADATA) {
                state = STATE_DATA;
                textbuf.setLength(0);
            }
        } else if( localName.equals("fund-pb") ) {
            // Every fund-pb start adds one entry, whatever objState is; objState moves to
            // STATE_FUND_PRIMEBROKER only from STATE_OTHER. Example: fund-pb with fund-id 12,
            // fund-name F1, pb-code PB, pb-desc D and country US adds one FundPrimeBroker holding
            // those values, with the id passed through ParamUtil.parseInteger; Attributes.getValue
            // gives null for an absent attribute.
            if(objState == STATE_OTHER) {
                objState = STATE_FUND_PRIMEBROKER;
                textbuf.setLength(0);
            }
            FundPrimeBroker fundPrimeBroker = new FundPrimeBroker();
            fundPrimeBroker.setFundId(ParamUtil.parseInteger(attributes.getValue("fund-id")));
            fundPrimeBroker.setFundShortName(attributes.getValue("fund-name"));
            fundPrimeBroker.setPrimeBroker(attributes.getValue("pb-code"));
            fundPrimeBroker.setPrimeBrokerDescription(attributes.getValue("pb-desc"));
            fundPrimeBroker.setCountry(attributes.getValue("country"));
            
            fundPrimeBrokerList.add(fundPrimeBroker); 
            
        }
        
    }

    public void endElement( String sNamespaceURI, String localName, String qName) throws SAXException {
        if( localName.equals("Metadata") ) {
            objState = STATE_OTHER;
        } else if( localName.equals("FundPrimeBrokerQuery") ) {            
            objState = STATE_OTHER;
            if ((parent != null) && (xmlReader != null)) {
                xmlReader.setContentHandler(parent);
            }           
            textbuf.setLength(0);
        } else if( localName.equals("Success") ) {
            if(objState == STATE_METADATA) {
            	// Example: buffered text 1 sets success; 0 or any other value leaves it false, and
            	// the retrieve method then throws.
            	int iSuccess = ParamUtil.parseInteger( textbuf.toString(), -1 );
                if( iSuccess == 1 ) {
                    success = true;
                } 
            }
        } else if( localName.equals("Message") ) {
            if(objState == STATE_METADATA) {
                // The whole buffered text is kept; it becomes the exception message when success
                // stays false.
                message = textbuf.toString();            	
            }
        } else if( localName.equals("fund-pb") ) {
            if(objState == STATE_FUND_PRIMEBROKER) {
                objState = STATE_OTHER;
            }
        } else {
        	// Any other closing tag stops text capture; closing Success and Message leave state as
        	// it is, and the buffer is cleared at the next Success or Message start.
        	state = STATE_OTHER;
        }
        
    }

    public boolean isSuccess() 
    {
    	return this.success;
    }
    
    public String getMessage() 
    {
    	return this.message;
    }
    
	/**
	 * @see com.zenlerix.risk.web.util.DelegateableParser#delegate()
	 */
	public Object delegate() 
	{
	    // Starts a fresh list and makes this the reader's content handler; it needs xmlReader,
	    // which only the reader-taking constructors set.
	    fundPrimeBrokerList = new ArrayList();
	    xmlReader.setContentHandler(this);
	    return this.fundPrimeBrokerList;
	}
    
	public static List retrieveFundPrimeBrokerList(String xml) throws Exception
	{
    	// The Xerces SAX parser is loaded by class name, so this fails with an exception when that
    	// class is not available.
    	Class clazz = Class.forName("org.apache.xerces.parsers.SAXParser");
    	XMLReader reader = (XMLReader)clazz.newInstance();
    	// Do not resolve external entities or DTDs from the response
    	reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
    	reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    	reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    	FundPrimeBrokerXmlQueryParser parser = new FundPrimeBrokerXmlQueryParser(reader);
    	// delegate must run before parse, so that this handler receives the events and the list
    	// held here is the one that gets filled.
    	List fundPrimeBrokerList = (List)parser.delegate();
    	reader.parse(new InputSource(new CharArrayReader(xml.toCharArray())));
    	// A response with no Metadata Success of 1 counts as a failure, even when fund-pb entries
    	// were read.
    	if (parser.isSuccess()) 
    	{
    		return fundPrimeBrokerList;
    	}
    	else 
    	{
    		throw new GoCheckApiException(parser.getMessage());
    	}
	}
	
	public static FundPrimeBroker retrieveClientFundPrimeBroker(String xml) throws Exception
	{
		// The first item is taken through ListUtil.getFirstItem; a failed response has already
		// thrown before this point.
		return (FundPrimeBroker)ListUtil.getFirstItem(retrieveFundPrimeBrokerList(xml));
	}
}
