package c.c.a.e;

/**
 * Stand-in for CosmoCalendar's SettingsManager (not served): only handed on by the project's
 * copies of the delegates; the stand-in holders take their look from their layouts.
 */
public class a_2 {
}
