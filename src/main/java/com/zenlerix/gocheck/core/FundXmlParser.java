/*
 * Builds a Fund object from the child elements of one Fund XML element, as a SAX content handler
 * that another handler can hand control to. A caller invokes delegate(), which creates a new Fund,
 * installs this parser on the shared XMLReader and returns the still-empty Fund; the object fills
 * in as the reader later fires events. startElement clears textbuf and turns capture on for each
 * recognized child name, characters appends text only while capture is on, and endElement converts
 * the buffered text and passes it to the matching Fund setter. When the Fund element closes, the
 * reader is handed back to the parent handler if one was given.
 */
package com.zenlerix.gocheck.core;

import com.zenlerix.risk.web.util.DelegateableParser;
import com.zenlerix.risk.web.util.ParamUtil;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Customized XMLParser to parse a "Fund" XML node
 */
public class FundXmlParser extends DefaultHandler implements DelegateableParser  {
    /*
        Variables
    */
    protected Fund fund = null;                 // current fund item to be returned
    /**
     * Handler put back on the reader when the Fund element closes; it stays null with the
     * reader-only constructor, so that parser remains the handler.
     */
    protected DefaultHandler parent = null;     // parent parser to revert back to
    /**
     * Shared with the parent: delegate() and the Fund end tag both switch the handler on this same
     * reader.
     */
    protected XMLReader xmlReader = null;       // reader to set the content handler on
    /**
     * Collects an element's text across several characters() calls, since SAX may split one text
     * node into pieces; it is cleared at each recognized start tag.
     */
    protected StringBuffer textbuf = new StringBuffer(); // data buffer
    /**
     * STATE_DATA means the current element's text is being captured; STATE_OTHER means
     * characters() drops the text.
     */
    private static final int STATE_DATA = 2;
    private static final int STATE_OTHER = 1;
    /**
     * Starts at -1, which matches neither state, but each constructor sets STATE_OTHER before any
     * event can arrive.
     */
    private int state = -1;

    /*
        Construct parser based on XMLReader
    */
    public FundXmlParser(XMLReader xmlReader) {
        // The reader is kept so delegate() can call setContentHandler on it to install this
        // parser.
        this.xmlReader = xmlReader;
        state = STATE_OTHER;
    }

    /*
        Constructor
        Sets parent
    */
    public FundXmlParser(DefaultHandler parent, XMLReader xmlReader) {
        // Chaining to the reader-only constructor sets the reader and the starting state first;
        // the parent is the only addition.
        this(xmlReader);
        // The parent is what the Fund end tag restores, so this constructor suits a parser used
        // inside a larger document.
        this.parent = parent;
    }

    // --- Document and Element handlers -------------------------------------

