/*
 * Keeps three boolean choices in the app's private "prefs" SharedPreferences; init must run before
 * any other call, since each one uses the static prefs that init sets.
 */
package net.valmedex;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's choice, kept in the app's SharedPreferences.
 */
public final class Prefs {
    private static SharedPreferences prefs;

    private Prefs() {
    }

    public static void init(Context context) {
        prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    public static boolean isFirstChoice() {
        // Returns false when nothing has been stored yet.
        return prefs.getBoolean("firstChoice", false);
    }

    public static void setChosen(boolean chosen) {
        // apply() writes to disk in the background, but the new value reads back at once from
        // memory.
        prefs.edit().putBoolean("chosen", chosen).apply();
    }

    public static void setFirstChoice(boolean first) {
        prefs.edit().putBoolean("firstChoice", first).apply();
    }

    public static void setSecondChoice(boolean second) {
        prefs.edit().putBoolean("secondChoice", second).apply();
    }
}
