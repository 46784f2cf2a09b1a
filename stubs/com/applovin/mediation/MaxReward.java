// Stand-in for an AppLovin MAX reward: carries nothing.
package com.applovin.mediation;

public class MaxReward {
}
