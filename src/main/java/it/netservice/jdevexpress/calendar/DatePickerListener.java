package it.netservice.jdevexpress.calendar;

/**
 * Listener used to catch date change events.
 */
public interface DatePickerListener {
	/**
	 * Called when selected date has been changed.
	 */
	public void dateChangeEvent();
}
