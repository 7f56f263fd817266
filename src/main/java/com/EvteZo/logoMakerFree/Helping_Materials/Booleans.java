package com.EvteZo.logoMakerFree.Helping_Materials;

/**
 * Which list the editor's shared panel shows, and so what a tap on one of its items does.
 */
public class Booleans {
    public static boolean downStickers, bg_BacksBoolean, bg_BorderBoolean, edit_layoutColorBoolean, shapesBoolean;
}
