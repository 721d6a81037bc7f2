// Stand-in for SenseID liveness's FacePosition: marks an int that is a face position state.
package com.sensetime.senseid.sdk.liveness.interactive.type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FacePosition {
}
