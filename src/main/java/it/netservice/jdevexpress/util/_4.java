package it.netservice.jdevexpress.util;

import javax.swing.Icon;

/**
 * Frame 4 of the About icon animation.
 */
class _4 {
	static final Icon _icon = _1.frame(4);
}
