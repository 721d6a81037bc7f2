/*
 * Implements GSYVideoGLView.c_2 and declares no members of its own.
 */
package app.video.render;

import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;

public final class RenderViewListener implements GSYVideoGLView.c_2 {
}
