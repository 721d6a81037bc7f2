// Stand-in for ImagePicker's ConfigManager: holds the picker's settings, here its image loader.
package com.lcw.library.imagepicker.manager;

import com.lcw.library.imagepicker.utils.ImageLoader;

/**
 * Image loader only; the library's ConfigManager holds every picker setting.
 */
public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    private ImageLoader imageLoader;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public ImageLoader getImageLoader() throws Exception {
        if (imageLoader == null) throw new Exception("imageLoader is null");
        return imageLoader;
    }
}
