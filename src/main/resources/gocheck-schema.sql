-- The gocheck database: the tables and columns the data sets read and write.

create table Client (
	ClientId int not null primary key,
	ClientShortName varchar(50) null
);

create table Fund (
	FundId int not null primary key,
	FundShortName varchar(50) null,
	ClientId int not null
);

create table Service (
	ServiceId int not null primary key,
	Name varchar(100) null
);

create table FundProduct (
	FundId int not null,
	Product varchar(100) not null,
	ActualVolume varchar(50) null,
	TestVolume varchar(50) null,
	primary key (FundId, Product)
);

create table FundService (
	FundId int not null,
	ServiceId int not null,
	LaunchDate datetime null,
	BilledSeparately int null,
	ParallelDate datetime null,
	AnnualMinimum float null,
	BillingCurrency varchar(3) null,
	FlatFee float null,
	TerminationDate datetime null,
	SetupFee float null,
	ExpectedAnnualRevOverrideFlag int null,
	ApprovedDateTime datetime null,
	ApprovedBy varchar(20) null,
	LastModifiedDateTime datetime null,
	LastModifiedBy varchar(20) null,
	primary key (FundId, ServiceId)
);

create table Organization (
	OrganizationId int not null primary key,
	Name varchar(100) null
);

create table PrimeBroker (
	PrimeBroker varchar(30) not null primary key,
	Description varchar(255) null,
	Address varchar(255) null,
	Country varchar(50) null,
	PhoneNumber varchar(30) null,
	FaxNumber varchar(30) null,
	Email varchar(100) null,
	Comments varchar(255) null,
	OrganizationId int null,
	PseudoPrimeBrokerFlag int null,
	DestinationCode varchar(30) null,
	TierGroup int null,
	OverallRanking int null,
	EquityRanking int null,
	FixedIncomeRanking int null,
	DailyAverageTrades float null,
	WireAutomationFlag int null,
	NextMeetingDueDateTime datetime null,
	NumberOfWires int null,
	NumberOfTrades int null,
	Reason varchar(255) null,
	ParentPrimeBroker varchar(30) null,
	NextMeetingDueUSDateTime datetime null
);

create table ClientContact (
	ClientId int not null,
	PrimeBroker varchar(30) null
);

create table Employee (
	EmployeeId varchar(20) not null primary key,
	Username varchar(30) not null
);

create table AuditTrail (
	AuditTrailId int identity not null primary key,
	AuditDateTime datetime not null,
	Username varchar(30) null,
	Action varchar(20) not null,
	BeforeDescription text null,
	AfterDescription text null,
	Entity varchar(50) not null,
	TaskId int null,
	ContactId int null,
	ClientId int null,
	FundId int null
);
