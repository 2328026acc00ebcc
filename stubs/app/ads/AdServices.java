// Stand-in for the Google Mobile Ads library's service registry (its static instance and the link
// opener it holds), named by the library-only case 2 of app/hints/HintClickListener.
package app.ads;

import app.hints.ActivityLinks;

public class AdServices {
    public static AdServices instance;
    public ActivityLinks links;
}
