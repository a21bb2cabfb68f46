package com.zenlerix.training.reference;

/**
 * Document type rules for uploaded documents.
 */
public class DocumentType {

	private DocumentType() {
	}

	/**
	 * The file extension of a document's name, in lower case and without the dot, e.g.
	 * "Bank Rec.XLS" gives "xls". A name without an extension (no dot after the last path
	 * separator, or a dot at its end) and a null name give an empty string.
	 */
	public static String getExtension(String documentName) {
		String result = "";
		if (documentName != null) {
			String name = documentName.trim();
			int dot = name.lastIndexOf('.');
			int separator = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
			if (dot > separator && dot < name.length() - 1) {
				result = name.substring(dot + 1).toLowerCase();
			}
		}
		return result;
	}
}
