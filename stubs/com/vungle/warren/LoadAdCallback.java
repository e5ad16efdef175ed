// Stand-in for the Vungle ad SDK 6.9.1 and its ad servers: only the members the adapter uses.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface LoadAdCallback {

    void onAdLoad(String id);

    void onError(String id, VungleException exception);
}
