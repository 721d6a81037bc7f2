// Stand-in for GSYVideoPlayer's GSYVideoGLView (GL render view; a device: only the surface-listener type is used).
package com.shuyu.gsyvideoplayer.render.view;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class GSYVideoGLView extends GLSurfaceView {
    /** onGSYSurfaceListener (obfuscated name c_2 as the code names it). */
    public interface c_2 {
    }

    public GSYVideoGLView(Context context) {
        super(context);
    }
}
