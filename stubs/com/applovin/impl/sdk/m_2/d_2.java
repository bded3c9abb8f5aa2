// Stand-in for the ad SDK's function from one value to another.
package com.applovin.impl.sdk.m_2;

public interface d_2 {
    Object apply(Object value);
}
