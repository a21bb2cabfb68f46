/*
 * Parses a prime broker query response with SAX into a list of PrimeBroker objects plus the
 * Metadata Success and Message values. The static method builds a Xerces reader, calls delegate to
 * install this handler and fix the list, then parses the string from memory. At each PrimeBroker
 * start tag a PrimeBrokerXmlParser takes over the reader to fill the object it returns. It gives
 * the reader back at that element's end tag. The list comes back only if Success reads 1;
 * otherwise a GoCheckApiException with the Message is thrown.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.reference.PrimeBroker;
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

class PrimeBrokerXmlQueryParser extends DefaultHandler implements DelegateableParser
{
    private boolean     success = false;
    private String      message = null;

    /**
     * Only STATE_DATA lets characters reach textbuf; it is set inside the Success or Message
     * elements of Metadata.
     */
    private int state           = STATE_OTHER;
    /**
     * Records which section is open; Success and Message are read only while it is STATE_METADATA.
     */
    private int objState        = STATE_OTHER;
    
    private PrimeBrokerXmlParser primeBrokerParser = null;
    
    private static final int STATE_OTHER                = 0;
    private static final int STATE_METADATA             = 1;
    private static final int STATE_DATA                 = 2;
    private static final int STATE_PRIME_BROKER         = 3;        

    protected List          primeBrokerList    = null;
    protected DefaultHandler    parent                  = null;
    protected XMLReader         xmlReader               = null;
    protected StringBuffer      textbuf                 = new StringBuffer();
    
    public PrimeBrokerXmlQueryParser()
    {
        this.primeBrokerList = new ArrayList();
    }

    public PrimeBrokerXmlQueryParser(XMLReader xmlReader)
    {
        this();
        this.state      = STATE_OTHER;
        this.objState   = STATE_OTHER;
        this.xmlReader  = xmlReader;
        // Sharing the reader and passing this as parent lets the child return control at the
        // PrimeBroker end tag.
        this.primeBrokerParser  = new PrimeBrokerXmlParser(this, xmlReader);
    }

    public PrimeBrokerXmlQueryParser(DefaultHandler parent, XMLReader xmlReader)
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
        // The buffer is discarded after the document, so an instance serves one parse.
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
        else if (localName.equals("PrimeBroker"))
        {
            // Only a PrimeBroker start seen with no section open moves objState to
            // STATE_PRIME_BROKER; the delegation below runs for every broker.
            if (objState == STATE_OTHER)
            {
                objState = STATE_PRIME_BROKER;
                textbuf.setLength(0);
            }

            // The Code attribute is read here because after delegate the child gets the element's
            // inner events, not this start tag.
            PrimeBroker result = (PrimeBroker) this.primeBrokerParser.delegate();
            result.setPrimeBroker(attributes.getValue("Code"));
            this.primeBrokerList.add(result);
        }
    }

    public void endElement(String sNamespaceURI, String localName, String qName) throws SAXException
    {
        if (localName.equals("Metadata"))
        {
            objState = STATE_OTHER;
        }
        else if (localName.equals("PrimeBrokerQuery"))
        {
            objState = STATE_OTHER;
            // Lets an enclosing parser resume once the query element closes; standalone, parent is
            // null and the handler stays as is.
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
        else if (localName.equals("PrimeBroker"))
        {
            if (objState == STATE_PRIME_BROKER)
    
                objState = STATE_OTHER;
        }

        // Reset after every close tag so that whitespace between elements is not buffered.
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
        // Creates a new list on each call; the returned reference is the one the parse fills.
        this.primeBrokerList = new ArrayList();
        this.xmlReader.setContentHandler(this);
        return(this.primeBrokerList);
    }

    public static List retrievePrimeBrokerList(String xml) throws Exception
    {
        // The Xerces SAX parser is loaded by class name, so it must be on the classpath; otherwise
        // Class.forName throws.
        Class  clazz     = Class.forName("org.apache.xerces.parsers.SAXParser");
        XMLReader   reader  = (XMLReader) clazz.newInstance();
        // do not resolve external entities or DTDs from the response
        reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
        reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        PrimeBrokerXmlQueryParser  parser  = new PrimeBrokerXmlQueryParser(reader);
        // Must run before parse so that this handler is installed and the returned list is the one
        // filled.
        List primeBrokerList = (List) parser.delegate();
        reader.parse(new InputSource(new CharArrayReader(xml.toCharArray())));
        if (parser.isSuccess())
        {
        	return(primeBrokerList);
        }
        // The message is null when Metadata had no Message element.
        throw new GoCheckApiException(parser.getMessage());
    }

    /**
     * Gives the first broker parsed, or null when the response holds none; a failed response still
     * throws from retrievePrimeBrokerList.
     */
    public static PrimeBroker retrievePrimeBroker(String xml) throws Exception
    {
    	PrimeBroker result = null;
    	List primeBokerList = retrievePrimeBrokerList(xml);
        if(!primeBokerList.isEmpty())
        {
        	Iterator iterator = primeBokerList.iterator();
        	result = (PrimeBroker) iterator.next();
        }
        return(result);
    }
}
