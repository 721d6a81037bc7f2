/*
 * Immutable value that holds four visibility flags and provides value-based equality, hashing and
 * a text form. The no-argument constructor sets all four flags to false. equals compares all four
 * fields, and hashCode combines the same four, so equal instances always hash alike.
 */
package prescription.suggest;

import androidx.compose.runtime.internal.StabilityInferred;

import app.text.TextBuilder;

@StabilityInferred(parameters = 0)
public final class RequirementVisibility {
    public final boolean isOtherVisible;
    public final boolean isSelfVisible;
    public final boolean isTeaBagVisible;
    public final boolean isUseFunc;

    public RequirementVisibility() {
        this(false, false, false, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequirementVisibility)) {
            return false;
        }
        RequirementVisibility requirementVisibility = (RequirementVisibility) obj;
        if (this.isUseFunc != requirementVisibility.isUseFunc) {
            return false;
        }
        if (this.isSelfVisible != requirementVisibility.isSelfVisible) {
            return false;
        }
        if (this.isOtherVisible != requirementVisibility.isOtherVisible) {
            return false;
        }
        return this.isTeaBagVisible == requirementVisibility.isTeaBagVisible;
    }

    @Override
    public final int hashCode() {
        // Each flag adds 1 or 0 and the running sum is multiplied by 31 before the next one; with
        // only isSelfVisible true: 0, then (0+1)*31 = 31, then 31*31 = 961, plus 0 gives 961.
        int result = (this.isUseFunc ? 1 : 0) * 31;
        result = (result + (this.isSelfVisible ? 1 : 0)) * 31;
        result = (result + (this.isOtherVisible ? 1 : 0)) * 31;
        return result + (this.isTeaBagVisible ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The fields appear in constructor order, each as name=value, closed by a parenthesis.
        return TextBuilder.start("RequirementVisibility(isUseFunc=").append(this.isUseFunc).append(", isSelfVisible=").append(this.isSelfVisible).append(", isOtherVisible=").append(this.isOtherVisible).append(", isTeaBagVisible=").append(this.isTeaBagVisible).append(')').toString();
    }

    /**
     * Parameter order is isUseFunc, isSelfVisible, isOtherVisible, isTeaBagVisible, which differs
     * from the field declaration order; positional callers must follow this order.
     */
    public RequirementVisibility(boolean isUseFunc, boolean isSelfVisible, boolean isOtherVisible, boolean isTeaBagVisible) {
        this.isUseFunc = isUseFunc;
        this.isSelfVisible = isSelfVisible;
        this.isOtherVisible = isOtherVisible;
        this.isTeaBagVisible = isTeaBagVisible;
    }
}
