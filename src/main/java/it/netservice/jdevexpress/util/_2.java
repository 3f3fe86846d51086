package it.netservice.jdevexpress.util;

import javax.swing.Icon;

/**
 * Frame 2 of the About icon animation.
 */
class _2 {
	static final Icon _icon = _1.frame(2);
}
