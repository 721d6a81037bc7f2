// Stand-in for androidx.databinding.ViewDataBinding (the data-binding runtime AAR is not served): a view binding that keeps the lifecycle owner set on it.
package androidx.databinding;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
    @Nullable
    private LifecycleOwner lifecycleOwner;

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }
}
