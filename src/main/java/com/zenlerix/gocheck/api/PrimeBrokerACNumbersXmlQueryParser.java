/*
 * Parses a prime broker account numbers query response with SAX into a list of PrimeBrokerACNumber
 * objects plus the Metadata Success and Message values. The static method builds a Xerces reader,
 * calls delegate to install this handler and get the list, and parses the string from memory. At
 * each PrimeBrokerAccount start tag a PrimeBrokerACNumbersXmlParser takes over the reader and
 * fills the object it returns. At the matching end tag it gives the reader back to this handler.
 * The list is returned only when Success reads 1; otherwise a GoCheckApiException with the Message
 * is thrown.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.reference.PrimeBrokerACNumber;
import com.zenlerix.risk.web.util.DelegateableParser;
import com.zenlerix.risk.web.util.ParamUtil;

import java.io.CharArrayReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class PrimeBrokerACNumbersXmlQueryParser extends DefaultHandler implements DelegateableParser
{
    private boolean     success = false;
    private String      message = null;

    /**
     * Gates characters: text is buffered only while a Success or Message element inside Metadata
     * is open.
     */
    private int state           = STATE_OTHER;
    /**
     * Records which section is open; Success and Message count only while it is STATE_METADATA.
     */
    private int objState        = STATE_OTHER;
    
    private PrimeBrokerACNumbersXmlParser primeBrokerACNumbersXmlParser = null;
    
    private static final int STATE_OTHER                = 0;
    private static final int STATE_METADATA             = 1;
    private static final int STATE_DATA                 = 2;
    private static final int STATE_PRIME_BROKER_ACCOUNT = 3;        

    protected List          primeBrokerACNumberList    = null;
    protected DefaultHandler    parent                  = null;
    protected XMLReader         xmlReader               = null;
    protected StringBuffer      textbuf                 = new StringBuffer();
    
    public PrimeBrokerACNumbersXmlQueryParser()
    {
        this.primeBrokerACNumberList = new ArrayList();
    }

    public PrimeBrokerACNumbersXmlQueryParser(XMLReader xmlReader)
    {
        this();
        this.state      = STATE_OTHER;
        this.objState   = STATE_OTHER;
        this.xmlReader  = xmlReader;
        // The child and this handler share one reader; passing this as parent is what lets the
        // child return control.
        this.primeBrokerACNumbersXmlParser  = new PrimeBrokerACNumbersXmlParser(this, xmlReader);
    }

    public PrimeBrokerACNumbersXmlQueryParser(DefaultHandler parent, XMLReader xmlReader)
    {
        this(xmlReader);
        this.parent = parent;
    }

    public void characters(char ch[], int start, int length) throws SAXException
    {
        if (state == STATE_DATA)
            textbuf.append(ch, start, length);
    }

    public void endDocument() throws SAXException
    {
        // The buffer is dropped at document end, so an instance serves a single parse.
        textbuf = null;
    }

    public void startElement(
        String namespaceURI,
        String localName,
        String qName,
        Attributes attributes)
        throws SAXException
    {
        if (localName.equals("Metadata"))
        {
            objState = STATE_METADATA;
        }
        else if (localName.equals("Success"))
        {
            if (objState == STATE_METADATA)
            {
                state = STATE_DATA;
                textbuf.setLength(0);
            }
        }
        else if (localName.equals("Message"))
        {
            if (objState == STATE_METADATA)
            {
                state = STATE_DATA;
                textbuf.setLength(0);
            }
        }
        else if (localName.equals("PrimeBrokerAccount"))
        {
            // Only an account start seen with no section open moves objState to
            // STATE_PRIME_BROKER_ACCOUNT; the delegation below happens for every account.
            if (objState == STATE_OTHER)
            {
                objState = STATE_PRIME_BROKER_ACCOUNT;
                textbuf.setLength(0);
            }

            // After delegate the child receives the account's inner events, so the Id attribute is
            // read here from this start tag, with -1 passed as the default to
            // ParamUtil.parseInteger.
            PrimeBrokerACNumber result = (PrimeBrokerACNumber) this.primeBrokerACNumbersXmlParser.delegate();
            result.setPrimeBrokerAccountId(ParamUtil.parseInteger(attributes.getValue("Id"), -1));
            this.primeBrokerACNumberList.add(result);
        }
    }

    public void endElement(String sNamespaceURI, String localName, String qName) throws SAXException
    {
        if (localName.equals("Metadata"))
        {
            objState = STATE_OTHER;
        }
        else if (localName.equals("PrimeBrokerACNumbersQuery"))
        {
            objState = STATE_OTHER;
            // Hands the reader back to an enclosing parser once the query element ends; with no
            // parent nothing is switched.
            if (parent != null && xmlReader != null)
                xmlReader.setContentHandler(parent);

            textbuf.setLength(0);
        }
        else if (localName.equals("Success"))
        {
            if (objState == STATE_METADATA)
            {
                // Only exactly 1 sets success; 0, empty or non-numeric text leaves it false.
                int iSuccess = ParamUtil.parseInteger(textbuf.toString(), -1);
                if (iSuccess == 1)
                {
                    success = true;
                }
            }
        }
        else if (localName.equals("Message"))
        {
            if (objState == STATE_METADATA)
                message = textbuf.toString();
        }
        else if (localName.equals("PrimeBrokerAccount"))
        {
            if (objState == STATE_PRIME_BROKER_ACCOUNT)
    
                objState = STATE_OTHER;
        }

        // Cleared after every close tag so that text between elements is not buffered.
        state = STATE_OTHER;
    }

    public boolean isSuccess()
    {
        return this.success;
    }

    public String getMessage()
    {
        return this.message;
    }
    
    public Object delegate()
    {
        // Each call starts a fresh list; the returned reference is the one the parse fills.
        this.primeBrokerACNumberList = new ArrayList();
        this.xmlReader.setContentHandler(this);
        return(this.primeBrokerACNumberList);
    }

    public static List retrievePrimeBrokerACNumberList(String xml) throws Exception
    {
        // Loads the Xerces SAX parser by class name; it must be on the classpath, or Class.forName
        // throws.
        Class  clazz     = Class.forName("org.apache.xerces.parsers.SAXParser");
        XMLReader   reader  = (XMLReader) clazz.newInstance();
        // do not resolve external entities or DTDs from the response
        reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
        reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        PrimeBrokerACNumbersXmlQueryParser  parser  = new PrimeBrokerACNumbersXmlQueryParser(reader);
        // Must come before parse so the events reach this handler and the list is fixed before it
        // is filled.
        List primeBrokerACNumberList = (List) parser.delegate();
        reader.parse(new InputSource(new CharArrayReader(xml.toCharArray())));
        if (parser.isSuccess())
        {
        	return(primeBrokerACNumberList);
        }
        // The message is null if Metadata had no Message element.
        throw new GoCheckApiException(parser.getMessage());
    }

    /**
     * Returns the first account parsed, or null when the response lists none; an unsuccessful
     * response still throws from retrievePrimeBrokerACNumberList.
     */
    public static PrimeBrokerACNumber retrieveFundPrimeBrokerAccountsList(String xml) throws Exception
    {
    	PrimeBrokerACNumber result = null;
    	List primeBrokerACNumberList = retrievePrimeBrokerACNumberList(xml);
        if(!primeBrokerACNumberList.isEmpty())
        {
        	Iterator iterator = primeBrokerACNumberList.iterator();
        	result = (PrimeBrokerACNumber) iterator.next();
        }
        return(result);
    }
}
