package jg.io.resource;

import com.norlania.WheelOfFortune.xyzApplication;

import generated.RPFilename;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Image;

import jg.JgCanvas;
import jg.Resources;

/** This class handles resource packs. */
public class ResourcePack {
	public static final int PACK_ID_AS_STREAM = 0;

	// so we don't have to read the metadata every time
	public static int lastActiveResourcePackId = -1;
	private static StringBuffer reusedPackFilename = new StringBuffer(8);

	// contains the size of each resource pack resource
	public int[] resourcePackSizesById;

	// if our whole resourcepack is in one big array then this will be used
	public byte[] resourcePackBackingByteArray;

	// contains the type of each resource pack resource
	public byte[] resourcePackMetaData;

	// if our whole resourcepack is preloaded into memory this is used
	public boolean resourcePackPreloaded;
	
	public static void globalStaticReset() {
		lastActiveResourcePackId = -1;
		reusedPackFilename = new StringBuffer(8);
	}
	
	public boolean backingByteArrayLoadingRequired;

	/**
	 * @param resource
	 *            a resource that is part of this resourcepack that needs to be
	 *            loaded
	 */
	public void activatePack(int resource) {
		// A resource id holds the pack id above bit 10 and the index inside the pack in the low 10
		// bits (0x3FF), so id 2051 is pack 2, index 3.
		int resourcePackId = resource >> 10;

		// no need to update if the right pack is already loaded
		if ((resourcePackId != 0) && (resourcePackId != lastActiveResourcePackId)) {
			freeActivePack();
			if (resourcePackId > 0) {
				try {
					Resources.runGarbageCollection();
					DataInputStream mdInStream = getResourcePackStream(resourcePackId);
					if (mdInStream != null) {
						activatePackStream(mdInStream);
						mdInStream.close();
					}
					Resources.runGarbageCollection();
					Resources.runGarbageCollection();
				} catch (Exception ex) {
				}

				// This is recorded even when the stream was missing or reading failed, so the same
				// pack is not retried on every call.
				lastActiveResourcePackId = resourcePackId;
			}
		}
	}

	/**
	 * Initialization from a stream.
	 * @param mdInStream
	 *            stream holding the resource pack header and data
	 * @return true if the pack was read successfully
	 */
	public boolean activatePackStream(DataInputStream mdInStream) {
		freeActivePack();
		// This has to come after freeActivePack, which resets the id to -1.
		lastActiveResourcePackId = PACK_ID_AS_STREAM;

		boolean success = true;
		try {
			// each size entry is 2 or 4 bytes wide, selected by the first byte's lowest bit
        	int size = ((mdInStream.read() & 0x0001) + 1) << 1;
			// readChar gives an unsigned 16-bit count, so a pack holds at most 65535 entries.
			char entries = mdInStream.readChar();

        	byte[] temp = new byte[size * entries];
            mdInStream.readFully(temp);
            int offset = 0;
			resourcePackSizesById = new int[entries];
			for (int i = 0; i < entries; i++) {
				for (int j = size - 1; j >= 0; j--) {
					// Entries are big-endian. With 4-byte entries the shifts are 24, 16, 8, 0, and
					// bytes 00 01 02 00 give 66048.
					resourcePackSizesById[i] = resourcePackSizesById[i] | ((temp[offset++] & 0xFF) << (j << 3));
				}
			}

			// There is one type byte per size entry, stored right after the size table.
			resourcePackMetaData = new byte[resourcePackSizesById.length];
			mdInStream.readFully(resourcePackMetaData);

			if (backingByteArrayLoadingRequired) {
	        	// The backing data is prefixed by its length as a 4-byte int.
	        	resourcePackBackingByteArray = new byte[mdInStream.readInt()];
	            mdInStream.readFully(resourcePackBackingByteArray);
			}
            
		} catch (Exception e) {
      		// On failure all tables are null and the id is -1, so the next activatePack reads the
      		// pack again.
      		freeActivePack();
      		success = false;
		}
		
		return success;
	}

	void extensionFree() {}

	/**
	 * Call this method to free up the memory of the loaded resource pack.
	 */
	public void freeActivePack() {
		resourcePackSizesById = null;
		resourcePackMetaData = null;
		resourcePackBackingByteArray = null;
		lastActiveResourcePackId = -1;

		extensionFree();

		Resources.runGarbageCollection();
	}

