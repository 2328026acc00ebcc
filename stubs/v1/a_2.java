// Stand-in for a binder interface (R8 name a_2), named by the library-only binder helper
// readBinderInterface of app/quiz/listeners/CityListLoader.
package v1;

import android.os.IInterface;

public interface a_2 extends IInterface {
}
