/*
 * The implementation answers of one fund (the Fund Profile questions), read from a FundImplQuery
 * reply by FundImplXmlParser and checked by Fund's launch validation. Integer answers hold an id:
 * 1/0 for Yes/No flags, or the id of a DropDownFrequency, SwapPricingFrequency, WeekDays or other
 * chosen item; -1 means the question has not been answered, which Fund reports as "must be
 * supplied". The boolean product flags read false until set.
 */
package com.zenlerix.gocheck.core;

public class FundImplementation {

	/**
	 * Stays -1 until setFundId is called.
	 */
	private int fundId = -1;
	/**
	 * Null until setFundShortName is called; the setter trims any non-null value, so
	 * getFundShortName never returns leading or trailing spaces.
	 */
	private String fundShortName = null;
	/**
	 * Yes/No answers are kept as int so that -1 can stand beside 1 and 0; the setters store any
	 * int given, so a value outside these three is kept as it is.
	 */
	private int tradingOTCProductsFlag = -1;
	private int fundChargedTransBasisFlag = -1;
	private int frequncyVarSwapPricingFlag = -1;
	private int frequncyVarSwapPricingDay = -1;
	private int reposCounterpartyPBFlag = -1;
	/**
	 * Boxed so that null can mean never set.
	 */
	private Boolean loadGoReportingFlag = null;
	/**
	 * Boxed for the same reason as loadGoReportingFlag, so its three states are null, TRUE and
	 * FALSE.
	 */
	private Boolean delayGenevaPLReportingFlag = null;
	/**
	 * Answers that the FundImplQuery reply does not carry; they stay unanswered (-1) or false.
	 */
	private int accessGoOTCApp = -1;
	private int cashRecReview = -1;
	private int clientTradingContractDiffFlag = -1;
	private int clientTradingExchangeDerivFlag = -1;
	private int collateralExpRepDel_CIID = -1;
	private int collateralServicesFlag = -1;
	private int confirmationByDTCC = -1;
	private int confirmationBySwapsWire = -1;
	private int counterPartyReqSecProd = -1;
	private int dtccNovParticipant = -1;
	private int dailyValPosFlag = -1;
	private int docConfServices = -1;
	private int fxCounterpartyPBFlag = -1;
	private int finalRevConByIndia = -1;
	private int fixedIncomeSecuritiesFlag = -1;
	private int freqFisReport_CIID = -1;
	private int freqMarkITLoanXPricing_CIID = -1;
	private int freqNonExeConfirmsReport = -1;
	private int freqPerformanceFeeReset = -1;
	private int fundLevelManTrade = -1;
	private int fundPostCollateralFlag = -1;
	private int fundReceiFinStmtService = -1;
	private int fundReqCashBalProj = -1;
	private int fundReqMiFIDReportFlag = -1;
	private int goPricing = -1;
	private int lifeCycleSettlementFlag = -1;
	private int manBkngOTCTradeFlag = -1;
	private int managerMarksPermitted = -1;
	private int markitLoanXPricingFlag = -1;
	private int monthOfAuthorityCertificate = -1;
	private int mortAssetBackedSecFlag = -1;
	private int nonDeliverableForexFlag = -1;
	private int nonExecutedConfirmsReport = -1;
	private int otcBlotter_CIID = -1;
	private int optionExReFixReport_CIID = -1;
	private int prodPnLVsLocClient = -1;
	private int recPerformedClientFlag = -1;
	private int receiveTradeFilesFlag = -1;
	private int repReqBermudaMonetaryAuth = -1;
	private int repoLevel = -1;
	private int repoReqIrishExchange = -1;
	private int reportLevel_CIID = -1;
	private int sameDayPnLRequiredFlag = -1;
	private int securitiesReposFlag = -1;
	private int serviceContractsFlag = -1;
	private int tradeFileFormat_CIID = -1;
	private int tradeFilePerFund = -1;
	private int tradeFundUSSec = -1;
	private int usColCallsPartMgByIndia = -1;
	private int oTCTradeToPBFlag = -1;
	/**
	 * A primitive boolean has no unset state, so false here cannot be told apart from an answer of
	 * No, unlike the two boxed flags above.
	 */
	private boolean otcBlotterFlag = false;
	private boolean optionExReFixReportFlag = false;
	private boolean varianceSwapsProdFlag = false;

	/**
	 * Leaves every field at its starting value, so a new instance reads as a fund with no id, no
	 * name and no answers.
	 */
	public FundImplementation() {
	}

