package it.netservice.jdevexpress.util;

import javax.swing.Icon;

/**
 * Frame 3 of the About icon animation.
 */
class _3 {
	static final Icon _icon = _1.frame(3);
}
