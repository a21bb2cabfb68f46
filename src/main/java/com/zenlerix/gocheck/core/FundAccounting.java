/*
 * Holds one fund's accounting, fee, liquidity, reporting and review settings as a mutable value
 * object identified by its fund id. Callers fill it through setters, which trim text and in a few
 * cases turn blank text into null. They read it back through plain getters and through boolean
 * helpers that treat an unset flag as false. Unset numbers carry -1, and unset flags, objects and
 * text carry null; these markers shape the helpers, the validity check and the multi-line
 * description text. Equality, hashing and ordering use only the fund id, so two instances with the
 * same id but different settings count as equal and sort together.
 */
package com.zenlerix.gocheck.core;

import com.zenlerix.risk.web.util.DateTime;
import com.zenlerix.risk.web.util.ParamUtil;
import com.zenlerix.risk.web.util.StringUtil;

import java.util.ArrayList;

/**
 * Implements the raw Comparable, so compareTo takes Object and casts it; callers must compare only
 * against other FundAccounting instances, or the cast throws ClassCastException.
 */
public class FundAccounting
	implements Comparable
{
	/**
	 * Minus one marks a client id not yet assigned. Nothing in this class checks it; the
	 * description prints it as -1 when unset.
	 */
	protected int clientId = -1;
	/**
	 * Minus one until a constructor or setFundId supplies a value. checkValidity reports an error
	 * while it stays at -1, and equals, hashCode and compareTo read this field and nothing else.
	 */
	protected int fundId = -1;
	/**
	 * Boxed flags like this one have three states: null for unknown, TRUE and FALSE. The matching
	 * is-accessor folds null into false, while the description concatenates the field directly, so
	 * an unset value prints as the word null.
	 */
	protected Boolean mixedStraddleElection = null;
	/**
	 * Trimmed on set, but an all-blank input is kept as an empty string rather than turned into
	 * null.
	 */
	protected String taxPairOff = null;	
	/**
	 * Printed through DateTime's own string form in the description, with no explicit format, and
	 * never checked for null before printing.
	 */
	protected DateTime fiscalYearEnd = null;
	protected String accountingEngine = null;
	protected String pnLFullTime = null;
	/**
	 * Stored and exposed but not printed by the description, which shows revalInfo and
	 * revalTime_CID instead.
	 */
	protected DateTime revalTime = null;
	/**
	 * Trimmed on set. The description line labelled Reval Time Zone is built from revalInfo, not
	 * from this field.
	 */
	protected String revalTimezone = null;
	/**
	 * Minus one is the unset marker. The description concatenates it unguarded, so an unset value
	 * prints as -1.0.
	 */
	protected double startingNAV = -1;
	protected int NAVDelivery = -1;
	/**
	 * Printed in the description under the label Domicile, as a raw number separate from
	 * domicileLocation.
	 */
	protected int offshore = -1;
	protected Boolean foundersShares = null;
	/**
	 * One of four source fields whose setter turns blank input into null. The other text setters
	 * keep an empty string after trimming.
	 */
	protected String foundersSharesSource = null;
	protected Boolean pnLParticipation = null;
	protected String pnLParticipationSource = null;
	/**
	 * hasLockupPeriod treats any value other than -1 as present, including zero.
	 */
	protected int lockupPeriod = -1;
	protected Boolean penalty = null;
	protected String penaltySource = null;
	protected String hotIssuesSource = null;
	protected String comments = null;
	protected Boolean structureClass = null;
	protected String structureClassSource = null;
	protected Boolean structureSeries = null;
	protected String structureSeriesSource = null;
	/**
	 * Printed through its frequency description, and as empty text when null.
	 */
	protected FundStructureFrequency rollUpFrequency = null;
	protected String rollUpFrequencySource = null;
	/**
	 * Stored as a double with -1 meaning unset. The description prints -1.0 for an unset fee,
	 * since no sentinel check guards it.
	 */
	protected double managementFee = -1;
	protected String managementFeeSource = null;
	protected double incentiveFee = -1;
	protected String incentiveFeeSource = null;
	private String subscriptionRestrictions = null;
	protected String redemptionRestrictions = null;
	private String transferRestrictions = null;
	private String switchRestrictions = null;
	private FundStructureFrequency statementFrequency = null; 
	private String classSeriesComments = null;
	/**
	 * The description prints -1 as empty text and any other value, zero included, as a plain
	 * integer.
	 */
	private int rounding = -1;
	private Boolean managementShares = null;
	private FundStructureVoting votingShares = null;
	private Boolean newIssuesIpoRules = null;
	private String administrativeFees = null;
	private Boolean deferralOfFeesPermitted = null;
	private String hurdleRate = null;
	private Boolean sideLettersPermitted = null;
	/**
	 * The field name starts with a capital letter, but its accessors use the usual
	 * getSidePocketsPermitted, setSidePocketsPermitted and hasSidePocketsPermitted names.
	 */
	private Boolean SidePocketsPermitted = null;
	private AccountingMethodology accountingMethodology = null;
	private String managementSharesComments = null;
	private FundStructureFrequency subscriptionFrequency = null;
	private String subscriptionFrequencyComments = null;
	private FundStructureFrequency redemptionFrequency = null;
	private String redemptionFrequencyComments = null;
	private String initialMinimumSubscription = null;
	private String subsequentMinimumSubscription = null;
	private String fullRedemptionPaySchedule = null;
	private String partialRedemptionPaySchedule = null;
	private Boolean salesChargeApplicable = null;
	private String salesChargeComments = null;
	private RollUp rollUp = null;
	/**
	 * Minus one means unset and prints as empty text. A zero notice period prints as 0.
	 */
	private int noticePeriod = -1;
	private Boolean masterFundInvestorsPermitted = null;
	private Boolean conversion = null;
	private Boolean softCommissions = null;
	private String softCommissionsComments = null;
	private Boolean bankRefReqdPerSubscription = null;
	private Boolean minimumHolding = null;
	private String minimumHoldingComments = null;
	private Boolean crystallizationForSwitches = null;
	private FinancialStatementsReporting financialStatementsReporting = null;
	private NAVPricingForListedStocks navPricingForListedStocks = null;	
	private Boolean lockupPenalty = null;
	private String lockupPenaltyComments = null;
	private String mstrFndInvstrsPermittedComment = null;
	private String pricePerShare = null;
	/**
	 * Printed raw by the description, so an unset value shows as -1.
	 */
	private int monthendReporting = -1;
	private ShareRegistry shareRegistry = null;
	/**
	 * When this frequency's id is exactly 20 or 40, the description also reads
	 * tradeableNAVFrequencyDayNumber, so that day must be set for those ids.
	 */
	private NAVFrequency tradeableNAVFrequency = null;
	/**
	 * When this frequency's id is divisible by 20, the description also reads
	 * estimatedNAVFrequencyDayNumber, so that day must be set for such ids.
	 */
	private NAVFrequency estimatedNAVFrequency = null;	
	private WeekDays tradeableNAVFrequencyDayNumber = null;
	private WeekDays estimatedNAVFrequencyDayNumber = null;
	private String 	clientshortName = null;
	private String 	fundshortName = null;
	/**
	 * Held as text but read by the description as an integer id for RevalTimeFrequency. Only a
	 * parsed value above zero is looked up.
	 */
	private String revalInfo = null;
	/**
	 * Its setter ignores null input, so once set the value cannot be cleared back to null through
	 * setGenevaServer.
	 */
	private String genevaServer = null;
	/**
	 * Read by the description through the primitive accessor, so null prints as No.
	 */
	private Boolean performFeesCalcByZenleRix = null;
	private Boolean closedPeriodAccountingFlag = null;
	/**
	 * Minus one means unset and prints as empty text in the description.
	 */
	private int revalTime_CID = -1;
	/**
	 * Same -1 convention as revalTime_CID; the description prints the raw integer otherwise.
	 */
	private int reportingStandard_CIID = -1;
	/**
	 * Printed with a date and time pattern when non-null. The review flag beside it is stored but
	 * not printed.
	 */
	private DateTime iRLastReviewDate = null;
	private String iRLastReviewedBy = null;
	private Boolean iRLastReviewedFlag = null;
	private DateTime faLastReviewDate = null;
	private String faLastReviewedBy = null;
	private Boolean faLastReviewedFlag = null;
	/**
	 * Minus one is the unset marker. Like managementFee, it prints as -1.0 unguarded.
	 */
	private double subAdvisoryMgmtFee = -1;
	protected String subAdvisoryMgmtFeeSource = null;
	private double subAdvisoryPerfFee = -1;
	protected String subAdvisoryPerfFeeSource = null;
	/**
	 * Unlike most boxed flags, the description prints No for null here, so unknown and false read
	 * the same.
	 */
	private Boolean gatesAllowedFlag = null;

	/**
	 * The setter stores null for any input StringUtil.isNotEmpty rejects, and trims accepted
	 * input.
	 */
	private String gateProvision = null;
	private String securitiesPriceList = null;
	/**
	 * Printed raw, so an unset location shows as -1.
	 */
	private int domicileLocation = -1;
	/**
	 * Normalised on set by StringUtil.trim rather than by the null check used elsewhere.
	 */
	private String pnLTime_CSO = null;
	/**
	 * Printed with a date-only pattern and as empty text when null.
	 */
	private DateTime genevaCDSConversionDate = null;

    /**
     * Leaves every field at its unset marker, including fundId at -1, so checkValidity reports an
     * error until setFundId is called.
     */
    public FundAccounting()
	{
    }

    /**
     * Sets only the fund id. Every other field keeps its null or -1 marker until a setter fills
     * it.
     */
    public FundAccounting( int fundId )
	{
        this.fundId = fundId;
    }

        // Accessor Methods
	public int getClientId() { return clientId; }
	public int getFundId() { return fundId; }
	public Boolean getMixedStraddleElection() { return mixedStraddleElection; }
	/**
	 * Collapses the three-state flag to a primitive: null and FALSE both give false. Callers that
	 * must tell unknown from no have to use getMixedStraddleElection instead.
	 */
	public boolean isMixedStraddleElection() 
	{ 
		return (mixedStraddleElection == null) ? false : mixedStraddleElection.booleanValue(); 
	}	
	public String getTaxPairOff() { return taxPairOff; }
	public DateTime getFiscalYearEnd() { return fiscalYearEnd;	}
	public String getAccountingEngine() { return accountingEngine; }
	public String getPnLFullTime() { return pnLFullTime; }
	public DateTime getRevalTime() { return revalTime; }
	public String getRevalTimezone() { return revalTimezone; }	
	public double getStartingNAV() { return startingNAV; }
	public int getNAVDelivery() { return NAVDelivery; }
	public int getOffshore() { return offshore; }
	public Boolean getFoundersShares() { return foundersShares; }
	public String getFoundersSharesSource() { return foundersSharesSource; }
	public Boolean getPnLParticipation() { return pnLParticipation; }
	/**
	 * Same null-as-false folding as isMixedStraddleElection, applied to the participation flag.
	 */
	public boolean isPnLParticipant() 
	{ 
		return (pnLParticipation == null) ? false : pnLParticipation.booleanValue(); 
	}	
	public String getPnLParticipationSource() { return pnLParticipationSource; }
	public int getLockupPeriod() { return lockupPeriod;	}
	public Boolean getPenalty() { return penalty; }
	public String getPenaltySource() { return penaltySource; }
	public String getHotIssuesSource() { return hotIssuesSource; }
	public String getComments() { return comments; }
	public Boolean getStructureClass() { return structureClass; }
	/**
	 * Same folding for the class-structure flag. getStructureClass keeps the null case visible.
	 */
	public boolean isStructureClass() 
	{ 
		return (structureClass == null) ? false : structureClass.booleanValue(); 
	}	
	public String getStructureClassSource() { return structureClassSource; }
	public Boolean getStructureSeries() { return structureSeries; }
	public boolean isStructureSeries() 
	{ 
		return (structureSeries == null) ? false : structureSeries.booleanValue(); 
	}	
	public String getStructureSeriesSource() { return structureSeriesSource; }
	public FundStructureFrequency getRollUpFrequency() { return rollUpFrequency; }
	public String getRollUpFrequencySource() { return rollUpFrequencySource; }
	public double getManagementFee() { return managementFee; }
	public String getManagementFeeSource() { return managementFeeSource; }
	public double getIncentiveFee() { return incentiveFee; }
	public String getIncentiveFeeSource() { return incentiveFeeSource; }
	public String getSubscriptionRestrictions() { return subscriptionRestrictions; }
	public String getRedemptionRestrictions() { return redemptionRestrictions; }
	public String getTransferRestrictions() { return transferRestrictions; }
	public String getSwitchRestrictions() { return switchRestrictions; }
	public String getClassSeriesComments() { return classSeriesComments; }
	public Boolean getManagementShares() { return managementShares; }
	public Boolean getNewIssuesIpoRules() { return newIssuesIpoRules; }
	public int getRounding() { return rounding; }
	public FundStructureFrequency getStatementFrequency() { return statementFrequency; }
	public FundStructureVoting getVotingShares() { return votingShares; }
	/**
	 * Exposes financialStatementsReporting under a longer name, paired with
	 * setFundStructureFinancialStatementsReporting.
	 */
	public FinancialStatementsReporting getFundStructureFinancialStatementsReporting() { return financialStatementsReporting; }
	public NAVPricingForListedStocks getFundStructureNAVPricingForListedStocks() { return navPricingForListedStocks; }

	public String getAdministrativeFees() { return administrativeFees; }
	public Boolean getBankRefReqdPerSubscription() { return bankRefReqdPerSubscription; }
	public Boolean getConversion() { return conversion; }
	public Boolean getCrystallizationForSwitches() { return crystallizationForSwitches; }
	public Boolean getDeferralOfFeesPermitted() { return deferralOfFeesPermitted; }
	public String getFullRedemptionPaySchedule() { return fullRedemptionPaySchedule; }
	public AccountingMethodology getAccountingMethodology() { return accountingMethodology; }
	public String getHurdleRate() { return hurdleRate; }
	public String getInitialMinimumSubscription() { return initialMinimumSubscription; }
	public String getManagementSharesComments() { return managementSharesComments; }
	public Boolean getMasterFundInvestorsPermitted() { return masterFundInvestorsPermitted; }
	public Boolean getMinimumHolding() { return minimumHolding; }
	public String getMinimumHoldingComments() { return minimumHoldingComments; }
	public int getNoticePeriod() { return noticePeriod; }
	public String getPartialRedemptionPaySchedule() { return partialRedemptionPaySchedule; }
	public String getRedemptionFrequencyComments() { return redemptionFrequencyComments; }
	public FundStructureFrequency getRedemptionFrequency() { return redemptionFrequency; }
	public RollUp getRollUp() { return rollUp; }
	public Boolean getSalesChargeApplicable() { return salesChargeApplicable; }
	public String getSalesChargeComments() { return salesChargeComments; }
	public Boolean getSideLettersPermitted() { return sideLettersPermitted; }
	public Boolean getSidePocketsPermitted() { return SidePocketsPermitted; }
	public Boolean getSoftCommissions() { return softCommissions; }
	public String getSoftCommissionsComments() { return softCommissionsComments; }
	public String getSubscriptionFrequencyComments() { return subscriptionFrequencyComments; }
	public FundStructureFrequency getSubscriptionFrequency() { return subscriptionFrequency; }
	public String getSubsequentMinimumSubscription() { return subsequentMinimumSubscription; }
	public Boolean getLockupPenalty() { return lockupPenalty; }
	public String getLockupPenaltyComments() { return lockupPenaltyComments; }
	public String getMstrFndInvstrsPermittedComment() { return mstrFndInvstrsPermittedComment; }
	public String getPricePerShare() { return pricePerShare; }
	public int getMonthendReporting() { return monthendReporting; }
	public ShareRegistry getShareRegistry() { return shareRegistry; }
	public NAVFrequency getEstimatedNAVFrequency() { return estimatedNAVFrequency; }
	public NAVFrequency getTradeableNAVFrequency() { return tradeableNAVFrequency; }
	public WeekDays getEstimatedNAVFrequencyDayNumber(){return estimatedNAVFrequencyDayNumber;}
	public WeekDays getTradeableNAVFrequencyDayNumber(){return tradeableNAVFrequencyDayNumber;}	
	public String getClientshortName(){return clientshortName;}
	public String getFundshortName(){return fundshortName;}	
	public String getRevalInfo(){return revalInfo;}
	public String getGenevaServer(){return genevaServer;}

	/**
	 * Returns the boxed value, which may be null. The is-accessor below turns null into false.
	 */
	public  Boolean getPerformFeesCalcByZenleRix()
	{
		return performFeesCalcByZenleRix;
	}

	/**
	 * Used by the description, which is why an unset performance-fee flag prints No rather than
	 * empty.
	 */
	public boolean isPerformFeesCalcByZenleRix() 
	{ 
		return (performFeesCalcByZenleRix == null) ? false : performFeesCalcByZenleRix.booleanValue(); 
	}	

	public Boolean getClosedPeriodAccountingFlag() {return closedPeriodAccountingFlag;}
	/**
	 * Null-as-false folding for the closed-period flag.
	 */
	public boolean isClosedPeriodAccountingFlag() 
	{ 
		return (closedPeriodAccountingFlag == null) ? false : closedPeriodAccountingFlag.booleanValue(); 
	}

	public int getRevalTime_CID(){return revalTime_CID;}
	public int getReportingStandard_CIID(){return reportingStandard_CIID;}

	public DateTime getIRLastReviewDate(){return iRLastReviewDate;}
	public String getIRLastReviewedBy(){return iRLastReviewedBy;}
	public Boolean getIRLastReviewedFlag(){return iRLastReviewedFlag;}
	/**
	 * Null-as-false folding; the boxed getter above still returns null for an unreviewed record.
	 */
	public boolean isIRLastReviewedFlag()
	{
		return (iRLastReviewedFlag == null) ? false : iRLastReviewedFlag.booleanValue();
	}

	public DateTime getFALastReviewDate(){return faLastReviewDate;}
	public String getFALastReviewedBy(){return faLastReviewedBy;}
	public Boolean getFALastReviewedFlag(){return faLastReviewedFlag;}
	/**
	 * Same folding for the fund-accounting review flag.
	 */
	public boolean isFALastReviewedFlag()
	{
		return (faLastReviewedFlag == null) ? false : faLastReviewedFlag.booleanValue();
	}

	public double getSubAdvisoryMgmtFee(){return subAdvisoryMgmtFee;}
	public String getSubAdvisoryMgmtFeeSource(){return subAdvisoryMgmtFeeSource;}

	public double getSubAdvisoryPerfFee(){return subAdvisoryPerfFee;}
	public String getSubAdvisoryPerfFeeSource(){return subAdvisoryPerfFeeSource;}

	public Boolean getGatesAllowedFlag(){return gatesAllowedFlag;}
	/**
	 * Same folding; it matches how the description prints an unset gates flag as No.
	 */
	public boolean isGatesAllowedFlag()
	{
		return (gatesAllowedFlag == null) ? false : gatesAllowedFlag.booleanValue();
	}

	public String getGateProvision(){return gateProvision;}

	public String getSecuritiesPriceList()
	{
		return securitiesPriceList;
	}

	public int getDomicileLocation()
	{
		return this.domicileLocation;
	}

	public String getPnLTime_CSO()
	{
		return this.pnLTime_CSO;
	}

	public DateTime getGenevaCDSConversionDate()
	{
		return this.genevaCDSConversionDate;
	}

	/**
	 * Stored untrimmed, unlike most text setters here. The description later parses it as an
	 * integer.
	 */
	public void   setRevalInfo(String revalInfo){this.revalInfo = revalInfo;}
	public void   setClientshortName(String clientshortName){this.clientshortName = clientshortName;}
	public void   setFundshortName(String fundshortName){this.fundshortName = fundshortName;}
	/**
	 * The day is only printed when the matching frequency id qualifies; see the two NAV frequency
	 * lines in getBaseObjectDescription.
	 */
	public void   setEstimatedNAVFrequencyDayNumber(WeekDays day){ this.estimatedNAVFrequencyDayNumber = day; }
	public void   setTradeableNAVFrequencyDayNumber(WeekDays day){ this.tradeableNAVFrequencyDayNumber = day; }
	public void   setEstimatedNAVFrequency(NAVFrequency frequency){this.estimatedNAVFrequency = frequency;}	
	public void   setTradeableNAVFrequency(NAVFrequency frequency){this.tradeableNAVFrequency = frequency;}	

	public void   setMonthendReporting(int monthendReporting){this.monthendReporting = monthendReporting;}

        // Mutator Methods
	public void   setClientId(int clientId) { this.clientId = clientId; }
	/**
	 * Changing the id changes the results of equals, hashCode and compareTo. An instance already
	 * in a hash-based or sorted collection must be removed before this call and added again after.
	 */
	public void   setFundId(int iFundId) { fundId = iFundId; }
	/**
	 * The boxed overload can reset the flag to null, meaning unknown.
	 */
	public void   setMixedStraddleElection(Boolean iMixedStraddleElection) 
		{ mixedStraddleElection = iMixedStraddleElection;}
	/**
	 * The primitive overload always stores a non-null value, so after this call the flag can no
	 * longer read as unknown.
	 */
	public void   setMixedStraddleElection(boolean bMixedStraddleElection) 
		{ mixedStraddleElection = new Boolean(bMixedStraddleElection);}	
	/**
	 * Trims surrounding whitespace but keeps an empty result. For example, "  X  " becomes "X",
	 * and "   " becomes "" rather than null.
	 */
	public void   setTaxPairOff(String sTaxPairOff) 
	{ 
		if (sTaxPairOff != null) 
		{ 
			sTaxPairOff = sTaxPairOff.trim(); 
		} 
		taxPairOff = sTaxPairOff; 
	}
	public void   setFiscalYearEnd(DateTime dFiscalYearEnd){fiscalYearEnd = dFiscalYearEnd;}
	/**
	 * Same trim-only rule as setTaxPairOff; null passes through unchanged.
	 */
	public void   setAccountingEngine(String sAccountingEngine) 
	{ 
		if (sAccountingEngine != null) 
		{ 
			sAccountingEngine = sAccountingEngine.trim(); 
		} 
		accountingEngine = sAccountingEngine; 
	}
	public void   setPnLFullTime(String sPnLFullTime) 
	{ 
		if (sPnLFullTime != null)
		{ 
			sPnLFullTime = sPnLFullTime.trim(); 
		} 
		pnLFullTime = sPnLFullTime; 
	}
	public void   setRevalTime(DateTime dRevalTime){revalTime = dRevalTime;}
	public void   setRevalTimezone(String sRevalTimezone)
	{
		if (sRevalTimezone != null)
		{
			sRevalTimezone = sRevalTimezone.trim();
		}
		revalTimezone = sRevalTimezone;
	}

	public void   setStartingNAV(double dStartingNAV){startingNAV = dStartingNAV;}
	public void   setNAVDelivery(int iNAVDelivery){NAVDelivery = iNAVDelivery;}
	public void   setOffshore(int offshore) { this.offshore = offshore; }
	public void   setFoundersShares(Boolean foundersShares) { this.foundersShares = foundersShares; }
	/**
	 * Trims, then maps an empty result to null, so the stored value is either null or non-empty
	 * text. For example, "   " becomes null and " doc " becomes "doc".
	 */
	public void   setFoundersSharesSource(String sSource)
	{ 
		if (sSource != null) 
		{ 
			sSource = sSource.trim(); 
			if (sSource.equals(""))
			{
				sSource = null;
			}
		} 
		foundersSharesSource = sSource; 
	}
	public void   setPnLParticipation(Boolean iPnLParticipation)
		{ pnLParticipation = iPnLParticipation;}
	public void   setPnLParticipation(boolean bPnLParticipation)
		{ pnLParticipation = new Boolean(bPnLParticipation);}
	/**
	 * Same blank-to-null rule as setFoundersSharesSource.
	 */
	public void   setPnLParticipationSource( String sSource)
	{ 
		if (sSource != null) 
		{ 
			sSource = sSource.trim();
			if (sSource.equals(""))
			{
				sSource = null;
			}
		} 
		pnLParticipationSource = sSource; 
	}
	public void setLockupPeriod(int lockupPeriod)
		{this.lockupPeriod = lockupPeriod;}
	public void   setPenalty(Boolean penalty)
		{ this.penalty = penalty;}
	/**
	 * Same blank-to-null rule, so hasPenalty and the penalty source may disagree: a TRUE penalty
	 * can have a null source.
	 */
	public void   setPenaltySource(String sSource)
	{ 
		if (sSource != null) 
		{
			sSource = sSource.trim();
			if (sSource.equals(""))
			{
				sSource = null;
			}
		} 
		penaltySource = sSource;
	}	
	/**
	 * Same blank-to-null rule. The description prints this value under the New Issues Source
	 * label.
	 */
	public void   setHotIssuesSource(String sSource)
	{ 
		if (sSource != null) 
		{ 
			sSource = sSource.trim();
			if (sSource.equals(""))
			{
				sSource = null;
			}			
		} 
		hotIssuesSource = sSource; 
	} 
	/**
	 * Trims only, so blank comments are kept as an empty string.
	 */
	public void   setComments(String sComments)
	{ 
		if (sComments != null) 
		{ 
			sComments = sComments.trim();
		} 
		comments = sComments; 
	}
	public void   setStructureClass( Boolean iStructureClass)
		{ structureClass = iStructureClass;}
	public void   setStructureClass( boolean bStructureClass)
		{ structureClass = new Boolean( bStructureClass);}
	/**
	 * Unlike the founders, participation, penalty and hot-issues sources, a blank input stays an
	 * empty string here.
	 */
	public void   setStructureClassSource( String sSource)
	{ 
		if (sSource != null) 
		{
			sSource = sSource.trim();
		} 
		structureClassSource = sSource; 
	}
	public void   setStructureSeries( Boolean iStructureSeries)
		{ structureSeries = iStructureSeries;}
	public void   setStructureSeries( boolean bStructureSeries)
		{ structureSeries = new Boolean( bStructureSeries);}
	public void   setStructureSeriesSource( String sSource)
	{ 
		if (sSource != null) 
		{
			sSource = sSource.trim();
		} 
		structureSeriesSource = sSource; 
	}

	public void   setRollUpFrequency(FundStructureFrequency rollUpFrequency) { this.rollUpFrequency = rollUpFrequency; }
	public void   setRollUpFrequencySource(String sSource)
	{ 
		if (sSource != null) 
		{
			sSource = sSource.trim();
		} 
		rollUpFrequencySource = sSource; 
	}
	/**
	 * No range check. Passing -1 restores the unset marker, which the description then prints as
	 * "Management Fee - -1.0".
	 */
	public void setManagementFee(double dManagementFee) { managementFee = dManagementFee; }
	public void   setManagementFeeSource( String sManagementFeeSource)
	{ 
		if (sManagementFeeSource != null) 
		{
			sManagementFeeSource = sManagementFeeSource.trim();
		} 
		managementFeeSource = sManagementFeeSource; 
	}
	public void setIncentiveFee(double dIncentiveFee) { incentiveFee = dIncentiveFee; }
	public void   setIncentiveFeeSource( String sIncentiveFeeSource)
	{ 
		if (sIncentiveFeeSource != null) 
		{
			sIncentiveFeeSource = sIncentiveFeeSource.trim();
		} 
		incentiveFeeSource = sIncentiveFeeSource; 
	}
	/**
	 * Trim-only, like the other restriction setters; the description prints null as empty text for
	 * this field.
	 */
	public void   setSubscriptionRestrictions(String subscriptionRestrictions)
	{ 
		if ( subscriptionRestrictions != null )
		{
			subscriptionRestrictions = subscriptionRestrictions.trim();
		}
		this.subscriptionRestrictions = subscriptionRestrictions;
	}	
	public void   setRedemptionRestrictions(String sRedemptionRestrictions)
	{ 
		if ( sRedemptionRestrictions != null ) 
		{
			sRedemptionRestrictions = sRedemptionRestrictions.trim();
		} 
		redemptionRestrictions = sRedemptionRestrictions; 
	}
	public void   setTransferRestrictions(String transferRestrictions)
	{
		if ( transferRestrictions != null )
		{
			transferRestrictions = transferRestrictions.trim();
		}
		this.transferRestrictions = transferRestrictions;
	}
	public void   setSwitchRestrictions(String switchRestrictions)
	{
		if ( switchRestrictions != null )
		{
			switchRestrictions = switchRestrictions.trim();
		}
		this.switchRestrictions = switchRestrictions;
	}
	public void   setClassSeriesComments(String classSeriesComments)
	{
		if ( classSeriesComments != null )
		{
			classSeriesComments = classSeriesComments.trim();
		}
		this.classSeriesComments = classSeriesComments;
	}
	public void   setManagementShares(Boolean managementShares) { this.managementShares = managementShares; }
	public void   setNewIssuesIpoRules(Boolean newIssuesIpoRules) { this.newIssuesIpoRules = newIssuesIpoRules; }
	/**
	 * Passing -1 makes the description print an empty rounding value again.
	 */
	public void   setRounding(int rounding) { this.rounding = rounding; }
	public void   setStatementFrequency(FundStructureFrequency statementFrequency) { this.statementFrequency = statementFrequency; }
	public void   setVotingShares(FundStructureVoting votingShares) { this.votingShares = votingShares; }
	public void   setFundStructureFinancialStatementsReporting(FinancialStatementsReporting FinancialStatementsReporting) { financialStatementsReporting = FinancialStatementsReporting; }
	public void   setFundStructureNAVPricingForListedStocks(NAVPricingForListedStocks navPricingForListedStocks) { this.navPricingForListedStocks = navPricingForListedStocks; }
	
	public void   setAdministrativeFees( String administrativeFees )
	{ 
		if ( administrativeFees != null )
		{
			administrativeFees = administrativeFees.trim();
		}
		this.administrativeFees = administrativeFees;
	} 
	  
	public void   setBankRefReqdPerSubscription ( Boolean bankRefReqdPerSubscription ) { this.bankRefReqdPerSubscription  = bankRefReqdPerSubscription; }
	public void   setConversion( Boolean conversion ) { this.conversion  = conversion; }
	public void   setCrystallizationForSwitches( Boolean crystallizationForSwitches ) { this.crystallizationForSwitches  = crystallizationForSwitches; }
	public void   setDeferralOfFeesPermitted( Boolean deferralOfFeesPermitted ) { this.deferralOfFeesPermitted  = deferralOfFeesPermitted; }
	
	public void   setFullRedemptionPaySchedule( String fullRedemptionPaySchedule )
	{ 
		if( fullRedemptionPaySchedule != null )
		{
			fullRedemptionPaySchedule = fullRedemptionPaySchedule.trim();
		}
		this.fullRedemptionPaySchedule  = fullRedemptionPaySchedule;
	}
	
	public void   setAccountingMethodology ( AccountingMethodology accountingMethodology ) { this.accountingMethodology  = accountingMethodology; }
	
	public void   setHurdleRate( String  hurdleRate )
	{
		if ( hurdleRate != null )
		{
			hurdleRate = hurdleRate.trim();
		}
		this.hurdleRate  = hurdleRate;
	}
	
	public void   setInitialMinimumSubscription( String  initialMinimumSubscription )
	{ 
		if ( initialMinimumSubscription != null )
		{
			initialMinimumSubscription = initialMinimumSubscription.trim();
		}
		this.initialMinimumSubscription  = initialMinimumSubscription;
	}
	
	public void   setManagementSharesComments( String  managementSharesComments )
	{ 
		if ( managementSharesComments != null )
		{
			managementSharesComments = managementSharesComments.trim();
		}
		this.managementSharesComments  = managementSharesComments;
	}
	public void   setMasterFundInvestorsPermitted ( Boolean  masterFundInvestorsPermitted )  { this.masterFundInvestorsPermitted  = masterFundInvestorsPermitted; }
	public void   setMinimumHolding ( Boolean minimumHolding )  { this.minimumHolding  = minimumHolding; }
	public void   setMinimumHoldingComments ( String minimumHoldingComments )
	{ 
		if ( minimumHoldingComments != null )
		{
			minimumHoldingComments = minimumHoldingComments.trim();
		}
		this.minimumHoldingComments  = minimumHoldingComments;
	}
	
	/**
	 * Passing -1 returns to the unset state, which the description prints as empty text.
	 */
	public void setNoticePeriod(int noticePeriod) { this.noticePeriod = noticePeriod; }
	
	public void   setPartialRedemptionPaySchedule( String  partialRedemptionPaySchedule )
	{ 
		if ( partialRedemptionPaySchedule != null )
		{
			partialRedemptionPaySchedule = partialRedemptionPaySchedule.trim();
		}
		this.partialRedemptionPaySchedule  = partialRedemptionPaySchedule;
	}
	
	public void   setRedemptionFrequencyComments( String  redemptionFrequencyComments )
	{
		if ( redemptionFrequencyComments != null )
		{
			redemptionFrequencyComments = redemptionFrequencyComments.trim();
		}
		this.redemptionFrequencyComments  = redemptionFrequencyComments;
	}
	
	public void setRedemptionFrequency(FundStructureFrequency redemptionFrequency) { this.redemptionFrequency = redemptionFrequency; }
	public void setRollUp (RollUp rollUp) { this.rollUp = rollUp; }
	public void   setSalesChargeApplicable( Boolean  salesChargeApplicable )  { this.salesChargeApplicable  = salesChargeApplicable; }
	public void   setSalesChargeComments( String  salesChargeComments )
	{
		if ( salesChargeComments != null )
		{
			salesChargeComments = salesChargeComments.trim();
		}
		this.salesChargeComments  = salesChargeComments;
	}	
	public void   setSideLettersPermitted( Boolean  sideLettersPermitted  )  	{ this.sideLettersPermitted  = sideLettersPermitted;  }
	public void   setSidePocketsPermitted( Boolean  sidePocketsPermitted  )  	{ this.SidePocketsPermitted  = sidePocketsPermitted;  }	
	public void   setSoftCommissions( Boolean  softCommissions )  { this.softCommissions  = softCommissions; }
	public void   setSoftCommissionsComments( String  softCommissionsComments )
	{ 
		if ( softCommissionsComments != null )
		{
			softCommissionsComments = softCommissionsComments.trim();
		}
		this.softCommissionsComments  = softCommissionsComments;
	}
	
	public void   setSubscriptionFrequencyComments( String  subscriptionFrequencyComments )
	{
		if ( subscriptionFrequencyComments != null )
		{
			subscriptionFrequencyComments = subscriptionFrequencyComments.trim();
		}
		this.subscriptionFrequencyComments  = subscriptionFrequencyComments;
	}
	public void setSubscriptionFrequency(FundStructureFrequency subscriptionFrequency) { this.subscriptionFrequency = subscriptionFrequency; }
	public void   setSubsequentMinimumSubscription( String  subsequentMinimumSubscription )
	{ 
		if ( subsequentMinimumSubscription != null )
		{
			subsequentMinimumSubscription = subsequentMinimumSubscription.trim();
		}
		this.subsequentMinimumSubscription  = subsequentMinimumSubscription;
	}
	public void   setLockupPenalty ( Boolean  lockupPenalty )  { this.lockupPenalty = lockupPenalty; }
	public void   setLockupPenaltyComments ( String  lockupPenaltyComments )
	{ 
		if ( lockupPenaltyComments != null )
		{
			lockupPenaltyComments = lockupPenaltyComments.trim();
		}
		this.lockupPenaltyComments  = lockupPenaltyComments;
	}
	public void   setMstrFndInvstrsPermittedComment ( String  mstrFndInvstrsPermittedComment )
	{ 
		if ( mstrFndInvstrsPermittedComment != null )
		{
			mstrFndInvstrsPermittedComment = mstrFndInvstrsPermittedComment.trim();
		}
		this.mstrFndInvstrsPermittedComment  = mstrFndInvstrsPermittedComment;
	}
	/**
	 * Kept as text, not a number. The description wraps it in square brackets, so an unset or
	 * blank value shows as [].
	 */
	public void setPricePerShare(String pricePerShare) 
	{ 
		if ( pricePerShare != null )
		{
			pricePerShare = pricePerShare.trim();
		}
		this.pricePerShare  = pricePerShare; 
	}

	/**
	 * Delegates to getBaseObjectDescription through a normal virtual call, so any override of that
	 * method also changes this result.
	 */
	public String getObjectDescription()
	{
		return getBaseObjectDescription() ;
	}

	/**
	 * True only when the flag is set and TRUE. Null counts as false, matching the is-accessors.
	 */
	public boolean hasManagementShares()
	{
		return (getManagementShares() != null && getManagementShares().booleanValue()) ;
	}

		/**
		 * Same null-as-false rule, reading the boxed value through its getter.
		 */
		public boolean hasDeferralOfFeesPermitted()
	{
		return (getDeferralOfFeesPermitted() != null && getDeferralOfFeesPermitted().booleanValue());
	}

		public boolean hasSideLettersPermitted()
	{
		return (getSideLettersPermitted() != null && getSideLettersPermitted().booleanValue());
	}

		public boolean hasSidePocketsPermitted()
	{
		return (getSidePocketsPermitted() != null && getSidePocketsPermitted().booleanValue());
	}

		public boolean hasSalesChargeApplicable()
	{
		return (getSalesChargeApplicable() != null && getSalesChargeApplicable().booleanValue());
	}

		public boolean hasMasterFundInvestorsPermitted()
	{
		return (getMasterFundInvestorsPermitted() != null && getMasterFundInvestorsPermitted().booleanValue());
	}

		public boolean hasConversion()
	{
		return (getConversion() != null && getConversion().booleanValue());
	}

		/**
		 * Null-as-false check on the soft-commissions flag.
		 */
		public boolean hasSoftCommisions()
	{
		return (getSoftCommissions() != null && getSoftCommissions().booleanValue());
	}

		public boolean hasBankReferenceRequiredPerSubscription()
	{
		return (getBankRefReqdPerSubscription() != null && getBankRefReqdPerSubscription().booleanValue());
	}

		public boolean hasMinimumHolding()
	{
		return (getMinimumHolding() != null && getMinimumHolding().booleanValue());
	}

		/**
		 * Null-as-false check on the crystallization flag.
		 */
		public boolean hasCrystalizationForSwitches()
	{
		return (getCrystallizationForSwitches() != null && getCrystallizationForSwitches().booleanValue());
	}

		public boolean hasFoundersShares()
	{
		return (getFoundersShares() != null && getFoundersShares().booleanValue());
	}

		/**
		 * Uses the -1 marker instead of a null check. A lockup period of 0 therefore counts as
		 * present, while -1 does not.
		 */
		public boolean hasLockupPeriod()
	{
		return getLockupPeriod() != -1;
	}

		/**
		 * True only for a non-null TRUE penalty; the penalty source text plays no part.
		 */
		public boolean hasPenalty()
	{
		return (getPenalty() != null && getPenalty().booleanValue());
	}		

	public void setShareRegistry (ShareRegistry shareRegistry) { this.shareRegistry = shareRegistry; }
	/**
	 * Assigns only when the input is non-null, so passing null leaves the earlier server name in
	 * place. A blank input is stored as an empty string.
	 */
	public void setGenevaServer(String genevaServer){if(genevaServer!=null){this.genevaServer=genevaServer.trim();}}
	public void setPerformFeesCalcByZenleRix(Boolean performFeesCalcByZenleRix){this.performFeesCalcByZenleRix=performFeesCalcByZenleRix;}
	/**
	 * Primitive overload; after this call the flag is never null.
	 */
	public void setPerformFeesCalcByZenleRix(boolean performFeesCalcByZenleRix){this.performFeesCalcByZenleRix=new Boolean(performFeesCalcByZenleRix);} 
	public void setClosedPeriodAccountingFlag(Boolean closedPeriodAccountingFlag) {this.closedPeriodAccountingFlag = closedPeriodAccountingFlag;}
	public void setClosedPeriodAccountingFlag(boolean closedPeriodAccountingFlag) {this.closedPeriodAccountingFlag = new Boolean(closedPeriodAccountingFlag);}

	/**
	 * Passing -1 makes the description print empty text for Reval Time.
	 */
	public void setRevalTime_CID(int revalTime_CID){this.revalTime_CID = revalTime_CID;}
	public void setReportingStandard_CIID(int reportingStandard_CIID){this.reportingStandard_CIID = reportingStandard_CIID;}

	public void setIRLastReviewDate(DateTime iRLastReviewDate){this.iRLastReviewDate = iRLastReviewDate;}
	/**
	 * Trim-only; a blank name is stored as an empty string, which the description then skips
	 * through StringUtil.isNotEmpty.
	 */
	public void setIRLastReviewedBy(String iRLastReviewedBy)
	{
		if (iRLastReviewedBy != null)
		{
			iRLastReviewedBy = iRLastReviewedBy.trim();
		}
		this.iRLastReviewedBy = iRLastReviewedBy;
	}
	public void setIRLastReviewedFlag(Boolean iRLastReviewedFlag){this.iRLastReviewedFlag = iRLastReviewedFlag;}
	public void setIRLastReviewedFlag(boolean iRLastReviewedFlag){this.iRLastReviewedFlag = new Boolean(iRLastReviewedFlag);}

	public void setFALastReviewDate(DateTime faLastReviewDate){this.faLastReviewDate = faLastReviewDate;}
	public void setFALastReviewedBy(String faLastReviewedBy)
	{
		if (faLastReviewedBy != null)
		{
			faLastReviewedBy = faLastReviewedBy.trim();
		}
		this.faLastReviewedBy = faLastReviewedBy;
	}
	public void setFALastReviewedFlag(Boolean faLastReviewedFlag){this.faLastReviewedFlag = faLastReviewedFlag;}
	public void setFALastReviewedFlag(boolean faLastReviewedFlag){this.faLastReviewedFlag = new Boolean(faLastReviewedFlag);}

	public void setSubAdvisoryMgmtFee(double subAdvisoryMgmtFee){this.subAdvisoryMgmtFee = subAdvisoryMgmtFee;}
	public void setSubAdvisoryMgmtFeeSource(String subAdvisoryMgmtFeeSource)
	{
		if (subAdvisoryMgmtFeeSource != null)
		{
			subAdvisoryMgmtFeeSource = subAdvisoryMgmtFeeSource.trim();
		}
		this.subAdvisoryMgmtFeeSource = subAdvisoryMgmtFeeSource;
	}

	public void setSubAdvisoryPerfFee(double subAdvisoryPerfFee){this.subAdvisoryPerfFee = subAdvisoryPerfFee;}
	public void setSubAdvisoryPerfFeeSource(String subAdvisoryPerfFeeSource)
	{
		if (subAdvisoryPerfFeeSource != null)
		{
			subAdvisoryPerfFeeSource = subAdvisoryPerfFeeSource.trim();
		}
		this.subAdvisoryPerfFeeSource = subAdvisoryPerfFeeSource;
	}

	public void setGatesAllowedFlag(Boolean gatesAllowedFlag){this.gatesAllowedFlag = gatesAllowedFlag;}
	public void setGatesAllowedFlag(boolean gatesAllowedFlag){this.gatesAllowedFlag = new Boolean(gatesAllowedFlag);}
	/**
	 * Blank handling is left to StringUtil.isNotEmpty: input it accepts is trimmed and stored, and
	 * anything else is stored as null.
	 */
	public void setGateProvision(String gateProvision){ this.gateProvision = StringUtil.isNotEmpty( gateProvision ) ? gateProvision.trim() : null;}
	public void setSecuritiesPriceList(String securitiesPriceList)
	{
		this.securitiesPriceList = StringUtil.isNotEmpty( securitiesPriceList) ? securitiesPriceList.trim() : null;
	}

	public void setDomicileLocation(int domicileLocation)
	{
		this.domicileLocation = domicileLocation;
	}

	/**
	 * Delegates both null and whitespace handling to StringUtil.trim and stores its result
	 * unchanged.
	 */
	public void setPnLTime_CSO(String pnLTime_CSO)
	{
		this.pnLTime_CSO =  StringUtil.trim(pnLTime_CSO);
	}

	public void setGenevaCDSConversionDate(DateTime genevaCDSConversionDate)
	{
		this.genevaCDSConversionDate = genevaCDSConversionDate;
	}

	/**
	 * Builds one "label - value" line per setting in a fixed order, each ending in a newline.
	 * Fields use one of three display styles. Some are concatenated directly, so null prints as
	 * the word null and -1 as -1. Some are guarded, so null or -1 prints as nothing. Most boxed
	 * flags print Yes, No or nothing.
	 */
	public String getBaseObjectDescription()
	{
		StringBuffer fullDescription = new StringBuffer();
		// Direct concatenation, so an unset client id prints as -1 and an unset short name as
		// null.
		fullDescription.append("Client Id - " + this.clientId + "\n");
		fullDescription.append("Client Short Name - " + this.clientshortName + "\n");
		fullDescription.append("Fund Id - " + this.fundId + "\n");
		fullDescription.append("Fund Short Name - " + this.fundshortName + "\n");
		fullDescription.append("Mixed Straddle Election - " + this.mixedStraddleElection + "\n");
		fullDescription.append("Tax Pair Off - " + this.taxPairOff + "\n");
		fullDescription.append("Fiscal Year End - " + this.fiscalYearEnd + "\n");
		fullDescription.append("Accounting Engine - " + this.accountingEngine + "\n");
		fullDescription.append("PnL Full Time - " + this.pnLFullTime + "\n");
		// Parses revalInfo twice. If it parses to, say, 3, the line shows the description of
		// RevalTimeFrequency 3; any parsed value at or below zero gives an empty value. The label
		// says time zone, but revalTimezone is not read here.
		fullDescription.append("Reval Time Zone - " + (ParamUtil.parseInteger(revalInfo) >0?RevalTimeFrequency.createFromId(ParamUtil.parseInteger(revalInfo)).getFrequencyDescription():"") + "\n");
		fullDescription.append("Starting NAV - " + this.startingNAV + "\n");
		fullDescription.append("NAV Delivery - " + this.NAVDelivery + "\n");
		// Adds the day in parentheses only when the tradeable frequency id is exactly 20 or 40,
		// and then reads tradeableNAVFrequencyDayNumber without a null check. For example, id 20
		// gives the frequency description plus " (" + day description + ")", while id 30 gives the
		// frequency description alone.
		fullDescription.append("Tradeable NAV Frequency - " + (tradeableNAVFrequency!=null?tradeableNAVFrequency.getFrequencyDescription():"") + (tradeableNAVFrequency!=null?((tradeableNAVFrequency.getFrequencyId()==20||tradeableNAVFrequency.getFrequencyId()==40)?" (" + tradeableNAVFrequencyDayNumber.getFrequencyDescription()+")":""):"")+ "\n");
		// The estimated line tests id % 20 == 0 instead, so ids 0, 20, 40, 60 and so on all add
		// the day suffix. Id 30 gives 30 % 20 = 10 and no suffix. estimatedNAVFrequencyDayNumber
		// must be non-null for qualifying ids.
		fullDescription.append("Estimated NAV Frequency - " + (estimatedNAVFrequency!=null?estimatedNAVFrequency.getFrequencyDescription():"") + (estimatedNAVFrequency!=null?((estimatedNAVFrequency.getFrequencyId()%20==0)?" (" + estimatedNAVFrequencyDayNumber.getFrequencyDescription()+")":""):"") + "\n");
		// Brackets make leading or trailing content visible; an unset price shows as [].
		fullDescription.append("Price Per Share - [" + ((pricePerShare!=null?pricePerShare:"")) + "]" + "\n");

		fullDescription.append("Founders Shares - " + this.foundersShares + "\n");
		fullDescription.append("Founders Shares Source- " + this.foundersSharesSource + "\n");
		fullDescription.append("PnL Participation - " + this.pnLParticipation + "\n");
		fullDescription.append("PnL Participation Source - " + this.pnLParticipationSource + "\n");
		fullDescription.append("Lockup Period - " + this.lockupPeriod + "\n");
		fullDescription.append("Penalty - " + this.penalty + "\n");
		fullDescription.append("Penalty Source - " + this.penaltySource + "\n");
		// Prints true or false rather than Yes or No, and empty text for null.
		fullDescription.append("New Issues IPO Rules - " + (newIssuesIpoRules!=null?newIssuesIpoRules.booleanValue()+"":"") + "\n");
		fullDescription.append("New Issues Source - " + this.hotIssuesSource + "\n");
		fullDescription.append("Redemption Restrictions- " + this.redemptionRestrictions + "\n");
		fullDescription.append("Comments - " + this.comments + "\n");
		fullDescription.append("Structure Class - " + this.structureClass + "\n");
		fullDescription.append("Structure Class Source - " + this.structureClassSource + "\n");
		fullDescription.append("Structure Series - " + this.structureSeries + "\n");
		fullDescription.append("Structure Series Source - " + this.structureSeriesSource + "\n");
		fullDescription.append("Roll Up Frequency - " + (rollUpFrequency != null ? rollUpFrequency.getFrequencyDescription() : "") + "\n");
		fullDescription.append("Roll Up Frequency Source - " + this.rollUpFrequencySource + "\n");

		fullDescription.append("Management Fee - " + this.managementFee + "\n");
		fullDescription.append("Incentive Fee - " + this.incentiveFee + "\n");
		fullDescription.append("Incentive Fee Source - " + this.incentiveFeeSource + "\n");
		// The label Domicile is fed by the offshore field; domicileLocation gets its own line
		// further down.
		fullDescription.append("Domicile - " + this.offshore + "\n");
		fullDescription.append("Statement Frequency - " + (statementFrequency!=null?statementFrequency.getFrequencyDescription():"") + "\n");

		fullDescription.append("Transfer Restrictions - " + (transferRestrictions != null?transferRestrictions:"") + "\n");
		fullDescription.append("Subscription Restrictions - " + (subscriptionRestrictions != null?subscriptionRestrictions:"") + "\n");
		fullDescription.append("Class Series Comments - " + (classSeriesComments != null?classSeriesComments:"") + "\n");
		// A set value such as 2 prints as "2". Only the -1 marker prints as empty text.
		fullDescription.append("Rounding - " + (rounding != -1 ? new Integer(rounding).toString() : "") + "\n");
		// Prints true or false, and empty text for null.
		fullDescription.append("Management Shares - " + (managementShares != null ? managementShares.booleanValue()+"" : "")+ "\n");
		fullDescription.append("Voting Shares - " + (votingShares != null ? votingShares.getVotingDescription() : "") + "\n");
		fullDescription.append("Switch Restrictions - " + (switchRestrictions != null?switchRestrictions:"") + "\n");

		fullDescription.append("Administrative Fees - " + (administrativeFees!=null?administrativeFees:"") + "\n");
		// From here most boxed flags use the Yes, No or empty-text style.
		fullDescription.append("Deferral of Fees Permitted - " + (deferralOfFeesPermitted!=null?(deferralOfFeesPermitted.booleanValue()?"Yes":"No"):"")+ "\n");
		fullDescription.append("Hurdle Rate - " + (hurdleRate!=null?hurdleRate:"") + "\n");
		fullDescription.append("SideLettersPermitted - " + (sideLettersPermitted!=null?(sideLettersPermitted.booleanValue()? "Yes":"No"):"") + "\n");
		fullDescription.append("SidePocketsPermitted - " + (SidePocketsPermitted!=null?(SidePocketsPermitted.booleanValue()?"Yes":"No"):"") + "\n");
		// Prints the raw integer id, or empty text for -1.
		fullDescription.append("Reporting Standard - " + (reportingStandard_CIID== -1 ? "" : new Integer(reportingStandard_CIID).toString()) + "\n");
		fullDescription.append("Accounting Methodology - " + (accountingMethodology != null ? accountingMethodology.getAccountingMethodologyDescription() : "") + "\n");
		fullDescription.append("Management Shares Comment - " + (managementSharesComments!=null?managementSharesComments:"") + "\n");
		fullDescription.append("Subscription Frequency - " + (subscriptionFrequency!=null?subscriptionFrequency.getFrequencyDescription():"") + "\n");
		fullDescription.append("Subscription Frequency Comments - " + (subscriptionFrequencyComments!=null?subscriptionFrequencyComments:"") + "\n");
		fullDescription.append("Redemption Frequency - " + (redemptionFrequency!=null?redemptionFrequency.getFrequencyDescription():"")+ "\n");
		fullDescription.append("Redemption Frequency Comments - " + (redemptionFrequencyComments!=null?redemptionFrequencyComments:"") + "\n");
		fullDescription.append("Initial Minimum Subscription - " + (initialMinimumSubscription!=null?initialMinimumSubscription:"")+ "\n");
		fullDescription.append("Subsequent Minimum Subscription - " + (subsequentMinimumSubscription!=null?subsequentMinimumSubscription:"") + "\n");
		fullDescription.append("Full Redemption Pay Schedule - " + (fullRedemptionPaySchedule!=null?fullRedemptionPaySchedule:"") + "\n");
		fullDescription.append("Partial Redemption Pay Schedule - " + (partialRedemptionPaySchedule!=null?partialRedemptionPaySchedule:"") + "\n");
		fullDescription.append("Sales Charge Applicable - " + (salesChargeApplicable!=null?(salesChargeApplicable.booleanValue()?"Yes":"No"):"") + "\n");
		fullDescription.append("Sales Charge Comments - " + (salesChargeComments!=null?salesChargeComments:"")+ "\n");

		// Null roll-up prints as empty text; otherwise its rollup description is used.
		fullDescription.append("Roll Up - " + (rollUp!=null?rollUp.getRollupDescription():"" )+ "\n");
		fullDescription.append("Notice Period - " + (noticePeriod != -1 ? new Integer(noticePeriod).toString() : "")+ "\n");
		fullDescription.append("Master Fund Investors Permitted - " + (masterFundInvestorsPermitted!=null?(masterFundInvestorsPermitted.booleanValue()? "Yes":"No"):"")+ "\n");
		fullDescription.append("Conversion - " + (conversion!=null?(conversion.booleanValue()? "Yes":"No"):"")+ "\n");
		fullDescription.append("Soft Commissions - " + (softCommissions!=null?(softCommissions.booleanValue()? "Yes":"No"):"")+ "\n");
		fullDescription.append("Soft Commissions Comments - " + (softCommissionsComments!=null?softCommissionsComments:"") + "\n");
		fullDescription.append("Bank Reference Letter Required Per Subscription - " + (bankRefReqdPerSubscription!=null?(bankRefReqdPerSubscription.booleanValue()? "Yes":"No"):""  )+ "\n");
		fullDescription.append("Minimum Holding - " + (minimumHolding!=null?(minimumHolding.booleanValue() ? "Yes" : "No") : "")  + "\n");
		fullDescription.append("Minimum Holding Comments - " + (minimumHoldingComments!=null?minimumHoldingComments:"") + "\n");
		fullDescription.append("Crystallization For Switches - " + (crystallizationForSwitches!=null?(crystallizationForSwitches.booleanValue()? "Yes" : "No"):"")+ "\n");
		fullDescription.append("Financial Statements Reporting - " + (financialStatementsReporting!=null?financialStatementsReporting.getFinancialStatementReportingDescription():"") + "\n");
		fullDescription.append("NAV Pricing For Listed Stocks - " + (navPricingForListedStocks!=null?navPricingForListedStocks.getNavPricingForListedStocksDescription():"") + "\n");
		fullDescription.append("Lockup Penalty - " + (lockupPenalty!=null?(lockupPenalty.booleanValue() ? "Yes" : "No"):"") + "\n");
		fullDescription.append("Lockup Penalty Comments - " + (lockupPenaltyComments!=null?lockupPenaltyComments:"")+ "\n");
		fullDescription.append("Master Fund Investors Permitted Comments - " + (mstrFndInvstrsPermittedComment!=null?mstrFndInvstrsPermittedComment:"")+ "\n");
		// Concatenated unguarded, so a never-set server name prints as null.
		fullDescription.append("Geneva Server - " + genevaServer + "\n");
		// Uses the primitive accessor, so an unset flag prints No rather than empty text.
		fullDescription.append("Performance Fees Calulated By Acme Admin - " + (isPerformFeesCalcByZenleRix()?"Yes":"No") + "\n");
		fullDescription.append("Closed Period Accounting - " + (closedPeriodAccountingFlag!=null?(closedPeriodAccountingFlag.booleanValue()?"Yes":"No"):"") + "\n");
		// Prints the raw id, or empty text for -1.
		fullDescription.append("Reval Time - " + (revalTime_CID == -1 ? "" : new Integer(revalTime_CID).toString()) + "\n");
		// StringUtil.isNotEmpty decides whether the reviewer name is printed; otherwise the value
		// is empty.
		fullDescription.append("Fund Accounting Last Review By- " + (StringUtil.isNotEmpty(faLastReviewedBy)?faLastReviewedBy:"")+ "\n");
		// The date prints only when it is non-null and DateTime.equals does not match the string
		// "null". Otherwise the value is empty.
		fullDescription.append("Fund Accounting Last Review Date- " + (faLastReviewDate!=null&&!faLastReviewDate.equals("null")?faLastReviewDate.toStringFormat("dd-MMM-yyyy hh:mm"):"")+ "\n");
		fullDescription.append("Investor Relations Last Review By- " + (StringUtil.isNotEmpty(iRLastReviewedBy)?iRLastReviewedBy:"")+ "\n");
		fullDescription.append("Investor Relations Last Review Date- " + (iRLastReviewDate!=null&&!iRLastReviewDate.equals("null")?iRLastReviewDate.toStringFormat("dd-MMM-yyyy hh:mm"):"")+ "\n");

		// The sub-advisory fees and their sources are concatenated directly, so unset fees show
		// -1.0 and unset sources show null.
		fullDescription.append("Sub-advisory Management Fee - " + subAdvisoryMgmtFee + "\n");
		fullDescription.append("Sub-advisory Management Fee Source - " + subAdvisoryMgmtFeeSource + "\n");
		fullDescription.append("Sub-advisory Performance Fee - " + subAdvisoryPerfFee + "\n");
		fullDescription.append("Sub-advisory Performance Fee Source - " + subAdvisoryPerfFeeSource + "\n");

		// Falls back to No for null, unlike the neighbouring flags that print empty text.
		fullDescription.append("Gates Allowed? - " + (gatesAllowedFlag!=null?(gatesAllowedFlag.booleanValue()?"Yes":"No"):"No")+ "\n");
		fullDescription.append("Gate Provision - " + (StringUtil.isNotEmpty(gateProvision)?gateProvision:"")+ "\n");

		fullDescription.append("Securities Price List - " + (StringUtil.isNotEmpty(securitiesPriceList)?securitiesPriceList:"")+ "\n");
		// Raw integer, so an unset domicile location prints as -1.
		fullDescription.append("Domicile Location - " + domicileLocation + "\n");
		fullDescription.append("P&L Time (CSO Local Time) - " + (StringUtil.isNotEmpty(pnLTime_CSO)?pnLTime_CSO:"")+ "\n");
		// Date-only pattern; a null date prints as empty text instead of calling toStringFormat.
		fullDescription.append("Geneva CDS Conversion Date - " + (genevaCDSConversionDate == null ? "" : genevaCDSConversionDate.toStringFormat("dd-MMM-yyyy")) + "\n");
		// Raw integer, so an unset value prints as -1.
		fullDescription.append("Month End Reporting - " + monthendReporting + "\n");

		return fullDescription.toString();
	}

	/**
	 * Returns a raw list of error strings, where an empty list means valid. Only the fund id is
	 * checked, so an object built with new FundAccounting(12) passes even with every other field
	 * unset.
	 */
	public ArrayList checkValidity()
	{
        ArrayList errorMessages = new ArrayList();
		
		if (getFundId() == -1)
		{
			// fund id uninitialized
			errorMessages.add("FundId must be supplied");
		}

        // The list holds at most one message, because fundId is the only check.
        return errorMessages;
    }

	/**
	 * Compares fund ids only and casts obj directly, so callers must pass a non-null
	 * FundAccounting. Two objects with fund id 5 are equal whatever their other settings.
	 */
	@Override
	public boolean equals( Object obj)
	{
		return ((this.getFundId() == ((FundAccounting)obj).getFundId()));
	}

	/**
	 * Multiplies the fund id by 7, which keeps it consistent with equals: equal ids give equal
	 * hashes. Id 5 hashes to 35, and an unset id hashes to -7.
	 */
	@Override
	public int hashCode()
	{
		return 7*this.getFundId();
	}

	/**
	 * Orders ascending by fund id by subtracting ids. Ids 3 and 8 give 3 - 8 = -5, so the first
	 * sorts before the second; equal ids give 0, in line with equals.
	 */
	public int compareTo( Object obj)
	{
		return (this.getFundId() - ((FundAccounting)obj).getFundId());
	}
}
