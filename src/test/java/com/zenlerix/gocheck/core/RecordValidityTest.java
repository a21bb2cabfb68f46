/*
 * Checks the checkValidity rules of several record types. Each call returns a list of message
 * strings, empty when the record passes, and the tests compare the exact messages in the exact
 * order the checks add them. Client and Fund also have a two-argument form taking the stored and
 * the edited record, which applies the launch rules when Launch Confirmed is switched on. The Fund
 * form can also clear that flag on the edited record. Each test builds its own records, and
 * launchedFund supplies a Fund that passes as the baseline.
 */
package com.zenlerix.gocheck.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenlerix.gocheck.employees.Employee;
import com.zenlerix.gocheck.reference.PrimeBroker;
import com.zenlerix.gocheck.reference.PrimeBrokerAccount;
import com.zenlerix.risk.web.util.DateTime;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * checkValidity of the records before a save.
 */
public class RecordValidityTest {

	private static DateTime date(String text) throws Exception {
		// Same parsing as in the ordering test: only the JDBC timestamp escape form is accepted.
		return DateTime.createFromTimestamp(Timestamp.valueOf(text));
	}

	/** As a caller uses it: a good record gives no message, a bad one names its rule. */
	@Test
	public void goodRecordsPassAndBadOnesNameTheirRule() throws Exception {
		ClientContact contact = new ClientContact(5);
		contact.setName("Ann Lee");
		contact.setEmail("ann.lee@example.com");
		assertEquals(Collections.emptyList(), contact.checkValidity());
		contact.setEmail("ann.lee@@example");
		// A doubled at sign with no dot in the domain fails, and only the email message appears
		// because the id and name already satisfy their rules.
		assertEquals(Arrays.asList("A valid email address format must be specified"), contact.checkValidity());

		FundProduct product = new FundProduct();
		product.setFundId(10);
		product.setProduct("Swaps");
		assertEquals(Collections.emptyList(), product.checkValidity());
		product.setProduct("   ");
		// A product of spaces counts as missing, so emptiness is tested after trimming.
		assertEquals(Arrays.asList("Product must be supplied"), product.checkValidity());
	}

	@Test
	public void clientContactRules() {
		ClientContact contact = new ClientContact();
		contact.setCompany("  ");
		contact.setWireRecipient(true);
		contact.setCategory(ClientContact.GOTASK_EMAIL_NOTIFICATION);
		// The no-argument constructor leaves the id unset, which gives the first message. A
		// company of spaces counts as blank. The wire-recipient flag and the notification category
		// each add their own messages, in the order the checks run.
		assertEquals(Arrays.asList(
				"Client Contact Id must be supplied",
				"Either the contact name or company must be supplied",
				"An email address must be entered for a wire recipient",
				"An email address is mandatory for GoTask email notification contacts",
				"A ZenleRix username is mandatory for GoTask email notification contacts"),
				contact.checkValidity());

		// A valid Prime Broker contact gets its ZenleRix flag worked out from its text.
		ClientContact broker = new ClientContact(6);
		broker.setCategory("Prime Broker");
		broker.setCompany("Zenle Rix Ops");
		assertFalse(broker.isZenlerixContact());
		// The flag is false before the call and true after it, so the check has a side effect and
		// must run before the flag is read.
		assertEquals(Collections.emptyList(), broker.checkValidity());
		assertTrue(broker.isZenlerixContact());
	}

