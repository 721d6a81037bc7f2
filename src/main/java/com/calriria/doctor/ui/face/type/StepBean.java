package com.calriria.doctor.ui.face.type;

/**
 * One motion of the liveness check (blink, open mouth, nod, shake) with its progress state.
 */
public final class StepBean {

    public enum StepState {
        STEP_UNDO, STEP_CURRENT, STEP_COMPLETED
    }

    private final String name;
    private StepState stepState;

    public StepBean(String name, StepState stepState) {
        this.name = name;
        this.stepState = stepState;
    }

    public String getName() {
        return name;
    }

    public StepState getStepState() {
        return stepState;
    }

    public void setStepState(StepState stepState) {
        this.stepState = stepState;
    }
}