	/**
	 * Returns -1 for an instance whose id was never set.
	 */
	public int getFundId() {
		return fundId;
	}

	public String getFundShortName() {
		return fundShortName;
	}

	public int getTradingOTCProductsFlag() {
		return tradingOTCProductsFlag;
	}

	public int getFundChargedTransBasisFlag() {
		return fundChargedTransBasisFlag;
	}

	public int getFrequncyVarSwapPricingFlag() {
		return frequncyVarSwapPricingFlag;
	}

	public int getFrequncyVarSwapPricingDay() {
		return frequncyVarSwapPricingDay;
	}

	public int getReposCounterpartyPBFlag() {
		return reposCounterpartyPBFlag;
	}

	/**
	 * May return null; a caller that unboxes it, as in if (getLoadGoReportingFlag()), throws
	 * NullPointerException for a flag that was never set, so test for null first.
	 */
	public Boolean getLoadGoReportingFlag() {
		return loadGoReportingFlag;
	}

	/**
	 * Can be null like getLoadGoReportingFlag, with the same NullPointerException when a caller
	 * unboxes it unset.
	 */
	public Boolean getDelayGenevaPLReportingFlag() {
		return delayGenevaPLReportingFlag;
	}

	public int getAccessGoOTCApp() {
		return accessGoOTCApp;
	}

	public int getCashRecReview() {
		return cashRecReview;
	}

	public int getClientTradingContractDiffFlag() {
		return clientTradingContractDiffFlag;
	}

	public int getClientTradingExchangeDerivFlag() {
		return clientTradingExchangeDerivFlag;
	}

	public int getCollateralExpRepDel_CIID() {
		return collateralExpRepDel_CIID;
	}

	public int getCollateralServicesFlag() {
		return collateralServicesFlag;
	}

	public int getConfirmationByDTCC() {
		return confirmationByDTCC;
	}

	public int getConfirmationBySwapsWire() {
		return confirmationBySwapsWire;
	}

	public int getCounterPartyReqSecProd() {
		return counterPartyReqSecProd;
	}

	/**
	 * The getter's capitals differ from the field's: JavaBeans introspection names the property
	 * after the getter, so it is DTCCNovParticipant, not dtccNovParticipant, and renaming the
	 * getter changes that name; the same holds for getFXCounterpartyPBFlag, getOTCBlotter_CIID and
	 * getUSColCallsPartMgByIndia.
	 */
	public int getDTCCNovParticipant() {
		return dtccNovParticipant;
	}

	public int getDailyValPosFlag() {
		return dailyValPosFlag;
	}

	public int getDocConfServices() {
		return docConfServices;
	}

	public int getFXCounterpartyPBFlag() {
		return fxCounterpartyPBFlag;
	}

	public int getFinalRevConByIndia() {
		return finalRevConByIndia;
	}

	public int getFixedIncomeSecuritiesFlag() {
		return fixedIncomeSecuritiesFlag;
	}

	public int getFreqFisReport_CIID() {
		return freqFisReport_CIID;
	}

	public int getFreqMarkITLoanXPricing_CIID() {
		return freqMarkITLoanXPricing_CIID;
	}

	public int getFreqNonExeConfirmsReport() {
		return freqNonExeConfirmsReport;
	}

	public int getFreqPerformanceFeeReset() {
		return freqPerformanceFeeReset;
	}

	public int getFundLevelManTrade() {
		return fundLevelManTrade;
	}

	public int getFundPostCollateralFlag() {
		return fundPostCollateralFlag;
	}

	public int getFundReceiFinStmtService() {
		return fundReceiFinStmtService;
	}

	public int getFundReqCashBalProj() {
		return fundReqCashBalProj;
	}

	public int getFundReqMiFIDReportFlag() {
		return fundReqMiFIDReportFlag;
	}

	public int getGoPricing() {
		return goPricing;
	}

	public int getLifeCycleSettlementFlag() {
		return lifeCycleSettlementFlag;
	}

	public int getManBkngOTCTradeFlag() {
		return manBkngOTCTradeFlag;
	}

	public int getManagerMarksPermitted() {
		return managerMarksPermitted;
	}

	public int getMarkitLoanXPricingFlag() {
		return markitLoanXPricingFlag;
	}

	public int getMonthOfAuthorityCertificate() {
		return monthOfAuthorityCertificate;
	}

	public int getMortAssetBackedSecFlag() {
		return mortAssetBackedSecFlag;
	}

	public int getNonDeliverableForexFlag() {
		return nonDeliverableForexFlag;
	}

