package c.s;

import androidx.multidex.MultiDexApplication;

/** Short name the files use for androidx.multidex's MultiDexApplication. */
public class b_2 extends MultiDexApplication {
}
