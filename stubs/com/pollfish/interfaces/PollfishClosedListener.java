package com.pollfish.interfaces;

/** Stand-in for the Pollfish survey SDK's listener of that name. */
public interface PollfishClosedListener {
    void onPollfishClosed();
}
