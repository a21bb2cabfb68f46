/*
 * Holds one prime broker account record as a mutable bean: integer reference codes that use -1 for
 * "not supplied", tri-state Boolean flags, display descriptions for each code, dates, and fund and
 * client links. Callers fill it through setters, several of which trim their input, then call
 * checkValidity to get a list of user-facing error messages instead of an exception.
 * getObjectDescription turns the same fields into a multi-line "Label - value" text in which unset
 * values print as blanks. Identity for equals and hashCode rests only on primeBrokerAccountId, so
 * the id should be set before the object goes into a hashed collection.
 */
package com.zenlerix.gocheck.reference;

import com.zenlerix.gocheck.core.FundStatus;
import com.zenlerix.risk.web.util.DateTime;
import com.zenlerix.risk.web.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields start in an "unset" state: ints and the long at -1, objects at null. checkValidity and
 * getObjectDescription read those defaults as "not supplied" rather than as real values.
 */
public class PrimeBrokerAccount {
	/**
	 * Sole input to equals and hashCode. Two accounts whose ids are both still -1 therefore
	 * compare equal and share a hash bucket.
	 */
	private int primeBrokerAccountId = -1;
	private String shortName = null;
	private String description = null;
	private int primeBrokerAccountTypeId = -1;
	/**
	 * A long, unlike the other ids. getObjectDescription prints -1 as an empty value, and
	 * checkValidity does not look at this field.
	 */
	private long fundId = -1;
	private String accountNumber = null;
	/**
	 * Each *_CIID field holds an integer code with -1 for "none chosen". checkValidity tests the
	 * main codes against -1 only once a prime broker is present, and compares status_CIID with
	 * fixed status codes to decide which dates are required.
	 */
	private int recFrequency_CIID = -1;
	private int recFreqWeekOrMonth_CIID = -1;
	private int recLevel_CIID = -1;
	private int cash_CIID = -1;
	private int trans_CIID = -1;
	private int position_CIID = -1;
	private int status_CIID = -1;
	private int reconHierarchy_CIID = -1;
	private int fX_CIID = -1;
	private int repos_CIID = -1;
	/**
	 * Each Boolean flag has three states: null (never set), true and false. The matching is*
	 * accessor maps null to false, and getObjectDescription prints null as a blank rather than
	 * "No".
	 */
	private Boolean cashParallelFlag = null;
	private int cashParallel_CIID = -1;
	private Boolean transParallelFlag = null;
	private int transParallel_CIID = -1;
	private Boolean positionParallelFlag = null;
	private int positionParallel_CIID = -1;
	private Boolean fxParallelFlag = null;
	private int fxParallel_CIID = -1;
	private Boolean reposParallelFlag = null;
	private int reposParallel_CIID = -1;

	/**
	 * Nullable. getObjectDescription formats these with the pattern dd-MMM-yyyy, and checkValidity
	 * requires one or the other depending on status_CIID.
	 */
	private DateTime openedDate = null;
	private DateTime closedDate = null;
	private String pBAccountClosureNoticeURL = null;
	private String primeBrokerAccountType = null;
	private String primeBrokerDescription = null;
	private String primeBroker = null;
	private String multiplePrimeBrokers = null;
	private int primeBrokerAccountAliasId = -1;
	private Boolean fxFlag = null;
	private Boolean reposFlag = null;
	private Boolean tradeDateFlag = null;
	private Boolean settlementDateFlag = null;
	private DateTime lastReviewDate = null;
	private String lastReviewedBy = null;
	private Boolean lastReviewedFlag = null;
	private Boolean parallelFlag = null;
	private int parallel_CIID = -1;

	/**
	 * Display text for the codes above, kept separately from the codes themselves. checkValidity
	 * compares a method against its parallel method using these strings and not the *_CIID values,
	 * so both must be filled for that check to run.
	 */
	private String recFrequencyDescription = null;
	private String recFreqWeekOrMonthDescription = null;
	private String recLevelDescription = null;
	private String cashDescription = null;
	private String transDescription = null;
	private String positionDescription = null;
	private String statusDescription = null;
	private String reconHierarchyDescription = null;
	private String fxDescription = null;
	private String reposDescription = null;
	private String parallelDescription = null;
	private String cashparallelDescription = null;
	private String transparallelDescription = null;
	private String positionparallelDescription = null;
	private String fxparallelDescription = null;
	private String reposparallelDescription = null;	
	
