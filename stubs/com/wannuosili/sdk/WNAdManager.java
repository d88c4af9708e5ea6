// Stand-in for the Wannuosili ad SDK (com.wannuosili.sdk): the ad manager. The app's code only
// holds it (its loader is not in the repo), so it has no members.
package com.wannuosili.sdk;

public final class WNAdManager {
    WNAdManager() {
    }
}
