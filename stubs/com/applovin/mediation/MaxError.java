// Stand-in for AppLovin MAX: an error handed to the listeners; the app reads nothing from it.
package com.applovin.mediation;

public interface MaxError {
}
