package it.netservice.jdevexpress.util;

import javax.swing.UIDefaults;

import com.jgoodies.looks.FontPolicies;
import com.jgoodies.looks.FontPolicy;
import com.jgoodies.looks.FontSet;

/**
 * Font policy set by the themes on Windows: the Plastic default fonts for Windows.
 */
class MyDefaultPlasticOnWindowsPolicy implements FontPolicy {

	public FontSet getFontSet(String lafName, UIDefaults table) {
		return FontPolicies.getDefaultPlasticOnWindowsPolicy().getFontSet(lafName, table);
	}
}
