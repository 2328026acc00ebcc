/*
 * Abstract strategy for attaching one throwable as suppressed by another. The class also declares
 * three constant int sequences and a nullable Boolean static field.
 */
package billing.tasks;

public abstract class ThrowableSuppressor {
    public static final int[] SEQ_1_TO_3 = {1, 2, 3};
    public static final int[] SEQ_1_TO_3_ALT = {1, 2, 3};
    public static final int[] SEQ_1_TO_8 = {1, 2, 3, 4, 5, 6, 7, 8};

    public static Boolean supportsSuppression;

    public abstract void addSuppressed(Throwable throwable0, Throwable throwable1);
}
