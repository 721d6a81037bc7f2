/*
 * Maps a pair to an order of 188 per row; the second range continues after 31 rows.
 */
package charset.probe;

public final class SjisProber extends MultiByteProber {

	@Override
	public final int getOrder(byte[] aBuf, int offset) {
		// aBuf中要求传入两个字节
		int order;
		int bk = aBuf[offset] & 0xFF;
		if (bk >= 0x81 && bk <= 0x9F) {
			order = (bk - 0x81) * 188;
		} else if (bk >= 0xE0 && bk <= 0xEF) {
			order = (bk - 0xE0 + 31) * 188;
		} else {
			return -1;
		}
		int bj = aBuf[offset + 1] & 0xFF;
		// Example: 0x82 0xA0 gives 188 + 96 - 1 = 283.
		order += bj - 0x40;
		if (bj >= 0x80) {
			order--;
		}

		return order;
	}
}
