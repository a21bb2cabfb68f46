/*
 * Processes a fund-contact query response through SAX, adding a FundContact for each fund-contact
 * element and capturing the Success flag and Message from Metadata. retrieveFundContactList builds
 * a Xerces reader, makes this handler active with delegate(), and parses the string. It then
 * returns the list, or throws GoCheckApiException if success was never set. Each contact's
 * contents are read by fundContactXmlParser, which is created with this handler and the same
 * reader. objState holds the current section, and state controls whether characters are kept.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.core.FundContact;
import com.zenlerix.gocheck.core.FundContactXmlParser;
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

class FundContactXmlQueryParser extends DefaultHandler implements DelegateableParser
{
    /**
     * Remains false unless the Success text in Metadata parses to 1.
     */
    private boolean success = false;
    private String message = null;
    private int state = STATE_OTHER;
    /**
     * Shows whether Metadata or a fund-contact element is open; state only gates text capture.
     */
    private int objState = STATE_OTHER;
    private FundContactXmlParser fundContactXmlParser = null;
    
    private static final int STATE_OTHER = 0;
    private static final int STATE_METADATA = 1;
    private static final int STATE_DATA = 2;
    private static final int STATE_FUND_CONTACT = 3;
    

    protected List fundContactList = null;
    /**
     * Restored as the reader's handler when fund-contact-query ends, letting an enclosing parser
     * resume; it is null for standalone parsing.
     */
    protected DefaultHandler parent = null;
    protected XMLReader xmlReader = null;
    /**
     * Buffers Success and Message text, is cleared per capture, and is nulled at endDocument.
     */
    protected StringBuffer textbuf = new StringBuffer();
    

    public FundContactXmlQueryParser()
    {
        fundContactList = new ArrayList();
    }
    
    
    public FundContactXmlQueryParser(XMLReader xmlReader)
    {
        this();
        this.state = FundContactXmlQueryParser.STATE_OTHER;
        this.objState = FundContactXmlQueryParser.STATE_OTHER;
        this.xmlReader = xmlReader;
        this.fundContactXmlParser = new FundContactXmlParser(this, xmlReader);
    }
    
    
    public FundContactXmlQueryParser(DefaultHandler parent, XMLReader xmlReader)
    {
        this(xmlReader);
        this.parent = parent;
    }


    /**
     * SAX may deliver text in fragments, so each fragment is appended.
     */
    public void characters(char[] ch, int start, int length)  throws SAXException
    {
        if (state == STATE_DATA)
        {
            this.textbuf.append(ch, start, length);
        }
    }


    public void endDocument() throws SAXException
    {
        this.textbuf = null;
    }


    public void startElement(String namespaceURI, String localName, String qName, Attributes attributes) throws SAXException
    {
        if (localName.equals("Metadata"))
        {
            objState = STATE_METADATA;
        }
        else if (localName.equals("Success"))
        {
            if (objState == STATE_METADATA)
            {
                // Capture happens only for Success and Message under Metadata.
                state = STATE_DATA;
                this.textbuf.setLength(0);
            }
        }
        else if (localName.equals("Message"))
        {
            if (objState == STATE_METADATA)
            {
                state = STATE_DATA;
                this.textbuf.setLength(0);
            }
        }
        else if (localName.equals("fund-contact"))
        {
            if (objState == STATE_OTHER)
            {
                objState = STATE_FUND_CONTACT;
                this.textbuf.setLength(0);
            }
            
            // Each fund-contact start tag is delegated whatever objState holds, and the cast
            // expects a FundContact.
            FundContact result = (FundContact)fundContactXmlParser.delegate();
            // A missing or non-numeric fund-id falls back to -1; for example, "7" gives 7.
            result.setFundId(ParamUtil.parseInteger(attributes.getValue("fund-id"), -1));
            // client-contact-id uses the one-argument parseInteger, unlike fund-id, so no fallback
            // is passed here.
            result.setClientContactId(ParamUtil.parseInteger(attributes.getValue("client-contact-id")));
            fundContactList.add(result);
        }
    }


    public void endElement(String sNamespaceURI, String localName, String qName) throws SAXException
    {
        if (localName.equals("Metadata"))
        {
            objState = STATE_OTHER;
        }
        else if (localName.equals("fund-contact-query"))
        {
            objState = STATE_OTHER;
            
            // reinstate the parent as the SAXHandler.
            if ((parent != null) && (xmlReader != null))
            {
                // No parent means the reader keeps this handler.
                xmlReader.setContentHandler(parent);
            }
            
            this.textbuf.setLength(0);
        }
        else if (localName.equals("Success"))
        {
            if (objState == STATE_METADATA)
            {
                // Only a parsed 1 marks success; any other text, or the -1 fallback, does not.
                int iSuccess = ParamUtil.parseInteger(this.textbuf.toString(), -1);
                if (iSuccess == 1) this.success = true;
            }
        }
        else if (localName.equals("Message"))
        {
            if (objState == STATE_METADATA)
            {
                this.message = this.textbuf.toString();
            }
        }
        else if (localName.equals("fund-contact"))
        {
            if (objState == STATE_FUND_CONTACT)
            {
                objState = STATE_OTHER;
            }
        }
        
        // Each end tag stops buffering so stray text is ignored.
        state = STATE_OTHER;
    }
    

    public boolean isSuccess()
    {
        return success;
    }
    
    
    public String getMessage()
    {
        return message;
    }
    
    
    //
    //  delegateable implementation
    //  
    public Object delegate()
    {
        // Needs the reader set by a constructor. The returned list is the one later filled, so
        // callers must keep it.
        fundContactList = new ArrayList();
        xmlReader.setContentHandler(this);
        return fundContactList;
    }
    
    public static List retrieveFundContactList(String xml) throws Exception
    {
        // Loading Xerces by class name requires it on the classpath at run time.
        Class clazz = Class.forName("org.apache.xerces.parsers.SAXParser");
        XMLReader reader = (XMLReader) clazz.newInstance();
        // do not resolve external entities or DTDs
        reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
        reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        FundContactXmlQueryParser parser = new FundContactXmlQueryParser(reader);
        // Must come before parse() so the events fill this returned list.
        List fundContactList = (List) parser.delegate();
        reader.parse(new InputSource(new CharArrayReader(xml.toCharArray())));

        // A response without Message produces a null exception message.
        if (!parser.isSuccess()) throw new GoCheckApiException(parser.getMessage());

        return fundContactList;
    }

    public static FundContact retrieveFundContact(String xml) throws Exception
    {
        FundContact result = null;
        List fundContactList = retrieveFundContactList(xml);

        if (!fundContactList.isEmpty())
        {
            // Gives the first contact in document order, or null when the list is empty.
            result = (FundContact)fundContactList.iterator().next();
        }

        return result;
    }
}
