package com.tf.writefilter.xmlmodel.vml;

import com.tf.writefilter.Debug;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Holds binary data by name, with each name stored once, and tracks whether each entry has been
 * taken.
 */
public class BinDataStore {
	private Hashtable entries = new Hashtable();
	
	public BinDataStore() {		
	}
	
	/**
	 * Add data to BinDataStore
	 * 
	 * @param name the name of the binary data
	 * @param data the data
	 * @throws BinDataException
	 */
	public void addData(String name, byte[] data) throws BinDataException {
		if (Debug.ENABLED) {
			Debug.check(name != null, "name must not be null", true);
		}
		if (Debug.ENABLED) {
			Debug.check(data != null, "data must not be null", true);
		}		
		// Adding a name again is accepted only with byte-identical content, and the duplicate is
		// then ignored. Example: adding {1,2} twice keeps one entry, while a later {1,3} or {1}
		// under the same name throws.
		if(containsData(name)){
			if( getData(name).length != data.length ) {
				throw new BinDataException("They(Binary data) have the same name...(same name, different size)");
			}
			
			byte[] inData = getData(name);
			for(int i=0; i < data.length; i++) {
				if(data[i] != inData[i]) {
					throw new BinDataException("They(Binary data) have the same name...(same name, same size)");
				}
			}
		}		
		if(!containsData(name))
			entries.put(name, new BinData(name, data));
	}
	
	/**
	 * Check data exists.
	 * 
	 * @param name the data name
	 * @return whether stored.
	 */
	public boolean containsData(String name) {
		return entries.containsKey(name);
	}
	
	/**
	 * Check data is referenced.
	 * 
	 * @param name the data name
	 * @return whether referenced.
	 */
	public boolean isReferenced(String name) {
		if(containsData(name)) {
			return((BinData)entries.get(name)).isReferenced();
		}
		else {
			if (Debug.ENABLED) {
				Debug.check( false, "There is no data with the name...", true );	
			}
			// An unknown name reports as referenced.
			return true;
		}
	}	
	
	/**
	 * Get data.
	 * 
	 * @param name the name of binary data
	 * @return the byte array of data or <i>null</i>
	 */
	public byte[] getData(String name) {
		if(!containsData(name))
			return null;
		return ((BinData)entries.get(name)).getData();
	}
	
	/**
	 * Take and refer the binary data
	 * @param name the name of data
	 * @return binary data
	 */
	public BinData takeData(String name) {
		// This returns null for an unknown name. Otherwise it marks the stored entry as referenced
		// and returns that same object.
		if(!containsData(name))
			return null;
		if (Debug.ENABLED) {
			Debug.check( (isReferenced(name)==false), "This data was already referenced...", true );	
		}
		BinData result = (BinData)entries.get(name);
		result.setReferenced(true);
		return result;
	}
	
	/**
	 * An empty store counts as all referenced.
	 */
	public boolean allReferenced() {
		Enumeration keys = entries.keys();
		while (keys.hasMoreElements()) {
			BinData data = (BinData)entries.get(keys.nextElement());
			if(data.isReferenced() == false)
				return false;
			else if (Debug.ENABLED) Debug.print("Binary Data " + data.getName() + " was referenced");
		}
		return true;
	}
	
	public int size() {
		return entries.size();
	}
}
