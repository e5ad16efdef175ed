// Stand-in for the Vungle ad SDK 6.9.1 and its ad servers: only the members the adapter uses.
package com.vungle.warren;

/** Play settings; the adapter passes none. */
public class AdConfig {
}