	public int getNonExecutedConfirmsReport() {
		return nonExecutedConfirmsReport;
	}

	public int getOTCBlotter_CIID() {
		return otcBlotter_CIID;
	}

	public int getOptionExReFixReport_CIID() {
		return optionExReFixReport_CIID;
	}

	public int getProdPnLVsLocClient() {
		return prodPnLVsLocClient;
	}

	public int getRecPerformedClientFlag() {
		return recPerformedClientFlag;
	}

	public int getReceiveTradeFilesFlag() {
		return receiveTradeFilesFlag;
	}

	public int getRepReqBermudaMonetaryAuth() {
		return repReqBermudaMonetaryAuth;
	}

	public int getRepoLevel() {
		return repoLevel;
	}

	public int getRepoReqIrishExchange() {
		return repoReqIrishExchange;
	}

	public int getReportLevel_CIID() {
		return reportLevel_CIID;
	}

	public int getSameDayPnLRequiredFlag() {
		return sameDayPnLRequiredFlag;
	}

	public int getSecuritiesReposFlag() {
		return securitiesReposFlag;
	}

	public int getServiceContractsFlag() {
		return serviceContractsFlag;
	}

	public int getTradeFileFormat_CIID() {
		return tradeFileFormat_CIID;
	}

	public int getTradeFilePerFund() {
		return tradeFilePerFund;
	}

	public int getTradeFundUSSec() {
		return tradeFundUSSec;
	}

	public int getUSColCallsPartMgByIndia() {
		return usColCallsPartMgByIndia;
	}

	/**
	 * The lower-case o after get keeps the bean property name equal to the field name,
	 * oTCTradeToPBFlag, since introspection leaves a name alone only when its first two letters
	 * are both capitals.
	 */
	public int getoTCTradeToPBFlag() {
		return oTCTradeToPBFlag;
	}

	/**
	 * Boolean getters use the is prefix, so bean tools read this as the property OTCBlotterFlag,
	 * again unlike the field name otcBlotterFlag.
	 */
	public boolean isOTCBlotterFlag() {
		return otcBlotterFlag;
	}

	public boolean isOptionExReFixReportFlag() {
		return optionExReFixReportFlag;
	}

	public boolean isVarianceSwapsProdFlag() {
		return varianceSwapsProdFlag;
	}

	/**
	 * Stores any int without a check, so passing -1 makes the fund read as having no id again.
	 */
	public void setFundId(int fundId) {
		this.fundId = fundId;
	}

	/**
	 * Stored trimmed, like the short names of the other records.
	 */
	public void setFundShortName(String fundShortName) {
		// Trims only a non-null value, so null stays null; for example "  ABC " is stored as
		// "ABC", and a name made only of spaces becomes the empty string rather than null.
		if (fundShortName != null) {
			fundShortName = fundShortName.trim();
		}
		this.fundShortName = fundShortName;
	}

	/**
	 * Stores the answer as given; nothing limits it to 1, 0 or -1, and passing -1 returns the
	 * question to unanswered.
	 */
	public void setTradingOTCProductsFlag(int tradingOTCProductsFlag) {
		this.tradingOTCProductsFlag = tradingOTCProductsFlag;
	}

	public void setFundChargedTransBasisFlag(int fundChargedTransBasisFlag) {
		this.fundChargedTransBasisFlag = fundChargedTransBasisFlag;
	}

	public void setFrequncyVarSwapPricingFlag(int frequncyVarSwapPricingFlag) {
		this.frequncyVarSwapPricingFlag = frequncyVarSwapPricingFlag;
	}

	/**
	 * Any int is kept unchecked here too, so a caller must pass an id the readers of this answer
	 * know, or -1.
	 */
	public void setFrequncyVarSwapPricingDay(int frequncyVarSwapPricingDay) {
		this.frequncyVarSwapPricingDay = frequncyVarSwapPricingDay;
	}

	public void setReposCounterpartyPBFlag(int reposCounterpartyPBFlag) {
		this.reposCounterpartyPBFlag = reposCounterpartyPBFlag;
	}

	/**
	 * Accepts null, which puts the flag back to never set.
	 */
	public void setLoadGoReportingFlag(Boolean loadGoReportingFlag) {
		this.loadGoReportingFlag = loadGoReportingFlag;
	}

	public void setDelayGenevaPLReportingFlag(Boolean delayGenevaPLReportingFlag) {
		this.delayGenevaPLReportingFlag = delayGenevaPLReportingFlag;
	}
}
