/*
 * Adapts an IntegerProperty to ObjectGetter, so a get call returns the property's getValue result
 * as a boxed Integer.
 */
package app.animation;

import androidx.annotation.NonNull;

import property.ObjectGetter;

public final class PropertyGetAdapter extends ObjectGetter {
    public final IntegerProperty property;

    public PropertyGetAdapter(@NonNull IntegerProperty property) {
        this.property = property;
    }

    @NonNull
    @Override
    public Object get(@NonNull Object object) {
        return property.getValue(object);
    }
}
