package b.o;

import androidx.multidex.MultiDexApplication;

/**
 * Stand-in for androidx.multidex's MultiDexApplication under its shrunk name: the real class.
 */
public class b_2 extends MultiDexApplication {
}
