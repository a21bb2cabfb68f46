/*
 * Holds one fund's record as a mutable bean, with a set of validators that check it before it is
 * saved. An unset number is marked by -1 and an unset yes/no answer by a null Boolean. Most string
 * setters trim, and some also uppercase, truncate or turn blank input into null, so the validators
 * can test for -1, null and empty text. The three checkValidity overloads collect error messages
 * in a list instead of throwing, and they also change launchProbability and launch confirmation on
 * the fund they check. getObjectDescription and getFilterText turn the fields into text, while
 * equality, hashing and ordering use fundId alone.
 */
package com.zenlerix.gocheck.core;

import com.zenlerix.mqutil.jms.JMSTopicNameRetriever;
import com.zenlerix.risk.web.util.Auditable;
import com.zenlerix.risk.web.util.DateTime;
import com.zenlerix.risk.web.util.StringUtil;

import java.util.ArrayList;

/**
 * <p/>
 * The Fund represents the many attributes associated with a fund. These
 * attributes are used both to identify a particular fund and when a new fund
 * is created
 */
@SuppressWarnings({"serial", "unchecked"})
public class Fund implements Comparable, JMSTopicNameRetriever, Auditable {
    // -1 marks a fund that has no id yet, and every validator reports it as missing. equals,
    // hashCode and compareTo use this value alone, so two new funds still at -1 compare as equal.
    private int fundId = -1;
    // Uses the same -1 convention as fundId. A fund still at -1 gets "Client Id must be supplied"
    // from each validator.
    private int clientId = -1;
    // Stored trimmed and uppercased when it is set through setClientShortName. getFilterText lists
    // it only when it is neither null nor empty.
    private String clientShortName;
    // setShortName stores this as trimmed uppercase text, but the two-argument constructor assigns
    // it raw. The validators require it to be non-empty, free of inner spaces and no longer than
    // 16 characters.
    private String shortName;
    private String description;
    // setTinyName keeps at most two uppercase characters and stores null instead of an empty
    // string. Launch validation therefore only needs to test for null or blank.
    private String tinyName;
    // setFinanceCode keeps at most six uppercase characters and stores null for blank input.
    // getFilterText lists it only when StringUtil.isNotEmpty accepts it.
    private String financeCode;

    /**
     * The base/reporting currency created for this fund.
     */
    private String baseCurrency;

    // Used with launchDateTo as the lower and upper bound of a search range in getFilterText.
    // Elsewhere launchDate alone is the fund's launch date, and getImplementationDate falls back
    // to it when no parallel date is set.
    private DateTime launchDate;
    private DateTime launchDateTo;
    // Has three states: null means not answered, TRUE means confirmed and FALSE means not
    // confirmed. isLaunchConfirmed treats null as false, so code that must tell "unset" from "no",
    // such as getFilterText, reads getLaunchConfirmed instead.
    private Boolean launchConfirmed;

    // Paired like the launch dates: contractExpiryTo only bounds a search range in getFilterText,
    // and getObjectDescription prints contractExpiry alone.
    private DateTime contractExpiry;
    private DateTime contractExpiryTo;
    private Boolean expiryConfirmed;

    // isTerminated and isTerminating compare this date with a newly built DateTime. When
    // termination is confirmed the validators require it, and they check the other termination
    // fields only once it is present.
    private DateTime terminationDate;
    private DateTime terminationDateTo;
    private Boolean terminationConfirmed;

    // The structure text and both comment fields are turned into null by their setters when blank.
    // getObjectDescription and getFilterText therefore see null rather than an empty string.
    private String structureDescription;
    private String implementationComments;
    // Stored as null when blank, so getObjectDescription prints an empty value both for null input
    // and for input that is only spaces.
    private String implCommentsPBPipes;

    // Holds three related values. exchangeListing is free text. exchangeListingValue is a yes/no
    // answer that launch validation requires to be non-null. exchangeListingId stays -1 until an
    // exchange is chosen and is printed blank in that case.
    private String exchangeListing;
    private Boolean exchangeListingValue;
    private int exchangeListingId = -1;

    /**
     * An estimate or actual number of investors
     */
    private int numberOfInvestors = -1;

    /**
     * An estimate of the size of the fund in its base currency
     */
    private long projectedSize = -1L;

    /**
     * The number of kondor terminals allocated to this fund.
     */
    private int numberOfKondorTerminals = -1;

    /**
     * Is this fund a trading/investment entity?
     */
    private Boolean tradingEntity;

    /**
     * The master fund of this fund
     */
    private int masterFundId = -1;
    // Trimmed by setMasterFundName. The validators only work with masterFundId, never with this
    // name.
    private String masterFundName;

    /**
     * The Kondor branch number allocated to the fund
     */
    private String kondorBranch;

    /**
     * Prospective Fund
     */
    private Boolean prospect;

    /**
     * Ldap group generated for the fund
     */
    private String ldapGroup;

    /**
     * The Kondor data server that captures trade details for this fund
     */
    private String kondorDataServer;

    /**
     * The commencement date, this identifies when the fund is to begin administration
     * within the company.
     */
    private DateTime commencementDate;
    /**
     * What country is the fund established in
     */
    private String regulatedBy;

    /**
     * The type of fund
     */
    private FundStructure fundStructure;

    /**
     * The initial amount of money subscribed to the fund before other investors
     */
    private String seedInvestment;

    /**
     * The goals and objectives of the fund
     */
    private String investmentObjective;

    /**
     * Date Fund Was entered
     */
    private DateTime enteredDate;

    /**
     * Date fund Was presented to Imp Team
     */
    private DateTime presentationDate;

    /**
     * Pricing Letter Date
     */
    private DateTime pricingLetterDate;

    /**
     * Date Fund New Date
     */
    private DateTime newDate;

    // An int with three states: -1 means unset, 1 means Yes and any other value means No, as
    // getObjectDescription and getFilterText read it. Launch validation in the overloads that take
    // a Fund requires a value other than -1.
    private int cancelCorrectCharge = -1;

    // Uses the same three states as cancelCorrectCharge. It is printed blank while -1 and left out
    // of getFilterText.
    private int genevaSTPAllocation = -1;

    // Both admin strings are trimmed by their setters but never turned into null, so an empty
    // string can reach getFilterText, which then leaves that item out.
    private String kondorAdminFolder;
    private String kondorAdminCashAccount;

    /**
     * Fund Strategy
     */
    private String fundStrategy;

    /**
     * Investable or not
     */
    private int investable = -1;

    // When set, this date takes precedence over launchDate in getImplementationDate. getFilterText
    // prints the parallel range only when both bounds are present.
    private DateTime parallelDate;
    private DateTime parallelDateTo;

    // The single-fund validator always requires this date. The old/new validator requires it only
    // when a non-pseudo fund becomes launch confirmed.
    private DateTime originalPlannedLaunchDate;
    private DateTime originalPlannedLaunchDateTo;

    /**
     * Will the fund carry out payments
     */
    private Boolean payments;

    /**
     * Will the fund carry out Brokerage activities
     */
    private Boolean tradeWarehouse;

    /**
     * Trade reference source
     */
    private TradeReference tradeReference;

    /**
     * The participant Id
     */
    private String participantId;


    // Both NAV amounts use -1.0 to mean "not supplied". The validators test them with == -1, which
    // matches exactly because the default is the literal -1.0. getObjectDescription prints the raw
    // double, so an unset amount shows as -1.0.
    private double anticipatedNAVLaunch = -1.0;
    private double actualLaunchNAV = -1.0;

    // Boolean flags in which null means unanswered. The is-accessors treat null as false, so
    // getObjectDescription prints "No" for both null and FALSE.
    private Boolean kTMFlag;
    private Boolean liquidatorAppointedFlag;

    // getObjectDescription prints this raw, so -1 appears while it is unset.
    private int cancelCorrectCurrency = -1;

    // These service flags have only Boolean setters and getters, with no accessor that turns null
    // into false. Callers reading them must handle null themselves.
    private Boolean midBackOffice;
    private Boolean dataAggregation;
    private Boolean risk;
    private Boolean fundAdmin;
    private Boolean valuation;
    private Boolean kondorHosting;
    private Boolean goOTC;

    /*
    * These represent the additional tab on the Maintain Fund page.
    * They are optional so referenced objects might be null.
    */
    private FundAccounting fundAccounting;
    // The validating overloads that take a Fund read the accounting and implementation objects.
    // When either is null, they set launch confirmation back to FALSE on the fund being checked.
    // fundLegal is read only for the leverage line of getObjectDescription.
    private FundLegal fundLegal;
    private FundImplementation fundImplementation;
    private FundValuationSurvey fundValuationSurvey;


    private String CSG;
    private Boolean offshore;

    /*
     * One or more reconciliation services
     */
    private ArrayList serviceList;

    // -1 until set, and only stored and returned here. getFilterText lists the service by
    // serviceName, not by this id.
    private int serviceId = -1;

    /**
     * The services legal name
     */
    private String serviceName;

    /**
     * The fund status
     */
    private FundStatus status;

    // A primitive, so it defaults to false. It is only stored and returned here.
    private boolean filterStatementFund;

    /**
     * The launch probability
     */
    private int launchProbability = -1;


    // Held as a long but returned as a double by getExpectedAnnualRevenue. getObjectDescription
    // formats it with zero decimals and does not check for the -1 default first.
    protected long expectedAnnualRevenue = -1L;


    /**
     * New or amended during Quote process
     */
    private boolean newFundClient;

    /**
     * Bankdebt or not
     */
    private boolean isBankDebt;

    /**
     * AdminFund
     */
    private boolean isAdminFund;
    /**
     * Auditers report required
     */
    private boolean isFinancialStmts;
    /**
     * AdminFund and MBO
     */
    private boolean isAdminFundandisMBO;

    /**
     * AdminFund and MBO and DataAggregation
     */
    private boolean isAdminFundandisMBOandDataAggr;

    // Decides whether the Fund-taking validators require the structure-tab accounting fields. No
    // method here derives it from the service flags, so whoever builds the Fund must set it. The
    // other combined admin flags work the same way.
    private boolean isAdminFundandisMBOForStructureTab;

    /**
     * The navProduction group
     */
    private String navProductionGroup;

    /**
     * The navReview group
     */
    private String navReviewGroup;

    // Its setter does not trim it, but the termination checks trim before testing the length. A
    // reason made only of spaces therefore still counts as missing.
    private String terminationReason;

    // For all three values, -1 means unset. getObjectDescription prints threshold and rate blank
    // at -1, and adds investor in parentheses after the structure only when it is not -1.
    private int threshold = -1;
    private int rate = -1;
    private int investor = -1;

    // Unlike most numeric fields it has no -1 default, so it starts at 0.0. getObjectDescription
    // leaves it blank only when it is negative, so a new fund prints a formatted zero.
    private double lastFinalisedNAV;

    // Printed by getObjectDescription. The launch-time server check in the old/new validator reads
    // the accounting object's server value instead of this field.
    private String genevaServer;

    /**
     * The exact short name of the Fund
     */
    private String fundShortNameExact;

    // The flag and the list must agree. When the flag is TRUE, the old/new validator calls size()
    // on the list during termination checks, so the list must be non-null by then.
    private Boolean unCompletedTasks;
    private ArrayList unCompletedTaskList;

    /**
     * Whether this Fund was created from the client page
     */
    private boolean fromClientPage;

    // Null means unanswered, and getObjectDescription prints a blank for it. The matching admin id
    // is shown only when this flag is TRUE and the id is not -1. The migration flag works the same
    // way.
    private Boolean conversionFlag;

    private Boolean migrationFlag;

    // -1 means no conversion admin has been chosen. getObjectDescription also leaves it blank
    // whenever the conversion flag is not TRUE.
    private int conversionAdmin = -1;

    private int migrationAdmin = -1;

    // A primitive that defaults to false. It is only stored and returned here.
    private boolean optionalSQL;


    // Organization Id
    private int organizationId = -1;

    /**
     * Whether the final invoice has been remitted
     */
    private Boolean finalInvoiceRemitted;

    /**
     * Holds the billing comments
     */
    private String billingComments;

    /**
     * Holds the final billable nav
     */
    private double finalBillableNAV = -1.0;

    /**
     * GoTask FTP Publishing
     */
    private Boolean goTaskFTPPublishing;

    // Both usernames are stored untrimmed. The validators and getObjectDescription trim them
    // before testing for emptiness, so an FTP username made only of spaces counts as missing when
    // FTP publishing is on.
    private String pgpUsername;
    private String ftpUsername;

    /**
     * Termination Comments
     */
    private String terminationComments;

    /**
     * GoCheck Control Rec Flag
     */
    private Boolean goCheckControlRecFlag;
    // Stored and returned only; no validator here checks it.
    private String goCheckControlRecUpdatedBy;
    private DateTime goCheckControlRecUpdatedDateTime;


    // Printed raw, -1 included, on the "New Administrator" line of getObjectDescription.
    private int administratorOrganizationId = -1;

    /**
     * The Geneva investment id suffix
     */
    private String genevaInvestmentIdSuffix;

    /**
     * The Fund password
     */
    private String fundPassword;

    // Trimmed when set. getObjectDescription passes it through maskPassword, so only whether it is
    // present shows there.
    private String managementPassword;

    /**
     * The original short Name
     */
    private String originalShortName;

    // isGoTaskPartialFTPFlag turns null into false, so getObjectDescription prints "No" for an
    // unanswered flag.
    private Boolean goTaskPartialFTPFlag;

    private Boolean fundPerformanceFlag;

    // For each int in this group, -1 means unset, and the strings are trimmed by their setters.
    // For two trade file formats, the old/new validator treats all ten values as one
    // technical-data group. tradeCaptureId and format_CIID count as missing at zero or below, the
    // other ints at -1, and the strings when StringUtil.isEmpty reports them.
    private int tradeCaptureId = -1;
    private int format_CIID = -1;
    private String iPAddresses;
    private int iPAddConfigure = -1;
    private String fTPAccountName;
    private int pGPKeyTested = -1;
    private String testFolder;
    private String testPBCustodian;
    private String testCashAccount;
    private String testCounterparty;

    /**
     * Send all static values to TU
     */
    private Boolean sendStaticValuesToTUFlag;

    // Printed as dd-MMM-yyyy, or blank when null. No validator checks it.
    private DateTime conversionDate;

    // -1 until a complexity is chosen. Every validator requires it when launch is confirmed, and
    // getObjectDescription prints it blank while it is -1.
    private int fundComplexity_CIID = -1;

    /**
     * Investor Statement Flag
     */
    private boolean investorStatementFlag;

    /**
     * Counterparty Password
     */
    private String counterpartyPassword;

    /**
     * Investment Manager organization
     */

    private int investMgrOrganizationId = -1;

    /**
     * The Fund ID of the fund where GO Trade Flow files will be put
     */
    private int zenleRixTradeFlowFundId = -1;

    /**
     * The Fund Client ID of the fund where GO Trade Flow files will be put
     */
    private int zenleRixTradeFlowFundClientId = -1;
    // Stored without trimming. getObjectDescription prints the trade-flow fund id but neither of
    // these names.
    private String zenleRixTradeFlowFundClientShortName;
    private String zenleRixTradeFlowFund;

    /**
     * Zenlerix Trade Flow Flag
     */
    private Boolean zenleRixTradeFlowFlag;

    /*
     * Pseudo Fund
     */

    private Boolean pseudoFundFlag;


    /**
     * Securities Price List
     */
    private String securitiesPriceList;

    /**
     * Fund Seeded DictionaryItem
     */
    private int fundSeeded_CIID = -1;

    /**
     * Operations Alignment
     */
    private String operationsAlignmentOffice;

    /**
     * No of wires on the previous month
     */
    private int numberOfWires = -1;

    /**
     * No of trades on the previous month
     */
    private int numberOfTrades = -1;


    /**
     * Prime Broker/Custodian
     */
    private String primeBroker;

    /**
     * Multiple Prime Brokers
     */
    private String multiplePrimeBrokers;

    /**
     * Client Service Office
     */
    private String clientServiceOfficeCode;

    /**
     * Variable to store the Geneva CDS conversion date
     */
    private DateTime genevaCDSConversionDate;

    /**
     * ASCII enabled flag
     */
    private Boolean asciiEnabledFlag;

    /**
     * Investment Manager timezone from Client
     */
    private int investMgrTimezone_CIID = -1;

    // Leaves every field at its declared default: ids and counts start at -1, Boolean flags at
    // null and primitive flags at false.
    public Fund() {
    }

    // Sets only the id and leaves the rest at their defaults. The id is all that equals, hashCode
    // and compareTo need.
    public Fund(int nFundId) {
        fundId = nFundId;
    }


    // Assigns shortName directly, so the trimming and uppercasing done by setShortName are
    // skipped. A name passed here keeps its case and any surrounding spaces until it is set again
    // through the setter.
    public Fund(int nFundId, String strShortName) {
        fundId = nFundId;
        shortName = strShortName;
    }

    public int getFundId() {
        return fundId;
    }

    public int getClientId() {
        return clientId;
    }

    public String getClientShortName() {
        return clientShortName;
    }

    public String getShortName() {
        return shortName;
    }

    public String getDescription() {
        return description;
    }

    public String getTinyName() {
        return tinyName;
    }

    public String getFinanceCode() {
        return financeCode;
    }

    public String getBaseCurrency() {
        return baseCurrency;
    }

    public DateTime getLaunchDate() {
        return launchDate;
    }

    public DateTime getLaunchDateTo() {
        return launchDateTo;
    }

    public Boolean getLaunchConfirmed() {
        return launchConfirmed;
    }

    // Returns false for both null and FALSE. Use getLaunchConfirmed when "not answered" must be
    // told apart from "no".
    public boolean isLaunchConfirmed() {
        return launchConfirmed == null ? false : launchConfirmed.booleanValue();
    }

    public DateTime getContractExpiry() {
        return contractExpiry;
    }

    public DateTime getContractExpiryTo() {
        return contractExpiryTo;
    }

    public Boolean getExpiryConfirmed() {
        return expiryConfirmed;
    }

