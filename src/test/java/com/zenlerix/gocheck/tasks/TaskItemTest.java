package com.zenlerix.gocheck.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zenlerix.risk.web.util.DateTime;

import java.io.File;
import java.sql.Timestamp;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * A task item's times shown in another timezone, its status and its document path. The
 * server's zone and locale are fixed here, so the results do not depend on the machine.
 */
public class TaskItemTest {

	private TimeZone savedZone;
	private Locale savedLocale;

	@Before
	public void fixZone() {
		savedZone = TimeZone.getDefault();
		savedLocale = Locale.getDefault();
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		Locale.setDefault(Locale.UK);
	}

	@After
	public void restoreZone() {
		TimeZone.setDefault(savedZone);
		Locale.setDefault(savedLocale);
	}

	private static DateTime date(String text) throws Exception {
		return DateTime.createFromTimestamp(Timestamp.valueOf(text));
	}

	/** Now as a wall-clock time in New York, shifted by the given minutes. */
	private static DateTime newYorkNowPlus(int minutes) {
		DateTime result = new DateTime();
		long time = result.getTimestamp().getTime();
		int nyAhead = TimeZone.getTimeZone("America/New_York").getOffset(time) - TimeZone.getDefault().getOffset(time);
		result.adjustMilliSecond(nyAhead + minutes * 60000);
		return result;
	}

	private static TaskItem item(DateTime warning, DateTime critical) {
		TaskItem item = new TaskItem(12, 7);
		item.setWarningDateTime(warning);
		item.setWarningTimezone("NY");
		item.setCriticalDateTime(critical);
		item.setCriticalTimezone("NY");
		return item;
	}

	/** As a caller uses an item: deadlines shown in the viewer's zone, and the item's status. */
	@Test
	public void deadlinesShownInAnotherZoneAndStatus() throws Exception {
		TaskItem item = new TaskItem(12, 7);
		item.setWarningDateTime(date("2024-01-15 09:00:00"));
		item.setWarningTimezone("LON");
		item.setCriticalDateTime(date("2024-07-15 10:30:00"));
		item.setCriticalTimezone("LON");
		assertEquals("15-Jan-2024 04:00 NY", item.getAdjustedWarningDateTimeDescription("Weekly", "NY"));
		assertEquals("05:30 NY", item.getAdjustedCriticalDateTimeDescription(TaskFrequency.DAILY, "NY"));
		assertEquals("15-Jan-2024 09:00 LON", item.getWarningDateTimeDescription(null));
		assertEquals("10:30 LON", item.getCriticalDateTimeDescription(TaskFrequency.DAILY));
		assertEquals(Status.CRITICAL, item.getStatus());
	}

	@Test
	public void timesAreTheSameWhateverTheServerZone() throws Exception {
		// New York is already on summer time, London not yet: 00:30 GMT is 20:30 EDT the day before.
		TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
		TaskItem item = new TaskItem(12, 7);
		item.setWarningDateTime(date("2024-03-31 00:30:00"));
		item.setWarningTimezone("LON");
		item.setCompletedTimestamp(date("2024-01-15 08:00:00"));
		assertEquals("30-Mar-2024 20:30 NY", item.getAdjustedWarningDateTimeDescription("Monthly", "NY"));
		// An unknown viewer zone falls back to New York.
		assertEquals("20:30 NY", item.getAdjustedWarningDateTimeDescription(TaskFrequency.DAILY, "TOK"));
		// The completed time is held in New York time.
		assertEquals("13:00 LON", item.getAdjustedCompletedDateTimeDescription(TaskFrequency.DAILY, "LON"));
	}

	@Test
	public void statusFollowsDeadlinesInTheItemsZoneAndApproval() throws Exception {
		// The deadlines are New York wall-clock times, hours behind the server's UTC clock.
		assertEquals(Status.OK, item(newYorkNowPlus(60), newYorkNowPlus(120)).getStatus());
		assertEquals(Status.WARNING, item(newYorkNowPlus(-1), newYorkNowPlus(120)).getStatus());
		assertEquals(Status.CRITICAL, item(newYorkNowPlus(-60), newYorkNowPlus(-1)).getStatus());

		TaskItem done = item(newYorkNowPlus(-60), newYorkNowPlus(-1));
		done.setCompletedTimestamp(date("2024-01-15 08:00:00"));
		assertEquals(Status.COMPLETED, done.getStatus());
		done.setApprovalRequiredFlag(Boolean.TRUE);
		assertEquals(Status.CRITICAL, done.getStatus());
		done.setApprovedBy("  ");
		assertEquals(Status.CRITICAL, done.getStatus());
		done.setApprovedBy("E7");
		assertEquals(Status.COMPLETED, done.getStatus());
	}

	@Test
	public void documentPath() throws Exception {
		TaskItem item = new TaskItem(12, 7);
		item.setTaskDate(date("2024-01-31 00:00:00"));
		item.setItemValue("Bank Rec.XLS");
		assertNull(item.generateDocumentPath());
		item.setAssignmentId(5);
		String s = File.separator;
		assertEquals("tasks" + s + "2024" + s + "01" + s + "31" + s + "task-12" + s + "item-7.xls", item.generateDocumentPath());
		item.setItemValue("statement.2024.pdf");
		assertEquals("tasks" + s + "2024" + s + "01" + s + "31" + s + "task-12" + s + "item-7.pdf", item.generateDocumentPath());
	}
}
