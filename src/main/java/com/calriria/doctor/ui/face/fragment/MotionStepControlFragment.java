/*
 * Shows a row of one to four motion steps. The list given to addMotionStepBeans picks which layout
 * onCreateView inflates, and each step's name is written into its tip label. Later calls to
 * updateMotionStep or resetMotionStep change each step's ripple icon and animation, and the
 * divider leading to it, to match the step's state. The list must be filled before the view is
 * created, since an empty list leaves the fragment with no view. The update methods look views up
 * in the inflated layout, so they depend on onCreateView having run.
 */
package com.calriria.doctor.ui.face.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calriria.doctor.R;
import com.calriria.doctor.ui.face.type.StepBean;
import com.calriria.doctor.ui.face.util.DensityUtil;
import com.calriria.doctor.ui.face.view.WaterRippleView;

import java.util.ArrayList;
import java.util.List;

public class MotionStepControlFragment extends Fragment {

    /**
     * Steps in display order; index i drives the i-th tip label, ripple view and divider, so both
     * the layout and the update methods follow this list's size.
     */
    private List<StepBean> mMotionStepBeans = new ArrayList<>();
    /**
     * Set only by onCreateView when steps exist; the init and update methods find their views
     * through it.
     */
    private View mLayoutView = null;

    public static MotionStepControlFragment newInstance() {
        return new MotionStepControlFragment();
    }

    /**
     * Replaces rather than appends: passing three steps and then two leaves two, and null or empty
     * input leaves the list empty.
     */
    public void addMotionStepBeans(List<StepBean> stepBeans) {
        mMotionStepBeans.clear();
        if (stepBeans == null || stepBeans.isEmpty()) {
            return;
        }
        mMotionStepBeans.addAll(stepBeans);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no steps the fragment deliberately has no view, and the step initializers are never
        // reached.
        if (mMotionStepBeans.isEmpty()) {
            return null;
        } else {
            mLayoutView = inflater.inflate(getLayoutResource(), container, false);
            initView();
            return mLayoutView;
        }
    }

    /**
     * Picks the layout by step count, so three steps give the three-step layout; counts outside
     * one to four return -1.
     */
    private int getLayoutResource() {
        if (mMotionStepBeans.isEmpty()) {
            return -1;
        }
        int size = mMotionStepBeans.size();
        switch (size) {
            case 1:
                return R.layout.camera_fragment_step_one_layout;
            case 2:
                return R.layout.camera_fragment_step_two_layout;
            case 3:
                return R.layout.camera_fragment_step_three_layout;
            case 4:
                return R.layout.camera_fragment_step_four_layout;
            default:
                return -1;
        }
    }

    /**
     * Fills one tip label per step in order, so a count of 3 runs the first three initializers and
     * leaves the fourth untouched.
     */
    private void initView() {
        int size = mMotionStepBeans.size();
        switch (size) {
            case 1:
                initFirstStep();
                break;
            case 2:
                initFirstStep();
                initSecondStep();
                break;
            case 3:
                initFirstStep();
                initSecondStep();
                initThirdStep();
                break;
            case 4:
                initFirstStep();
                initSecondStep();
                initThirdStep();
                initForthStep();
                break;
            default:
                break;
        }
    }

    /**
     * Each initializer checks the view and list size on its own, then copies the matching step's
     * name into its label.
     */
    private void initFirstStep() {
        if (mLayoutView == null || mMotionStepBeans.size() < 1) {
            return;
        }
        TextView firstStepTipTv = mLayoutView.findViewById(R.id.tv_tip_first);
        firstStepTipTv.setText(mMotionStepBeans.get(0).getName());
    }

    private void initSecondStep() {
        if (mLayoutView == null || mMotionStepBeans.size() < 2) {
            return;
        }
        TextView secondStepTipTv = mLayoutView.findViewById(R.id.tv_tip_second);
        secondStepTipTv.setText(mMotionStepBeans.get(1).getName());
    }

    private void initThirdStep() {
        if (mLayoutView == null || mMotionStepBeans.size() < 3) {
            return;
        }
        TextView thirdStepTipTv = mLayoutView.findViewById(R.id.tv_tip_third);
        thirdStepTipTv.setText(mMotionStepBeans.get(2).getName());
    }

