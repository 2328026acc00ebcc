/*
 * Suppression strategy whose behaviour is fixed by the mode chosen at construction. Mode 0
 * silently discards the secondary throwable. Every other value delegates to the platform's
 * Throwable.addSuppressed.
 */
package billing.tasks;

public final class SwitchableSuppressor extends ThrowableSuppressor {
    public final int mode;

    public SwitchableSuppressor(int mode) {
        this.mode = mode;
    }

    private final void discardSuppressed(Throwable throwable, Throwable suppressed) {
    }

    // Mode 0 drops the suppressed throwable; any other mode records it.
    @Override
    public final void addSuppressed(Throwable throwable, Throwable suppressed) {
        switch (this.mode) {
            case 0:
                return;
            default:
                // Throwable.addSuppressed itself rejects self-suppression with
                // IllegalArgumentException and a null argument with NullPointerException.
                throwable.addSuppressed(suppressed);
                return;
        }
    }
}