	@Test
	public void clientRules() throws Exception {
		Client client = new Client();
		client.setClientId(1);
		client.setShortName("acme");
		client.setDescription("Acme Capital LP");
		client.setTinyName("acm");
		client.setInitialLaunchDate(date("2024-01-02 00:00:00"));
		client.setLaunchDate(date("2024-02-01 00:00:00"));
		client.setTimezone("NY");
		client.setLaunchConfirmed(Boolean.TRUE);
		client.setClientPassword("secret1");
		client.setClientServiceOfficeCode("NY1");
		client.setClientType_CIID(3);
		// The baseline client passes with every launch field present, since Launch Confirmed is
		// on.
		assertEquals(Collections.emptyList(), client.checkValidity());

		client.setShortName("a-very-long-client-name");
		client.setClientPassword("abc");
		client.setTerminationConfirmed(true);
		// A 23-character name breaks the under-16 rule, and a 3-character password falls outside
		// the 5-to-8 range. Confirmed termination without a date adds the third message, and the
		// untouched fields add none.
		assertEquals(Arrays.asList(
				"Client name must be less than 16 characters",
				"Client Password must be minimum of 5 characters and a maximum of 8 characters",
				"Termination Date must be Supplied if Termination Confirmed is Yes"),
				client.checkValidity());

		// An edit checks the launch rules only when Launch Confirmed is switched on.
		Client stored = new Client();
		// The empty stored client has no Launch Confirmed, so the edit switches it on and the
		// missing password and office code are reported.
		Client edited = new Client();
		edited.setClientId(1);
		edited.setShortName("ACME");
		edited.setDescription("Acme Capital LP");
		edited.setTinyName("ACM");
		edited.setInitialLaunchDate(date("2024-01-02 00:00:00"));
		edited.setLaunchDate(date("2024-02-01 00:00:00"));
		edited.setTimezone("NY");
		edited.setClientType_CIID(3);
		edited.setLaunchConfirmed(Boolean.TRUE);
		assertEquals(Arrays.asList(
				"Client Password must be supplied if Launch Confirmed is Yes",
				"Client Service Office Code must be supplied if Launch Confirmed is Yes"),
				edited.checkValidity(stored, edited));
		stored.setLaunchConfirmed(Boolean.TRUE);
		// With the stored client already confirmed there is no switch, so the same missing fields
		// give no messages.
		assertEquals(Collections.emptyList(), edited.checkValidity(stored, edited));
		// The one-argument form checks the launch rules on the client it is handed.
		assertEquals(Arrays.asList(
				"Client Password must be supplied if Launch Confirmed is Yes",
				"Client Service Office Code must be supplied if Launch Confirmed is Yes"),
				new Client().checkValidity(edited));
	}

	/**
	 * The fund passes the one-argument check and has launch probability 100, and each test changes
	 * single fields from here.
	 */
	private static Fund launchedFund() throws Exception {
		Fund fund = new Fund();
		fund.setClientId(1);
		fund.setFundId(10);
		fund.setShortName("alpha");
		fund.setDescription("Alpha Fund LP");
		fund.setLaunchConfirmed(true);
		fund.setLaunchDate(date("2024-02-01 00:00:00"));
		fund.setFundPassword("secret1");
		fund.setFundComplexity_CIID(1);
		fund.setFundSeeded_CIID(1);
		fund.setZenleRixTradeFlowFlag(true);
		return fund;
	}

	@Test
	public void fundRules() throws Exception {
		Fund fund = launchedFund();
		assertEquals(Collections.emptyList(), fund.checkValidity());
		assertEquals(100, fund.getLaunchProbability());

		fund.setShortName("al pha");
		fund.setMasterFundId(10);
		fund.setProspect(true);
		fund.setFundPassword("abc");
		fund.setGenevaInvestmentIdSuffix("1234");
		// Each broken rule adds one message in check order: a space in the name, a master fund id
		// equal to the fund's own id 10, launched and prospect together, a 3-character password,
		// and a 4-character suffix against the 5 required.
		assertEquals(Arrays.asList(
				"Blank space is not allowed in fund name",
				"Invalid master fund",
				"Fund cannot be launched and a prospect",
				"Fund Password must be minimum of 5 characters and a maximum of 8 characters",
				"Geneva Investment Id Suffix must be 5 characters"),
				fund.checkValidity());

		// Launching on an edit: without the accounting and implementation tabs the launch is
		// refused and Launch Confirmed is cleared on the edited fund.
		Fund edited = launchedFund();
		// The new Fund as the stored side makes this a switch-on of Launch Confirmed. The raw list
		// is checked with contains because only these messages are asserted.
		List messages = edited.checkValidity(new Fund(), edited);
		assertFalse(edited.isLaunchConfirmed());
		assertTrue(messages.contains("Launch Confirmed cannot be Yes:"));
		assertTrue(messages.contains("Some fields must be supplied in Fund Profile Tab"));

		// With an implementation tab, each unanswered Fund Profile question of a trading entity is
		// named, and an answered one is not.
		edited = launchedFund();
		edited.setTradingEntity(true);
		// With fund accounting and an implementation attached, the launch is no longer refused and
		// the flag stays on.
		edited.setFundAccounting(new FundAccounting());
		FundImplementation implementation = new FundImplementation();
		// An OTC answer of 0 counts as answered, so a zero flag is not treated as missing.
		implementation.setTradingOTCProductsFlag(0);
		edited.setFundImplementation(implementation);
		messages = edited.checkValidity(new Fund(), edited);
		assertTrue(edited.isLaunchConfirmed());
		assertTrue(messages.contains("Is Client Trading Contracts for Difference in Fund Profile must be supplied when Launch Confirmed is Checked"));
		assertFalse(messages.contains("Is Fund Currently trading OTC products in Fund Profile must be supplied when Launch Confirmed is Checked"));
		assertFalse(messages.contains("Documentation/Confirmation services in Fund Profile must be supplied when Launch Confirmed is Checked"));
	}

