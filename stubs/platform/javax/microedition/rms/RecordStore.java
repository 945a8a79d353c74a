// Stand-in for the MIDP RecordStore of the MIDP-on-Android bridge: one file per store in the "rms"
// folder of the activity's files dir, rewritten on every change, so stores survive restarts.
package javax.microedition.rms;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import javax.microedition.midlet.MIDlet;

/**
 * Keeps a store's records in memory by id and rewrites its whole file when the store is created
 * and after each added record; unlike MIDP, which returns the already open object, every
 * openRecordStore call builds a separate instance from the file.
 */
public class RecordStore {
	private final File file;
	/** Records by id. File layout: s32 nextId, s32 count, count x (s32 id, s32 length, bytes). */
	private final TreeMap<Integer, byte[]> records = new TreeMap<Integer, byte[]>();
	private int nextId = 1;

	private RecordStore(File file) throws IOException {
		this.file = file;
		if (file.exists()) {
			DataInputStream in = new DataInputStream(new FileInputStream(file));
			try {
				nextId = in.readInt();
				for (int n = in.readInt(); n > 0; n--) {
					int id = in.readInt();
					byte[] data = new byte[in.readInt()];
					in.readFully(data);
					records.put(id, data);
				}
			} finally {
				in.close();
			}
		} else {
			save();
		}
	}

	private void save() throws IOException {
		DataOutputStream out = new DataOutputStream(new FileOutputStream(file));
		try {
			out.writeInt(nextId);
			out.writeInt(records.size());
			for (Map.Entry<Integer, byte[]> e : records.entrySet()) {
				out.writeInt(e.getKey());
				out.writeInt(e.getValue().length);
				out.write(e.getValue());
			}
		} finally {
			out.close();
		}
	}

	private static File dir() {
		File dir = new File(MIDlet.androidActivity.getFilesDir(), "rms");
		dir.mkdirs();
		return dir;
	}

	private byte[] record(int recordId) throws InvalidRecordIDException {
		byte[] data = records.get(recordId);
		if (data == null) throw new InvalidRecordIDException(String.valueOf(recordId));
		return data;
	}

	public static RecordStore openRecordStore(String recordStoreName, boolean createIfNecessary) throws RecordStoreException {
		File file = new File(dir(), recordStoreName);
		if (!createIfNecessary && !file.exists()) throw new RecordStoreNotFoundException(recordStoreName);
		try {
			return new RecordStore(file);
		} catch (IOException e) {
			throw new RecordStoreException(e.toString());
		}
	}

	/** @return the store names, or null when there are none */
	public static String[] listRecordStores() {
		String[] names = dir().list();
		return names == null || names.length == 0 ? null : names;
	}

	public static void deleteRecordStore(String recordStoreName) throws RecordStoreException {
		if (!new File(dir(), recordStoreName).delete()) throw new RecordStoreNotFoundException(recordStoreName);
	}

	/**
	 * Does nothing, unlike MIDP, where a fully closed store throws RecordStoreNotOpenException;
	 * this store stays usable.
	 */
	public void closeRecordStore() {
	}

	public int getNumRecords() {
		return records.size();
	}

	public int getRecordSize(int recordId) throws InvalidRecordIDException {
		return record(recordId).length;
	}

	public int getRecord(int recordId, byte[] buffer, int offset) throws InvalidRecordIDException {
		byte[] data = record(recordId);
		System.arraycopy(data, 0, buffer, offset, data.length);
		return data.length;
	}

	public int addRecord(byte[] data, int offset, int numBytes) throws RecordStoreException {
		int id = nextId++;
		records.put(id, Arrays.copyOfRange(data, offset, offset + numBytes));
		try {
			save();
		} catch (IOException e) {
			throw new RecordStoreException(e.toString());
		}
		return id;
	}

	/** Enumerates the ids of the records that the filter (if any) matches, in comparator order or else by id. */
	public RecordEnumeration enumerateRecords(final RecordFilter filter, final RecordComparator comparator, boolean keepUpdated) {
		// keepUpdated is ignored: the ids are a snapshot taken now, unlike MIDP, whose enumeration
		// can track later changes.
		final ArrayList<Integer> ids = new ArrayList<Integer>();
		for (Map.Entry<Integer, byte[]> e : records.entrySet()) {
			if (filter == null || filter.matches(e.getValue())) ids.add(e.getKey());
		}
		if (comparator != null) {
			ids.sort(new Comparator<Integer>() {
				public int compare(Integer a, Integer b) {
					return comparator.compare(records.get(a), records.get(b));
				}
			});
		}
		final Iterator<Integer> it = ids.iterator();
		return new RecordEnumeration() {
			public boolean hasNextElement() {
				return it.hasNext();
			}

			public int nextRecordId() {
				// Past the last id this throws NoSuchElementException, where MIDP throws
				// InvalidRecordIDException.
				return it.next();
			}
		};
	}
}
