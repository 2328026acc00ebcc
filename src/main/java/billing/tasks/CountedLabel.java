/*
 * Mutable pair of a text label and an integer count, with no behaviour.
 */
package billing.tasks;

public final class CountedLabel {
    public String label;
    public int count;
}
