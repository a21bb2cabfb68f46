/*
 * Fills a FundAccounting object from the SAX events of a fund-accounting XML fragment, acting as a
 * handler that another handler can pass the reader to. A call to delegate() creates the object and
 * installs this handler on the shared XMLReader. From then on, startElement marks recognized leaf
 * elements, characters gathers their text into one buffer, and endElement converts that text and
 * passes it to the matching setter. When the closing fund-accounting tag arrives, the reader's
 * content handler is switched back to the parent, so later events no longer reach this class. The
 * state flag and text buffer are shared by the three callbacks and assume that recognized leaf
 * elements hold only text.
 */
package com.zenlerix.gocheck.core;

import com.zenlerix.risk.web.util.DelegateableParser;
import com.zenlerix.risk.web.util.ParamUtil;
import com.zenlerix.risk.web.util.StringUtil;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Extends DefaultHandler so every SAX callback it does not override does nothing. The
 * DelegateableParser side is delegate(), which a parent handler calls to hand over parsing.
 */
public class FundAccountingXmlParser extends DefaultHandler implements DelegateableParser {

	/**
	 * Target of every setter call in endElement and null until delegate() runs, so delegate() must
	 * come before any recognized element closes.
	 */
	protected FundAccounting fundAccounting = null;
	/**
	 * Handler put back on the reader when fund-accounting closes; the one-argument constructor
	 * leaves it null, and then control is never handed back.
	 */
	protected DefaultHandler parent = null;
	/**
	 * Reader shared with the parent; delegate() points it at this handler and endElement points it
	 * back at the parent.
	 */
	protected XMLReader xmlReader = null;
	/**
	 * Holds the text of the current leaf element. A SAX reader may deliver one element's text in
	 * several characters calls, so text is appended here and cleared only when a recognized
	 * element starts; it is passed to setters untrimmed.
	 */
	protected StringBuffer textbuf = new StringBuffer();

	// Parser state information
	private static final int STATE_DATA = 0;		// accumulating characters
	/**
	 * Any value other than STATE_DATA makes characters discard what it receives.
	 */
	private static final int STATE_OTHER = 1;	// should always reset state to this

	/**
	 * Starts at -1, but every public constructor chains to the private one, so it is STATE_OTHER
	 * before any event arrives.
	 */
	private int state = -1;

	/**
	 * Private, so each instance is built through a public constructor that supplies a reader and
	 * then chains here to set the starting state.
	 */
	private FundAccountingXmlParser() {
		state = STATE_OTHER;
	}

	/**
	 * Standalone form: with no parent, the end of fund-accounting leaves this handler installed on
	 * the reader.
	 */
	public FundAccountingXmlParser(XMLReader xmlReader) {
		this();
		this.xmlReader = xmlReader;
	}

	/**
	 * Nested form: the given parent gets the reader back when fund-accounting closes.
	 */
	public FundAccountingXmlParser(DefaultHandler parent, XMLReader xmlReader) {
		this(xmlReader);
		this.parent = parent;
	}

	/**
	 * Nothing to finish at document end, because each field is already stored as its leaf element
	 * closes.
	 */
	public void endDocument() throws SAXException {
	}

	/**
	 * Parser implementation methods for SAX ContentHandler interface
	 */
	public void characters(char[] ch, int start, int length) throws SAXException {
		// Only text inside a recognized element is kept; for example, the newline and indentation
		// between two sibling elements arrive while state is STATE_OTHER and are dropped.
		if (state == STATE_DATA)
			textbuf.append(ch, start, length);
	}