    private void initForthStep() {
        if (mLayoutView == null || mMotionStepBeans.size() < 4) {
            return;
        }
        TextView forthStepTipTv = mLayoutView.findViewById(R.id.tv_tip_forth);
        forthStepTipTv.setText(mMotionStepBeans.get(3).getName());
    }

    /**
     * Walks every position through updateMotionStep with STEP_UNDO, so the dividers before steps
     * two to four also take the non-current color.
     */
    public void resetMotionStep() {
        if (mMotionStepBeans == null || mMotionStepBeans.isEmpty()) {
            return;
        }
        for (int i = 0; i < mMotionStepBeans.size(); i++) {
            updateMotionStep(i, StepBean.StepState.STEP_UNDO);
        }
    }

    public void updateMotionStep(int position, StepBean.StepState stepState) {
        // Positions outside 0 to size-1 are ignored; with two steps, position 2 returns without
        // touching any view.
        if (mMotionStepBeans.isEmpty() || position < 0 || position > mMotionStepBeans.size() - 1) {
            return;
        }
        // Every step after the first also colors the divider leading to it
        switch (position) {
            case 0:
                WaterRippleView firstStepRippleImageView = mLayoutView.findViewById(R.id.first_step_ripple_view);
                updateStepState(firstStepRippleImageView, stepState);
                break;
            case 1:
                WaterRippleView secondStepRippleImageView = mLayoutView.findViewById(R.id.second_step_ripple_view);
                updateStepState(secondStepRippleImageView, stepState);
                View secondFirstDivider = mLayoutView.findViewById(R.id.second_first_divider);
                // The divider gets one color while its step is current and the other color for
                // completed or undone.
                secondFirstDivider.setBackgroundColor(stepState == StepBean.StepState.STEP_CURRENT ? getResources().getColor(2131099845) : getResources().getColor(2131099846));
                break;
            case 2:
                WaterRippleView thirdStepRippleImageView = mLayoutView.findViewById(R.id.third_step_ripple_view);
                updateStepState(thirdStepRippleImageView, stepState);
                View thirdSecondDivider = mLayoutView.findViewById(R.id.third_second_divider);
                thirdSecondDivider.setBackgroundColor(stepState == StepBean.StepState.STEP_CURRENT ? getResources().getColor(2131099845) : getResources().getColor(2131099846));
                break;
            case 3:
                WaterRippleView forthStepRippleImageView = mLayoutView.findViewById(R.id.forth_step_ripple_view);
                updateStepState(forthStepRippleImageView, stepState);
                View forthThirdDivider = mLayoutView.findViewById(R.id.forth_third_divider);
                forthThirdDivider.setBackgroundColor(stepState == StepBean.StepState.STEP_CURRENT ? getResources().getColor(2131099845) : getResources().getColor(2131099846));
                break;
            default:
                break;
        }
    }

    /**
     * Maps a state onto the ripple view: current sets the ratio, speed, stroke width and icon and
     * then starts the animation, completed stops it and swaps the icon, and undo swaps the icon
     * and then stops it.
     */
    private void updateStepState(WaterRippleView waterRippleView, StepBean.StepState stepState) {
        switch (stepState) {
            case STEP_CURRENT:
                waterRippleView.setCenterImageRatio(0.93333334f);
                waterRippleView.setRippleSpeed(17);
                // The 8 dp stroke is converted to pixels through the activity's application
                // context, so this needs the fragment to be attached.
                waterRippleView.setRippleStrokeWidth(DensityUtil.dip2px(getActivity().getApplicationContext(), 8.0f));
                waterRippleView.setCenterIconResource(2131231218);
                waterRippleView.start();
                break;
            case STEP_COMPLETED:
                waterRippleView.stop();
                waterRippleView.setCenterIconResource(2131231217);
                break;
            case STEP_UNDO:
                waterRippleView.setCenterIconResource(2131231219);
                waterRippleView.stop();
            default:
                break;
        }
    }
}