    /*
        endDocument event
    */
    public void endDocument()
        throws SAXException {
            // The buffer is cleared, not dropped, so a parser built with the reader alone can parse
            // the next document after another delegate().
            textbuf.setLength(0);
        }
    /*
        characters event
    */
    public void characters(char[] ch, int start, int length)
        throws SAXException {
            // get data if state is DATA
            if (state == STATE_DATA)
                textbuf.append(ch, start, length);
        }
    /*
        startElement event
    */
    public void startElement(String namespaceURI, String localName,
                             String qName, Attributes attributes)
        throws SAXException {            
            // Start basic types
            if (localName.equals("ShortName")) {
                // Each recognized child starts with an empty buffer and capture on, so text from
                // an earlier field or from whitespace between tags never leaks into this value;
                // names not listed, including Fund itself, leave the state unchanged.
                textbuf.setLength(0);
                state = STATE_DATA;
            } else if (localName.equals("Description")) {
                textbuf.setLength(0);
                state = STATE_DATA;
            } else if (localName.equals("TinyName")) {
                textbuf.setLength(0);
                state = STATE_DATA;
            } else if (localName.equals("ClientId")) {
                textbuf.setLength(0);
                state = STATE_DATA;
            } else if (localName.equals("ClientShortName")) {
                textbuf.setLength(0);
                state = STATE_DATA;
            } else if (localName.equals("Prospect")) {
                textbuf.setLength(0);
                state = STATE_DATA;
            } else if (localName.equals("LaunchDate")) {
                textbuf.setLength(0);
                state = STATE_DATA;
            } else if (localName.equals("LaunchConfirmed")) {
                textbuf.setLength(0);
                state = STATE_DATA;
            } else if (localName.equals("TerminationDate")) {
                // Here the two steps come in the other order, which has the same effect because no
                // characters event can run between them.
                state = STATE_DATA;
                textbuf.setLength(0);
            } else if (localName.equals("TerminationConfirmed")) {
                state = STATE_DATA;
                textbuf.setLength(0);
            } else if (localName.equals("ReportingCurrency")) {
                state = STATE_DATA;
                textbuf.setLength(0);
            } else if (localName.equals("MasterFundId")) {
                state = STATE_DATA;
                textbuf.setLength(0);
            } else if (localName.equals("MasterFundShortName")) {
                state = STATE_DATA;
                textbuf.setLength(0);
            } else if (localName.equals("Offshore")) {
                state = STATE_DATA;
                textbuf.setLength(0);
            } else if (localName.equals("TradingEntity")) {
                state = STATE_DATA;
                textbuf.setLength(0);
            } else if (localName.equals("LdapGroup")) {
                state = STATE_DATA;
                textbuf.setLength(0);
            } else if (localName.equals("KondorDataServer")) {
                state = STATE_DATA;
                textbuf.setLength(0);
            } else if (localName.equals("CommencementDate")) {
                state = STATE_DATA;
                textbuf.setLength(0);
            } else if (localName.equals("RegulatedBy")) {
                state = STATE_DATA;
                textbuf.setLength(0);
            } else if (localName.equals("FundStructure")) {
                state = STATE_DATA;
                textbuf.setLength(0);
            } else if (localName.equals("SeedInvestment")) {
                state = STATE_DATA;
                textbuf.setLength(0);
            } else if (localName.equals("InvestmentObjective")) {
                state = STATE_DATA;
                textbuf.setLength(0);
            } else if (localName.equals("NumberOfInvestors")) {
                state = STATE_DATA;
                textbuf.setLength(0);
            } else if (localName.equals("ExchangeListing")) {
                state = STATE_DATA;
                textbuf.setLength(0);
            } else if (localName.equals("CancelCorrectCharge")) {
                state = STATE_DATA;
                textbuf.setLength(0);
            } else if (localName.equals("GenevaSTPAllocation")) {
                state = STATE_DATA;
                textbuf.setLength(0);
            } else if (localName.equals("KondorAdminFolder")) {
                state = STATE_DATA;
                textbuf.setLength(0);
            } else if (localName.equals("KondorAdminCashAccount")) {
                state = STATE_DATA;
                textbuf.setLength(0);
            } else if (localName.equals("ZenleRixTradeFlow")) {
                state = STATE_DATA;
                textbuf.setLength(0);
            } else if (localName.equals("ZenleRixTradeFlowFundId")) {
                state = STATE_DATA;
                textbuf.setLength(0);
            } else if (localName.equals("ZenleRixTradeFlowFund")) {
                state = STATE_DATA;
                textbuf.setLength(0);
            } else if (localName.equals("ZenleRixTradeFlowFundClientId")) {
                state = STATE_DATA;
                textbuf.setLength(0);
            } else if (localName.equals("ZenleRixTradeFlowFundClientShortName")) {
                textbuf.setLength(0);
                state = STATE_DATA;
            } else if (localName.equals("PseudoFund")) {
                state = STATE_DATA;
                textbuf.setLength(0);
            } else if (localName.equals("Payments")) {
                state = STATE_DATA;
                textbuf.setLength(0);
            } else if (localName.equals("TradeWareHouse")) {
                state = STATE_DATA;
                textbuf.setLength(0);
            } else if (localName.equals("TradeReference")) {
                state = STATE_DATA;
                textbuf.setLength(0);
            } else if (localName.equals("ParticipantId")) {
                state = STATE_DATA;
                textbuf.setLength(0);
            } else if (localName.equals("AnticipatedNAVLaunch")) {
                state = STATE_DATA;
                textbuf.setLength(0);
            } else if (localName.equals("ActualLaunchNAV")) {
                state = STATE_DATA;
                textbuf.setLength(0);
            } else if (localName.equals("GenevaServer")) {
                state = STATE_DATA;
                textbuf.setLength(0);
            } else if (localName.equals("KondorBranch")) {
                state = STATE_DATA;
                textbuf.setLength(0);
            } else if (localName.equals("Status")) {
                state = STATE_DATA;
                textbuf.setLength(0);
            } else if (localName.equals("GenevaInvestmentIdSuffix")) {
                state = STATE_DATA;
                textbuf.setLength(0);
            } else if (localName.equals("FundPassword")) {
                state = STATE_DATA;
                textbuf.setLength(0);
            } else if (localName.equals("ManagementPassword")) {
                state = STATE_DATA;
                textbuf.setLength(0);
            } else if (localName.equals("NavProductionGroup")) {
                state = STATE_DATA;
                textbuf.setLength(0);
            } else if (localName.equals("NavReviewGroup")) {
                state = STATE_DATA;
                textbuf.setLength(0);
            } else if (localName.equals("GenevaCDSConversionDate")) {
                state = STATE_DATA;
                textbuf.setLength(0);
            } else if (localName.equals("FundStrategy")) {
                state = STATE_DATA;
                textbuf.setLength(0);
            }
        }
    /*
        endElement event
    */
    public void endElement(String sNamespaceURI, String localName,
                           String qName)
        throws SAXException {
            // End of element
            if (localName.equals("Fund")) {
                // Handing the reader back means later events, including the rest of the
                // surrounding document, go to the parent; without a parent this parser keeps
                // receiving them.
                if (parent != null && xmlReader != null) {
                    xmlReader.setContentHandler(parent);
                }
            } else if (localName.equals("ShortName")) {
                // Text fields are stored as received, with no trimming, so for example <ShortName>
                // ABC </ShortName> gives " ABC ".
                fund.setShortName(textbuf.toString());
                // Turning capture off at the end tag keeps whitespace that follows this element
                // out of the buffer until the next recognized start tag clears it.
                state = STATE_OTHER;
            } else if (localName.equals("Description")) {
                fund.setDescription(textbuf.toString());
                state = STATE_OTHER;
            } else if (localName.equals("TinyName")) {
                fund.setTinyName(textbuf.toString());
                state = STATE_OTHER;
            } else if (localName.equals("ClientId")) {
                // Numeric text is converted by ParamUtil.parseInteger and the result is passed
                // straight to the setter.
                fund.setClientId(ParamUtil.parseInteger(textbuf.toString()));
                state = STATE_OTHER;
            } else if (localName.equals("ClientShortName")) {
                fund.setClientShortName(textbuf.toString());
                state = STATE_OTHER;
            } else if (localName.equals("Prospect")) {
                // A flag is true only for the exact text Yes; yes, YES, an empty element or
                // surrounding spaces all give false.
                fund.setProspect(new Boolean("Yes".equals(textbuf.toString())));
                state = STATE_OTHER;
            } else if (localName.equals("LaunchDate")) {
                // Dates are parsed from the raw text by ParamUtil.parseDateTime, so the accepted
                // format is decided there.
                fund.setLaunchDate(ParamUtil.parseDateTime(textbuf.toString()));
                state = STATE_OTHER;
            } else if (localName.equals("LaunchConfirmed")) {
                fund.setLaunchConfirmed(new Boolean("Yes".equals(textbuf.toString())));
                state = STATE_OTHER;
            } else if (localName.equals("TerminationDate")) {
                fund.setTerminationDate(ParamUtil.parseDateTime(textbuf.toString()));
                state = STATE_OTHER;
            } else if (localName.equals("TerminationConfirmed")) {
                fund.setTerminationConfirmed(new Boolean("Yes".equals(textbuf.toString())));
                state = STATE_OTHER;
            } else if (localName.equals("ReportingCurrency")) {
                // The ReportingCurrency element is stored through setBaseCurrency; the element
                // name and the Fund property differ.
                fund.setBaseCurrency(textbuf.toString());
                state = STATE_OTHER;
            } else if (localName.equals("MasterFundId")) {
                fund.setMasterFundId(ParamUtil.parseInteger(textbuf.toString()));
                state = STATE_OTHER;
            } else if (localName.equals("MasterFundShortName")) {
                // Likewise MasterFundShortName is stored as the master fund name.
                fund.setMasterFundName(textbuf.toString());
                state = STATE_OTHER;
            } else if (localName.equals("Offshore")) {
                fund.setOffshore(new Boolean("Yes".equals(textbuf.toString())));
                state = STATE_OTHER;
            } else if (localName.equals("TradingEntity")) {
                fund.setTradingEntity(new Boolean("Yes".equals(textbuf.toString())));
                state = STATE_OTHER;
            } else if (localName.equals("LdapGroup")) {
                fund.setLdapGroup(textbuf.toString());
                state = STATE_OTHER;
            } else if (localName.equals("KondorDataServer")) {
                fund.setKondorDataServer(textbuf.toString());
                state = STATE_OTHER;
            } else if (localName.equals("CommencementDate")) {
                fund.setCommencementDate(ParamUtil.parseDateTime(textbuf.toString()));
                state = STATE_OTHER;
            } else if (localName.equals("RegulatedBy")) {
                fund.setRegulatedBy(textbuf.toString());
                state = STATE_OTHER;
            } else if (localName.equals("FundStructure")) {
                // The structure arrives as an integer code, which FundStructure.createFromCode
                // turns into its object.
                fund.setFundStructure(FundStructure.createFromCode(ParamUtil.parseInteger(textbuf.toString())));
                state = STATE_OTHER;
            } else if (localName.equals("SeedInvestment")) {
                fund.setSeedInvestment(textbuf.toString());
                state = STATE_OTHER;
            } else if (localName.equals("InvestmentObjective")) {
                fund.setInvestmentObjective(textbuf.toString());
                state = STATE_OTHER;
            } else if (localName.equals("NumberOfInvestors")) {
                // NumberOfInvestors, CancelCorrectCharge, GenevaSTPAllocation and the trade-flow
                // ids below all use the same integer conversion.
                fund.setNumberOfInvestors(ParamUtil.parseInteger(textbuf.toString()));
                state = STATE_OTHER;
            } else if (localName.equals("ExchangeListing")) {
                fund.setExchangeListing(textbuf.toString());
                state = STATE_OTHER;
            } else if (localName.equals("CancelCorrectCharge")) {
                fund.setCancelCorrectCharge(ParamUtil.parseInteger(textbuf.toString()));
                state = STATE_OTHER;
            } else if (localName.equals("GenevaSTPAllocation")) {
                fund.setGenevaSTPAllocation(ParamUtil.parseInteger(textbuf.toString()));
                state = STATE_OTHER;
            } else if (localName.equals("KondorAdminFolder")) {
                fund.setKondorAdminFolder(textbuf.toString());
                state = STATE_OTHER;
            } else if (localName.equals("KondorAdminCashAccount")) {
                fund.setKondorAdminCashAccount(textbuf.toString());
                state = STATE_OTHER;
            } else if (localName.equals("ZenleRixTradeFlow")) {
                // Unlike the other flags, this one has three outcomes: empty or whitespace-only
                // text gives null, the exact text Yes gives true, and any other text gives false;
                // the trim is used only for the emptiness test, so " Yes " gives false.
                fund.setZenleRixTradeFlowFlag((textbuf.toString() != null ?
                        (textbuf.toString().trim().length() > 0 ? new Boolean("Yes".equals(textbuf.toString())) : null) :
                        null));
                state = STATE_OTHER;
            } else if (localName.equals("ZenleRixTradeFlowFundId")) {
                fund.setZenleRixTradeFlowFundId(ParamUtil.parseInteger(textbuf.toString()));
                state = STATE_OTHER;
            } else if (localName.equals("ZenleRixTradeFlowFund")) {
                fund.setZenleRixTradeFlowFund(textbuf.toString());
               state = STATE_OTHER;
            } else if (localName.equals("ZenleRixTradeFlowFundClientId")) {
                fund.setZenleRixTradeFlowFundClientId(ParamUtil.parseInteger(textbuf.toString()));
                state = STATE_OTHER;
            } else if (localName.equals("ZenleRixTradeFlowFundClientShortName")) {
                fund.setZenleRixTradeFlowFundClientShortName(textbuf.toString());
                state = STATE_OTHER;
            } else if (localName.equals("PseudoFund")) {
                // PseudoFund, Payments and TradeWareHouse follow the same exact-Yes rule as
                // Prospect.
                fund.setPseudoFundFlag(new Boolean("Yes".equals(textbuf.toString())));
                state = STATE_OTHER;
            } else if (localName.equals("Payments")) {
                fund.setPayments(new Boolean("Yes".equals(textbuf.toString())));
                state = STATE_OTHER;
            } else if (localName.equals("TradeWareHouse")) {
                fund.setTradeWarehouse(new Boolean("Yes".equals(textbuf.toString())));
                state = STATE_OTHER;
            } else if (localName.equals("TradeReference")) {
                // TradeReference and, further down, Status are looked up from their text by the
                // type's own factory, by description and by name respectively.
                fund.setTradeReference(TradeReference.createFromDescription(textbuf.toString()));
                state = STATE_OTHER;
            } else if (localName.equals("ParticipantId")) {
                fund.setParticipantId(textbuf.toString());
                state = STATE_OTHER;
            } else if (localName.equals("AnticipatedNAVLaunch")) {
                // NAV figures are parsed as doubles by ParamUtil.parseDouble.
                fund.setAnticipatedNAVLaunch(ParamUtil.parseDouble(textbuf.toString()));
                state = STATE_OTHER;
            } else if (localName.equals("ActualLaunchNAV")) {
                fund.setActualLaunchNAV(ParamUtil.parseDouble(textbuf.toString()));
                state = STATE_OTHER;
            } else if (localName.equals("GenevaServer")) {
                fund.setGenevaServer(textbuf.toString());
                state = STATE_OTHER;
            } else if (localName.equals("KondorBranch")) {
                fund.setKondorBranch(textbuf.toString());
                state = STATE_OTHER;
            } else if (localName.equals("Status")) {
                fund.setStatus(FundStatus.createFromName(textbuf.toString()));
                state = STATE_OTHER;
            } else if (localName.equals("GenevaInvestmentIdSuffix")) {
                fund.setGenevaInvestmentIdSuffix(textbuf.toString());
                state = STATE_OTHER;
            } else if (localName.equals("FundPassword")) {
                fund.setFundPassword(textbuf.toString());
                state = STATE_OTHER;
            } else if (localName.equals("ManagementPassword")) {
                fund.setManagementPassword(textbuf.toString());
                state = STATE_OTHER;
            } else if (localName.equals("NavProductionGroup")) {
                fund.setNavProductionGroup(textbuf.toString());
                state = STATE_OTHER;
            } else if (localName.equals("NavReviewGroup")) {
                fund.setNavReviewGroup(textbuf.toString());
                state = STATE_OTHER;
            } else if (localName.equals("GenevaCDSConversionDate")) {
                // Parsed the same way as the launch, termination and commencement dates above.
                fund.setGenevaCDSConversionDate(ParamUtil.parseDateTime(textbuf.toString()));
                state = STATE_OTHER;
            } else if (localName.equals("FundStrategy")) {
                fund.setFundStrategy(textbuf.toString());
                state = STATE_OTHER;
            }
            // Runs after every end tag, matched or not, so closing any element leaves capture off
            // until the next recognized start tag; the per-branch resets above add nothing beyond
            // this.
            state = STATE_OTHER;
        }
    /*
        delegate
        Set ourself as contentHandler and return fund
    */
    public Object delegate() {
        // Create new fund
        fund = new Fund();
        // Register ourself
        xmlReader.setContentHandler(this);
        // Clears any capture state left from an earlier use, so stray text before the first
        // recognized child is dropped.
        state = STATE_OTHER;
        // The Fund is returned before any of its elements is parsed; the caller's reference is the
        // same object that later endElement calls fill in, and a new delegate() call starts a
        // fresh Fund without touching the earlier one.
        return fund;
    }
}
