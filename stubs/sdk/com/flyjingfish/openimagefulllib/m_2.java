// Stand-in for OpenImage's player click listener (obfuscated as m_2): the full-screen button turns the screen.
package com.flyjingfish.openimagefulllib;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.view.View;

public final class m_2 implements View.OnClickListener {
    public final OpenImageVideoPlayer a;
    public final int b;

    public m_2(OpenImageVideoPlayer player, int kind) {
        this.a = player;
        this.b = kind;
    }

    @Override
    public void onClick(View v) {
        Context context = a.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.setRequestedOrientation(activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
}