	private String fundShortName = null;
	/**
	 * Raw, untyped lists stored and returned by reference, so a caller that changes the list it
	 * passed in also changes what this object holds.
	 */
	private List authorizedClientList = null;
	private List authorizedFundList = null;
	private String parentPrimeBroker = null;
	/**
	 * A status object kept separately from status_CIID. Neither checkValidity nor
	 * getObjectDescription reads it.
	 */
	private FundStatus status = null;

	//Getters
	public int getPrimeBrokerAccountId() {
		return this.primeBrokerAccountId;
	}

	public String getShortName() {
		return this.shortName;
	}

	public String getDescription() {
		return this.description;
	}

	public int getPrimeBrokerAccountTypeId() {
		return this.primeBrokerAccountTypeId;	
	}
	
	public long getFundId() {
		return this.fundId;
	}

	public String getAccountNumber() {
		return this.accountNumber;
	}

	public int getRecFrequency_CIID() {
		return this.recFrequency_CIID;
	}

	public int getRecFreqWeekOrMonth_CIID() {
		return this.recFreqWeekOrMonth_CIID;
	}

	public int getRecLevel_CIID() {
		return this.recLevel_CIID;
	}

	public int getCash_CIID() {
		return this.cash_CIID;
	}

	public int getTrans_CIID() {
		return this.trans_CIID;
	}

	public int getPosition_CIID() {
		return this.position_CIID;
	}

	public int getStatus_CIID() {
		return this.status_CIID;
	}

	public int getReconHierarchy_CIID() {
		return this.reconHierarchy_CIID;
	}

	/**
	 * Reads fX_CIID, the same field that getFX_CIID returns. The two spellings give the same
	 * result.
	 */
	public int getfX_CIID() {
		return this.fX_CIID;
	}

	public int getParallel_CIID() {
		return this.parallel_CIID;
	}

	public int getRepos_CIID() {
		return this.repos_CIID;
	}

	/**
	 * Returns the raw Boolean, which may be null. Use isTradeDateFlag when a primitive is needed.
	 */
	public Boolean getTradeDateFlag() {
		return this.tradeDateFlag;
	}

	public Boolean getSettlementDateFlag() {
		return this.settlementDateFlag;
	}
	
	/**
	 * An unset flag reads as false. For example, before any setter runs, getTradeDateFlag returns
	 * null while this returns false.
	 */
	public boolean isTradeDateFlag() {
		return this.tradeDateFlag == null ? false : this.tradeDateFlag.booleanValue();
	}

	public boolean isSettlementDateFlag() {
		return this.settlementDateFlag == null ? false : this.settlementDateFlag.booleanValue();
	}

	public DateTime getOpenedDate() {
		return this.openedDate;
	}

	public DateTime getClosedDate() {
		return this.closedDate;
	}
	
	public String getPBAccountClosureNoticeURL() {
		return this.pBAccountClosureNoticeURL;
	}
	
	public String getPrimeBrokerAccountType() {
		return this.primeBrokerAccountType;
	}

	public String getPrimeBrokerDescription() {
		return this.primeBrokerDescription;
	}

	public String getPrimeBroker() {
		return this.primeBroker;
	}
	
	public int getPrimeBrokerAccountAliasId() {
		return this.primeBrokerAccountAliasId;
	}

	/**
	 * May return null, which getObjectDescription renders as an empty "FX" line.
	 */
	public Boolean getFXFlag() {
		return this.fxFlag;
	}

	public boolean isFXFlag() {
		return this.fxFlag == null? false : this.fxFlag.booleanValue();
	}
	
	public Boolean getParallelFlag() {
		return this.parallelFlag;
	}

	public boolean isParallelFlag() {
		return this.parallelFlag == null? false : this.parallelFlag.booleanValue();
	}

	public Boolean getReposFlag() {
		return this.reposFlag;
	}

	public boolean isReposFlag() {
		return this.reposFlag == null? false : this.reposFlag.booleanValue();
	}

	public DateTime getLastReviewDate() {
		return this.lastReviewDate;
	}

	public String getLastReviewedBy() {
		return this.lastReviewedBy;
	}

	public Boolean getLastReviewedFlag() {
		return this.lastReviewedFlag;
	}

	public boolean isLastReviewedFlag() {
		return this.lastReviewedFlag == null? false : this.lastReviewedFlag.booleanValue();
	}
		
	public Boolean getCashParallelFlag() {
		return this.cashParallelFlag;
	}

	public boolean isCashParallelFlag() {
		return this.cashParallelFlag == null? false : this.cashParallelFlag.booleanValue();
	}
		
