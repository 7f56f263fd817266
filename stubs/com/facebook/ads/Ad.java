// Stand-in for the ad SDK, which no registry serves: there is no ad network here, so nothing ever loads.
package com.facebook.ads;

public interface Ad {
}