	/**
	 * Each recognized leaf name turns on accumulation and clears the buffer, so text from the
	 * previous element cannot leak into this one. Matching uses localName only; namespace and
	 * qName are ignored.
	 */
	public void startElement(String namespaceURI, String localName, String qName, Attributes attributes) throws SAXException {
		
		if (localName.equals("mixed-straddle-election")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("tax-pair-off")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("fiscal-year-end")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("accounting-engine")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("pnl-full-time")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("reval-time")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("reval-timezone")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("starting-nav")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("nav-delivery")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("offshore")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("founders-shares")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("founders-shares-source")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("pnl-participation")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("pnl-participation-source")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("lockup-period")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("penalty")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("penalty-source")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("hot-issues-source")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("comments")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("structure-class")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("structure-class-source")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("structure-series")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("structure-series-source")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("roll-up-frequency")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("roll-up-frequency-source")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("management-fee")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("management-fee-source")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("incentive-fee")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("incentive-fee-source")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("subscription-restrictions")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("redemption-restrictions")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("transfer-restrictions")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("switch-restrictions")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("statement-frequency")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("class-series-comments")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("rounding")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("management-shares")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("voting-shares")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("fee-period")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("new-issues-ipo-rules")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("administrative-fees")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("deferral-of-fees-permitted")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("hurdle-rate")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("side-letters-permitted")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("side-pockets-permitted")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("accounting-methodology")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("management-shares-comments")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("subscription-frequency")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("subscription-frequency-comments")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("redemption-frequency")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("redemption-frequency-comments")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("initial-minimum-subscription")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("subsequent-minimum-subscription")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("full-redemption-pay-schedule")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("partial-redemption-pay-schedule")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("sales-charge-applicable")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("sales-charge-comments")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("roll-up")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("notice-period")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("master-fund-investors-permitted")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("conversion")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("soft-commisions")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("soft-commisions-comments")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("bank-reference-required-per-subscription")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("minimum-holding")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("minimum-holding-comments")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("crystallization-for-switches")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("financial-statements-reporting")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("nav-pricing-for-listed-stocks")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("lockup-penalty")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("lockup-penalty-comments")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("master-fund-investors-permitted-comments")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("price-per-share")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("share-registry")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("closed-period-accounting-flag")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("GenevaCDSConversionDate")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("TradeableNAVFrequency")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else if (localName.equals("TradeableNAVDayNumber")) {
			state = STATE_DATA;
			textbuf.setLength(0);
		} else {
			// Any other element, including the fund-accounting wrapper, turns accumulation off. If
			// such an element is nested inside a recognized one, the text after it is lost,
			// because nothing sets STATE_DATA again.
			state = STATE_OTHER;
		}
	}

	/**
	 * Converts the gathered text according to the target field's type. Strings pass straight
	 * through, while flags, numbers, dates and enumerations go through ParamUtil or a type's
	 * createFromDescription. A branch runs whenever its name closes, even with no text, so an
	 * empty element hands an empty string to its converter. Every call ends by setting
	 * STATE_OTHER, so text after a closing tag is ignored until the next recognized start.
	 */
	public void endElement(String sNamespaceURI, String localName, String qName) throws SAXException {

		// The wrapper's closing tag ends this handler's turn. Parent and reader must both be set
		// for control to return; otherwise later events keep arriving here.
		if (localName.equals("fund-accounting")) {
			// put the parent XML handler back into action
			if (parent != null && xmlReader != null)
				xmlReader.setContentHandler(parent);
		} else if (localName.equals("mixed-straddle-election")) {
			// Yes/no flag elements convert through ParamUtil.parseBooleanObjectYesNo, except
			// closed-period-accounting-flag further down, which has its own rule.
			fundAccounting.setMixedStraddleElection(ParamUtil.parseBooleanObjectYesNo(textbuf.toString()));
		} else if (localName.equals("tax-pair-off")) {
			fundAccounting.setTaxPairOff(textbuf.toString());
		} else if (localName.equals("fiscal-year-end")) {
			// The date-bearing elements (this one, reval-time and GenevaCDSConversionDate) all go
			// through ParamUtil.parseDateTime, so they must use a format it accepts.
			fundAccounting.setFiscalYearEnd(ParamUtil.parseDateTime(textbuf.toString()));
		} else if (localName.equals("accounting-engine")) {
			fundAccounting.setAccountingEngine(textbuf.toString());
		} else if (localName.equals("pnl-full-time")) {
			fundAccounting.setPnLFullTime(textbuf.toString());
		} else if (localName.equals("reval-time")) {
			fundAccounting.setRevalTime(ParamUtil.parseDateTime(textbuf.toString()));
		} else if (localName.equals("reval-timezone")) {
			fundAccounting.setRevalTimezone(textbuf.toString());
		} else if (localName.equals("starting-nav")) {
			// Numeric text goes through ParamUtil.parseDouble here and through parseInteger for
			// counts such as nav-delivery, lockup-period and rounding; the buffer is not trimmed
			// first.
			fundAccounting.setStartingNAV(ParamUtil.parseDouble(textbuf.toString()));
		} else if (localName.equals("nav-delivery")) {
			fundAccounting.setNAVDelivery(ParamUtil.parseInteger(textbuf.toString()));
		} else if (localName.equals("offshore")) {
			fundAccounting.setOffshore(ParamUtil.parseInteger(textbuf.toString()));
		} else if (localName.equals("founders-shares")) {
			fundAccounting.setFoundersShares(ParamUtil.parseBooleanObjectYesNo(textbuf.toString()));
		} else if (localName.equals("founders-shares-source")) {
			fundAccounting.setFoundersSharesSource(textbuf.toString());
		} else if (localName.equals("pnl-participation")) {
			fundAccounting.setPnLParticipation(ParamUtil.parseBooleanObjectYesNo(textbuf.toString()));
		} else if (localName.equals("pnl-participation-source")) {
			fundAccounting.setPnLParticipationSource(textbuf.toString());
		} else if (localName.equals("lockup-period")) {
			fundAccounting.setLockupPeriod(ParamUtil.parseInteger(textbuf.toString()));
		} else if (localName.equals("penalty")) {
			fundAccounting.setPenalty(ParamUtil.parseBooleanObjectYesNo(textbuf.toString()));
		} else if (localName.equals("penalty-source")) {
			fundAccounting.setPenaltySource(textbuf.toString());
		} else if (localName.equals("hot-issues-source")) {
			fundAccounting.setHotIssuesSource(textbuf.toString());
		} else if (localName.equals("comments")) {
			fundAccounting.setComments(textbuf.toString());
		} else if (localName.equals("structure-class")) {
			fundAccounting.setStructureClass(ParamUtil.parseBooleanObjectYesNo(textbuf.toString()));
		} else if (localName.equals("structure-class-source")) {
			fundAccounting.setStructureClassSource(textbuf.toString());
		} else if (localName.equals("structure-series")) {
			fundAccounting.setStructureSeries(ParamUtil.parseBooleanObjectYesNo(textbuf.toString()));
		} else if (localName.equals("structure-series-source")) {
			fundAccounting.setStructureSeriesSource(textbuf.toString());
		} else if (localName.equals("roll-up-frequency")) {
			// Frequency descriptions map to FundStructureFrequency for the roll-up, statement,
			// subscription and redemption frequencies, while the tradeable NAV frequency uses
			// NAVFrequency instead.
			fundAccounting.setRollUpFrequency(FundStructureFrequency.createFromDescription(textbuf.toString()));
		} else if (localName.equals("roll-up-frequency-source")) {
			fundAccounting.setRollUpFrequencySource(textbuf.toString());
		} else if (localName.equals("management-fee")) {
			fundAccounting.setManagementFee(ParamUtil.parseDouble(textbuf.toString()));
		} else if (localName.equals("management-fee-source")) {
			fundAccounting.setManagementFeeSource(textbuf.toString());
		} else if (localName.equals("incentive-fee")) {
			fundAccounting.setIncentiveFee(ParamUtil.parseDouble(textbuf.toString()));
		} else if (localName.equals("incentive-fee-source")) {
			fundAccounting.setIncentiveFeeSource(textbuf.toString());
		} else if (localName.equals("subscription-restrictions")) {
			fundAccounting.setSubscriptionRestrictions(textbuf.toString());
		} else if (localName.equals("redemption-restrictions")) {
			fundAccounting.setRedemptionRestrictions(textbuf.toString());
		} else if (localName.equals("transfer-restrictions")) {
			fundAccounting.setTransferRestrictions(textbuf.toString());
		} else if (localName.equals("switch-restrictions")) {
			fundAccounting.setSwitchRestrictions(textbuf.toString());
		} else if (localName.equals("statement-frequency")) {
			fundAccounting.setStatementFrequency(FundStructureFrequency.createFromDescription(textbuf.toString()));
		} else if (localName.equals("class-series-comments")) {
			fundAccounting.setClassSeriesComments(textbuf.toString());
		} else if (localName.equals("rounding")) {
			fundAccounting.setRounding(ParamUtil.parseInteger(textbuf.toString()));
		} else if (localName.equals("management-shares")) {
			fundAccounting.setManagementShares(ParamUtil.parseBooleanObjectYesNo(textbuf.toString()));
		} else if (localName.equals("voting-shares")) {
			fundAccounting.setVotingShares(FundStructureVoting.createFromDescription(textbuf.toString()));
		} else if (localName.equals("new-issues-ipo-rules")) {
			fundAccounting.setNewIssuesIpoRules(ParamUtil.parseBooleanObjectYesNo(textbuf.toString()));
		} else if (localName.equals("administrative-fees")) {
			fundAccounting.setAdministrativeFees(textbuf.toString());
		} else if (localName.equals("deferral-of-fees-permitted")) {
			fundAccounting.setDeferralOfFeesPermitted(ParamUtil.parseBooleanObjectYesNo(textbuf.toString()));
		} else if (localName.equals("hurdle-rate")) {
			// Stored as raw text, unlike management-fee and incentive-fee, which are parsed as
			// doubles.
			fundAccounting.setHurdleRate(textbuf.toString());
		} else if (localName.equals("side-letters-permitted")) {
			fundAccounting.setSideLettersPermitted(ParamUtil.parseBooleanObjectYesNo(textbuf.toString()));
		} else if (localName.equals("side-pockets-permitted")) {
			fundAccounting.setSidePocketsPermitted(ParamUtil.parseBooleanObjectYesNo(textbuf.toString()));
		} else if (localName.equals("accounting-methodology")) {
			fundAccounting.setAccountingMethodology(AccountingMethodology.createFromDescription(textbuf.toString()));
		} else if (localName.equals("management-shares-comments")) {
			fundAccounting.setManagementSharesComments(textbuf.toString());
		} else if (localName.equals("subscription-frequency")) {
			fundAccounting.setSubscriptionFrequency(FundStructureFrequency.createFromDescription(textbuf.toString()));
		} else if (localName.equals("subscription-frequency-comments")) {
			fundAccounting.setSubscriptionFrequencyComments(textbuf.toString());
		} else if (localName.equals("redemption-frequency")) {
			fundAccounting.setRedemptionFrequency(FundStructureFrequency.createFromDescription(textbuf.toString()));
		} else if (localName.equals("redemption-frequency-comments")) {
			fundAccounting.setRedemptionFrequencyComments(textbuf.toString());
		} else if (localName.equals("initial-minimum-subscription")) {
			fundAccounting.setInitialMinimumSubscription(textbuf.toString());
		} else if (localName.equals("subsequent-minimum-subscription")) {
			fundAccounting.setSubsequentMinimumSubscription(textbuf.toString());
		} else if (localName.equals("full-redemption-pay-schedule")) {
			fundAccounting.setFullRedemptionPaySchedule(textbuf.toString());
		} else if (localName.equals("partial-redemption-pay-schedule")) {
			fundAccounting.setPartialRedemptionPaySchedule(textbuf.toString());
		} else if (localName.equals("sales-charge-applicable")) {
			fundAccounting.setSalesChargeApplicable(ParamUtil.parseBooleanObjectYesNo(textbuf.toString()));
		} else if (localName.equals("sales-charge-comments")) {
			fundAccounting.setSalesChargeComments(textbuf.toString());
		} else if (localName.equals("roll-up")) {
			fundAccounting.setRollUp(RollUp.createFromDescription(textbuf.toString()));
		} else if (localName.equals("notice-period")) {
			fundAccounting.setNoticePeriod(ParamUtil.parseInteger(textbuf.toString()));
		} else if (localName.equals("master-fund-investors-permitted")) {
			fundAccounting.setMasterFundInvestorsPermitted(ParamUtil.parseBooleanObjectYesNo(textbuf.toString()));
		} else if (localName.equals("conversion")) {
			fundAccounting.setConversion(ParamUtil.parseBooleanObjectYesNo(textbuf.toString()));
		} else if (localName.equals("soft-commisions")) {
			// Each element name appears both in startElement and here. Renaming it in one place
			// only leaves the text either never gathered or never stored.
			fundAccounting.setSoftCommissions(ParamUtil.parseBooleanObjectYesNo(textbuf.toString()));
		} else if (localName.equals("soft-commisions-comments")) {
			fundAccounting.setSoftCommissionsComments(textbuf.toString());
		} else if (localName.equals("bank-reference-required-per-subscription")) {
			fundAccounting.setBankRefReqdPerSubscription(ParamUtil.parseBooleanObjectYesNo(textbuf.toString()));
		} else if (localName.equals("minimum-holding")) {
			fundAccounting.setMinimumHolding(ParamUtil.parseBooleanObjectYesNo(textbuf.toString()));
		} else if (localName.equals("minimum-holding-comments")) {
			fundAccounting.setMinimumHoldingComments(textbuf.toString());
		} else if (localName.equals("crystallization-for-switches")) {
			fundAccounting.setCrystallizationForSwitches(ParamUtil.parseBooleanObjectYesNo(textbuf.toString()));
		} else if (localName.equals("financial-statements-reporting")) {
			fundAccounting.setFundStructureFinancialStatementsReporting(FinancialStatementsReporting.createFromDescription(textbuf.toString()));
		} else if (localName.equals("nav-pricing-for-listed-stocks")) {
			fundAccounting.setFundStructureNAVPricingForListedStocks(NAVPricingForListedStocks.createFromDescription(textbuf.toString()));
		} else if (localName.equals("lockup-penalty")) {
			fundAccounting.setLockupPenalty(ParamUtil.parseBooleanObjectYesNo(textbuf.toString()));
		} else if (localName.equals("lockup-penalty-comments")) {
			fundAccounting.setLockupPenaltyComments(textbuf.toString());
		} else if (localName.equals("master-fund-investors-permitted-comments")) {
			fundAccounting.setMstrFndInvstrsPermittedComment(textbuf.toString());
		} else if (localName.equals("price-per-share")) {
			fundAccounting.setPricePerShare(textbuf.toString());
		} else if (localName.equals("share-registry")) {
			fundAccounting.setShareRegistry(ShareRegistry.createFromDescription(textbuf.toString()));
		} else if (localName.equals("closed-period-accounting-flag")) {
			// Handled inline rather than through ParamUtil: empty text gives null, and any other
			// text gives true only for a case-insensitive match of Yes. For example, "yes" gives
			// true, while "Y" or "No" give false.
			fundAccounting.setClosedPeriodAccountingFlag(StringUtil.isNotEmpty(textbuf.toString()) ? Boolean.valueOf(textbuf.toString().equalsIgnoreCase("Yes")) : null);
		} else if (localName.equals("GenevaCDSConversionDate")) {
			fundAccounting.setGenevaCDSConversionDate(ParamUtil.parseDateTime(textbuf.toString()));
		} else if (localName.equals("TradeableNAVFrequency")) {
			// The description text is turned into a NAVFrequency before being stored.
			NAVFrequency tradeableNAVFrequency = NAVFrequency.createFromDescription(textbuf.toString());
			fundAccounting.setTradeableNAVFrequency(tradeableNAVFrequency);
		} else if (localName.equals("TradeableNAVDayNumber")) {
			// The day-number element is read as a WeekDays description, not parsed as an integer.
			WeekDays tradeableNAVFrequencyDayNumber = WeekDays.createFromDescription(textbuf.toString());
			fundAccounting.setTradeableNAVFrequencyDayNumber(tradeableNAVFrequencyDayNumber);
		}

		// keep parser state up-to-date
		state = STATE_OTHER;
	}

	/**
	 * go back to parsing the fundAccounting
	 */
	public Object delegate() {
		// Creates a fresh object on each call, so a FundAccounting returned earlier stops being
		// filled once the handler is reused.
		fundAccounting = new FundAccounting();

		// From here the reader sends every event to this handler, and only the fund-accounting
		// closing tag hands control back. Call this while the reader is inside that wrapper
		// element.
		xmlReader.setContentHandler(this);

		// Returned before any field is set; the caller holds the same instance that later
		// callbacks fill in.
		return fundAccounting;
	}

}
