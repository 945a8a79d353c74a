package jg.util;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * A Hashtable keyed by int.
 */
public class IntHashtable {

	private final Hashtable<Integer, Object> table;

	public IntHashtable(int capacity) {
		table = new Hashtable<Integer, Object>(capacity);
	}

	/**
	 * null when the key is missing.
	 */
	public Object get(int key) {
		return table.get(key);
	}

	public void put(int key, Object value) {
		table.put(key, value);
	}

	public void clear() {
		table.clear();
	}

	public int size() {
		return table.size();
	}

	/**
	 * Writes every key into keys, which needs room for size() of them, in no particular order.
	 */
	public void getKeys(int[] keys) {
		int i = 0;
		for (Enumeration<Integer> e = table.keys(); e.hasMoreElements();) {
			keys[i++] = e.nextElement();
		}
	}
}