	public int getCashParallel_CIID() {
		return this.cashParallel_CIID;
	}	
	
	public Boolean getTransParallelFlag() {
		return this.transParallelFlag;
	}

	public boolean isTransParallelFlag() {
		return this.transParallelFlag == null? false : this.transParallelFlag.booleanValue();
	}

	public int getTransParallel_CIID() {
		return this.transParallel_CIID;
	}
	
	public Boolean getPositionParallelFlag() {
		return this.positionParallelFlag;
	}

	public boolean isPositionParallelFlag() {
		return this.positionParallelFlag == null? false : this.positionParallelFlag.booleanValue();
	}

	public int getPositionParallel_CIID() {
		return this.positionParallel_CIID;
	}

	public Boolean getFxParallelFlag() {
		return this.fxParallelFlag;
	}

	public boolean isFxParallelFlag() {
		return this.fxParallelFlag == null? false : this.fxParallelFlag.booleanValue();
	}

	public int getFxParallel_CIID() {
		return this.fxParallel_CIID;
	}

	public Boolean getReposParallelFlag() {
		return this.reposParallelFlag;
	}

	public boolean isReposParallelFlag() {
		return this.reposParallelFlag == null? false : this.reposParallelFlag.booleanValue();
	}

	public int getReposParallel_CIID() {
		return this.reposParallel_CIID;
	}
	

	public String getRecFrequencyDescription() {
		return this.recFrequencyDescription;
	}

	public String getRecFreqWeekOrMonthDescription() {
		return this.recFreqWeekOrMonthDescription;
	}

	public String getRecLevelDescription() {
		return this.recLevelDescription;
	}

	public String getCashDescription() {
		return this.cashDescription;
	}

	public String getTransDescription() {
		return this.transDescription;
	}

	public String getPositionDescription() {
		return this.positionDescription;
	}

	public String getStatusDescription() {
		return this.statusDescription;
	}

	public String getReconHierarchyDescription() {
		return this.reconHierarchyDescription;
	}

	public String getFxDescription() {
		return this.fxDescription;
	}

	public String getReposDescription() {
		return this.reposDescription;
	}

	public String getParallelDescription() {
		return this.parallelDescription;
	}

	public String getCashparallelDescription() {
		return this.cashparallelDescription;
	}	
	
	public String getTransparallelDescription() {
		return this.transparallelDescription;
	}	

	public String getPositionparallelDescription() {
		return this.positionparallelDescription;
	}		
	
	public String getFxparallelDescription() {
		return this.fxparallelDescription;
	}

	public String getReposparallelDescription() {
		return this.reposparallelDescription;
	}	
	
	public String getFundShortName() {
		return this.fundShortName;
	}
	
    /**
     * Returns the stored list itself, so changes made through it affect this object.
     */
    public List getAuthorizedClientList() {
		return this.authorizedClientList;
	}
	
	public List getAuthorizedFundList() {
		return this.authorizedFundList;
	}
	
	public String getMultiplePrimeBrokers() {
		return this.multiplePrimeBrokers;
	}
	
	public String getParentPrimeBroker() {
		return this.parentPrimeBroker;
	}
	
	public FundStatus getStatus() {
		return this.status;
	}	
	//Setters
	public void setPrimeBrokerAccountId(int primeBrokerAccountId) {
		this.primeBrokerAccountId = primeBrokerAccountId;
	}

	/**
	 * Trims surrounding whitespace and keeps null as null. For example, "  ABC " is stored as
	 * "ABC", and "   " becomes "", which checkValidity rejects as a missing cash account.
	 */
	public void setShortName(String shortName) {
		if (shortName != null) {
			shortName = shortName.trim();
		}
		this.shortName = shortName;
	}

	/**
	 * Same trimming rule as setShortName. null passes through unchanged.
	 */
	public void setDescription(String description) {
		if (description != null) {
			description = description.trim();
		}
		this.description = description;
	}

	public void setPrimeBrokerAccountTypeId(int primeBrokerAccountTypeId) {
		this.primeBrokerAccountTypeId = primeBrokerAccountTypeId;
	}
	
	public void setFundId(long fundId) {
		this.fundId = fundId;
	}

	/**
	 * Trims, so account numbers that differ only by padding are stored the same way.
	 */
	public void setAccountNumber(String accountNumber) {
		if (accountNumber != null) {
			accountNumber = accountNumber.trim();
		}
		this.accountNumber = accountNumber;
	}

