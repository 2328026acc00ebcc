/*
 * Holder of four nullable Integer fields, with no behaviour.
 */
package billing.tasks;

public final class IntegerQuad {
    public Integer first;
    public Integer second;
    public Integer third;
    public Integer fourth;
}