	/**
	 * If the resource pack is preloaded in its whole then this is the array
	 * containing the data for all the resource pack resources
	 */
	public byte[] getBackingByteArray(int resource) {
		activatePack(resource);
		// When the pack is preloaded this is the whole pack, not just this resource. Callers must
		// add getResourceOffsetInBackingArray.
		return resourcePackPreloaded ? resourcePackBackingByteArray : getBytes(resource);
	}

	/**
	 * @param resource
	 *            a resource that is part of this resourcepack that needs to be
	 *            loaded
	 * @return the raw bytes of the resource
	 */
	public byte[] getBytes(int resource) {
		byte[] temp;

		// if contained in resource pack
		activatePack(resource);
		if (RPFilename.resourceFilename[resource] != null) {

			System.out.println("ResourcePack.getBytes() loading resId " + resource + " from " + RPFilename.resourceFilename[resource]);

			int res = 0;
			DataInputStream mdInStream = getStreamFromFile(RPFilename.resourceFilename[resource]);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();

			try {
				byte[] haveRead = new byte[1024];
				int c;
				do {
					c = mdInStream.read(haveRead, 0, haveRead.length);
					if (c > 0) {
						res += c;
						baos.write(haveRead, 0, c);
					}
				} while (c > 0);

			} catch (Exception ex) {
				throw new RuntimeException(ex.toString());
			} finally {
				try {
					mdInStream.close();
				} catch (Exception ex) {
				}
			}
			temp = baos.toByteArray();

		} else {
			System.out.println("########## WARNING: ResourcePack.getBytes() loading resId " + resource + " from resurcePack");

			// From here on, resource is the index inside the active pack.
			resource = resource & 0x03FF;
			Resources.runGarbageCollection();
			temp = new byte[resourcePackSizesById[resource]];

			if (resourcePackPreloaded) {
				System.arraycopy(resourcePackBackingByteArray, getResourceOffsetInBackingArray(resource), temp, 0, temp.length);
			} else {
				readFileBytes(resource, temp);
			}
		}

		return temp;
	}

	/**
	 * @param resource
	 *            a resource that is part of this resourcepack that needs to be
	 *            loaded
	 * @param bytes from a resourcePack
	 * @return null here; a game version has to implement it
	 */
	public Image getImage(int resource, byte[] bytes) {
		return null;
	}

	/**
	 * If the whole resourcepack is preloaded into memory then this is the
	 * offset of the resource we are looking for in the byte array
	 */
	public int getResourceOffsetInBackingArray(int resource) {
		int offset = 0;

		if (resourcePackPreloaded) {
			// The offset is the sum of the sizes of all earlier entries. Sizes {10, 20, 5} put
			// index 2 at 30.
			while (--resource >= 0) {
				offset += resourcePackSizesById[resource];
			}
		}

		return offset;
	}

	/**
	 * @param resourcePack
	 *            the resourcepack we need
	 * @param part
	 *            the part of the resource
	 * @return the name of the file containing the resourcepack part
	 */
	public String getResourcePackPartName(int resourcePack, int part) {
		return getResourcePackPartName(resourcePack, part, null);
	}

	/**
	 * @param resourcePack
	 *            the resourcepack we need
	 * @param part
	 *            the part of the resource
	 * @return the name of the file containing the resourcepack part
	 */
	public String getResourcePackPartName(int resourcePack, int part, String fileExtension) {
		// The name is built in one shared static buffer; toString returns a separate String.
		reusedPackFilename.setLength(0);
		reusedPackFilename.append('/').append("RP");
		JgCanvas.appendInt(reusedPackFilename, resourcePack);
		// With part -1 the name is "/RP" plus the pack number and the extension, with no "part"
		// section.
		if (part != -1) {
			reusedPackFilename.append("part");
			JgCanvas.appendInt(reusedPackFilename, part);
		}
		reusedPackFilename.append('.');
		// The extension defaults to "rp".
		reusedPackFilename.append(fileExtension == null ? "rp" : fileExtension);
		return reusedPackFilename.toString();
	}

