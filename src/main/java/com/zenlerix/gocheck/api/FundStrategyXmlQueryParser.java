/*
 * Turns an XML query response into a list of FundStrategy objects, built from each fund-strategy
 * element's fund-id and strategy attributes. The class is visible only inside its package. The
 * static retrieve method creates a Xerces reader and calls delegate to install this handler and
 * get the list it fills. It then parses the string and returns the list, or throws
 * GoCheckApiException with the Metadata Message when Success is not 1. objState and state track
 * the enclosing block and gate text buffering, and a parent handler, if set, regains the reader at
 * the closing FundQuery tag.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.core.FundStrategy;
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

class FundStrategyXmlQueryParser 
	extends DefaultHandler 
	implements DelegateableParser
{
    /**
     * Becomes true only when a Metadata Success value of 1 is read, and is never reset.
     */
    private boolean success;    
    private String message;
    /**
     * state turns text capture on and off; objState is STATE_METADATA, STATE_FUND_STRATEGY or
     * STATE_OTHER according to the enclosing block.
     */
    private int state, objState;

    private static final int STATE_OTHER = 0;
    private static final int STATE_METADATA = 1;
    private static final int STATE_DATA = 2;

    private static final int STATE_FUND_STRATEGY = 3;
    
    /**
     * Handed out by delegate and filled in document order while parsing.
     */
    protected List fundStrategyList;
    protected DefaultHandler parent;
    protected XMLReader xmlReader;
    protected StringBuffer textbuf = new StringBuffer();

    public FundStrategyXmlQueryParser()
    {
    	this.fundStrategyList = new ArrayList();
    }
    
    /**
     * Both states begin at STATE_OTHER, so text is ignored until a Metadata Success or Message
     * opens.
     */
    public FundStrategyXmlQueryParser(XMLReader xmlReader ) {
        this();
        this.state = STATE_OTHER;
        this.objState = STATE_OTHER;
        this.xmlReader = xmlReader;
    }

    /**
     * parent gets the reader's events back at the closing FundQuery tag, so this handler can parse
     * one nested section.
     */
    public FundStrategyXmlQueryParser(DefaultHandler parent, XMLReader xmlReader) {
        this(xmlReader);
        this.parent = parent;
    }

    /**
     * Text pieces are appended because SAX may split a text node; capture runs only in STATE_DATA.
     */
    public void characters( char[] ch, int start, int length ) throws SAXException {
        if( state == STATE_DATA )
            textbuf.append( ch, start, length );
    }

    /**
     * Frees the buffer at document end while the results remain readable.
     */
    public void endDocument() throws SAXException {
        textbuf = null;
    }

    public void startElement(String namespaceURI, String localName, String qName, Attributes attributes) throws SAXException {
        // Inside Metadata, Success and Message reset the buffer and start capture; outside it they
        // are ignored.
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
        } else if( localName.equals("fund-strategy") ) {
            // Every fund-strategy start adds an entry whatever objState is. Example: fund-id 4
            // with strategy Macro gives a FundStrategy whose id is parsed by
            // ParamUtil.parseInteger and whose strategy is Macro; a missing attribute is passed as
            // null.
            if(objState == STATE_OTHER) {
                objState = STATE_FUND_STRATEGY;
                textbuf.setLength(0);
            }
            FundStrategy fundStrategy = new FundStrategy();
        	fundStrategy.setFundId(ParamUtil.parseInteger(attributes.getValue("fund-id")));
        	fundStrategy.setStrategy(attributes.getValue("strategy"));
            
            fundStrategyList.add(fundStrategy); 
            
        }
        
    }

    public void endElement( String sNamespaceURI, String localName, String qName) throws SAXException {
        if( localName.equals("Metadata") ) {
            objState = STATE_OTHER;
        } else if( localName.equals("FundQuery") ) {            
            // At the closing FundQuery tag the reader returns to parent when both are set.
            objState = STATE_OTHER;
            if ((parent != null) && (xmlReader != null)) {
                xmlReader.setContentHandler(parent);
            }           
            textbuf.setLength(0);
        } else if( localName.equals("Success") ) {
            if(objState == STATE_METADATA) {
            	// Only text that parses to 1 sets success; for example 0 leaves it false and makes
            	// the retrieve method throw.
            	int iSuccess = ParamUtil.parseInteger( textbuf.toString(), -1 );
                if( iSuccess == 1 ) {
                    success = true;
                } 
            }
        } else if( localName.equals("Message") ) {
            if(objState == STATE_METADATA) {
                // The buffered text is saved as the message reported on failure.
                message = textbuf.toString();            	
            }
        } else if( localName.equals("fund-strategy") ) {
            if(objState == STATE_FUND_STRATEGY) {
                objState = STATE_OTHER;
            }
        } else {
        	// Other closing tags end text capture; Success and Message leave it on until the next
        	// start clears the buffer.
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
	    // Fresh list, with this handler installed on xmlReader, which must already be set.
	    fundStrategyList = new ArrayList();
	    xmlReader.setContentHandler(this);
	    return this.fundStrategyList;
	}
    
	public static List retrieveFundStrategyList(String xml) throws Exception
	{
    	// Loading Xerces by name throws if the class is missing.
    	Class clazz = Class.forName("org.apache.xerces.parsers.SAXParser");
    	XMLReader reader = (XMLReader)clazz.newInstance();
    	// Do not resolve external entities or DTDs from the response
    	reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
    	reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    	reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    	FundStrategyXmlQueryParser parser = new FundStrategyXmlQueryParser(reader);
    	// delegate precedes parse so the events reach this handler and fill the list held here.
    	List fundStrategyList = (List)parser.delegate();
    	reader.parse(new InputSource(new CharArrayReader(xml.toCharArray())));
    	// A response without Success 1 in Metadata throws even when strategies were parsed.
    	if (parser.isSuccess()) 
    	{
    		return fundStrategyList;
    	}
    	else 
    	{
    		throw new GoCheckApiException(parser.getMessage());
    	}
	}
	
	public static FundStrategy retrieveFundStrategy(String xml) throws Exception
	{
		// Returns the first strategy as given by ListUtil.getFirstItem after a successful parse.
		return (FundStrategy)ListUtil.getFirstItem(retrieveFundStrategyList(xml));
	}
}
