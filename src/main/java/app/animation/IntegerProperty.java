package app.animation;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.Property;

import androidx.annotation.NonNull;

/**
 * 值类型为 Integer 的 {@link Property} 基类，实现了 {@link #set(Object, Object)}
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public abstract class IntegerProperty<T> extends Property<T, Integer> {

    public IntegerProperty() {
        // The property has no name, only the value type Integer.
        super(Integer.class, null);
    }

    /**
     * 由 {@link #set(Object, Object)} 调用，设置属性值
     */
    public abstract void setValue(@NonNull T object, int value);

    /**
     * 返回属性当前值
     */
    @NonNull
    public abstract Integer getValue(T object);

    @Override
    public final void set(@NonNull T object, @NonNull Integer value) {
        // Auto-unboxes value, so a null Integer throws NullPointerException before setValue runs.
        setValue(object, value);
    }
}
