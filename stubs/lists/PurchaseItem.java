// Stand-in for the one-element immutable list that Play Billing's code builds (ImmutableList.of(x)),
// under the name the app's files use.
package lists;

import java.util.AbstractList;

public final class PurchaseItem extends AbstractList {
    public final Object item;

    /**
     * Accepts null, unlike Guava's ImmutableList.of, which throws NullPointerException.
     */
    public PurchaseItem(Object item) {
        this.item = item;
    }

    @Override
    public Object get(int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException("index " + index + ", size 1");
        }
        return item;
    }

    @Override
    public int size() {
        return 1;
    }
}