	/**
	 * @param resourcePackId
	 *            id of the resourcepack we need
	 * @return a stream to the resourcepack needed
	 */
	public DataInputStream getResourcePackStream(int resourcePackId) {
		// These flags make activatePackStream read the trailing backing array, and make getBytes
		// copy from memory instead of reading part files.
		resourcePackPreloaded = true;
		backingByteArrayLoadingRequired = true;
		return getStreamFromFile(getResourcePackPartName(resourcePackId, -1));
	}

	/**
	 * @param resource
	 *            a resource that is part of this resourcepack the size of which isn't known
	 * @return size of the resource in bytes
	 */
	public int getSize(int resource) {
		activatePack(resource);
		int size = 0;
		String temp = RPFilename.resourceFilename[resource];
		if (temp != null) {

			System.out.println("ResourcePack.getSize() getting size of resId " + resource + " from " + RPFilename.resourceFilename[resource]);

			DataInputStream mdInStream = getStreamFromFile(RPFilename.resourceFilename[resource]);
			int c;
			byte[] haveRead = new byte[1024];

			try {
				do {
					c = mdInStream.read(haveRead, 0, haveRead.length);
					if (c > 0) {
						size += c;
					}
				} while (c > 0);
			} catch (IOException ioe) {
			} finally {
				try {
					mdInStream.close();
				} catch (Exception ex) {
				}
			}
		} else {
			resource = (resource & 0x03FF);
			System.out.println("########## WARNING: ResourcePack.getSize() getting size of resId " + resource + " from resourcepack");

			size = resourcePackSizesById[resource];
		}
		return size;
	}

	/**
	 * @param resource
	 *            a resource that is part of this resourcepack that needs to be opened
	 * @return a stream to the resource needed
	 */
	public DataInputStream getStream(int resource) {
		activatePack(resource);
		DataInputStream temp;
		String aFilename = RPFilename.resourceFilename[resource];
		// Names ending in .rsc or .anim are still read from the pack, even though a file name is
		// listed.
		if ((aFilename != null) && (!aFilename.endsWith(".rsc")) && (!aFilename.endsWith(".anim"))) {

			System.out.println("ResourcePack.getStream() loading resId " + resource + " from " + RPFilename.resourceFilename[resource]);
			temp = getStreamFromFile(RPFilename.resourceFilename[resource]);
		} else {
			System.out.println("########## WARNING: ResourcePack.getStream()" + " loading resId " + resource + " from resourcePack");

			resource = (resource & 0x3FF);
			temp = Resources.getSafeDataInputStream(getBackingByteArray(resource), getResourceOffsetInBackingArray(resource), resourcePackSizesById[resource]);
		}
		return temp;
	}

	/**
	 * @param name
	 *            filename
	 * @return a stream to the file
	 */
	public DataInputStream getStreamFromFile(String name) {
		InputStream in = xyzApplication.getResourceAsStreamWrapper(name);
		// This returns null when the named resource cannot be found.
		return in == null ? null : new DataInputStream(in);
	}

	/**
	 * @param resource
	 *            a resource that is part of this resourcepack
	 * @return the resource type
	 */
	public byte getType(int resource) {
		String aFilename = RPFilename.resourceFilename[resource];
		if (aFilename != null) {
			// Audio types come from the file extension alone (mp3 is 2, wav is 1), with no pack
			// activation.
			if (aFilename.endsWith(".mp3")) {
				return 2;
			} else if (aFilename.endsWith(".wav")) {
				return 1;
			}
		}
		// else we use data from the resourcePack
		System.out.println("########## WARNING: ResourcePack.getType() getting type of resId " + resource + " from resourcepack");

		activatePack(resource);
		resource = (resource & 0x3FF);
		return resourcePackMetaData[resource];
	}

	/**
	 * Reads part of the pack file to the array passed in as argument.
	 */
	public void readFileBytes(int resource, byte[] temp) {
		// The resource index is used as the part number, so each resource is read from its own
		// part file of the active pack.
		DataInputStream mdInStream = getStreamFromFile(getResourcePackPartName(lastActiveResourcePackId, resource));
		try {
			mdInStream.readFully(temp, 0, temp.length);
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString());
		} finally {
			try {
				mdInStream.close();
			} catch (Exception ex) {
			}
		}
	}
}
