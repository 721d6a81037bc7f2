// Stand-in for SenseID liveness's FaceDistance: marks an int that is a face distance state.
package com.sensetime.senseid.sdk.liveness.interactive.type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FaceDistance {
}