	public void setRecFrequency_CIID(int recFrequency_CIID) {
		this.recFrequency_CIID = recFrequency_CIID;
	}

	public void setRecFreqWeekOrMonth_CIID(int recFreqWeekOrMonth_CIID) {
		this.recFreqWeekOrMonth_CIID = recFreqWeekOrMonth_CIID;
	}

	public void setRecLevel_CIID(int recLevel_CIID) {
		this.recLevel_CIID = recLevel_CIID;
	}

	public void setCash_CIID(int cash_CIID) {
		this.cash_CIID = cash_CIID;
	}

	public void setTrans_CIID(int trans_CIID) {
		this.trans_CIID = trans_CIID;
	}

	public void setPosition_CIID(int position_CIID) {
		this.position_CIID = position_CIID;
	}

	public void setStatus_CIID(int status_CIID) {
		this.status_CIID = status_CIID;
	}

	public void setReconHierarchy_CIID(int reconHierarchy_CIID) {
		this.reconHierarchy_CIID = reconHierarchy_CIID;
	}

	public void setfX_CIID(int fX_CIID) {
		this.fX_CIID = fX_CIID;
	}

    /**
     * Second accessor for fX_CIID. Any change to how that field is read has to be made in both
     * getters.
     */
    public int getFX_CIID()
   {
       return fX_CIID;
   }

    public void setRepos_CIID(int repos_CIID) {
		this.repos_CIID = repos_CIID;
	}

	/**
	 * Boxed overload. Passing null resets the flag to "unset", which is the only way back to the
	 * null state after the primitive overload has been called.
	 */
	public void setTradeDateFlag(Boolean tradeDateFlag) {
		this.tradeDateFlag = tradeDateFlag;
	}

	public void setSettlementDateFlag(Boolean settlementDateFlag) {
		this.settlementDateFlag = settlementDateFlag;
	}
	
	/**
	 * Primitive overload. It wraps the value, so the flag is never null after this call.
	 */
	public void setTradeDateFlag(boolean tradeDateFlag) {
		this.tradeDateFlag = new Boolean(tradeDateFlag);
	}

	public void setSettlementDateFlag(boolean settlementDateFlag) {
		this.settlementDateFlag = new Boolean(settlementDateFlag);
	}

	public void setParallel_CIID(int parallel_CIID) {
		this.parallel_CIID = parallel_CIID;
	}

	public void setOpenedDate(DateTime openedDate) {
		this.openedDate = openedDate;
	}

	public void setClosedDate(DateTime closedDate) {
		this.closedDate = closedDate;
	}
	
	public void setPBAccountClosureNoticeURL(String pBAccountClosureNoticeURL) {
		this.pBAccountClosureNoticeURL = pBAccountClosureNoticeURL;
	}

	public void setPrimeBrokerAccountType(String primeBrokerAccountType) {
		this.primeBrokerAccountType = primeBrokerAccountType;
	}

	public void setPrimeBrokerDescription(String primeBrokerDescription) {
		this.primeBrokerDescription = primeBrokerDescription;
	}

	public void setPrimeBroker(String primeBroker) {
		this.primeBroker = primeBroker;
	}

	public void setPrimeBrokerAccountAliasId(int primeBrokerAccountAliasId) {
		this.primeBrokerAccountAliasId = primeBrokerAccountAliasId;
	}

	/**
	 * Boxed and primitive overloads follow the same pattern as the trade date flag. Only the boxed
	 * form can clear the flag to null.
	 */
	public void setFXFlag(Boolean fxFlag) {
		this.fxFlag = fxFlag;
	}
	
	public void setFXFlag(boolean fxFlag) {
		this.fxFlag = new Boolean(fxFlag);
	}
	
	public void setParallelFlag(Boolean parallelFlag) {
		this.parallelFlag = parallelFlag;
	}
	
	public void setParallelFlag(boolean parallelFlag) {
		this.parallelFlag = new Boolean(parallelFlag);
	}

	public void setReposFlag(Boolean reposFlag) {
		this.reposFlag = reposFlag;
	}
	
	public void setReposFlag(boolean reposFlag) {
		this.reposFlag = new Boolean(reposFlag);
	}

	/**
	 * Stores the date as given. setLastReviewDate1 writes the same field with the same effect.
	 */
	public void setLastReviewDate(DateTime lastReviewDate) {
		this.lastReviewDate = lastReviewDate;
	}	

