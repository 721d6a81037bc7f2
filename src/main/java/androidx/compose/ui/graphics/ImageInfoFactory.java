package androidx.compose.ui.graphics;

import java.util.List;

import cc.shinichi.library.bean.ImageInfo;

public final class ImageInfoFactory {
    public static String a(StringBuilder builder, List list, char c) {
        // The returned string includes any text already in the builder, followed by the list's
        // string form and c.
        builder.append(list);
        builder.append(c);
        return builder.toString();
    }

    public static ImageInfo create(String thumbnailUrl, String originUrl) {
          // Returns a new ImageInfo with only the thumbnail and origin URLs set.
          ImageInfo mediaItem = new ImageInfo();
          mediaItem.setThumbnailUrl(thumbnailUrl);
          mediaItem.setOriginUrl(originUrl);
          return mediaItem;
    }
}
