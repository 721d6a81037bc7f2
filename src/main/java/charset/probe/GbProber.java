/*
 * Maps a pair to a row-major order of 94 per row: 0xB0 0xA1 gives 15 * 94 + 0 = 1410.
 */
package charset.probe;

public final class GbProber extends MultiByteProber {

	@Override
	public final int getOrder(byte[] aBuf, int offset) {
		// aBuf中要求传入两个字节
		return (aBuf[offset] & 0xFF) >= 0xA1 ? ((aBuf[offset] & 0xFF) - 0xA1) * 94
				+ (aBuf[offset + 1] & 0xFF) - 0xA1 : -1;
	}
}
