/*
 * Refreshes the direction selection screen on each new observed value. It replaces the activity's
 * department list wholesale with the Direction's list, then calls refreshSelection.
 */
package app.direction;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.Direction;
import com.calriria.doctor.ui.auth.direct.DirectionSelectActivity;

public final class DirectionObserver implements Observer {
    public final DirectionSelectActivity activity;

    public DirectionObserver(DirectionSelectActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // This is an unchecked cast; a value that is not a Direction throws ClassCastException.
        Direction direction = (Direction) obj;
        this.activity.getDepartments().clear();
        this.activity.getDepartments().addAll(direction.getList());
        this.activity.refreshSelection();
    }
}
