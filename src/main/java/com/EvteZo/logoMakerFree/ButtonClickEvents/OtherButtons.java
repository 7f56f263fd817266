/*
 * Declares an empty class in the button handler package.
 */
package com.EvteZo.logoMakerFree.ButtonClickEvents;

public class OtherButtons {
}
