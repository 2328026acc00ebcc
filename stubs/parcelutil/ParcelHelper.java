// Stand-in for Google Play services' parcel helper class, named by the library-only app-set-id
// method of app/quiz/listeners/CallbackRouter, which reads its static field only to have the class
// set up.
package parcelutil;

public final class ParcelHelper {
    public static int flag;
}
