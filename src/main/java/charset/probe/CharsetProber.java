/*
 * Scores how well double-byte input fits one encoding. A subclass turns a two-byte pair into an
 * order with getOrder; handleData counts valid orders and hits, those whose frequencyOrder entry
 * is below 512, and getConfidence turns the two counts into a value from 0.01 to 0.99.
 * frequencyOrder and typicalRatio must be set before data arrives; reset clears only the counts.
 */
package charset.probe;

public abstract class CharsetProber {

    public int totalCount;
    public int hitCount;
    
    public float typicalRatio;
    public int[] frequencyOrder;
    
    public CharsetProber() {
        reset();
    }

    public final void reset() {
        totalCount = 0;
        hitCount = 0;
    }
    
    /**
     * @param aBuf 缓冲区
     * @param offset 偏移
     * @param len 长度
     */
    public final void handleData(byte[] aBuf, int offset, int len) {
        int order;
        // Any length other than 2 is ignored, so callers feed one character at a time.
        order = len == 2 ? getOrder(aBuf, offset) : -1;
        
        if (order >= 0) {
        	totalCount++;
            // Orders past the end of the table count toward the total but never as hits.
            if (order < frequencyOrder.length && 512 > frequencyOrder[order]) {
            	hitCount++;
            }
        }
    }
    
    // aBuf应该是2的长度
    public abstract int getOrder(byte[] aBuf, int offset);
    
    public final boolean hasEnoughData() {
        return totalCount > enough_threshold;
    }

    public final float getConfidence() {
        if (totalCount <= 0 || hitCount <= min_threshold) {
            return (float)0.01;
        }

        if (totalCount == hitCount) {
            return (float)0.99;
        }

        float r;
        
        // Example: 100 pairs with 20 hits and typicalRatio 0.5 give 20 / (80 * 0.5) = 0.5; 4 or
        // fewer hits always give 0.01.
        r = hitCount / ((totalCount - hitCount) * typicalRatio);

        if (r < 0.99) {
            return r;
        } else {
            return (float) 0.99;
        }
    }
    
    private static final int enough_threshold = 1024;
    private static final int min_threshold = 4;
}
