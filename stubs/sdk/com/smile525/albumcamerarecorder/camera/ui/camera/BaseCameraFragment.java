// Stand-in for AlbumCameraRecorder's BaseCameraFragment (the camera page; a camera is a device, nothing is
// previewed or captured; obfuscated names as the code uses them).
package com.smile525.albumcamerarecorder.camera.ui.camera;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class BaseCameraFragment<V, P, S> extends Fragment {
    public static final int TYPE_FLASH_AUTO = 257;
    public static final int TYPE_FLASH_ON = 258;
    public static final int TYPE_FLASH_OFF = 259;

    /** context */
    public Context a;
    /** activity */
    public Activity b_4;
    /** the selection spec */
    public Object d = new Object();
    /** the camera spec */
    public Object e = new Object();
    /** flash mode: 257 auto, 258 on, 259 off */
    public int f = TYPE_FLASH_OFF;
    /** a result was handed back */
    public boolean h;
    private final StateHolder stateHolder = new StateHolder();
    private final State state = new State();

    /** the camera state: c.c(resultCode) tells whether a result is to be ignored */
    public static class StateHolder {
        public ResultCheck c = new ResultCheck();
    }

    public static class ResultCheck {
        public boolean c(int resultCode) {
            return false;
        }
    }

    /** the captured state: e = pictures taken, j = section recording */
    public static class State {
        public List<String> e = new ArrayList<>();
        public boolean j;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        a = context;
        b_4 = getActivity();
    }

    /** the camera state */
    public StateHolder h() {
        return stateHolder;
    }

    /** the captured state */
    public State l() {
        return state;
    }

    /** applies the flash mode f */
    public void p() {
    }
}