    public boolean isExpiryConfirmed() {
        return expiryConfirmed == null ? false : expiryConfirmed.booleanValue();
    }


    public DateTime getTerminationDate() {
        return terminationDate;
    }

    public DateTime getTerminationDateTo() {
        return terminationDateTo;
    }

    public Boolean getTerminationConfirmed() {
        return terminationConfirmed;
    }

    // Treats null as false, like isLaunchConfirmed, but written out with an if.
    public boolean isTerminationConfirmed() {
        boolean result = false;
        if (terminationConfirmed != null) {
            result = terminationConfirmed.booleanValue();
        }
        return result;

    }

    public String getStructureDescription() {
        return structureDescription;
    }

    public String getImplementationComments() {
        return implementationComments;
    }

    public String getImplCommentsPBPipes() {
        return implCommentsPBPipes;
    }

    public String getExchangeListing() {
        return exchangeListing;
    }

    public Boolean getExchangeListingValue() {
        return exchangeListingValue;
    }

    public boolean isExchangeListingValue() {
        return exchangeListingValue == null ? false : exchangeListingValue.booleanValue();
    }

    public int getExchangeListingId() {
        return exchangeListingId;
    }

    public int getNumberOfInvestors() {
        return numberOfInvestors;
    }

    public long getProjectedSize() {
        return projectedSize;
    }

    public int getNumberOfKondorTerminals() {
        return numberOfKondorTerminals;
    }

    public Boolean getTradingEntity() {
        return tradingEntity;
    }

    public boolean isTradingEntity() {
        return tradingEntity == null ? false : tradingEntity.booleanValue();
    }

    public int getMasterFundId() {
        return masterFundId;
    }

    public String getMasterFundName() {
        return masterFundName;
    }

    public String getKondorBranch() {
        return kondorBranch;
    }

    public Boolean getProspect() {
        return prospect;
    }

    public boolean isProspect() {
        return prospect == null ? false : prospect.booleanValue();
    }

    public Boolean getPseudoFundFlag() {
        return pseudoFundFlag;
    }

    public boolean isPseudoFundFlag() {
        return pseudoFundFlag == null ? false : pseudoFundFlag.booleanValue();
    }


    public Boolean getZenleRixTradeFlowFlag() {
        return zenleRixTradeFlowFlag;
    }

    public boolean isZenleRixTradeFlowFlag() {
        return zenleRixTradeFlowFlag == null ? false : zenleRixTradeFlowFlag.booleanValue();
    }

    public int getZenleRixTradeFlowFundId() {
        return zenleRixTradeFlowFundId;
    }

    public String getZenleRixTradeFlowFund() {
        return zenleRixTradeFlowFund;
    }

    public String getLdapGroup() {
        return ldapGroup;
    }

    public String getKondorDataServer() {
        return kondorDataServer;
    }

    public DateTime getCommencementDate() {
        return commencementDate;
    }


    public String getRegulatedBy() {
        return regulatedBy;
    }

    public FundStructure getFundStructure() {
        return fundStructure;
    }

    public String getSeedInvestment() {
        return seedInvestment;
    }

    public String getInvestmentObjective() {
        return investmentObjective;
    }

    public DateTime getEnteredDate() {
        return enteredDate;
    }

    public DateTime getPresentationDate() {
        return presentationDate;
    }

    public DateTime getPricingLetterDate() {
        return pricingLetterDate;
    }

    public DateTime getNewDate() {
        return newDate;
    }

    public int getCancelCorrectCharge() {
        return cancelCorrectCharge;
    }

    public int getGenevaSTPAllocation() {
        return genevaSTPAllocation;
    }

    public String getKondorAdminCashAccount() {
        return kondorAdminCashAccount;
    }

    public String getKondorAdminFolder() {
        return kondorAdminFolder;
    }

    public DateTime getParallelDate() {
        return parallelDate;
    }

    public DateTime getParallelDateTo() {
        return parallelDateTo;
    }

    // Returns the parallel date when one is set, otherwise the launch date, and null if both are
    // null. For example, a fund with parallel date 1 March and launch date 1 April returns 1
    // March; with no parallel date it returns 1 April.
    public DateTime getImplementationDate() {
        if (parallelDate == null) {
            return launchDate;
        } else {
            return parallelDate;
        }
    }

    // This overload first writes both arguments into the fund's parallelDate and launchDate, then
    // delegates. Later getters on the same fund return the dates passed here, and a null parallel
    // argument makes the result the passed launch date.
    public DateTime getImplementationDate(DateTime parallelDate, DateTime launchDate) {
        this.parallelDate = parallelDate;
        this.launchDate = launchDate;
        return getImplementationDate();
    }

    public String getFundStrategy() {
        return fundStrategy;
    }

    public int getInvestable() {
        return investable;
    }

    public Boolean getPayments() {
        return payments;
    }

    public boolean isPayments() {
        return payments == null ? false : payments.booleanValue();
    }

    public Boolean getTradeWarehouse() {
        return tradeWarehouse;
    }

    public boolean isTradeWarehouse() {
        return tradeWarehouse == null ? false : tradeWarehouse.booleanValue();
    }

    public String getParticipantId() {
        return participantId;
    }

    public TradeReference getTradeReference() {
        return tradeReference;
    }

    public double getAnticipatedNAVLaunch() {
        return anticipatedNAVLaunch;
    }

    public double getActualLaunchNAV() {
        return actualLaunchNAV;
    }


    public Boolean getMidBackOffice() {
        return midBackOffice;
    }

    public Boolean getDataAggregation() {
        return dataAggregation;
    }

    public Boolean getRisk() {
        return risk;
    }

    public Boolean getFundAdmin() {
        return fundAdmin;
    }

    public Boolean getValuation() {
        return valuation;
    }

    public Boolean getKondorHosting() {
        return kondorHosting;
    }


    public Boolean getGoOTC() {
        return goOTC;
    }

    public FundAccounting getFundAccounting() {
        return fundAccounting;
    }

    public FundLegal getFundLegal() {
        return fundLegal;
    }

    public FundImplementation getFundImplementation() {
        return fundImplementation;
    }

    public FundValuationSurvey getFundValuationSurvey() {
        return fundValuationSurvey;
    }

    public String getCSG() {
        return CSG;
    }

    public Boolean getOffshore() {
        return offshore;
    }