	/**
	 * Trims. getObjectDescription further treats a value that is blank or equal to "null"
	 * (ignoring case) as empty.
	 */
	public void setLastReviewedBy(String lastReviewedBy) {
		if (lastReviewedBy != null) {
			lastReviewedBy = lastReviewedBy.trim();
		}
		this.lastReviewedBy = lastReviewedBy;
	}

	/**
	 * Assigns lastReviewDate exactly as setLastReviewDate does.
	 */
	public void setLastReviewDate1(DateTime aDateTime) {
		lastReviewDate = aDateTime;
	}

	public void setLastReviewedFlag(Boolean lastReviewedFlag) {
		this.lastReviewedFlag = lastReviewedFlag;
	}

	public void setLastReviewedFlag(boolean lastReviewedFlag) {
		this.lastReviewedFlag = new Boolean(lastReviewedFlag);
	}
	
	/**
	 * As with the other flags, the boxed overload may store null, while the primitive overload
	 * always stores a value.
	 */
	public void setCashParallelFlag(Boolean cashParallelFlag) {
		this.cashParallelFlag = cashParallelFlag;
	}
	
	public void setCashParallelFlag(boolean cashParallelFlag) {
		this.cashParallelFlag = new Boolean(cashParallelFlag);
	}	
	
	public void setCashParallel_CIID(int cashParallel_CIID) {
		this.cashParallel_CIID = cashParallel_CIID;
	}

	public void setTransParallelFlag(Boolean transParallelFlag) {
		this.transParallelFlag = transParallelFlag;
	}

	public void setTransParallelFlag(boolean transParallelFlag) {
		this.transParallelFlag = new Boolean(transParallelFlag);
	}
	
	public void setTransParallel_CIID(int transParallel_CIID) {
		this.transParallel_CIID = transParallel_CIID;
	}
	public void setPositionParallelFlag(Boolean positionParallelFlag) {
		this.positionParallelFlag = positionParallelFlag;
	}

	public void setPositionParallelFlag(boolean positionParallelFlag) {
		this.positionParallelFlag = new Boolean(positionParallelFlag);
	}

	public void setPositionParallel_CIID(int positionParallel_CIID) {
		this.positionParallel_CIID = positionParallel_CIID;
	}
	
	public void setFxParallelFlag(Boolean fxParallelFlag) {
		this.fxParallelFlag = fxParallelFlag;
	}

	public void setFxParallelFlag(boolean fxParallelFlag) {
		this.fxParallelFlag = new Boolean(fxParallelFlag);
	}

	public void setFxParallel_CIID( int fxParallel_CIID) {
		this.fxParallel_CIID = fxParallel_CIID;
	}

	public void setReposParallelFlag(Boolean reposParallelFlag) {
		this.reposParallelFlag = reposParallelFlag;
	}

	public void setReposParallelFlag(boolean reposParallelFlag) {
		this.reposParallelFlag = new Boolean(reposParallelFlag);
	}

	public void setReposParallel_CIID(int reposParallel_CIID) {
		this.reposParallel_CIID = reposParallel_CIID;
	}
		
	/**
	 * Description setters store their text untrimmed. checkValidity trims only to test for
	 * emptiness and then compares the raw strings, so "Manual " and "Manual" count as different
	 * methods.
	 */
	public void setRecFrequencyDescription(String aRecFrequencyDescription) {
		recFrequencyDescription = aRecFrequencyDescription;
	}

	public void setRecFreqWeekOrMonthDescription(String aRecFreqWeekOrMonthDescription) {
		recFreqWeekOrMonthDescription = aRecFreqWeekOrMonthDescription;
	}

	public void setRecLevelDescription(String aRecLevelDescription) {
		recLevelDescription = aRecLevelDescription;
	}

	public void setCashDescription(String aCashDescription) {
		cashDescription = aCashDescription;
	}

	public void setTransDescription(String aTransDescription) {
		transDescription = aTransDescription;
	}

	public void setPositionDescription(String aPositionDescription) {
		positionDescription = aPositionDescription;
	}

	public void setStatusDescription(String aStatusDescription) {
		statusDescription = aStatusDescription;
	}

	public void setReconHierarchyDescription(String aReconHierarchyDescription) {
		reconHierarchyDescription = aReconHierarchyDescription;
	}

	public void setFxDescription(String aFxDescription) {
		fxDescription = aFxDescription;
	}

	public void setReposDescription(String aReposDescription) {
		reposDescription = aReposDescription;
	}

	public void setParallelDescription(String aParallelDescription) {
		parallelDescription = aParallelDescription;
	}

