/*
 * Turns an XML query response into a list of FundProduct objects, each built from the fund-id and
 * product attributes of a fund-product element. The static retrieve method creates a Xerces reader
 * and calls delegate to install this handler and obtain the list it fills. It then parses the
 * string, and returns the list or throws GoCheckApiException with the Metadata Message text.
 * objState tracks whether the parser is inside Metadata, state gates text buffering, and a parent
 * handler, if set, gets the reader back at the closing FundQuery tag.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.core.FundProduct;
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

public class FundProductXmlQueryParser 
	extends DefaultHandler 
	implements DelegateableParser
{
    /**
     * Starts false and only a Metadata Success value of 1 sets it; it is never reset.
     */
    private boolean success;    
    private String message;
    /**
     * state switches text capture on and off; objState is STATE_METADATA, STATE_FUND_PRODUCT or
     * STATE_OTHER depending on the enclosing block.
     */
    private int state, objState;

    private static final int STATE_OTHER = 0;
    private static final int STATE_METADATA = 1;
    private static final int STATE_DATA = 2;

    private static final int STATE_FUND_PRODUCT = 3;
    
    /**
     * The caller of delegate holds this same list; entries are appended in document order.
     */
    protected List fundProductList;
    protected DefaultHandler parent;
    protected XMLReader xmlReader;
    protected StringBuffer textbuf = new StringBuffer();

    public FundProductXmlQueryParser()
    {
    	this.fundProductList = new ArrayList();
    }
    
    /**
     * Both states start at STATE_OTHER, so no text is kept until a Success or Message element
     * opens inside Metadata.
     */
    public FundProductXmlQueryParser(XMLReader xmlReader ) {
        this();
        this.state = STATE_OTHER;
        this.objState = STATE_OTHER;
        this.xmlReader = xmlReader;
    }

    /**
     * parent takes the reader's events back once the closing FundQuery tag is seen, so this parser
     * can serve one nested section of a larger document.
     */
    public FundProductXmlQueryParser(DefaultHandler parent, XMLReader xmlReader) {
        this(xmlReader);
        this.parent = parent;
    }

    /**
     * Text may arrive in several pieces, so it is appended, and only while state is STATE_DATA.
     */
    public void characters( char[] ch, int start, int length ) throws SAXException {
        if( state == STATE_DATA )
            textbuf.append( ch, start, length );
    }

    /**
     * The buffer is released when the document ends; the list, success and message remain
     * available.
     */
    public void endDocument() throws SAXException {
        textbuf = null;
    }

    public void startElement(String namespaceURI, String localName, String qName, Attributes attributes) throws SAXException {
        // Success and Message clear the buffer and start capture only inside Metadata, so
        // same-named elements elsewhere are ignored.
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
        } else if( localName.equals("fund-product") ) {
            // Each fund-product start adds one FundProduct regardless of objState. Example:
            // fund-id 5 with product EQ gives an entry with the id parsed by
            // ParamUtil.parseInteger and the product EQ; a missing attribute reaches the setter as
            // null.
            if(objState == STATE_OTHER) {
                objState = STATE_FUND_PRODUCT;
                textbuf.setLength(0);
            }
            FundProduct fundProduct = new FundProduct();
            fundProduct.setFundId(ParamUtil.parseInteger(attributes.getValue("fund-id")));
            fundProduct.setProduct(attributes.getValue("product"));
            
            fundProductList.add(fundProduct); 
            
        }
        
    }

    public void endElement( String sNamespaceURI, String localName, String qName) throws SAXException {
        if( localName.equals("Metadata") ) {
            objState = STATE_OTHER;
        } else if( localName.equals("FundQuery") ) {            
            objState = STATE_OTHER;
            if ((parent != null) && (xmlReader != null)) {
                xmlReader.setContentHandler(parent);
            }           
            textbuf.setLength(0);
        } else if( localName.equals("Success") ) {
            if(objState == STATE_METADATA) {
            	// Only parsed text equal to 1 sets success; for example 0 leaves it false and
            	// makes the retrieve method throw.
            	int iSuccess = ParamUtil.parseInteger( textbuf.toString(), -1 );
                if( iSuccess == 1 ) {
                    success = true;
                } 
            }
        } else if( localName.equals("Message") ) {
            if(objState == STATE_METADATA) {
                // The buffered text becomes the exception message when the response is not a
                // success.
                message = textbuf.toString();            	
            }
        } else if( localName.equals("fund-id") ) {
            if(objState == STATE_FUND_PRODUCT) {
                objState = STATE_OTHER;
            }
        } else {
        	// Other closing tags end text capture; closing Success or Message leaves it on until
        	// the next start clears the buffer.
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
	    // Replaces the list and installs this handler; it needs xmlReader, which the no-argument
	    // constructor leaves unset.
	    fundProductList = new ArrayList();
	    xmlReader.setContentHandler(this);
	    return this.fundProductList;
	}
    
	public static List retrieveFundProductList(String xml) throws Exception
	{
    	// Loading Xerces by class name throws when that parser class is absent.
    	Class clazz = Class.forName("org.apache.xerces.parsers.SAXParser");
    	XMLReader reader = (XMLReader)clazz.newInstance();
    	// Do not resolve external entities or DTDs from the response
    	reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
    	reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    	reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    	FundProductXmlQueryParser parser = new FundProductXmlQueryParser(reader);
    	// delegate has to come before parse, or events would not reach this handler and the list
    	// kept here would stay empty.
    	List fundProductList = (List)parser.delegate();
    	reader.parse(new InputSource(new CharArrayReader(xml.toCharArray())));
    	// Entries read from a response without Success 1 in Metadata are discarded with the
    	// exception.
    	if (parser.isSuccess()) 
    	{
    		return fundProductList;
    	}
    	else 
    	{
    		throw new GoCheckApiException(parser.getMessage());
    	}
	}
	
	public static FundProduct retrieveFundProduct(String xml) throws Exception
	{
		// Picks the first item through ListUtil.getFirstItem after a successful parse.
		return (FundProduct)ListUtil.getFirstItem(retrieveFundProductList(xml));
	}
}