    public boolean isOffshore() {
        return offshore == null ? false : offshore.booleanValue();
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public FundStatus getStatus() {
        return status;
    }

    public boolean isFilterStatementFund() {
        return filterStatementFund;
    }


    public DateTime getOriginalPlannedLaunchDate() {
        return originalPlannedLaunchDate;
    }

    public DateTime getOriginalPlannedLaunchDateTo() {
        return originalPlannedLaunchDateTo;
    }

    public String getNavProductionGroup() {
        return navProductionGroup;
    }

    public String getNavReviewGroup() {
        return navReviewGroup;
    }


    public boolean isAdminFund() {
        return isAdminFund;
    }

    public boolean isBankDebt() {
        return isBankDebt;
    }

    public boolean isAdminFundandisMBO() {
        return isAdminFundandisMBO;
    }

    public boolean isAdminFundandisMBOandDataAggr() {
        return isAdminFundandisMBOandDataAggr;
    }

    public boolean isFinancialStmts() {
        return isFinancialStmts;
    }

    public String getFundShortNameExact() {
        return fundShortNameExact;
    }

    public String getTerminationReason() {
        return terminationReason;
    }

    public boolean isFromClientPage() {
        return fromClientPage;
    }

    public Boolean getConversionFlag() {
        return conversionFlag;
    }

    public boolean isConversionFlag() {
        return conversionFlag == null ? false : conversionFlag.booleanValue();
    }

    public Boolean getMigrationFlag() {
        return migrationFlag;
    }

    public boolean isMigrationFlag() {
        return migrationFlag == null ? false : migrationFlag.booleanValue();
    }

    public int getConversionAdmin() {
        return conversionAdmin;
    }

    public int getMigrationAdmin() {
        return migrationAdmin;
    }

    public boolean isOptionalSQL() {
        return optionalSQL;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public Boolean getFinalInvoiceRemitted() {
        return finalInvoiceRemitted;
    }

    public boolean isFinalInvoiceRemitted() {
        return finalInvoiceRemitted == null ? false : finalInvoiceRemitted.booleanValue();
    }

    public String getBillingComments() {
        return billingComments;
    }

    public double getFinalBillableNAV() {
        return finalBillableNAV;
    }

    public boolean isGoTaskFTPPublishing() {
        return goTaskFTPPublishing == null ? false : goTaskFTPPublishing.booleanValue();
    }

    public Boolean getGoTaskFTPPublishing() {
        return goTaskFTPPublishing;
    }

    public boolean isGoCheckControlRecFlag() {
        return goCheckControlRecFlag == null ? false : goCheckControlRecFlag.booleanValue();
    }

    public Boolean getGoCheckControlRecFlag() {
        return goCheckControlRecFlag;
    }

    public String getPgpUsername() {
        return pgpUsername;
    }

    public String getFtpUsername() {
        return ftpUsername;
    }

    public String getTerminationComments() {
        return terminationComments;
    }

    public String getGoCheckControlRecUpdatedBy() {
        return goCheckControlRecUpdatedBy;
    }

    public DateTime getGoCheckControlRecUpdatedDateTime() {
        return goCheckControlRecUpdatedDateTime;
    }

    public int getThreshold() {
        return threshold;
    }

    public int getRate() {
        return rate;
    }

    public int getInvestor() {
        return investor;
    }


    public double getLastFinalisedNAV() {
        return lastFinalisedNAV;
    }

    public String getGenevaServer() {
        return genevaServer;
    }

    public int getAdministratorOrganizationId() {
        return administratorOrganizationId;
    }


    public String getGenevaInvestmentIdSuffix() {
        return genevaInvestmentIdSuffix;
    }

    public String getFundPassword() {
        return fundPassword;
    }

    public String getManagementPassword() {
        return managementPassword;
    }

    public String getOriginalShortName() {
        return originalShortName;
    }

    public Boolean getGoTaskPartialFTPFlag() {
        return goTaskPartialFTPFlag;
    }

    public boolean isGoTaskPartialFTPFlag() {
        return goTaskPartialFTPFlag == null ? false : goTaskPartialFTPFlag.booleanValue();
    }

    public Boolean getFundPerformanceFlag() {
        return fundPerformanceFlag;
    }

    public boolean isFundPerformanceFlag() {
        return fundPerformanceFlag == null ? false : fundPerformanceFlag.booleanValue();
    }

    public int getTradeCaptureId() {
        return tradeCaptureId;
    }

    public int getFormat_CIID() {
        return format_CIID;
    }

    public String getIPAddresses() {
        return iPAddresses;
    }

    public int getIPAddConfigure() {
        return iPAddConfigure;
    }

    public String getFTPAccountName() {
        return fTPAccountName;
    }

    public int getPGPKeyTested() {
        return pGPKeyTested;
    }

    public String getTestFolder() {
        return testFolder;
    }

    public String getTestPBCustodian() {
        return testPBCustodian;
    }

    public String getTestCashAccount() {
        return testCashAccount;
    }

    public String getTestCounterparty() {
        return testCounterparty;
    }

    public Boolean getSendStaticValuesToTUFlag() {
        return sendStaticValuesToTUFlag;
    }

    public boolean isSendStaticValuesToTUFlag() {
        return sendStaticValuesToTUFlag == null ? false : sendStaticValuesToTUFlag.booleanValue();
    }

    public DateTime getConversionDate() {
        return conversionDate;
    }

    public int getFundComplexity_CIID() {
        return fundComplexity_CIID;
    }

    public boolean isInvestorStatementFlag() {
        return investorStatementFlag;
    }

    public String getCounterpartyPassword() {
        return counterpartyPassword;
    }

    public Boolean getKTMFlag() {
        return kTMFlag;
    }

    public boolean isKTMFlag() {
        return kTMFlag == null ? false : kTMFlag.booleanValue();
    }

    public Boolean getLiquidatorAppointedFlag() {
        return liquidatorAppointedFlag;
    }

    public boolean isLiquidatorAppointedFlag() {
        return liquidatorAppointedFlag == null ? false : liquidatorAppointedFlag.booleanValue();
    }

    public int getCancelCorrectCurrency() {
        return cancelCorrectCurrency;
    }

    /**
     * The current administrator of the fund
     */
    private int currentAdministrator = -1;


    // Returns the field declared just above, whose default is -1. getObjectDescription prints it
    // raw on the "Current Administrator" line.
    public int getCurrentAdministrator() {
        return currentAdministrator;
    }

    public String getMultiplePrimeBrokers() {
        return multiplePrimeBrokers;
    }

    public boolean isAdminFundandisMBOForStructureTab() {
        return isAdminFundandisMBOForStructureTab;
    }

    public int getInvestMgrTimezone_CIID() {
        return investMgrTimezone_CIID;
    }

    public void setFundId(int iFundId) {
        this.fundId = iFundId;
    }

    public void setClientId(int iClientId) {
        this.clientId = iClientId;
    }

    // Trims and uppercases, so " acme " becomes "ACME". Null stays null, and input made only of
    // spaces becomes "", which getFilterText then leaves out.
    public void setClientShortName(String sClientShortName) {
        if (sClientShortName != null) {
            sClientShortName = sClientShortName.trim().toUpperCase();
        }

        this.clientShortName = sClientShortName;
    }

    // Normalises like setClientShortName, so "  fundA " becomes "FUNDA". Inner spaces survive, and
    // every validator rejects them with "Blank space is not allowed in fund name".
    public void setShortName(String sShortName) {
        if (sShortName != null) {
            sShortName = sShortName.trim().toUpperCase();
        }

        this.shortName = sShortName;
    }

    // Only trims. A blank description becomes "", which the validators report as a missing legal
    // name.
    public void setDescription(String sDescription) {
        if (sDescription != null) {
            sDescription = sDescription.trim();
        }

        this.description = sDescription;
    }

    // The order matters: trim and uppercase first, cut to two characters, then turn "" into null.
    // " abz " becomes "AB", and "   " becomes null rather than "".
    public void setTinyName(String tinyName) {
        if (tinyName != null) {
            tinyName = tinyName.trim().toUpperCase();

            if (tinyName.length() > 2) {
                tinyName = tinyName.substring(0, 2);
            }

            if (tinyName.equals("")) {
                tinyName = null;
            }
        }

        this.tinyName = tinyName;
    }

    // Uses the same steps as setTinyName with a six-character limit, so " fin12345" becomes
    // "FIN123" and a blank value becomes null.
    public void setFinanceCode(String financeCode) {
        if (financeCode != null) {
            financeCode = financeCode.trim().toUpperCase();

            if (financeCode.length() > 6) {
                financeCode = financeCode.substring(0, 6);
            }

            if (financeCode.equals("")) {
                financeCode = null;
            }
        }

        this.financeCode = financeCode;
    }

    // Widens the stored long to a double, so the -1 default comes back as -1.0.
    public double getExpectedAnnualRevenue() {
        return expectedAnnualRevenue;
    }


    // -1 until it is set or reset by a validator. The validators set it to 100 while launch is
    // confirmed, which getObjectDescription prints as "Launched".
    public int getLaunchProbability() {
        return launchProbability;
    }

    public boolean isNewFundClient() {
        return newFundClient;
    }


    public Boolean getUnCompletedTasks() {
        return unCompletedTasks;
    }

    public boolean isUnCompletedTasks() {
        return unCompletedTasks == null ? false : unCompletedTasks.booleanValue();
    }


    public int getInvestMgrOrganizationId() {
        return investMgrOrganizationId;
    }

    public int getZenleRixTradeFlowFundClientId() {
        return zenleRixTradeFlowFundClientId;
    }

    public String getZenleRixTradeFlowFundClientShortName() {
        return zenleRixTradeFlowFundClientShortName;
    }

    public String getSecuritiesPriceList() {
        return securitiesPriceList;
    }

    // Returns the stored list itself, so changes the caller makes to it show in the fund.
    public ArrayList getServiceList() {
        return serviceList;
    }

    public int getFundSeeded_CIID() {
        return fundSeeded_CIID;
    }

    public String getOperationsAlignmentOffice() {
        return operationsAlignmentOffice;
    }

    public String getClientServiceOfficeCode() {
        return clientServiceOfficeCode;
    }

    public String getPrimeBroker() {
        return primeBroker;
    }

    public int getNumberOfWires() {
        return numberOfWires;
    }

    public int getNumberOfTrades() {
        return numberOfTrades;
    }

    public DateTime getGenevaCDSConversionDate() {
        return genevaCDSConversionDate;
    }


    public Boolean getAsciiEnabledFlag() {
        return asciiEnabledFlag;
    }

    public boolean isAsciiEnabledFlag() {
        return asciiEnabledFlag == null ? false : asciiEnabledFlag.booleanValue();
    }


    // When true, launch validation in the Fund-taking overloads no longer requires a master fund.
    // When false, a masterFundId of -1 gets "Master Fund must be supplied".
    public void setNewFundClient(boolean newFundClient) {
        this.newFundClient = newFundClient;
    }

    // The validators overwrite this value: they set 100 while launch is confirmed, and turn a
    // stored 100 back to -1 once launch is not confirmed. Values other than 100 are kept for
    // unconfirmed funds.
    public void setLaunchProbability(int launchProbability) {
        this.launchProbability = launchProbability;
    }


    public void setExpectedAnnualRevenue(long expectedAnnualRevenue) {
        this.expectedAnnualRevenue = expectedAnnualRevenue;
    }


    public void setBaseCurrency(String reportingCurrency) {
        this.baseCurrency = reportingCurrency;
    }

    public void setLaunchDate(DateTime dLaunchDate) {
        this.launchDate = dLaunchDate;
    }

    public void setLaunchDateTo(DateTime dLaunchDateTo) {
        this.launchDateTo = dLaunchDateTo;
    }


    // The primitive overload always stores a non-null Boolean, so it cannot put the flag back to
    // "unanswered". The Boolean overload can, by passing null. Every paired yes/no setter below
    // follows this pattern.
    public void setLaunchConfirmed(boolean launchConfirmed) {
        this.launchConfirmed = new Boolean(launchConfirmed);
    }

    public void setLaunchConfirmed(Boolean launchConfirmed) {
        this.launchConfirmed = launchConfirmed;
    }

    public void setContractExpiry(DateTime dContractExpiry) {
        this.contractExpiry = dContractExpiry;
    }

    public void setContractExpiryTo(DateTime dContractExpiryTo) {
        this.contractExpiryTo = dContractExpiryTo;
    }

    public void setExpiryConfirmed(Boolean bExpiryConfirmed) {
        this.expiryConfirmed = bExpiryConfirmed;
    }

    public void setExpiryConfirmed(boolean bExpiryConfirmed) {
        this.expiryConfirmed = new Boolean(bExpiryConfirmed);
    }

    public void setTerminationDate(DateTime dTerminationDate) {
        this.terminationDate = dTerminationDate;
    }

    public void setTerminationDateTo(DateTime dTerminationDateTo) {
        this.terminationDateTo = dTerminationDateTo;
    }

    public void setTerminationConfirmed(Boolean bTerminationConfirmed) {
        this.terminationConfirmed = bTerminationConfirmed;
    }

    public void setTerminationConfirmed(boolean bTerminationConfirmed) {
        this.terminationConfirmed = new Boolean(bTerminationConfirmed);
    }

    // Trims and stores null for blank input, so getObjectDescription and getFilterText never see
    // an empty structure description set through here.
    public void setStructureDescription(String structureDescription) {
        if (structureDescription != null) {
            structureDescription = structureDescription.trim();

            if (structureDescription.equals("")) {
                structureDescription = null;
            }

        }
        this.structureDescription = structureDescription;
    }

    public void setImplementationComments(String implementationComments) {
        if (implementationComments != null) {
            implementationComments = implementationComments.trim();

            if (implementationComments.equals("")) {
                implementationComments = null;
            }

        }
        this.implementationComments = implementationComments;
    }

    public void setImplCommentsPBPipes(String implCommentsPBPipes) {
        if (implCommentsPBPipes != null) {
            implCommentsPBPipes = implCommentsPBPipes.trim();

            if (implCommentsPBPipes.equals("")) {
                implCommentsPBPipes = null;
            }

        }
        this.implCommentsPBPipes = implCommentsPBPipes;
    }

    // Trims but keeps an empty result as "". getFilterText therefore still has to skip "" for this
    // field.
    public void setExchangeListing(String sExchangeListing) {
        if (sExchangeListing != null) {
            sExchangeListing = sExchangeListing.trim();
        }

        this.exchangeListing = sExchangeListing;
    }

    public void setExchangeListingValue(Boolean exchangeListingValue) {
        this.exchangeListingValue = exchangeListingValue;
    }

    public void setExchangeListingValue(boolean exchangeListingValue) {
        this.exchangeListingValue = new Boolean(exchangeListingValue);
    }

    public void setExchangeListingId(int exchangeListingId) {
        this.exchangeListingId = exchangeListingId;
    }

    // Set this together with setUnCompletedTaskList. Once the flag is true, the old/new validator
    // reads the list's size when termination is being confirmed.
    public void setUnCompletedTasks(boolean unCompletedTasks) {
        this.unCompletedTasks = new Boolean(unCompletedTasks);
    }

    public void setUnCompletedTasks(Boolean unCompletedTasks) {
        this.unCompletedTasks = unCompletedTasks;
    }

    // Stores the caller's list itself. The old/new validator later reports its size, so a list
    // with three entries gives "There are 3 Uncompleted tasks for this Fund.".
    public void setUnCompletedTaskList(ArrayList unCompletedTaskList) {
        this.unCompletedTaskList = unCompletedTaskList;
    }

    public ArrayList getUnCompletedTaskList() {
        return unCompletedTaskList;
    }

    public void setNumberOfInvestors(int iNumberOfInvestors) {
        this.numberOfInvestors = iNumberOfInvestors;
    }

    public void setProjectedSize(long lProjectedSize) {
        this.projectedSize = lProjectedSize;
    }

    public void setNumberOfKondorTerminals(int iNumberOfKondorTerminals) {
        this.numberOfKondorTerminals = iNumberOfKondorTerminals;
    }

    public void setTradingEntity(Boolean bTradingEntity) {
        this.tradingEntity = bTradingEntity;
    }

    public void setTradingEntity(boolean bTradingEntity) {
        this.tradingEntity = new Boolean(bTradingEntity);
    }

    public void setMasterFundId(int iMasterFundId) {
        this.masterFundId = iMasterFundId;
    }

    public void setMasterFundName(String sMasterFundName) {
        if (sMasterFundName != null) {
            sMasterFundName = sMasterFundName.trim();
        }

        this.masterFundName = sMasterFundName;
    }

    // Trims but keeps "". Launch validation trims again, so a blank branch still counts as
    // missing.
    public void setKondorBranch(String sKondorBranch) {
        if (sKondorBranch != null) {
            sKondorBranch = sKondorBranch.trim();
        }

        this.kondorBranch = sKondorBranch;
    }

    public void setProspect(Boolean prospect) {
        this.prospect = prospect;
    }

    public void setProspect(boolean prospect) {
        this.prospect = new Boolean(prospect);
    }

    public void setPseudoFundFlag(boolean pseudoFundFlag) {
        this.pseudoFundFlag = new Boolean(pseudoFundFlag);
    }

    public void setPseudoFundFlag(Boolean pseudoFundFlag) {
        this.pseudoFundFlag = pseudoFundFlag;
    }

    public void setZenleRixTradeFlowFlag(boolean zenleRixTradeFlowFlag) {
        this.zenleRixTradeFlowFlag = new Boolean(zenleRixTradeFlowFlag);
    }

    public void setZenleRixTradeFlowFlag(Boolean zenleRixTradeFlowFlag) {
        this.zenleRixTradeFlowFlag = zenleRixTradeFlowFlag;
    }

    public void setZenleRixTradeFlowFundId(int zenleRixTradeFlowFundId) {
        this.zenleRixTradeFlowFundId = zenleRixTradeFlowFundId;
    }

    public void setZenleRixTradeFlowFund(String zenleRixTradeFlowFund) {
        this.zenleRixTradeFlowFund = zenleRixTradeFlowFund;

    }

    // Trims but keeps "". The launch checks test the trimmed length, so a blank group still gets
    // the "must be supplied" message.
    public void setLdapGroup(String ldapGroup) {
        if (ldapGroup != null) {
            ldapGroup = ldapGroup.trim();
        }

        this.ldapGroup = ldapGroup;
    }

    public void setKondorDataServer(String kondorDataServer) {
        if (kondorDataServer != null) {
            kondorDataServer = kondorDataServer.trim();
        }

        this.kondorDataServer = kondorDataServer;
    }

    public void setCommencementDate(DateTime commencementDate) {
        this.commencementDate = commencementDate;
    }


    // Trims when non-null and keeps an empty result. getObjectDescription prints null as "".
    public void setRegulatedBy(String regulatedBy) {
        this.regulatedBy = regulatedBy != null ? regulatedBy.trim() : null;
    }

    public void setFundStructure(FundStructure fundStructure) {
        this.fundStructure = fundStructure;
    }

    public void setSeedInvestment(String seedInvestment) {
        this.seedInvestment = seedInvestment != null ? seedInvestment.trim() : null;
    }

    public void setInvestmentObjective(String investmentObjective) {
        this.investmentObjective = investmentObjective != null ? investmentObjective.trim() : null;
    }

    public void setEnteredDate(DateTime enteredDate) {
        this.enteredDate = enteredDate;
    }

    public void setPresentationDate(DateTime presentationDate) {
        this.presentationDate = presentationDate;
    }

    public void setPricingLetterDate(DateTime pricingLetterDate) {
        this.pricingLetterDate = pricingLetterDate;
    }

    public void setNewDate(DateTime newDate) {
        this.newDate = newDate;
    }

    public void setCancelCorrectCharge(int cancelCorrectCharge) {
        this.cancelCorrectCharge = cancelCorrectCharge;
    }

    public void setGenevaSTPAllocation(int genevaSTPAllocation) {
        this.genevaSTPAllocation = genevaSTPAllocation;
    }

    public void setKondorAdminCashAccount(String kondorAdminCashAccount) {
        this.kondorAdminCashAccount = kondorAdminCashAccount != null ? kondorAdminCashAccount.trim() : null;
    }

    public void setKondorAdminFolder(String kondorAdminFolder) {
        this.kondorAdminFolder = kondorAdminFolder != null ? kondorAdminFolder.trim() : null;
    }

    public void setParallelDate(DateTime parallelDate) {
        this.parallelDate = parallelDate;
    }

    public void setParallelDateTo(DateTime parallelDateTo) {
        this.parallelDateTo = parallelDateTo;
    }

    public void setFundStrategy(String fundStrategy) {
        this.fundStrategy = fundStrategy;
    }

    public void setInvestable(int investable) {
        this.investable = investable;
    }

    public void setPayments(Boolean payments) {
        this.payments = payments;
    }

    public void setPayments(boolean payments) {
        this.payments = new Boolean(payments);
    }

    public void setTradeWarehouse(Boolean tradeWarehouse) {
        this.tradeWarehouse = tradeWarehouse;
    }

    public void setTradeWarehouse(boolean tradeWarehouse) {
        this.tradeWarehouse = new Boolean(tradeWarehouse);
    }

    public void setParticipantId(String participantId) {
        this.participantId = participantId;
    }

    public void setTradeReference(TradeReference tradeReference) {
        this.tradeReference = tradeReference;
    }

    public void setAnticipatedNAVLaunch(double anticipatedNAVLaunch) {
        this.anticipatedNAVLaunch = anticipatedNAVLaunch;
    }

    public void setActualLaunchNAV(double actualLaunchNAV) {
        this.actualLaunchNAV = actualLaunchNAV;
    }

    public void setMidBackOffice(Boolean bMidBackOffice) {
        this.midBackOffice = bMidBackOffice;
    }

    public void setDataAggregation(Boolean bDataAggregation) {
        this.dataAggregation = bDataAggregation;
    }

    public void setRisk(Boolean bRisk) {
        this.risk = bRisk;
    }

    public void setFundAdmin(Boolean bFundAdmin) {
        this.fundAdmin = bFundAdmin;
    }

    public void setValuation(Boolean bValuation) {
        this.valuation = bValuation;
    }

    public void setKondorHosting(Boolean kondorHosting) {
        this.kondorHosting = kondorHosting;
    }


    public void setGoOTC(Boolean goOTC) {
        this.goOTC = goOTC;
    }


    public void setOriginalPlannedLaunchDate(DateTime originalPlannedLaunchDate) {
        this.originalPlannedLaunchDate = originalPlannedLaunchDate;
    }


    public void setOriginalPlannedLaunchDateTo(DateTime originalPlannedLaunchDateTo) {
        this.originalPlannedLaunchDateTo = originalPlannedLaunchDateTo;
    }

    public void setFundAccounting(FundAccounting faFundAccounting) {
        this.fundAccounting = faFundAccounting;
    }

    public void setFundLegal(FundLegal flFundLegal) {
        this.fundLegal = flFundLegal;
    }

    public void setFundImplementation(FundImplementation fundImplementation) {
        this.fundImplementation = fundImplementation;
    }


    public void setFundValuationSurvey(FundValuationSurvey fundValuationSurvey) {
        this.fundValuationSurvey = fundValuationSurvey;
    }

    public void setCSG(String sCSG) {
        this.CSG = sCSG;
    }

    public void setOffshore(Boolean offshore) {
        this.offshore = offshore;
    }

    public void setOffshore(boolean offshore) {
        this.offshore = new Boolean(offshore);
    }


    public void setServiceId(int iServiceId) {
        this.serviceId = iServiceId;
    }

    public void setServiceName(String sServiceName) {
        if (sServiceName != null) {
            sServiceName = sServiceName.trim();
        }

        this.serviceName = sServiceName;
    }

    public void setStatus(FundStatus status) {
        this.status = status;
    }

    public void setFilterStatementFund(boolean filterStatementFund) {
        this.filterStatementFund = filterStatementFund;
    }


    public void setNavProductionGroup(String navProductionGroup) {
        this.navProductionGroup = navProductionGroup;
    }

    public void setNavReviewGroup(String navReviewGroup) {
        this.navReviewGroup = navReviewGroup;
    }

    public void setAdminFund(boolean adminFund) {
        isAdminFund = adminFund;
    }

    // Decides whether the Fund-taking validators ask the bank-debt questions, which they ask only
    // of trading entities.
    public void setBankDebt(boolean bankDebt) {
        isBankDebt = bankDebt;
    }


    // When true, the Fund-taking validators require the financial-statement service, fiscal
    // reporting frequency and reporting level answers in the implementation profile.
    public void setFinancialStmts(boolean financialStmts) {
        isFinancialStmts = financialStmts;
    }

    public void setFundShortNameExact(String fundShortNameExact) {
        this.fundShortNameExact = fundShortNameExact;
    }

    // The validators read this as a field. Together with investable not being 0, it makes the
    // performance-fee reset frequency required.
    public void setAdminFundandisMBO(boolean adminFundandisMBO) {
        isAdminFundandisMBO = adminFundandisMBO;
    }

    // Feeds the launch-time server check of the old/new validator, together with the structure-tab
    // flag.
    public void setIsAdminFundandisMBOandDataAggr(boolean isAdminFundandisMBOandDataAggr) {
        this.isAdminFundandisMBOandDataAggr = isAdminFundandisMBOandDataAggr;
    }

    public void setTerminationReason(String terminationReason) {
        this.terminationReason = terminationReason;
    }

    public void setFromClientPage(boolean fromClientPage) {
        this.fromClientPage = fromClientPage;
    }

    public void setConversionFlag(boolean conversionFlag) {
        this.conversionFlag = new Boolean(conversionFlag);
    }

    public void setConversionFlag(Boolean conversionFlag) {
        this.conversionFlag = conversionFlag;
    }

    public void setMigrationFlag(boolean migrationFlag) {
        this.migrationFlag = new Boolean(migrationFlag);
    }

    public void setMigrationFlag(Boolean migrationFlag) {
        this.migrationFlag = migrationFlag;
    }

    public void setConversionAdmin(int conversionAdmin) {
        this.conversionAdmin = conversionAdmin;
    }

    public void setMigrationAdmin(int migrationAdmin) {
        this.migrationAdmin = migrationAdmin;
    }

    public void setOptionalSQL(boolean optionalSQL) {
        this.optionalSQL = optionalSQL;
    }


    public void setOrganizationId(int iOrganizationId) {
        this.organizationId = iOrganizationId;
    }

    public void setFinalInvoiceRemitted(boolean finalInvoiceRemitted) {
        this.finalInvoiceRemitted = new Boolean(finalInvoiceRemitted);
    }

    public void setFinalInvoiceRemitted(Boolean finalInvoiceRemitted) {
        this.finalInvoiceRemitted = finalInvoiceRemitted;
    }

    public void setBillingComments(String billingComments) {
        this.billingComments = billingComments;
    }

    public void setFinalBillableNAV(double finalBillableNAV) {
        this.finalBillableNAV = finalBillableNAV;
    }

    public void setGoTaskFTPPublishing(Boolean goTaskFTPPublishing) {
        this.goTaskFTPPublishing = goTaskFTPPublishing;
    }

    public void setGoTaskFTPPublishing(boolean goTaskFTPPublishing) {
        this.goTaskFTPPublishing = new Boolean(goTaskFTPPublishing);
    }

    public void setGoCheckControlRecFlag(Boolean goCheckControlRecFlag) {
        this.goCheckControlRecFlag = goCheckControlRecFlag;
    }

    public void setGoCheckControlRecFlag(boolean goCheckControlRecFlag) {
        this.goCheckControlRecFlag = new Boolean(goCheckControlRecFlag);
    }

    public void setGoCheckControlRecUpdatedDateTime(DateTime goCheckControlRecUpdatedDateTime) {
        this.goCheckControlRecUpdatedDateTime = goCheckControlRecUpdatedDateTime;
    }

    public void setGoCheckControlRecUpdatedBy(String goCheckControlRecUpdatedBy) {
        this.goCheckControlRecUpdatedBy = goCheckControlRecUpdatedBy;
    }

    public void setPgpUsername(String pgpUsername) {
        this.pgpUsername = pgpUsername;
    }

    public void setFtpUsername(String ftpUsername) {
        this.ftpUsername = ftpUsername;
    }

    // Trims but keeps an empty result as "". The termination checks trim again and count it as
    // missing.
    public void setTerminationComments(String terminationComments) {

        if (terminationComments != null) {
            terminationComments = terminationComments.trim();
        }

        this.terminationComments = terminationComments;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void setInvestor(int investor) {
        this.investor = investor;
    }

    public void setLastFinalisedNAV(double lastFinalisedNAV) {
        this.lastFinalisedNAV = lastFinalisedNAV;
    }

    public void setGenevaServer(String genevaServer) {
        this.genevaServer = genevaServer;
    }

    public void setAdministratorOrganizationId(int administratorOrganizationId) {
        this.administratorOrganizationId = administratorOrganizationId;
    }

    public void setGenevaInvestmentIdSuffix(String genevaInvestmentIdSuffix) {
        if (genevaInvestmentIdSuffix != null) {
            genevaInvestmentIdSuffix = genevaInvestmentIdSuffix.trim();
        }

        this.genevaInvestmentIdSuffix = genevaInvestmentIdSuffix;
    }

    // Trims before storing, so the 5 to 8 character rule in the validators measures the trimmed
    // text. For example, " abcde " is stored as "abcde" and passes as five characters.
    public void setFundPassword(String fundPassword) {
        if (fundPassword != null) {
            fundPassword = fundPassword.trim();
        }

        this.fundPassword = fundPassword;
    }

    public void setManagementPassword(String managementPassword) {
        if (managementPassword != null) {
            managementPassword = managementPassword.trim();
        }

        this.managementPassword = managementPassword;
    }

    // Trims and turns blank input into null, but does not uppercase it as setShortName does.
    public void setOriginalShortName(String originalShortName) {
        if (originalShortName != null) {
            originalShortName = originalShortName.trim();
            if ("".equals(originalShortName)) {
                originalShortName = null;
            }
        }

        this.originalShortName = originalShortName;
    }

    public void setGoTaskPartialFTPFlag(Boolean goTaskPartialFTPFlag) {
        this.goTaskPartialFTPFlag = goTaskPartialFTPFlag;
    }

    public void setGoTaskPartialFTPFlag(boolean goTaskPartialFTPFlag) {
        this.goTaskPartialFTPFlag = new Boolean(goTaskPartialFTPFlag);
    }

    public void setFundPerformanceFlag(Boolean fundPerformanceFlag) {
        this.fundPerformanceFlag = fundPerformanceFlag;
    }

    public void setFundPerformanceFlag(boolean fundPerformanceFlag) {
        this.fundPerformanceFlag = new Boolean(fundPerformanceFlag);
    }

    public void setTradeCaptureId(int tradeCaptureId) {
        this.tradeCaptureId = tradeCaptureId;
    }

    public void setFormat_CIID(int format_CIID) {
        this.format_CIID = format_CIID;
    }

    public void setIPAddresses(String iPAddresses) {
        if (iPAddresses != null) {
            iPAddresses = iPAddresses.trim();
        }

        this.iPAddresses = iPAddresses;
    }

    public void setIPAddConfigure(int iPAddConfigure) {
        this.iPAddConfigure = iPAddConfigure;
    }

    public void setFTPAccountName(String fTPAccountName) {
        if (fTPAccountName != null) {
            fTPAccountName = fTPAccountName.trim();
        }

        this.fTPAccountName = fTPAccountName;
    }

    public void setPGPKeyTested(int pGPKeyTested) {
        this.pGPKeyTested = pGPKeyTested;
    }

    public void setTestFolder(String testFolder) {
        if (testFolder != null) {
            testFolder = testFolder.trim();
        }
        this.testFolder = testFolder;
    }

    public void setTestPBCustodian(String testPBCustodian) {
        if (testPBCustodian != null) {
            testPBCustodian = testPBCustodian.trim();
        }

        this.testPBCustodian = testPBCustodian;
    }

    public void setTestCashAccount(String testCashAccount) {
        if (testCashAccount != null) {
            testCashAccount = testCashAccount.trim();
        }
        this.testCashAccount = testCashAccount;
    }

    public void setTestCounterparty(String testCounterparty) {
        if (testCounterparty != null) {
            testCounterparty = testCounterparty.trim();
        }
        this.testCounterparty = testCounterparty;
    }

    public void setSendStaticValuesToTUFlag(Boolean sendStaticValuesToTUFlag) {
        this.sendStaticValuesToTUFlag = sendStaticValuesToTUFlag;
    }

    public void setSendStaticValuesToTUFlag(boolean sendStaticValuesToTUFlag) {
        this.sendStaticValuesToTUFlag = new Boolean(sendStaticValuesToTUFlag);
    }

    public void setConversionDate(DateTime conversionDate) {
        this.conversionDate = conversionDate;
    }

    public void setFundComplexity_CIID(int fundComplexity_CIID) {
        this.fundComplexity_CIID = fundComplexity_CIID;
    }

    public void setInvestorStatementFlag(boolean investorStatementFlag) {
        this.investorStatementFlag = investorStatementFlag;
    }

    // Stored untrimmed, unlike the fund and management passwords. getObjectDescription still masks
    // it.
    public void setCounterpartyPassword(String counterpartyPassword) {
        this.counterpartyPassword = counterpartyPassword;
    }

    public void setInvestMgrOrganizationId(int investMgrOrganizationId) {
        this.investMgrOrganizationId = investMgrOrganizationId;
    }

    public void setZenleRixTradeFlowFundClientId(int zenleRixTradeFlowFundClientId) {
        this.zenleRixTradeFlowFundClientId = zenleRixTradeFlowFundClientId;
    }

    public void setZenleRixTradeFlowFundClientShortName(String zenleRixTradeFlowFundClientShortName) {
        this.zenleRixTradeFlowFundClientShortName = zenleRixTradeFlowFundClientShortName;
    }

    public void setSecuritiesPriceList(String securitiesPriceList) {
        this.securitiesPriceList = securitiesPriceList;
    }

    // Stores the caller's list itself, without making a copy.
    public void setServiceList(ArrayList serviceList) {
        this.serviceList = serviceList;
    }

    public void setFundSeeded_CIID(int fundSeeded_CIID) {
        this.fundSeeded_CIID = fundSeeded_CIID;
    }

    public void setKTMFlag(Boolean kTMFlag) {
        this.kTMFlag = kTMFlag;
    }

    public void setKTMFlag(boolean kTMFlag) {
        this.kTMFlag = new Boolean(kTMFlag);
    }

    public void setLiquidatorAppointedFlag(Boolean liquidatorAppointedFlag) {
        this.liquidatorAppointedFlag = liquidatorAppointedFlag;
    }

    public void setLiquidatorAppointedFlag(boolean liquidatorAppointedFlag) {
        this.liquidatorAppointedFlag = new Boolean(liquidatorAppointedFlag);
    }

    public void setCancelCorrectCurrency(int cancelCorrectCurrency) {
        this.cancelCorrectCurrency = cancelCorrectCurrency;
    }

    public void setCurrentAdministrator(int currentAdministrator) {
        this.currentAdministrator = currentAdministrator;
    }

    public void setOperationsAlignmentOffice(String operationsAlignmentOffice) {
        this.operationsAlignmentOffice = operationsAlignmentOffice;
    }

    public void setClientServiceOfficeCode(String clientServiceOfficeCode) {
        this.clientServiceOfficeCode = clientServiceOfficeCode;
    }

    // Trimming goes through StringUtil.trim rather than String.trim, so null handling follows that
    // helper.
    public void setPrimeBroker(String primeBroker) {
        this.primeBroker = StringUtil.trim(primeBroker);
    }

    public void setNumberOfWires(int numberOfWires) {
        this.numberOfWires = numberOfWires;
    }

    public void setNumberOfTrades(int numberOfTrades) {
        this.numberOfTrades = numberOfTrades;
    }


    // Trims only when StringUtil.isNotEmpty accepts the value. Any other value is stored as given.
    public void setMultiplePrimeBrokers(String multiplePrimeBrokers) {
        if (StringUtil.isNotEmpty(multiplePrimeBrokers)) {
            multiplePrimeBrokers = multiplePrimeBrokers.trim();
        }

        this.multiplePrimeBrokers = multiplePrimeBrokers;
    }

    public void setGenevaCDSConversionDate(DateTime genevaCDSConversionDate) {
        this.genevaCDSConversionDate = genevaCDSConversionDate;
    }


    public void setAsciiEnabledFlag(Boolean asciiEnabledFlag) {
        this.asciiEnabledFlag = asciiEnabledFlag;
    }

    public void setAsciiEnabledFlag(boolean asciiEnabledFlag) {
        this.asciiEnabledFlag = new Boolean(asciiEnabledFlag);
    }

    // Must be set by the caller. The Fund-taking validators use it to decide whether ten
    // structure-tab accounting fields are required.
    public void setAdminFundandisMBOForStructureTab(boolean adminFundandisMBOForStructureTab) {
        isAdminFundandisMBOForStructureTab = adminFundandisMBOForStructureTab;
    }

    public void setInvestMgrTimezone_CIID(int investMgrTimezone_CIID) {
        this.investMgrTimezone_CIID = investMgrTimezone_CIID;
    }

    // Builds one "Label - value" line per field, each ending in a newline, to give a full text
    // record of the fund. Dates print as dd-MMM-yyyy or blank, and many nulls and -1 values print
    // blank, but some counts and ids print raw, so -1 can still appear. Password fields go through
    // maskPassword.
    public String getObjectDescription() {
        StringBuffer fullDescription = new StringBuffer();

        fullDescription.append("Fund Id - " + fundId + "\n");
        fullDescription.append("Short Name - " + shortName + "\n");
        fullDescription.append("Fund Legal Name - " + description + "\n");
        fullDescription.append("Tiny Name - " + tinyName + "\n");
        fullDescription.append("Finance Code - " + financeCode + "\n");
        fullDescription.append("Client Id - " + clientId + "\n");
        fullDescription.append("Client Short Name - " + clientShortName + "\n");
        // Uses a nested ternary: null gives an empty value, TRUE gives "Yes" and FALSE gives "No".
        fullDescription.append("Prospect - " + (prospect != null ? prospect.booleanValue() ? "Yes" : "No" : "") + "\n");
        // Every date line follows one pattern: null prints blank, otherwise toStringFormat with
        // dd-MMM-yyyy.
        fullDescription.append("Entered Date -" + (enteredDate == null ? "" : enteredDate.toStringFormat("dd-MMM-yyyy")) + "\n");
        fullDescription.append("Presentation Date" + (presentationDate == null ? "" : presentationDate.toStringFormat("dd-MMM-yyyy")) + "\n");
        fullDescription.append("PricingLetterdate -" + (pricingLetterDate == null ? "" : pricingLetterDate.toStringFormat("dd-MMM-yyyy")) + "\n");
        fullDescription.append("Commencement Date - " + (commencementDate != null ? commencementDate.toStringFormat("dd-MMM-yyyy") : "") + "\n");
        fullDescription.append("Parallel Date - " + (parallelDate == null ? "" : parallelDate.toStringFormat("dd-MMM-yyyy")) + "\n");
        fullDescription.append("Launch Date - " + (launchDate == null ? "" : launchDate.toStringFormat("dd-MMM-yyyy")) + "\n");
        // Leaves only negative values blank, so the 0.0 default is printed as a formatted zero.
        fullDescription.append("last Finalised NAV - " + (lastFinalisedNAV < 0 ? "" : StringUtil.formatNumber(lastFinalisedNAV)) + "\n");
        fullDescription.append("Launch Date Confirmed - " + (isLaunchConfirmed() ? "Yes" : "No") + "\n");
        fullDescription.append("Contract Expiry - " + (contractExpiry == null ? "" : contractExpiry.toStringFormat("dd-MMM-yyyy")) + "\n");
        // Concatenates the primitive boolean, so this line reads "true" or "false" rather than
        // Yes/No.
        fullDescription.append("Termination Confirmed - " + isTerminationConfirmed() + "\n");
        fullDescription.append("Termination Reason - " + (terminationReason == null ? "" : terminationReason) + "\n");
        fullDescription.append("Termination Date - " + (terminationDate == null ? "" : terminationDate.toStringFormat("dd-MMM-yyyy")) + "\n");
        fullDescription.append("Reporting Currency - " + (baseCurrency != null ? baseCurrency : "") + "\n");
        // Formatted with zero decimals. There is no check for the -1 default here, so an unset
        // size also goes through formatNumber.
        fullDescription.append("NAV After One Year - " + StringUtil.formatNumber(projectedSize, 0) + "\n");
        // Investor and terminal counts print raw, so -1 appears for unset values.
        fullDescription.append("Number Of Investors - " + numberOfInvestors + "\n");
        fullDescription.append("Number Of Kondor Terminals - " + numberOfKondorTerminals + "\n");
        fullDescription.append("Trading Entity - " + (isTradingEntity() ? "Yes" : "No") + "\n");
        // Prints -1 as blank and any real id as digits.
        fullDescription.append("Master Fund Id - " + (masterFundId == -1 ? "" : String.valueOf(masterFundId)) + "\n");


        fullDescription.append("Exchange Listing - " + exchangeListing + "\n");
        // Joins the structure's description with the investor value in parentheses when investor
        // is not -1. A structure described as "Feeder" with investor 3 gives "Structure -
        // Feeder(3)", and a null structure with investor -1 gives "Structure - ".
        fullDescription.append("Structure - " + (fundStructure != null ? fundStructure.getDescription() : "") + (investor == -1 ? "" : "(" + investor + ")") + "\n");
        fullDescription.append("Structure Description - " + (structureDescription == null ? "" : structureDescription) + "\n");
        fullDescription.append("Kondor Branch - " + (kondorBranch == null ? "" : kondorBranch) + "\n");
        fullDescription.append("Kondor Data Server - " + (kondorDataServer == null ? "" : kondorDataServer) + "\n");
        fullDescription.append("Ldap Group - " + (ldapGroup == null ? "" : ldapGroup) + "\n");
        fullDescription.append("Regulated By - " + (regulatedBy != null ? regulatedBy : "") + "\n");
        fullDescription.append("Seed Investment - " + (seedInvestment != null ? seedInvestment : "") + "\n");
        fullDescription.append("Investment Objective - " + (investmentObjective != null ? investmentObjective : "") + "\n");
        // The int decoding used for several fields: -1 prints blank, 1 prints "Yes", and any other
        // value, such as 0, prints "No".
        fullDescription.append("Geneva STP Allocation - " + (genevaSTPAllocation == -1 ? "" : (genevaSTPAllocation == 1 ? "Yes" : "No")) + "\n");
        fullDescription.append("Cancel Correct Charge - " + (cancelCorrectCharge == -1 ? "" : (cancelCorrectCharge == 1 ? "Yes" : "No")) + "\n");

        fullDescription.append("Threshold - " + (threshold == -1 ? "" : new Integer(threshold).toString()) + "\n");
        fullDescription.append("Rate - " + (rate == -1 ? "" : new Integer(rate).toString()) + "\n");

        fullDescription.append("Implementation Comments General -" + (implementationComments != null ? implementationComments : "") + "\n");
        fullDescription.append("ImplCommentsPBPipes - " + (implCommentsPBPipes != null ? implCommentsPBPipes : "") + "\n");
        fullDescription.append("Kondor Admin Folder - " + (kondorAdminFolder != null ? kondorAdminFolder : "") + "\n");
        fullDescription.append("Kondor Admin Cash Account - " + (kondorAdminCashAccount != null ? kondorAdminCashAccount : "") + "\n");
        fullDescription.append("Original Planned Launch Date - " + (originalPlannedLaunchDate == null ? "" : originalPlannedLaunchDate.toStringFormat("dd-MMM-yyyy")) + "\n");
        fullDescription.append("Fund Strategy - " + (fundStrategy == null ? "" : fundStrategy) + "\n");
        fullDescription.append("Investable - " + (investable == -1 ? "" : (investable == 1 ? "Yes" : "No")) + "\n");
        // 100 prints "Launched" and 40 prints "40%". The unset -1 prints the literal "-1" rather
        // than a blank.
        fullDescription.append("Launch Probability - " + (launchProbability != -1 ? (launchProbability == 100 ? "Launched" : "" + launchProbability + "%") : "-1") + "\n");
        fullDescription.append("Expected Annual Revenue - " + StringUtil.formatNumber(this.expectedAnnualRevenue, 0) + "\n");
        fullDescription.append("NAV Production Group - " + (navProductionGroup == null ? "" : navProductionGroup) + "\n");
        fullDescription.append("NAV Review Group - " + (navReviewGroup == null ? "" : navReviewGroup) + "\n");
        // Flags read through their is-accessor print "No" for both null and FALSE. Lines such as
        // Conversion print a blank for null instead.
        fullDescription.append("ZenleRix Trade Flow - " + (isZenleRixTradeFlowFlag() ? "Yes" : "No") + "\n");
        fullDescription.append("ZenleRix Trade Flow Id - " + zenleRixTradeFlowFundId + "\n");

        fullDescription.append("Pseudo Fund - " + (isPseudoFundFlag() ? "Yes" : "No") + "\n");


        fullDescription.append("Payments - " + (isPayments() ? "Yes" : "No") + "\n");
        fullDescription.append("Trade Warehouse - " + (isTradeWarehouse() ? "Yes" : "No") + "\n");
        fullDescription.append("Trade Reference - " + (tradeReference != null ? tradeReference.getDescription() : "") + "\n");
        fullDescription.append("Participant Id - " + (participantId != null ? participantId : "") + "\n");
        // Both NAV amounts are concatenated as raw doubles, so an unset amount prints as "-1.0".
        fullDescription.append("Anticipated NAV Launch - " + anticipatedNAVLaunch + "\n");
        fullDescription.append("ActualLaunchNAV - " + actualLaunchNAV + "\n");
        fullDescription.append("KTM - " + (isKTMFlag() ? "Yes" : "No") + "\n");
        fullDescription.append("Liquidator Appointed - " + (isLiquidatorAppointedFlag() ? "Yes" : "No") + "\n");


        // Guards both the legal object and its leverage value, and prints blank when either is
        // null.
        fullDescription.append("Leverage - " + (fundLegal != null ? (fundLegal.getLeverage() != null ? fundLegal.getLeverage() : "") : "") + "\n");
        fullDescription.append("Conversion - " + (getConversionFlag() == null ? "" : (isConversionFlag() ? "Yes" : "No")) + "\n");
        // Shows the admin id only when it is set and the conversion flag is TRUE. With the flag
        // null or FALSE the value is blank.
        fullDescription.append("Conversion Admin - " + ((conversionAdmin == -1 || !isConversionFlag()) ? "" : new Integer(conversionAdmin).toString()) + "\n");
        fullDescription.append("Migration - " + (getMigrationFlag() == null ? "" : (isMigrationFlag() ? "Yes" : "No")) + "\n");
        fullDescription.append("Migration Admin - " + ((migrationAdmin == -1 || !isMigrationFlag()) ? "" : new Integer(migrationAdmin).toString()) + "\n");

        fullDescription.append("Final Billable NAV - " + finalBillableNAV + "\n");
        // Prints a Boolean with three states: null gives blank, TRUE gives "Yes" and FALSE gives
        // "No".
        fullDescription.append("Final Invoice Remitted - " + (finalInvoiceRemitted == null ? "" : (isFinalInvoiceRemitted() ? "Yes" : "No")) + "\n");
        fullDescription.append("Billing Comments - " + (billingComments == null ? "" : billingComments) + "\n");
        fullDescription.append("Exchange Listing - " + (exchangeListingValue == null ? "" : (isExchangeListingValue() ? "Yes" : "No")) + "\n");
        fullDescription.append("Exchange - " + (exchangeListingId == -1 ? "" : new Integer(exchangeListingId).toString()) + "\n");

        // The test trims before checking the length, so a username made only of spaces prints
        // blank.
        fullDescription.append("FtpUsername - " + (ftpUsername != null && ftpUsername.trim().length() > 0 ? ftpUsername : "") + "\n");
        fullDescription.append("PGPUsername - " + (pgpUsername != null && pgpUsername.trim().length() > 0 ? pgpUsername : "") + "\n");
        fullDescription.append("GoTask FTP Publishing - " + (getGoTaskFTPPublishing() == null ? "" : (isGoTaskFTPPublishing() ? "Yes" : "No")) + "\n");
        fullDescription.append("Termination Comments - " + (terminationComments == null ? "" : terminationComments) + "\n");
        fullDescription.append("New Administrator - " + administratorOrganizationId + "\n");
        fullDescription.append("Operations Last Review - " + (goCheckControlRecFlag == null ? "" : (isGoCheckControlRecFlag() ? "Yes" : "No")) + "\n");
        fullDescription.append("Geneva Server - " + (genevaServer == null ? "" : genevaServer) + "\n");

        // A suffix made only of spaces prints blank, because the length is measured after
        // trimming.
        fullDescription.append("Geneva Investment Id Suffix - " + (genevaInvestmentIdSuffix == null || genevaInvestmentIdSuffix.trim().length() <= 0 ? "" : genevaInvestmentIdSuffix) + "\n");
        // Shows only whether a password is present: any non-empty value prints as the same fixed
        // mask.
        fullDescription.append("Fund Password - " + maskPassword(fundPassword) + "\n");
        fullDescription.append("Management Password - " + maskPassword(managementPassword) + "\n");
        fullDescription.append("GoTask PartialFTP - " + (isGoTaskPartialFTPFlag() ? "Yes" : "No") + "\n");
        fullDescription.append("Fund Performance - " + (isFundPerformanceFlag() ? "Yes" : "No") + "\n");
        fullDescription.append("Trade CaptureId - " + tradeCaptureId + "\n");
        fullDescription.append("Format Used - " + format_CIID + "\n");
        fullDescription.append("List of IP addresses - " + (iPAddresses != null ? iPAddresses : "") + "\n");
        fullDescription.append("IP address configured - " + (iPAddConfigure == -1 ? "" : (iPAddConfigure == 1 ? "Yes" : "No")) + "\n");
        fullDescription.append("FTP Account Name - " + (fTPAccountName != null ? fTPAccountName : "") + "\n");
        fullDescription.append("Is PGP key tested - " + (pGPKeyTested == -1 ? "" : (pGPKeyTested == 1 ? "Yes" : "No")) + "\n");
        fullDescription.append("Test folder - " + (testFolder != null ? testFolder : "") + "\n");
        fullDescription.append("Test Prime Broker/Custodian - " + (testPBCustodian != null ? testPBCustodian : "") + "\n");
        fullDescription.append("Test Cashaccount - " + (testCashAccount != null ? testCashAccount : "") + "\n");
        fullDescription.append("Test counterparty - " + (testCounterparty != null ? testCounterparty : "") + "\n");
        fullDescription.append("Send all LIVE Static values to TU - " + (isSendStaticValuesToTUFlag() ? "Yes" : "No") + "\n");
        fullDescription.append("Conversion Date - " + (conversionDate == null ? "" : conversionDate.toStringFormat("dd-MMM-yyyy")) + "\n");
        // Prints complexity blank at -1. The seeded-with and timezone ids further down print raw,
        // -1 included.
        fullDescription.append("Fund Complexity - " + (fundComplexity_CIID == -1 ? "" : (fundComplexity_CIID + "")) + "\n");
        fullDescription.append("Investor Statement - " + (investorStatementFlag ? "Yes" : "No") + "\n");
        fullDescription.append("Counterparty Password - " + maskPassword(counterpartyPassword) + "\n");
        fullDescription.append("Investment Manager - " + (investMgrOrganizationId) + "\n");
        fullDescription.append("Cancel & Correct Currency - " + cancelCorrectCurrency + "\n");
        fullDescription.append("Current Administrator - " + currentAdministrator + "\n");
        fullDescription.append("Fund Seeded with - " + fundSeeded_CIID + "\n");
        fullDescription.append("Operations Alignment - " + (operationsAlignmentOffice == null ? "" : operationsAlignmentOffice) + "\n");
        fullDescription.append("No. of Wires Previous Month - " + numberOfWires + "\n");
        fullDescription.append("No. of Trades Previous Month - " + numberOfTrades + "\n");

        fullDescription.append("Geneva CDS Conversion Date - " + (genevaCDSConversionDate == null ? "" : genevaCDSConversionDate.toStringFormat("dd-MMM-yyyy")) + "\n");
        fullDescription.append("ASCII Enabled - " + (isAsciiEnabledFlag() ? "Yes" : "No") + "\n");
        fullDescription.append("Investment Manager Timezone - " + investMgrTimezone_CIID + "\n");

        return fullDescription.toString();

    }

    // Returns "" for null or empty input and a fixed run of eight asterisks otherwise, so the
    // output shows neither the content nor the length of the password.
    private static String maskPassword(String password) {
        return (password == null || password.length() == 0) ? "" : "********";
    }

    // Lists the search criteria held in this Fund as "Label [value]" items joined by ", ", and
    // returns "[None]" when none is present. For example, shortName "ABC" with launch confirmation
    // FALSE gives "Fund Name [ABC], Launch Confirmed [No]".
    public String getFilterText() {
        String filterText = new String();

        if ((shortName != null) && (!shortName.equals(""))) {
            filterText = filterText + "Fund Name [" + shortName + "], ";
        }

        if ((clientShortName != null) && (!clientShortName.equals(""))) {
            filterText = filterText + "Client Name [" + clientShortName + "], ";
        }

        if ((description != null) && (!description.equals(""))) {
            filterText = filterText + "Fund Legal Name [" + description + "], ";
        }

        // Tiny name and finance code use StringUtil.isNotEmpty. The items around them test for
        // null and "" directly.
        if (StringUtil.isNotEmpty(tinyName)) {
            filterText = filterText + "Tiny Name [" + tinyName + "], ";
        }

        if (StringUtil.isNotEmpty(financeCode)) {
            filterText = filterText + "Finance Code [" + financeCode + "], ";
        }

        if ((baseCurrency != null) && (!baseCurrency.equals(""))) {
            filterText = filterText + "Reporting Currency [" + baseCurrency + "], ";
        }


        // Handles date ranges in three ways: with both bounds it prints "from - to", with one
        // bound only that date, and with neither it adds nothing. The same pattern repeats for
        // planned launch, contract expiry and termination.
        if ((launchDate != null) && (launchDateTo != null)) {
            filterText = filterText + "Launch Date [" + launchDate.toStringFormat("dd-MMM-yyyy") + " - " + launchDateTo.toStringFormat("dd-MMM-yyyy") + "], ";
        } else if ((launchDate != null) && (launchDateTo == null)) {
            filterText = filterText + "Launch Date [" + launchDate.toStringFormat("dd-MMM-yyyy") + "], ";
        } else if ((launchDate == null) && (launchDateTo != null)) {
            filterText = filterText + "Launch Date [" + launchDateTo.toStringFormat("dd-MMM-yyyy") + "], ";
        }

        if ((originalPlannedLaunchDate != null) && (originalPlannedLaunchDateTo != null)) {
            filterText = filterText + "Original Planned Launch Date [" + originalPlannedLaunchDate.toStringFormat("dd-MMM-yyyy") + " - " + originalPlannedLaunchDateTo.toStringFormat("dd-MMM-yyyy") + "], ";
        } else if ((originalPlannedLaunchDate != null) && (originalPlannedLaunchDateTo == null)) {
            filterText = filterText + "Original Planned Launch Date [" + originalPlannedLaunchDate.toStringFormat("dd-MMM-yyyy") + "], ";
        } else if ((originalPlannedLaunchDate == null) && (originalPlannedLaunchDateTo != null)) {
            filterText = filterText + "Original Planned Launch Date [" + originalPlannedLaunchDateTo.toStringFormat("dd-MMM-yyyy") + "], ";
        }

        // Tests the Boolean getter, so an explicit FALSE is listed as "No" while an unanswered
        // flag is left out.
        if (getLaunchConfirmed() != null) {
            filterText = filterText + "Launch Confirmed [" + (isLaunchConfirmed() ? "Yes" : "No") + "], ";
        }

        if ((structureDescription != null) && (!structureDescription.equals(""))) {
            filterText = filterText + "Structure Description [" + structureDescription + "], ";
        }

        // Lists the structure by its description whenever a structure object is set, whatever its
        // code.
        if (fundStructure != null) {
            filterText = filterText + "Fund Structure [" + fundStructure.getDescription() + "], ";
        }

        if ((exchangeListing != null) && (!exchangeListing.equals(""))) {
            filterText = filterText + "Exchange Listing [" + exchangeListing + "], ";
        }

        // Lists only positive counts, so both 0 and the -1 default are left out.
        if (numberOfInvestors > 0) {
            filterText = filterText + "Number Of Investors [" + numberOfInvestors + "], ";
        }


        if ((contractExpiry != null) && (contractExpiryTo != null)) {
            filterText = filterText + "Contract Expiry [" + contractExpiry.toStringFormat("dd-MMM-yyyy") + " - " + contractExpiryTo.toStringFormat("dd-MMM-yyyy") + "], ";
        } else if ((contractExpiry != null) && (contractExpiryTo == null)) {
            filterText = filterText + "Contract Expiry [" + contractExpiry.toStringFormat("dd-MMM-yyyy") + "], ";
        } else if ((contractExpiry == null) && (contractExpiryTo != null)) {
            filterText = filterText + "Contract Expiry [" + contractExpiryTo.toStringFormat("dd-MMM-yyyy") + "], ";
        }

        if (getExpiryConfirmed() != null) {
            filterText = filterText + "Expiry Confirmed [" + (isExpiryConfirmed() ? "Yes" : "No") + "], ";
        }

        if (numberOfKondorTerminals > 0) {
            filterText = filterText + "Number Of Kondor Terminals [" + numberOfKondorTerminals + "], ";
        }


        if ((terminationDate != null) && (terminationDateTo != null)) {
            filterText = filterText + "Termination Date [" + terminationDate.toStringFormat("dd-MMM-yyyy") + " - " + terminationDateTo.toStringFormat("dd-MMM-yyyy") + "], ";
        } else if ((terminationDate != null) && (terminationDateTo == null)) {
            filterText = filterText + "Termination Date [" + terminationDate.toStringFormat("dd-MMM-yyyy") + "], ";
        } else if ((terminationDate == null) && (terminationDateTo != null)) {
            filterText = filterText + "Termination Date [" + terminationDateTo.toStringFormat("dd-MMM-yyyy") + "], ";
        }

        if (getTerminationConfirmed() != null) {
            filterText = filterText + "Termination Confirmed [" + (isTerminationConfirmed() ? "Yes" : "No") + "], ";
        }

        if (numberOfKondorTerminals > 0) {
            filterText = filterText + "Number Of Kondor Terminals [" + numberOfKondorTerminals + "], ";
        }

        // Applies the same positive-only rule to the projected size, formatted through
        // StringUtil.formatNumber.
        if (projectedSize > 0) {
            filterText = filterText + "NAV After One Year [" + StringUtil.formatNumber(projectedSize) + "], ";
        }

        // Listed only when TRUE, so this item always reads "Yes".
        if ((tradingEntity != null) && (tradingEntity.booleanValue() == true)) {
            filterText = filterText + "Trading Entity [" + (isTradingEntity() ? "Yes" : "No") + "], ";
        }

        if ((serviceName != null) && (!serviceName.equals(""))) {
            filterText = filterText + "Fund Service [" + serviceName + "], ";
        }

        // Decodes the int: -1 is left out, 1 prints "Yes" and other values print "No".
        if (cancelCorrectCharge != -1) {
            filterText = filterText + "Cancel/Correct Charge [" + ((cancelCorrectCharge == 1) ? "Yes" : "No") + "], ";
        }

        if (genevaSTPAllocation != -1) {
            filterText = filterText + "Geneva STP Allocation [" + ((genevaSTPAllocation == 1) ? "Yes" : "No") + "], ";
        }

        if ((kondorAdminFolder != null) && (!kondorAdminFolder.equals(""))) {
            filterText = filterText + "KondorAdminFolder [" + kondorAdminFolder + "], ";
        }

        if ((kondorAdminCashAccount != null) && (!kondorAdminCashAccount.equals(""))) {
            filterText = filterText + "KondorAdminCashAccount [" + kondorAdminCashAccount + "], ";
        }

        // Lists the status by its name whenever a status object is set.
        if (status != null) {
            filterText = filterText + "Status [" + status.getName() + "], ";
        }

        if ((kondorDataServer != null) && (!kondorDataServer.equals(""))) {
            filterText = filterText + "Kondor Data Server [" + kondorDataServer + "], ";
        }

        // Unanswered flags are left out here, while an explicit FALSE appears as "No".
        if (zenleRixTradeFlowFlag != null) {
            filterText = filterText + "ZenleRix Trade Flow [" + (isZenleRixTradeFlowFlag() ? "Yes" : "No") + "], ";
        }


        if (pseudoFundFlag != null) {
            filterText = filterText + "Pseudo Fund [" + (isPseudoFundFlag() ? "Yes" : "No") + "], ";
        }


        if ((genevaInvestmentIdSuffix != null) && (!genevaInvestmentIdSuffix.equals(""))) {
            filterText = filterText + "Geneva Investment Id Suffix [" + genevaInvestmentIdSuffix + "], ";
        }


        // Unlike the other date ranges, the parallel date appears only when both bounds are set.
        if (parallelDate != null && parallelDateTo != null) {
            filterText = filterText + "Parallel Date [" + parallelDate.toStringFormat("dd-MMM-yyyy") + " - " + parallelDateTo.toStringFormat("dd-MMM-yyyy") + "], ";
        }


        // Every item ends with ", ", so the last two characters are cut off: "Fund Name [ABC], "
        // becomes "Fund Name [ABC]".
        if (filterText.equals("")) {
            filterText = "[None]";
        } else {
            filterText = filterText.substring(0, filterText.length() - 2);
        }

        return filterText;
    }


    // Checks this fund's own fields and returns every problem as a message; an empty list means
    // none was found. It never throws for invalid data. It also changes launchProbability on this
    // fund. It checks fewer launch requirements than the overloads that take a Fund.
    public ArrayList checkValidity() {
        ArrayList errorMessages = new ArrayList();

        // Ids still at -1 count as not supplied.
        if (this.clientId == -1) {
            errorMessages.add("Client Id must be supplied");
        }

        if (this.fundId == -1) {
            errorMessages.add("Fund Id must be supplied");
        }


        // Both null and "" fail. setShortName already trims, so a name of only spaces arrives here
        // as "".
        if ((getShortName() == null) || (getShortName().equals(""))) {
            errorMessages.add("Fund name must be supplied");
        }

        // Trimming first restricts this check to inner spaces: "MY FUND" fails, while a name that
        // only had surrounding spaces passes.
        if (shortName != null && shortName.trim().indexOf(" ") > -1) {
            errorMessages.add("Blank space is not allowed in fund name");
        }

        // Accepts names of up to 16 characters; a 17-character name is rejected.
        if (shortName != null && shortName.length() > 16) {
            errorMessages.add("Fund name must be less than 16 characters");
        }

        // setDescription trims, so a blank legal name arrives here as "" and fails.
        if ((getDescription() == null) || (getDescription().equals(""))) {
            errorMessages.add("Fund Legal Name must be supplied");
        }


        // A fund may not be its own master. When both ids are still -1 this also fires, next to
        // "Fund Id must be supplied".
        if (this.fundId == this.masterFundId) {
            errorMessages.add("Invalid master fund");
        }

        // A confirmed launch and prospect status cannot both hold. With prospect null, isProspect
        // returns false and no message is added.
        if (isProspect() && (isLaunchConfirmed())) {
            errorMessages.add("Fund cannot be launched and a prospect");
        }

        // Only a confirmed launch needs a launch date; launch confirmation of null or FALSE skips
        // this check.
        if (isLaunchConfirmed() && getLaunchDate() == null) {
            errorMessages.add("Launch Date must be specified");
        }


        // A null or blank password gets the "must be supplied" message; the length rule below is a
        // separate check.
        if (isLaunchConfirmed() && (fundPassword == null || fundPassword.trim().length() == 0)) {
            errorMessages.add("Fund Password must be supplied if Launch Confirmed is Yes");
        }

        if (isLaunchConfirmed() && (fundComplexity_CIID == -1)) {
            errorMessages.add("Fund Complexity must be supplied if Launch Confirmed is Yes");
        }

        // The length rule skips null and "". A password made only of spaces is non-empty but trims
        // to length 0, so it gets both messages. "abcd" fails the length rule and "abcdefgh"
        // passes.
        if (isLaunchConfirmed() && (fundPassword != null && !fundPassword.equals("")) && (fundPassword.trim().length() < 5 || fundPassword.trim().length() > 8)) {
            errorMessages.add("Fund Password must be minimum of 5 characters and a maximum of 8 characters");
        }


        if (isLaunchConfirmed() && fundSeeded_CIID == -1) {
            errorMessages.add("Fund Seeded with must be supplied if Launch Confirmed is checked");
        }


        // A confirmed launch forces the probability to 100 and requires the trade-flow flag to be
        // answered, either TRUE or FALSE. Once launch is no longer confirmed, a stored 100 goes
        // back to -1, so the description no longer reads "Launched".
        if (isLaunchConfirmed()) {
            setLaunchProbability(100);
            if (zenleRixTradeFlowFlag == null) {
                errorMessages.add("ZenleRix Trade Flow should not be blank if Launch Confirmed is checked ");
            }
        } else if (getLaunchProbability() == 100) {
            setLaunchProbability(-1);
        }

        // Applies only when FTP publishing is explicitly TRUE. The username is trimmed first, so
        // one made only of spaces still counts as missing.
        if (getGoTaskFTPPublishing() != null && isGoTaskFTPPublishing() && (ftpUsername == null || ftpUsername.trim().equals(""))) {
            errorMessages.add("FTP Username must be supplied if GoTask FTP Publishing is checked");
        }

        // Without a termination date, only the date message is added. The reason, billing
        // comments, NAV, invoice and comments checks run only once a date exists.
        if (isTerminationConfirmed()) {
            if (terminationDate == null) {
                errorMessages.add("Termination Date must be supplied if Termination Confirmed is Yes");
            }


            if (terminationDate != null) {
                if (terminationReason == null || terminationReason.trim().length() <= 0) {
                    errorMessages.add("Termination Reason must be supplied if Termination Confirmed is Yes");
                }

                if (billingComments == null || billingComments.trim().length() <= 0) {
                    errorMessages.add("Billing Comments must be supplied if Termination Confirmed is Yes");
                }

                // Only the -1 default counts as unset, so 0 is accepted as a supplied final NAV.
                if (finalBillableNAV == -1) {
                    errorMessages.add("Final Billable NAV must be supplied if Termination Confirmed is Yes");
                }

                // The invoice flag must be TRUE; both null and FALSE produce the message.
                if (finalInvoiceRemitted == null || !finalInvoiceRemitted.booleanValue()) {
                    errorMessages.add("Final Invoice Remitted must be Yes if Termination Confirmed is Yes");
                }


                if (terminationComments == null || terminationComments.trim().length() <= 0) {
                    errorMessages.add("Termination Comments must be supplied if Termination Confirmed is Yes");
                }
            }


        }


        // A non-empty suffix must be exactly five characters after trimming: "AB12" and "AB1234"
        // fail, while "AB123" and " AB123 " pass. Null and "" skip the check.
        if (getGenevaInvestmentIdSuffix() != null && !getGenevaInvestmentIdSuffix().equals("") && ((getGenevaInvestmentIdSuffix().trim().length() < 5) || (getGenevaInvestmentIdSuffix().trim().length() > 5))) {
            errorMessages.add("Geneva Investment Id Suffix must be 5 characters");
        }

        return errorMessages;
    }

    // Validates newFund against the earlier state held in oldFund, and both arguments must be Fund
    // instances or the casts throw. Launch-only and termination-only requirements apply only on a
    // change from not confirmed to confirmed, so an already launched fund is not checked for them
    // again. Messages and side effects concern newFund alone.
    public ArrayList checkValidity(Object obj1, Object obj2) {
        Fund oldFund = (Fund) obj1;
        Fund newFund = (Fund) obj2;

        boolean validation = false;
        boolean terminationValidation = false;

        // isLaunchConfirmed turns null into false, so an old null and a new TRUE counts as a
        // change, while TRUE to TRUE does not.
        if (oldFund.isLaunchConfirmed() == false && newFund.isLaunchConfirmed() == true) {
            validation = true;
        }

        // Uses the same change rule for termination: only a newly confirmed termination triggers
        // the termination field checks below.
        if (oldFund.isTerminationConfirmed() == false && newFund.isTerminationConfirmed() == true) {
            terminationValidation = true;
        }


        ArrayList errorMessages = new ArrayList();

        if (newFund.clientId == -1) {
            errorMessages.add("Client Id must be supplied");
        }

        if (newFund.fundId == -1) {
            errorMessages.add("Fund Id must be supplied");
        }


        // The identity, name, legal-name, FTP and suffix checks run on every call, whether or not
        // launch or termination has just been confirmed.
        if ((newFund.getShortName() == null) || (newFund.getShortName().equals(""))) {
            errorMessages.add("Fund name must be supplied");
        }

        if (newFund.shortName != null && newFund.shortName.trim().indexOf(" ") > -1) {
            errorMessages.add("Blank space is not allowed in fund name");
        }

        if (newFund.shortName != null && newFund.shortName.length() > 16) {
            errorMessages.add("Fund name must be less than 16 characters");
        }

        if ((newFund.getDescription() == null) || (newFund.getDescription().equals(""))) {
            errorMessages.add("Fund Legal Name must be supplied");
        }

        if (newFund.getGoTaskFTPPublishing() != null && newFund.isGoTaskFTPPublishing() && (newFund.ftpUsername == null || newFund.ftpUsername.trim().length() <= 0)) {
            errorMessages.add("FTP Username must be supplied if GoTask FTP Publishing is checked");
        }

        if (newFund.getGenevaInvestmentIdSuffix() != null && !newFund.getGenevaInvestmentIdSuffix().equals("") && ((newFund.getGenevaInvestmentIdSuffix().trim().length() < 5) || (newFund.getGenevaInvestmentIdSuffix().trim().length() > 5))) {
            errorMessages.add("Geneva Investment Id Suffix must be 5 characters");
        }


        if (terminationValidation) {
            // As in checkValidity(), the remaining termination checks wait until a termination
            // date exists.
            if ((newFund.terminationDate == null)) {
                errorMessages.add("Termination Date must be supplied if Termination Confirmed is Yes");
            }

            if (newFund.terminationDate != null) {

                if ((newFund.terminationReason == null) || (newFund.terminationReason.trim().length() <= 0)) {
                    errorMessages.add("Termination Reason must be supplied if Termination Confirmed is Yes");
                }

                if ((newFund.billingComments == null) || (newFund.billingComments.trim().length() <= 0)) {
                    errorMessages.add("Billing Comments must be supplied if Termination Confirmed is Yes");
                }

                if (newFund.finalBillableNAV == -1) {
                    errorMessages.add("Final Billable NAV must be supplied if Termination Confirmed is Yes");
                }

                if ((newFund.finalInvoiceRemitted == null) || (!newFund.finalInvoiceRemitted.booleanValue())) {
                    errorMessages.add("Final Invoice Remitted must be Yes if Termination Confirmed is Yes");
                }


                if ((newFund.terminationComments == null) || (newFund.terminationComments.trim().length() <= 0)) {
                    errorMessages.add("Termination Comments must be supplied if Termination Confirmed is Yes");
                }
            }

            // Reports how many tasks are pending: a list of 2 gives "There are 2 Uncompleted tasks
            // for this Fund.". The list must be non-null whenever the flag is TRUE.
            if (newFund.isUnCompletedTasks()) {
                errorMessages.add("There are " + newFund.getUnCompletedTaskList().size() + " Uncompleted tasks for this Fund.");
            }


        }


        //if module is launch confirmed then some required fields will need to be checked
        if (validation && (newFund.isPseudoFundFlag() == false)) {

            // These launch-time requirements run only on the launch change and are skipped
            // entirely for a pseudo fund. The pseudo-fund flag is read with null counted as false.
            if (newFund.originalPlannedLaunchDate == null) {
                errorMessages.add("Fund Original Planned Launch Date must be supplied");
            }

            // Tests against -1 exactly, so an amount of 0 is accepted as supplied.
            if (newFund.anticipatedNAVLaunch == -1) {
                errorMessages.add("Fund Anticipated NAV on Launch must be supplied");
            }

            if (newFund.projectedSize == -1) {
                errorMessages.add("Fund Anticipated NAV After One Year must be supplied");
            }

            if (newFund.tinyName == null || newFund.tinyName.trim().length() == 0) {
                errorMessages.add("Tiny Name must be supplied if Launch Confirmed is Checked");
            }

            if (newFund.cancelCorrectCharge == -1) {
                errorMessages.add("Cancel/Correct Charge must be supplied if Launch Confirmed is Checked");
            }

            if (newFund.actualLaunchNAV == -1) {
                errorMessages.add("Actual Launch NAV must be supplied if Launch Confirmed is Checked");
            }

            if (newFund.kondorDataServer == null || newFund.kondorDataServer.trim().length() == 0) {
                errorMessages.add("Kondor Data Server must be supplied if Launch Confirmed is Checked");
            }

            if (newFund.kondorBranch == null || newFund.kondorBranch.trim().length() == 0) {
                errorMessages.add("Kondor Branch must be supplied if Launch Confirmed is Checked");
            }

            if (newFund.ldapGroup == null || newFund.ldapGroup.trim().length() == 0) {
                errorMessages.add("LDAP Group must be supplied if Launch Confirmed is Checked");
            }

            // A master fund is required only when newFundClient is false.
            if (newFund.newFundClient == false && newFund.masterFundId == -1) {
                errorMessages.add("Master Fund must be supplied if Launch Confirmed is Checked");
            }

            // A structure whose code is below 10 is treated the same as having no structure.
            if (newFund.fundStructure == null || newFund.fundStructure.getCode() < 10) {
                errorMessages.add("Fund Structure must be supplied if Launch Confirmed is Checked");
            }


            if (newFund.navProductionGroup == null || newFund.navProductionGroup.trim().length() == 0) {
                errorMessages.add("NAV Production Group must be supplied if Launch Confirmed is Checked");
            }

            if (newFund.navReviewGroup == null || newFund.navReviewGroup.trim().length() == 0) {
                errorMessages.add("NAV Review Group must be supplied if Launch Confirmed is Checked");
            }

            if (newFund.baseCurrency == null || newFund.baseCurrency.trim().length() == 0) {
                errorMessages.add("Reporting Currency must be supplied if Launch Confirmed is Checked");
            }

            // Only null fails; an explicit FALSE counts as supplied. The exchange listing answer
            // below follows the same rule.
            if (newFund.tradingEntity == null) {
                errorMessages.add("Trading Entity must be supplied if Launch Confirmed is Checked");
            }

            if (newFund.exchangeListingValue == null) {
                errorMessages.add("Exchange Listing must be supplied if Launch Confirmed is Checked");
            }

            // Keeps the presence and length rules for the password side by side, so a password
            // made only of spaces gets both messages.
            if (newFund.fundPassword == null || newFund.fundPassword.trim().length() == 0) {
                errorMessages.add("Fund Password must be supplied if Launch Confirmed is Checked");
            }

            if (newFund.fundPassword != null && !newFund.fundPassword.equals("") && (newFund.fundPassword.trim().length() < 5 || newFund.fundPassword.trim().length() > 8)) {
                errorMessages.add("Fund Password must be minimum of 5 characters and a maximum of 8 characters");
            }

            if (newFund.fundComplexity_CIID == -1) {
                errorMessages.add("Fund Complexity must be supplied if Launch Confirmed is Checked");
            }

            if (newFund.fundSeeded_CIID == -1) {
                errorMessages.add("Fund Seeded with must be supplied if Launch Confirmed is Checked");
            }

        }


        // These identity rules run on every call, even when launch has not just been confirmed.
        if (newFund.fundId == newFund.masterFundId) {
            errorMessages.add("Invalid master fund");
        }

        if (newFund.isProspect() && (newFund.isLaunchConfirmed())) {
            errorMessages.add("Fund cannot be launched and a prospect");
        }

        if (newFund.isLaunchConfirmed() && newFund.getLaunchDate() == null) {
            errorMessages.add("Launch Date must be specified");
        }

        // Makes the same probability change as checkValidity(), applied to newFund. It runs
        // whenever newFund is launch confirmed, not only on the launch change.
        if (newFund.isLaunchConfirmed()) {
            newFund.setLaunchProbability(100);
            if (newFund.zenleRixTradeFlowFlag == null) {
                errorMessages.add("ZenleRix Trade Flow should not be blank if Launch Confirmed is Checked ");
            }
        } else if (newFund.getLaunchProbability() == 100) {
            newFund.setLaunchProbability(-1);
        }

        FundAccounting fundAccounting = newFund.getFundAccounting();
        FundImplementation fundImplementation = newFund.getFundImplementation();
        // This runs after the launch messages above were gathered, so those messages stay in the
        // list. newFund leaves with launch confirmation set to FALSE and a probability that may
        // already be 100.
        if (fundAccounting == null || fundImplementation == null) {
            newFund.setLaunchConfirmed(false);
        }

        // Reuses the launch-change flag computed at the start, so the accounting checks still run
        // even when launch confirmation was just cleared.
        if (validation && (newFund.isPseudoFundFlag() == false)) {

            if (fundAccounting != null) {
                // Requires a server value on the accounting object when either admin flag is set.
                // A null value or one that is blank after trimming counts as missing.
                if ((newFund.isAdminFundandisMBOForStructureTab() || newFund.isAdminFundandisMBOandDataAggr())
                        && (fundAccounting != null && (fundAccounting.getGenevaServer() == null || fundAccounting.getGenevaServer().trim().length() <= 0 || fundAccounting.getGenevaServer().trim().equals("N/A")))) {
                    // The literal "N/A" counts as missing.
                    errorMessages.add("Geneva Server must be supplied when Launch Confirmed is Checked");
                }

                // With the structure-tab flag set, ten accounting fields are required. Strings
                // must be non-blank after trimming, ints must differ from -1 and objects must be
                // non-null. The frequency and methodology objects must also carry an id other than
                // -1.
                if (newFund.isAdminFundandisMBOForStructureTab()) {


                    if (fundAccounting.getMixedStraddleElection() == null) {
                        errorMessages.add("Mixed Straddle Election in Fund Structure Tab must be supplied when Launch Confirmed is Checked");
                    }

                    if (fundAccounting.getAccountingEngine() == null || fundAccounting.getAccountingEngine().trim().length() == 0) {
                        errorMessages.add("Accounting Engine in Fund Structure Tab must be supplied when Launch Confirmed is Checked");
                    }


                    if (fundAccounting.getPnLFullTime() == null || fundAccounting.getPnLFullTime().trim().length() == 0) {
                        errorMessages.add("P&L Time in Fund Structure Tab must be supplied when Launch Confirmed is Checked");
                    }

                    if (fundAccounting.getNAVDelivery() == -1) {
                        errorMessages.add("NAV Delivery in Fund Structure Tab must be supplied when Launch Confirmed is Checked");
                    }

                    if (fundAccounting.getTradeableNAVFrequency() == null || fundAccounting.getTradeableNAVFrequency().getFrequencyId() == -1) {
                        errorMessages.add("Tradeable NAV Frequency in Fund Structure Tab must be supplied when Launch Confirmed is Checked");
                    }

                    if (fundAccounting.getAccountingMethodology() == null || fundAccounting.getAccountingMethodology().getAccountingMethodologyId() == -1) {
                        errorMessages.add("Accounting Methodology in Fund Structure Tab must be supplied when Launch Confirmed is Checked");
                    }

                    if (fundAccounting.getOffshore() == -1) {
                        errorMessages.add("Domicile in Fund Structure Tab must be supplied when Launch Confirmed is Checked");
                    }

                    if (fundAccounting.getTaxPairOff() == null || fundAccounting.getTaxPairOff().trim().length() == 0) {
                        errorMessages.add("Tax Pair Off in Fund Structure Tab must be supplied when Launch Confirmed is Checked");
                    }

                    if (fundAccounting.getRevalTime_CID() == -1) {
                        errorMessages.add("Reval Time in Fund Structure Tab must be supplied when Launch Confirmed is Checked");
                    }

                    if (fundAccounting.getFiscalYearEnd() == null) {
                        errorMessages.add("Fiscal Year End in Fund Structure Tab must be supplied when Launch Confirmed is Checked");
                    }
                }

                // Required for every non-pseudo fund being launched, whatever the structure-tab
                // flag.
                if (fundAccounting.getClosedPeriodAccountingFlag() == null) {
                    errorMessages.add("Closed Period Accounting in Fund Structure Tab must be supplied when Launch Confirmed is Checked");
                }

            } else {
                // Without an accounting object nothing can be checked, so the header message is
                // followed by every field message the checks above could produce: ten more when
                // the structure-tab flag is set, plus the closed-period message in every case.
                errorMessages.add("Launch Confirmed cannot be Yes:");

                if (newFund.isAdminFundandisMBOForStructureTab()) {

                    errorMessages.add("Mixed Straddle Election in Fund Structure Tab must be supplied when Launch Confirmed is Checked");
                    errorMessages.add("Accounting Engine in Fund Structure Tab must be supplied when Launch Confirmed is Checked");
                    errorMessages.add("P&L Time in Fund Structure Tab must be supplied when Launch Confirmed is Checked");
                    errorMessages.add("NAV Delivery in Fund Structure Tab must be supplied when Launch Confirmed is Checked");
                    errorMessages.add("Tradeable NAV Frequency in Fund Structure Tab must be supplied when Launch Confirmed is Checked");
                    errorMessages.add("Accounting Methodology in Fund Structure Tab must be supplied when Launch Confirmed is Checked");
                    errorMessages.add("Domicile in Fund Structure Tab must be supplied when Launch Confirmed is Checked");
                    errorMessages.add("Tax Pair Off in Fund Structure Tab must be supplied when Launch Confirmed is Checked");
                    errorMessages.add("Reval Time in Fund Structure Tab must be supplied when Launch Confirmed is Checked");
                    errorMessages.add("Fiscal Year End in Fund Structure Tab must be supplied when Launch Confirmed is Checked");
                }

                errorMessages.add("Closed Period Accounting in Fund Structure Tab must be supplied when Launch Confirmed is Checked");
            }

        }


        // The implementation-profile checks use the same launch-change and pseudo-fund test as the
        // accounting checks.
        if (validation && (newFund.isPseudoFundFlag() == false)) {


            if (fundImplementation != null) {

                int count = 0;

                if (count == 0) {

                    // The trading-entity questions apply only when tradingEntity is TRUE. Null is
                    // treated as false, so an unanswered flag skips them here, though the launch
                    // block above has already reported it.
                    if (newFund.isTradingEntity()) {

                        if (fundImplementation.getClientTradingContractDiffFlag() == -1) {
                            errorMessages.add("Is Client Trading Contracts for Difference in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getClientTradingExchangeDerivFlag() == -1) {
                            errorMessages.add("Is Client Trading Exchange Traded Derivatives in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        // The bank-debt questions sit inside the trading-entity block, so a
                        // bank-debt fund that is not a trading entity is not asked them.
                        if (newFund.isBankDebt()) {
                            if (fundImplementation.getFundPostCollateralFlag() == -1) {
                                errorMessages.add("Will Fund post collateral in Fund Profile must be supplied when Launch Confirmed is Checked");
                                count++;
                            }

                            if (fundImplementation.getMarkitLoanXPricingFlag() == -1) {
                                errorMessages.add("Is Fund Subscribing to MarkIT LoanX in Fund Profile must be supplied when Launch Confirmed is Checked");
                                count++;
                            }

                            // The pricing frequency is required only when the pricing subscription
                            // answer is 1. An unanswered -1 is reported by the check above
                            // instead.
                            if ((fundImplementation.getMarkitLoanXPricingFlag() == 1) && fundImplementation.getFreqMarkITLoanXPricing_CIID() == -1) {
                                errorMessages.add("Frequency of MarkIT LoanX Pricing in Fund Profile must be supplied when Launch Confirmed is Checked");
                                count++;
                            }
                        }

                        if (fundImplementation.getFixedIncomeSecuritiesFlag() == -1) {
                            errorMessages.add("Is Fund trading fixed income securities in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getReceiveTradeFilesFlag() == -1) {
                            errorMessages.add("Is ZenleRix receiving trade files in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getFXCounterpartyPBFlag() == -1) {
                            errorMessages.add("Is Fund trading FX with counterparties other than Prime Broker in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getReposCounterpartyPBFlag() == -1) {
                            errorMessages.add("Is Fund trading repos with counterparties other than Prime Broker in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getSecuritiesReposFlag() == -1) {
                            errorMessages.add("Is ZenleRix Reporting Fails to Client in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getMortAssetBackedSecFlag() == -1) {
                            errorMessages.add("Is Fund trading Mortgage or Asset Backed Securities in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getNonDeliverableForexFlag() == -1) {
                            errorMessages.add("Does Zenlerix review NDF (Non Deliverable Forex) fixings in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getFundReqMiFIDReportFlag() == -1) {
                            errorMessages.add("Is Fund Requiring MiFID Reporting in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getTradingOTCProductsFlag() == -1) {
                            errorMessages.add("Is Fund Currently trading OTC products in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getSameDayPnLRequiredFlag() == -1) {
                            errorMessages.add("Is same day P&L required in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getManagerMarksPermitted() == -1) {
                            errorMessages.add("Does the fund allow either manager marks or director overrides per the offering documents in Fund Profile tab must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getTradeFundUSSec() == -1) {
                            errorMessages.add("Is Fund Trading US Securities in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getFundReqCashBalProj() == -1) {
                            errorMessages.add("Does Fund Require Cash Balance Projection in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getCounterPartyReqSecProd() == -1) {
                            errorMessages.add("Are counterparty marks required for Securities products in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getFundChargedTransBasisFlag() == -1) {
                            errorMessages.add("Services Fees charged on a per Transaction basis in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getGoPricing() == -1) {
                            errorMessages.add("GoPricing in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getTradeFilePerFund() == -1) {
                            errorMessages.add("Trade File per Fund in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }
                    }


                    // Asked of any launching fund with financial statements, whether or not it is
                    // a trading entity.
                    if (newFund.isFinancialStmts()) {
                        if (fundImplementation.getFundReceiFinStmtService() == -1) {
                            errorMessages.add("Is Fund Currently Receiving Financial Statements Service in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getFreqFisReport_CIID() == -1) {
                            errorMessages.add("Frequency of Fiscal Reporting in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getReportLevel_CIID() == -1) {
                            errorMessages.add("Reporting Level in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }
                    }

                    // Required for every launching non-pseudo fund that has an implementation
                    // object, with no further condition.
                    if (fundImplementation.getProdPnLVsLocClient() == -1) {
                        errorMessages.add("Production of P&L vs location of Client in Fund Profile must be supplied when Launch Confirmed is Checked");
                        count++;
                    }

                    if (fundImplementation.getRepoReqIrishExchange() == -1) {
                        errorMessages.add("Is Reporting Required to the Irish Stock Exchange in Fund Profile must be supplied when Launch Confirmed is Checked");
                        count++;
                    }

                    if (fundImplementation.getMonthOfAuthorityCertificate() == -1) {
                        errorMessages.add("What is the month of signature on the Authority Certificate in Fund Profile must be supplied when Launch Confirmed is Checked");
                        count++;
                    }


                    //operations tab
                    if ((fundImplementation.getTradeFileFormat_CIID() == 166 || fundImplementation.getTradeFileFormat_CIID() == 167) &&
                            ((newFund.getTradeCaptureId() <= 0 || newFund.getFormat_CIID() <= 0 || StringUtil.isEmpty(newFund.getIPAddresses())
                                    || newFund.getIPAddConfigure() == -1 || StringUtil.isEmpty(newFund.getFTPAccountName())
                                    || newFund.getPGPKeyTested() == -1 || StringUtil.isEmpty(newFund.getTestFolder())
                                    || StringUtil.isEmpty(newFund.getTestPBCustodian()) || StringUtil.isEmpty(newFund.getTestCashAccount()) || StringUtil.isEmpty(newFund.getTestCounterparty())))) {
                        // One message covers the whole technical-data group. It is added when the
                        // trade file format is one of the two ids tested and any of the ten
                        // operations values is missing. For example, if only the test folder fails
                        // its check, this single message is added.
                        errorMessages.add("Technical Data section of Operations tab must be supplied when Trade File Format in Operations section of Profile is Zenlerix or Client and Launch Confirmed is Checked.");
                        count++;
                    }

                    if (fundImplementation.getServiceContractsFlag() == -1) {
                        errorMessages.add("Have all ZenleRix Service Contracts been signed in Fund Profile must be supplied when Launch Confirmed is Checked");
                        count++;
                    }

                    // Reads the flag field directly. An investable value of 0 exempts the fund,
                    // but the unset -1 does not, so a fund whose investable value was never set
                    // still needs the reset frequency.
                    if (newFund.isAdminFundandisMBO && newFund.getInvestable() != 0 && fundImplementation.getFreqPerformanceFeeReset() == -1) {
                        errorMessages.add("Frequency of performance fee reset in Fund Profile must be supplied when Launch Confirmed is Checked");
                        count++;
                    }

                    if (fundImplementation.getRepReqBermudaMonetaryAuth() == -1) {
                        errorMessages.add("Is Reporting Required to the Bermuda Monetary Authority in Fund Profile must be supplied when Launch Confirmed is Checked");
                        count++;
                    }

                    // Documentation services become required only when the OTC products answer is
                    // 1.
                    if (fundImplementation.getTradingOTCProductsFlag() == 1 && fundImplementation.getDocConfServices() == -1) {
                        errorMessages.add("Documentation/Confirmation services in Fund Profile must be supplied when Launch Confirmed is Checked");
                        count++;
                    }

                    // These OTC follow-up questions apply only to trading entities whose OTC
                    // answer is exactly 1. An OTC answer of -1 is reported above and skips them.
                    if (newFund.isTradingEntity() && fundImplementation.getTradingOTCProductsFlag() == 1) {
                        if (fundImplementation.isVarianceSwapsProdFlag() && fundImplementation.getFrequncyVarSwapPricingFlag() == -1) {
                            errorMessages.add("What is Frequency of OTC Valuation in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getDailyValPosFlag() == -1) {
                            errorMessages.add("Valuation Reconciliation to Counterparty in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getCollateralServicesFlag() == -1) {
                            errorMessages.add("Collateral Management services in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getLifeCycleSettlementFlag() == -1) {
                            errorMessages.add("Settlement services in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getoTCTradeToPBFlag() == -1) {
                            errorMessages.add("Will ZenleRix be sending OTC trades to the PB in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getRecPerformedClientFlag() == -1) {
                            errorMessages.add("Are Reconciliations Performed at a Client Level in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getAccessGoOTCApp() == -1) {
                            errorMessages.add("Access to GoOTC Application in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getFinalRevConByIndia() == -1) {
                            errorMessages.add("Final Review conducted by India in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getCashRecReview() == -1) {
                            errorMessages.add("Cash Reconciliations Review only in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getManBkngOTCTradeFlag() == -1) {
                            errorMessages.add("Manual Trade Booking Support in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        // The two collateral follow-ups are required only when the collateral
                        // services answer is 1.
                        if (fundImplementation.getCollateralServicesFlag() == 1) {
                            if (fundImplementation.getCollateralExpRepDel_CIID() == -1) {
                                errorMessages.add("Is Collateral Exposure Report Delivered via GoTask in Fund Profile must be supplied when Launch Confirmed is Checked");
                                count++;
                            }

                            if (fundImplementation.getUSColCallsPartMgByIndia() == -1) {
                                errorMessages.add("Are US Collateral Calls Part Managed by India in Fund Profile must be supplied when Launch Confirmed is Checked");
                                count++;
                            }
                        }

                        // Each of these two report choices is required only when its boolean flag
                        // on the implementation object is true.
                        if (fundImplementation.isOptionExReFixReportFlag() && fundImplementation.getOptionExReFixReport_CIID() == -1) {
                            errorMessages.add("QA Option Expiry And Refix Reporting in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.isOTCBlotterFlag() && fundImplementation.getOTCBlotter_CIID() == -1) {
                            errorMessages.add("QA OTC Blotters in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getManBkngOTCTradeFlag() == 1 && fundImplementation.getFundLevelManTrade() == -1) {
                            errorMessages.add("Fund Level in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;

                        }


                        // The confirmation follow-ups are required only when the documentation
                        // services answer is 1.
                        if (fundImplementation.getDocConfServices() == 1) {
                            if (fundImplementation.getFreqNonExeConfirmsReport() == -1) {
                                errorMessages.add("Frequency of Non-Executed Confirms Report in Fund Profile must be supplied when Launch Confirmed is Checked");
                                count++;
                            }

                            if (fundImplementation.getNonExecutedConfirmsReport() == -1) {
                                errorMessages.add("Type of Non-Executed Confirms Report in Fund Profile must be supplied when Launch Confirmed is Checked");
                                count++;
                            }

                            if (fundImplementation.getConfirmationBySwapsWire() == -1) {
                                errorMessages.add("Confirmation by SwapsWire in Fund Profile must be supplied when Launch Confirmed is Checked");
                                count++;
                            }


                            if (fundImplementation.getConfirmationByDTCC() == -1) {
                                errorMessages.add("Confirmation by DTCC in Fund Profile must be supplied when Launch Confirmed is Checked");
                                count++;
                            }

                            if (fundImplementation.getRepoLevel() == -1) {
                                errorMessages.add("Reporting Level in Fund Profile must be supplied when Launch Confirmed is Checked");
                                count++;
                            }

                            // The novation participant is required only when the confirmation
                            // value is one of the four codes tested here.
                            if (fundImplementation.getConfirmationByDTCC() != -1 && (fundImplementation.getConfirmationByDTCC() == 56 ||
                                    fundImplementation.getConfirmationByDTCC() == 57 || fundImplementation.getConfirmationByDTCC() == 59 || fundImplementation.getConfirmationByDTCC() == 60)) {
                                if (fundImplementation.getDTCCNovParticipant() == -1) {
                                    errorMessages.add("DTCC Novation Participant in Fund Profile must be supplied when Launch Confirmed is Checked");
                                    count++;
                                }

                            }
                        }
                    }
                }
            } else {

                // Without an implementation object, two general messages take the place of all the
                // profile checks.
                errorMessages.add("Launch Confirmed cannot be Yes:");
                errorMessages.add("Some fields must be supplied in Fund Profile Tab");

            }
        }
        return errorMessages;
    }


    // Validates a single Fund with no earlier state, and the argument must be a Fund or the cast
    // throws. Launch and termination requirements apply whenever newFund is confirmed, not only on
    // a change. Compared with the old/new overload, it always requires the planned launch date and
    // both NAV estimates, and it has no pending-task, server or technical-data checks.
    public ArrayList checkValidity(Object obj) {

        Fund newFund = (Fund) obj;

        boolean validation = false;
        boolean terminationValidation = false;

        // Both gates come straight from newFund's current state; there is no earlier state to
        // compare with.
        if (newFund.isLaunchConfirmed() == true) {
            validation = true;
        }

        if (newFund.isTerminationConfirmed() == true) {
            terminationValidation = true;
        }


        ArrayList errorMessages = new ArrayList();

        if (newFund.clientId == -1) {
            errorMessages.add("Client Id must be supplied");
        }

        if (newFund.fundId == -1) {
            errorMessages.add("Fund Id must be supplied");
        }


        if ((newFund.getShortName() == null) || (newFund.getShortName().equals(""))) {
            errorMessages.add("Fund name must be supplied");
        }

        if (newFund.shortName != null && newFund.shortName.trim().indexOf(" ") > -1) {
            errorMessages.add("Blank space is not allowed in fund name");
        }

        if (newFund.shortName != null && newFund.shortName.length() > 16) {
            errorMessages.add("Fund name must be less than 16 characters");
        }

        if ((newFund.getDescription() == null) || (newFund.getDescription().equals(""))) {
            errorMessages.add("Fund Legal Name must be supplied");
        }

        if (newFund.getGoTaskFTPPublishing() != null && newFund.isGoTaskFTPPublishing() && (newFund.ftpUsername == null || newFund.ftpUsername.trim().length() <= 0)) {
            errorMessages.add("FTP Username must be supplied if GoTask FTP Publishing is checked");
        }

        if (newFund.getGenevaInvestmentIdSuffix() != null && !newFund.getGenevaInvestmentIdSuffix().equals("") && ((newFund.getGenevaInvestmentIdSuffix().trim().length() < 5) || (newFund.getGenevaInvestmentIdSuffix().trim().length() > 5))) {
            errorMessages.add("Geneva Investment Id Suffix must be 5 characters");
        }


        // Here the length rule comes before the presence rule, so for a password made only of
        // spaces the length message is listed first. Both run only when launch is confirmed.
        if (validation && newFund.getFundPassword() != null && !newFund.getFundPassword().equals("")) {
            if ((newFund.getFundPassword().trim().length() < 5 || newFund.getFundPassword().trim().length() > 8)) {
                errorMessages.add("Fund Password must be minimum of 5 characters and a maximum of 8 characters");
            }
        }


        if (validation && (newFund.getFundPassword() == null || newFund.getFundPassword().trim().length() == 0)) {
            errorMessages.add("Fund Password must be supplied if Launch Confirmed is Yes");
        }

        if (validation && (newFund.getFundComplexity_CIID() == -1)) {
            errorMessages.add("Fund Complexity must be supplied if Launch Confirmed is Yes");
        }


        if (validation && newFund.getFundSeeded_CIID() == -1) {
            errorMessages.add("Fund Seeded with must be supplied if Launch Confirmed is Yes");
        }


        // Required on every call, whether or not launch is confirmed, unlike in the old/new
        // overload.
        if (newFund.originalPlannedLaunchDate == null) {
            errorMessages.add("Fund Original Planned Launch Date must be supplied");
        }

        if (newFund.anticipatedNAVLaunch == -1) {
            errorMessages.add("Fund Anticipated NAV Launch must be supplied");
        }

        if (newFund.projectedSize == -1) {
            errorMessages.add("Fund Anticipated NAV After One Year must be supplied");
        }

        // Termination checks run whenever termination is confirmed. There is no pending-task check
        // in this overload.
        if (terminationValidation) {

            if ((newFund.terminationDate == null)) {
                errorMessages.add("Termination Date must be supplied if Termination Confirmed is Yes");
            }

            if (newFund.terminationDate != null) {

                if ((newFund.terminationReason == null) || (newFund.terminationReason.trim().length() <= 0)) {
                    errorMessages.add("Termination Reason must be supplied if Termination Confirmed is Yes");
                }

                if ((newFund.billingComments == null) || (newFund.billingComments.trim().length() <= 0)) {
                    errorMessages.add("Billing Comments must be supplied if Termination Confirmed is Yes");
                }

                if (newFund.finalBillableNAV == -1) {
                    errorMessages.add("Final Billable NAV must be supplied if Termination Confirmed is Yes");
                }

                if ((newFund.finalInvoiceRemitted == null) || (!newFund.finalInvoiceRemitted.booleanValue())) {
                    errorMessages.add("Final Invoice Remitted must be Yes if Termination Confirmed is Yes");
                }


                if ((newFund.terminationComments == null) || (newFund.terminationComments.trim().length() <= 0)) {
                    errorMessages.add("Termination Comments must be supplied if Termination Confirmed is Yes");
                }
            }

        }

        //if module is launch confirmed then some required fields will need to be checked
        if (validation && (newFund.isPseudoFundFlag() == false)) {

            // Launch-time requirements for non-pseudo funds. Fund complexity is checked only
            // above, outside this block.
            if (newFund.tinyName == null || newFund.tinyName.trim().length() == 0) {
                errorMessages.add("Tiny Name must be supplied if Launch Confirmed is Checked");
            }

            if (newFund.cancelCorrectCharge == -1) {
                errorMessages.add("Cancel/Correct Chargee must be supplied if Launch Confirmed is Checked");
            }

            if (newFund.actualLaunchNAV == -1) {
                errorMessages.add("Actual Launch NAV must be supplied if Launch Confirmed is Checked");
            }

            if (newFund.kondorDataServer == null || newFund.kondorDataServer.trim().length() == 0) {
                errorMessages.add("Kondor Data Server must be supplied if Launch Confirmed is Checked");
            }

            if (newFund.kondorBranch == null || newFund.kondorBranch.trim().length() == 0) {
                errorMessages.add("Kondor Branch must be supplied if Launch Confirmed is Checked");
            }

            if (newFund.ldapGroup == null || newFund.ldapGroup.trim().length() == 0) {
                errorMessages.add("LDAP Group must be supplied if Launch Confirmed is Checked");
            }

            if (newFund.newFundClient == false && newFund.masterFundId == -1) {
                errorMessages.add("Master Fund must be supplied if Launch Confirmed is Checked");
            }

            if (newFund.fundStructure == null || newFund.fundStructure.getCode() < 10) {
                errorMessages.add("Fund Structure must be supplied if Launch Confirmed is Checked");
            }


            if (newFund.navProductionGroup == null || newFund.navProductionGroup.trim().length() == 0) {
                errorMessages.add("NAV Production Group must be supplied if Launch Confirmed is Checked");
            }

            if (newFund.navReviewGroup == null || newFund.navReviewGroup.trim().length() == 0) {
                errorMessages.add("NAV Review Group must be supplied if Launch Confirmed is Checked");
            }

            if (newFund.baseCurrency == null || newFund.baseCurrency.trim().length() == 0) {
                errorMessages.add("Reporting Currency must be supplied if Launch Confirmed is Checked");
            }

            if (newFund.tradingEntity == null) {
                errorMessages.add("Trading Entity must be supplied if Launch Confirmed is Checked");
            }

            if (newFund.exchangeListingValue == null) {
                errorMessages.add("Exchange Listing must be supplied if Launch Confirmed is Checked");
            }

            if (newFund.fundPassword == null || newFund.fundPassword.trim().length() == 0) {
                errorMessages.add("Fund Passwordmust be supplied if Launch Confirmed is Checked");
            }

            if (newFund.getFundPassword() != null && !newFund.getFundPassword().equals("")) {
                if ((newFund.getFundPassword().trim().length() < 5 || newFund.getFundPassword().trim().length() > 8)) {
                    errorMessages.add("Fund Password must be minimum of 5 characters and a maximum of 8 characters");
                }
            }


            if (newFund.getFundSeeded_CIID() == -1) {
                errorMessages.add("Fund Seeded with must be supplied if Launch Confirmed is Yes");
            }

        }


        if (newFund.fundId == newFund.masterFundId) {
            errorMessages.add("Invalid master fund");
        }

        if (newFund.isProspect() && (newFund.isLaunchConfirmed())) {
            errorMessages.add("Fund cannot be launched and a prospect");
        }

        if (newFund.isLaunchConfirmed() && newFund.getLaunchDate() == null) {
            errorMessages.add("Launch Date must be specified");
        }

        // Makes the same probability change as the other overloads, applied to the argument.
        if (newFund.isLaunchConfirmed()) {
            newFund.setLaunchProbability(100);
            if (newFund.zenleRixTradeFlowFlag == null) {
                errorMessages.add("ZenleRix Trade Flow should not be blank if Launch Confirmed is Checked ");
            }
        } else if (newFund.getLaunchProbability() == 100) {
            newFund.setLaunchProbability(-1);
        }

        FundAccounting fundAccounting = newFund.getFundAccounting();
        FundImplementation fundImplementation = newFund.getFundImplementation();
        // As in the old/new overload, missing accounting or implementation detail leaves the
        // argument with launch confirmation set to FALSE after its messages were gathered.
        if (fundAccounting == null || fundImplementation == null) {
            newFund.setLaunchConfirmed(false);
        }

        if (validation && (newFund.isPseudoFundFlag() == false)) {

            // Unlike the old/new overload, no server value is required here.
            if (fundAccounting != null) {

                if (newFund.isAdminFundandisMBOForStructureTab()) {

                    if (fundAccounting.getMixedStraddleElection() == null) {
                        errorMessages.add("Mixed Straddle Election in Fund Structure Tab must be supplied when Launch Confirmed is Checked");
                    }

                    if (fundAccounting.getAccountingEngine() == null || fundAccounting.getAccountingEngine().trim().length() == 0) {
                        errorMessages.add("Accounting Engine in Fund Structure Tab must be supplied when Launch Confirmed is Checked");
                    }


                    if (fundAccounting.getPnLFullTime() == null || fundAccounting.getPnLFullTime().trim().length() == 0) {
                        errorMessages.add("P&L Time in Fund Structure Tab must be supplied when Launch Confirmed is Checked");
                    }

                    if (fundAccounting.getNAVDelivery() == -1) {
                        errorMessages.add("NAV Delivery in Fund Structure Tab must be supplied when Launch Confirmed is Checked");
                    }

                    if (fundAccounting.getTradeableNAVFrequency() == null || fundAccounting.getTradeableNAVFrequency().getFrequencyId() == -1) {
                        errorMessages.add("Tradeable NAV Frequency in Fund Structure Tab must be supplied when Launch Confirmed is Checked");
                    }

                    if (fundAccounting.getAccountingMethodology() == null || fundAccounting.getAccountingMethodology().getAccountingMethodologyId() == -1) {
                        errorMessages.add("Accounting Methodology in Fund Structure Tab must be supplied when Launch Confirmed is Checked");
                    }

                    if (fundAccounting.getOffshore() == -1) {
                        errorMessages.add("Domicile in Fund Structure Tab must be supplied when Launch Confirmed is Checked");
                    }

                    if (fundAccounting.getTaxPairOff() == null || fundAccounting.getTaxPairOff().trim().length() == 0) {
                        errorMessages.add("Tax Pair Off in Fund Structure Tab must be supplied when Launch Confirmed is Checked");
                    }

                    if (fundAccounting.getRevalTime_CID() == -1) {
                        errorMessages.add("Reval Time in Fund Structure Tab must be supplied when Launch Confirmed is Checked");
                    }

                    if (fundAccounting.getFiscalYearEnd() == null) {
                        errorMessages.add("Fiscal Year End in Fund Structure Tab must be supplied when Launch Confirmed is Checked");
                    }

                }

                if (fundAccounting.getClosedPeriodAccountingFlag() == null) {
                    errorMessages.add("Closed Period Accounting in Fund Structure Tab must be supplied when Launch Confirmed is Checked");
                }

            } else {
                errorMessages.add("Launch Confirmed cannot be Yes:");

                if (newFund.isAdminFundandisMBOForStructureTab()) {

                    errorMessages.add("Mixed Straddle Election in Fund Structure Tab must be supplied when Launch Confirmed is Checked");
                    errorMessages.add("Accounting Engine in Fund Structure Tab must be supplied when Launch Confirmed is Checked");
                    errorMessages.add("P&L Time in Fund Structure Tab must be supplied when Launch Confirmed is Checked");
                    errorMessages.add("NAV Delivery in Fund Structure Tab must be supplied when Launch Confirmed is Checked");
                    errorMessages.add("Tradeable NAV Frequency in Fund Structure Tab must be supplied when Launch Confirmed is Checked");
                    errorMessages.add("Accounting Methodology in Fund Structure Tab must be supplied when Launch Confirmed is Checked");
                    errorMessages.add("Domicile in Fund Structure Tab must be supplied when Launch Confirmed is Checked");
                    errorMessages.add("Tax Pair Off in Fund Structure Tab must be supplied when Launch Confirmed is Checked");
                    errorMessages.add("Reval Time in Fund Structure Tab must be supplied when Launch Confirmed is Checked");
                    errorMessages.add("Fiscal Year End in Fund Structure Tab must be supplied when Launch Confirmed is Checked");
                }

                errorMessages.add("Closed Period Accounting in Fund Structure Tab must be supplied when Launch Confirmed is Checked");
            }

        }


        // The profile checks match the old/new overload, except that the technical-data group of
        // the operations section is not checked.
        if (validation && (newFund.isPseudoFundFlag() == false)) {

            if (fundImplementation != null) {

                int count = 0;

                if (count == 0) {

                    if (newFund.isTradingEntity()) {

                        if (fundImplementation.getClientTradingContractDiffFlag() == -1) {
                            errorMessages.add("Is Client Trading Contracts for Difference in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getClientTradingExchangeDerivFlag() == -1) {
                            errorMessages.add("Is Client Trading Exchange Traded Derivatives in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (newFund.isBankDebt()) {
                            if (fundImplementation.getFundPostCollateralFlag() == -1) {
                                errorMessages.add("Will Fund post collateral in Fund Profile must be supplied when Launch Confirmed is Checked");
                                count++;
                            }

                            if (fundImplementation.getMarkitLoanXPricingFlag() == -1) {
                                errorMessages.add("Is Fund Subscribing to MarkIT LoanX in Fund Profile must be supplied when Launch Confirmed is Checked");
                                count++;
                            }

                            if ((fundImplementation.getMarkitLoanXPricingFlag() == 1) && fundImplementation.getFreqMarkITLoanXPricing_CIID() == -1) {
                                errorMessages.add("Frequency of MarkIT LoanX Pricing in Fund Profile must be supplied when Launch Confirmed is Checked");
                                count++;
                            }
                        }

                        if (fundImplementation.getFixedIncomeSecuritiesFlag() == -1) {
                            errorMessages.add("Is Fund trading fixed income securities in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getReceiveTradeFilesFlag() == -1) {
                            errorMessages.add("Is ZenleRix receiving trade files in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getFXCounterpartyPBFlag() == -1) {
                            errorMessages.add("Is Fund trading FX with counterparties other than Prime Broker in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getReposCounterpartyPBFlag() == -1) {
                            errorMessages.add("Is Fund trading repos with counterparties other than Prime Broker in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getSecuritiesReposFlag() == -1) {
                            errorMessages.add("Is ZenleRix Reporting Fails to Client in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getMortAssetBackedSecFlag() == -1) {
                            errorMessages.add("Is Fund trading Mortgage or Asset Backed Securities in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getNonDeliverableForexFlag() == -1) {
                            errorMessages.add("Does Zenlerix review NDF (Non Deliverable Forex) fixings ? in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getFundReqMiFIDReportFlag() == -1) {
                            errorMessages.add("Is Fund Requiring MiFID Reporting in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getTradingOTCProductsFlag() == -1) {
                            errorMessages.add("Is Fund Currently trading OTC products in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getSameDayPnLRequiredFlag() == -1) {
                            errorMessages.add("Is same day P&L required in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getManagerMarksPermitted() == -1) {
                            errorMessages.add("Does the fund allow either manager marks or director overrides per the offering documents in Fund Profile tab must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getTradeFundUSSec() == -1) {
                            errorMessages.add("Is Fund Trading US Securities in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getFundReqCashBalProj() == -1) {
                            errorMessages.add("Does Fund Require Cash Balance Projection in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getCounterPartyReqSecProd() == -1) {
                            errorMessages.add("Are counterparty marks required for Securities products in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getFundChargedTransBasisFlag() == -1) {
                            errorMessages.add("Services Fees charged on a per Transaction basis in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getGoPricing() == -1) {
                            errorMessages.add("GoPricing in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getTradeFilePerFund() == -1) {
                            errorMessages.add("Trade File per Fund in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }
                    }


                    if (newFund.isFinancialStmts()) {
                        if (fundImplementation.getFundReceiFinStmtService() == -1) {
                            errorMessages.add("Is Fund Currently Receiving Financial Statements Service in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getFreqFisReport_CIID() == -1) {
                            errorMessages.add("Frequency of Fiscal Reporting in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getReportLevel_CIID() == -1) {
                            errorMessages.add("Reporting Level in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }
                    }

                    if (fundImplementation.getProdPnLVsLocClient() == -1) {
                        errorMessages.add("Production of P&L vs location of Client in Fund Profile must be supplied when Launch Confirmed is Checked");
                        count++;
                    }

                    if (fundImplementation.getRepoReqIrishExchange() == -1) {
                        errorMessages.add("Is Reporting Required to the Irish Stock Exchange in Fund Profile must be supplied when Launch Confirmed is Checked");
                        count++;
                    }

                    if (fundImplementation.getMonthOfAuthorityCertificate() == -1) {
                        errorMessages.add("What is the month of signature on the Authority Certificate in Fund Profile must be supplied when Launch Confirmed is Checked");
                        count++;
                    }


                    if (fundImplementation.getServiceContractsFlag() == -1) {
                        errorMessages.add("Have all ZenleRix Service Contracts been signed in Fund Profile must be supplied when Launch Confirmed is Checked");
                        count++;
                    }

                    if (newFund.isAdminFundandisMBO && newFund.getInvestable() != 0 && fundImplementation.getFreqPerformanceFeeReset() == -1) {
                        errorMessages.add("Frequency of performance fee reset in Fund Profile must be supplied when Launch Confirmed is Checked");
                        count++;
                    }

                    if (fundImplementation.getRepReqBermudaMonetaryAuth() == -1) {
                        errorMessages.add("Is Reporting Required to the Bermuda Monetary Authority in Fund Profile must be supplied when Launch Confirmed is Checked");
                        count++;
                    }

                    if (fundImplementation.getTradingOTCProductsFlag() == 1 && fundImplementation.getDocConfServices() == -1) {
                        errorMessages.add("Documentatiom\0n\0nfirmation services in Fund Profile must be supplied when Launch Confirmed is Checked");
                        count++;
                    }

                    if (newFund.isTradingEntity() && fundImplementation.getTradingOTCProductsFlag() == 1) {
                        if (fundImplementation.isVarianceSwapsProdFlag() && fundImplementation.getFrequncyVarSwapPricingFlag() == -1) {
                            errorMessages.add("What is Frequency of OTC Valuation in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getDailyValPosFlag() == -1) {
                            errorMessages.add("Valuation Reconciliation to Counterparty in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getCollateralServicesFlag() == -1) {
                            errorMessages.add("Collateral Management services in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getLifeCycleSettlementFlag() == -1) {
                            errorMessages.add("Settlement services in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getoTCTradeToPBFlag() == -1) {
                            errorMessages.add("Will ZenleRix be sending OTC trades to the PB in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getRecPerformedClientFlag() == -1) {
                            errorMessages.add("Are Reconciliations Performed at a Client Level in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getAccessGoOTCApp() == -1) {
                            errorMessages.add("Access to GoOTC Application in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getFinalRevConByIndia() == -1) {
                            errorMessages.add("Final Review conducted by India in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getCashRecReview() == -1) {
                            errorMessages.add("Cash Reconciliations Review only in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getManBkngOTCTradeFlag() == -1) {
                            errorMessages.add("Manual Trade Booking Support in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getCollateralServicesFlag() == 1) {
                            if (fundImplementation.getCollateralExpRepDel_CIID() == -1) {
                                errorMessages.add("Is Collateral Exposure Report Delivered via GoTask in Fund Profile must be supplied when Launch Confirmed is Checked");
                                count++;
                            }

                            if (fundImplementation.getUSColCallsPartMgByIndia() == -1) {
                                errorMessages.add("Are US Collateral Calls Part Managed by India in Fund Profile must be supplied when Launch Confirmed is Checked");
                                count++;
                            }
                        }

                        if (fundImplementation.isOptionExReFixReportFlag() && fundImplementation.getOptionExReFixReport_CIID() == -1) {
                            errorMessages.add("QA Option Expiry And Refix Reporting in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.isOTCBlotterFlag() && fundImplementation.getOTCBlotter_CIID() == -1) {
                            errorMessages.add("QA OTC Blotters in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;
                        }

                        if (fundImplementation.getManBkngOTCTradeFlag() == 1 && fundImplementation.getFundLevelManTrade() == -1) {
                            errorMessages.add("Fund Level in Fund Profile must be supplied when Launch Confirmed is Checked");
                            count++;

                        }


                        if (fundImplementation.getDocConfServices() == 1) {
                            if (fundImplementation.getFreqNonExeConfirmsReport() == -1) {
                                errorMessages.add("Frequency of Non-Executed Confirms Report in Fund Profile must be supplied when Launch Confirmed is Checked");
                                count++;
                            }

                            if (fundImplementation.getNonExecutedConfirmsReport() == -1) {
                                errorMessages.add("Type of Non-Executed Confirms Report in Fund Profile must be supplied when Launch Confirmed is Checked");
                                count++;
                            }

                            if (fundImplementation.getConfirmationBySwapsWire() == -1) {
                                errorMessages.add("Confirmation by SwapsWire in Fund Profile must be supplied when Launch Confirmed is Checked");
                                count++;
                            }


                            if (fundImplementation.getConfirmationByDTCC() == -1) {
                                errorMessages.add("Confirmation by DTCC in Fund Profile must be supplied when Launch Confirmed is Checked");
                                count++;
                            }

                            if (fundImplementation.getRepoLevel() == -1) {
                                errorMessages.add("Reporting Level in Fund Profile must be supplied when Launch Confirmed is Checked");
                                count++;
                            }

                            if (fundImplementation.getConfirmationByDTCC() != -1 && (fundImplementation.getConfirmationByDTCC() == 56 ||
                                    fundImplementation.getConfirmationByDTCC() == 57 || fundImplementation.getConfirmationByDTCC() == 59 || fundImplementation.getConfirmationByDTCC() == 60)) {
                                if (fundImplementation.getDTCCNovParticipant() == -1) {
                                    errorMessages.add("DTCC Novation Participant in Fund Profile must be supplied when Launch Confirmed is Checked");
                                    count++;
                                }

                            }
                        }
                    }
                }
            } else {

                errorMessages.add("Launch Confirmed cannot be Yes:");
                errorMessages.add("Some fields must be supplied in Fund Profile Tab");

            }
        }
        return errorMessages;
    }


    // Two funds are equal exactly when their ids match, so two unsaved funds both at -1 are equal.
    // The argument is cast to Fund, so another type throws ClassCastException and null throws
    // NullPointerException.
    public boolean equals(Object obj) {
        return this.getFundId() == ((Fund) obj).getFundId();
    }

    // Multiplies the id by 37, so equal ids always give equal hashes, as equals requires. Id 4
    // hashes to 148 and an unsaved -1 to -37.
    public int hashCode() {
        return this.getFundId() * 37;
    }

    // Orders by ascending fundId using subtraction: id 5 against id 9 gives -4, so 5 sorts first.
    public int compareTo(Object object) {
        Fund fund = (Fund) object;

        return this.fundId - fund.getFundId();
    }

    // True only for a confirmed termination whose date is earlier than a newly constructed
    // DateTime. A past date with termination unconfirmed gives false.
    public boolean isTerminated() {
        return this.getTerminationDate() != null && this.getTerminationDate().compareTo(new com.zenlerix.risk.web.util.DateTime()) < 0 && isTerminationConfirmed() == true;
    }

    // Uses the same date test as isTerminated but skips the confirmation check, so a past date
    // with termination unconfirmed also gives true. A future or missing date gives false.
    public boolean isTerminating() {
        return this.getTerminationDate() != null && this.getTerminationDate().compareTo(new com.zenlerix.risk.web.util.DateTime()) < 0;
    }

    // Every Fund returns this one topic name through getTopicName, whatever its fields hold.
    private static final String FUND_EVENT_TOPIC = "cn=FundEventTopic,cn=GoCheck";

    public String getTopicName() {
        return FUND_EVENT_TOPIC;
    }
}
