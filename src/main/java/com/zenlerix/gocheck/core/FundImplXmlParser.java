/*
 * A SAX handler that fills one FundImplementation from a Fund element. delegate() creates the
 * target object and takes over the reader. Each recognised field start clears the buffer and
 * switches state to STATE_DATA, characters() collects text only in that state, and the field's end tag
 * converts the text and stores it. Yes/No text becomes 1/0 or a Boolean, and descriptions become
 * frequency or weekday ids through their createFromDescription lookups, with -1 for empty text.
 * The closing Fund tag hands the reader back to the parent handler.
 */
package com.zenlerix.gocheck.core;

import com.zenlerix.risk.web.util.DelegateableParser;
import com.zenlerix.risk.web.util.ParamUtil;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class FundImplXmlParser extends DefaultHandler
    implements DelegateableParser
{

    public FundImplXmlParser(XMLReader xmlReader)
    {
        // The fields are declared below without initialisers, so the constructor sets them; state
        // ends at STATE_OTHER.
        fundImplementation = null;
        parent = null;
        this.xmlReader = null;
        textbuf = new StringBuffer();
        state = -1;
        this.xmlReader = xmlReader;
        state = STATE_OTHER;
    }

    public FundImplXmlParser(DefaultHandler parent, XMLReader xmlReader)
    {
        this(xmlReader);
        this.parent = parent;
    }

    /**
     * Clears the buffer at document end, so an instance can serve the next document after another
     * delegate().
     */
    public void endDocument()
        throws SAXException
    {
        textbuf.setLength(0);
    }

    /**
     * Text is kept only in STATE_DATA, between the start and end of a recognised field, so whitespace
     * and the text of other elements are skipped.
     */
    public void characters(char ch[], int start, int length)
        throws SAXException
    {
        if(state == STATE_DATA)
            textbuf.append(ch, start, length);
    }

    public void startElement(String namespaceURI, String localName, String qName, Attributes attributes)
        throws SAXException
    {
        // Every recognised field starts a fresh buffer and switches to STATE_DATA.
        if(localName.equals("ShortName"))
        {
            textbuf.setLength(0);
            state = STATE_DATA;
        } else
        if(localName.equals("TradingOTCProducts"))
        {
            textbuf.setLength(0);
            state = STATE_DATA;
        } else
        if(localName.equals("FundChargedTransBasis"))
        {
            textbuf.setLength(0);
            state = STATE_DATA;
        } else
        if(localName.equals("FrequncyVarSwapPricing"))
        {
            textbuf.setLength(0);
            state = STATE_DATA;
        } else
        if(localName.equals("FrequncyVarSwapPricingDay"))
        {
            textbuf.setLength(0);
            state = STATE_DATA;
        } else
        if(localName.equals("ReposCounterpartyPBFlag"))
        {
            textbuf.setLength(0);
            state = STATE_DATA;
        } else
        if(localName.equals("LoadGoReportingFlag"))
        {
            textbuf.setLength(0);
            state = STATE_DATA;
        } else
        if(localName.equals("DelayGenevaPLReportingFlag"))
        {
            textbuf.setLength(0);
            state = STATE_DATA;
        }
    }

    public void endElement(String sNamespaceURI, String localName, String qName)
        throws SAXException
    {
        // The closing Fund tag hands the reader back to the parent handler, if one was given.
        if(localName.equals("Fund"))
        {
            if(parent != null && xmlReader != null)
                xmlReader.setContentHandler(parent);
        } else
        if(localName.equals("ShortName"))
        {
            fundImplementation.setFundShortName(textbuf.toString());
            state = STATE_OTHER;
        } else
        if(localName.equals("TradingOTCProducts"))
        {
            // Yes in any letter case maps to the string "1"; anything else, including empty text,
            // maps to "0". ParamUtil.parseInteger then converts that string for the setter.
            fundImplementation.setTradingOTCProductsFlag(ParamUtil.parseInteger(textbuf.toString().equalsIgnoreCase("Yes") ? (new Integer(1)).toString() : (new Integer(0)).toString()));
            state = STATE_OTHER;
        } else
        if(localName.equals("FundChargedTransBasis"))
        {
            // Empty text stores -1; otherwise the description is looked up through
            // DropDownFrequency and its frequency id is stored.
            fundImplementation.setFundChargedTransBasisFlag(textbuf.toString() != null && textbuf.toString().length() > 0 ? DropDownFrequency.createFromDescription(textbuf.toString()).getFrequencyId() : -1);
            state = STATE_OTHER;
        } else
        if(localName.equals("FrequncyVarSwapPricing"))
        {
            // The same empty-to-minus-one rule, using the SwapPricingFrequency lookup.
            fundImplementation.setFrequncyVarSwapPricingFlag(textbuf.toString() != null && textbuf.toString().length() > 0 ? SwapPricingFrequency.createFromDescription(textbuf.toString()).getFrequencyId() : -1);
            state = STATE_OTHER;
        } else
        if(localName.equals("FrequncyVarSwapPricingDay"))
        {
            // The same rule again, with the day resolved through WeekDays.
            fundImplementation.setFrequncyVarSwapPricingDay(textbuf.toString() != null && textbuf.toString().length() > 0 ? WeekDays.createFromDescription(textbuf.toString()).getFrequencyId() : -1);
            state = STATE_OTHER;
        } else
        if(localName.equals("ReposCounterpartyPBFlag"))
        {
            fundImplementation.setReposCounterpartyPBFlag(ParamUtil.parseInteger(textbuf.toString().equalsIgnoreCase("Yes") ? (new Integer(1)).toString() : (new Integer(0)).toString()));
            state = STATE_OTHER;
        } else
        if(localName.equals("LoadGoReportingFlag"))
        {
            // Unlike the Yes tests above, this match is case-sensitive: "yes" gives false here,
            // while TradingOTCProducts would store 1 for it.
            fundImplementation.setLoadGoReportingFlag(new Boolean("Yes".equals(textbuf.toString())));
            state = STATE_OTHER;
        } else
        if(localName.equals("DelayGenevaPLReportingFlag"))
        {
            fundImplementation.setDelayGenevaPLReportingFlag(new Boolean("Yes".equals(textbuf.toString())));
            state = STATE_OTHER;
        } 
        // Any end tag, recognised or not, returns to STATE_OTHER so that text after a field closes is
        // not collected.
        state = STATE_OTHER;
    }

    /**
     * Called when the enclosing parser reaches a Fund element. It creates a fresh
     * FundImplementation, takes over the reader, resets the state and returns the object being
     * filled.
     */
    public Object delegate()
    {
        fundImplementation = new FundImplementation();
        xmlReader.setContentHandler(this);
        state = STATE_OTHER;
        return fundImplementation;
    }

    protected FundImplementation fundImplementation;
    protected DefaultHandler parent;
    protected XMLReader xmlReader;
    protected StringBuffer textbuf;
    /**
     * The two values that state takes.
     */
    private static final int STATE_OTHER = 1;
    private static final int STATE_DATA = 2;
    private int state;
}