	/**
	 * Parallel-method text that checkValidity compares against cashDescription. It is stored as
	 * given, with no trimming.
	 */
	public void setCashparallelDescription(String cashparallelDescription) {
		this.cashparallelDescription = cashparallelDescription;
	}
	
	public void setTransparallelDescription(String transparallelDescription) {
		this.transparallelDescription = transparallelDescription;
	}

	public void setPositionparallelDescription(String positionparallelDescription) {
		this.positionparallelDescription = positionparallelDescription;
	}
	
	public void setFxparallelDescription(String fxparallelDescription) {
		this.fxparallelDescription = fxparallelDescription;
	}

	public void setReposparallelDescription(String reposparallelDescription) {
		this.reposparallelDescription = reposparallelDescription;
	}
	
	public void setFundShortName(String fundShortName) {
		this.fundShortName = fundShortName;
	}

	/**
	 * Keeps the caller's list reference rather than a copy.
	 */
	public void setAuthorizedClientList(List authorizedClientList) {
		this.authorizedClientList = authorizedClientList;
	}
		
	public void setAuthorizedFundList(List authorizedFundLkst) {
		this.authorizedFundList = authorizedFundLkst;
	}
	
	/**
	 * Trims only when StringUtil.isNotEmpty accepts the value. Otherwise the argument, including
	 * null, is stored unchanged.
	 */
	public void setMultiplePrimeBrokers(String multiplePrimeBrokers) {
		if (StringUtil.isNotEmpty(multiplePrimeBrokers)) { 
			multiplePrimeBrokers = multiplePrimeBrokers.trim();
		}
		this.multiplePrimeBrokers = multiplePrimeBrokers;
	}

	/**
	 * Delegates trimming to StringUtil.trim, so its handling of null decides what is stored.
	 */
	public void setParentPrimeBroker(String parentPrimeBroker) {
		this.parentPrimeBroker = StringUtil.trim(parentPrimeBroker); 
	}	
	
	public void setStatus(FundStatus status) {
		this.status = status;
	}

	//Methods
	public ArrayList checkValidity() {
		ArrayList errorMessages = new ArrayList();

		// -1 is the unset default, so a record whose id was never assigned fails here.
		if (getPrimeBrokerAccountId() == -1) {
			errorMessages.add("PrimeBrokerAccountId must be supplied");
		}
		if (getPrimeBrokerAccountTypeId() == -1) {
			errorMessages.add("Account Type must be supplied");
		}
		// Missing or empty prime broker is reported here. The block after it depends on the same
		// field.
		if (getPrimeBroker() == null || getPrimeBroker().equals("") ) {
		    errorMessages.add("PB must be supplied");
		}
		// The per-account required fields are checked only when a non-blank prime broker exists.
		// For example, with primeBroker null and every code at -1, the list holds the account id
		// and type messages plus "PB must be supplied", not the eight messages below.
		if (getPrimeBroker() != null && getPrimeBroker().trim().length()>0)
		{
			// Same blank test as the PB check: null or exactly "". setShortName trims, so
			// whitespace-only input also lands on "".
			if (getShortName() == null || getShortName().equals("")) {
				errorMessages.add("GFS Cash Account must be supplied");
			}		
			if (getRecFrequency_CIID() == -1) {
				errorMessages.add("Rec Frequency must be supplied");
			}
			if (getCash_CIID() == -1) {
				errorMessages.add("Cash must be supplied");
			}
			if (getTrans_CIID() == -1) {
				errorMessages.add("Securities/OTE Trans must be supplied");
			}
			if (getPosition_CIID() == -1) {
				errorMessages.add("Securities/OTE Position must be supplied");
			}
			if (getRecLevel_CIID() == -1) {
				errorMessages.add("Rec Level must be supplied");
			}	
			if (getStatus_CIID() == -1) {
				errorMessages.add("Status must be supplied");
			}
			if (getReconHierarchy_CIID() == -1) {
				errorMessages.add("Reconciliation Hierarchy must be supplied");
			}
		}	
		
		// A method and its parallel method may not share the same description. The check runs only
		// when both are non-null and non-blank after trimming. For example, cashDescription "Auto"
		// with cashparallelDescription null adds nothing, while "Auto" and "Auto" adds the
		// message.
		if ( cashDescription != null && cashparallelDescription != null && cashDescription.trim().length()>0 && cashparallelDescription.trim().length()>0)
		{
			// equals is case-sensitive and compares the untrimmed strings, so "auto" versus "Auto"
			// passes.
			if (cashDescription.equals(cashparallelDescription))
			{
				errorMessages.add("Cash Method and Cash Parallel  Method must be different");	
			}
		}		
		// Same rule as the cash pair, applied to the trans method and its parallel method.
		if ( transDescription != null && transparallelDescription != null && transDescription.trim().length()>0 && transparallelDescription.trim().length()>0)
		{
			if (transDescription.equals(transparallelDescription))
			{
				errorMessages.add("Securities/OTE Trans Method and Securities/OTE Trans Parallel Method must be different");	
			}
		}
		// Same rule, applied to the position method and its parallel method.
		if ( positionDescription != null && positionparallelDescription != null && positionDescription.trim().length()>0 && positionparallelDescription.trim().length()>0)
		{
			if (positionDescription.equals(positionparallelDescription))
			{
				errorMessages.add("Securities/OTE Position Method and Securities/OTE Position Parallel Method must be different");	
			}
		}	
		
		// Same rule for FX. It runs regardless of fxFlag, because only the two description strings
		// are consulted.
		if ( fxDescription != null && fxparallelDescription != null && fxDescription.trim().length()>0 && fxparallelDescription.trim().length()>0)
		{
			if (fxDescription.equals(fxparallelDescription))
			{
				errorMessages.add("Fx Method and Fx Parallel Method must be different");	
			}
		}
		// Same rule for repos. It also ignores reposFlag.
		if ( reposDescription != null && reposparallelDescription != null && reposDescription.trim().length()>0 && reposparallelDescription.trim().length()>0)
		{
			if (reposDescription.equals(reposparallelDescription))
			{
				errorMessages.add("Repos Method and Repos Parallel Method must be different");	
			}
		}
		
		// account status 172 is "opened"
		if (status_CIID == 172 && openedDate == null) {
			errorMessages.add("Opened Date must be supplied");
		}

		// account status 174 is "closed"
		if (status_CIID == 174 && closedDate == null ) {
			errorMessages.add("Closed Date must be supplied");
		}


		
		// The caller decides what to do with the messages. An empty list means the record is
		// acceptable.
		return errorMessages;
	}

