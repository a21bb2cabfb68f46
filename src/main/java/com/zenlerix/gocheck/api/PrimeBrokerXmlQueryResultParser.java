/*
 * Parses a PrimeBrokerQuery XML response with SAX, reading the Success and Message text inside
 * Metadata and building a list of PrimeBroker objects. Each PrimeBroker start element is handed to
 * a PrimeBrokerXmlParser, built with this handler as its parent, which returns the object to fill.
 * That object is added to the shared list. The static helpers create a Xerces reader and call
 * delegate() before parsing, so this handler is registered and the list reference is fixed. After
 * the parse they check the Success flag and throw GoCheckApiException, with the parsed message,
 * unless Success was 1.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.reference.PrimeBroker;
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

class PrimeBrokerXmlQueryResultParser
    extends DefaultHandler
    implements DelegateableParser
{
    private boolean success = false;
    private String message = null;

    /**
     * state decides whether characters() buffers text: it is STATE_DATA only inside Success or
     * Message within Metadata. objState records which enclosing element (Metadata or PrimeBroker)
     * is open.
     */
    private int state = STATE_OTHER;
    private int objState = STATE_OTHER;

    private PrimeBrokerXmlParser primeBrokerParser = null;

    private static final int STATE_OTHER = 0;
    private static final int STATE_METADATA = 1;
    private static final int STATE_DATA = 2;
    private static final int STATE_PRIME_BROKER = 3;

    /** contains the parsed PrimeBroker objects */
    protected List primeBrokerList = null;

    /** Used to return the client continuation. */
    protected DefaultHandler parent = null;

    protected XMLReader xmlReader = null;

    protected StringBuffer textbuf = new StringBuffer();

    public PrimeBrokerXmlQueryResultParser()
    {
        primeBrokerList = new ArrayList();
    }

    public PrimeBrokerXmlQueryResultParser(XMLReader xmlReader)
    {
        this();

        state = STATE_OTHER;
        objState = STATE_OTHER;
        this.xmlReader = xmlReader;

        // defer control to prime broker parser
        primeBrokerParser = new PrimeBrokerXmlParser(this, xmlReader);
    }

    public PrimeBrokerXmlQueryResultParser(DefaultHandler parent, XMLReader xmlReader)
    {
        this(xmlReader);

        this.parent = parent;
    }

    public void characters(char[] ch, int start, int length)
        throws SAXException
    {
        if(state == STATE_DATA)
        {
            textbuf.append(ch, start, length);
        }
    }

    public void endDocument()
        throws SAXException
    {
        textbuf = null;
    }

    public void startElement(String namespaceURI, String localName,
            String qName, Attributes attributes)
        throws SAXException
    {
        if(localName.equals("Metadata"))
        {
            // Success and Message are only captured while objState is STATE_METADATA; the same tag
            // names elsewhere are ignored.
            objState = STATE_METADATA;
        }

        else if(localName.equals("Success"))
        {
            if(objState == STATE_METADATA)
            {
                state = STATE_DATA;
                textbuf.setLength(0);
            }
        }

        else if(localName.equals("Message"))
        {
            if(objState == STATE_METADATA)
            {
                state = STATE_DATA;
                textbuf.setLength(0);
            }
        }

        else if(localName.equals("PrimeBroker"))
        {
            // objState moves to STATE_PRIME_BROKER only from STATE_OTHER, so a PrimeBroker start
            // seen while inside Metadata leaves objState unchanged.
            if(objState == STATE_OTHER)
            {
                objState = STATE_PRIME_BROKER;
                textbuf.setLength(0);
            }

            // delegate() hands later events to the child parser and returns the object it fills.
            // The Code attribute is copied here because the child only receives events after this
            // start element.
            PrimeBroker result = (PrimeBroker)primeBrokerParser.delegate();
            result.setPrimeBroker(attributes.getValue("Code"));

            primeBrokerList.add(result);
        }

    }

    public void endElement(String sNamespaceURI, String localName,
            String qName)
        throws SAXException
    {
        if(localName.equals("Metadata"))
        {
            objState = STATE_OTHER;
        }

        else if(localName.equals("PrimeBrokerQuery"))
        {
            objState = STATE_OTHER;

            // Control goes back to the parent only when this parser is nested. In
            // retrievePrimeBrokerList the parent is null, so this handler stays registered to the
            // end.
            if((parent != null) && (xmlReader != null))
            {
                xmlReader.setContentHandler(parent);
            }

            textbuf.setLength(0);
        }

        else if(localName.equals("Success"))
        {
            if(objState == STATE_METADATA)
            {
                // Only text that parses to 1 sets success. For example, "0" leaves it false, and
                // "-1" is the fallback value. Once set, success is never reset to false.
                int iSuccess = ParamUtil.parseInteger(textbuf.toString(), -1);

                if(iSuccess == 1)
                {
                    success = true;
                }
            }
        }

        else if(localName.equals("Message"))
        {
            if(objState == STATE_METADATA)
            {
                message = textbuf.toString();
            }
        }

        else if(localName.equals("PrimeBroker"))
        {
            if(objState == STATE_PRIME_BROKER)
            {
                objState = STATE_OTHER;
            }
        }

        // Every end element stops text capture, so text between elements is never appended to the
        // buffer.
        state = STATE_OTHER;
    }

    public boolean isSuccess()
    {
        return (success);
    }

    public String getMessage()
    {
        return (message);
    }

    public Object delegate()
    {
        // Replaces the list, so any list returned earlier is no longer filled. Callers must keep
        // the reference this call returns.
        primeBrokerList = new ArrayList();

        xmlReader.setContentHandler(this);

        return (primeBrokerList);
    }

    /**
     * utility method to make retrieval from a string containing xml formatted as per
     * PrimeBrokerXmlQueryResultParser easy and painless
     *
     * @param xml string containing xml for string
     * @return list of PrimeBroker objects
     * @throws Exception if parsing fails or the query was not successful
     */
    public static List retrievePrimeBrokerList(String xml)
        throws Exception
    {
        Class clazz = Class.forName("org.apache.xerces.parsers.SAXParser");
        XMLReader reader = (XMLReader)clazz.newInstance();

        // keep external entities and DTDs out of the parse
        reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
        reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

        PrimeBrokerXmlQueryResultParser parser
            = new PrimeBrokerXmlQueryResultParser(reader);

        // Must run before parse: it registers this handler with the reader and returns the list
        // that the parse fills.
        List list = (List)parser.delegate();

        // parse xml
        reader.parse(new InputSource(new CharArrayReader(xml.toCharArray())));

        if(parser.isSuccess())
        {
            return list;
        }
        else
        {
            // The message is whatever the Message element held, or null if none was parsed.
            throw new GoCheckApiException(parser.getMessage());
        }
    }

    /**
     * utility method to make retrieval from a string containing xml formatted as per
     * PrimeBrokerXmlQueryResultParser easy and painless
     *
     * @param xml string containing xml for string
     * @return the first PrimeBroker, or null if there is none
     * @throws Exception if parsing fails or the query was not successful
     */
    public static PrimeBroker retrievePrimeBroker(String xml)
        throws Exception
    {
        PrimeBroker result = null;

        List primeBrokerList = retrievePrimeBrokerList(xml);

        if(!primeBrokerList.isEmpty())
        {
            // The first entry is the first PrimeBroker element in document order.
            result = (PrimeBroker)primeBrokerList.iterator().next();
        }

        return (result);
    }
}
