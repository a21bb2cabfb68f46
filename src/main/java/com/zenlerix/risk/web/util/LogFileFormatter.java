package com.zenlerix.risk.web.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.ConsoleHandler;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/** One line a log record: time, level and message. */
public class LogFileFormatter extends Formatter {

	public String format(LogRecord record) {
		String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(record.getMillis()))
			+ " " + record.getLevel() + " " + formatMessage(record) + System.lineSeparator();
		return record.getThrown() == null ? line : line + record.getThrown() + System.lineSeparator();
	}

	/** Sends the global logger's records to the console, one line each, from INFO up. */
	public static void configureGlobalLogger() {
		Logger logger = Logger.global;
		logger.setUseParentHandlers(false);
		for (Handler handler : logger.getHandlers()) {
			logger.removeHandler(handler);
		}
		Handler handler = new ConsoleHandler();
		handler.setFormatter(new LogFileFormatter());
		handler.setLevel(Level.INFO);
		logger.addHandler(handler);
		logger.setLevel(Level.INFO);
	}
}
