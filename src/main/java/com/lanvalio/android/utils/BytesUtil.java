/*
 * Converts shorts and ints, singly or in arrays, and single longs to and from big-endian byte
 * arrays, with the most significant byte first. Byte i of each value is taken by shifting right by
 * (SIZE - 8 - 8*i) bits and keeping the low eight bits.
 */
package com.lanvalio.android.utils;

public class BytesUtil {
	
	public static byte[] shortToBytes(short value) {
		byte[] results = new byte[Short.SIZE / Byte.SIZE];
		
		for (int i = 0; i < Short.SIZE / Byte.SIZE; i++) {
			// For 0x1234, i=0 shifts by 8 and gives 0x12, then i=1 shifts by 0 and gives 0x34.
			results[i] = (byte) (value >> (Short.SIZE - Byte.SIZE - Byte.SIZE * i));
		}
		
		return results;
	}
	
	public static byte[] intToBytes(int value) {
		byte[] results = new byte[Integer.SIZE / Byte.SIZE];
		
		for (int i = 0; i < Integer.SIZE / Byte.SIZE; i++) {
			results[i] = (byte) (value >> (Integer.SIZE - Byte.SIZE - Byte.SIZE * i));
		}
		
		return results;
	}
	
	public static byte[] longToBytes(long value) {
		byte[] results = new byte[Long.SIZE / Byte.SIZE];
		
		for (int i = 0; i < Long.SIZE / Byte.SIZE; i++) {
			results[i] = (byte) (value >> (Long.SIZE - Byte.SIZE - Byte.SIZE * i));
		}
		
		return results;
	}
	
	/**
	 * A null input gives null; an empty array gives an empty result.
	 */
	public static byte[] intsToBytes(int[] values) {
		if (null == values) {
			return null;
		}
		
		int length = values.length;
		byte[] results = new byte[length * (Integer.SIZE / Byte.SIZE)];
		
		for (int i = 0; i < length; i++) {
			for (int j = 0; j < Integer.SIZE / Byte.SIZE; j++) {
				results[i * (Integer.SIZE / Byte.SIZE) + j] = (byte) (values[i] >> (Integer.SIZE - Byte.SIZE - Byte.SIZE * j));
			}
		}
		
		return results;
	}
	
	public static int[] bytesToInts(byte[] values) {
		if (null == values) {
			return null;
		}
		
		int length = values.length;
		
		// A length that is not a multiple of 4 returns null instead of a partial result.
		if (length % (Integer.SIZE / Byte.SIZE) != 0) {
			return null;
		}
		
		int intLen = length / (Integer.SIZE / Byte.SIZE);
		
		int[] results = new int[intLen];
		for (int i = 0; i < intLen; i++) {
			for (int j = 0; j < Integer.SIZE / Byte.SIZE; j++) {
				// The & 0xFF stops sign extension, so byte 0xFF adds 255, not -1. The shifted
				// bytes fill separate bits, so += acts like OR.
				results[i] += ((values[i * (Integer.SIZE / Byte.SIZE) + j] & 0xFF) << (Integer.SIZE - Byte.SIZE - Byte.SIZE * j));
			}
		}
		
		return results;
	}
	
	public static byte[] shortsToBytes(short[] values) {
		if (null == values) {
			return null;
		}
		
		int length = values.length;
		byte[] results = new byte[length * (Short.SIZE / Byte.SIZE)];
		
		for (int i = 0; i < length; i++) {
			for (int j = 0; j < Short.SIZE / Byte.SIZE; j++) {
				results[i * (Short.SIZE / Byte.SIZE) + j] = (byte) (values[i] >> (Short.SIZE - Byte.SIZE - Byte.SIZE * j));
			}
		}
		
		return results;
	}
	
	public static short[] bytesToShorts(byte[] values) {
		if (null == values) {
			return null;
		}
		
		int length = values.length;
		
		// An odd length returns null.
		if (length % (Short.SIZE / Byte.SIZE) != 0) {
			return null;
		}
		
		int intLen = length / (Short.SIZE / Byte.SIZE);
		
		short[] results = new short[intLen];
		for (int i = 0; i < intLen; i++) {
			for (int j = 0; j < Short.SIZE / Byte.SIZE; j++) {
				// The compound assignment narrows each partial sum to short. For bytes 0xFF,0xFF,
				// the first step stores (short)0xFF00 = -256, and adding 255 gives -1.
				results[i] += ((values[i * (Short.SIZE / Byte.SIZE) + j] & 0xFF) << (Short.SIZE - Byte.SIZE - Byte.SIZE * j));
			}
		}
		
		return results;
	}
	
}
