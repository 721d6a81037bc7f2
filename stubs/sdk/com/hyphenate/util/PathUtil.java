// Stand-in for the Easemob IM SDK's PathUtil: where IM files (images, voice) are kept, under the app's cache (or the temp dir before init).
package com.hyphenate.util;

import android.content.Context;

import com.hyphenate.chat.EMClient;

import java.io.File;

public class PathUtil {
    private static final PathUtil INSTANCE = new PathUtil();

    public static PathUtil getInstance() {
        return INSTANCE;
    }

    private File root() {
        Context context = EMClient.getInstance().imContext();
        File base = context != null ? context.getCacheDir() : new File(System.getProperty("java.io.tmpdir"));
        String user = EMClient.getInstance().getCurrentUser();
        return new File(new File(base, "hyphenate"), user == null ? "_" : user);
    }

    public File getImagePath() {
        File dir = new File(root(), "image");
        dir.mkdirs();
        return dir;
    }

    public File getVoicePath() {
        File dir = new File(root(), "voice");
        dir.mkdirs();
        return dir;
    }
}
