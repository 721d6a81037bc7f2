/*
 * Abstract supplier of one value, typed only as Object, through getValue.
 */
package app.state;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public abstract class ValueSource {
    public abstract Object getValue();
}