	/**
	 * Builds one "Label - value" line per field, each ending in a newline. Null strings, null
	 * flags and null dates print as empty values, and flags print as Yes or No.
	 */
	public String getObjectDescription() {
		StringBuffer fullDescription = new StringBuffer();

		// Printed without the -1 substitution used for the type and fund ids, so an unset id
		// appears as "-1".
		fullDescription.append("Prime Broker AccountId - " + primeBrokerAccountId + "\n");
		fullDescription.append("GFS Cash Account - " + (shortName == null ? "" : shortName) + "\n");
		fullDescription.append("Description - " + (description == null ? "" : description) + "\n");
		// -1 prints as an empty value. For example, an unset type id gives "Prime Broker Account
		// Type Id - ".
		fullDescription.append("Prime Broker Account Type Id - " + (primeBrokerAccountTypeId == -1 ? "" : String.valueOf(primeBrokerAccountTypeId)) + "\n");
		fullDescription.append("Fund Id - " + (fundId == -1 ? "" : String.valueOf(fundId)) + "\n");
		fullDescription.append("Prime Broker - " + (primeBroker == null ? "" : primeBroker) + "\n");
		// Codes appear through their description text, not their numeric *_CIID values, so a code
		// set without its description prints blank.
		fullDescription.append("Rec Frequency - " + (recFrequencyDescription == null ? "" : recFrequencyDescription) + "\n");
		fullDescription.append("Rec Freq Week Or Month - " + (recFreqWeekOrMonthDescription == null ? "" : recFreqWeekOrMonthDescription) + "\n");
		fullDescription.append("Rec Level - " + (recLevelDescription == null ? "" : recLevelDescription) + "\n");
		fullDescription.append("Cash - " + (cashDescription == null ? "" : cashDescription) + "\n");
		fullDescription.append("Securities/OTE Trans - " + (transDescription == null ? "" : transDescription) + "\n");
		fullDescription.append("Securities/OTE Position - " + (positionDescription == null ? "" : positionDescription) + "\n");
		fullDescription.append("Status - " + (statusDescription == null ? "" : statusDescription) + "\n");
		fullDescription.append("Rec Hierarchy - " + (reconHierarchyDescription == null ? "" : reconHierarchyDescription) + "\n");
		// A null flag prints as an empty value, so "not set" stays distinguishable from "No".
		fullDescription.append("FX - " + (fxFlag == null ? "" : (fxFlag.booleanValue() ? "Yes" : "No")) + "\n");
		fullDescription.append("Repos - " + (reposFlag == null ? "" : (reposFlag.booleanValue() ? "Yes" : "No")) + "\n");
		fullDescription.append("FX Method - " + (fxDescription == null ? "" : fxDescription) + "\n");
		fullDescription.append("Repos Method - " + (reposDescription == null ? "" : reposDescription) + "\n");
		fullDescription.append("Trade Date - " + (tradeDateFlag == null ? "" : (tradeDateFlag.booleanValue() ? "Yes" : "No")) + "\n");
		fullDescription.append("Settlement Date - " + (settlementDateFlag == null ? "" : (settlementDateFlag.booleanValue() ? "Yes" : "No")) + "\n");
		
		fullDescription.append("Cash Parallel - " + (cashParallelFlag == null ? "" : (cashParallelFlag.booleanValue() ? "Yes" : "No")) + "\n");
		fullDescription.append("Cash Parallel Method - " + (cashparallelDescription == null ? "" : cashparallelDescription) + "\n");
		
		fullDescription.append("Securities/OTE Trans Parallel - " + (transParallelFlag == null ? "" : (transParallelFlag.booleanValue() ? "Yes" : "No")) + "\n");
		fullDescription.append("Securities/OTE Trans Parallel Method - " + (transparallelDescription == null ? "" : transparallelDescription) + "\n");
		
		fullDescription.append("Securities/OTE Position Parallel - " + (positionParallelFlag == null ? "" : (positionParallelFlag.booleanValue() ? "Yes" : "No")) + "\n");
		fullDescription.append("Securities/OTE Position Parallel Method - " + (positionparallelDescription == null ? "" : positionparallelDescription) + "\n");

		fullDescription.append("FX Trans Parallel - " + (fxParallelFlag == null ? "" : (fxParallelFlag.booleanValue() ? "Yes" : "No")) + "\n");
		fullDescription.append("FX Trans Parallel Method - " + (fxparallelDescription == null ? "" : fxparallelDescription) + "\n");
		
		fullDescription.append("Repos Trans Parallel " + (reposParallelFlag == null ? "" : (reposParallelFlag.booleanValue() ? "Yes" : "No")) + "\n");
		fullDescription.append("Repos Trans Parallel Method - " + (reposparallelDescription == null ? "" : reposparallelDescription) + "\n");		

		
		fullDescription.append("Last Review - " + (lastReviewedFlag == null ? "" : (lastReviewedFlag.booleanValue() ? "Yes" : "No")) + "\n");
		// Dates go through DateTime.toStringFormat with the dd-MMM-yyyy pattern, and a null date
		// prints as empty.
		fullDescription.append("Last Review Date - " + (lastReviewDate == null ? "" : lastReviewDate.toStringFormat("dd-MMM-yyyy")) + "\n");
		// The reviewer name prints empty when it is null, whitespace-only, or the literal text
		// "null" in any case.
		fullDescription.append("Last Review By - " + (lastReviewedBy == null || lastReviewedBy.trim().length() <= 0 || lastReviewedBy.equalsIgnoreCase("null") ? "" : lastReviewedBy) + "\n");
		fullDescription.append("Opened Date - " + (openedDate == null ? "" : openedDate.toStringFormat("dd-MMM-yyyy")) + "\n");
		fullDescription.append("Closed Date - " + (closedDate == null ? "" : closedDate.toStringFormat("dd-MMM-yyyy")) + "\n");		
		// The closure notice value is printed as stored, with no formatting.
		fullDescription.append("Prime Broker Account Closure Notice - " + (pBAccountClosureNoticeURL == null ? "" : pBAccountClosureNoticeURL) + "\n");	
		
		return fullDescription.toString();
	}
	
	/**
	 * Equality uses only the account id. Two records with the same id but different details are
	 * equal, and a null or non-account argument fails the instanceof test and yields false.
	 */
	public boolean equals(Object obj) {
		boolean result = false;
		if (obj instanceof PrimeBrokerAccount) {
			PrimeBrokerAccount primeBrokerAccount = (PrimeBrokerAccount) obj;
			if (primeBrokerAccount.getPrimeBrokerAccountId() == getPrimeBrokerAccountId()) {
				result = true;
			}
		}
		return result;
	}

    /**
     * Returns the id itself so that hashCode stays consistent with equals. Changing the id while
     * the object sits in a hashed collection breaks lookups of that object.
     */
    public int hashCode() {
        return primeBrokerAccountId;
    }
}
