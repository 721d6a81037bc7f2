/*
 * Stateless singleton comparator that sorts Advisory.Bean items by descending message time, so
 * newer items come first.
 */
package advisory.callbacks;

import com.calriria.doctor.data.Advisory;

import java.util.Comparator;

public final class AdvisoryBeanComparator implements Comparator {
    public static final AdvisoryBeanComparator INSTANCE = new AdvisoryBeanComparator();

    /**
     * Orders beans by message time, newest first.
     */
    @Override
    public final int compare(Object o1, Object o2) {
        // The raw Comparator casts both arguments, so anything other than an Advisory.Bean throws
        // ClassCastException.
        Advisory.Bean arg1 = (Advisory.Bean) o1;
        Advisory.Bean arg2 = (Advisory.Bean) o2;
        // The comparison is reversed: for times 100 and 200, compare returns 1, which places the
        // 200 bean ahead, and equal times give 0.
        return arg1.getMessageTime() < arg2.getMessageTime() ? 1 :
                (arg1.getMessageTime() == arg2.getMessageTime() ? 0 : -1);
    }
}
