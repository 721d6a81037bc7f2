/*
 * Upload media kinds, each carrying an integer code from getType. The codes do not follow
 * declaration order: VIDEO is 3 and IMAGE_PUBLIC is 4, so ordinal cannot stand in for them.
 */
package app.upload;

public enum MediaType {

    /**
     * 头像图片
     */
    IMAGE_HEAD(1),
    /**
     * 加密图片
     */
    IMAGE_ENCRYPT(2),
    /**
     * 公开图片
     */
    IMAGE_PUBLIC(4),

    /**
     * 视频
     */
    VIDEO(3);

    private final int type;

    MediaType(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
