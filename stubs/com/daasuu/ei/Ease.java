package com.daasuu.ei;

/**
 * Stand-in for the EasingInterpolator library's curve names (not served), with the one curve
 * that ShineButton 1.0.0 asks for.
 */
public enum Ease {
    QUART_OUT
}
