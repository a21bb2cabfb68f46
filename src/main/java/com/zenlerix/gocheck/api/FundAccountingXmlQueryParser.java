/*
 * Handles a fund-accounting query response with SAX, producing one FundAccounting per
 * fund-accounting element and reading Success and Message from the Metadata section.
 * retrieveFundAccountingList creates a Xerces reader, registers this handler via delegate(), and
 * parses the input string. It throws GoCheckApiException when success was not set and otherwise
 * returns the list. fundAccountingXmlParser, built with this handler and the same reader, fills
 * each object's contents. objState follows the current section, and state switches the character
 * buffering on and off.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.core.FundAccounting;
import com.zenlerix.gocheck.core.FundAccountingXmlParser;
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

class FundAccountingXmlQueryParser extends DefaultHandler implements DelegateableParser
{
    /**
     * Set only when Success inside Metadata parses to 1; a response without it counts as failure.
     */
    private boolean success = false;
    private String message = null;
    private int state = STATE_OTHER;
    /**
     * Records whether Metadata or a fund-accounting element is open; state is tracked separately
     * for text capture.
     */
    private int objState = STATE_OTHER;
    private FundAccountingXmlParser fundAccountingXmlParser = null;
    
    private static final int STATE_OTHER = 0;
    private static final int STATE_METADATA = 1;
    private static final int STATE_DATA = 2;
    private static final int STATE_FUND_ACCOUNTING = 3;
    

    protected List fundAccountingList = null;
    /**
     * The reader is handed back to this parent when fund-accounting-query closes; it is null in
     * the static retrieve path.
     */
    protected DefaultHandler parent = null;
    protected XMLReader xmlReader = null;
    /**
     * Collects Success and Message text, is reset at each capture start, and becomes null at
     * endDocument.
     */
    protected StringBuffer textbuf = new StringBuffer();
    

    public FundAccountingXmlQueryParser()
    {
        fundAccountingList = new ArrayList();
    }
    
    
    public FundAccountingXmlQueryParser(XMLReader xmlReader)
    {
        this();
        this.state = FundAccountingXmlQueryParser.STATE_OTHER;
        this.objState = FundAccountingXmlQueryParser.STATE_OTHER;
        this.xmlReader = xmlReader;
        this.fundAccountingXmlParser = new FundAccountingXmlParser(this, xmlReader);
    }
    
    
    public FundAccountingXmlQueryParser(DefaultHandler parent, XMLReader xmlReader)
    {
        this(xmlReader);
        this.parent = parent;
    }


    /**
     * One text value may come in several pieces, so the pieces are appended.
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
                // Text is buffered only for Success and Message nested in Metadata.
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
        else if (localName.equals("fund-accounting"))
        {
            if (objState == STATE_OTHER)
            {
                objState = STATE_FUND_ACCOUNTING;
                this.textbuf.setLength(0);
            }
            
            // Every fund-accounting start tag delegates to the child parser regardless of
            // objState, and the result must be a FundAccounting.
            FundAccounting result = (FundAccounting)fundAccountingXmlParser.delegate();
            // For example, fund-id="42" sets 42, while a missing or non-numeric attribute falls
            // back to -1.
            result.setFundId(ParamUtil.parseInteger(attributes.getValue("fund-id"), -1));
            fundAccountingList.add(result);
        }
    }


    public void endElement(String sNamespaceURI, String localName, String qName) throws SAXException
    {
        if (localName.equals("Metadata"))
        {
            objState = STATE_OTHER;
        }
        else if (localName.equals("fund-accounting-query"))
        {
            objState = STATE_OTHER;
            
            // reinstate the parent as the SAXHandler.
            if ((parent != null) && (xmlReader != null))
            {
                // With no parent the reader keeps this handler.
                xmlReader.setContentHandler(parent);
            }
            
            this.textbuf.setLength(0);
        }
        else if (localName.equals("Success"))
        {
            if (objState == STATE_METADATA)
            {
                // Text "1" yields true, and "0", blank or unparsable text leaves success false.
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
        else if (localName.equals("fund-accounting"))
        {
            if (objState == STATE_FUND_ACCOUNTING)
            {
                objState = STATE_OTHER;
            }
        }
        
        // Every closing tag ends text capture.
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
        // Depends on xmlReader from a constructor. Later startElement calls add to the returned
        // list, so callers must keep that reference.
        fundAccountingList = new ArrayList();
        xmlReader.setContentHandler(this);
        return fundAccountingList;
    }
    
    public static List retrieveFundAccountingList(String xml) throws Exception
    {
        // Xerces is resolved by name, so it must be available on the classpath.
        Class clazz = Class.forName("org.apache.xerces.parsers.SAXParser");
        XMLReader reader = (XMLReader) clazz.newInstance();
        // do not resolve external entities or DTDs
        reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
        reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        FundAccountingXmlQueryParser parser = new FundAccountingXmlQueryParser(reader);
        // Must precede parse() so the events reach this handler and land in the returned list.
        List fundAccountingList = (List) parser.delegate();
        reader.parse(new InputSource(new CharArrayReader(xml.toCharArray())));

        // The exception message is null if Metadata had no Message.
        if (!parser.isSuccess()) throw new GoCheckApiException(parser.getMessage());

        return fundAccountingList;
    }

    public static FundAccounting retrieveFundAccounting(String xml) throws Exception
    {
        FundAccounting result = null;
        List fundAccountingList = retrieveFundAccountingList(xml);

        if (!fundAccountingList.isEmpty())
        {
            // Gives the first entry in document order, or null when nothing was returned.
            result = (FundAccounting)fundAccountingList.iterator().next();
        }

        return result;
    }
}
