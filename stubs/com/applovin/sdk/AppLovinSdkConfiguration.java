// Stand-in for AppLovin MAX: the configuration handed to the init listener; the app reads nothing from it.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
}
