// Stand-in for a Google Mobile Ads library lambda (an action run by a dialog click), named by the
// library-only case 0 of app/hints/HintClickListener.
package app.hints;

public interface ClickAction {
    void perform();
}
