/*
 * Copies each sticky offset that the listener reports onto the open-online screen's
 * scrollerLayout, so the layout's sticky offset always follows the latest value.
 */
package app.online;

import com.calriria.doctor.databinding.ActivityOpenOnlineBinding;

import scroll.StickyOffsetListener;

public final class StickyOffsetCallback extends StickyOffsetListener {

    public final ActivityOpenOnlineBinding binding;

    public StickyOffsetCallback(ActivityOpenOnlineBinding binding) {
        super();
        this.binding = binding;
    }

    @Override
    public final void onStickyOffsetChanged(int offset) {
        binding.scrollerLayout.setStickyOffset(offset);
    }

}
