/*
 * Orders PrioritizedItem objects by ascending priority.
 */
package unnamed;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {
    public static final PriorityComparator INSTANCE = new PriorityComparator();

    @Override
    public final int compare(Object first, Object second) {
        // For priorities 2 and 5 the result is -3, so the priority-2 item sorts first.
        return ((PrioritizedItem)first).priority - ((PrioritizedItem)second).priority;
    }
}
