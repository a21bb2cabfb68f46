package com.zenlerix.risk.web.util;

import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

public class EmailAddressUtil {

	/** True when the text is one valid internet address. */
	public static boolean validateAddress(String address) {
		try {
			new InternetAddress(address, true).validate();
			return true;
		} catch (AddressException e) {
			return false;
		}
	}
}