	@Test
	public void serviceAccountingBrokerAndEmployeeRules() throws Exception {
		FundService service = new FundService(3, 10);
		// Built with its two constructor values, the service needs only a launch date.
		assertEquals(Arrays.asList("Launch Date must be supplied"), service.checkValidity());
		service.setLaunchDate(date("2024-02-01 00:00:00"));
		assertEquals(Collections.emptyList(), service.checkValidity());
		// The no-argument constructor leaves both ids unset, so the two id messages come first,
		// then the date.
		assertEquals(Arrays.asList("FundId must be supplied", "ServiceId must be supplied", "Launch Date must be supplied"),
				new FundService().checkValidity());

		// An empty accounting record needs only its fund id.
		assertEquals(Arrays.asList("FundId must be supplied"), new FundAccounting().checkValidity());

		PrimeBroker broker = new PrimeBroker();
		broker.setPrimeBroker("gs ny");
		// A space inside the code is refused, and the destination code is required for an ordinary
		// broker.
		assertEquals(Arrays.asList("Blank space is not allowed in Prime Broker Code", "Destination Code required"),
				broker.checkValidity());
		broker.setPrimeBroker(" gsny ");
		broker.setPseudoPrimeBrokerFlag(true);
		// Surrounding spaces pass, so the code is trimmed before the space check. The pseudo flag
		// lifts the destination-code requirement, since the destination is still unset here.
		assertEquals(Collections.emptyList(), broker.checkValidity());

		PrimeBrokerAccount account = new PrimeBrokerAccount();
		account.setPrimeBrokerAccountId(7);
		account.setPrimeBrokerAccountTypeId(1);
		account.setPrimeBroker("GSNY");
		account.setShortName("CASH1");
		account.setRecFrequency_CIID(1);
		account.setCash_CIID(1);
		account.setTrans_CIID(1);
		account.setPosition_CIID(1);
		account.setRecLevel_CIID(1);
		account.setReconHierarchy_CIID(1);
		account.setStatus_CIID(172);
		account.setCashDescription("Auto");
		account.setCashparallelDescription("Auto");
		// Identical cash and cash-parallel descriptions are refused, and an opened date is needed.
		assertEquals(Arrays.asList("Cash Method and Cash Parallel  Method must be different", "Opened Date must be supplied"),
				account.checkValidity());
		account.setCashparallelDescription("Manual");
		account.setOpenedDate(date("2024-01-02 00:00:00"));
		assertEquals(Collections.emptyList(), account.checkValidity());
		account.setPrimeBroker(null);
		// Clearing the broker code leaves only its message, so every other field still passes.
		assertEquals(Arrays.asList("PB must be supplied"), account.checkValidity());

		Employee employee = new Employee();
		employee.setEmployeeId("  ");
		// An id of spaces counts as missing.
		assertEquals(Arrays.asList("Employee Id must be supplied"), employee.checkValidity());
	}
}
